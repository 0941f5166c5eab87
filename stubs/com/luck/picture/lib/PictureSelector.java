/* Stand-in for PictureSelector (not served by any registry): picking from the gallery or camera is a device here. forResult() starts PictureSelectorActivity for a result; it answers with the LocalMedia list a setting or test handed to setPickedMedia (cancel when none), and the app reads it back in onActivityResult with obtainMultipleResult(data). */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private static List<LocalMedia> pickedMedia;

    private final Activity mActivity;
    private final Fragment mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    /** What the "user" picks next: set by a setting or a test; null means the picker is cancelled. */
    public static void setPickedMedia(List<LocalMedia> media) {
        pickedMedia = media == null ? null : new ArrayList<>(media);
    }

    static List<LocalMedia> takePickedMedia() {
        List<LocalMedia> media = pickedMedia;
        pickedMedia = null;
        return media;
    }

    public static Intent putIntentResult(List<LocalMedia> data) {
        return new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, (Serializable) new ArrayList<>(data));
    }

    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data != null) {
            Serializable media = data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
            if (media != null) {
                result.addAll((List<LocalMedia>) media);
            }
        }
        return result;
    }

    void startForResult(Intent intent, int requestCode) {
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, requestCode);
        } else {
            mActivity.startActivityForResult(intent, requestCode);
        }
    }

    Activity getActivity() {
        return mActivity;
    }
}
