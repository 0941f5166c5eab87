/* Stand-in for PictureSelector's picker screen (not served by any registry): no gallery or camera here, so it answers at once with the media handed to PictureSelector.setPickedMedia (up to the allowed count, compressed to JPEG in the cache dir when asked and the file is big enough), or cancels when none was handed over. */
package com.luck.picture.lib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<LocalMedia> picked = PictureSelector.takePickedMedia();
        if (picked == null || picked.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        int max = getIntent().getIntExtra(PictureSelectionModel.EXTRA_MAX_SELECT, picked.size());
        List<LocalMedia> result = new ArrayList<>(picked.subList(0, Math.min(max, picked.size())));
        if (getIntent().getBooleanExtra(PictureSelectionModel.EXTRA_COMPRESS, false)) {
            int quality = getIntent().getIntExtra(PictureSelectionModel.EXTRA_COMPRESS_QUALITY, 90);
            int minKb = getIntent().getIntExtra(PictureSelectionModel.EXTRA_MIN_COMPRESS_KB, 100);
            for (LocalMedia media : result) {
                compress(media, quality, minKb);
            }
        }
        setResult(RESULT_OK, PictureSelector.putIntentResult(result));
        finish();
    }

    private void compress(LocalMedia media, int quality, int minKb) {
        String source = media.isCut() ? media.getCutPath() : media.getPath();
        if (source == null) {
            return;
        }
        File file = new File(source);
        if (!file.isFile() || file.length() <= minKb * 1024L) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source);
        if (bitmap == null) {
            return;
        }
        File out = new File(getCacheDir(), "compress_" + System.currentTimeMillis() + "_" + file.getName() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            media.setCompressPath(out.getAbsolutePath());
            media.setCompressed(true);
        } catch (IOException e) {
            out.delete();
        } finally {
            bitmap.recycle();
        }
    }
}
