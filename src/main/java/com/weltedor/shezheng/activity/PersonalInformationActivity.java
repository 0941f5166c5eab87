/*
 * Shows and edits the signed-in user's profile: avatar, nickname, occupation, education level, and
 * a link that opens a web page. onResume reads the displayed values from preferences each time the
 * screen returns to the foreground. It prefers the wx_ name and icon when both are set and
 * otherwise falls back to the phone_ pair. Occupation and education are picked from wheel pickers
 * and written only to the "level" preferences file, with no request sent. An avatar change runs as
 * a chain: the picture selector result arrives in onActivityResult, uploadImage posts the file,
 * updataAvatar stores the returned address on the user record, and update re-reads the record,
 * caches the image and closes the screen.
 */
package com.weltedor.shezheng.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.my.NickNameSettingActivity;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.GlideUtils;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.utils.PictureSelectUtils;
import com.weltedor.shezheng.wheelUtil.picker.SinglePicker;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxFileTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PersonalInformationActivity extends BaseActivity {
    /**
     * These view fields stay null until ButterKnife.bind runs in onCreate, so nothing may touch
     * them before that call.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.ll_avatar)
    LinearLayout llAvatar;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.ll_nickname_new)
    LinearLayout llNicknameNew;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.ll_ducatione_level)
    LinearLayout llDucationeLevel;
    @BindView(R.id.ll_zhiye)
    LinearLayout llZhiye;
    @BindView(R.id.tv_zhiye)
    TextView tvZhiye;
    @BindView(R.id.tv_ducatione_level)
    TextView tvDucationeLevel;
    @BindView(R.id.ll_jkda)
    LinearLayout llJkda;
    @BindView(R.id.tv_jkda)
    TextView tvJkda;

    @Override
    public int setContentViewID() {
        return R.layout.activity_personal_information;
    }

    @Override
    public void initView() {
        setStatusBar();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not just on creation, so values changed on a screen opened
        // from here are re-read when the user comes back.
        String imageUrl = RxSPTool.getString(this, "wx_icon");
        String nickName = RxSPTool.getString(this, "wx_name");
        // Both wx values must be non-empty to use them. For example, wx_name "A" with an empty
        // wx_icon takes the phone branch, and the phone name and icon are shown instead.
        if (!TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(imageUrl)) {
            tvNickname.setText(nickName);
            GlideUtils.getInstance().loadCircleImage(this, imageUrl, ivAvatar);
        } else {
            String pname = RxSPTool.getString(this, "phone_name");
            String pimageUrl = RxSPTool.getString(this, "phone_icon");
            tvNickname.setText(pname);
            GlideUtils.getInstance().loadCircleImage(this, pimageUrl, ivAvatar);
        }
        SharedPreferences sp = getSharedPreferences("level", Activity.MODE_PRIVATE);
        String zhiye = sp.getString("zhiye", "");
        String jiaoyu = sp.getString("jiaoyu", "");
        // A missing key yields the "" default, so the label is cleared rather than left showing
        // stale text.
        if (TextUtils.isEmpty(zhiye)) {
            tvZhiye.setText("");
        } else {
            tvZhiye.setText(zhiye);
        }
        if (TextUtils.isEmpty(jiaoyu)) {
            tvDucationeLevel.setText("");
        } else {
            tvDucationeLevel.setText(jiaoyu);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding needs the inflated layout, so it must follow super.onCreate; the fields are null
        // until this line runs.
        ButterKnife.bind(this);
    }

    /**
     * A single handler serves all six clickable rows, dispatching on the clicked view's id.
     */
    @OnClick({R.id.rl_back, R.id.ll_avatar, R.id.ll_zhiye, R.id.ll_ducatione_level,R.id.ll_jkda, R.id.ll_nickname_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_avatar:
                String imageUrl = RxSPTool.getString(this, "wx_icon");
                String nickName = RxSPTool.getString(this, "wx_name");
                // This is the same wx check as in onResume: an account with both wx values set
                // cannot replace its avatar, and the user only sees a toast.
                if (!TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(imageUrl)) {
                    RxToast.showToast("微信登录不可更换头像");
                } else {
                    // 跳转头像上传功能
                    PictureSelectUtils.openSinglePicture(this, true, 0, 0, true, PictureConfig.CHOOSE_REQUEST);
                }
                break;
            case R.id.ll_ducatione_level:
                onJiaoYuSelector(llDucationeLevel);
                break;
            case R.id.ll_jkda:
                // Passes the stored user id and a type value to WebViewActivity.
                Bundle bundle = new Bundle();
                bundle.putInt("type",15);
                bundle.putString("userId",RxSPTool.getString(this, "user_id"));
                RxActivityTool.skipActivity(this, WebViewActivity.class, bundle);
                break;
            case R.id.ll_zhiye:
                onZhiYeSelector(llZhiye);
                break;
            case R.id.ll_nickname_new:
                String imageUrls = RxSPTool.getString(this, "wx_icon");
                String nickNames = RxSPTool.getString(this, "wx_name");
                if (!TextUtils.isEmpty(nickNames) && !TextUtils.isEmpty(imageUrls)) {
                    RxToast.showToast("微信登录不可更换昵称");
                } else {
                    // The bundle variable declared in the ll_jkda case is in scope here but not
                    // initialized, so it must be assigned again before use.
                    bundle = new Bundle();
                    // Hands the nickname currently on screen to the editing screen as its starting
                    // value.
                    bundle.putString("tvNickname", tvNickname.getText().toString());
                    RxActivityTool.skipActivity(this, NickNameSettingActivity.class, bundle);
                }
                break;
        }
    }

    public void onZhiYeSelector(View view) {
        // The picker shows these seven options in this order, and the picked string itself is what
        // gets stored.
        List<String> zhiyes = new ArrayList<>();
        zhiyes.add("宝妈");
        zhiyes.add("白领");
        zhiyes.add("军人");
        zhiyes.add("学生");
        zhiyes.add("政府公务员");
        zhiyes.add("工人");
        zhiyes.add("其他");
        SinglePicker<String> picker = new SinglePicker<String>(this, zhiyes);
        picker.setCanceledOnTouchOutside(false);
        // The picker always opens on the first option, not on the occupation that is already
        // saved.
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setShadowVisible(true);
        picker.setCancelTextColor(getResources().getColor(R.color.nine));
        picker.setTopLineColor(getResources().getColor(R.color.picker_bg_color));
        picker.setShadowColor(getResources().getColor(R.color.white));
        picker.setBackgroundColor(getResources().getColor(R.color.picker_bg_color));
        picker.setDividerRatio(0f);
        picker.setDividerColor(getResources().getColor(R.color.user_bank_add_text));
        picker.setAnimationStyle(R.style.popwin_anim_style);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // Shows the choice, then writes it synchronously with commit() under the key that
                // onResume reads back.
                tvZhiye.setText(item);
                SharedPreferences sp = getSharedPreferences("level", Activity.MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("zhiye", item);
                edit.commit();
            }
        });
        picker.show();
    }

    /**
     * This works like the occupation picker, but with five education levels and the "jiaoyu" key.
     */
    public void onJiaoYuSelector(View view) {
        List<String> jiaoyulevels = new ArrayList<>();
        jiaoyulevels.add("小学");
        jiaoyulevels.add("初中");
        jiaoyulevels.add("高中");
        jiaoyulevels.add("专科");
        jiaoyulevels.add("本科以上");
        SinglePicker<String> picker = new SinglePicker<String>(this, jiaoyulevels);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setShadowVisible(true);
        picker.setCancelTextColor(getResources().getColor(R.color.nine));
        picker.setTopLineColor(getResources().getColor(R.color.picker_bg_color));
        picker.setShadowColor(getResources().getColor(R.color.white));
        picker.setBackgroundColor(getResources().getColor(R.color.picker_bg_color));
        picker.setDividerRatio(0f);
        picker.setDividerColor(getResources().getColor(R.color.user_bank_add_text));
        picker.setAnimationStyle(R.style.popwin_anim_style);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                tvDucationeLevel.setText(item);
                SharedPreferences sp = getSharedPreferences("level", Activity.MODE_PRIVATE);
                // Uses the same "level" file and key that onResume reads, so the choice is still
                // shown after the screen is reopened.
                sp.edit().putString("jiaoyu", item).commit();
            }
        });
        picker.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection does not return RESULT_OK, so it is ignored and nothing is
        // uploaded.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Must match the request code passed to openSinglePicture in onViewClicked; a
                // result under any other code is ignored here.
                case PictureConfig.CHOOSE_REQUEST:
                    // Only the first selected item is read.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    String cutPath;
                    // When the item was cropped, the cropped file is uploaded; otherwise the
                    // original path is used.
                    if (selectList.get(0).isCut()) {
                        cutPath = selectList.get(0).getCutPath();
                    } else {
                        cutPath = selectList.get(0).getPath();
                    }
                    File file = RxFileTool.getFileByPath(cutPath);
                    // The upload only starts if the path resolves to an existing regular file; if
                    // not, nothing happens and no message is shown.
                    if (file.isFile()) {
                        uploadImage(file);
                    }
                    break;
            }
        }
    }


    /**
     * @description 图片上传接口
     */
    private void uploadImage(File file) {
        // This is the first network step: the file goes out under the form field "file".
        HttpParams params = new HttpParams();
        params.put("file", file);
        OkGoUtils.progressRequest(Contants.fileUploadJson, this, params, new onNormalRequestListener() {

            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject = JSONObject.parseObject(response.body());
                // The server signals success with the string code "0". The "data" field then holds
                // the uploaded image's address, which is passed to the next step.
                if (jsonObject.getString("code").equals("0")) {
                    String imageUrl = jsonObject.getString("data");
                    updataAvatar(imageUrl);
                } else {
                    RxToast.showToast(jsonObject.getString("msg"));
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A transport failure only shows the generic error string, and the chain stops
                // here.
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }

    /**
     * 修改头像
     *
     * @param imageUrl
     */
    private void updataAvatar(String imageUrl) {
        HttpParams params = new HttpParams();
        // Links the uploaded image address to this user's record, identified by the stored user
        // id.
        params.put("userId", RxSPTool.getString(this, "user_id"));
        params.put("picimg", imageUrl);
        OkGoUtils.progressRequest(Contants.amend, this, params, new onNormalRequestListener() {

            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject = JSONObject.parseObject(response.body());
                if (jsonObject.getString("code").equals("0")) {
                    // update runs before the toast appears; on success it finishes this activity,
                    // so the toast shows over the previous screen.
                    update();
                    Toast.makeText(PersonalInformationActivity.this, "上传头像成功", Toast.LENGTH_SHORT).show();
                } else {
                    RxToast.showToast(jsonObject.getString("msg"));
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }

    /**
     * 用户信息更新
     */
    private void update() {
        // This is the last step: it fetches the user record again so the avatar shown comes from
        // the server rather than from the local upload.
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.progressRequest(Contants.findUploadJson, this, params, new onNormalRequestListener() {

            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject = JSONObject.parseObject(response.body());
                if (jsonObject.getString("code").equals("0")) {
                    JSONObject jsonObject2 = jsonObject.getJSONObject("data");
                    String picimg = jsonObject2.getString("picimg");
                    String imageUrl = RxSPTool.getString(PersonalInformationActivity.this, "wx_icon");
                    String wxName = RxSPTool.getString(PersonalInformationActivity.this, "wx_name");
                    // The new image is written to the same preference key that onResume would
                    // read. It goes to phone_icon unless both wx values are set, so the next
                    // resume shows the new avatar.
                    if (TextUtils.isEmpty(imageUrl) || TextUtils.isEmpty(wxName)) {
                        GlideUtils.getInstance().loadCircleImage(PersonalInformationActivity.this, picimg, ivAvatar);
                        RxSPTool.putString(PersonalInformationActivity.this, "phone_icon", picimg);
                    } else {
                        GlideUtils.getInstance().loadCircleImage(PersonalInformationActivity.this, picimg, ivAvatar);
                        RxSPTool.putString(PersonalInformationActivity.this, "wx_icon", picimg);
                    }
                    // The screen closes only after the record is fetched successfully; an error
                    // code leaves it open and shows the server message.
                    finish();
                } else {
                    RxToast.showToast(jsonObject.getString("msg"));
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }
}
