/*
 * Shows a user's diagnostic report and saves the report area to the gallery as an image. initView
 * parses the "data" intent extra as a DiagnosticBean and gives its list to the RecyclerView
 * adapter. initData loads the profile for the stored "user_id", fills the text views through
 * setData, and only after that succeeds requests the QR code image. Tapping export checks the
 * write-storage permission on API 23 and above. It then either saves at once or waits for
 * onRequestPermissionsResult to save.
 */
package com.weltedor.shezheng.activity.my;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.adapter.ReportDetailsAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.DiagnosticBean;
import com.weltedor.shezheng.bean.MyInfoUpdataBean;
import com.weltedor.shezheng.bean.MyInfoUpdataBean2;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.FrescoUtils;
import com.weltedor.shezheng.utils.ImageUtils;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

/**
 * 导出报告页
 */
public class ExportReportActivity extends BaseActivity {
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult, so only
     * the answer to this request can start a save.
     */
    private static final int WRITE_EXTERNAL_STORAGE_CODE = 1;
    @BindView(R.id.nsl_baogao)
    NestedScrollView nestedScrollView;//Scrollview
    /**
     * saveImge passes this container to ImageUtils.saveImageToGallery, so its contents, not the
     * whole scroll view, are what gets exported.
     */
    @BindView(R.id.ll_view)
    LinearLayout linearLayout;//需要被保存的view
    @BindView(R.id.tv_username)
    TextView tvUsername;//用户姓名
    @BindView(R.id.tv_name)
    TextView tvName;//姓名
    @BindView(R.id.tv_age)
    TextView tvAge;//年龄
    @BindView(R.id.tv_sex)
    TextView tvSex;//性别
    @BindView(R.id.tv_tizhong)
    TextView tvTizhong;//体重
    @BindView(R.id.tv_zhiye)
    TextView tvZhiye;//职业
    @BindView(R.id.tv_xiyan)
    TextView tvXiyan;//是否吸烟
    @BindView(R.id.tv_yinjiu)
    TextView tvYinjiu;//是否饮酒
    @BindView(R.id.tv_aoye)
    TextView tvAoye;//是否熬夜
    @BindView(R.id.tv_pianshi)
    TextView tvPianshi;//是否偏食
    @BindView(R.id.tv_youxichengyin)
    TextView tvYouxichengyin;//游戏成瘾
    @BindView(R.id.tv_yaowuyilai)
    TextView tvYaowuyilai;//药物依赖
    @BindView(R.id.tv_shifouyundong)
    TextView tvShifouyundong;//是否运动
    @BindView(R.id.rv_jylj)
    RecyclerView rvJylj;//报告详情列表
    @BindView(R.id.sdv_qrcode)
    SimpleDraweeView sdvQrcode;//二维码
    @BindView(R.id.tv_export_report)
    TextView tvExportReport;//导出

    @Override
    public int setContentViewID() {
        return R.layout.activity_export_report;
    }

    @Override
    public void initView() {
        setStatusBar();
        String data = getIntent().getStringExtra("data");
        rvJylj.setLayoutManager(new LinearLayoutManager(this));
        ReportDetailsAdapter adapter = new ReportDetailsAdapter();
        rvJylj.setAdapter(adapter);
        // The extra is always parsed, but the adapter only gets rows when data and its list are
        // non-null and the list has at least one entry; otherwise the list stays empty.
        DiagnosticBean diagnosticBean = JSONObject.parseObject(data, DiagnosticBean.class);
        if (diagnosticBean.getData() != null && diagnosticBean.getData().getList() !=
                null && diagnosticBean.getData().getList().size() > 0) {
            adapter.setNewData(diagnosticBean.getData().getList());
        }
    }

    @Override
    public void initData() {
        HttpParams params = new HttpParams();
        // The user id comes from RxSPTool preferences under "user_id", the same key
        // FamilyManagementActivity reads.
        params.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.userDetails, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                JSONObject obj = JSONObject.parseObject(response.body());
                // Success is the string code "0"; any other code shows the server's msg as a toast
                // and leaves every profile view and the QR code untouched.
                if (obj.getString("code").equals("0")) {
                    // The profile object sits two levels deep, under data and then data again.
                    JSONObject mObj = obj.getJSONObject("data").getJSONObject("data");
                    String name = mObj.getString("name");
                    String sex = mObj.getString("sex");
                    String weight = mObj.getString("weight");
                    String profession = mObj.getString("profession");
                    String age = mObj.getString("age");
                    // info and hobby are themselves JSON strings, which setData parses a second
                    // time into MyInfoUpdataBean and MyInfoUpdataBean2.
                    String info = mObj.getString("info");
                    String hobby = mObj.getString("hobby");
                    setData(name, sex, weight, profession, age, info, hobby);
                    // The QR request is chained here, so it runs only after the profile loads with
                    // code "0"; a failed profile request means no QR image is fetched.
                    getQRCode();
                } else {
                    RxToast.showToast(obj.getString("msg"));
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }

    /**
     * 获取二维码
     */
    private void getQRCode() {
        HttpParams params = new HttpParams();
        // The "mark" value names the image wanted, and the reply carries its URL under data with
        // the same key, read as app_pz_code below.
        params.put("mark", "app_pz_code");
        OkGoUtils.progressRequest(Contants.getImgUrl, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                JSONObject obj = JSONObject.parseObject(response.body());
                if (obj.getString("code").equals("0")) {
                    String imgUrl = obj.getJSONObject("data").getString("app_pz_code");
                    // Fresco loads the URL into sdvQrcode asynchronously, after this callback has
                    // returned.
                    FrescoUtils.setDraweeHierarchyBuilder(ExportReportActivity.this, sdvQrcode).setImageURI(imgUrl);
                } else {
                    RxToast.showToast(obj.getString("msg"));
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }


    /**
     * 给Item设置数据
     */
    private void setData(String name, String sexStr, String weightStr, String professionStr, String ageStr, String info, String hobby) {
        // Turns the profile's numeric codes into display text: sex, weight and profession through
        // their own switches, and the seven habit codes from the hobby JSON through setBottomData.
        MyInfoUpdataBean myInfoUpdataBean = JSONObject.parseObject(info, MyInfoUpdataBean.class);
        MyInfoUpdataBean2 myInfoUpdataBean2 = JSONObject.parseObject(hobby, MyInfoUpdataBean2.class);
        // sex, weight and profession are numeric strings. A null or non-numeric value becomes -1,
        // which matches no case below and leaves that text as laid out.
        int sex = parseCode(sexStr);
        int weight = parseCode(weightStr);
        int profession = parseCode(professionStr);
        myInfoUpdataBean.getCardImg();//图片列表
        int xiyan = myInfoUpdataBean2.getXy();
        int yinjiu = myInfoUpdataBean2.getYj();
        int aoye = myInfoUpdataBean2.getAy();
        int pianshi = myInfoUpdataBean2.getPs();
        int youxichengyin = myInfoUpdataBean2.getYxcy();
        int yaowuyilai = myInfoUpdataBean2.getYwyl();
        int shifouyundong = myInfoUpdataBean2.getSfyd();
        tvUsername.setText("尊敬的 " + name + " 用户您好");
        tvName.setText(name);
        tvAge.setText(ageStr);
        // 1 shows 男 and 2 shows 女; 0 and every other value, including -1, leave tvSex as laid out.
        switch (sex) {
            case 0:
                break;
            case 1:
                String man = "男";
                tvSex.setText(man);
                break;
            case 2:
                String woman = "女";
                tvSex.setText(woman);
                break;
        }
        // Codes 1 to 3 map to thin, moderate and heavy; for example the string "2" parses to 2 and
        // shows 适中.
        switch (weight) {
            case 1:
                tvTizhong.setText("偏瘦");
                break;
            case 2:
                tvTizhong.setText("适中");
                break;
            case 3:
                tvTizhong.setText("偏胖");
                break;
        }
        // Codes 0 to 19 each pick one fixed profession label, for example "12" shows 各级学生;
        // anything outside that range keeps the layout text.
        switch (profession) {
            case 0:
                tvZhiye.setText("政府公务员");
                break;
            case 1:
                tvZhiye.setText("离退休人员");
                break;
            case 2:
                tvZhiye.setText("教育工作者");
                break;
            case 3:
                tvZhiye.setText("医务工作者");
                break;
            case 4:
                tvZhiye.setText("法律工作者");
                break;
            case 5:
                tvZhiye.setText("交通运输工作者");
                break;
            case 6:
                tvZhiye.setText("投资机构工作人员");
                break;
            case 7:
                tvZhiye.setText("商业服务人员");
                break;
            case 8:
                tvZhiye.setText("各类技术工作者");
                break;
            case 9:
                tvZhiye.setText("文化艺术工作者");
                break;
            case 10:
                tvZhiye.setText("公益机构工作者");
                break;
            case 11:
                tvZhiye.setText("网络通讯工作者");
                break;
            case 12:
                tvZhiye.setText("各级学生");
                break;
            case 13:
                tvZhiye.setText("生产工作人员");
                break;
            case 14:
                tvZhiye.setText("导游");
                break;
            case 15:
                tvZhiye.setText("翻译");
                break;
            case 16:
                tvZhiye.setText("会计");
                break;
            case 17:
                tvZhiye.setText("军人");
                break;
            case 18:
                tvZhiye.setText("农民");
                break;
            case 19:
                tvZhiye.setText("其他等等");
                break;
        }
        setBottomData(tvXiyan, xiyan);
        setBottomData(tvYinjiu, yinjiu);
        setBottomData(tvAoye, aoye);
        setBottomData(tvPianshi, pianshi);
        setBottomData(tvYouxichengyin, youxichengyin);
        setBottomData(tvYaowuyilai, yaowuyilai);
        setBottomData(tvShifouyundong, shifouyundong);
    }

    /**
     * Integer.parseInt throws NumberFormatException for null as well as for non-numeric text such
     * as " 3" or "2.0", so all of these fall into the catch and give -1.
     */
    private static int parseCode(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * 设置底部数据
     */
    private void setBottomData(TextView textView, int data) {
        // Shared scale for the seven habit rows: 1 none, 2 occasionally, 3 often; 0 or any other
        // value keeps the view's existing text.
        switch (data) {
            case 0:
                break;
            case 1:
                textView.setText("没有");
                break;
            case 2:
                textView.setText("偶尔");
                break;
            case 3:
                textView.setText("较多");
                break;
        }
    }

    @OnClick({R.id.rl_back, R.id.tv_export_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_export_report:
                // Runtime permissions exist only from API 23; below that, the install-time grant
                // applies and the save starts directly.
                if (Build.VERSION.SDK_INT >= 23) {

                    // 检查该权限是否已经获取
                    int i = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    // 如果没有授予该权限，就去提示用户请求
                    if (i != PackageManager.PERMISSION_GRANTED) {
                        // The answer arrives later in onRequestPermissionsResult, which then
                        // starts the save itself.
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_CODE);
                    } else {
                        saveImge();
                    }
                } else {
                    saveImge();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == WRITE_EXTERNAL_STORAGE_CODE) {
            // grantResults can be empty when the request is interrupted, and that case is handled
            // as a denial with the explanatory toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveImge();
            } else {
                RxToast.showToast("未授权存储权限，无法导出报告");
            }
        }
        // The base implementation is still called after this class handles its own code, so other
        // request codes reach it unchanged.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 保存图片
     */
    private void saveImge() {
        // The export button is made unclickable for the duration of the save call and made
        // clickable again once saveImageToGallery returns.
        tvExportReport.setClickable(false);
        //保存图片
        ImageUtils.saveImageToGallery(getApplicationContext(), linearLayout);
        RxToast.showToast("保存成功,请至相册中查看");
        tvExportReport.setClickable(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills every @BindView field and wires onViewClicked to rl_back and
        // tv_export_report through ExportReportActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
