/*
 * Shows a title-less list of fixed option labels and hands the tapped label to an
 * onItemClickListener, then closes. The type given to the constructor picks the label set when
 * onCreate runs: type 1 gives two labels, type 2 three, type 3 twenty, and any other value a
 * three-label default. onCreate fills data, gives it to an RvMyInfoSelectAdapter in a vertical
 * LinearLayoutManager, and maps each tapped position back to its label.
 */
package com.weltedor.shezheng.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.adapter.RvMyInfoSelectAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyInfoSelectDialog extends AppCompatDialog {

    @BindView(R.id.rv_select)
    RecyclerView rvSelect;
    /**
     * Adapter positions are used directly as indexes into this list, so its order is the order
     * shown and returned.
     */
    private List<String> data = new ArrayList<>();
    private onItemClickListener onItemClickListener;
    private final int type;
    /**
     * Kept only to build the LinearLayoutManager in onCreate.
     */
    private Context context;

    public MyInfoSelectDialog(Context context, int type, onItemClickListener onItemClickListener) {
        super(context);
        this.context = context;
        this.type = type;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_my_info_sel);
        ButterKnife.bind(this);
        // Example: type 2 fills three labels, so positions 0 to 2 select them; type 0 or 7 falls
        // to the default set.
        switch (type) {
            case 1:
                data.add("男");
                data.add("女");
                break;
            case 2:
                data.add("偏瘦");
                data.add("适中");
                data.add("偏胖");
                break;
            case 3:
                data.add("政府公务员");
                data.add("离退休人员");
                data.add("教育工作者");
                data.add("医务工作者");
                data.add("法律工作者");
                data.add("交通运输工作者");
                data.add("投资机构工作人员");
                data.add("商业服务人员");
                data.add("各类技术工作者");
                data.add("文化艺术工作者");
                data.add("公益机构工作者");
                data.add("网络通讯工作者");
                data.add("各级学生");
                data.add("生产工作人员");
                data.add("导游");
                data.add("翻译");
                data.add("会计");
                data.add("军人");
                data.add("农民");
                data.add("其他等等");
                break;
            default:
                data.add("没有");
                data.add("偶尔");
                data.add("较多");
                break;
        }
        // Built after data is filled so the adapter starts with the labels chosen above.
        RvMyInfoSelectAdapter adapter = new RvMyInfoSelectAdapter(R.layout.item_rv_my_info_select, data);
        rvSelect.setLayoutManager(new LinearLayoutManager(context));
        rvSelect.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The label is read from data at the tapped position and reported before the
                // dialog closes.
                onItemClickListener.onItemClickListener(data.get(position));
                dismiss();
            }
        });
    }

    public interface onItemClickListener {
        void onItemClickListener(String msg);
    }
}
