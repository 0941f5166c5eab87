/*
 * Shows the symptom labels for one chosen entry as selectable tags and reports the picked labels
 * to the host activity. getSpecficTwoData posts the entry name to the server, reads the allowed
 * selection range, and takes the symptom list either from the server or from a list saved in
 * preferences under "specficData" (used only when the saved "specficDataIndex" equals this page's
 * index). setAdapter then builds the tags, restores checked flags and caps the count. The cap is
 * the server maximum minus the comma-separated entries stored under "currency". Tag clicks save
 * the checked flags back to preferences. Selection changes write the joined labels to "specfic"
 * and pass them to SpecificSelectionActivity.setString.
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
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.infectiousdiseases.SpecificSelectionActivity;
import com.weltedor.shezheng.bean.SpecficSelectionTwoBean;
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

/**
 * 特有症状
 */

@SuppressLint("ValidFragment")
public class SpecficListFlowLayoutFragment extends BaseFragment {

    /**
     * Set in onCreateView and released in onDestroyView, which clears the bound view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_select_number)
    TextView tvSelectNumber;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout idFlowlayout;

    /**
     * Gets one false per symptom after each successful load and is never cleared, so a second load
     * appends another run.
     */
    private List<Boolean> bList = new ArrayList<>();
    /**
     * The list behind the tags, taken from the server reply or from the saved JSON. Its checked
     * flags decide which tags start selected.
     */
    private List<SpecficSelectionTwoBean.DataBean.EndemicSymptomsListBean> endemicSymptomsList;
    /**
     * Labels in the same order as endemicSymptomsList, so tag position i indexes both lists.
     */
    private ArrayList<String> specficTwoList;
    /**
     * Both bounds arrive as strings. selectdMax is later parsed with Integer.parseInt, so it has
     * to hold a plain integer.
     */
    private String selectdMin;
    private String selectdMax;
    /**
     * Position of labName in specficList. It also keys the saved selection, so each page only
     * reloads its own saved flags.
     */
    private int index;
    private String labName;
    private ArrayList<String> specficList;


    public SpecficListFlowLayoutFragment() {
    }

    /**
     * labName is the entry at i, so i must be a valid index into specficList; index also tags the
     * saved selection cache below. Both are kept in the arguments and read back in initView, so
     * that the no-argument constructor can restore the fragment.
     */
    public SpecficListFlowLayoutFragment(ArrayList<String> specficList, int i) {
        Bundle args = new Bundle();
        args.putStringArrayList("specficList", specficList);
        args.putInt("index", i);
        setArguments(args);

    }

    @Override
    public int setContentViewID() {
        return R.layout.fragment_flow_specfic;
    }

    @Override
    public void initView(View view) {
        setStatusBar();
        specficList = getArguments().getStringArrayList("specficList");
        index = getArguments().getInt("index");
        // Runs before any request, because getSpecficTwoData sends labName as the disease name.
        labName = specficList.get(index);
    }

    @Override
    public void initData() {
        getSpecficTwoData();
    }


    /**
     * 查询特殊症状的第二个UI界面的数据
     */
    private void getSpecficTwoData() {
        HttpParams params = new HttpParams();
        // Sends a fixed disease type of 1 with the entry name.
        params.put("diseaseType", 1);
        params.put("disseseName", labName);

        OkGoUtils.normalRequest(Contants.getSymptomsOfInfectiousDiseases, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    SpecficSelectionTwoBean specficSelectionTwoBean = new Gson().fromJson(response.body(), SpecficSelectionTwoBean.class);
                    // Any other code leaves the page unchanged and shows no message.
                    if (specficSelectionTwoBean.getCode().equals("0")) {
                        selectdMax = specficSelectionTwoBean.getData().getSelectdMax();
                        selectdMin = specficSelectionTwoBean.getData().getSelectdMin();
                        // With min "1" and max "3", this reads "select 1-3 items".
                        tvSelectNumber.setText("以下症状请选择" + selectdMin + "-" + selectdMax + "项，并点击确认。");
                        String savedSymptomsJson = RxSPTool.getString(getActivity(), "specficData");
                        Log.e("TAG", "本地数据 == " + savedSymptomsJson);
                        int savedIndex = RxSPTool.getInt(getActivity(), "specficDataIndex");
                        Log.e("TAG", "temp===" + savedIndex);
                        // Falls back to the server list when nothing is saved or the save came
                        // from another page. For example, saved index 2 on page 3 loads from the
                        // network.
                        if (TextUtils.isEmpty(savedSymptomsJson) || savedIndex != index) {
                            Log.e("TAG", "走网络");
                            endemicSymptomsList = specficSelectionTwoBean.getData().getEndemicSymptomsList();
                        } else {
                            Log.e("TAG", "走本地");
                            // A TypeToken keeps the generic element type, so Gson builds
                            // EndemicSymptomsListBean items instead of maps.
                            endemicSymptomsList = new Gson().fromJson(savedSymptomsJson, new TypeToken<List<SpecficSelectionTwoBean.DataBean.EndemicSymptomsListBean>>() {
                            }.getType());

                        }
                        specficTwoList = new ArrayList<>();
                        for (int i = 0; i < endemicSymptomsList.size(); i++) {
                            String label = endemicSymptomsList.get(i).getLabel();
                            specficTwoList.add(label);
                        }
                        // Needs endemicSymptomsList, specficTwoList and selectdMax already set,
                        // since setAdapter reads all three.
                        setAdapter();

                        for (int i = 0; i < endemicSymptomsList.size(); i++) {
                            bList.add(false);
                        }
                    }
                } catch (Exception e) {

                    // A JSON parse failure, a missing data object or a bad number in setAdapter
                    // ends up here. The tags then stay unbuilt.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Only transport failures reach here. Server error codes are handled in onSuccess.
                RxToast.showToast("网络异常");
            }
        });
    }

    private void setAdapter() {
        final LayoutInflater mInflater = LayoutInflater.from(getActivity());
        idFlowlayout.setAdapter(new TagAdapter<String>(specficTwoList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated with attachToRoot false, so the flow layout adds each tag view itself.
                TextView tv = (TextView) mInflater.inflate(R.layout.text_view_new, idFlowlayout, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String s) {
                // A tag starts selected here only when its text is exactly "Android". Saved
                // checked flags are applied later through setSelectedList.
                return s.equals("Android");
            }
        });
        idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Log.e("TAG", "position----====" + position);
                // Copies the layout's current selection into the checked flags and saves the whole
                // list together with this page's index. Reopening the same page then restores these
                // flags through the local branch above.
                Set<Integer> selectedSet = idFlowlayout.getSelectedList();
                for (int i = 0; i < endemicSymptomsList.size(); i++) {
                    endemicSymptomsList.get(i).setChecked(selectedSet.contains(i));
                }
                String toJson = new Gson().toJson(endemicSymptomsList);
                RxSPTool.putString(getActivity(), "specficData", toJson);
                RxSPTool.putInt(getActivity(), "specficDataIndex", index);

                return true;
            }
        });

        idFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Runs on every change to the selection with the full current set of positions,
                // not just the one that changed.
                Log.e("TAG", "choose:" + selectPosSet.toString());

                Log.e("TAG", "11111" + selectPosSet.size());
                // "currency" holds comma-separated labels counted against the same maximum. For
                // example, max "5" with currency "a,b" leaves 3.
                String currency = RxSPTool.getString(getActivity(), "currency");
                if (TextUtils.isEmpty(currency)) {
                    // This only warns, and it also fires when the count exactly reaches the
                    // maximum. The hard cap comes from setMaxSelectCount.
                    if (selectPosSet.size() >= Integer.parseInt(selectdMax)) {
                        RxToast.showToast("亲，最多选择" + selectdMax + "个症状信息");
                    }
                } else {
                    String[] split = currency.split(",");
                    int num = Integer.parseInt(selectdMax) - split.length;
                    if (selectPosSet.size() >= num) {
                        Toast.makeText(getActivity(), "亲，最多选择" + num + "个症状信息", Toast.LENGTH_LONG).show();
                    }
                    // With max "2" and currency "a,b,c", num is -1, so any choice here is undone
                    // at once and an empty string is reported.
                    if (num <= 0 && !selectPosSet.isEmpty()) {
                        idFlowlayout.getAdapter().setSelectedList(new HashSet<>());
                        selectPosSet.clear();
                    }
                }
                List<String> names = new ArrayList<>();
                // Labels follow the iteration order of the position set, not the order they were
                // tapped.
                for (Integer integer : selectPosSet) {
                    String s = specficTwoList.get(integer);
                    names.add(s);
                }
                String joint = "";
                for (int i = 0; i < names.size(); i++) {
                    // Appends a trailing comma that is cut off below. For example, "x" and "y"
                    // give "x,y," and then "x,y".
                    joint += names.get(i) + ",";
                }
                if (!TextUtils.isEmpty(joint)) {
                    joint = joint.substring(0, joint.length() - 1);
                    Log.e("TAG", "joint11====" + joint);
                    RxSPTool.putString(getActivity(), "specfic", joint);
                } else {
                    Log.e("TAG", "joint12====" + joint);
                    // Clears the stored value when nothing is selected, so a stale list does not
                    // remain.
                    RxSPTool.putString(getActivity(), "specfic", "");
                }
                // The cast fails with ClassCastException if the fragment sits in any other
                // activity.
                SpecificSelectionActivity activity = (SpecificSelectionActivity) getActivity();
                activity.setString(joint);
            }
        });

        Set<Integer> selectedList = idFlowlayout.getSelectedList();
        for (Integer selected : selectedList) {
            int size = selectedList.size();
            Log.e("TAG", "size===" + size);
        }

        String joint = "";
        Set<Integer> selectedPositions = new HashSet<>();
        // Rebuilds the selected positions and the label string from the checked flags. The flags
        // come from the saved list or from the server reply.
        for (int i = 0; i < endemicSymptomsList.size(); i++) {
            if (endemicSymptomsList.get(i).isChecked()) {
                selectedPositions.add(i);
                joint += endemicSymptomsList.get(i).getLabel() + ",";
            }
        }
        // Unlike the select listener, an empty result here leaves any earlier "specfic" value
        // untouched.
        if (!TextUtils.isEmpty(joint)) {
            joint = joint.substring(0, joint.length() - 1);
            Log.e("TAG", "joint22====" + joint);
            RxSPTool.putString(getActivity(), "specfic", joint);
        }
        SpecificSelectionActivity activity = (SpecificSelectionActivity) getActivity();
        // The host gets the restored string even when it is empty, so its display matches the tags
        // on first show.
        activity.setString(joint);

        // Must come after setAdapter, because it needs the adapter just created.
        idFlowlayout.getAdapter().setSelectedList(selectedPositions);

        String currency = RxSPTool.getString(getActivity(), "currency");
        if (TextUtils.isEmpty(currency)) {
            // With no shared selections, the full server maximum applies.
            idFlowlayout.setMaxSelectCount(Integer.parseInt(selectdMax));
        } else {
            String[] split = currency.split(",");
            // For example, max "4" with currency "a" leaves room for 3 tags here.
            int number = Integer.parseInt(selectdMax) - split.length;
            // At zero or below only a toast is shown and setMaxSelectCount is not called; the
            // select listener then clears any choice.
            if (number <= 0) {
                RxToast.showToast("通用症状和特有症状一共可选" + selectdMax + "项，不能再多选了。");
            } else {
                idFlowlayout.setMaxSelectCount(number);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base class inflates the view, since the bound views are found in that
        // view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void setStatusBar() {
        // Dark status-bar text on a white bar, not full screen. This page is not drawn under the
        // status bar.
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.5f)
                .statusBarColor(R.color.white)
                .fullScreen(false)
                .init();
    }

    @Override
    public void setStatusBar(int viewId) {
        // Variant that pads using the given view, with light status-bar text and a white
        // navigation bar.
        mImmersionBar
                .statusBarView(viewId)
                .statusBarDarkFont(false, 0.5f)
                .navigationBarColor(R.color.white)
                .fullScreen(false)
                .init();
    }

    public interface onTestListener {
        void onTest(String s);
    }
}
