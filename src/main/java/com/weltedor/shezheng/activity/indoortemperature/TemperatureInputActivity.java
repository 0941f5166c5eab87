/*
 * Collects the answers for an indoor temperature and humidity evaluation and submits them.
 * initData fetches the question groups from the server, fills one answer slot per group with the
 * "000" marker and hands the groups to NewTmpratureHumidityAdapter. Tapping a group row calls
 * ItemChildClick, which stores that group's options and row index and opens a bottom picker popup
 * whose content is set up in getChildView. Confirming writes the choice into the row's slot and
 * may also change the crowd slot and group 0's season options. The start button checks the slots,
 * joins them into a comma-separated string, saves it on the server and opens the detail screen
 * with the returned id.
 */
package com.weltedor.shezheng.activity.indoortemperature;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.adapter.NewTmpratureHumidityAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.SavaReportContextBean;
import com.weltedor.shezheng.bean.TemperatureAndHumidityBean;
import com.weltedor.shezheng.bean.UserPerfectInformationBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.activity.firsthomepage.ImproveInformationActivity;
import com.weltedor.shezheng.utils.CommonPopWindow;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.NestedListView;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.utils.PickerScrollView;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class TemperatureInputActivity extends BaseActivity implements View.OnClickListener, CommonPopWindow.ViewClickListener, NewTmpratureHumidityAdapter.ItemChildClickListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.lv_list)
    NestedListView lvList;
    @BindView(R.id.btn_start)
    Button btnStart;

    /**
     * Picker value of the open popup; it is set when the popup opens and on each scroll selection,
     * and written into listData on confirm.
     */
    private String categoryName;
    /**
     * Question groups from the server; group 0's options are swapped between the full list and the
     * heated-room season list.
     */
    private List<TemperatureAndHumidityBean.DataBean> data;
    /**
     * Options of the last tapped group; getChildView feeds them to the picker, so ItemChildClick
     * must run before the popup is built.
     */
    private List<TemperatureAndHumidityBean.DataBean.AiTemperatureAndHumidityDOBean> aiTemperatureAndHumidityDO;
    private NewTmpratureHumidityAdapter newAdapter;
    /**
     * One answer per group, in group order, where "000" marks an unanswered slot. It stays null
     * until the first successful fetch, which the start button checks.
     */
    private List<String> listData;
    /**
     * Row index of the group being edited; it picks the picker's preselected position and the slot
     * the answer goes into.
     */
    private int index;
    /**
     * Only the group 0 options named "春" or "冬"; they are offered when the room type "供暖房" is
     * picked.
     */
    private List<TemperatureAndHumidityBean.DataBean.AiTemperatureAndHumidityDOBean> heatedRoomSeasonOptions = new ArrayList<>();
    /**
     * All group 0 options in a separate list, so the full list can be restored after switching
     * away from "供暖房".
     */
    private List<TemperatureAndHumidityBean.DataBean.AiTemperatureAndHumidityDOBean> allSeasonOptions = new ArrayList<>();
    private String dataid;
    private boolean isLogin;

    @Override
    public int setContentViewID() {
        return R.layout.activity_temperature_input;
    }

    @Override
    public void initView() {
        setStatusBar();
    }

    @Override
    public void initData() {
        getDataList();
    }

    private void getDataList() {
        HttpParams params = new HttpParams();
        OkGoUtils.normalRequest(Contants.getTemperatureAndHumidityProblem, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // A parse failure or missing field throws, and the catch below swallows it,
                    // leaving the screen without a list.
                    TemperatureAndHumidityBean temperatureAndHumidityBean = new Gson().fromJson(response.body(), TemperatureAndHumidityBean.class);
                    if (temperatureAndHumidityBean.getCode().equals("0")) {
                        data = temperatureAndHumidityBean.getData();
                        listData = new ArrayList<>();
                        // Every slot starts as "000", so the start checks treat each group as
                        // unanswered.
                        for (int i = 0; i < data.size(); i++) {
                            listData.add("000");
                        }
                        // Both option lists are cleared first so a repeated fetch does not add the
                        // same options twice.
                        heatedRoomSeasonOptions.clear();
                        allSeasonOptions.clear();
                        // Only group 0 is scanned. An empty data list makes data.get(0) throw, and
                        // the catch absorbs it, so setData is never reached.
                        for (int i = 0; i < data.get(0).getAiTemperatureAndHumidityDO().size(); i++) {
                            if ("春".equals(data.get(0).getAiTemperatureAndHumidityDO().get(i).getName())) {
                                heatedRoomSeasonOptions.add(data.get(0).getAiTemperatureAndHumidityDO().get(i));

                            }
                            if ("冬".equals(data.get(0).getAiTemperatureAndHumidityDO().get(i).getName())) {
                                heatedRoomSeasonOptions.add(data.get(0).getAiTemperatureAndHumidityDO().get(i));
                            }
                        }
                        // The copy is its own ArrayList, so later replacing group 0's option list
                        // does not shrink it.
                        allSeasonOptions.addAll(data.get(0).getAiTemperatureAndHumidityDO());

                        setData(data);
                    } else {
                        RxToast.showToast("网络异常");
                    }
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

    private void setData(List<TemperatureAndHumidityBean.DataBean> bean) {
        // A null or empty list leaves any earlier adapter in place.
        if (bean != null && bean.size() > 0) {
            // A new adapter is built on every call, so the answers must be pushed into it again
            // afterwards.
            newAdapter = new NewTmpratureHumidityAdapter(this, bean);
            lvList.setAdapter(newAdapter);
            newAdapter.setItemChildClickListener(this);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //butterknife设置,当前界面
        ButterKnife.bind(this);
    }

    //设置选择器Popup
    private void setAddressSelectorPopup(View v) {
        int screenHeigh = getResources().getDisplayMetrics().heightPixels;
        // Height is 30% of the screen, e.g. 2000 px gives Math.round(600.0f) = 600 px, and width
        // fills the parent; passing this as the view listener is how getChildView receives the
        // inflated picker layout.
        CommonPopWindow.newBuilder().setView(R.layout.pop_picker_selector_bottom).setAnimationStyle(R.style.PopupWindowAnimation).setBackgroundDrawable(new BitmapDrawable()).setSize(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(screenHeigh * 0.3f)).setViewOnClickListener(this).setBackgroundDarkEnable(true).setBackgroundAlpha(0.7f).setBackgroundDrawable(new ColorDrawable(999999)).build(this).showAsBottom(v);
    }

    @Override
    public void ItemChildClick(View view, TemperatureAndHumidityBean.DataBean bean, int i) {
        // The options and index are stored before the popup is built because getChildView reads
        // them from these fields.
        aiTemperatureAndHumidityDO = bean.getAiTemperatureAndHumidityDO();
        index = i;
        setAddressSelectorPopup(view);

    }

    @Override
    public void onClick(View v) {


    }

    @Override
    public void getChildView(final PopupWindow mPopupWindow, View view, int mLayoutResId) {

        // Only the bottom picker layout gets set up; other layouts are left untouched.
        if (mLayoutResId == R.layout.pop_picker_selector_bottom) {
            TextView img_guanbi = view.findViewById(R.id.img_guanbi);
            TextView tv_cancel = view.findViewById(R.id.tv_cancel);
            view.findViewById(R.id.tv_please_choose);
            PickerScrollView textSelector = view.findViewById(R.id.pv_select);
            textSelector.setData(aiTemperatureAndHumidityDO);

            // Rows 3 and 4 start at picker position 70, row 5 at position 49 and every other row
            // at the first entry.
            if (index == 3 || index == 4) {
                textSelector.setSelected(70);
            } else if (index == 5) {
                textSelector.setSelected(49);
            } else {
                textSelector.setSelected(0);
            }
            // Taken from the preselected entry at once, so confirming without scrolling stores
            // that entry.
            categoryName = textSelector.getSelected();
            textSelector.setOnSelectListener(new PickerScrollView.onSelectListener() {

                @Override
                public void onSelect(TemperatureAndHumidityBean.DataBean.AiTemperatureAndHumidityDOBean bean) {
                    categoryName = bean.getName();

                }
            });


            img_guanbi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                    // The tapped row's slot is always overwritten first, before any dependent
                    // slots are adjusted.
                    listData.set(index, categoryName);
                    // Picking a room type at row 1 also fills crowd slot 2: "婴幼儿室" sets
                    // "婴幼儿（0-3岁）", "老人室" sets "老年人（60-120岁）", "孕妇室" sets "孕妇（14-45岁）", and any
                    // other value resets it to "000".
                    if (index == 1) {
                        if ("婴幼儿室".equals(categoryName)) {
                            listData.set(2, "婴幼儿（0-3岁）");
                        } else if ("老人室".equals(categoryName)) {
                            listData.set(2, "老年人（60-120岁）");
                        } else if ("孕妇室".equals(categoryName)) {
                            listData.set(2, "孕妇（14-45岁）");
                        } else {
                            listData.set(2, "000");
                        }

                    }
                    // For "供暖房", season slot 0 is forced to "冬" and group 0 offers only the "春"
                    // and "冬" options. Any other room type restores the full season list but keeps
                    // whatever slot 0 already holds.
                    if (index == 1) {
                        if ("供暖房".equals(categoryName)) {
                            //冬
                            listData.set(0, "冬");
                            data.get(0).setAiTemperatureAndHumidityDO(heatedRoomSeasonOptions);
                            setData(data);
                        } else {
                            data.get(0).setAiTemperatureAndHumidityDO(allSeasonOptions);
                            setData(data);
                        }
                    }
                    // Runs after any setData(data) above, so the answers reach the newly created
                    // adapter rather than the replaced one.
                    newAdapter.setData(listData);
                    newAdapter.notifyDataSetChanged();
                }
            });
            // Cancel only closes the popup; categoryName may have changed while scrolling, but
            // listData does not.
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });
        }
    }

    @OnClick({R.id.rl_back, R.id.btn_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_start:
                // Checks run in order and stop at the first failure: season, room type, crowd,
                // then at least one of slots 3 and 5, then slot 4 only together with slot 3. They
                // read slots 0 to 5, so at least six groups must have been returned.
                if (listData == null || "000".equals(listData.get(0))) {
                    RxToast.showToast("为了给您更准确的测评，请选择您所需测评的“季节”！");
                    return;
                }
                if ("000".equals(listData.get(1))) {
                    RxToast.showToast("为了给您更准确的测评，请选择您所需测评的“居室类型”！");
                    return;
                }
                if ("000".equals(listData.get(2))) {
                    RxToast.showToast("“为了给您更准确的测评，请选择您所需测评的“居室人群”！");
                    return;
                }
                if ("000".equals(listData.get(3)) && "000".equals(listData.get(5))) {
                    RxToast.showToast("为了给您更准确的测评，“室内温度”和“室内湿度”至少选择一项！");
                    return;
                }

                if ("000".equals(listData.get(3))) {
                    if (!"000".equals(listData.get(4))) {
                        RxToast.showToast("为了给您更准确的测评，您选择“室外温度”时也需要选择“室内温度”！");
                        return;
                    }
                }


                // Slots 0 to 2 passed the checks above, so they are always added, while slots 3 to
                // 5 fall back to "10000". E.g. 冬, 供暖房, 孕妇（14-45岁）, 22, unset, 45 gives
                // "冬,供暖房,孕妇（14-45岁）,22,10000,45".
                String str = "";
                if (!"000".equals(listData.get(0))) {
                    str += listData.get(0) + ",";
                }
                if (!"000".equals(listData.get(1))) {
                    str += listData.get(1) + ",";
                }
                if (!"000".equals(listData.get(2))) {
                    str += listData.get(2) + ",";
                }
                if (!"000".equals(listData.get(3))) {
                    str += listData.get(3) + ",";
                } else {
                    str += "10000,";
                }
                if (!"000".equals(listData.get(4))) {
                    str += listData.get(4) + ",";
                } else {
                    str += "10000,";

                }
                if (!"000".equals(listData.get(5))) {
                    str += listData.get(5) + ",";
                } else {
                    str += "10000,";

                }
                // str can never be empty here because slots 3 to 5 always add a value, so the
                // trailing comma is always cut.
                if (!TextUtils.isEmpty(str)) {
                    str = str.substring(0, str.length() - 1);
                    Log.e("TAG", "joint====" + str);
                }
                saveReportContext(str);

                break;
        }
    }

    /**
     * Posts the joined answers with addType 1 and the stored user_id. On code "0", the returned id
     * and the same text are handed to TmperatureHumidityDetailActivity; other codes show nothing.
     */
    private void saveReportContext(final String text) {
        HttpParams params = new HttpParams();
        params.put("addType", 1);
        params.put("content", text);
        params.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.saveTemperatureAndHumidityReport, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    SavaReportContextBean savaReportContextBean = new Gson().fromJson(response.body(), SavaReportContextBean.class);
                    if (savaReportContextBean.getCode().equals("0")) {
                        // The id is kept in the field as well as passed in the bundle.
                        dataid = savaReportContextBean.getData();
                        Bundle bundle = new Bundle();
                        bundle.putString("text", text);
                        bundle.putString("dataid", dataid);
                        RxActivityTool.skipActivity(TemperatureInputActivity.this, TmperatureHumidityDetailActivity.class, bundle);
                    }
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

    //获取用户信息
    private void getQueryUserPerfectInformation(final String text, final String dataid) {
        // Fetches the profile for the stored user_id. Code "0" opens the detail screen with the
        // given text and id, and code "1" shows the server's message and opens
        // ImproveInformationActivity with the user id instead.
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.queryUserPerfectInformation, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    UserPerfectInformationBean userPerfectInformationBean = new Gson().fromJson(response.body(), UserPerfectInformationBean.class);
                    if (userPerfectInformationBean.getCode().equals("0")) {
                        userPerfectInformationBean.getData();

                        Bundle bundle = new Bundle();
                        bundle.putString("text", text);
                        bundle.putString("dataid", dataid);

                        RxActivityTool.skipActivity(TemperatureInputActivity.this, TmperatureHumidityDetailActivity.class, bundle);

                    } else if (userPerfectInformationBean.getCode().equals("1")) {
                        String data2 = userPerfectInformationBean.getData();
                        RxToast.showToast(data2);

                        Bundle bundle = new Bundle();
                        bundle.putString("userId", RxSPTool.getString(TemperatureInputActivity.this, "user_id"));

                        RxActivityTool.skipActivity(TemperatureInputActivity.this, ImproveInformationActivity.class, bundle);
                    }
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
}
