/*
 * Lets the user choose up to three tags from a list that is fetched through a chain of requests.
 * initData asks for the member's health record, and its sex value feeds getThreeListData.
 * getThreeListData posts a JSON query built from the arguments and appends the returned labels to
 * symChildList. setAdapter then turns that list into tags, and a select listener rewrites the
 * stored selection on every change.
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
import com.weltedor.shezheng.bean.NewGmyDataBean;
import com.weltedor.shezheng.bean.NewUserListBean;
import com.weltedor.shezheng.bean.ThreeListBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.FastJsonUtil;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Lint check is suppressed because a constructor takes arguments; it keeps them in the fragment's
 * arguments, which initView reads back, so that the no-argument constructor can restore the
 * fragment. The page shows the third-level
 * labels for labelName, filtered by the member's sex, and stores the chosen labels under "joint".
 */
@SuppressLint("ValidFragment")
public class FlowLayoutFragment extends BaseFragment {


    @BindView(R.id.id_flowlayout)
    TagFlowLayout mFlowLayout;
    Unbinder unbinder;
    private TextView tv;
    private String sex;//性别
    /**
     * One-element array reused for every query; Gson writes it as a JSON array such as ["男性"].
     */
    private String[] sexList = new String[1];
    private String aild;//系统属性
    private List<ThreeListBean.Sym3Bean> sym3;
    private List<Boolean> bList = new ArrayList<>();
    /**
     * Tag texts in response order; positions reported by the flow layout index into this list. It
     * is only appended to, so each successful label response adds its labels after any earlier
     * ones.
     */
    private ArrayList<String> symChildList = new ArrayList<>();
    private String typename;
    private String labelName;
    private String byUserId;

    public FlowLayoutFragment() {
    }

    /**
     * list must be non-null and i a valid index into it; only list.get(i) is kept, as labelName.
     */
    public FlowLayoutFragment(ArrayList<String> list, int i, String aild, String typename, String byUserId) {
        Bundle args = new Bundle();
        args.putString("aild", aild);
        args.putString("typename", typename);
        args.putString("labelName", list.get(i));
        args.putString("byUserId", byUserId);
        setArguments(args);
        Log.e("TAG", "la=====" + list.get(i) + i);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        // Caps selection at three tags; this must follow bind because mFlowLayout is null until
        // then.
        mFlowLayout.setMaxSelectCount(3);
        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding made in onCreateView; unbinding it a second time throws.
        unbinder.unbind();
    }

    @Override
    public void initData() {
        // byUserId is filled from the arguments in initView and must be non-null for the id
        // comparison below.
        getExistingUsersData(byUserId);
    }

    /**
     * 获取成员的个人信息
     *
     * @param byUserId 成员id
     */
    private void getExistingUsersData(String byUserId) {
        HttpParams params = new HttpParams();
        // equals is called on byUserId, so it must be non-null. For example, with "15" stored as
        // user_id, byUserId "15" sends 0 and "22" sends "22".
        if (byUserId.equals(RxSPTool.getString(getActivity(), "user_id"))) {//如果自己的id和点击成员id相同，那么上传值为0
            params.put("byUserId", 0);
        } else {//如果自己的id和点击成员id不相同，那么上传值为byUserId
            params.put("byUserId", byUserId);
        }
        params.put("userId", RxSPTool.getString(getActivity(), "user_id"));//操作者id
        OkGoUtils.normalRequest(Contants.getHealthRecords, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    NewGmyDataBean newGmyDataBean = new Gson().fromJson(response.body(), NewGmyDataBean.class);
                    // Any exception here, including a body without a code or data, is caught below
                    // and only printed with no toast. A code other than "0" shows the network
                    // toast instead.
                    if (newGmyDataBean.getCode().equals("0")) {
                        //数据回显
                        sex = newGmyDataBean.getData().getSex();
                        // The label query is sent only from here, so it is built after sex is
                        // known.
                        getThreeListData();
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

    /**
     * 获取用户列表
     */

    private void getUserList() {
        HttpParams params = new HttpParams();
        if (TextUtils.isEmpty(byUserId)) {
            params.put("userId", RxSPTool.getString(getActivity(), "user_id"));
        } else {
            params.put("userId", byUserId);
        }
        OkGoUtils.normalRequest(Contants.getNewUserList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    NewUserListBean newUserListBean = new Gson().fromJson(response.body(), NewUserListBean.class);
                    if (newUserListBean.getCode().equals("0")) {
                        List<NewUserListBean.DataBean.ListBean> list = newUserListBean.getData().getList();
                        for (int i = 0; i < list.size(); i++) {
                            String relationship = list.get(i).getRelationship();
                            if ("本人".equals(relationship)) {
                                sex = list.get(i).getSex();
                                Log.e("TAG", "sex==============" + sex);
                                getThreeListData();
                            }

                        }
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

    /**
     * 获取三级目录
     */
    private void getThreeListData() {
        Map<String, Object> stringStringMap = new HashMap<>();
        // Fixed values and the arguments aild, labelName and typename make up the query, which is
        // sent as a JSON body.
        stringStringMap.put("type", "64");
        stringStringMap.put("system", aild);
        stringStringMap.put("lev", "1");
        stringStringMap.put("sym", labelName);
        stringStringMap.put("sym1", typename);
        // crowdType is added only for sex "1" or "2", and any other or null sex leaves the key
        // out. For example, sex "2" yields "crowdType":["女性"].
        if ("1".equals(sex)) {
            sexList[0] = "男性";
            stringStringMap.put("crowdType", sexList);
        } else if ("2".equals(sex)) {
            sexList[0] = "女性";
            stringStringMap.put("crowdType", sexList);
        }
        // HashMap keeps no fixed key order, so the keys may appear in any order in the JSON.
        String json = new Gson().toJson(stringStringMap);
        Log.e("TAG", "json======" + json);
        OkGoUtils.normalRequest(Contants.NEWROBOT5, getActivity(), json, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    ThreeListBean threeListBean = FastJsonUtil.json2Bean(response.body(), ThreeListBean.class);
                    // Success here is the integer 200, unlike the string "0" checked for the other
                    // responses; any other code leaves the tags unchanged.
                    if (threeListBean.getCode() == 200) {
                        sym3 = threeListBean.getSym3();
                        for (int i = 0; i < sym3.size(); i++) {
                            String label = sym3.get(i).getLabel();
                            symChildList.add(label);

                        }
                        // Runs after every label has been added, so the tag adapter starts with
                        // the full list.
                        setAdapter();

                        for (int i = 0; i < symChildList.size(); i++) {
                            bList.add(false);
                        }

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

    @Override
    public int setContentViewID() {
        return R.layout.fragment_flow_layout;
    }


    @Override
    public void initView(View view) {
        // getArguments must be non-null, which the argument constructor guarantees. These four
        // values feed the member lookup and the label query.
        aild = getArguments().getString("aild");
        typename = getArguments().getString("typename");
        labelName = getArguments().getString("labelName");
        byUserId = getArguments().getString("byUserId");
    }

    private void setAdapter() {
        final LayoutInflater mInflater = LayoutInflater.from(getActivity());
        // The adapter wraps symChildList itself, so its positions match the indexes used in the
        // select listener.
        mFlowLayout.setAdapter(new TagAdapter<String>(symChildList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated against mFlowLayout for its layout params but not attached, since the
                // view is returned to the flow layout.
                tv = (TextView) mInflater.inflate(R.layout.text_view,
                        mFlowLayout, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String s) {
                return s.equals("Android");
            }
        });

        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });
        mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Log.e("TAG", "choose:" + selectPosSet.toString());
                Log.e("TAG", "11111" + selectPosSet.toString());
                List<String> names = new ArrayList<>();
                for (Integer integer : selectPosSet) {
                    String name = symChildList.get(integer);
                    names.add(name);
                }
                // Joins with a trailing comma that is then trimmed. For example, positions 0 and 2
                // of labels A, B, C give "A,C," and then "A,C"; the order follows the set's
                // iteration.
                String joint = "";
                for (int i = 0; i < names.size(); i++) {
                    joint = joint + names.get(i)+",";
                }
                // With nothing selected joint stays empty and nothing is saved, so the previously
                // stored value remains.
                if (!TextUtils.isEmpty(joint)) {
                    joint = joint.substring(0, joint.length() - 1);
                    Log.e("TAG", "joint====" + joint);
                    RxSPTool.putString(getActivity(), "joint", joint);
                }
            }
        });
    }

    @Override
    public void setStatusBar() {
        // Fits content to the system windows under a white status bar with dark status icons, not
        // full screen.
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.5f)
                .statusBarColor(R.color.white)
                .fullScreen(false)
                .init();
    }

    @Override
    public void setStatusBar(int viewId) {
        // Variant for layouts that give their own status bar view by viewId: light status icons
        // and a white navigation bar, without fitting system windows.
        mImmersionBar
                .statusBarView(viewId)
                .statusBarDarkFont(false, 0.5f)
                .navigationBarColor(R.color.white)
                .fullScreen(false)
                .init();
    }
}
