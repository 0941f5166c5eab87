/*
 * Shows a server-supplied list of interest categories as selectable tags and returns the chosen
 * list to the caller. The interestData extra decides which tags start selected. getDiseaseList
 * fetches the list with chooseType 8, and on code "0" setPointInterestData hands it to setAdapter.
 * Each tap flips the matching DataBean's status, and each selection change writes the comma-joined
 * selected texts to shared preferences under interestCheck. The confirm button serializes the
 * whole list, statuses included, back to the caller as the activity result.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.PointInterestBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PointsInterestActivity extends BaseActivity {
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.id_interest_flowlayout)
    TagFlowLayout idInterestFlowlayout;
    @BindView(R.id.btn_define)
    Button btnDefine;
    private String byUserId;
    /**
     * Categories passed in by the caller; a category starts selected when its text occurs anywhere
     * in this string.
     */
    private String interestData;
    /**
     * Server list in display order; its indexes match interestList and the tag positions, and its
     * status values are what the confirm button sends back.
     */
    private List<PointInterestBean.DataBean> interestBeanData;
    /**
     * Tag texts built from interestBeanData by setAdapter and read by position in the selection
     * listener.
     */
    private ArrayList<String> interestList;
    private List<Boolean> disList = new ArrayList<>();

    @Override
    public int setContentViewID() {
        return R.layout.activity_points_interest;
    }

    @Override
    public void initView() {
        setStatusBar();
        getIntent().getStringExtra("byUserId");
        interestData = getIntent().getStringExtra("interestData");
        // The request is asynchronous; tags appear only once onSuccess has handed a non-empty list
        // to setAdapter.
        getDiseaseList();
    }

    @Override
    public void initData() {

    }

    private void getDiseaseList() {
        HttpParams params = new HttpParams();
        params.put("chooseType", 8);
        OkGoUtils.normalRequest(Contants.getCompleteInformationList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // Any exception here, such as unparsable JSON or a null code, is caught and
                    // only printed, so the screen stays empty and no toast is shown.
                    PointInterestBean pointInterestBean = new Gson().fromJson(response.body(), PointInterestBean.class);
                    if (pointInterestBean.getCode().equals("0")) {
                        interestBeanData = pointInterestBean.getData();
                        setPointInterestData(interestBeanData);
                    } else {
                        String msg = pointInterestBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A network failure shows a generic toast and leaves interestBeanData unset, so
                // the confirm button then does nothing.
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }

    private void setPointInterestData(List<PointInterestBean.DataBean> interestBeanData) {
        // A null or empty list leaves the flow layout without an adapter.
        if (interestBeanData != null && interestBeanData.size() > 0) {
            setAdapter();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields are filled only here, after the base class's onCreate has returned.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_close, R.id.btn_define})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_close:
                finish();
                break;
            case R.id.btn_define:
                // Gson turns a null list into the text "null", so the explicit null check is what
                // keeps the screen open when no list has loaded. Otherwise the JSON of every
                // DataBean, tapped or not, is returned under key interestData inside the extra
                // named interest.
                String toJson = new Gson().toJson(interestBeanData);
                if (interestBeanData != null && !TextUtils.isEmpty(toJson)) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("interestData", toJson);
                    intent.putExtra("interest", bundle);
                    this.setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    private void setAdapter() {
        // Rebuilt on each call so that its positions line up one-to-one with interestBeanData.
        interestList = new ArrayList<>();
        for (int i = 0; i < interestBeanData.size(); i++) {
            String tradeCategory = interestBeanData.get(i).getTradeCategory();
            interestList.add(tradeCategory);
        }
        LayoutInflater mInflater = LayoutInflater.from(this);
        idInterestFlowlayout.setAdapter(new TagAdapter<String>(interestList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated with the flow layout as parent for its layout params but not attached
                // here.
                TextView tv = (TextView) mInflater.inflate(R.layout.text_view_new_test, idInterestFlowlayout, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String s) {
                return s.equals("Android");
            }
        });
        idInterestFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override

            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Flips the tapped item's status: "0" becomes "1", and any other value becomes
                // "0".
                if (interestBeanData.get(position).getStatus().equals("0")) {
                    interestBeanData.get(position).setStatus("1");
                } else {
                    interestBeanData.get(position).setStatus("0");
                }
                return true;
            }
        });
        idInterestFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Maps each selected position to its tag text and joins the texts with commas. For
                // selected texts A and C the loop yields "A,C," and the trim gives "A,C". With
                // nothing selected, joint stays empty, the trim is skipped and an empty string is
                // stored.
                List<String> alist = new ArrayList<String>();
                for (Integer integer : selectPosSet) {
                    String s = interestList.get(integer);
                    alist.add(s);//获取选中的值
                }
                String joint = "";
                for (int i = 0; i < alist.size(); i++) {
                    joint += alist.get(i) + ",";
                }
                if (!TextUtils.isEmpty(joint)) {
                    joint = joint.substring(0, joint.length() - 1);
                    Log.e("TAG", "joint====" + joint);
                }
                RxSPTool.putString(PointsInterestActivity.this, "interestCheck", joint);
            }
        });
        // Preselects every category whose text is a substring of interestData and sets its status
        // to "1", so the returned JSON agrees with the visible selection. For example, with
        // interestData "Yoga,Tea" a category "Tea" starts selected.
        Set<Integer> selectedList = new HashSet<Integer>();
        for (int i = 0; i < interestBeanData.size(); i++) {
            if (!TextUtils.isEmpty(interestData) && interestData.contains(interestBeanData.get(i).getTradeCategory())) {
                interestBeanData.get(i).setStatus("1");
                selectedList.add(i);
            }
        }
        // Applies the preselection through the adapter installed a few lines above.
        idInterestFlowlayout.getAdapter().setSelectedList(selectedList);
    }
}
