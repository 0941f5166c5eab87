/*
 * Lets the user choose diseases from a server-supplied list shown as tags, and returns the choice
 * to the caller. initView reads the previously chosen disease text from the intent and requests
 * the list. On success, setAdapter fills the tag layout, pre-selects entries whose names occur in
 * that text, and wires the click and select listeners. Tag clicks flip each item's status in the
 * shared diseaseCheckList, while selection changes write the comma-joined names to shared
 * preferences. The confirm button serialises the whole list, statuses included, into the result.
 */
package com.weltedor.shezheng.activity.firsthomepage;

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
import com.weltedor.shezheng.bean.DiseaseCheckBean;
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

public class DiseaseCheckActivity extends BaseActivity {
    @BindView(R.id.id_disease_flowlayout)
    TagFlowLayout idDiseaseFlowlayout;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.btn_define)
    Button btnDefine;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
   /**
    * Server list shared by every step: tag clicks and pre-selection change each item's status
    * here, and confirm serialises the whole list.
    */
   private List<DiseaseCheckBean.DataBean> diseaseCheckList;
   private String byUserId;
   private List<Boolean> disList=new ArrayList<>();
   /**
    * Earlier choice passed in by the caller; setAdapter checks each category name against it by
    * substring.
    */
   private String diseaseData;
    @Override
    public int setContentViewID() {
        return R.layout.activity_disease_check;
    }

    @Override
    public void initView() {
        setStatusBar();
        byUserId = getIntent().getStringExtra("byUserId");
        diseaseData = getIntent().getStringExtra("diseaseData");
        getDiseaseList();
    }

    @Override
    public void initData() {

    }

    /**
     * Asks for the list with chooseType 7; a body that fails to parse, or that parses with a null
     * code, throws inside the try, is printed and ignored, and leaves the tag layout empty.
     */
    private void getDiseaseList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("chooseType", 7);
        OkGoUtils.normalRequest(Contants.getCompleteInformationList, httpParams, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    DiseaseCheckBean diseaseCheckBean = new Gson().fromJson(response.body(), DiseaseCheckBean.class);
                    // Only code "0" counts as success; any other code shows the server's msg as a
                    // toast and builds no tags.
                    if (diseaseCheckBean.getCode().equals("0")) {
                        diseaseCheckList = diseaseCheckBean.getData();
                        setDisraseList(diseaseCheckList);
                    } else {
                        String msg = diseaseCheckBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(getString(R.string.scoket_error));
            }

            @Override
            public void onUploadProgress(Progress progress) {

            }
        });
    }

    /**
     * A null or empty list leaves the tag layout with no adapter, so nothing is shown.
     */
    private void setDisraseList(List<DiseaseCheckBean.DataBean> diseaseCheckList) {
        if (diseaseCheckList != null && diseaseCheckList.size() > 0) {
            setAdapter();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, which is where the layout from setContentViewID is
        // expected to be set, so the ids can be found.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_close, R.id.btn_define})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_close:
                finish();
                break;
            case R.id.btn_define:
            // If the list never loaded, this is not null but the check below still fails on the
            // null list, so the screen stays open.
            String diseaseCheckList1 = new Gson().toJson(diseaseCheckList);

            if (diseaseCheckList != null && !TextUtils.isEmpty(diseaseCheckList1)){
                Intent intent = new Intent();
                Bundle bundle=new Bundle();
                bundle.putString("diseaseData",diseaseCheckList1);
                // The JSON goes under key "diseaseData" inside a Bundle stored as extra "disease";
                // the caller has to unwrap both levels.
                intent.putExtra("disease",bundle);
                setResult(RESULT_OK,intent);
                finish();
            }
                break;
        }
    }

    /**
     * Category names in list order, so index i here matches index i in diseaseCheckList, which
     * both listeners rely on.
     */
    private ArrayList<String> diseaseList;

    private void setAdapter() {
        diseaseList=new ArrayList();
        for (int i = 0; i < diseaseCheckList.size(); i++) {
            String tradeCategory = diseaseCheckList.get(i).getTradeCategory();
            diseaseList.add(tradeCategory);
            Log.e("TAG", "");
        }
        LayoutInflater mInflater = LayoutInflater.from(this);
        // Each tag view is inflated from text_view_new_test with attach set to false, because the
        // flow layout adds the returned view itself.
        idDiseaseFlowlayout.setAdapter(new TagAdapter<String>(diseaseList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.text_view_new_test,
                        idDiseaseFlowlayout, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String s) {

                 return s.equals("Android");
            }
        });
        idDiseaseFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
              
                // Toggle: "0" becomes "1", and any other status, including "1", becomes "0";
                // returning true marks the click as handled.
                if (diseaseCheckList.get(position).getStatus().equals("0")){
                    diseaseCheckList.get(position).setStatus("1");
                }else {
                    diseaseCheckList.get(position).setStatus("0");
                }
                return true;
            }
        });
        idDiseaseFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                String joint1;
                List<String>choose=new ArrayList<>();
                for (Integer position:selectPosSet){

                    String name=diseaseList.get(position);
                    choose.add(name);
                }
                String xuanzhong = "";
                for (int i = 0; i <choose.size(); i++) {
                    joint1 = choose.get(i);
                    xuanzhong=xuanzhong+joint1+",";
                }
                if (!TextUtils.isEmpty(xuanzhong)){
                    // Drops the trailing comma, turning "A,C," into "A,C".
                    xuanzhong=xuanzhong.substring(0,xuanzhong.length()-1);
                    Log.e("TAG", "joint====" + xuanzhong);
                    RxSPTool.putString(DiseaseCheckActivity.this, "diseaseCheck", xuanzhong);
                }

            }
        });
        // Pre-selection: with diseaseData "A,C", the entries named A and C get status "1" and
        // their positions are selected. Matching is by substring, so any name contained inside the
        // text counts.
        Set<Integer> selectedPositions = new HashSet<Integer>();
        for (int i = 0; i < diseaseCheckList.size(); i++) {
            if (!TextUtils.isEmpty(diseaseData)){
                if (diseaseData.contains(diseaseCheckList.get(i).getTradeCategory())){
                    diseaseCheckList.get(i).setStatus("1");
                    selectedPositions.add(i);
                }
            }
        }
        // Applies the collected positions to the adapter so those tags start out checked.
        idDiseaseFlowlayout.getAdapter().setSelectedList(selectedPositions);
    }
}
