/*
 * Collects one photo for a diagnosis dimension and passes it on. initView shows the handed title,
 * description and sample image, binds the camera widget to this activity and wires the shutter and
 * gallery buttons. initData then fills in the sample, explanation and tips from a handed
 * AttentionBean or, if none was handed, from an AIPIC request. Both the shutter callback and the
 * gallery result end in toChooseSymptom, which bundles the path with the progress texts, the
 * dimension name and the member id. The camera widget follows the activity's onStart and onStop.
 */
package com.weltedor.shezheng.activity.paizheng;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.jianjin.camera.widget.CameraContainer;
import com.jianjin.camera.widget.ISavePicCallback;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.AttentionBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.utils.PictureSelectUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Photo taking for the intelligent (tongue, face, hand) diagnosis: shows the dimension the caller hands
 * (dmensionname, describe, imgs and the notes of dimension pictruetype, or the notes of an attentionBean),
 * takes the picture with the camera widget or picks one from the gallery, and opens
 * ChooseSymptomActivityNew with it.
 */
public class IntelligentPhotoTake1Activty extends BaseActivity {

    /**
     * Request code that ties the gallery result in onActivityResult to the picker opened by
     * btn_album.
     */
    private static final int CHOOSE_REQUEST = 188;
    /**
     * Forwarded unchanged to the next screen; it can be null when the caller gave none, and the
     * title then stays as laid out.
     */
    private String dmensionname;
    private String byUserId;
    private CameraContainer cameraContainer;

    @Override
    public int setContentViewID() {
        return R.layout.activity_intelligent_photo_take1;
    }

    @Override
    public void initView() {
        setStatusBar();
        dmensionname = getIntent().getStringExtra("dmensionname");
        byUserId = getIntent().getStringExtra("byUserId");
        // Callers that hand no member take the photo for the signed-in user.
        if (TextUtils.isEmpty(byUserId)) {
            byUserId = RxSPTool.getString(this, "user_id");
        }
        if (!TextUtils.isEmpty(dmensionname)) {
            ((TextView) findViewById(R.id.tv_title)).setText(dmensionname);
        }
        String describe = getIntent().getStringExtra("describe");
        if (!TextUtils.isEmpty(describe)) {
            ((TextView) findViewById(R.id.tv_describe)).setText(describe);
        }
        String imgs = getIntent().getStringExtra("imgs");
        if (!TextUtils.isEmpty(imgs)) {
            ((SimpleDraweeView) findViewById(R.id.sdv_sample)).setImageURI(imgs);
        }
        cameraContainer = (CameraContainer) findViewById(R.id.camera_container);
        cameraContainer.bindActivity(this);
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_take).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraContainer.takePicture(new ISavePicCallback() {
                    @Override
                    public void saveComplete(String picPath) {
                        toChooseSymptom(picPath);
                    }

                    @Override
                    public void saveFailure(String msg) {
                        // The widget's failure message is shown after the 拍照 prefix, and no
                        // navigation happens.
                        RxToast.showToast("拍照" + msg);
                    }
                });
            }
        });
        findViewById(R.id.btn_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker for a single image, passing the remaining arguments to
                // PictureSelectUtils as they stand; the pick comes back through onActivityResult
                // under CHOOSE_REQUEST.
                PictureSelectUtils.openSinglePicture(IntelligentPhotoTake1Activty.this, false, 1, 1, false, CHOOSE_REQUEST);
            }
        });
    }

    @Override
    public void initData() {
        AttentionBean attentionBean = (AttentionBean) getIntent().getSerializableExtra("attentionBean");
        // A handed bean wins and no request is made; inside setAttention, a handed description
        // still takes precedence over the bean's explanation.
        if (attentionBean != null) {
            setAttention(attentionBean);
            return;
        }
        // The dimension's notes, asked as TakePicFragment asks them.
        Map<String, String> map = new HashMap<>();
        map.put("type", "13");
        map.put("class", getIntent().getStringExtra("pictruetype"));
        // Parse errors are only logged, which leaves the handed texts or the layout defaults in
        // place.
        OkGoUtils.normalRequest(Contants.AIPIC, this, new Gson().toJson(map), new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    setAttention(new Gson().fromJson(response.body(), AttentionBean.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    /** The sample picture, the explanation (where no description was handed) and the tips. */
    private void setAttention(AttentionBean bean) {
        if (!TextUtils.isEmpty(bean.pic)) {
            ((SimpleDraweeView) findViewById(R.id.sdv_sample)).setImageURI(bean.pic);
        }
        TextView tvDescribe = (TextView) findViewById(R.id.tv_describe);
        if (TextUtils.isEmpty(getIntent().getStringExtra("describe")) && !TextUtils.isEmpty(bean.explain)) {
            tvDescribe.setText(bean.explain);
        }
        // Worked example: tip "Face the light" with attention ["No makeup", "Hold still"] gives
        // three lines: the tip, then "1. No makeup" and "2. Hold still". With no tip, the first
        // item starts the text without a leading newline.
        StringBuilder tips = new StringBuilder(bean.tip == null ? "" : bean.tip);
        for (int i = 0; bean.attention != null && i < bean.attention.size(); i++) {
            tips.append(tips.length() > 0 ? "\n" : "").append(i + 1).append(". ").append(bean.attention.get(i));
        }
        // An empty result leaves tv_tip as laid out instead of blanking it.
        if (tips.length() > 0) {
            ((TextView) findViewById(R.id.tv_tip)).setText(tips);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, and only the first selected item is
        // used.
        if (requestCode == CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
            if (!media.isEmpty()) {
                toChooseSymptom(media.get(0).getPath());
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        cameraContainer.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        cameraContainer.onStop();
    }

    /** ChooseSymptomActivityNew shows the picture (a file URI) while its analysis steps run. */
    private void toChooseSymptom(String picPath) {
        Bundle bundle = new Bundle();
        bundle.putString("path", picPath.startsWith("/") ? "file://" + picPath : picPath);
        bundle.putStringArray("progress", getResources().getStringArray(R.array.photo_take_progress));
        bundle.putString("dmensionname", dmensionname);
        // initView has already resolved this to the handed member or the stored user id.
        bundle.putString("byUserId", byUserId);
        RxActivityTool.skipActivity(this, ChooseSymptomActivityNew.class, bundle);
    }
}
