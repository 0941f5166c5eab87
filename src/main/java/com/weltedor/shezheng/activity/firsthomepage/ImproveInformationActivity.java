/*
 * Lets a user fill in a name and birth date, and optionally change the avatar, before moving on to
 * BasicInformationActivity. The avatar shown comes from shared preferences: the wx_icon value when
 * one applies, otherwise phone_icon or a placeholder. Choosing a photo starts a chain of three
 * requests, uploadImage then updataAvatar then update, and each step runs only after the previous
 * response carries code "0". The date picker sets ageByBirth, which btn_next checks before
 * jumptNext validates the fields, and onResume refetches the avatar once it has been tapped while
 * the is_login preference is true.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.fragment.NewMyFragment;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.DateUtil;
import com.weltedor.shezheng.utils.DpTwoPxUtil;
import com.weltedor.shezheng.utils.GlideUtils;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.utils.PictureSelectUtils;
import com.weltedor.shezheng.wheelUtil.picker.DatePicker;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxFileTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.io.File;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Describe:完善信息页面
 */
public class ImproveInformationActivity extends BaseActivity {

    /**
     * The view fields below are filled by ButterKnife.bind in onCreate and are used by initView,
     * the click handler and the network callbacks.
     */
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.tv_password_login)
    TextView tvPasswordLogin;
    @BindView(R.id.iv_camera)
    ImageView ivCamera;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.tv_date_birth)
    TextView tvDateBirth;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Read from the "userId" intent extra in initView and handed to BasicInformationActivity under
     * the key "byUserId"; it is null when the extra is absent.
     */
    private String byUserId;
    private boolean isLogin;
    /**
     * Starts at 0, so btn_next shows the under-18 toast until a picked date yields an age of 18 or
     * more; a failed parse leaves the previous value in place.
     */
    private int ageByBirth;
    /**
     * Set by any tap on the avatar, even one that is refused, and combined with the is_login
     * preference in onResume to decide whether to refetch the avatar.
     */
    private boolean isUpdatePhoto = false;

    @Override
    public int setContentViewID() {

        return R.layout.activity_improve_information;
    }

    @Override
    public void initView() {
        //设置状态栏的颜色
        setStatusBar();
        byUserId = getIntent().getStringExtra("userId");
        String wx_name = RxSPTool.getString(this, "wx_name");
        String wx_icon = RxSPTool.getString(this, "wx_icon");
        // Only wx_name decides here: when it is empty the placeholder camera image is shown even
        // if wx_icon holds a value, otherwise wx_icon is loaded as a circle.
        if (TextUtils.isEmpty(wx_name)) {
            Log.e("TAG", "11111111111");
            RxSPTool.getString(this, "phone_name");
            RxSPTool.getString(this, "phone_icon");
            ivCamera.setImageResource(R.mipmap.check_head_camera);
        } else {
            Log.e("TAG", "2222222222");
            GlideUtils.getInstance().loadCircleImage(this, wx_icon, ivCamera);
        }

        //监听文本输入框
        edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged can only switch to the active background, while afterTextChanged
                // also restores the inactive one, so deleting the last character greys the button
                // again.
                if (!TextUtils.isEmpty(s) && s.length() > 0) {
                    btnNext.setBackgroundResource(R.drawable.shape_bg_login);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s) && s.length() > 0) {
                    btnNext.setBackgroundResource(R.drawable.shape_bg_login);
                } else {
                    btnNext.setBackgroundResource(R.drawable.shape_bg_login_new);
                }

            }
        });


    }

    @Override
    public void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Looks up the public setShowSoftInputOnFocus method by reflection and calls it with false, so
     * focusing the field does not raise the soft keyboard. Any exception, such as the method not
     * existing on the running platform, is swallowed and the field keeps its default behaviour.
     */
    public void disableShowInput(EditText editText) {
        Class<EditText> cls = EditText.class;
        try {
            Method setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(editText, false);
        } catch (Exception e) {
        }
    }

    @OnClick({R.id.rl_close, R.id.iv_camera, R.id.tv_date_birth, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_close:
                finish();
                break;
            case R.id.iv_camera:
                // Set before the check below, so a refused change still triggers the refetch in
                // onResume.
                isUpdatePhoto = true;
                String wx_icon = RxSPTool.getString(this, "wx_icon");
                String wx_name = RxSPTool.getString(this, "wx_name");
                // A change is refused only when both wx_name and wx_icon are non-empty. Otherwise
                // a single-picture selection opens, and its result comes back to onActivityResult
                // under PictureConfig.CHOOSE_REQUEST.
                if (!TextUtils.isEmpty(wx_name) && !TextUtils.isEmpty(wx_icon)) {
                    //禁止自己修改头像
                    RxToast.showToast("微信登录不可更换头像");
                } else {
                    //调用相机上传
                    PictureSelectUtils.openSinglePicture(this, true, 0, 0, true, PictureConfig.CHOOSE_REQUEST);
                }


                break;
            case R.id.tv_date_birth:
                onDatePicker();
                break;
            case R.id.btn_next:
                // The age gate runs before the empty-field checks in jumptNext. With no date
                // picked, ageByBirth is still 0, so the age toast appears rather than the
                // missing-date one.
                if (ageByBirth >= 18) {
                    jumptNext();
                } else {
                    Toast.makeText(this, "年龄不满18,请重新选择出生年月", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    /**
     * Validates the name and then the date text, stopping at the first empty one. The name is
     * saved to user_name before the date is checked, so it is kept even when the date check then
     * fails.
     */
    private void jumptNext() {
        //判断各个参数是否合格
        if (TextUtils.isEmpty(edtName.getText().toString())) {
            RxToast.showToast("姓名不能为空");
            return;
        } else {
            RxSPTool.putString(this, "user_name", edtName.getText().toString());
        }
        if (TextUtils.isEmpty(tvDateBirth.getText().toString())) {
            RxToast.showToast("出生年月不能为空");
            return;
        }


        //可以选择跳过身份认证
        Bundle bundle = new Bundle();
        bundle.putString("byUserId", byUserId);
        // Only byUserId is passed on; the name and birth date travel through the user_name and
        // birthDate preferences.
        RxActivityTool.skipActivity(this, BasicInformationActivity.class, bundle);
    }


    /**
     * Builds and shows a year-month-day picker covering the last 120 years up to today,
     * preselecting either today or the date already shown in tvDateBirth.
     */
    private void onDatePicker() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives the 1 to 12 range used by the picker and
        // by the parsed text.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDay = calendar.get(Calendar.DATE);

        String strYYYY = tvDateBirth.getText().toString();

        int selectedYear = currentYear;
        int selectedMonth = currentMonth;
        int selectedDay = currentDay;

        // The previous pick is reused only when the text is neither empty nor the placeholder
        // prompt. It must hold three dash-separated integers, as onDatePicked writes, because a
        // missing part or a non-number makes the parsing below throw.
        if (!TextUtils.isEmpty(strYYYY) && !strYYYY.equals("请选择出生日期")) {

            String str[] = strYYYY.split("-");

            selectedYear = Integer.parseInt(str[0]);
            selectedMonth = Integer.parseInt(str[1]);
            selectedDay = Integer.parseInt(str[2]);
        }
        final DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(DpTwoPxUtil.dp2px(this, 10));
        // Ending the range at today keeps future dates out. Starting it on January 1, 120 years
        // before the current year, bounds how old a birth date can be.
        picker.setRangeEnd(currentYear, currentMonth, currentDay);

        picker.setRangeStart(currentYear - 120, 1, 1);
        picker.setSelectedItem(selectedYear, selectedMonth, selectedDay);
        picker.setResetWhileWheel(false);
        picker.setTopLineColor(getResources().getColor(R.color.picker_bg_color));
        picker.setShadowColor(getResources().getColor(R.color.white));
        picker.setBackgroundColor(getResources().getColor(R.color.picker_bg_color));
        picker.setCancelTextColor(Color.parseColor("#FF999999"));
        picker.setAnimationStyle(R.style.popwin_anim_style);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {

                // The picked text is stored under birthDate and then parsed as yyyy-MM-dd to
                // compute ageByBirth. If parsing throws, the exception is printed and ageByBirth
                // keeps its earlier value.
                tvDateBirth.setText(year + "-" + month + "-" + day);
                RxSPTool.putString(ImproveInformationActivity.this, "birthDate", tvDateBirth.getText().toString().trim());
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String birthDay = tvDateBirth.getText().toString().trim();
                Date date = null;
                try {
                    date = simpleDateFormat.parse(birthDay);
                    ageByBirth = DateUtil.getAgeByBirth(date);
                    Log.e("TAG", "ageByBirth==" + ageByBirth);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
        // Keeps the title showing the date being wheeled: the wheel that moved supplies its new
        // value, and the other two parts come from the picker's current selection.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }


    /**
     * Handles only a successful result for CHOOSE_REQUEST; any other request code or a cancelled
     * pick changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //头像设置
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:

                    //select的集合就是用户选择的数据
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    String path = "";
                    // Only the first selected item is used: its cropped path when it was cut,
                    // otherwise its original path.
                    if (localMedias.get(0).isCut()) {

                        path = localMedias.get(0).getCutPath();
                    } else {
                        // 原图地址
                        path = localMedias.get(0).getPath();
                    }
                    //获取的到的图片也是一个文件
                    File file = RxFileTool.getFileByPath(path);
                    // The upload starts only when the path names an existing regular file.
                    if (file.isFile()) {

                        uploadImage(file);
                    }

                    break;
            }

        }


    }

    /**
     * Sends the file as the "file" part to Contants.fileUploadJson. A response with code "0"
     * carries the stored image URL in data, which is saved as headPhotoUrl and passed to
     * updataAvatar; any other code shows the server's msg.
     */
    private void uploadImage(File file) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("file", file);
        Log.e("TAG", "上传图片pareams==" + httpParams);
        OkGoUtils.progressRequest(Contants.fileUploadJson, this, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject = JSONObject.parseObject(response.body());
                if (jsonObject.getString("code").equals("0")) {
                    String picUrl = jsonObject.getString("data");
                    Log.e("TAG", "服务端返回的图片==" + picUrl);
                    RxSPTool.putString(ImproveInformationActivity.this, "headPhotoUrl", picUrl);
                    updataAvatar(picUrl);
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
     * Second step of the avatar chain: posts the user_id preference and the uploaded URL as picimg
     * to Contants.amend. On code "0" it calls update to reload the saved record before showing the
     * success toast.
     */
    private void updataAvatar(String picUrl) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", RxSPTool.getString(this, "user_id"));
        httpParams.put("picimg", picUrl);
        Log.e("TAG", "上传头像params==" + httpParams);
        OkGoUtils.progressRequest(Contants.amend, this, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {

                JSONObject jsonObject = JSONObject.parseObject(response.body());
                if (jsonObject.getString("code").equals("0")) {

                    update();

                    Toast.makeText(ImproveInformationActivity.this, "上传头像成功", Toast.LENGTH_SHORT).show();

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
     * Last step of the chain: reads the user's record from Contants.findUploadJson and shows
     * data.picimg. Both branches load the same image; they differ only in storing it under
     * phone_icon when wx_icon is empty, or overwriting wx_icon otherwise.
     */
    private void update() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.progressRequest(Contants.findUploadJson, this, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {

                JSONObject jsonObject = JSONObject.parseObject(response.body());
                if (jsonObject.getString("code").equals("0")) {
                    JSONObject object = jsonObject.getJSONObject("data");
                    String picimg = object.getString("picimg");
                    String wx_icon = RxSPTool.getString(ImproveInformationActivity.this, "wx_icon");
                    if (TextUtils.isEmpty(wx_icon)) {

                        GlideUtils.getInstance().loadCircleImage(ImproveInformationActivity.this, picimg, ivCamera);
                        RxSPTool.putString(ImproveInformationActivity.this, "phone_icon", picimg);
                    } else {

                        GlideUtils.getInstance().loadCircleImage(ImproveInformationActivity.this, picimg, ivCamera);
                        RxSPTool.putString(ImproveInformationActivity.this, "wx_icon", picimg);

                    }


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
     * getAvatarAndNick is asynchronous, so getAvatar first shows the cached preference image, and
     * the network result replaces it when the response arrives.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isLogin = RxSPTool.getBoolean(this, "is_login");
        if (isLogin && isUpdatePhoto) {
            getAvatarAndNick();
            getAvatar();
        }
    }


    /**
     * Unlike initView, this requires both wx_name and wx_icon to be empty before using phone_icon.
     * For example, an empty wx_name with a set wx_icon shows wx_icon here but the placeholder in
     * initView.
     */
    private void getAvatar() {

        String wx_name = RxSPTool.getString(this, "wx_name");
        String wx_icon = RxSPTool.getString(this, "wx_icon");
        if (TextUtils.isEmpty(wx_name) && TextUtils.isEmpty(wx_icon)) {

            RxSPTool.getString(ImproveInformationActivity.this, "phone_name");
            String phone_icon = RxSPTool.getString(this, "phone_icon");

            GlideUtils.getInstance().loadCircleImage(this, phone_icon, ivCamera);
        } else {
            GlideUtils.getInstance().loadCircleImage(this, wx_icon, ivCamera);
        }
    }

    /**
     * Fetches the server record for the user_id preference through normalRequest rather than the
     * progress variant. When both wx keys are set, the cached wx_icon is shown and written back
     * unchanged; otherwise the server's picimg and username are shown and cached as phone_icon and
     * phone_name.
     */
    private void getAvatarAndNick() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.findUploadJson, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {

                JSONObject jsonObject = JSONObject.parseObject(response.body());
                if (jsonObject.getString("code").equals("0")) {


                    JSONObject object = jsonObject.getJSONObject("data");
                    String picimg = object.getString("picimg");//手机号登录的头像
                    String username = object.getString("username");//手机号登录的昵称
                    String wx_name = RxSPTool.getString(ImproveInformationActivity.this, "wx_name");
                    String wx_icon = RxSPTool.getString(ImproveInformationActivity.this, "wx_icon");
                    if (!TextUtils.isEmpty(wx_name) && !TextUtils.isEmpty(wx_icon)) {
                        //微信登录优先级高
                        //显示微信头像
                        GlideUtils.getInstance().loadCircleImage(ImproveInformationActivity.this, wx_icon, ivCamera);
                        RxSPTool.putString(ImproveInformationActivity.this, "wx_icon", wx_icon);
                        RxSPTool.putString(ImproveInformationActivity.this, "wx_name", wx_name);


                    } else {
                        GlideUtils.getInstance().loadCircleImage(ImproveInformationActivity.this, picimg, ivCamera);
                        RxSPTool.putString(ImproveInformationActivity.this, "phone_icon", picimg);
                        RxSPTool.putString(ImproveInformationActivity.this, "phone_name", username);

                    }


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
