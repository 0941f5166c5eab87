package com.weltedor.shezheng.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reading of files bundled with the app.
 */
public class FucUtil {

    /**
     * The bytes of an audio file in the app's assets, or null when it cannot be read.
     */
    public static byte[] readAudioFile(Context context, String filename) {
        InputStream in = null;
        try {
            in = context.getAssets().open(filename);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
