/*
 * Shows an allergy-history picker built from five tag groups, each bound to one TagFlowLayout, and
 * hands the edited groups back to the calling activity as JSON. initView reads byUserId from the
 * "data" bundle extra, and initData then takes one of two load paths. For "0" it fetches a group
 * list into allergensList and binds it through setGmyList and the setAdapterList methods; for any
 * other value it fetches a user's health record into list and binds it through the setAdapter
 * methods. In both paths, group indexes 0 to 4 feed the xr, sr, jc, zs and self layouts, and
 * tapping a tag flips that item's status between "0" and "1" inside the loaded beans. Pressing
 * tv_ok serializes whichever list was loaded, optionally stamped with the free text, and finishes
 * with RESULT_OK.
 */
package com.weltedor.shezheng.activity.my.healthrecord;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

/**
 * Holds two parallel copies of the same UI wiring: one typed on HistoryGmyDataBean for the "0"
 * path and one typed on GuopinBean for the per-user path. Only the list chosen by byUserId is
 * filled, and the tv_ok handler branches on the same test, so it serializes the list that was
 * bound.
 */
public class GmsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.id_xr_flowlayout)
    TagFlowLayout idXrFlowlayout;
    /**
     * Names of group 4, in the same order as that group's beans, so one selected position maps to
     * both a label and a bean.
     */
    private ArrayList<String> selfList;
    @BindView(R.id.id_sr_flowlayout)
    TagFlowLayout idSrFlowlayout;
    @BindView(R.id.id_jc_flowlayout)
    TagFlowLayout idJcFlowlayout;
    @BindView(R.id.id_zs_flowlayout)
    TagFlowLayout idZsFlowlayout;
    @BindView(R.id.id_self_flowlayout)
    TagFlowLayout idSelfFlowlayout;
    @BindView(R.id.et_other)
    EditText etOther;
    @BindView(R.id.ll_other_data)
    LinearLayout llOtherData;
    @BindView(R.id.ll_xr_data)
    LinearLayout llXrData;
    @BindView(R.id.ll_sr_data)
    LinearLayout llSrData;
    @BindView(R.id.ll_zs_data)
    LinearLayout llZsData;
    @BindView(R.id.ll_self_data)
    LinearLayout llSelfData;
    @BindView(R.id.ll_jc_data)
    LinearLayout llJcData;
    /**
     * Read once in initView. The string "0" selects the allergensList path, and any other value is
     * sent as a user id in the health-record request. Both initData and the tv_ok handler branch
     * on it, so they agree on which list is live.
     */
    private String byUserId;
    /**
     * Groups loaded on the "0" path. Tag clicks write status changes into its nested beans, and
     * tv_ok serializes it whole. It stays null until a successful response with code "0" arrives,
     * which the tv_ok guard relies on.
     */
    private List<HistoryGmyDataBean.DataBean.AllergensListBean> allergensList;
    private List<Boolean> xrChecked=new ArrayList<>();
    private List<Boolean> srChecked=new ArrayList<>();
    private List<Boolean> jcChecked=new ArrayList<>();
    private List<Boolean> zsChecked=new ArrayList<>();
    private List<Boolean> selfChecked=new ArrayList<>();
    /**
     * Label lists for groups 0 to 3, rebuilt each time a group is bound. onSelected resolves
     * selected positions against them, so they must stay index-aligned with the bean lists they
     * were copied from.
     */
    private ArrayList<String> xrList;
    private ArrayList<String> srList;
    private ArrayList<String> jcList;
    private ArrayList<String> zsList;
    /**
     * Groups parsed from the historyofAllergy JSON on the per-user path. It plays the same role as
     * allergensList on that path, including the null check in tv_ok.
     */
    private ArrayList<GuopinBean> list;
    /**
     * Comma-joined selected names per group: Jonit1 to Jonit5 are written by the select listeners
     * of groups 0 to 4 respectively, and each of those listeners concatenates all six fields into
     * stringJonit.
     */
    private String Jonit1="";
    private String Jonit2="";
    private String Jonit3="";
    private String Jonit4="";
    private String Jonit5="";
    private String Jonit6="";
    /**
     * Latest concatenation of the per-group selection strings, recomputed on every selection
     * change. The tv_ok result is built from the beans' status fields, not from this string.
     */
    private String stringJonit="";


    @Override
    public int setContentViewID() {
        // The inflated layout must contain every id used by the @BindView fields and the @OnClick
        // handler.
        return R.layout.activity_gms;
    }

    @Override
    public void initView() {
        setStatusBar();
        // The caller must pass a Bundle under the "data" extra containing "byUserId". When that
        // extra is absent, getBundleExtra returns null and the next line throws.
        Bundle data = getIntent().getBundleExtra("data");
        byUserId = data.getString("byUserId");

    }

    @Override
    public void initData() {
        // Comparing from the literal side means a null byUserId goes to the else branch instead of
        // failing at this test.
        if("0".equals(byUserId)){
            getInitGmyData();
        }else{
            getGmyData(byUserId);
        }
    }

    private void getInitGmyData() {
        // The params are left empty, so the group-list request carries no user id.
        HttpParams params=new HttpParams();
        OkGoUtils.normalRequest(Contants.getAllergensList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                // A parse failure, a missing data object, or a group list too short for the five
                // binders all end in the catch, which only prints the stack trace. Unlike
                // getGmyData, this path shows no toast, and a code other than "0" is also silent.
                try {
                    HistoryGmyDataBean historyGmyDataBean=new Gson().fromJson(response.body(),HistoryGmyDataBean.class);
                    // equals is called on getCode itself, so a response without a code field
                    // throws here and lands in the catch.
                    if(historyGmyDataBean.getCode().equals("0")){
                        // Stored in the field before binding, so the click handlers and tv_ok work
                        // on this same list.
                        allergensList= historyGmyDataBean.getData().getAllergensList();
                        setGmyList(allergensList);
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
     * Binding runs only when at least one group arrived. The binders index groups 0 to 4 directly,
     * so a list of three groups binds layouts 0 to 2 and then throws inside setAdapterList3,
     * leaving the last two layouts unbound.
     */
    private void setGmyList(List<HistoryGmyDataBean.DataBean.AllergensListBean> allergensList) {
        if(allergensList!=null && allergensList.size()>0){
            List<HistoryGmyDataBean.DataBean.AllergensListBean.UserAllergensListBean> userAllergensList = allergensList.get(0).getUserAllergensList();
            // The call order only decides which layouts are already bound when a short list makes
            // a later binder throw; otherwise the binders share nothing but the Jonit fields.
            setAdapterList();
            setAdapterList1();
            setAdapterList2();
            setAdapterList3();
            setAdapterList4();
        }
    }

    /**
     * Binds group 4 to idSelfFlowlayout in four steps: copy names into selfList, install an
     * adapter that inflates text_view_new per tag, wire the toggle and selection listeners, then
     * preselect the items whose status is "1".
     */
    private void setAdapterList4() {
        List<HistoryGmyDataBean.DataBean.AllergensListBean.UserAllergensListBean> userAllergensList;
        userAllergensList = allergensList.get(4).getUserAllergensList();
        selfList = new ArrayList<>();
        // Names are copied by position, so selfList.get(i) and bean i describe the same item; both
        // listeners below depend on that alignment.
        for (int i = 0; i < userAllergensList.size(); i++) {
            String name = userAllergensList.get(i).getName();
            selfList.add(name);
        }
        for(int i=0;i<selfList.size();i++){
            selfChecked.add(false);
        }
        // The adapter captures this inflater and inflates with attachToRoot false, returning a
        // detached TextView for the flow layout to add itself.
        LayoutInflater mInflater = LayoutInflater.from(this);
        idSelfFlowlayout.setAdapter(new TagAdapter<String>(selfList) {
            @Override
            public View getView(FlowLayout parent, int position, String str) {
                TextView tv = (TextView) mInflater.inflate(R.layout.text_view_new,
                        idSelfFlowlayout, false);
                tv.setText(str);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String str) {
                return str.equals("Android");
            }
        });

        // Flips the bean behind the tapped tag: status "0" becomes "1", and any other value,
        // including "1", becomes "0". Because tv_ok serializes these beans, this toggle is what
        // records the user's choice.
        idSelfFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The status is read through the list captured at bind time and written through
                // allergensList.get(4), the list that tv_ok later serializes.
                if (userAllergensList.get(position).getStatus().equals("0")) {
                    allergensList.get(4).getUserAllergensList().get(position).setStatus("1");
                } else {
                    allergensList.get(4).getUserAllergensList().get(position).setStatus("0");
                }
                return true;
            }
        });
        // Rebuilds this group's name string from the positions TagFlowLayout reports as selected.
        // Names are joined with a trailing comma that is then cut off: picks "A" and "B" give
        // "A,B," trimmed to "A,B". No picks give "", which the isEmpty check leaves alone, so
        // substring is never called on an empty string.
        idSelfFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                List<String> pickedNames=new ArrayList<>();
                // Names follow the Set's iteration order, which need not match the on-screen order
                // of the tags.
                for (Integer integer : selectPosSet) {
                    String select = selfList.get(integer);
                    pickedNames.add(select);
                }
                String selectedNames="";
                for(int i=0;i<pickedNames.size();i++){
                    String str =pickedNames.get(i);
                    selectedNames=selectedNames+str+",";
                }
                if(!TextUtils.isEmpty(selectedNames)){
                    selectedNames=selectedNames.substring(0,selectedNames.length()-1);
                }
                // Group 4's string goes first, and the other fields are appended through
                // addString, which skips empty parts. With Jonit5 "A", Jonit1 "" and Jonit2 "B",
                // the running value is "A", then "A", then "A,B".
                Jonit5=selectedNames;
                String dataString = addString(Jonit5, Jonit1);
                dataString=addString(dataString,Jonit2);
                dataString=addString(dataString, Jonit3);
                dataString=addString(dataString, Jonit4);
                dataString=addString(dataString, Jonit6);
                stringJonit=dataString;
                Log.e("TAG", "stringJonit=5===" + stringJonit);
            }
        });

        // Preselection from the loaded statuses: an item with status "1" at index 2 puts 2 into
        // haves. A group that was saved with picks therefore reopens with them already selected.
        Set<Integer> haves = new HashSet<>();
        List<HistoryGmyDataBean.DataBean.AllergensListBean.UserAllergensListBean> userAllergensList4 = allergensList.get(4).getUserAllergensList();
        for (int i = 0; i < userAllergensList4.size(); i++) {
            if (userAllergensList4.get(i).getStatus().equals("1")) {
                haves.add(i);
            }
        }
        // This must follow setAdapter above, because getAdapter returns the adapter installed
        // there.
        idSelfFlowlayout.getAdapter().setSelectedList(haves);
    }

    /**
     * Group 3 counterpart of setAdapterList4, bound to idZsFlowlayout with zsList as the
     * index-aligned label list. It must run only after allergensList is set, since every step
     * indexes that field.
     */
    private void setAdapterList3() {
        List<HistoryGmyDataBean.DataBean.AllergensListBean.UserAllergensListBean> userAllergensList;
        userAllergensList = allergensList.get(3).getUserAllergensList();
        zsList = new ArrayList<>();
        for (int i = 0; i < userAllergensList.size(); i++) {
            String name = userAllergensList.get(i).getName();
            zsList.add(name);
        }
        for(int i=0;i<zsList.size();i++){
            zsChecked.add(false);
        }
        LayoutInflater mInflater = LayoutInflater.from(this);
        idZsFlowlayout.setAdapter(new TagAdapter<String>(zsList) {
            @Override
            public View getView(FlowLayout parent, int position, String str) {
                TextView tv = (TextView) mInflater.inflate(R.layout.text_view_new,
                        idZsFlowlayout, false);
                tv.setText(str);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String str) {
                return str.equals("Android");
            }
        });

        // Same toggle rule as the other groups, applied to group 3: "0" goes to "1", and anything
        // else goes to "0".
        idZsFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (userAllergensList.get(position).getStatus().equals("0")) {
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
                List<String> pickedNames=new ArrayList<>();
                for (Integer integer : selectPosSet) {
                    String select = zsList.get(integer);
                    pickedNames.add(select);
                }
                String selectedNames="";
                for(int i=0;i<pickedNames.size();i++){
                    String str =pickedNames.get(i);
                    selectedNames=selectedNames+str+",";
                }
                if(!TextUtils.isEmpty(selectedNames)){
                    selectedNames=selectedNames.substring(0,selectedNames.length()-1);
                }
                // Jonit4 leads, followed by Jonit1, Jonit2, Jonit3, Jonit5 and Jonit6, so the
                // leading group of stringJonit depends on which layout changed last.
                Jonit4=selectedNames;
                String dataString = addString(Jonit4, Jonit1);
                dataString=addString(dataString,Jonit2);
                dataString=addString(dataString, Jonit3);
                dataString=addString(dataString, Jonit5);
                dataString=addString(dataString, Jonit6);
                stringJonit=dataString;
                Log.e("TAG", "stringJonit=4===" + stringJonit);
            }
        });

        // Reads statuses through a fresh getUserAllergensList call for group 3. With no "1"
        // statuses the set stays empty and no tag starts selected.
        Set<Integer> haves = new HashSet<>();
        List<HistoryGmyDataBean.DataBean.AllergensListBean.UserAllergensListBean> userAllergensList3 = allergensList.get(3).getUserAllergensList();
        for (int i = 0; i < userAllergensList3.size(); i++) {
            if (userAllergensList3.get(i).getStatus().equals("1")) {
                haves.add(i);
            }
        }
        idZsFlowlayout.getAdapter().setSelectedList(haves);
    }

    /**
     * Group 2 binder for idJcFlowlayout, with jcList as its label list. It follows the same copy,
     * adapter, listeners, preselect sequence as the other binders.
     */
    private void setAdapterList2() {
        List<HistoryGmyDataBean.DataBean.AllergensListBean.UserAllergensListBean> userAllergensList;
        userAllergensList = allergensList.get(2).getUserAllergensList();
        jcList = new ArrayList<>();
        for (int i = 0; i < userAllergensList.size(); i++) {
            String name = userAllergensList.get(i).getName();
            jcList.add(name);
        }
        for(int i=0;i<jcList.size();i++){
            jcChecked.add(false);
        }
        LayoutInflater mInflater = LayoutInflater.from(this);
        idJcFlowlayout.setAdapter(new TagAdapter<String>(jcList) {
            @Override
            public View getView(FlowLayout parent, int position, String str) {
                TextView tv = (TextView) mInflater.inflate(R.layout.text_view_new,
                        idJcFlowlayout, false);
                tv.setText(str);
                return tv;
            }
            @Override
            public boolean setSelected(int position, String str) {
                return str.equals("Android");
            }
        });

        idJcFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The captured list is read later, when a tag is tapped, long after this method
                // has returned.
                if (userAllergensList.get(position).getStatus().equals("0")) {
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
                List<String> pickedNames=new ArrayList<>();
                for (Integer integer : selectPosSet) {
                    String select = jcList.get(integer);
                    pickedNames.add(select);
                }
                String selectedNames="";
                for(int i=0;i<pickedNames.size();i++){
                    String str =pickedNames.get(i);
                    selectedNames=selectedNames+str+",";
                }
                if(!TextUtils.isEmpty(selectedNames)){
                    selectedNames=selectedNames.substring(0,selectedNames.length()-1);
                }
                // Writes Jonit3, then appends groups 0, 1, 3 and 4 and Jonit6 after it, skipping
                // whichever are empty.
                Jonit3=selectedNames;
                String dataString = addString(Jonit3, Jonit1);
                dataString=addString(dataString,Jonit2);
                dataString=addString(dataString, Jonit4);
                dataString=addString(dataString, Jonit5);
                dataString=addString(dataString, Jonit6);
                stringJonit=dataString;
                Log.e("TAG", "stringJonit=3===" + stringJonit);
            }
        });

        // Preselects the group 2 tags whose loaded status is "1".
        Set<Integer> haves = new HashSet<>();
        List<HistoryGmyDataBean.DataBean.AllergensListBean.UserAllergensListBean> userAllergensList2 = allergensList.get(2).getUserAllergensList();
        for (int i = 0; i < userAllergensList2.size(); i++) {
            if (userAllergensList2.get(i).getStatus().equals("1")) {
                haves.add(i);
            }
        }
        idJcFlowlayout.getAdapter().setSelectedList(haves);
    }

    /**
     * 绑定食入adapter
     */
    private void setAdapterList1() {
        //食入
        List<HistoryGmyDataBean.DataBean.AllergensListBean.UserAllergensListBean> userAllergensList;
        // Group 1 source for idSrFlowlayout. The click listener below keeps using this captured
        // list after the method returns.
        userAllergensList = allergensList.get(1).getUserAllergensList();
        srList = new ArrayList<>();
        for (int i = 0; i < userAllergensList.size(); i++) {
            String name = userAllergensList.get(i).getName();
            srList.add(name);
        }
        for(int i=0;i<srList.size();i++){
            srChecked.add(false);
        }
        LayoutInflater mInflater = LayoutInflater.from(this);
        idSrFlowlayout.setAdapter(new TagAdapter<String>(srList) {
            @Override
            public View getView(FlowLayout parent, int position, String str) {
                TextView tv = (TextView) mInflater.inflate(R.layout.text_view_new,
                        idSrFlowlayout, false);
                tv.setText(str);
                return tv;
            }
            @Override
            public boolean setSelected(int position, String str) {
                return str.equals("Android");
            }
        });

        idSrFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (userAllergensList.get(position).getStatus().equals("0")) {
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
                List<String> pickedNames=new ArrayList<>();
                for (Integer integer : selectPosSet) {
                    String select = srList.get(integer);
                    pickedNames.add(select);
                }
                String selectedNames="";
                for(int i=0;i<pickedNames.size();i++){
                    String str =pickedNames.get(i);
                    selectedNames=selectedNames+str+",";
                }
                if(!TextUtils.isEmpty(selectedNames)){
                    selectedNames=selectedNames.substring(0,selectedNames.length()-1);
                }
                // Jonit2 leads here. With Jonit2 "B" and Jonit1 "A", stringJonit starts "B,A",
                // while the same picks with group 0 changed last give "A,B".
                Jonit2=selectedNames;
                String dataString = addString(Jonit2, Jonit1);
                dataString=addString(dataString,Jonit3);
                dataString=addString(dataString, Jonit4);
                dataString=addString(dataString, Jonit5);
                dataString=addString(dataString, Jonit6);
                stringJonit=dataString;
                Log.e("TAG", "stringJonit=2===" + stringJonit);
            }
        });

        // Preselects group 1 tags with status "1", matching what the toggle listener last wrote.
        Set<Integer> haves = new HashSet<>();
        List<HistoryGmyDataBean.DataBean.AllergensListBean.UserAllergensListBean> userAllergensList1 = allergensList.get(1).getUserAllergensList();
        for (int i = 0; i < userAllergensList1.size(); i++) {
            if (userAllergensList1.get(i).getStatus().equals("1")) {
                haves.add(i);
            }
        }
        idSrFlowlayout.getAdapter().setSelectedList(haves);
    }

    /**
     * Group 0 binder for idXrFlowlayout. Its select listener is the only one whose chain runs
     * Jonit1 to Jonit6 in ascending order.
     */
    private void setAdapterList() {
        //吸入
        List<HistoryGmyDataBean.DataBean.AllergensListBean.UserAllergensListBean> userAllergensList = allergensList.get(0).getUserAllergensList();
        xrList = new ArrayList<>();
        for (int i = 0; i < userAllergensList.size(); i++) {
            String name = userAllergensList.get(i).getName();
            xrList.add(name);
        }
        for(int i=0;i<xrList.size();i++){
            xrChecked.add(false);
        }
        LayoutInflater mInflater = LayoutInflater.from(this);
        idXrFlowlayout.setAdapter(new TagAdapter<String>(xrList) {
            @Override
            public View getView(FlowLayout parent, int position, String str) {
                TextView tv = (TextView) mInflater.inflate(R.layout.text_view_new,
                        idXrFlowlayout, false);
                tv.setText(str);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String str) {
                return str.equals("Android");
            }
        });

        // Flips the group 0 bean at the tapped position in allergensList, which is the same data
        // tv_ok serializes.
        idXrFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (userAllergensList.get(position).getStatus().equals("0")) {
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
                List<String> pickedNames=new ArrayList<>();
                for (Integer integer : selectPosSet) {
                    String select = xrList.get(integer);
                    pickedNames.add(select);
                }
                String selectedNames="";
                for(int i=0;i<pickedNames.size();i++){
                    String str =pickedNames.get(i);
                    selectedNames=selectedNames+str+",";
                }
                if(!TextUtils.isEmpty(selectedNames)){
                    selectedNames=selectedNames.substring(0,selectedNames.length()-1);
                }
                // With Jonit1 "A", Jonit3 "C" and the rest empty, the steps give "A", "A", "A,C",
                // "A,C", "A,C" and "A,C".
                Jonit1=selectedNames;
                String dataString = addString(Jonit1, Jonit2);
                dataString=addString(dataString,Jonit3);
                dataString=addString(dataString, Jonit4);
                dataString=addString(dataString, Jonit5);
                dataString=addString(dataString, Jonit6);
                stringJonit=dataString;
                Log.e("TAG", "stringJonit=1===" + stringJonit);
            }
        });

        // Preselects the group 0 tags whose status is "1" so the layout matches the loaded data.
        Set<Integer> haves = new HashSet<>();
        List<HistoryGmyDataBean.DataBean.AllergensListBean.UserAllergensListBean> userAllergensList1 = allergensList.get(0).getUserAllergensList();
        for (int i = 0; i < userAllergensList1.size(); i++) {
            if (userAllergensList1.get(i).getStatus().equals("1")) {
                haves.add(i);
            }
        }
        idXrFlowlayout.getAdapter().setSelectedList(haves);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind looks up the @BindView ids in the activity's content view, so it must
        // run after that view is set; here it follows super.onCreate.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.tv_back, R.id.tv_ok})
    public void onViewClicked(View view) {
        // Both back controls finish without calling setResult, so the caller gets RESULT_CANCELED
        // and the status edits are dropped.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_ok:
                String gmyData="";
                // Checks the list that initData fills for this byUserId. If its request has not
                // succeeded yet, the tap does nothing and the screen stays open.
                if("0".equals(byUserId) ? allergensList==null : list==null){
                    break;
                }
                // Non-empty text from etOther is copied into the value of every group. An empty
                // field leaves whatever values the loaded beans already carry.
                if(!TextUtils.isEmpty(etOther.getText().toString())){
                    if("0".equals(byUserId)){
                        for(int i=0;i<allergensList.size();i++){
                            allergensList.get(i).setValue(etOther.getText().toString());
                        }
                    }else{
                        for(int i=0;i<list.size();i++){
                            list.get(i).setValue(etOther.getText().toString());
                        }
                    }
                }
                // The JSON carries each item's current status, so every tag toggled since loading
                // is reflected in it.
                if("0".equals(byUserId)){
                     gmyData = new Gson().toJson(allergensList);
                }else{
                     gmyData = new Gson().toJson(list);
                }
                // The result travels as a Bundle under the "gmy" extra, holding the JSON string at
                // key "gmyData"; the caller must read both keys in that nesting.
                if(!TextUtils.isEmpty(gmyData)){
                    Intent intent=new Intent();
                    Bundle bundle=new Bundle();
                    bundle.putString("gmyData",gmyData);
                    intent.putExtra("gmy",bundle);
                    GmsActivity.this.setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    private void getGmyData(String byUserId) {
        HttpParams params=new HttpParams();
        // When the requested user is the logged-in user stored under "user_id", the request sends
        // byUserId 0 instead of the id; any other id is sent unchanged. userId carries the stored
        // login id on both branches.
        if(byUserId.equals(RxSPTool.getString(this,"user_id"))){
            params.put("byUserId",0 );
        }else{
            params.put("byUserId", byUserId);
        }
        params.put("userId", RxSPTool.getString(this,"user_id"));
        OkGoUtils.normalRequest(Contants.getHealthRecords, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // historyofAllergy arrives as a JSON array encoded inside a string field. It
                    // is parsed a second time with JSONArray, and each element is converted to a
                    // GuopinBean separately.
                    NewGmyDataBean newGmyDataBean=new Gson().fromJson(response.body(),NewGmyDataBean.class);
                    if(newGmyDataBean.getCode().equals("0")){
                        String historyofAllergy =
                                newGmyDataBean.getData().getHistoryofAllergy();
                        // A fresh list replaces any earlier one before parsing. If parsing stops
                        // part-way, list keeps the groups parsed so far, and tv_ok would serialize
                        // those.
                        list = new ArrayList<>();
                        // A null or malformed historyofAllergy throws here, which lands in the
                        // catch below with its toast.
                        JSONArray jsonAeeay = new JSONArray(historyofAllergy);
                        for(int i=0;i<jsonAeeay.length();i++){
                            String groupJson=jsonAeeay.getJSONObject(i).toString();
                            GuopinBean guopinBean = new Gson().fromJson(groupJson, GuopinBean.class);
                            list.add(guopinBean);
                        }
                        // Each setAdapter method indexes list from 0 to 4, so fewer than five
                        // elements throws. The catch below then prints the exception, shows the
                        // error toast, and the remaining layouts stay unbound.
                        setAdapter();
                        setAdapter1();
                        setAdapter2();
                        setAdapter3();
                        setAdapter4();
                    }else{
                    RxToast.showToast("网络异常");
                }
                }catch (Exception e){
                    e.printStackTrace();
                    RxToast.showToast("网络异常");
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    /**
     * Group 4 binder for the per-user path. It is identical to setAdapterList4 except that it
     * reads and writes list, whose GuopinBean items come from the health record.
     */
    private void setAdapter4() {
        List<GuopinBean.UserAllergensListBean> userAllergensList4 = list.get(4).getUserAllergensList();
        selfList = new ArrayList<>();
        for (int i = 0; i < userAllergensList4.size(); i++) {
            String name = userAllergensList4.get(i).getName();
            selfList.add(name);
        }
        for(int i=0;i<selfList.size();i++){
            selfChecked.add(false);
        }
        LayoutInflater mInflater = LayoutInflater.from(this);
        idSelfFlowlayout.setAdapter(new TagAdapter<String>(selfList) {
            @Override
            public View getView(FlowLayout parent, int position, String str) {
                TextView tv = (TextView) mInflater.inflate(R.layout.text_view_new,
                        idSelfFlowlayout, false);
                tv.setText(str);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String str) {
                return str.equals("Android");
            }
        });

        idSelfFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Same status toggle as the other groups, written through list.get(4) so the
                // change reaches the JSON built on tv_ok.
                if (userAllergensList4.get(position).getStatus().equals("0")) {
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
                List<String> pickedNames=new ArrayList<>();
                for (Integer integer : selectPosSet) {
                    String select = selfList.get(integer);
                    pickedNames.add(select);
                }
                String selectedNames="";
                for(int i=0;i<pickedNames.size();i++){
                    String str =pickedNames.get(i);
                    selectedNames=selectedNames+str+",";
                }
                if(!TextUtils.isEmpty(selectedNames)){
                    selectedNames=selectedNames.substring(0,selectedNames.length()-1);
                }
                // Group 4's names lead the concatenation, exactly as in setAdapterList4.
                Jonit5=selectedNames;
                String dataString = addString(Jonit5, Jonit1);
                dataString=addString(dataString,Jonit2);
                dataString=addString(dataString, Jonit3);
                dataString=addString(dataString, Jonit4);
                dataString=addString(dataString, Jonit6);
                stringJonit=dataString;
                Log.e("TAG", "stringJonit=5===" + stringJonit);
            }
        });

        Set<Integer> haves = new HashSet<>();
        // Preselects the group 4 tags whose status in the parsed record is "1".
        List<GuopinBean.UserAllergensListBean> userAllergensList5 = list.get(4).getUserAllergensList();
        for (int i = 0; i < userAllergensList5.size(); i++) {
            if (userAllergensList5.get(i).getStatus().equals("1")) {
                haves.add(i);
            }
        }
        idSelfFlowlayout.getAdapter().setSelectedList(haves);
    }

    /**
     * Group 3 binder for the per-user path, feeding idZsFlowlayout from list.get(3).
     */
    private void setAdapter3() {
        List<GuopinBean.UserAllergensListBean> userAllergensList3 = list.get(3).getUserAllergensList();
        zsList = new ArrayList<>();
        for (int i = 0; i < userAllergensList3.size(); i++) {
            String name = userAllergensList3.get(i).getName();
            zsList.add(name);
        }
        for(int i=0;i<zsList.size();i++){
            zsChecked.add(false);
        }

        LayoutInflater mInflater = LayoutInflater.from(this);
        idZsFlowlayout.setAdapter(new TagAdapter<String>(zsList) {
            @Override
            public View getView(FlowLayout parent, int position, String str) {
                TextView tv = (TextView) mInflater.inflate(R.layout.text_view_new,
                        idZsFlowlayout, false);
                tv.setText(str);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String str) {
                return str.equals("Android");
            }
        });

        idZsFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Reads through the captured group 3 list and writes through list, so the status
                // change reaches the list tv_ok serializes.
                if (userAllergensList3.get(position).getStatus().equals("0")) {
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
                List<String> pickedNames=new ArrayList<>();
                for (Integer integer : selectPosSet) {
                    String select = zsList.get(integer);
                    pickedNames.add(select);
                }
                String selectedNames="";
                for(int i=0;i<pickedNames.size();i++){
                    String str =pickedNames.get(i);
                    selectedNames=selectedNames+str+",";
                }
                if(!TextUtils.isEmpty(selectedNames)){
                    selectedNames=selectedNames.substring(0,selectedNames.length()-1);
                }
                // Writes Jonit4 and rebuilds stringJonit with Jonit4 first.
                Jonit4=selectedNames;
                String dataString = addString(Jonit4, Jonit1);
                dataString=addString(dataString,Jonit2);
                dataString=addString(dataString, Jonit3);
                dataString=addString(dataString, Jonit5);
                dataString=addString(dataString, Jonit6);
                stringJonit=dataString;
                Log.e("TAG", "stringJonit=4===" + stringJonit);
            }
        });

        Set<Integer> haves = new HashSet<>();
        // Preselects the group 3 tags whose parsed status is "1".
        List<GuopinBean.UserAllergensListBean> userAllergensList4 = list.get(3).getUserAllergensList();
        for (int i = 0; i < userAllergensList4.size(); i++) {
            if (userAllergensList4.get(i).getStatus().equals("1")) {
                haves.add(i);
            }
        }
        idZsFlowlayout.getAdapter().setSelectedList(haves);
    }

    /**
     * Group 2 binder for the per-user path, feeding idJcFlowlayout from list.get(2).
     */
    private void setAdapter2() {
        List<GuopinBean.UserAllergensListBean> userAllergensList2 = list.get(2).getUserAllergensList();
        jcList = new ArrayList<>();
        for (int i = 0; i < userAllergensList2.size(); i++) {
            String name = userAllergensList2.get(i).getName();
            jcList.add(name);
        }
        for(int i=0;i<jcList.size();i++){
            jcChecked.add(false);
        }

        LayoutInflater mInflater = LayoutInflater.from(this);
        idJcFlowlayout.setAdapter(new TagAdapter<String>(jcList) {
            @Override
            public View getView(FlowLayout parent, int position, String str) {
                TextView tv = (TextView) mInflater.inflate(R.layout.text_view_new,
                        idJcFlowlayout, false);
                tv.setText(str);
                return tv;
            }
            @Override
            public boolean setSelected(int position, String str) {
                return str.equals("Android");
            }
        });

        idJcFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Toggles the group 2 item at the tapped position: "0" becomes "1", and anything
                // else becomes "0".
                if (userAllergensList2.get(position).getStatus().equals("0")) {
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
                List<String> pickedNames=new ArrayList<>();
                for (Integer integer : selectPosSet) {
                    String select = jcList.get(integer);
                    pickedNames.add(select);
                }
                String selectedNames="";
                for(int i=0;i<pickedNames.size();i++){
                    String str =pickedNames.get(i);
                    selectedNames=selectedNames+str+",";
                }
                if(!TextUtils.isEmpty(selectedNames)){
                    selectedNames=selectedNames.substring(0,selectedNames.length()-1);
                }
                // Writes Jonit3; groups with empty strings add nothing to the chain.
                Jonit3=selectedNames;
                String dataString = addString(Jonit3, Jonit1);
                dataString=addString(dataString,Jonit2);
                dataString=addString(dataString, Jonit4);
                dataString=addString(dataString, Jonit5);
                dataString=addString(dataString, Jonit6);
                stringJonit=dataString;
                Log.e("TAG", "stringJonit=3===" + stringJonit);
            }
        });

        Set<Integer> haves = new HashSet<>();
        // Preselects the group 2 tags whose parsed status is "1".
        List<GuopinBean.UserAllergensListBean> userAllergensList1 = list.get(2).getUserAllergensList();
        for (int i = 0; i < userAllergensList1.size(); i++) {
            if (userAllergensList1.get(i).getStatus().equals("1")) {
                haves.add(i);
            }
        }
        idJcFlowlayout.getAdapter().setSelectedList(haves);
    }

    /**
     * Group 1 binder for the per-user path, feeding idSrFlowlayout from list.get(1).
     */
    private void setAdapter1() {
        //食入
        List<GuopinBean.UserAllergensListBean> userAllergensList1 = list.get(1).getUserAllergensList();
        srList = new ArrayList<>();
        for (int i = 0; i < userAllergensList1.size(); i++) {
            String name = userAllergensList1.get(i).getName();
            srList.add(name);
        }
        for(int i=0;i<srList.size();i++){
            srChecked.add(false);
        }

        LayoutInflater mInflater = LayoutInflater.from(this);
        idSrFlowlayout.setAdapter(new TagAdapter<String>(srList) {
            @Override
            public View getView(FlowLayout parent, int position, String str) {
                TextView tv = (TextView) mInflater.inflate(R.layout.text_view_new,
                        idSrFlowlayout, false);
                tv.setText(str);
                return tv;
            }
            @Override
            public boolean setSelected(int position, String str) {
                return str.equals("Android");
            }
        });

        idSrFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Toggles the group 1 bean in list so the change reaches the JSON built on tv_ok.
                if (userAllergensList1.get(position).getStatus().equals("0")) {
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
                List<String> pickedNames=new ArrayList<>();
                for (Integer integer : selectPosSet) {
                    String select = srList.get(integer);
                    pickedNames.add(select);
                }
                String selectedNames="";
                for(int i=0;i<pickedNames.size();i++){
                    String str =pickedNames.get(i);
                    selectedNames=selectedNames+str+",";
                }
                if(!TextUtils.isEmpty(selectedNames)){
                    selectedNames=selectedNames.substring(0,selectedNames.length()-1);
                }
                // Writes Jonit2 and puts it first in stringJonit.
                Jonit2=selectedNames;
                String dataString = addString(Jonit2, Jonit1);
                dataString=addString(dataString,Jonit3);
                dataString=addString(dataString, Jonit4);
                dataString=addString(dataString, Jonit5);
                dataString=addString(dataString, Jonit6);
                stringJonit=dataString;
                Log.e("TAG", "stringJonit=2===" + stringJonit);
            }
        });

        Set<Integer> haves = new HashSet<>();
        // Preselects the group 1 tags whose parsed status is "1".
        List<GuopinBean.UserAllergensListBean> userAllergensList2 = list.get(1).getUserAllergensList();
        for (int i = 0; i < userAllergensList2.size(); i++) {
            if (userAllergensList2.get(i).getStatus().equals("1")) {
                haves.add(i);
            }
        }
        idSrFlowlayout.getAdapter().setSelectedList(haves);
    }

    /**
     * Group 0 binder for the per-user path, feeding idXrFlowlayout from list.get(0). It is the
     * first binder that getGmyData calls.
     */
    private void setAdapter() {
        //吸入
        List<GuopinBean.UserAllergensListBean> userAllergensList = list.get(0).getUserAllergensList();
        xrList = new ArrayList<>();
        for (int i = 0; i < userAllergensList.size(); i++) {
            String name = userAllergensList.get(i).getName();
            xrList.add(name);
        }
        for(int i=0;i<xrList.size();i++){
            xrChecked.add(false);
        }

        LayoutInflater mInflater = LayoutInflater.from(this);
        idXrFlowlayout.setAdapter(new TagAdapter<String>(xrList) {
            @Override
            public View getView(FlowLayout parent, int position, String str) {
                TextView tv = (TextView) mInflater.inflate(R.layout.text_view_new,
                       idXrFlowlayout, false);
                tv.setText(str);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String str) {
                return str.equals("Android");
            }
        });

        idXrFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Toggles the group 0 bean in list: "0" becomes "1", and anything else becomes
                // "0".
                if (userAllergensList.get(position).getStatus().equals("0")) {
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
                List<String> pickedNames=new ArrayList<>();
                for (Integer integer : selectPosSet) {
                    String select = xrList.get(integer);
                    pickedNames.add(select);
                }
                String selectedNames="";
                for(int i=0;i<pickedNames.size();i++){
                    String str =pickedNames.get(i);
                    selectedNames=selectedNames+str+",";
                }
                if(!TextUtils.isEmpty(selectedNames)){
                    selectedNames=selectedNames.substring(0,selectedNames.length()-1);
                }
                // Writes Jonit1 and rebuilds stringJonit from Jonit1 through Jonit6 in order.
                Jonit1=selectedNames;
                String dataString = addString(Jonit1, Jonit2);
                dataString=addString(dataString,Jonit3);
                dataString=addString(dataString, Jonit4);
                dataString=addString(dataString, Jonit5);
                dataString=addString(dataString, Jonit6);
                stringJonit=dataString;
                Log.e("TAG", "stringJonit=1===" + stringJonit);
            }
        });

        Set<Integer> haves = new HashSet<>();
        // Preselects the group 0 tags whose parsed status is "1".
        List<GuopinBean.UserAllergensListBean> userAllergensList1 = list.get(0).getUserAllergensList();
        for (int i = 0; i < userAllergensList1.size(); i++) {
            if (userAllergensList1.get(i).getStatus().equals("1")) {
                haves.add(i);
            }
        }
        idXrFlowlayout.getAdapter().setSelectedList(haves);
    }

    /**
     * Joins two parts with a comma only when both are non-empty: ("A","B") gives "A,B", ("A","")
     * gives "A", and ("","B") gives "B". Chained across the group fields, empty groups therefore
     * add no separators.
     */
    public String addString(String data1, String data2) {
        String dataString="";
        // When data1 is the empty string, plain concatenation yields data2 unchanged.
        if(TextUtils.isEmpty(data1)){
            dataString=data1+data2;
        }else{
            if(!TextUtils.isEmpty(data2)){
                dataString=data1+","+data2;
            }else{
                dataString=data1;
            }

        }
        return dataString;
    }

}
