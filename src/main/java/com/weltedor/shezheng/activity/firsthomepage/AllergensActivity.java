/*
 * Lets the user pick allergens from five groups of tags and hands the edited groups back to the
 * calling screen as JSON. The int extra type picks the source of the groups. Type 1 uses the
 * groups in the allergen-list response. Type 2 parses the historyofAllergy extra, and even then
 * only after that request returns code "0". For each group index 0 to 4, a builder binds that
 * group to one TagFlowLayout: tag clicks flip the bean's status, and select events rebuild
 * comma-joined name text. Confirm serializes the active group list and sets it as the result; both
 * sources must hold at least five groups because the builders index 0 to 4.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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
import com.weltedor.shezheng.bean.GuopinBean;
import com.weltedor.shezheng.bean.HistoryGmyDataBean;
import com.weltedor.shezheng.bean.NewGmyDataBean;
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

import org.json.JSONArray;
import org.json.JSONObject;

public class AllergensActivity extends BaseActivity {


    @BindView(R.id.ll_xr_data)
    LinearLayout llXrData;
    @BindView(R.id.ll_sr_data)
    LinearLayout llSrData;
    @BindView(R.id.ll_jc_data)
    LinearLayout llJcData;
    @BindView(R.id.ll_zs_data)
    LinearLayout llZsData;
    @BindView(R.id.ll_self_data)
    LinearLayout llSelfData;
    @BindView(R.id.ll_other_data)
    LinearLayout llOtherData;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    /**
     * Each flow layout shows one group by index: xr is group 0, sr group 1, jc group 2, zs group 3
     * and self group 4; the builder methods fix this mapping.
     */
    @BindView(R.id.id_xr_flowlayout)
    TagFlowLayout idXrFlowlayout;
    @BindView(R.id.id_sr_flowlayout)
    TagFlowLayout idSrFlowlayout;
    @BindView(R.id.id_jc_flowlayout)
    TagFlowLayout idJcFlowlayout;
    @BindView(R.id.id_zs_flowlayout)
    TagFlowLayout idZsFlowlayout;
    @BindView(R.id.id_self_flowlayout)
    TagFlowLayout idSelfFlowlayout;
    @BindView(R.id.tv_back)
    TextView tvBack;
    /**
     * Free text typed here is copied into the value of every group when confirm is pressed, if it
     * is non-empty.
     */
    @BindView(R.id.et_other)
    EditText etOther;

    /**
     * Read from the intent in initView; getGmyData takes its user id as a parameter instead of
     * reading this field.
     */
    private String byUserId;

    /**
     * Tag labels for groups 0 to 4, rebuilt by the builders in the same order as the group's
     * allergen beans, so one tag position indexes both this list and the bean list.
     */
    private ArrayList<String> xrList;
    private ArrayList<String> srList;
    private ArrayList<String> jcList;
    private ArrayList<String> zsList;
    private ArrayList<String> selfList;
    /**
     * Groups parsed from a JSON array of GuopinBean objects; filled for type 2 and by getGmyData,
     * and serialized on confirm when type is 2.
     */
    private ArrayList<GuopinBean> list;

    /**
     * One false is appended per tag each time a group is built; building a group again appends
     * more entries rather than resetting the list.
     */
    private List<Boolean> bList=new ArrayList<>();
    private List<Boolean> aList=new ArrayList<>();
    private List<Boolean> cList=new ArrayList<>();
    private List<Boolean> dList=new ArrayList<>();
    private List<Boolean> eList=new ArrayList<>();

    /**
     * JSON array text from the intent, parsed into list only when type is 2.
     */
    private String historyofAllergy;
    /**
     * Server-provided groups used when type is 1; tag clicks write statuses into these beans and
     * confirm serializes them.
     */
    private List<HistoryGmyDataBean.DataBean.AllergensListBean> allergensList;
    /**
     * 1 selects the server groups and 2 the history extra; a missing extra gives -1, in which case
     * no group is built and confirm produces no result.
     */
    private int type;

  //声明变量 拼接String
    private String Jonit1="";
    /**
     * Jonit1 to Jonit5 hold the comma-joined selected names of groups 0 to 4; each select listener
     * rewrites its own slot and then rebuilds stringJonit from all the slots, Jonit6 included.
     */
    private String Jonit2="";
    private String Jonit3="";
    private String Jonit4="";
    private String Jonit5="";
    private String Jonit6="";
    /**
     * Combined text of every slot, rewritten by each select listener and logged; the confirm
     * handler builds its result from the beans, not from this string.
     */
    private String stringJonit="";

    @Override
    public int setContentViewID() {
        // Layout resource handed to the base class for inflation.
        return R.layout.activity_allergens;
    }

    @Override
    public void initView() {
        setStatusBar();
        // The three extras read here decide where the groups come from and which list confirm
        // serializes.
        byUserId=getIntent().getStringExtra("byUserId");
        historyofAllergy=getIntent().getStringExtra("historyofAllergy");
        type=getIntent().getIntExtra("type", -1);
        Log.e("TAG","byUserId=="+byUserId);
    }

    @Override
    public void initData() {
            // Group views are built only after the allergen-list request returns, whichever type
            // is active.
            getInitGmyData();
    }

    private void getInitGmyData() {
        // The request carries no parameters.
        HttpParams params=new HttpParams();
        OkGoUtils.normalRequest(Contants.getAllergensList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    HistoryGmyDataBean historyGmyDataBean=new Gson().fromJson(response.body(), HistoryGmyDataBean.class);
                    // Both types wait for this code: any code other than "0" leaves every group
                    // empty and shows the user nothing.
                    if(historyGmyDataBean.getCode().equals("0")){
                        if(type==1) {
                            // Type 1 takes the groups straight from the response data.
                            allergensList = historyGmyDataBean.getData().getAllergensList();
                            setGmyList(allergensList);
                        }else if(type==2){
                            // Parsing into a local list and assigning list only after the whole
                            // array parses keeps list null when the extra is malformed, so confirm
                            // then does nothing instead of serializing a partial list.
                            ArrayList<GuopinBean> parsed=new ArrayList<>();
                            JSONArray jsonArray=new JSONArray(historyofAllergy);
                            for(int i=0;i<jsonArray.length();i++){
                                JSONObject   json=jsonArray.getJSONObject(i);
                                // Each element is turned back into text and parsed by Gson so its
                                // fields, nested allergen list included, map onto GuopinBean.
                                String s=json.toString();
                                GuopinBean bean=new Gson().fromJson(s,GuopinBean.class);
                                parsed.add(bean);
                            }
                            list=parsed;
                            // The builders run in group order inside the try. With only three
                            // groups, for example, groups 0 to 2 are shown, setAdapter3 throws on
                            // list.get(3), the catch prints it, and groups 3 and 4 stay empty.
                            setAdapter();
                            setAdapter1();
                            setAdapter2();
                            setAdapter3();
                            setAdapter4();
                        }
                    }
                }catch (Exception e){
                    // Parse errors and out-of-range group indexes end here; the screen stays
                    // partly or wholly empty and only a stack trace is printed.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // On a failed request list and allergensList keep their previous values, so
                // confirm stays inert until data loads.
                RxToast.showToast("网络异常");
            }
        });
    }

    private void setGmyList(List<HistoryGmyDataBean.DataBean.AllergensListBean> allergensList) {
         // Only null and empty are guarded. The builders then index groups 0 to 4, so a response
         // with one to four groups builds the groups it has, and the first missing index throws
         // into getInitGmyData's catch.
         if(allergensList!=null&&allergensList.size()>0){
             List<HistoryGmyDataBean.DataBean.AllergensListBean.UserAllergensListBean> xrList=allergensList.get(0).getUserAllergensList();
             // Each call binds one group to its flow layout, in index order 0 to 4.
             setAdapterList();
             setAdapterList1();
             setAdapterList2();
             setAdapterList3();
             setAdapterList4();
         }
    }
    /**
     * Builds group 4 of allergensList into idSelfFlowlayout. It copies the names into selfList,
     * installs a tag adapter, adds a click listener that flips bean status and a select listener
     * that rebuilds the joined text, then preselects the tags whose status is "1".
     */
    private void setAdapterList4() {
        List<HistoryGmyDataBean.DataBean.AllergensListBean.UserAllergensListBean> selfList1=allergensList.get(4).getUserAllergensList();
        selfList = new ArrayList<>();
        for (int i = 0; i < selfList1.size(); i++) {
            String value = selfList1.get(i).getName();
            selfList.add(value);
        }
        for (int i = 0; i < selfList.size(); i++) {
            eList.add(false);
        }
        final LayoutInflater mInflater = LayoutInflater.from(this);
        // The adapter is backed by selfList, so position p in every callback below is the p-th
        // bean of group 4.
        idSelfFlowlayout.setAdapter(new TagAdapter<String>(selfList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.text_view_new_item, idSelfFlowlayout, false);
                tv.setText(s);
                return tv;
            }

            // Default selection hook: a tag starts selected only if its text is exactly "Android";
            // the status-based preselection at the end of this method then sets the initial state.
            @Override
            public boolean setSelected(int position, String s) {
                return s.equals("Android");
            }

        });
        idSelfFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Status "0" becomes "1", and any other status becomes "0". This keeps the beans
                // in step with the tags, and these statuses are what confirm serializes.
                if (selfList1.get(position).getStatus().equals("0")) {
                    allergensList.get(4).getUserAllergensList().get(position).setStatus("1");
                } else {
                    allergensList.get(4).getUserAllergensList().get(position).setStatus("0");
                }
                return true;
            }
        });


        // Receives the whole current selection of this layout; names are collected in the set's
        // iteration order, which need not be position order.
        idSelfFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                List<String> selectedNames = new ArrayList<>();
                for (Integer integer : selectPosSet) {
                    String value = selfList.get(integer);
                    selectedNames.add(value);
                }
                String joint="";
                for (int i = 0; i < selectedNames.size(); i++) {
                    String name = selectedNames.get(i);
                    joint=joint+name+",";
                }
                // Strips the trailing comma, so names "a" and "b" give "a,b," and then "a,b"; with
                // nothing selected joint stays empty and the group's slot is cleared.
                if(!TextUtils.isEmpty(joint)){
                    int index=joint.length();
                    joint=joint.substring(0,index-1);
                }
                Jonit5=joint;

                // This group's text comes first, then the other slots in ascending order, with
                // empty slots skipped by addString; joint "a" with Jonit1 "x", Jonit2 empty and
                // Jonit3 "y" gives "a,x,y".
                String joint1 = addString(joint, Jonit1);
                joint1 = addString(joint1, Jonit2);
                joint1 = addString(joint1, Jonit3);
                joint1 = addString(joint1, Jonit4);
                joint1 = addString(joint1, Jonit6);
                stringJonit=joint1;

                Log.e("TAG","stringJonit=5==="+stringJonit);
            }
        });
        //设置关联
        Set<Integer> selectedPositions = new HashSet<>();
        // Initial selection comes from the statuses equal to "1"; this must run after setAdapter
        // because it goes through getAdapter().
        List<HistoryGmyDataBean.DataBean.AllergensListBean.UserAllergensListBean> selfList2=allergensList.get(4).getUserAllergensList();
        for (int i = 0; i < selfList2.size(); i++) {
            if(selfList2.get(i).getStatus().equals("1")){
                selectedPositions.add(i);
            }
        }
        // Sets the initial state of the tags to match the statuses loaded from the data.
        idSelfFlowlayout.getAdapter().setSelectedList(selectedPositions);
    }

    /**
     * Same steps as setAdapterList4, for group 3 of allergensList shown in idZsFlowlayout, with
     * the joined names stored in Jonit4.
     */
    private void setAdapterList3() {
        List<HistoryGmyDataBean.DataBean.AllergensListBean.UserAllergensListBean> zsList1=allergensList.get(3).getUserAllergensList();
        zsList = new ArrayList<>();
        for (int i = 0; i < zsList1.size(); i++) {
            String value = zsList1.get(i).getName();
            zsList.add(value);
        }

        for (int i = 0; i < zsList.size(); i++) {
            dList.add(false);
        }
        final LayoutInflater mInflater = LayoutInflater.from(this);
        idZsFlowlayout.setAdapter(new TagAdapter<String>(zsList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.text_view_new_item, idZsFlowlayout, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String s) {
                // A tag starts selected only if its text is exactly "Android", until the
                // status-based preselection below replaces that state.
                return s.equals("Android");
            }

        });
        idZsFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Flips the group 3 bean between "0" and "1"; any status other than "0" becomes
                // "0".
                if (zsList1.get(position).getStatus().equals("0")) {
                    allergensList.get(3).getUserAllergensList().get(position).setStatus("1");
                } else {
                    allergensList.get(3).getUserAllergensList().get(position).setStatus("0");
                }
                return true;
            }
        });
        idZsFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                List<String> selectedNames = new ArrayList<>();
                for (Integer integer : selectPosSet) {
                    String value = zsList.get(integer);
                    selectedNames.add(value);
                }
                String joint="";
                for (int i = 0; i < selectedNames.size(); i++) {
                    String name = selectedNames.get(i);
                    joint=joint+name+",";
                }
                if(!TextUtils.isEmpty(joint)){
                    int index=joint.length();
                    joint=joint.substring(0,index-1);
                }
                // Group 3's slot; the combined text starts with it and then adds Jonit1, Jonit2,
                // Jonit3, Jonit5 and Jonit6 in that order.
                Jonit4=joint;

                String joint1 = addString(joint, Jonit1);
                joint1 = addString(joint1, Jonit2);
                joint1 = addString(joint1, Jonit3);
                joint1 = addString(joint1, Jonit5);
                joint1 = addString(joint1, Jonit6);
                stringJonit=joint1;

                Log.e("TAG","stringJonit=4==="+stringJonit);

            }
        });

        //设置关联
        Set<Integer> selectedPositions = new HashSet<>();
        // Must follow setAdapter, since the preselection goes through getAdapter().
        List<HistoryGmyDataBean.DataBean.AllergensListBean.UserAllergensListBean> zsList2=allergensList.get(3).getUserAllergensList();
        for (int i = 0; i < zsList2.size(); i++) {
            if(zsList2.get(i).getStatus().equals("1")){
                selectedPositions.add(i);
            }
        }
        idZsFlowlayout.getAdapter().setSelectedList(selectedPositions);
    }

    /**
     * Same steps as setAdapterList4, for group 2 of allergensList shown in idJcFlowlayout, with
     * the joined names stored in Jonit3.
     */
    private void setAdapterList2() {
        List<HistoryGmyDataBean.DataBean.AllergensListBean.UserAllergensListBean> jcList1=allergensList.get(2).getUserAllergensList();
        jcList = new ArrayList<>();
        for (int i = 0; i < jcList1.size(); i++) {
            String value = jcList1.get(i).getName();
            jcList.add(value);
        }

        for (int i = 0; i < jcList.size(); i++) {
            cList.add(false);
        }
        final LayoutInflater mInflater = LayoutInflater.from(this);
        idJcFlowlayout.setAdapter(new TagAdapter<String>(jcList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.text_view_new_item, idJcFlowlayout, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String s) {
                return s.equals("Android");
            }

        });
        idJcFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Flips the group 2 bean's status, so confirm serializes what the user last
                // toggled.
                if (jcList1.get(position).getStatus().equals("0")) {
                    allergensList.get(2).getUserAllergensList().get(position).setStatus("1");
                } else {
                    allergensList.get(2).getUserAllergensList().get(position).setStatus("0");
                }
                return true;
            }
        });
        idJcFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                List<String> selectedNames = new ArrayList<>();
                for (Integer integer : selectPosSet) {
                    String value = jcList.get(integer);
                    selectedNames.add(value);
                }
                String joint="";
                for (int i = 0; i < selectedNames.size(); i++) {
                    String name = selectedNames.get(i);
                    joint=joint+name+",";
                }
                // Drops the trailing comma only when something is selected; an empty selection
                // clears Jonit3.
                if(!TextUtils.isEmpty(joint)){
                    int indexCount=joint.length();
                    joint=joint.substring(0,indexCount-1);
                }
                Jonit3=joint;

                // Group 2's text leads, followed by the non-empty slots 1, 2, 4, 5 and 6.
                String joint1 = addString(joint, Jonit1);
                joint1 = addString(joint1, Jonit2);
                joint1 = addString(joint1, Jonit4);
                joint1 = addString(joint1, Jonit5);
                joint1 = addString(joint1, Jonit6);
                stringJonit=joint1;

                Log.e("TAG","stringJonit=3==="+stringJonit);


            }
        });
        //设置关联
        Set<Integer> selectedPositions = new HashSet<>();
        // Tags whose status is "1" are selected once the adapter is installed.
        List<HistoryGmyDataBean.DataBean.AllergensListBean.UserAllergensListBean> jcList2=allergensList.get(2).getUserAllergensList();
        for (int i = 0; i < jcList2.size(); i++) {
            if(jcList2.get(i).getStatus().equals("1")){
                selectedPositions.add(i);
            }
        }
        idJcFlowlayout.getAdapter().setSelectedList(selectedPositions);
    }

    /**
     * Same steps as setAdapterList4, for group 1 of allergensList shown in idSrFlowlayout, with
     * the joined names stored in Jonit2.
     */
    private void setAdapterList1() {
        List<HistoryGmyDataBean.DataBean.AllergensListBean.UserAllergensListBean> srList1=allergensList.get(1).getUserAllergensList();
        srList = new ArrayList<>();
        for (int i = 0; i < srList1.size(); i++) {
            String value = srList1.get(i).getName();
            srList.add(value);
        }

        for (int i = 0; i < srList.size(); i++) {
            aList.add(false);
        }
        final LayoutInflater mInflater = LayoutInflater.from(this);
        idSrFlowlayout.setAdapter(new TagAdapter<String>(srList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.text_view_new_item, idSrFlowlayout, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String s) {
                return s.equals("Android");
            }

        });
        idSrFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Flips the group 1 bean's status between "0" and "1".
                if (srList1.get(position).getStatus().equals("0")) {
                    allergensList.get(1).getUserAllergensList().get(position).setStatus("1");
                } else {
                    allergensList.get(1).getUserAllergensList().get(position).setStatus("0");
                }
                return true;
            }
        });
        idSrFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                List<String> selectedNames = new ArrayList<>();
                for (Integer integer : selectPosSet) {
                    String value = srList.get(integer);
                    selectedNames.add(value);
                }
                String joint="";
                for (int i = 0; i < selectedNames.size(); i++) {
                    String name = selectedNames.get(i);
                    joint=joint+name+",";
                }
                if(!TextUtils.isEmpty(joint)){
                    int indexCount=joint.length();
                    joint=joint.substring(0,indexCount-1);
                }
                // Group 1's slot; the combined text starts with it and then adds slots 1, 3, 4, 5
                // and 6.
                Jonit2=joint;

                String joint1 = addString(joint, Jonit1);
                joint1 = addString(joint1, Jonit3);
                joint1 = addString(joint1, Jonit4);
                joint1 = addString(joint1, Jonit5);
                joint1 = addString(joint1, Jonit6);
                stringJonit=joint1;

                Log.e("TAG","stringJonit=2==="+stringJonit);
            }
        });
        //设置关联
        Set<Integer> selectedPositions = new HashSet<>();
        // Preselects the tags of group 1 whose status is "1".
        List<HistoryGmyDataBean.DataBean.AllergensListBean.UserAllergensListBean> srList2=allergensList.get(1).getUserAllergensList();
        for (int i = 0; i < srList2.size(); i++) {
            if(srList2.get(i).getStatus().equals("1")){
                selectedPositions.add(i);
            }
        }
        idSrFlowlayout.getAdapter().setSelectedList(selectedPositions);
    }

    /**
     * Same steps as setAdapterList4, for group 0 of allergensList shown in idXrFlowlayout, with
     * the joined names stored in Jonit1.
     */
    private void setAdapterList() {
        List<HistoryGmyDataBean.DataBean.AllergensListBean.UserAllergensListBean> xrList1=allergensList.get(0).getUserAllergensList();
        xrList = new ArrayList<>();
        for (int i = 0; i < xrList1.size(); i++) {
            String value = xrList1.get(i).getName();
            xrList.add(value);
        }

        for (int i = 0; i < xrList.size(); i++) {
            bList.add(false);
        }
        final LayoutInflater mInflater = LayoutInflater.from(AllergensActivity.this);
        idXrFlowlayout.setAdapter(new TagAdapter<String>(xrList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.text_view_new_item, idXrFlowlayout, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String s) {
                return s.equals("Android");
            }

        });
        idXrFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Flips the group 0 bean's status between "0" and "1".
                if (xrList1.get(position).getStatus().equals("0")) {
                    allergensList.get(0).getUserAllergensList().get(position).setStatus("1");
                } else {
                    allergensList.get(0).getUserAllergensList().get(position).setStatus("0");
                }
                return true;
            }
        });
        idXrFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                List<String> selectedNames = new ArrayList<>();
                for (Integer integer : selectPosSet) {
                    String value = xrList.get(integer);
                    selectedNames.add(value);
                }
                String joint="";
                for (int i = 0; i < selectedNames.size(); i++) {
                    String name = selectedNames.get(i);
                    joint=joint+name+",";
                }
                if(!TextUtils.isEmpty(joint)){
                    int indexCount=joint.length();
                    joint=joint.substring(0,indexCount-1);
                }
                Jonit1=joint;

                // Group 0's text leads, followed by the non-empty slots 2 to 6 in order.
                String joint1 = addString(joint, Jonit2);
                joint1 = addString(joint1, Jonit3);
                joint1 = addString(joint1, Jonit4);
                joint1 = addString(joint1, Jonit5);
                joint1 = addString(joint1, Jonit6);
                stringJonit=joint1;

                Log.e("TAG","stringJonit=1==="+stringJonit);
            }
        });
        //设置关联
        Set<Integer> selectedPositions = new HashSet<>();
        // Preselects the tags of group 0 whose status is "1".
        List<HistoryGmyDataBean.DataBean.AllergensListBean.UserAllergensListBean> xrList2=allergensList.get(0).getUserAllergensList();
        for (int i = 0; i < xrList2.size(); i++) {
            if(xrList2.get(i).getStatus().equals("1")){
                selectedPositions.add(i);
            }
        }
        idXrFlowlayout.getAdapter().setSelectedList(selectedPositions);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views; the flow
        // layouts are touched only from request callbacks.
        ButterKnife.bind(this);

    }

    /**
     * Loads health records for the given user and builds the groups into list the same way type 2
     * does. byUserId must be non-null because equals is called on it.
     */
    private void getGmyData(String byUserId) {
        HttpParams params = new HttpParams();
        // When byUserId matches the stored "user_id" preference, 0 is sent as byUserId, otherwise
        // the id itself; userId always carries the stored id.
        if (byUserId.equals(RxSPTool.getString(AllergensActivity.this, "user_id"))) {
            params.put("byUserId", 0);
        } else {
            params.put("byUserId", byUserId);
        }
        params.put("userId", RxSPTool.getString(AllergensActivity.this, "user_id"));
        Log.e("TAG","params=="+params);
        OkGoUtils.normalRequest(Contants.getHealthRecords, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    NewGmyDataBean gmyDataBean=new Gson().fromJson(response.body(), NewGmyDataBean.class);
                    if(gmyDataBean.getCode().equals("0")){
                        // The records' historyofAllergy field holds the groups as a JSON array
                        // string.
                        String historyofAllergy = gmyDataBean.getData().getHistoryofAllergy();
                        // Unlike the type 2 branch, list is replaced before parsing, so a parse
                        // failure leaves it empty or partly filled instead of keeping its earlier
                        // value.
                        list=new ArrayList<>();

                        JSONArray jsonArray=new JSONArray(historyofAllergy);

                        for(int i=0;i<jsonArray.length();i++){
                            JSONObject   json=jsonArray.getJSONObject(i);
                            String s=json.toString();
                            GuopinBean bean=new Gson().fromJson(s,GuopinBean.class);
                            list.add(bean);
                        }
                        // Same group-order rule as in getInitGmyData: a missing group index throws
                        // into the catch, and the later groups stay unbuilt.
                        setAdapter();
                        setAdapter1();
                        setAdapter2();
                        setAdapter3();
                        setAdapter4();
                    }else{
                        // A non-"0" code shows the same toast as a failed request.
                        RxToast.showToast("网络异常");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });

    }

    /**
     * Same as setAdapterList4, but reads and writes group 4 of list, made of GuopinBean objects,
     * instead of allergensList; it runs for type 2 and from getGmyData.
     */
    private void setAdapter4() {
        List<GuopinBean.UserAllergensListBean> selfList1=list.get(4).getUserAllergensList();
        selfList = new ArrayList<>();
        for (int i = 0; i < selfList1.size(); i++) {
            String value = selfList1.get(i).getName();
            selfList.add(value);
        }
        for (int i = 0; i < selfList.size(); i++) {
            eList.add(false);
        }
        final LayoutInflater mInflater = LayoutInflater.from(this);
        idSelfFlowlayout.setAdapter(new TagAdapter<String>(selfList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.text_view_new_item, idSelfFlowlayout, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String s) {
                // A tag starts selected only if its text is exactly "Android", until the
                // status-based preselection below replaces that state.
                return s.equals("Android");
            }

        });
        idSelfFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (selfList1.get(position).getStatus().equals("0")) {
                    // Writes into list's beans, which confirm serializes when type is 2.
                    list.get(4).getUserAllergensList().get(position).setStatus("1");
                } else {
                    list.get(4).getUserAllergensList().get(position).setStatus("0");
                }
                return true;
            }
        });


        idSelfFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                List<String> selectedNames = new ArrayList<>();
                for (Integer integer : selectPosSet) {
                    String value = selfList.get(integer);
                    selectedNames.add(value);
                }
                String joint="";
                for (int i = 0; i < selectedNames.size(); i++) {
                    String name = selectedNames.get(i);
                    joint=joint+name+",";
                }
                if(!TextUtils.isEmpty(joint)){
                    int index=joint.length();
                    joint=joint.substring(0,index-1);
                }
                // Group 4's slot; the combined text starts with it and then adds slots 1, 2, 3, 4
                // and 6.
                Jonit5=joint;

                String joint1 = addString(joint, Jonit1);
                joint1 = addString(joint1, Jonit2);
                joint1 = addString(joint1, Jonit3);
                joint1 = addString(joint1, Jonit4);
                joint1 = addString(joint1, Jonit6);
                stringJonit=joint1;

                Log.e("TAG","stringJonit=5==="+stringJonit);
            }
        });
        //设置关联
        Set<Integer> selectedPositions = new HashSet<>();
        // Preselection must follow setAdapter, since it goes through getAdapter().
        List<GuopinBean.UserAllergensListBean> selfList2=list.get(4).getUserAllergensList();
        for (int i = 0; i < selfList2.size(); i++) {
            if(selfList2.get(i).getStatus().equals("1")){
                selectedPositions.add(i);
            }
        }
        idSelfFlowlayout.getAdapter().setSelectedList(selectedPositions);
    }

    /**
     * Same as setAdapterList3 on group 3 of list: shown in idZsFlowlayout, with the joined names
     * kept in Jonit4.
     */
    private void setAdapter3() {
        List<GuopinBean.UserAllergensListBean> zsList1=list.get(3).getUserAllergensList();
        zsList = new ArrayList<>();
        for (int i = 0; i < zsList1.size(); i++) {
            String value = zsList1.get(i).getName();
            zsList.add(value);
        }

        for (int i = 0; i < zsList.size(); i++) {
            dList.add(false);
        }
        final LayoutInflater mInflater = LayoutInflater.from(this);
        idZsFlowlayout.setAdapter(new TagAdapter<String>(zsList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.text_view_new_item, idZsFlowlayout, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String s) {
                return s.equals("Android");
            }

        });
        idZsFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Status "0" becomes "1", and anything else becomes "0".
                if (zsList1.get(position).getStatus().equals("0")) {
                    list.get(3).getUserAllergensList().get(position).setStatus("1");
                } else {
                    list.get(3).getUserAllergensList().get(position).setStatus("0");
                }
                return true;
            }
        });
        idZsFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                List<String> selectedNames = new ArrayList<>();
                for (Integer integer : selectPosSet) {
                    String value = zsList.get(integer);
                    selectedNames.add(value);
                }
                String joint="";
                for (int i = 0; i < selectedNames.size(); i++) {
                    String name = selectedNames.get(i);
                    joint=joint+name+",";
                }
                if(!TextUtils.isEmpty(joint)){
                    int index=joint.length();
                    joint=joint.substring(0,index-1);
                }
                // Group 3's slot; other slots follow in ascending order.
                Jonit4=joint;

                String joint1 = addString(joint, Jonit1);
                joint1 = addString(joint1, Jonit2);
                joint1 = addString(joint1, Jonit3);
                joint1 = addString(joint1, Jonit5);
                joint1 = addString(joint1, Jonit6);
                stringJonit=joint1;

                Log.e("TAG","stringJonit=4==="+stringJonit);

            }
        });

        //设置关联
        Set<Integer> selectedPositions = new HashSet<>();
        // Tags of group 3 whose status is "1" start selected.
        List<GuopinBean.UserAllergensListBean> zsList2=list.get(3).getUserAllergensList();
        for (int i = 0; i < zsList2.size(); i++) {
            if(zsList2.get(i).getStatus().equals("1")){
                selectedPositions.add(i);
            }
        }
        idZsFlowlayout.getAdapter().setSelectedList(selectedPositions);
    }

    /**
     * Same as setAdapterList2 on group 2 of list: shown in idJcFlowlayout, with the joined names
     * kept in Jonit3.
     */
    private void setAdapter2() {
        List<GuopinBean.UserAllergensListBean> jcList1=list.get(2).getUserAllergensList();
        jcList = new ArrayList<>();
        for (int i = 0; i < jcList1.size(); i++) {
            String value = jcList1.get(i).getName();
            jcList.add(value);
        }

        for (int i = 0; i < jcList.size(); i++) {
            cList.add(false);
        }
        final LayoutInflater mInflater = LayoutInflater.from(this);
        idJcFlowlayout.setAdapter(new TagAdapter<String>(jcList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.text_view_new_item, idJcFlowlayout, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String s) {
                return s.equals("Android");
            }

        });
        idJcFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Flips the group 2 bean's status in list.
                if (jcList1.get(position).getStatus().equals("0")) {
                    list.get(2).getUserAllergensList().get(position).setStatus("1");
                } else {
                    list.get(2).getUserAllergensList().get(position).setStatus("0");
                }
                return true;
            }
        });
        idJcFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                List<String> selectedNames = new ArrayList<>();
                for (Integer integer : selectPosSet) {
                    String value = jcList.get(integer);
                    selectedNames.add(value);
                }
                String joint="";
                for (int i = 0; i < selectedNames.size(); i++) {
                    String name = selectedNames.get(i);
                    joint=joint+name+",";
                }
                if(!TextUtils.isEmpty(joint)){
                    int indexCount=joint.length();
                    joint=joint.substring(0,indexCount-1);
                }
                Jonit3=joint;

                // Group 2's text leads, followed by the non-empty slots 1, 2, 4, 5 and 6.
                String joint1 = addString(joint, Jonit1);
                joint1 = addString(joint1, Jonit2);
                joint1 = addString(joint1, Jonit4);
                joint1 = addString(joint1, Jonit5);
                joint1 = addString(joint1, Jonit6);
                stringJonit=joint1;

                Log.e("TAG","stringJonit=3==="+stringJonit);


            }
        });
        //设置关联
        Set<Integer> selectedPositions = new HashSet<>();
        // Tags of group 2 whose status is "1" start selected.
        List<GuopinBean.UserAllergensListBean> jcList2=list.get(2).getUserAllergensList();
        for (int i = 0; i < jcList2.size(); i++) {
            if(jcList2.get(i).getStatus().equals("1")){
                selectedPositions.add(i);
            }
        }
        idJcFlowlayout.getAdapter().setSelectedList(selectedPositions);
    }

    /**
     * Same as setAdapterList1 on group 1 of list: shown in idSrFlowlayout, with the joined names
     * kept in Jonit2.
     */
    private void setAdapter1() {
        List<GuopinBean.UserAllergensListBean> srList1=list.get(1).getUserAllergensList();
        srList = new ArrayList<>();
        for (int i = 0; i < srList1.size(); i++) {
            String value = srList1.get(i).getName();
            srList.add(value);
        }

        for (int i = 0; i < srList.size(); i++) {
            aList.add(false);
        }
        final LayoutInflater mInflater = LayoutInflater.from(this);
        idSrFlowlayout.setAdapter(new TagAdapter<String>(srList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.text_view_new_item, idSrFlowlayout, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String s) {
                return s.equals("Android");
            }

        });
        idSrFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Flips the group 1 bean's status in list.
                if (srList1.get(position).getStatus().equals("0")) {
                    list.get(1).getUserAllergensList().get(position).setStatus("1");
                } else {
                    list.get(1).getUserAllergensList().get(position).setStatus("0");
                }
                return true;
            }
        });
        idSrFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                List<String> selectedNames = new ArrayList<>();
                for (Integer integer : selectPosSet) {
                    String value = srList.get(integer);
                    selectedNames.add(value);
                }
                String joint="";
                for (int i = 0; i < selectedNames.size(); i++) {
                    String name = selectedNames.get(i);
                    joint=joint+name+",";
                }
                if(!TextUtils.isEmpty(joint)){
                    int indexCount=joint.length();
                    joint=joint.substring(0,indexCount-1);
                }
                Jonit2=joint;

                // Group 1's text leads, followed by the non-empty slots 1, 3, 4, 5 and 6.
                String joint1 = addString(joint, Jonit1);
                joint1 = addString(joint1, Jonit3);
                joint1 = addString(joint1, Jonit4);
                joint1 = addString(joint1, Jonit5);
                joint1 = addString(joint1, Jonit6);
                stringJonit=joint1;

                Log.e("TAG","stringJonit=2==="+stringJonit);
            }
        });
        //设置关联
        Set<Integer> selectedPositions = new HashSet<>();
        // Tags of group 1 whose status is "1" start selected.
        List<GuopinBean.UserAllergensListBean> srList2=list.get(1).getUserAllergensList();
        for (int i = 0; i < srList2.size(); i++) {
            if(srList2.get(i).getStatus().equals("1")){
                selectedPositions.add(i);
            }
        }
        idSrFlowlayout.getAdapter().setSelectedList(selectedPositions);
    }

    /**
     * Same as setAdapterList on group 0 of list: shown in idXrFlowlayout, with the joined names
     * kept in Jonit1.
     */
    private void setAdapter() {
        List<GuopinBean.UserAllergensListBean> xrList1=list.get(0).getUserAllergensList();
        xrList = new ArrayList<>();
        for (int i = 0; i < xrList1.size(); i++) {
            String value = xrList1.get(i).getName();
            xrList.add(value);
        }

        for (int i = 0; i < xrList.size(); i++) {
            bList.add(false);
        }
        final LayoutInflater mInflater = LayoutInflater.from(AllergensActivity.this);
        idXrFlowlayout.setAdapter(new TagAdapter<String>(xrList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.text_view_new_item, idXrFlowlayout, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String s) {
                return s.equals("Android");
            }

        });
        idXrFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Flips the group 0 bean's status in list.
                if (xrList1.get(position).getStatus().equals("0")) {
                    list.get(0).getUserAllergensList().get(position).setStatus("1");
                } else {
                    list.get(0).getUserAllergensList().get(position).setStatus("0");
                }
                return true;
            }
        });
        idXrFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                List<String> selectedNames = new ArrayList<>();
                for (Integer integer : selectPosSet) {
                    String value = xrList.get(integer);
                    selectedNames.add(value);
                }
                String joint="";
                for (int i = 0; i < selectedNames.size(); i++) {
                    String name = selectedNames.get(i);
                    joint=joint+name+",";
                }
                if(!TextUtils.isEmpty(joint)){
                    int indexCount=joint.length();
                    joint=joint.substring(0,indexCount-1);
                }
                Jonit1=joint;

                // Group 0's text leads, followed by the non-empty slots 2 to 6.
                String joint1 = addString(joint, Jonit2);
                joint1 = addString(joint1, Jonit3);
                joint1 = addString(joint1, Jonit4);
                joint1 = addString(joint1, Jonit5);
                joint1 = addString(joint1, Jonit6);
                stringJonit=joint1;

                Log.e("TAG","stringJonit=1==="+stringJonit);
            }
        });
        //设置关联
        Set<Integer> selectedPositions = new HashSet<>();
        // Tags of group 0 whose status is "1" start selected.
        List<GuopinBean.UserAllergensListBean> xrList2=list.get(0).getUserAllergensList();
        for (int i = 0; i < xrList2.size(); i++) {
            if(xrList2.get(i).getStatus().equals("1")){
                selectedPositions.add(i);
            }
        }
        idXrFlowlayout.getAdapter().setSelectedList(selectedPositions);
    }

    /**
     * Adds the second argument after joint, with a comma only when both are non-empty: ("a","b")
     * gives "a,b", ("","b") gives "b", and ("a","") gives "a". Chained calls therefore never
     * produce doubled or leading commas from empty slots.
     */
    public String addString(String joint,String Jonit1){
        if(TextUtils.isEmpty(joint)){
            joint=joint+Jonit1;
        }else{
            if(!TextUtils.isEmpty(Jonit1)){
                joint=joint+","+Jonit1;
            }
        }
        return joint;
    }

    @OnClick({R.id.rl_close, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_close:
                finish();
                break;
            case R.id.tv_ok:
                String jsonGmyData="";
                // Confirm does nothing until the active source has loaded: type 1 needs
                // allergensList and type 2 needs list.
                if((type==1&&allergensList==null)||(type==2&&list==null)){
                    break;
                }

                // The other-allergen text is stored as the value of every group, not just one;
                // with an empty field the values from the loaded data are kept.
                if (!TextUtils.isEmpty(etOther.getText().toString())) {
                    if(type==1) {
                        for (int i = 0; i < allergensList.size(); i++) {
                            allergensList.get(i).setValue(etOther.getText().toString());
                        }
                    }else if(type==2){
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setValue(etOther.getText().toString());
                        }
                    }
                }
                // Any type other than 1 or 2 leaves jsonGmyData empty, so the block below is
                // skipped and the activity stays open.
                if(type==1) {
                    jsonGmyData = new Gson().toJson(allergensList);
                }else if(type==2){
                    jsonGmyData = new Gson().toJson(list);
                }

                if (!TextUtils.isEmpty(jsonGmyData)) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The caller reads the JSON under key "gmyData" inside the bundle extra "gmy";
                    // it holds every group with its beans' current statuses and values.
                    bundle.putString("gmyData", jsonGmyData);
                    intent.putExtra("gmy", bundle);
                    // -1 is Activity.RESULT_OK.
                    setResult(-1, intent);
                    finish();
                }
                break;
        }
    }
}
