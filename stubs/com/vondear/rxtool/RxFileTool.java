/* Stand-in for RxTool's RxFileTool (not served by any registry): files from paths. */
package com.vondear.rxtool;

import java.io.File;

public class RxFileTool {

    /** null for a null or blank path. */
    public static File getFileByPath(String filePath) {
        return filePath == null || filePath.trim().length() == 0 ? null : new File(filePath);
    }
}
