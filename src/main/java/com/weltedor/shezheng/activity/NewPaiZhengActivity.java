/*
 * Shows the photo types from the home-page reply as a two-column grid and starts the photo flow
 * for the chosen type. A successful getHomePage reply fills aiBeatSignReportList and a new
 * PaiZhengTypeAdapter, which calls back onClickListener with the tapped item. That callback stores
 * the item's description, images, name and id, then asks for fine location permission. On grant,
 * initLocation starts an AMap fix and IntelligentPhotoTake1Activty is launched with the type's
 * fields in a bundle. The fix arrives later through mLocationListener, which writes coordinates
 * and city to preferences, and onDestroy tears the location client down.
 */
package com.weltedor.shezheng.activity;

import android.Manifest;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.paizheng.IntelligentPhotoTake1Activty;
import com.weltedor.shezheng.adapter.PaiZhengTypeAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.NewHomePageBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.utils.per.EasyPermission;
import com.weltedor.shezheng.utils.per.GrantResult;
import com.weltedor.shezheng.utils.per.NextAction;
import com.weltedor.shezheng.utils.per.NextActionType;
import com.weltedor.shezheng.utils.per.PermissionRequestListener;
import com.weltedor.shezheng.utils.per.RequestPermissionRationalListener;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxLogTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.Collection;
import java.util.List;
import java.util.Map;

//拍照类型页面
public class NewPaiZhengActivity extends BaseActivity implements PaiZhengTypeAdapter.OnClickListener {


    @BindView(R.id.rc_paizheng_type)
    RecyclerView rcPaizhengType;
    private PaiZhengTypeAdapter adapter;

    /**
     * Copied from the last tapped item in onClickListener and read by the permission grant
     * callback when it builds the bundle.
     */
    private String describeText;
    private String imgsPic;
    /**
     * Taken from the launching intent in initView and forwarded unchanged to the photo screen.
     */
    private String byUserId;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_huiyuan)
    TextView tvHuiyuan;
    private List<NewHomePageBean.DataBean.AiBeatSignReportListBean> aiBeatSignReportList;


    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;


    /*****
     *
     * 定位结果回调，重写onLocationChanged保存回调定位信息
     *
     *****/
    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                int errorCode = amapLocation.getErrorCode();
                // Error code 0 is AMap's success. On any other code nothing is stored, and this
                // callback does not stop the client.
                if (errorCode == 0) {
                    double latitude = amapLocation.getLatitude();
                    double longitude = amapLocation.getLongitude();
                    String city = amapLocation.getCity();


                    // Values are stored as strings under the keys "latitude", "longtitude" and
                    // "city"; readers must use these exact spellings.
                    RxSPTool.putString(NewPaiZhengActivity.this, "latitude", latitude + "");// 获取纬度
                    RxSPTool.putString(NewPaiZhengActivity.this, "longtitude", longitude + "");// 获取经度
                    RxSPTool.putString(NewPaiZhengActivity.this, "city", city);// 获取城市


                    // Stopping after the first good fix means each started client stores at most
                    // one reading.
                    mLocationClient.stopLocation();
                    RxLogTool.i("location==", "latitude=" + latitude + "," +
                            "longitude=" + longitude + ",city=" +
                            city + ",errorCode=" + errorCode);


                }
            }
        }
    };


    @Override
    public int setContentViewID() {
        return R.layout.activity_new_pai_zheng;
    }

    @Override
    public void initView() {
        setStatusBar();


        byUserId = getIntent().getStringExtra("byUserId");

        rcPaizhengType.setLayoutManager(new GridLayoutManager(this, 2));

    }

    @Override
    public void initData() {


        getPaiZhengTypeData();
    }

    private void getPaiZhengTypeData() {
        HttpParams params = new HttpParams();

        OkGoUtils.normalRequest(Contants.getHomePage, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {

                try {
                    NewHomePageBean newHomePageBean = new Gson().fromJson(response.body(), NewHomePageBean.class);
                    // Only code "0" updates the grid. Any other code, or a parse failure, leaves
                    // it empty without a message, while transport errors show the socket-error
                    // string.
                    if (newHomePageBean.getCode().equals("0")) {

                        aiBeatSignReportList = newHomePageBean.getData().getAiBeatSignReportList();


                        setBeatSignReportList(aiBeatSignReportList);


                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(Response<String> response) {

                RxToast.showToast(getString(R.string.scoket_error));

            }
        });

    }

    private void setBeatSignReportList(List<NewHomePageBean.DataBean.AiBeatSignReportListBean> aiBeatSignReportList) {


        if (aiBeatSignReportList != null && aiBeatSignReportList.size() > 0) {


            // this::onClickListener binds the adapter's callback to this activity's override, so
            // every tapped item comes back through onClickListener.
            adapter = new PaiZhengTypeAdapter(this, aiBeatSignReportList, this::onClickListener);
            rcPaizhengType.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        }


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /*申请权限*/
    private void getPermission(String aild, String dmensionName) {
        // The rationale handler always answers NEXT, so the request continues without this code
        // showing the user any explanation.
        EasyPermission.with(NewPaiZhengActivity.this)
                .addPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .addRequestPermissionRationaleHandler(Manifest.permission.ACCESS_FINE_LOCATION,
                        new RequestPermissionRationalListener() {
                            @Override
                            public void onRequestPermissionRational(String stopPermission, boolean never_ask_again, NextAction nextAction) {
                                //如果申请没通过，还会走此处
                                nextAction.next(NextActionType.NEXT);
                            }
                        })
                .request(new PermissionRequestListener() {
                    @Override
                    public void onGrant(Map<String, GrantResult> map) {
                        //授权结果
                        Collection<GrantResult> values = map.values();
                        // DENIED is checked first, so any refused entry shows the toast even if
                        // another is granted. A map holding neither result does nothing.
                        if (values.contains(GrantResult.DENIED)) {
                            //拒绝
                            Toast.makeText(NewPaiZhengActivity.this, "请到授权管理中打开位置权限", Toast.LENGTH_SHORT).show();
                        } else if (values.contains(GrantResult.GRANT)) {
                            //授予

                            initLocation();

                            Bundle bundle = new Bundle();
                            bundle.putString("dmensionname", dmensionName);
                            bundle.putString("aiid", aild);
                            // The same type id is saved under both "aiid" and "dmensionId", and is
                            // also sent as "pictruetype" in the bundle.
                            RxSPTool.putString(NewPaiZhengActivity.this, "aiid", aild);

                            RxSPTool.putString(NewPaiZhengActivity.this, "dmensionId", aild);

                            bundle.putString("pictruetype", aild);
                            bundle.putString("describe", describeText);
                            bundle.putString("imgs", imgsPic);
                            bundle.putString("byUserId", byUserId);
                            RxActivityTool.skipActivity(NewPaiZhengActivity.this, IntelligentPhotoTake1Activty.class, bundle);


                        }
                    }

                    @Override
                    public void onCancel(String stopPermission) {

                    }
                });
    }

    /**
     * 定位
     */
    private void initLocation() {
        // Destroys any client left by an earlier grant, so repeated taps do not leave several
        // clients delivering to the same listener.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.onDestroy();
        }
//初始化定位option对象
        mLocationOption = new AMapLocationClientOption();
//初始化定位
        mLocationClient = new AMapLocationClient(this);
//设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
//设置是否需要显示地址信息
        mLocationOption.setNeedAddress(true);
//给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
//启动定位
        mLocationClient.startLocation();

    }



    /*页面销毁的时候，销毁定位*/
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistering before destroying keeps a late fix from reaching the listener, which calls
        // stopLocation on mLocationClient. Nulling the field lets the check in initLocation see
        // that no client exists.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.onDestroy();
            mLocationClient = null;
        }


    }

    @OnClick({R.id.rl_back, R.id.tv_huiyuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_huiyuan:

                // Opens PhysicalExaminationActivity with the stored user id; this path needs no
                // permission.
                Bundle bundle = new Bundle();
                bundle.putString("userId", RxSPTool.getString(this, "user_id"));
                RxActivityTool.skipActivity(this, PhysicalExaminationActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onClickListener(String id, String name, String describe, String imgs) {

        // Items whose name equals this text only show a toast; they never request permission or
        // store anything.
        if ("敬请期待".equals(name)) {

            RxToast.showToast("更多症状，敬请期待");


        } else {

            Log.e("TAG", "图像id=====" + id);

            getPermission(id, name);

            describeText = describe;
            imgsPic = imgs;
            // Name and id are kept in preferences under the keys "n" and "s" as soon as an item is
            // tapped, even if the permission is later refused.
            RxSPTool.putString(NewPaiZhengActivity.this, "n", name);
            RxSPTool.putString(NewPaiZhengActivity.this, "s", id);


        }
    }
}
