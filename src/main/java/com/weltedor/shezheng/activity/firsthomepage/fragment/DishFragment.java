/*
 * Shows a dish-category screen made of a row of category buttons, an overlay frame holding a flow
 * of tag labels, and a list. initView hides the overlay and fills the tag text list. initData
 * hands that list to the tag flow through an adapter that inflates one text view per entry. The
 * all-categories button then reveals the overlay over a translucent dark background. Views come
 * from ButterKnife binding in onCreateView and are released in onDestroyView.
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

/*
* 菜肴
* */
public class DishFragment extends BaseFragment {
    /**
     * Kept from the bind call in onCreateView so that onDestroyView can release the bound view
     * fields after the base class has torn down its view.
     */
    Unbinder unbinder;

    @BindView(R.id.btn_all_categories)
    Button btnAllCategories;
    @BindView(R.id.btn_egg)
    Button btnEgg;
    @BindView(R.id.btn_mate)
    Button btnMate;
    @BindView(R.id.btn_poultry)
    Button btnPoultry;
    @BindView(R.id.ll_first_layout)
    LinearLayout llFirstLayout;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.id_type_flowlayout)
    TagFlowLayout idTypeFlowlayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Tag texts shown in the flow layout; it must be filled in initView before setAdapterList
     * hands it to the adapter.
     */
    private ArrayList<String> list;

    public DishFragment() {
    }

    @Override
    public int setContentViewID() {
        return R.layout.fragment_dish;
    }

    @Override
    public void initView(View view) {
        setStatusBar();
        // The overlay starts hidden, and only the all-categories button makes it visible; nothing
        // in this class hides it again.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the root view returned by the base class, so every bound field is null
        // until this line has run.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.btn_all_categories, R.id.btn_egg, R.id.btn_mate, R.id.btn_poultry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_all_categories:
                flLayout.setVisibility(View.VISIBLE);
                // ARGB colour: alpha 0xb0 (176 of 255, about 69% opaque) over black, so the
                // content behind the overlay stays faintly visible.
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

    private void setAdapterList() {
        // Each tag view is inflated against the flow layout with attachToRoot false, so it gets
        // that parent's layout params but is returned for the flow layout to add itself.
        final LayoutInflater mInflater = LayoutInflater.from(getActivity());
        idTypeFlowlayout.setAdapter(new TagAdapter<String>(list) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.text_view_new_type,
                        idTypeFlowlayout, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String s) {
                // Decides which tags start selected: only a tag whose text is exactly "Android".
                // None of the sixteen entries in list matches, so every tag starts unselected.
                return s.equals("Android");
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
}
