/*
 * Lists the routine blood test items for one function type and opens a data entry screen for the
 * item the user picks. The function type from the launching intent and the stored user id are
 * posted to the server. A reply with code "0" is parsed with Gson and shown through
 * RoutineBloodAdapter. Tapping a child view of an enabled item starts
 * MonitoringDataVersionActivity with that item's details and sets a flag. On returning, onResume
 * then requests the list again.
 */
package com.weltedor.shezheng.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.MonitoringDataVersionActivity;
import com.weltedor.shezheng.adapter.RoutineBloodAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.RoutineBloodBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

/**
 * 常规血检
 */
public class RoutineBloodTestActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopBar;
    @BindView(R.id.edt_search_content)
    EditText edtSearchContent;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Read once in initView and sent as the funcationType parameter on every list request.
     */
    private String fucationType;
    /**
     * Stays false until the user opens an item's entry screen, so onResume makes no request before
     * then.
     */
    private boolean isAddData = false;

    @Override
    public int setContentViewID() {
        return R.layout.activity_routine_blood_test;
    }

    @Override
    public void initView() {
        setStatusBar();
        fucationType = getIntent().getStringExtra("fucationType");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(layoutManager);
    }

    @Override
    public void initData() {
        getIntelligenceSecond();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once set, the flag is never reset, so after the first item screen every later resume
        // reloads the list.
        if (isAddData) {
            getIntelligenceSecond();
        }
    }


    /**
     * Posts the function type and the user id saved in shared preferences to the
     * Contants.getIntelligenceSecond address. A successful reply replaces the list, and a request
     * error shows a network toast.
     */
    private void getIntelligenceSecond() {
        HttpParams params = new HttpParams();
        params.put("funcationType", fucationType);
        params.put("userId", RxSPTool.getString(RoutineBloodTestActivity.this, "user_id"));
        Log.e("TAG", "params====" + params);
        OkGoUtils.progressRequest(Contants.getIntelligenceSecond, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // A body that is not valid JSON, or a reply whose code is null, throws here
                    // and lands in the catch, which leaves the current list on screen.
                    RoutineBloodBean routineBloodBean = new Gson().fromJson(response.body(), RoutineBloodBean.class);
                    // Any code other than "0" is ignored without a message to the user.
                    if (routineBloodBean.getCode().equals("0")) {
                        List<RoutineBloodBean.DataBean> routineBloodList = routineBloodBean.getData();
                        setRoutineBloodData(routineBloodList);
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

    private void setRoutineBloodData(final List<RoutineBloodBean.DataBean> routineBloodList) {
        // A null or empty list keeps whatever adapter is already set, so an empty reply does not
        // clear earlier rows.
        if (routineBloodList != null && routineBloodList.size() > 0) {
            // Each load creates a fresh adapter over the new list rather than updating the old
            // one.
            RoutineBloodAdapter bloodAdapter = new RoutineBloodAdapter(RoutineBloodTestActivity.this, routineBloodList);
            rvList.setAdapter(bloodAdapter);
            bloodAdapter.notifyDataSetChanged();

            // Fires for child views the adapter registers for clicks. The position indexes the
            // same list the adapter shows.
            bloodAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    String fucationType = routineBloodList.get(position).getFucationType(); //功能编码
                    String fucationLevel = routineBloodList.get(position).getFucationLevel(); //功能层级
                    String name = routineBloodList.get(position).getName();//功能名称
                    String unit = routineBloodList.get(position).getUnit(); //计值单位
                    Log.e("TAG", "unit---" + unit);
                    String dataString = routineBloodList.get(position).getDataString(); //计值

                    String funcationStatus = routineBloodList.get(position).getFuncationStatus(); //功能状态
                    String remark = routineBloodList.get(position).getRemark(); //HBPM检测心率间隔值
                    String dataType = routineBloodList.get(position).getDataType(); //糖化与血糖曲线校准参数标志
                    // Status "0" opens the entry screen, "1" shows a notice that the feature is
                    // still in development, and any other value does nothing.
                    if ("0".equals(funcationStatus)) { //启用
                        // Set before leaving, so onResume refreshes the list when this screen
                        // comes back to the front.
                        isAddData = true;
                        Bundle bundle = new Bundle();
                        bundle.putString("fucationType", fucationType);
                        // The labId extra carries the same stored user id that the list request
                        // sends.
                        bundle.putString("labId", RxSPTool.getString(RoutineBloodTestActivity.this, "user_id"));
                        bundle.putString("name", name);
                        bundle.putString("unit", unit);
                        // The item's remark is passed on under the key intervalValue.
                        bundle.putString("intervalValue", remark);
                        bundle.putString("dataType", dataType);
                        // Marks the launch as coming from this routine blood screen.
                        bundle.putBoolean("isRoutine", true);

                        RxActivityTool.skipActivity(RoutineBloodTestActivity.this, MonitoringDataVersionActivity.class, bundle);
                    } else if ("1".equals(funcationStatus)) {
                        Toast.makeText(RoutineBloodTestActivity.this, "此功能研发中,敬请期待", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
