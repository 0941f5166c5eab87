/* Stand-in for the update library's VersionUpdate (not served by any registry): a dialog offering the version a VersionCodeBean describes; accepting hands its download URL to the system DownloadManager. */
package com.liuchao.updatelibrary;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.liuchao.updatelibrary.entity.VersionCodeBean;

public class VersionUpdate {

    private final Context context;

    public VersionUpdate(Context context) {
        this.context = context;
    }

    /**
     * Shows the new version's name and description. A forced update (isconstraint "1" or "true")
     * can be neither declined nor dismissed.
     */
    public void update(VersionCodeBean bean) {
        if (bean == null || bean.getData() == null || bean.getData().getAiVersionDO() == null) {
            return;
        }
        final VersionCodeBean.DataBean.AiVersionDOBean version = bean.getData().getAiVersionDO();
        boolean forced = "1".equals(version.getIsconstraint()) || "true".equalsIgnoreCase(version.getIsconstraint());
        String title = "发现新版本" + (TextUtils.isEmpty(version.getVersion()) ? "" : " " + version.getVersion());
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(TextUtils.isEmpty(version.getDes()) ? "" : version.getDes())
                .setCancelable(!forced)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download(version.getDownloadurl(), version.getVersion());
                    }
                });
        if (!forced) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }

    private void download(String url, String versionName) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(versionName == null ? "update" : versionName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "update.apk");
        manager.enqueue(request);
    }
}
