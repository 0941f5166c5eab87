/*
 * Shows a recipe filter screen with category buttons and a flow layout of text tags. initView sets
 * the status bar, hides the overlay frame and fills a fixed list of 16 labels. initData then gives
 * the TagFlowLayout an adapter that inflates one TextView per label. Pressing the all-categories
 * button shows the overlay frame over a colored background. ButterKnife binds the views in
 * onCreateView and releases them in onDestroyView.
 */
package com.weltedor.shezheng.activity.firsthomepage.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.fragment.BaseFragment;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Set;

public class ByRecipeFragment extends BaseFragment {

    @BindView(R.id.btn_all_categories)
    Button btnAllCategories;
    @BindView(R.id.btn_egg)
    Button btnEgg;
    @BindView(R.id.btn_mate)
    Button btnMate;
    @BindView(R.id.btn_poultry)
    Button btnPoultry;
    @BindView(R.id.id_type_flowlayout)
    TagFlowLayout idTypeFlowlayout;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    Unbinder unbinder;
    @BindView(R.id.ll_first_layout)
    LinearLayout llFirstLayout;
    /**
     * The labels shown as tags. The list is created in initView, so setAdapterList must run after
     * initView.
     */
    private ArrayList<String> list;

    @Override
    public int setContentViewID() {
        return R.layout.fragment_recipe_by;
    }

    @Override
    public void initView(View view) {
        setStatusBar();
        // The overlay frame starts hidden and is shown only by the all-categories button.
        flLayout.setVisibility(View.GONE);
        list = new ArrayList<>();
        list.add("你好吗");
        list.add("我很好");
        list.add("谢谢你");
        list.add("不同客气");
        list.add("什么时候了");
        list.add("欢迎再来");
        list.add("王者荣耀");
        list.add("白金");
        list.add("青铜");
        list.add("童谣");
        list.add("你吃了吗");
        list.add("打了耳畔");
        list.add("输了比赛");
        list.add("跑步去");
        list.add("健身去");
        list.add("约妹子去");
    }

    @Override
    public void initData() {
        setAdapterList();
    }

    private void setAdapterList() {

        // The inflater is final so that the anonymous adapter below can use it.
        final LayoutInflater mInflater = LayoutInflater.from(getActivity());
        idTypeFlowlayout.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflates with the flow layout as parent but without attaching. The layout params
                // come from that parent, while TagFlowLayout adds the view itself.
                TextView tv = (TextView) mInflater.inflate(R.layout.text_view_new_type, idTypeFlowlayout, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String s) {
                // A tag is reported as selected only when its label is exactly "Android".
                if (s.equals("Android")) {
                    return true;
                }
                return false;
            }
        });

        idTypeFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });

        idTypeFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

            }
        });


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after the base class creates the view, so the @BindView fields can be used
        // only from here on.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.btn_all_categories, R.id.btn_egg, R.id.btn_mate, R.id.btn_poultry})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. Only the all-categories case changes anything on
        // screen.
        switch (view.getId()) {
            case R.id.btn_all_categories:
                flLayout.setVisibility(View.VISIBLE);
                // Builds a new solid-color drawable from the given ARGB value on every press and
                // sets it as the frame's background.
                ColorDrawable dw = new ColorDrawable(0xb0000000);
                flLayout.setBackgroundDrawable(dw);
                break;
            case R.id.btn_egg:
                break;
            case R.id.btn_mate:
                break;
            case R.id.btn_poultry:
                break;
        }
    }
}
