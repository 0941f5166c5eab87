package com.weltedor.shezheng.activity;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

/**
 * Base for screens that ask for a runtime permission when the user reaches a feature (e.g. the
 * microphone on the voice button). baseRequestPermission explains why first when Android says so,
 * then asks.
 */
public class BasePermissionActivity extends AppCompatActivity {

    /**
     * Asks for permission unless it is already granted. When the user refused it before, the
     * rationale is shown in a dialog first.
     */
    public void baseRequestPermission(final String permission, String rationale, final int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            new AlertDialog.Builder(this)
                    .setTitle("权限申请")
                    .setMessage(rationale)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(BasePermissionActivity.this,
                                    new String[]{permission}, requestCode);
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "权限被拒绝了", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
