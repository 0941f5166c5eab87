/*
 * Runs the screen for writing and publishing a community post: title, body text, a tag, a post
 * type and up to nine pictures. Picture paths for display (mPicList) and upload files (imgsList)
 * are kept as two index-aligned lists. The picture selector, the camera, the image viewer and the
 * grid's delete action each change both lists together. The type names for the picker come from a
 * GET request started in initView. Publishing checks the content, tag and title fields, then sends
 * them with the picture files and the chosen type number, and closes the screen when the server
 * answers with code "200".
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.adapter.CommunityPicturesAdapter;
import com.weltedor.shezheng.activity.firsthomepage.bean.CommunityTypeBean;
import com.weltedor.shezheng.activity.firsthomepage.bean.PublishCommunityBean;
import com.weltedor.shezheng.activity.firsthomepage.util.SmartHintTextView;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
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

public class PublishingCommunityActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.edt_title)
    EditText edtTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.edt_publish)
    EditText edtPublish;
    @BindView(R.id.ic_take_photo)
    ImageView icTakePhoto;
    @BindView(R.id.iv_selector_pic)
    ImageView ivSelectorPic;
    @BindView(R.id.gv_list)
    GridView gvList;
    @BindView(R.id.iv_tips_type)
    ImageView ivTipsType;
    @BindView(R.id.edt_add_tips)
    TextView edtAddTips;
    @BindView(R.id.rl_tips)
    RelativeLayout rlTips;
    @BindView(R.id.ll_share_normal)
    LinearLayout llShareNormal;
    @BindView(R.id.iv_select_type)
    ImageView ivSelectType;
    @BindView(R.id.tv_set_type)
    SmartHintTextView tvSetType;
    @BindView(R.id.rl_select_type_layout)
    RelativeLayout rlSelectTypeLayout;
    @BindView(R.id.btn_publish)
    Button btnPublish;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    /**
     * Request code passed to requestPermissions when startCamera lacks the camera or storage
     * permission.
     */
    private int REQUEST_TAKE_PHOTO_PERMISSION = 100;
    /**
     * Paths shown by the grid adapter and handed to the image viewer. Entry i always refers to the
     * same picture as imgsList entry i.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    /**
     * Files uploaded under "images". Each add, remove or rebuild mirrors the same change to
     * mPicList, so the two lists keep the same length and order.
     */
    private List<File> imgsList = new ArrayList<>();
    private CommunityPicturesAdapter mAdapter;
    /**
     * Raw type entries from the server. addTypeList turns their names into communityTypeNewList
     * for the picker.
     */
    private List<CommunityTypeBean.DataBean> communityTypeList;
    private List<String> communityTypeNewList;

    @Override
    public int setContentViewID() {
        return R.layout.activity_publishing_community;
    }

    /**
     * Holds the most recent selector result. The grid is refreshed from a separate
     * obtainMultipleResult call, not from this field.
     */
    private List<LocalMedia> localMediaList;
    /**
     * Sent as postType. It starts at 1, so a post published without picking a type sends 1.
     */
    private int tipsTypeValue = 1;
    private String tipsTypeName;

    @Override
    public void initView() {

        setStatusBar();

        // Switches the publish button between the active and inactive backgrounds as the title
        // becomes non-empty or empty. The content watcher sets the same background, so the button
        // shows the state of whichever field changed last.
        edtTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!TextUtils.isEmpty(s)) {

                    btnPublish.setBackgroundResource(R.drawable.shape_bg_login);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (!TextUtils.isEmpty(s)) {

                    btnPublish.setBackgroundResource(R.drawable.shape_bg_login);
                } else {

                    if (TextUtils.isEmpty(s)) {

                        btnPublish.setBackgroundResource(R.drawable.shape_bg_login_new);
                    }
                }

            }
        });


        // Besides the button background, shows the picture grid only while the content is
        // non-empty. Clearing the content hides the grid but keeps the chosen pictures in both
        // lists.
        edtPublish.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!TextUtils.isEmpty(s) && s.length() > 0) {

                    gvList.setVisibility(View.VISIBLE);
                    btnPublish.setBackgroundResource(R.drawable.shape_bg_login);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (!TextUtils.isEmpty(s) && s.length() > 0) {

                    gvList.setVisibility(View.VISIBLE);
                    btnPublish.setBackgroundResource(R.drawable.shape_bg_login);
                } else {

                    gvList.setVisibility(View.GONE);
                    btnPublish.setBackgroundResource(R.drawable.shape_bg_login_new);

                }
            }
        });


        // Highlights the tag row green while it has text. setText from onResume also fires this
        // watcher, so a restored tag is highlighted too.
        edtAddTips.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!TextUtils.isEmpty(s)) {

                    rlTips.setBackgroundResource(R.drawable.shape_tips_bg_new);
                    ivTipsType.setImageResource(R.mipmap.green_tips_icon);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (!TextUtils.isEmpty(s)) {

                    rlTips.setBackgroundResource(R.drawable.shape_tips_bg_new);
                    ivTipsType.setImageResource(R.mipmap.green_tips_icon);
                } else {

                    rlTips.setBackgroundResource(R.drawable.shape_tips_bg);
                    ivTipsType.setImageResource(R.mipmap.pulish_type_tips);
                }
            }
        });

        initGridView();

        initTypeList();

    }

    /**
     * Loads the post types with an empty parameter set. Only a response whose header code is the
     * string "200" fills the picker list; any other code shows a toast. Until this succeeds,
     * communityTypeNewList is not filled.
     */
    private void initTypeList() {


        HttpParams params = new HttpParams();


        OkGoUtils.normalGetRequest(Contants.communityType, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {


                CommunityTypeBean communityTypeBean = new Gson().fromJson(response.body(), CommunityTypeBean.class);

                if (communityTypeBean.getHeader().getErrorcode().equals("200")) {


                    communityTypeList = communityTypeBean.getData();
                    addTypeList(communityTypeList);

                } else {

                    RxToast.showToast("网络异常");
                }

            }

            @Override
            public void onError(Response<String> response) {


            }
        });


    }

    @Override
    protected void onResume() {

        super.onResume();

        // Runs on every return to the screen, for example after the tag search opened from
        // rl_tips. A missing or empty stored value leaves the tag field as it is.
        tipsTypeName = RxSPTool.getString(PublishingCommunityActivity.this, "tipsTypeName");

        if (!TextUtils.isEmpty(tipsTypeName)){


            edtAddTips.setText(tipsTypeName);
        }
    }

    /**
     * Builds a fresh name list on each call, in server order, so picker index i matches type entry
     * i. A null or empty input gives an empty list.
     */
    private void addTypeList(List<CommunityTypeBean.DataBean> communityTypeList) {

        communityTypeNewList = new ArrayList<>();

        if (communityTypeList != null && communityTypeList.size() > 0) {


            for (int i = 0; i < communityTypeList.size(); i++) {


                communityTypeNewList.add(communityTypeList.get(i).getArticleType());
            }
        }


    }

    private void initGridView() {

        mAdapter = new CommunityPicturesAdapter(this, mPicList);
        gvList.setAdapter(mAdapter);

        gvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The last visible child acts as the add tile. With 9 pictures it opens the viewer
                // instead. Otherwise it opens the selector for the remaining slots, e.g. 4
                // pictures gives a maximum of 9 - 4 = 5. Any other position opens the viewer at
                // that picture.
                if (position == parent.getChildCount() - 1) {

                    if (mPicList.size() == 9) {

                        viewPluImg(position);
                    } else {

                        selectPic(0, 9 - mPicList.size());
                    }
                } else {
                    viewPluImg(position);
                }

            }
        });

        mAdapter.setItemChildClickListener(new CommunityPicturesAdapter.ItemChildClickListener() {
            @Override
            public void ItemChildClick(int index) {

                // The shown path and its upload file are removed together.
                mPicList.remove(index);
                imgsList.remove(index);
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void initData() {


    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.ic_take_photo, R.id.iv_selector_pic, R.id.tv_set_type, R.id.rl_tips, R.id.btn_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:

                // Clears the stored tag name so that onResume in a later visit to this screen does
                // not restore the old tag.
                RxSPTool.putString(this, "tipsTypeName", "");

                finish();
                break;
            case R.id.ic_take_photo:

                PictureSelectUtils.openSinglePicturecj(this);
                break;
            case R.id.iv_selector_pic:
                // Goes through the permission check in startCamera before any capture.
                startCamera();

                break;
            case R.id.tv_set_type:

                pickType(view);

                break;

            case R.id.rl_tips:

                // The tag chosen there reaches this screen only through the "tipsTypeName"
                // preference read in onResume.
                RxActivityTool.skipActivity(this, CommunitySearchActivity.class);
                break;

            case R.id.btn_publish:

                addPublishCommunity();


        }
    }

    /**
     * Builds a new picker on each tap, always starting at index 0, over the names that addTypeList
     * produced from the server response.
     */
    private void pickType(View view) {
        SinglePicker<String> picker = new SinglePicker<String>(this, communityTypeNewList);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setShadowVisible(true);
        picker.setCancelTextColor(getResources().getColor(R.color.nine));
        picker.setTopLineColor(getResources().getColor(R.color.picker_bg_color));
        picker.setShadowColor(getResources().getColor(R.color.white));
        picker.setBackgroundColor(getResources().getColor(R.color.picker_bg_color));
        picker.setDividerRatio(0.0F);
        picker.setDividerColor(getResources().getColor(R.color.user_bank_add_text));
        picker.setAnimationStyle(R.style.popwin_anim_style);

        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                tvSetType.setText(item);
                tvSetType.setTextColor(Color.parseColor("#00bc71"));
                ivSelectType.setImageResource(R.mipmap.four_pic_green_bg);
                rlSelectTypeLayout.setBackgroundResource(R.drawable.shape_tips_bg_new);

                // Reads the name back from the view after setText, trimmed, and maps it to a
                // number.
                String tipsType = tvSetType.getText().toString().trim();

                // Five literal type names map to the numbers 1 to 5. Any other name leaves
                // tipsTypeValue at its previous value.
                if ("慢病".equals(tipsType)) {


                    tipsTypeValue = 1;
                } else if ("体相".equals(tipsType)) {


                    tipsTypeValue = 2;
                } else if ("美食".equals(tipsType)) {


                    tipsTypeValue = 3;
                } else if ("运动".equals(tipsType)) {


                    tipsTypeValue = 4;
                } else if ("资讯".equals(tipsType)) {


                    tipsTypeValue = 5;
                }
            }
        });
        picker.show();
    }

    /**
     * Validates in a fixed order: content, then tag, then title. Only the first empty field gets a
     * toast; e.g. with empty content and an empty title, only the content toast appears. The
     * request is sent only when all three are non-empty.
     */
    private void addPublishCommunity() {


        HttpParams params = new HttpParams();

        // articleType is always 3 here. The user's choice goes separately in postType.
        params.put("articleType", 3);

        if (!TextUtils.isEmpty(edtPublish.getText().toString())) {

            params.put("content", edtPublish.getText().toString());


            if (!TextUtils.isEmpty(edtAddTips.getText().toString())) {

                params.put("tags", edtAddTips.getText().toString());

                if (!TextUtils.isEmpty(edtTitle.getText().toString())) {

                    params.put("title", edtTitle.getText().toString());

                    params.putFileParams("images", imgsList);

                    params.put("postType", tipsTypeValue);

                    // The user id is read from shared preferences under "user_id" at publish time.
                    params.put("userId", RxSPTool.getString(this, "user_id"));

                    Log.e("TAG", "params参数是=====" + params);

                    OkGoUtils.normalRequest(Contants.saveCommunity, params, new onNormalRequestListener() {
                        @Override
                        public void onUploadProgress(Progress progress) {

                        }

                        @Override
                        public void onSuccess(Response<String> response) {

                            try {
                                PublishCommunityBean publishCommunityBean = new Gson().fromJson(response.body(), PublishCommunityBean.class);

                                // A "200" code closes the screen; any other code shows a toast.
                                // Parsing errors are caught inside the callback, so a malformed
                                // body does not throw out of onSuccess.
                                if (publishCommunityBean.getHeader().getErrorcode().equals("200")) {


                                    publishCommunityBean.getHeader().getErrormsg();

                                    finish();

                                } else {
                                    RxToast.showToast("网络异常");
                                }
                            }catch (Exception e){

                                e.getMessage();
                            }


                        }

                        @Override
                        public void onError(Response<String> response) {

                        }
                    });
                } else {

                    RxToast.showToast("标题为空,请添加!");
                }
            } else {

                RxToast.showToast("标签为空,请添加!");
            }
        } else {

            RxToast.showToast("发布内容为空!");
        }
    }

    /**
     * Opens the viewer with delete enabled under request code 10. A result code of 11 from it is
     * handled in onActivityResult and replaces both picture lists.
     */
    private void viewPluImg(int position) {
        Intent intent = new Intent(this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        intent.putExtra("isShowDelete", true);
        startActivityForResult(intent, 10);
    }


    /**
     * Opens the multi-picture selector under PictureConfig.CHOOSE_REQUEST, which onActivityResult
     * checks.
     */
    private void selectPic(int minSelsct, int maxSelect) {
        PictureSelectUtils.openMultiplePicture(this, minSelsct, maxSelect, false, true, 1, 1, PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Requires both the camera and storage permissions. If either is missing, both are requested
     * with code 100 and nothing is captured on this tap.
     */
    private void startCamera() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            //当有相机权限以及sdcard读写权限时
            PictureSelectUtils.openSinglePicture2(this, false, 1, 1, true, PictureConfig.CHOOSE_REQUEST);
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_TAKE_PHOTO_PERMISSION);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The request code is shared by the gallery selector and the camera, so both results are added
            // the same way.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {

                localMediaList = PictureSelector.obtainMultipleResult(data);

                refreshAdapter(PictureSelector.obtainMultipleResult(data));

            }
        }

        // Rebuilds both lists from the paths the viewer returns, rather than removing by index, so
        // deletions made in the viewer stay aligned. This branch expects data to carry "img_list".
        if (requestCode == 10 && resultCode == 11) {
            ArrayList<String> toDeletePicList = data.getStringArrayListExtra("img_list");
            mPicList.clear();
            mPicList.addAll(toDeletePicList);
            imgsList.clear();
            for (String path : toDeletePicList) {
                imgsList.add(RxFileTool.getFileByPath(path));
            }
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Adds only compressed items, to both lists at once. An uncompressed item is skipped in both
     * lists, so they never drift apart. The adapter is notified after each added picture.
     */
    private void refreshAdapter(List<LocalMedia> picList) {
        //刷新GridView显示

        for (LocalMedia localMedia : picList) {
            //被压缩后的图片路径

            if (localMedia.isCompressed()) {

                String compressPath = localMedia.getCompressPath();

                mPicList.add(compressPath);

                File fileByPath = RxFileTool.getFileByPath(compressPath);
                imgsList.add(fileByPath);


                mAdapter.notifyDataSetChanged();
            }
        }
    }

}
