/*
 * Runs the launch screen: a five-second fade-in, then a version check against a remote service
 * that also supplies the base URLs stored in shared preferences. When the fade ends, the installed
 * version name and code are read, and the first request sends that name; the version code the
 * server returns decides the next step. If the server's code is higher, a second request with the
 * server's version name leads to setVersionCode2, which stores the URLs and hands the response to
 * VersionUpdate. Otherwise setVersionCode stores the same URLs and moves on to the main, login or
 * launch screen according to stored flags. A non-zero result code shows the server's message,
 * while request errors and exceptions during parsing end the flow without navigating.
 */
package com.weltedor.shezheng.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liuchao.updatelibrary.VersionUpdate;
import com.liuchao.updatelibrary.entity.VersionCodeBean;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.PhoneRegistrationLogin;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity {
    private boolean isSplashShown = false;
    @BindView(R.id.rl_splash)
    LinearLayout rlSplash;
    private AlphaAnimation alpha;

    private VersionCodeBean versionCodeBean;

    /**
     * Static with a default of 0, so if the package lookup fails, any positive server code
     * compares as newer and the update path is taken.
     */
    private static int mVersionCode = 0;  // 当前app版本号
    private static String mVersionName; // 当前app版本名称

    private int Forced;


    //----------------------------------------

    private boolean IsDownLoad = false;
    private int Version_no = 2;


    private long downloadId = -1;

    private String downloadurl;
    private String version;
    private String name;
    private String type1;
    private String des;
    private String isconstraint;
    private String isnewest;
    private String project;
    private String versionCode;
    private String status;
    private String extend1;
    private String extend2;
    private String extend3;
    //参数
    private String info;
    private String Version_name;
    private String beatTestDistinguish;
    private String beatTestParticiple;
    private String beatOnlineDistinguish;
    private String beatOnlineParticiple;

    //----------------------------------------
    @Override
    public int setContentViewID() {
        return R.layout.activity_splash;

    }

    @Override
    public void initView() {
        startAnim();
        // Each launch resets these three preference entries to empty strings and index 0.
        RxSPTool.putString(this, "curreyData", "");
        RxSPTool.putString(this, "specficData", "");
        RxSPTool.putInt(this, "specficDataIndex", 0);

    }

    @Override
    public void initData() {

    }

    private void startAnim() {
        // Fades the layout from invisible to opaque over 5000 ms; setFillAfter keeps it opaque
        // afterwards, and the version check starts only in onAnimationEnd.
        alpha = new AlphaAnimation(0.0f, 1.0f);
        alpha.setDuration(5000);
        alpha.setFillAfter(true);
        alpha.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {//动画结束
                try {
                    // getPackageInfo can throw; the finally block makes sure the version request
                    // still runs, using whatever values the static fields hold at that point.
                    PackageManager pm = getPackageManager();
                    //getPackageName()是当前应用的包名
                    PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
                    mVersionName = pi.versionName;
                    mVersionCode = pi.versionCode;
                    Log.e("TAG", "versionCode==" + mVersionCode);
                    Log.e("TAG", "mVersionName==" + mVersionName);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    getVersionCodeValue();
                }

            }
        });
        rlSplash.startAnimation(alpha);
    }

    private void getVersionCodeValue() { //versionType 获取数据接口
        HttpParams params = new HttpParams();

        params.put("type", "Android", new boolean[0]);
        // The installed version name is sent as versionType; the version code and name read below
        // come from the server's response for that type.
        params.put("versionType", mVersionName, new boolean[0]);
        Log.e("TAG", "params=========" + params);
        OkGoUtils.normalGetRequest("http://version.example/api/version/aiVersion/version", params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    VersionCodeBean versionCodeBean = gson.fromJson(response.body(), VersionCodeBean.class);
                    // Only result code "0" moves on; any other code shows the server's msg as a
                    // toast and stops here.
                    if (versionCodeBean.getCode().equals("0")) {
                        String versionCode = versionCodeBean.getData().getAiVersionDO().getVersionCode(); // 取出服务器端的版本号
                        Log.e("TAG", "versionCode----pp---" + versionCode);
                        String versionName = versionCodeBean.getData().getAiVersionDO().getVersion(); // 取出服务器端的版本名称

                        // Integer comparison of the local code with the server's string code:
                        // local 5 against server 7 goes to the second request, while 7 against 7
                        // or 8 against 7 stores settings and navigates. A non-numeric server code
                        // throws NumberFormatException, which the catch absorbs, so the splash
                        // stays on screen.
                        if (mVersionCode < Integer.parseInt(versionCode)) {
                            //走下面新的接口
                            getVersionCodeValue2(versionName);

                        } else if (mVersionCode == Integer.parseInt(versionCode)) { //版本一致

                            setVersionCode(versionCodeBean);
                        } else if (mVersionCode > Integer.parseInt(versionCode)) {

                            setVersionCode(versionCodeBean);
                        }
                    } else {
                        String msg = versionCodeBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            // A failed request does nothing here, so the splash stays with no navigation.
            @Override
            public void onError(Response<String> response) {
            }
        });
    }


    /**
     * Repeats the version request with the version name the server reported instead of the local
     * one; a "0" result leads to setVersionCode2.
     */
    private void getVersionCodeValue2(String name) { //versionType 获取数据接口
        HttpParams params = new HttpParams();

        params.put("type", "Android", new boolean[0]);
        params.put("versionType", name, new boolean[0]);
        Log.e("TAG", "params====555=====" + params);
        OkGoUtils.normalGetRequest("http://version.example/api/version/aiVersion/version", params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    VersionCodeBean versionCodeBean = gson.fromJson(response.body(), VersionCodeBean.class);
                    if (versionCodeBean.getCode().equals("0")) {
                        setVersionCode2(versionCodeBean);
                    } else {
                        String msg = versionCodeBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            @Override
            public void onError(Response<String> response) {
            }
        });
    }


    /**
     * Copies the response fields, writes the URL preferences chosen by project, then passes the
     * whole response to VersionUpdate. Unlike setVersionCode, it starts no next screen.
     */
    private void setVersionCode2(VersionCodeBean versionCodeBean) {

        downloadurl = versionCodeBean.getData().getAiVersionDO().getDownloadurl();
        version = versionCodeBean.getData().getAiVersionDO().getVersion();
        name = versionCodeBean.getData().getAiVersionDO().getName();
        type1 = versionCodeBean.getData().getAiVersionDO().getType();
        des = versionCodeBean.getData().getAiVersionDO().getDes();
        isconstraint = versionCodeBean.getData().getAiVersionDO().getIsconstraint();
        isnewest = versionCodeBean.getData().getAiVersionDO().getIsnewest();
        project = versionCodeBean.getData().getAiVersionDO().getProject();
        Log.e("TAG", "project===" + project);
        versionCode = versionCodeBean.getData().getAiVersionDO().getVersionCode();
        Log.e("TAG", "服务端versioncode===" + versionCode);
        status = versionCodeBean.getData().getAiVersionDO().getStatus();
        extend1 = versionCodeBean.getData().getAiVersionDO().getExtend1();
        extend2 = versionCodeBean.getData().getAiVersionDO().getExtend2();
        extend3 = versionCodeBean.getData().getAiVersionDO().getExtend3();
        beatTestDistinguish = versionCodeBean.getData().getAiVersionDO().getBeatTestDistinguish();
        beatTestParticiple = versionCodeBean.getData().getAiVersionDO().getBeatTestParticiple();
        beatOnlineDistinguish = versionCodeBean.getData().getAiVersionDO().getBeatOnlineDistinguish();
        beatOnlineParticiple = versionCodeBean.getData().getAiVersionDO().getBeatOnlineParticiple();
        // project picks the source: "0" takes extend2, name and the two test fields; "1" takes
        // extend1, extend3 and the two online fields. Any other value writes nothing, so keys from
        // an earlier run stay in place.
        if ("0".equals(project)) {//测试
            RxSPTool.putString(this, "base_new_url", extend2);
            RxSPTool.putString(this, "base_h5_url", name);
            RxSPTool.putString(this, "paizheng_aipic_url", beatTestDistinguish);
            RxSPTool.putString(this, "paizheng_newrobot5_url", beatTestParticiple);
        } else if ("1".equals(project)) {//上线
            RxSPTool.putString(this, "base_new_url", extend1);
            RxSPTool.putString(this, "base_h5_url", extend3);
            RxSPTool.putString(this, "paizheng_aipic_url", beatOnlineDistinguish);
            RxSPTool.putString(this, "paizheng_newrobot5_url", beatOnlineParticiple);
        }

        // Prompting for and handling the update is left to the VersionUpdate library, which
        // receives the full response.
        VersionUpdate versionUpdate = new VersionUpdate(this);
        versionUpdate.update(versionCodeBean);

    }

    /**
     * Used when the server reports no newer code: it does the same field copies and preference
     * writes as setVersionCode2, then routes the user on.
     */
    private void setVersionCode(VersionCodeBean versionCodeBean) {

        downloadurl = versionCodeBean.getData().getAiVersionDO().getDownloadurl();
        version = versionCodeBean.getData().getAiVersionDO().getVersion();
        name = versionCodeBean.getData().getAiVersionDO().getName();
        type1 = versionCodeBean.getData().getAiVersionDO().getType();
        des = versionCodeBean.getData().getAiVersionDO().getDes();
        isconstraint = versionCodeBean.getData().getAiVersionDO().getIsconstraint();
        isnewest = versionCodeBean.getData().getAiVersionDO().getIsnewest();
        project = versionCodeBean.getData().getAiVersionDO().getProject();
        Log.e("TAG", "project===" + project);
        versionCode = versionCodeBean.getData().getAiVersionDO().getVersionCode();
        Log.e("TAG", "服务端versioncode===" + versionCode);
        status = versionCodeBean.getData().getAiVersionDO().getStatus();
        extend1 = versionCodeBean.getData().getAiVersionDO().getExtend1();
        extend2 = versionCodeBean.getData().getAiVersionDO().getExtend2();
        extend3 = versionCodeBean.getData().getAiVersionDO().getExtend3();
        beatTestDistinguish = versionCodeBean.getData().getAiVersionDO().getBeatTestDistinguish();
        beatTestParticiple = versionCodeBean.getData().getAiVersionDO().getBeatTestParticiple();
        beatOnlineDistinguish = versionCodeBean.getData().getAiVersionDO().getBeatOnlineDistinguish();
        beatOnlineParticiple = versionCodeBean.getData().getAiVersionDO().getBeatOnlineParticiple();
        if ("0".equals(project)) {//测试
            RxSPTool.putString(this, "base_new_url", extend2);
            RxSPTool.putString(this, "base_h5_url", name);
            RxSPTool.putString(this, "paizheng_aipic_url", beatTestDistinguish);
            RxSPTool.putString(this, "paizheng_newrobot5_url", beatTestParticiple);
        } else if ("1".equals(project)) {//上线
            RxSPTool.putString(this, "base_new_url", extend1);
            RxSPTool.putString(this, "base_h5_url", extend3);
            RxSPTool.putString(this, "paizheng_aipic_url", beatOnlineDistinguish);
            RxSPTool.putString(this, "paizheng_newrobot5_url", beatOnlineParticiple);
        }

        // Routing: is_first_open and is_login both true opens MainCenterActivity; is_first_open
        // true without is_login opens PhoneRegistrationLogin; is_first_open not true opens
        // LaunchActivity. Each branch finishes the splash, so Back does not return to it.
        boolean is_login = RxSPTool.getBoolean(getApplicationContext(), "is_login");
        boolean is_open = RxSPTool.getBoolean(getApplicationContext(), "is_first_open");
        if (is_open) {
            if (is_login) {
                Intent intent = new Intent(SplashActivity.this, MainCenterActivity.class);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(SplashActivity.this, PhoneRegistrationLogin.class);
                startActivity(intent);
                finish();
            }
        } else {
            RxActivityTool.skipActivity(SplashActivity.this, LaunchActivity.class);
            finish();

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds rlSplash and the other annotated fields to the layout's views after
        // super.onCreate.
        ButterKnife.bind(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        alpha.cancel();
    }


}
