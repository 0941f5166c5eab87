/*
 * Shows a two-column grid of items fetched from the URL in Contants.dmensionName, and turns a tap
 * on an item into a location fix plus a picture-assistant request. A tap first checks the
 * "is_login" flag in shared preferences: logged-out users are sent to PhoneRegistrationLogin, and
 * logged-in users are asked for fine-location permission. Once that permission is granted, the
 * fragment starts an AMap location client, stores the item's identifiers in preferences and posts
 * a JSON request to Contants.AIPIC. The reply is shown in a confirmation dialog whose button opens
 * IntelligentPhotoTake1Activty. The field data is filled by the network callback and indexed by
 * the click handler, and url must be set in initView before initData uses it.
 */
package com.weltedor.shezheng.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.PhoneRegistrationLogin;
import com.weltedor.shezheng.activity.paizheng.IntelligentPhotoTake1Activty;
import com.weltedor.shezheng.adapter.TakePicAdapter;
import com.weltedor.shezheng.bean.AttentionBean;
import com.weltedor.shezheng.bean.PaizhengBean;
import com.weltedor.shezheng.bean.TakePicBean;
import com.weltedor.shezheng.listener.OnButtonClick;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.popu.RxDialogSureTip;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.HttpUtils;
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

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class TakePicFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Cached instance shared by every caller of newInStance.
     */
    private static TakePicFragment takePicFragment;

    private String TAG = "TakePicFragment";

    private String url;
    /**
     * Null until the first response with a non-empty list, and replaced by each such response;
     * getPermission reads it by the adapter position that was tapped.
     */
    private List<TakePicBean.DataBean> data;
    private TakePicAdapter adapter;
    private List<PaizhengBean> dataList = new ArrayList<>();



    /**
     * Creates the instance on the first call only and returns that same object on every later
     * call.
     */
    public static TakePicFragment newInStance() {
        if (takePicFragment == null) {
            takePicFragment = new TakePicFragment();
        }
        return takePicFragment;
    }

    @Override
    public int setContentViewID() {
        return R.layout.fragment_take_pic;
    }

    @Override
    public void initView(View v) {

        setStatusBar(R.id.tv_status_bar);

        // dmensionName reads this field, so it has to be assigned before initData runs.
        url = Contants.dmensionName;


    }

    @Override
    public void initData() {

        // The response handler calls adapter.setNewData, so it depends on the adapter created just
        // below being assigned before a reply arrives.
        dmensionName();

        // Two columns, so items are laid out in pairs per row.
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new TakePicAdapter(new TakePicAdapter.onClickListener() {
            @Override
            public void onClickListener(int position) {

                // Anything other than a stored true sends the user to the login screen instead of
                // asking for permission.
                boolean islogin = RxSPTool.getBoolean(getContext(), "is_login");

                if (islogin) {
                    getPermission(position);
                } else {
                    RxActivityTool.skipActivity(getContext(), PhoneRegistrationLogin.class);
                }

            }
        });
        rvList.setAdapter(adapter);

    }

    /**
     * Builds a one-off HttpUtils subclass for url and starts it with clicent; the two overrides
     * are the only places where the result is handled.
     */
    private void dmensionName() {
        HttpUtils httpUtils = new HttpUtils(url) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure only a toast is shown, and the grid keeps whatever data it already
                // had.
                Toast.makeText(getContext(), "数据获取异常", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {

                Gson gson = new Gson();
                TakePicBean takePicBean = gson.fromJson(response, TakePicBean.class);
                // A null or empty list leaves data and the adapter unchanged, so an empty reply
                // never clears items that are already shown.
                if (takePicBean.getData() != null && takePicBean.getData().size() > 0) {
                    data = takePicBean.getData();
                    adapter.setNewData(data);
                }
            }
        };
        httpUtils.clicent();
    }

    private OnButtonClick onButtonClick;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnButtonClick, otherwise this cast throws
        // ClassCastException while the fragment attaches.
        onButtonClick = (OnButtonClick)getActivity();
    }


    /**
     * The position is captured as final so that the asynchronous grant callback can look up the
     * tapped item after the permission dialog closes.
     */
    private void getPermission(final int position) {
        EasyPermission.with(getActivity())
                .addPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
                .addRequestPermissionRationaleHandler(android.Manifest.permission.ACCESS_FINE_LOCATION, new RequestPermissionRationalListener() {
                    @Override
                    public void onRequestPermissionRational(String permission, boolean isLastTime, NextAction nextAction) {
                        // No explanation is shown; the request simply proceeds whenever a
                        // rationale would be needed.
                        nextAction.next(NextActionType.NEXT);
                    }
                })
                .request(new PermissionRequestListener() {
                    @Override
                    public void onCancel(String s) {

                    }

                    @Override
                    public void onGrant(Map<String, GrantResult> map) {
                        Collection<GrantResult> values = map.values();
                        // The map holds one result per requested permission, and any DENIED entry
                        // stops the flow with a toast before location or network work starts.
                        if (values.contains(GrantResult.DENIED)) {
                            Toast.makeText(getContext(), "请到授权管理中打开位置权限", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (values.contains(GrantResult.GRANT)) {

                            //启动定位
                            initLocation();

                            List<String> list = new ArrayList<>();
                            // extend1 is expected to be a JSON array of objects, each with a
                            // "value" key; for example [{"value":"a"},{"value":"b"}] yields
                            // ["a","b"]. A non-object element makes the cast throw
                            // ClassCastException.
                            String extend1 = data.get(position).getExtend1();
                            if (!TextUtils.isEmpty(extend1)) {

                                JSONArray jsonArray = JSONObject.parseArray(extend1);
                                for (Object o : jsonArray) {
                                    String string = ((JSONObject) o).getString("value");
                                    list.add(string);
                                }

                            }
                            RxSPTool.putString(getContext(), "dmensionId", data.get(position).getId());

                            // The same aiid is stored here and also sent as the "class" field of
                            // the request.
                            RxSPTool.putString(getContext(), "aiid", data.get(position).getAiid());

                            RxSPTool.putString(getContext(), "dmensionId", data.get(position).getAiid());

                            newrobot(data.get(position).getAiid());
                        }
                    }
                });
    }


    /*****
     *
     * 定位结果回调，重写onLocationChanged方法
     *
     ****/
    public  AMapLocationListener mLocationListener = new AMapLocationListener(){
        // A null location or a non-zero error code is ignored and the client keeps running; only a
        // successful fix is saved and stops updates.
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    //获取纬度
                    double latitude = amapLocation.getLatitude();
                    //获取经度
                    double longitude = amapLocation.getLongitude();
                    //城市
                    String city = amapLocation.getCity();

                    // Coordinates are stored as strings through concatenation, for example 30.5
                    // becomes "30.5"; the longitude key is spelled "longtitude", and readers must
                    // use that spelling.
                    RxSPTool.putString(getContext(), "latitude", latitude + "");

                    RxSPTool.putString(getContext(), "longtitude", longitude + "");

                    RxSPTool.putString(getContext(), "city", city);

                    // Stopping after the first successful fix gives exactly one stored location
                    // for each call to initLocation.
                    mLocationClient.stopLocation();
                    int errorcode = amapLocation.getErrorCode();
                    RxLogTool.i("location==", "latitude=" + latitude + ",longitude=" + longitude + ",city=" + city + ",errorCode=" + errorcode);
                }

            }
        }
    };

    //声明AmapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    private void initLocation() {

        mLocationOption = new AMapLocationClientOption();

        // Any earlier client is stopped, detached and destroyed first, so repeated taps never
        // leave two clients delivering to the shared listener.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getContext());

        mLocationClient.setLocationListener(mLocationListener);

        // Without address data the fix carries no city, and an empty city would be stored.
        mLocationOption.setNeedAddress(true);

        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before any tap got location permission;
        // nulling the field stops a second release.
        if(mLocationClient != null){
            mLocationClient.stopLocation();
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }


    /**
     * 请求机器人
     */
    private void newrobot(String aiid) {

        Map<String, String> map = new HashMap<>();
        map.put("type", "13");
        map.put("class", aiid);

        Gson gson = new Gson();
        String json = gson.toJson(map);

        OkGoUtils.progressRequest(Contants.AIPIC, getActivity(), json, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                // A null response is dropped silently, and no dialog appears.
                if (response == null) {
                    return;
                }

                Log.i("返回数据", response.body());

                Gson gson = new Gson();
                // Declared final because the dialog's click listener captures it and passes it to
                // the next screen.
                final AttentionBean attentionBean = gson.fromJson(response.body(), AttentionBean.class);

                final RxDialogSureTip rxDialogSureTip = new RxDialogSureTip(getContext());
                rxDialogSureTip.setTitle("说明");
                // With an empty explain, the dialog keeps its default content and still shows a
                // title and a button.
                if (!TextUtils.isEmpty(attentionBean.explain)) {

                    rxDialogSureTip.setContent(attentionBean.explain);
                }
                rxDialogSureTip.setSure("确定");
                rxDialogSureTip.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passing the bean through putExtra requires AttentionBean to be
                        // Serializable or Parcelable; the dialog is cancelled only after the
                        // activity has been started.
                        getActivity().startActivity(new Intent(getContext(), IntelligentPhotoTake1Activty.class).putExtra("attentionBean", attentionBean));
                        rxDialogSureTip.cancel();
                    }

                });
                rxDialogSureTip.show();
            }

            // Errors are ignored: no message appears and the user stays on the grid.
            @Override
            public void onError(Response<String> response) {

            }
        });
    }
}
