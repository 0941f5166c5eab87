/*
 * Fetches third-level disease labels from the server for a first-level and a second-level label
 * and shows them as a multi-select tag cloud capped at selectdMax. The constructor takes the
 * second-level label from the caller's list at position p. initData sends the request, and only a
 * response with code "0" builds the label list and installs the adapter. Each selection change
 * writes the chosen labels, comma-joined, to preferences under "infectioudisease". No state is
 * saved across recreation, and every tag starts unselected.
 */
package com.weltedor.shezheng.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.InfectiouDiseaseThreeBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class DiseaseFlowLayoutFragment extends BaseFragment {


    @BindView(R.id.id_flowlayout)
    TagFlowLayout idFlowlayout;
    Unbinder unbinder;
    private List<Boolean> bList = new ArrayList<>();
    /**
     * Null until a successful response; its order matches infectiousDiseaseTypeThree, so a tag
     * position indexes both.
     */
    private ArrayList<String> diseaseThreeList;
    private String selectdMax;
    private InfectiouDiseaseThreeBean infectiouDiseaseThreeBean;
    private List<InfectiouDiseaseThreeBean.DataBean.InfectiousDiseaseTypeThreeBean> infectiousDiseaseTypeThree;
    private String frirstLabel;
    /**
     * Set once from the caller's list; an index p outside the list throws in the constructor.
     */
    private final String labName;

    @SuppressLint("ValidFragment")
    public DiseaseFlowLayoutFragment(ArrayList<String> list, int p, String first, String select_max) {
        labName = list.get(p);
        Log.e("TAG", "la====ppp=" + labName + p);
        frirstLabel = first;
        selectdMax = select_max;
    }

    @Override
    public int setContentViewID() {
        return R.layout.fragment_disease_flow_layout;
    }

    @Override
    public void initView(View view) {
        setStatusBar();
    }

    @Override
    public void initData() {
        getThreeList();
    }

    //获取三级标签
    private void getThreeList() {
        HttpParams params = new HttpParams();
        params.put("disseseName", frirstLabel);
        params.put("disseseNameTwo", labName);
        OkGoUtils.normalRequest(Contants.getInfectiousDiseaseThree, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                // Bad JSON, a null code or null data throws here and is only printed, leaving the
                // tag cloud empty; any code other than "0" also leaves it empty without a message.
                try {
                    infectiouDiseaseThreeBean = new Gson().fromJson(response.body(), InfectiouDiseaseThreeBean.class);
                    if (infectiouDiseaseThreeBean.getCode().equals("0")) {
                        infectiousDiseaseTypeThree = infectiouDiseaseThreeBean.getData().getInfectiousDiseaseTypeThree();
                        diseaseThreeList = new ArrayList<>();
                        for (int i = 0; i < infectiousDiseaseTypeThree.size(); i++) {
                            String label = infectiousDiseaseTypeThree.get(i).getLabel();
                            diseaseThreeList.add(label);
                        }
                        // The adapter is created only once the label list is complete, since
                        // TagAdapter is built over diseaseThreeList.
                        setAdapter();
                        for (int i = 0; i < infectiousDiseaseTypeThree.size(); i++) {
                            bList.add(false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onError(Response<String> response) {
                // Only a toast is shown; no retry is made and no tags appear.
                RxToast.showToast("网络异常");
            }
        });
    }


    /**
     * Unlike the symptom fragment, no initial selection is applied, so every tag starts
     * unselected.
     */
    private void setAdapter() {
        final LayoutInflater mInflater = LayoutInflater.from(getActivity());
        idFlowlayout.setAdapter(new TagAdapter<String>(diseaseThreeList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.text_view_new, idFlowlayout, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String s) {
                return s.equals("Android");
            }
        });

        idFlowlayout.setOnTagClickListener((view, position, parent) -> {
            Log.e("TAG", "position----====" + position);
            return true;
        });
        idFlowlayout.setOnSelectListener(selectPosSet -> {
            Log.e("TAG", "choose:" + selectPosSet.toString());
            Log.e("TAG", "11111" + selectPosSet.size());
            // With max "3", selecting a third tag shows the limit toast; setMaxSelectCount from
            // onCreateView is what stops further picks.
            if (selectPosSet.size() >= Integer.parseInt(selectdMax)) {
                RxToast.showToast("亲，最多选择" + selectdMax + "个症状信息");
            }
            List<String> list = new ArrayList<>();
            // Positions map to labels through diseaseThreeList; set iteration order decides the
            // stored order.
            for (Integer integer : selectPosSet) {
                String s = diseaseThreeList.get(integer);
                list.add(s);
            }
            String joint = "";
            for (int i = 0; i < list.size(); i++) {
                joint += list.get(i) + ",";
            }
            // When nothing is selected, "" is written, so a cleared selection is not read back
            // from "infectioudisease".
            if (!TextUtils.isEmpty(joint)) {
                // Drops the trailing comma: picks "A" and "B" build "A,B," and become "A,B".
                joint = joint.substring(0, joint.length() - 1);
                Log.e("TAG", "joint====" + joint);
                RxSPTool.putString(getActivity(), "infectioudisease", joint);
            } else {
                RxSPTool.putString(getActivity(), "infectioudisease", "");
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The cap is set when the view is bound, before the labels arrive from the server.
        unbinder = ButterKnife.bind(this, view);
        idFlowlayout.setMaxSelectCount(Integer.parseInt(selectdMax));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears idFlowlayout; a response arriving after this would reach a null layout in
        // setAdapter.
        unbinder.unbind();
    }

    @Override
    public void setStatusBar() {
        // White status bar with dark icons, content fitted below system windows.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.5f)
                .statusBarColor(R.color.white)    //状态栏颜色，不写默认透明色
                .fullScreen(false)
                .init();
    }

    @Override
    public void setStatusBar(int barViewId) {
        // Uses the given view as the status bar spacer, with light icons and a white navigation
        // bar.
        mImmersionBar.statusBarView(barViewId)
                .statusBarDarkFont(false, 0.5f)
                .navigationBarColor(R.color.white)//导航栏颜色，不写默认黑色
                .fullScreen(false)
                .init();
    }


}
