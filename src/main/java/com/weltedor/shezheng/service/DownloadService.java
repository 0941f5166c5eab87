package com.weltedor.shezheng.service;

import android.app.DownloadManager;
import android.content.Context;

import com.weltedor.shezheng.application.MyApplication;

/**
 * The app's downloads (update packages) through the system DownloadManager.
 */
public class DownloadService {

    /**
     * Cancels a download the DownloadManager is running and removes its partial file.
     */
    public static void cancleDownload(long downloadId) {
        DownloadManager manager = (DownloadManager) MyApplication.getInstance().getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager != null) {
            manager.remove(downloadId);
        }
    }
}
