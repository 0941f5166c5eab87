/*
 * Shows one tab of food data: the gc_id argument set in getiniturl picks the type number posted to
 * Contants.getFoodName, and Gson parses each reply into a bean that fills one of four
 * RecyclerViews. Type 1 shows a flat list whose items open an add-food panel with a gram ruler.
 * Type 2 shows grouped staple lists, and types 3 and 4 show grouped dish lists. For the grouped
 * types, the category names label two toggle buttons and a tag overlay, and picking either swaps
 * the adapter of the matching list. On resume, a saved search text triggers a search whose results
 * take over the list area.
 */
package com.weltedor.shezheng.activity.firsthomepage.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.adapter.FoodDishAdapter;
import com.weltedor.shezheng.activity.firsthomepage.adapter.FoodSearchListAdapter;
import com.weltedor.shezheng.activity.firsthomepage.adapter.FoodStapleAdapter;
import com.weltedor.shezheng.activity.firsthomepage.adapter.FoodTypeListAdapter;
import com.weltedor.shezheng.activity.firsthomepage.bean.FoodSearchBean;
import com.weltedor.shezheng.activity.firsthomepage.bean.FoodTypeAllListBean;
import com.weltedor.shezheng.activity.firsthomepage.bean.FoodTypeDishBean;
import com.weltedor.shezheng.activity.firsthomepage.bean.FoodTypeListBean;
import com.weltedor.shezheng.activity.firsthomepage.util.FlowLayoutPopuWindow;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zkk.view.rulerview.RulerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 食物成分
 */
public class FoodIngredientsFragment extends BaseFragment2
{

    private ImageView ivCheckMealsDate;
    private FrameLayout flAddFoodLayout;
    private TextView tvDate;
    private TextView tvThreeMeals;
    private ImageView ivClose;
    private ImageView ivFoodPic;
    private TextView tvFoodName;
    private TextView tvEnergyConsumption;
    private ImageView ivNextPageArrow;
    private TextView tvKcal;
    private TextView tvGram;
    private TextView tvGramValue;
    private RulerView rulerGram;
    private Button btnDefine;
    private RelativeLayout rlAllType;
    private LinearLayout llFirstLayout;
    private Button btnMate;
    private Button btnPoultry;
    private RecyclerView rvList;
    private TagFlowLayout idTypeFlowlayout;
    private FrameLayout flLayout;
    private RecyclerView rvListFu;
    private RecyclerView rvListCai;
    private RecyclerView rvSearchList;
    private LinearLayout llNoContextLayout;
    /**
     * Request type sent as the "type" parameter. It starts at "1", the value the gc_id "0" tab
     * uses, and loadData changes it to "2", "3" or "4" for the other tabs. The search request in
     * onResume reads whatever value it holds at that moment.
     */
    private String id = "1";
    /**
     * Saved search text read in onResume. When it is non-empty, getFoodTypeSrarchList sends it as
     * searchContent.
     */
    private String foodSearchRecord;
    /**
     * Items of the first DataBean in the type 1 reply. The item child click handler looks them up
     * by adapter position, so this must stay the same list that was given to foodTypeListAdapter.
     */
    private List<FoodTypeListBean.DataBean.CategoryBean> categoryList;
    private List<FoodTypeListBean.DataBean> foodDataList;
    private FoodTypeListAdapter foodTypeListAdapter;
    /**
     * Category names of foodTypeAllList, in the same order, used as tag labels. The tag select
     * handler turns a tag position back into a name through this list.
     */
    private ArrayList<String> list;
    /**
     * Sub-list currently shown in rvListFu. It is replaced each time a button or tag picks a
     * category with a non-empty sub-list.
     */
    private List<FoodTypeAllListBean.DataBean.CategoryBean> categoryChildList;
    private List<FoodTypeAllListBean.DataBean> foodTypeAllList;
    private FoodStapleAdapter foodStapleAdapter;
    private String gc_id;
    private List<FoodTypeDishBean.DataBean> dishDataList;
    /**
     * Category names of dishDataList, in the same order, used as tag labels for the dish tabs. The
     * tag select handler indexes it by tag position.
     */
    private ArrayList<String> dishNameList;
    private FoodDishAdapter foodDishAdapter;
    /**
     * Sub-list currently shown in rvListCai. It is replaced only when the picked category has at
     * least one entry.
     */
    private List<FoodTypeDishBean.DataBean.CategoryBean> dishCategoryList;
    private String tabIndex;

    /**
     * Factory that stores gc_id in the fragment arguments. initView reads it from there, so the
     * tab choice survives the framework recreating the fragment.
     */
    public static FoodIngredientsFragment getiniturl(String gc_id){
        FoodIngredientsFragment fragment = new FoodIngredientsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gc_id",gc_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_food_ingredients;
    }

    @Override
    public void initView(View view)
    {
        // Dereferences getArguments() directly, so the fragment must be built through getiniturl
        // or otherwise given arguments.
        gc_id = getArguments().getString("gc_id");
        btnMate = view.findViewById(R.id.btn_mate);
        btnPoultry = view.findViewById(R.id.btn_poultry);
        rlAllType = view.findViewById(R.id.rl_all_type);
        llFirstLayout = view.findViewById(R.id.ll_first_layout);
        rvList = view.findViewById(R.id.rv_list);
        rvListFu = view.findViewById(R.id.rv_list_fu);
        rvListCai = view.findViewById(R.id.rv_list_cai);
        rvSearchList = view.findViewById(R.id.rv_search_list);
        idTypeFlowlayout = view.findViewById(R.id.id_type_flowlayout);
        flLayout = view.findViewById(R.id.fl_layout);
        flAddFoodLayout = view.findViewById(R.id.fl_add_food_layout);
        llNoContextLayout = view.findViewById(R.id.ll_no_context_layout);
        tvDate = view.findViewById(R.id.tv_date);
        tvThreeMeals = view.findViewById(R.id.tv_three_meals);
        ivCheckMealsDate = view.findViewById(R.id.iv_check_meals_date);
        ivClose = view.findViewById(R.id.iv_close);
        ivFoodPic = view.findViewById(R.id.iv_food_pic);
        tvFoodName = view.findViewById(R.id.tv_food_name);
        tvEnergyConsumption = view.findViewById(R.id.tv_energy_consumption);
        ivNextPageArrow = view.findViewById(R.id.iv_next_page_arrow);
        tvKcal = view.findViewById(R.id.tv_kcal);
        tvGram = view.findViewById(R.id.tv_gram);
        tvGramValue = view.findViewById(R.id.tv_gram_value);
        rulerGram = view.findViewById(R.id.ruler_gram);
        btnDefine = view.findViewById(R.id.btn_define);

        // Closing the add-food panel only hides it. The image and texts stay until the next item
        // click overwrites them.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flAddFoodLayout.setVisibility(View.GONE);
            }
        });

        // Mirrors the ruler into tvGramValue as float text, so a value of 30 shows as "30.0".
        rulerGram.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                tvGramValue.setText(""+value);
            }
        });
        // set current value
        rulerGram.setValue(30,0,1000,1);

        // Each RecyclerView gets its own LinearLayoutManager because one layout manager can be
        // attached to only one RecyclerView at a time.
        LinearLayoutManager manager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(manager);

        LinearLayoutManager manager2 = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        rvListFu.setLayoutManager(manager2);

        LinearLayoutManager manager3 = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        rvListCai.setLayoutManager(manager3);

        LinearLayoutManager manager4 = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        rvSearchList.setLayoutManager(manager4);

        // The category overlay starts hidden. Tapping rlAllType shows it, and choosing a tag hides
        // it again.
        flLayout.setVisibility(View.GONE);
        rlAllType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flLayout.setVisibility(View.VISIBLE);
                // Paints the overlay with a ColorDrawable built from an ARGB value, so the content
                // underneath shows through.
                ColorDrawable dw = new ColorDrawable(0xb0000000);
                flLayout.setBackgroundDrawable(dw);
            }
        });

        // Tapping the area around the add-food panel closes it, the same way ivClose does.
        llNoContextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flAddFoodLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onResume()
    {
        super.onResume();
        //SharedPreferences中获取保存的键值搜索
        foodSearchRecord = RxSPTool.getString(getActivity(),"foodSearchRecord");
        Log.e("TAG","foodSearchRecord==="+foodSearchRecord);
        // When no text is saved, nothing is requested and the lists from loadData stay as they
        // are. When loadData has already run, the search reuses this tab's type number.
        if (!TextUtils.isEmpty(foodSearchRecord)){
            //有：直接搜索结果列表
            getFoodTypeSrarchList(id);
        }
    }

    @Override
    protected void loadData()
    {
        // Maps the tab to a request type: gc_id "0" uses type 1 with the button row hidden, "1"
        // uses type 2 for staple groups, and "2" and "3" use types 3 and 4 for dish groups. Any
        // other gc_id loads nothing.
        if ("0".equals(gc_id)){
            llFirstLayout.setVisibility(View.GONE);
            getFoodTypeList(id);
        }else if ("1".equals(gc_id)){
            id = "2";
            llFirstLayout.setVisibility(View.VISIBLE);
            getFoodTypeListIndex(id);
        }else if ("2".equals(gc_id)){
            id = "3";
            llFirstLayout.setVisibility(View.VISIBLE);
            getFoodTypeDishList(id);
        }else if ("3".equals(gc_id)){
            id = "4";
            llFirstLayout.setVisibility(View.VISIBLE);
            getFoodTypeDishList(id);
        }
    }

    /**
     * Requests the dish groups for type 3 or 4. A reply with code "0" is stored in dishDataList
     * and handed to setDishList.
     */
    private void getFoodTypeDishList(String id) {
        HttpParams params = new HttpParams();
        // An empty searchContent asks for the full category listing rather than search results.
        params.put("searchContent","",new boolean[0]);
        params.put("type",Integer.parseInt(id),new boolean[0]);
        Log.e("TAG","params=="+params);
        OkGoUtils.normalRequest(Contants.getFoodName, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    FoodTypeDishBean foodTypeDishBean = gson.fromJson(response.body(), FoodTypeDishBean.class);
                    // Only code "0" counts as success; any other code shows the reply's msg.
                    // Malformed JSON or a missing code throws, and the catch only prints it, so
                    // the screen keeps its previous lists.
                    if (foodTypeDishBean.getCode().equals("0")){
                        dishDataList = foodTypeDishBean.getData();
                        setDishList(dishDataList);
                    }else{
                        String msg = foodTypeDishBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(Response<String> response) {
                // Network or server failures show a fixed error string, and nothing else on screen
                // changes.
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }

    /**
     * Turns the dish groups into tag labels and two button labels, then shows the sub-list of the
     * first group in rvListCai. A null or empty list leaves the buttons, tags and lists untouched.
     */
    private void setDishList(List<FoodTypeDishBean.DataBean> dishDataList) {
        // Rebuilt on every reply so that tag position i always names dishDataList entry i.
        dishNameList = new ArrayList<String>();
        if (dishDataList!=null&&dishDataList.size()>0){

            for (int i = 0; i < dishDataList.size(); i++) {//获取膳食种类名称
                String categoryName = dishDataList.get(i).getCategoryName();
                dishNameList.add(categoryName);
                setDishAdapterList();
            }
            if (dishNameList!=null&&dishNameList.size()>0){
                // The first category labels btnMate and is shown as selected. A second one, when
                // present, labels btnPoultry.
                String dishName = dishNameList.get(0);
                String dishTwoName = dishNameList.size() > 1 ? dishNameList.get(1) : "";
                btnMate.setText(dishName);
                btnMate.setBackgroundResource(R.drawable.shape_customer_bg);
                btnMate.setTextColor(Color.parseColor("#00bc70"));
                btnPoultry.setText(dishTwoName);

                // Finds the group whose name equals btnMate's text. If two groups share a name,
                // the later match sets the adapter last. A group with an empty sub-list leaves
                // whatever rvListCai showed before.
                for (int i = 0; i < dishDataList.size(); i++) {
                    if (dishDataList.get(i).getCategoryName().equals(btnMate.getText().toString())){
                        dishCategoryList = dishDataList.get(i).getCategory();
                        if (dishCategoryList!=null&&dishCategoryList.size()>0){
                            rvListFu.setVisibility(View.GONE);
                            rvList.setVisibility(View.GONE);
                            rvListCai.setVisibility(View.VISIBLE);
                            foodDishAdapter = new FoodDishAdapter(getActivity(), dishCategoryList);
                            rvListCai.setAdapter(foodDishAdapter);
                            foodDishAdapter.notifyDataSetChanged();
                        }
                    }
                }

                // Re-selects btnMate and reloads its group from the dishDataList field, so the
                // handler sees the latest reply even after a reload.
                btnMate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        btnMate.setBackgroundResource(R.drawable.shape_customer_bg);
                        btnPoultry.setTextColor(Color.parseColor("#282828"));
                        btnPoultry.setBackgroundResource(R.drawable.shape_bg_login_white);
                        btnMate.setTextColor(Color.parseColor("#00bc70"));
                        for (int i = 0; i < dishDataList.size(); i++) {
                            if (dishDataList.get(i).getCategoryName().equals(btnMate.getText().toString())){
                                dishCategoryList = dishDataList.get(i).getCategory();
                                if (dishCategoryList!=null&&dishCategoryList.size()>0){
                                    rvListFu.setVisibility(View.GONE);
                                    rvList.setVisibility(View.GONE);
                                    rvListCai.setVisibility(View.VISIBLE);
                                    foodDishAdapter = new FoodDishAdapter(getActivity(), dishCategoryList);
                                    rvListCai.setAdapter(foodDishAdapter);
                                    foodDishAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                    }
                });

                // Selects btnPoultry and shows the group whose name matches its text. With a
                // single group its text is "", so a tap only restyles the buttons unless some
                // group has an empty name.
                btnPoultry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        btnPoultry.setBackgroundResource(R.drawable.shape_customer_bg);
                        btnPoultry.setTextColor(Color.parseColor("#00bc70"));
                        btnMate.setBackgroundResource(R.drawable.shape_bg_login_white);
                        btnMate.setTextColor(Color.parseColor("#282828"));
                        for (int i = 0; i < dishDataList.size(); i++) {
                            if (dishDataList.get(i).getCategoryName().equals(btnPoultry.getText().toString())){
                                dishCategoryList = dishDataList.get(i).getCategory();
                                if (dishCategoryList!=null&&dishCategoryList.size()>0){
                                    rvListFu.setVisibility(View.GONE);
                                    rvList.setVisibility(View.GONE);
                                    rvListCai.setVisibility(View.VISIBLE);
                                    foodDishAdapter = new FoodDishAdapter(getActivity(), dishCategoryList);
                                    rvListCai.setAdapter(foodDishAdapter);
                                    foodDishAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                    }
                });
            }
        }
    }

    /**
     * Binds dishNameList to the tag overlay. Selecting a tag shows that group's sub-list in
     * rvListCai and closes the overlay.
     */
    private void setDishAdapterList() {
        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        idTypeFlowlayout.setAdapter(new TagAdapter<String>(dishNameList)
        {
            @Override
            public View getView(FlowLayout parent, int position, String s)
            {
                TextView tv = (TextView) mInflater.inflate(R.layout.text_view_new_type, idTypeFlowlayout, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String s)
            {
                return s.equals("Android");
            }
        });

        idTypeFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener()
        {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent)
            {
                return true;
            }
        });
        //选中列表
        idTypeFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // The one-tag limit is applied from inside the callback, so it takes effect once
                // the first selection has fired.
                idTypeFlowlayout.setMaxSelectCount(1);
                List<String> names = new ArrayList();
                for (Integer integer : selectPosSet) {
                    String name = dishNameList.get(integer);
                    names.add(name);
                }
                // Joins the selected names with commas and drops the trailing comma. For example,
                // position set {2} with name "Soup" builds "Soup," and then "Soup". An empty set
                // leaves "", and that only matches a group with an empty name.
                String joint = "";
                for (int i = 0; i < names.size(); i++) {
                    joint += names.get(i) + ",";
                }
                if (!TextUtils.isEmpty(joint)) {
                    joint = joint.substring(0, joint.length() - 1);
                }

                // The overlay closes even when no group matches, and in that case the previous
                // list stays visible.
                flLayout.setVisibility(View.GONE);
                for (int i = 0; i < dishDataList.size(); i++) {
                    if (dishDataList.get(i).getCategoryName().equals(joint)){
                        dishCategoryList = dishDataList.get(i).getCategory();
                        if (dishCategoryList!=null&&dishCategoryList.size()>0){
                            rvListFu.setVisibility(View.GONE);
                            rvList.setVisibility(View.GONE);
                            rvListCai.setVisibility(View.VISIBLE);
                            foodDishAdapter = new FoodDishAdapter(getActivity(), dishCategoryList);
                            rvListCai.setAdapter(foodDishAdapter);
                            // Marks btnMate as unselected because the tag choice replaces the
                            // button choice. btnPoultry keeps whatever style it had.
                            btnMate.setBackgroundResource(R.drawable.shape_bg_login_white);
                            btnMate.setTextColor(Color.parseColor("#282828"));
                            foodDishAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }


    /**
     * Requests the staple groups for type 2. A reply with code "0" is stored in foodTypeAllList
     * and handed to setTypeList.
     */
    private void getFoodTypeListIndex(String id) {
        HttpParams params = new HttpParams();
        params.put("searchContent","",new boolean[0]);
        params.put("type",Integer.parseInt(id),new boolean[0]);
        Log.e("TAG","params=="+params);
        OkGoUtils.normalRequest(Contants.getFoodName, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    FoodTypeAllListBean foodTypeAllListBean = gson.fromJson(response.body(), FoodTypeAllListBean.class);
                    if (foodTypeAllListBean.getCode().equals("0")){
                        foodTypeAllList = foodTypeAllListBean.getData();
                            setTypeList(foodTypeAllList);
                    }else{
                        String msg = foodTypeAllListBean.getMsg();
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
        });
    }

    /**
     * Works like setDishList, but fills rvListFu with FoodStapleAdapter. Only rvList is hidden, so
     * rvListCai and rvSearchList keep their visibility.
     */
    private void setTypeList(List<FoodTypeAllListBean.DataBean> foodTypeAllList) {
        // Rebuilt on every reply so that tag position i always names foodTypeAllList entry i.
        list = new ArrayList<String>();
        if (foodTypeAllList!=null&&foodTypeAllList.size()>0){

            for (int i = 0; i < foodTypeAllList.size(); i++) {//获取膳食种类名称
                String categoryName = foodTypeAllList.get(i).getCategoryName();
                list.add(categoryName);
                setAdapterList();
            }
            if (list!=null&&list.size()>0){
                // The first category labels btnMate and starts selected. A second one, when
                // present, labels btnPoultry.
                String indexName = list.get(0);
                String indexTwoName = list.size() > 1 ? list.get(1) : "";
                btnMate.setText(indexName);
                btnMate.setBackgroundResource(R.drawable.shape_customer_bg);
                btnMate.setTextColor(Color.parseColor("#00bc70"));
                btnPoultry.setText(indexTwoName);

                // Shows the sub-list of the group named like btnMate. When names repeat, the last
                // match wins, and an empty sub-list keeps the earlier adapter.
                for (int i = 0; i < foodTypeAllList.size(); i++) {
                    if (foodTypeAllList.get(i).getCategoryName().equals(btnMate.getText().toString())){
                        categoryChildList = foodTypeAllList.get(i).getCategory();
                        if (categoryChildList!=null&&categoryChildList.size()>0){
                            rvListFu.setVisibility(View.VISIBLE);
                            rvList.setVisibility(View.GONE);
                            foodStapleAdapter = new FoodStapleAdapter(getActivity(),categoryChildList);
                            rvListFu.setAdapter(foodStapleAdapter);
                            foodStapleAdapter.notifyDataSetChanged();
                        }
                    }
                }

                // Re-selects btnMate and reloads its group from the foodTypeAllList field, reading
                // the latest reply at click time.
                btnMate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        btnMate.setBackgroundResource(R.drawable.shape_customer_bg);
                        btnPoultry.setTextColor(Color.parseColor("#282828"));
                        btnPoultry.setBackgroundResource(R.drawable.shape_bg_login_white);
                        btnMate.setTextColor(Color.parseColor("#00bc70"));
                        for (int i = 0; i < foodTypeAllList.size(); i++) {
                            if (foodTypeAllList.get(i).getCategoryName().equals(btnMate.getText().toString())){
                                categoryChildList = foodTypeAllList.get(i).getCategory();
                                if (categoryChildList!=null&&categoryChildList.size()>0){
                                    rvListFu.setVisibility(View.VISIBLE);
                                    rvList.setVisibility(View.GONE);
                                    foodStapleAdapter = new FoodStapleAdapter(getActivity(),categoryChildList);
                                    rvListFu.setAdapter(foodStapleAdapter);
                                    foodStapleAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                    }
                });

                // Selects btnPoultry and shows the group named like its text. A single-group reply
                // leaves that text empty, so normally only the styles change.
                btnPoultry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        btnPoultry.setBackgroundResource(R.drawable.shape_customer_bg);
                        btnPoultry.setTextColor(Color.parseColor("#00bc70"));
                        btnMate.setBackgroundResource(R.drawable.shape_bg_login_white);
                        btnMate.setTextColor(Color.parseColor("#282828"));
                        for (int i = 0; i < foodTypeAllList.size(); i++) {
                            if (foodTypeAllList.get(i).getCategoryName().equals(btnPoultry.getText().toString())){
                                categoryChildList = foodTypeAllList.get(i).getCategory();
                                if (categoryChildList!=null&&categoryChildList.size()>0){
                                    rvListFu.setVisibility(View.VISIBLE);
                                    rvList.setVisibility(View.GONE);
                                    foodStapleAdapter = new FoodStapleAdapter(getActivity(),categoryChildList);
                                    rvListFu.setAdapter(foodStapleAdapter);
                                    foodStapleAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                    }
                });
            }
        }
    }

    /**
     * Sends the saved search text along with the current type number. The reply goes to
     * setSearchList.
     */
    private void getFoodTypeSrarchList(String id) {
        HttpParams params = new HttpParams();
        params.put("searchContent",foodSearchRecord,new boolean[0]);
        params.put("type",Integer.parseInt(id),new boolean[0]);
        Log.e("TAG","params=="+params);
        OkGoUtils.normalRequest(Contants.getFoodName, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    FoodSearchBean foodSearchBean = gson.fromJson(response.body(), FoodSearchBean.class);
                    if (foodSearchBean.getCode().equals("0")){
                        List<FoodSearchBean.DataBean> data = foodSearchBean.getData();
                        setSearchList(data);
                    }else{
                        String msg = foodSearchBean.getMsg();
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
        });
    }

    /**
     * Shows search results in place of every category list. A null or empty result changes
     * nothing, so the category lists stay visible.
     */
    private void setSearchList(List<FoodSearchBean.DataBean> searchlsit) {
        if (searchlsit!=null&&searchlsit.size()>0){
            rvList.setVisibility(View.GONE);
            rvListFu.setVisibility(View.GONE);
            rvListCai.setVisibility(View.GONE);
            rvSearchList.setVisibility(View.VISIBLE);
            FoodSearchListAdapter foodSearchListAdapter = new FoodSearchListAdapter(getActivity(), searchlsit);
            rvSearchList.setAdapter(foodSearchListAdapter);
        }
    }

    /**
     * Requests the flat food list for type 1. A reply with code "0" is stored in foodDataList and
     * handed to setFoodDataList.
     */
    private void getFoodTypeList(String id) {
        HttpParams params = new HttpParams();
        params.put("searchContent","",new boolean[0]);
        params.put("type",Integer.parseInt(id),new boolean[0]);
        Log.e("TAG","params=="+params);
        OkGoUtils.normalRequest(Contants.getFoodName, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    FoodTypeListBean foodTypeListBean = gson.fromJson(response.body(), FoodTypeListBean.class);
                    if (foodTypeListBean.getCode().equals("0")){
                        foodDataList = foodTypeListBean.getData();
                        setFoodDataList(foodDataList);
                    }else{
                        String msg = foodTypeListBean.getMsg();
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
        });
    }

    /**
     * Shows the flat list and hides search results. A null or empty reply leaves the view
     * unchanged.
     */
    private void setFoodDataList(List<FoodTypeListBean.DataBean> foodDataList) {
        if (foodDataList!=null&&foodDataList.size()>0){
            rvList.setVisibility(View.VISIBLE);
            rvSearchList.setVisibility(View.GONE);
            // Only the first DataBean's items are shown, and any further entries in the reply are
            // ignored here.
            categoryList = foodDataList.get(0).getCategory();
            foodTypeListAdapter = new FoodTypeListAdapter(getActivity(),categoryList);
            rvList.setAdapter(foodTypeListAdapter);
            //条目子控件的点击事件：添加
            foodTypeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Opens the add-food panel over the list with the same translucent backdrop
                    // used for the category overlay.
                    flAddFoodLayout.setVisibility(View.VISIBLE);
                    ColorDrawable dw = new ColorDrawable(0xb0000000);
                    flAddFoodLayout.setBackgroundDrawable(dw);

                    // The position comes from the adapter, which was built from categoryList, so
                    // both index the same items.
                    String foodName = categoryList.get(position).getFoodName();
                    String content = categoryList.get(position).getContent();
                    String picUrl = categoryList.get(position).getPicUrl();
                    // Glide loads the picture into ivFoodPic asynchronously, with its request tied
                    // to the activity.
                    Glide.with(getActivity()).load(picUrl).into(ivFoodPic);
                    tvFoodName.setText(foodName);
                    tvEnergyConsumption.setText(content);
                }
            });
        }
    }

    /**
     * Binds list to the tag overlay for the staple tab. Selecting a tag shows that group's
     * sub-list in rvListFu and closes the overlay.
     */
    private void setAdapterList () {
        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        idTypeFlowlayout.setAdapter(new TagAdapter<String>(list)
        {
            @Override
            public View getView(FlowLayout parent, int position, String s)
            {
                TextView tv = (TextView) mInflater.inflate(R.layout.text_view_new_type, idTypeFlowlayout, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String s)
            {
                return s.equals("Android");
            }
        });

        idTypeFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener()
        {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent)
            {
                return true;
            }
        });
        //选中列表
        idTypeFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener()
        {
            @Override
            public void onSelected(Set<Integer> selectPosSet)
            {
                // Same one-tag limit as the dish overlay, applied when the callback first runs.
                idTypeFlowlayout.setMaxSelectCount(1);
                List<String> names = new ArrayList();
                for (Integer integer : selectPosSet)
                {
                    String name = list.get(integer);
                    names.add(name);
                }
                // Builds the selected name the same way: {0} with name "Rice" becomes "Rice," and
                // then "Rice", while an empty selection yields "".
                String joint = "";
                for (int i = 0; i < names.size(); i++)
                {
                    joint += names.get(i)+",";
                }
                if (!TextUtils.isEmpty(joint)){
                    joint = joint.substring(0, joint.length() - 1);
                }

                flLayout.setVisibility(View.GONE);
                // Searches foodTypeAllList by the joined name. Only a match with a non-empty
                // sub-list replaces rvListFu's adapter and restyles btnMate as unselected.
                for (int i = 0; i < foodTypeAllList.size(); i++) {
                    if (foodTypeAllList.get(i).getCategoryName().equals(joint)){
                        categoryChildList = foodTypeAllList.get(i).getCategory();
                        if (categoryChildList!=null&&categoryChildList.size()>0){
                            rvListFu.setVisibility(View.VISIBLE);
                            rvList.setVisibility(View.GONE);
                            foodStapleAdapter = new FoodStapleAdapter(getActivity(),categoryChildList);
                            rvListFu.setAdapter(foodStapleAdapter);
                            btnMate.setBackgroundResource(R.drawable.shape_bg_login_white);
                            btnMate.setTextColor(Color.parseColor("#282828"));
                            foodStapleAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }
    /**
     * Passed to FlowLayoutPopuWindow by showPopFormTop. Its onClick only reads the clicked view's
     * id.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            v.getId();
        }
    };

    /**
     * 从上方弹出
     */
    private void showPopFormTop(View view) {
        // The popup is anchored to the rl_all_type view, looked up in the host activity rather
        // than in this fragment's view.
        FlowLayoutPopuWindow flowLayoutPopuWindow = new FlowLayoutPopuWindow(getActivity(), onClickListener);
        //设置layout在PopupWindow中显示的位置
        flowLayoutPopuWindow.showAtLocation(getActivity().findViewById(R.id.rl_all_type), Gravity.CENTER, 0, 0);
    }



    /**
     * Returns the view built by BaseFragment2 unchanged.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }
}
