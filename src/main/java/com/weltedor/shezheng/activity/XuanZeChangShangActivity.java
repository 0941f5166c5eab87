/*
 * Loads the manufacturers for one equipment type and shows them in an expandable list. initView
 * reads the type from the intent, and initData sends it as "equipmentType", or "1" when it is
 * absent. A successful response goes to setData, which builds the group titles and each group's
 * child rows and attaches an ExpandableListviewAdapter. Tapping a child row shows that row's text
 * in a toast, and the back area closes the screen.
 */
package com.weltedor.shezheng.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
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
import com.weltedor.shezheng.adapter.ExpandableListviewAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.DeviceFactoryBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class XuanZeChangShangActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title_type)
    TextView tvTitleType;
    @BindView(R.id.expand_list_id)
    ExpandableListView expandListId;
    /**
     * Filled by initView; initData reads it to build the request parameters.
     */
    private String typeId;
    private List<DeviceFactoryBean.DataBean.ManufacturerNameListBean> manufacturerNameList;
    private List<DeviceFactoryBean.DataBean.ManufacturerNameListBean.AiManufactorEquipmentDOBean> aiManufactorEquipmentDO;
    /**
     * One inner list per manufacturer, in the same order as list, so a (groupPosition,
     * childPosition) pair from a click indexes straight into it.
     */
    List<List<String>> childList;
    List<String> childListchild;
    /**
     * Group titles, one manufacturer name per entry, in the order the server returned them.
     */
    List<String> list;

    @Override
    public int setContentViewID() {
        return R.layout.activity_xuan_ze_chang_shang;
    }

    @Override
    public void initView() {
        setStatusBar();
        // The "eid" extra is stored in typeId and logged; the request below sends it as the
        // equipment type.
        typeId = getIntent().getStringExtra("eid");
        Log.e("TAG", "typeId===" + typeId);
    }

    @Override
    public void initData() {
        HttpParams params = new HttpParams();
        params.put("equipmentType", typeId != null ? typeId : "1");
        OkGoUtils.normalRequest(Contants.getManufactor, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    //成功
                    DeviceFactoryBean deviceFactoryBean = new Gson().fromJson(response.body(), DeviceFactoryBean.class);
                    // Only code "0" counts as success. Any other code, or a body that fails to
                    // parse, leaves the list without an adapter and shows a message.
                    if (deviceFactoryBean.getCode().equals("0")) {
                        setData(deviceFactoryBean);
                    } else {
                        RxToast.showToast("数据加载失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    RxToast.showToast("数据加载失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    /**
     * Walks the manufacturers once and fills the two parallel lists the adapter needs. For
     * example, manufacturer "A" with models "X1" and "X2" gives group "A" with children "AX1" and
     * "AX2". Each child text is the manufacturer name joined directly to the model, with no
     * separator.
     */
    private void setData(DeviceFactoryBean deviceFactoryBean) {
        manufacturerNameList = deviceFactoryBean.getData().getManufacturerNameList();
        list = new ArrayList<>();
        childList = new ArrayList<>();
        int i = 0;
        while (i < manufacturerNameList.size()) {
            // A fresh inner list for each manufacturer keeps one group's models out of the next
            // group's children.
            childListchild=new ArrayList<>();
                String manufacturerName = manufacturerNameList.get(i).getManufacturerName();
                list.add(manufacturerName);

                aiManufactorEquipmentDO = manufacturerNameList.get(i).getAiManufactorEquipmentDO();
                int j = 0;
                while (j < aiManufactorEquipmentDO.size()) {
                    String equipmentModel = aiManufactorEquipmentDO.get(j).getEquipmentModel();
                    childListchild.add(manufacturerName + equipmentModel);
                    j++;
                }
            // Added after the inner loop, so childList.get(i) always lines up with list.get(i).
            childList.add(childListchild);
                i = i + 1;
        }
        ExpandableListviewAdapter expandableListviewAdapter = new ExpandableListviewAdapter(XuanZeChangShangActivity.this, list, childList);
        expandListId.setAdapter(expandableListviewAdapter);
        expandListId.expandGroup(0);//打开时默认展开第一个
        expandListId.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long l) {

                // Returning false leaves the group click unhandled, so the view still expands or
                // collapses the group itself.
                return false;
            }
        });
        expandListId.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
                // The toast shows the same combined name-and-model string that the adapter was
                // given for that row.
                RxToast.showToast(childList.get(groupPosition).get(childPosition));
                // Returning true marks the child click as handled.
                return true;
            }
        });
        expandListId.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });

        expandListId.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields that setData and the click handler use.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }



}
