/*
 * Shows the labels of a caller-supplied symptom list as a multi-select tag cloud, caps how many
 * tags can be picked, and writes the picks to shared preferences. The constructor copies each
 * bean's label into currencyList, so a tag position indexes both currencyList and data.
 * onCreateView reads "specfic" from preferences and subtracts its comma-separated item count from
 * selectdMax to set the cap. initData then installs the adapter and re-selects checked beans. Each
 * tag click stores the whole bean list as JSON under "curreyData", and each selection change
 * stores the chosen labels, comma-joined, under "currency"; onSaveInstanceState and onCreate carry
 * list, labels and limits across recreation.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.SymptomsOfInfectiousDiseasesBean;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@SuppressLint("ValidFragment")
public class CurrencyFlowLayoutFragment extends BaseFragment {


    /**
     * The caller's list itself, not a copy. Tag clicks flip the checked flag on these beans, so
     * the caller sees the changes. A fragment restored from saved state has its own copy.
     */
    private List<SymptomsOfInfectiousDiseasesBean.DataBean.GeneralSymptomsListBean> data;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout idFlowlayout;
    Unbinder unbinder;
    private List<Boolean> bList = new ArrayList<>();
    /**
     * Tag labels in the same order as data, so one position refers to the same item in both lists.
     */
    private List<String> currencyList;
    /**
     * Limits kept as decimal strings; selectdMax is parsed with Integer.parseInt wherever it is
     * used, so a null or non-numeric value throws NumberFormatException at that point.
     */
    private String selectdMax;
    private String selectdMin;
    /**
     * Comma-separated value read from preferences in onCreateView; its item count is taken off
     * selectdMax, so max "5" with "x,y" leaves room for 3 tags.
     */
    private String specfic;

    /**
     * A null list throws NullPointerException in the label loop; labels are taken in list order so
     * positions stay aligned with data.
     */
    public CurrencyFlowLayoutFragment(List<SymptomsOfInfectiousDiseasesBean.DataBean.GeneralSymptomsListBean> list, int positon, String select_min, String select_max) {
        data = list;
        selectdMax = select_max;
        selectdMin = select_min;
        currencyList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            currencyList.add(data.get(i).getLabel());
        }
    }

    /**
     * Leaves data, labels and limits null; they are filled only when onCreate finds saved state.
     */
    public CurrencyFlowLayoutFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keys must match those written in onSaveInstanceState; the TypeToken gives Gson the
        // generic element type so it rebuilds beans rather than maps.
        if (savedInstanceState != null) {
            data = new Gson().fromJson(savedInstanceState.getString("data"), new TypeToken<List<SymptomsOfInfectiousDiseasesBean.DataBean.GeneralSymptomsListBean>>() {
            }.getType());
            currencyList = savedInstanceState.getStringArrayList("currencyList");
            selectdMin = savedInstanceState.getString("selectdMin");
            selectdMax = savedInstanceState.getString("selectdMax");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("data", new Gson().toJson(data));
        // The cast holds because currencyList is an ArrayList both when built in the constructor
        // and when restored by getStringArrayList.
        outState.putStringArrayList("currencyList", (ArrayList<String>) currencyList);
        outState.putString("selectdMin", selectdMin);
        outState.putString("selectdMax", selectdMax);
    }

    @Override
    public int setContentViewID() {
        return R.layout.fragment_flow_currency;
    }

    @Override
    public void initView(View view) {
        setStatusBar();
    }

    @Override
    public void initData() {
        // setAdapter reads idFlowlayout, currencyList and data, so all three must be set before
        // this runs.
        setAdapter();
        for (int i = 0; i < currencyList.size(); i++) {
            bList.add(false);
        }
    }

    /**
     * Installs the label adapter, wires the click and selection listeners, then applies the
     * initial selection from the beans' checked flags.
     */
    private void setAdapter() {
        final LayoutInflater mInflater = LayoutInflater.from(getActivity());
        idFlowlayout.setAdapter(new TagAdapter<String>(currencyList) {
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
            // Copies the tag's current selected state from the layout into the bean, then persists
            // the whole list so the checked flags can be read back as JSON.
            data.get(position).setChecked(idFlowlayout.getSelectedList().contains(position));
            String json = new Gson().toJson(data);
            RxSPTool.putString(getActivity(), "curreyData", json);
            return true;
        });
        idFlowlayout.setOnSelectListener(selectPosSet -> {
            Log.e("TAG", "choose:" + selectPosSet.toString());
            Log.e("TAG", "11111==" + selectPosSet.size());
            // Without "specfic" the cap is selectdMax itself: with max "3", selecting a third tag
            // shows the limit toast.
            if (TextUtils.isEmpty(specfic)) {
                if (selectPosSet.size() >= Integer.parseInt(selectdMax)) {
                    RxToast.showToast("亲，最多选择" + selectdMax + "个症状信息");
                }
            } else {
                // Example: specfic "a,b" and max "3" give num 1, so the first picked tag already
                // reaches the limit and the toast names 1.
                String[] split = specfic.split(",");
                int size = split.length;
                int num = Integer.parseInt(selectdMax) - size;
                if (selectPosSet.size() >= num) {
                    Toast.makeText(getActivity(), "亲，最多选择" + num + "个症状信息", Toast.LENGTH_LONG).show();
                }
                // When "specfic" uses up the whole allowance (num 0 or less), any pick is undone:
                // the adapter's selection is reset and the set emptied, so the code below stores
                // an empty string.
                if (num <= 0 && !selectPosSet.isEmpty()) {
                    idFlowlayout.getAdapter().setSelectedList(new HashSet<>());
                    selectPosSet.clear();
                }
            }
            // Positions map to labels through currencyList; the set's iteration order decides the
            // label order in the stored string.
            List<String> list = new ArrayList<>();
            for (Integer integer : selectPosSet) {
                String s = currencyList.get(integer);
                list.add(s);
            }
            String joint = "";
            for (int i = 0; i < list.size(); i++) {
                joint += list.get(i) + ",";
            }
            if (!TextUtils.isEmpty(joint)) {
                // Drops the trailing comma: picks "A" and "B" build "A,B," and become "A,B".
                joint = joint.substring(0, joint.length() - 1);
                Log.e("TAG", "joint====" + joint);
                RxSPTool.putString(getActivity(), "currency", joint);
            } else {
                Log.e("TAG", "joint12====" + joint);
                // An empty selection overwrites "currency" with "" so earlier picks are not read
                // back.
                RxSPTool.putString(getActivity(), "currency", "");
            }
        });
        //默认选中某个标签
        Set<Integer> selectedPositions = new HashSet<>();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isChecked()) {
                selectedPositions.add(i);
            }
        }
        idFlowlayout.getAdapter().setSelectedList(selectedPositions);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen before the cap is set, since idFlowlayout is null until then.
        unbinder = ButterKnife.bind(this, view);
        specfic = RxSPTool.getString(getActivity(), "specfic");
        // Same cap rule as the selection listener: max "5" and "specfic" "x,y" give
        // setMaxSelectCount(3).
        if (TextUtils.isEmpty(specfic)) {
            idFlowlayout.setMaxSelectCount(Integer.parseInt(selectdMax));
        } else {
            String[] split = specfic.split(",");
            int size = split.length;
            int num = Integer.parseInt(selectdMax) - size;
            idFlowlayout.setMaxSelectCount(num);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears idFlowlayout; the fragment must not touch the layout after this.
        unbinder.unbind();
    }

    @Override
    public void setStatusBar() {
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.5f)
                .statusBarColor(R.color.white)    //状态栏颜色，不写默认透明色
                .fullScreen(false)
                .init();
    }

    @Override
    public void setStatusBar(int barViewId) {
        mImmersionBar.statusBarView(barViewId)
                .statusBarDarkFont(false, 0.5f)
                .navigationBarColor(R.color.white)//导航栏颜色，不写默认黑色
                .fullScreen(false)
                .init();
    }


}
