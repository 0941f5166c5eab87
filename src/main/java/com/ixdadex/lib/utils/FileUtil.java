/*
 * Static helpers read and write whole files by path, first creating any missing parent folders and
 * an empty file. They also append timestamped text lines to log files. Text writes encode the
 * string with the given charset and hand the bytes to writeBytes, whose boolean is the
 * FileOutputStream append flag; text reads go through readBytes and then decode. Failures are
 * printed and become null, false or an empty string rather than being thrown. Two instance helpers
 * list the files in a folder whose extension matches a given one.
 */
package com.ixdadex.lib.utils;

import com.ixdadex.lib.Constants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class FileUtil {
    public static final String TAG = "FileUtil";

    /**
     * Takes the text after the last dot, lowercases it and compares it with formatName, so
     * formatName must be lowercase; "pics/a.PNG" with "png" gives true. With no dot, lastIndexOf
     * gives -1, the increment makes it 0, and the whole path is compared.
     */
    private boolean checkIsImageFile(String fileName, String formatName) {
        boolean isImageFile = false;
        int dotIndex = fileName.lastIndexOf(".");// 按照【.】分割，最后一个为格式
        dotIndex++;
        String type = fileName.substring(dotIndex, fileName.length()).toLowerCase();
        if (type.equals(formatName))
            isImageFile = true;

        return isImageFile;
    }

    public static String createIfNotExist(String filePath) {
        File file = new File(filePath);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return filePath;
    }


    /**
     * The file is created if absent, so a missing path reads as zero bytes rather than failing.
     * The buffer is sized by available() and filled by a single read call. Any exception returns
     * null.
     */
    public static byte[] readBytes(String pathFile) {
        try {
            createIfNotExist(pathFile);

            FileInputStream in = null;
            in = new FileInputStream(pathFile);
            byte[] buffer = new byte[in.available()];
            in.read(buffer);

            in.close();

            return buffer;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * If readBytes returns null, the String constructor throws and the caught exception leaves the
     * result as an empty string.
     */
    public static String readString(String filePath, String charsetName) {
        byte[] bytes = readBytes(filePath);
        String result = "";

        try {
            result = new String(bytes, charsetName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    public static void saveErrLog(String data) {
        String timeStr = DateUtil.date2String(DateUtil.timestampToDate(System.currentTimeMillis()));
        String content = timeStr + "  " + data + "\r\n";
        writeString(Constants.IXDADEX_BLE_ERRORLOG, content, "utf-8", true);
    }

    /**
     * Appends to a file whose name joins Constants.IXDADEX_BLE_NORMALLOG, a dash, the date2StringD
     * text of the current time and ".txt", so the target file changes whenever that text changes.
     */
    public static void saveLog(String data) {
        String timeStr = DateUtil.date2String(DateUtil.timestampToDate(System.currentTimeMillis()));
        String fileName = DateUtil.date2StringD(DateUtil.timestampToDate(System.currentTimeMillis()));
        String content = timeStr + "  " + data + "\r\n";
        writeString(Constants.IXDADEX_BLE_NORMALLOG + "-" + fileName + ".txt", content, "utf-8", true);
    }
    /**
     * isCreate is the append flag: true adds to the end of the file, false truncates it first.
     * Returns false if creating, opening or writing throws, and the finally closes the stream even
     * after a failed write.
     */
    public static boolean writeBytes(String pathFile, byte[] byteBuffer, boolean isCreate) {
        try {
            createIfNotExist(pathFile);

            FileOutputStream out = new FileOutputStream(pathFile, isCreate);
            try {
                out.write(byteBuffer);
            } finally {
                out.close();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Encoding errors are printed and swallowed, and the boolean returned by writeBytes is not
     * passed on to the caller.
     */
    public static void writeString(String info, String strContent, String charSet, boolean isCreate) {
        try {
            byte[] bytes = strContent.getBytes(charSet);
            writeBytes(info, bytes, isCreate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the paths of entries directly inside dir whose extension equals type. If dir is not
     * a listable folder, listFiles gives null, the loop throws, the exception is caught, and an
     * empty list comes back.
     */
    public List<String> getFileDir(String dir, String type) {
        List<String> listPath = new ArrayList<>();
        File file;
        try {
            file = new File(dir);
            File[] tempList = file.listFiles();

            for (int i = 0; i < tempList.length; i++) {
                file = tempList[i];
                if (checkIsImageFile(file.getPath(), type)) {
                    listPath.add(file.getPath());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listPath;
    }
}
