/*
 * Shows the dialog_details layout, which closes on an outside touch or on the iv_xia view. Three
 * option views all open LocateNearbyActivity with type "3" and isFirst false. Click handlers bind
 * through ButterKnife in onCreate, so they work only once the dialog has been created.
 */
package com.weltedor.shezheng.popu;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.my.LocateNearbyActivity;
import com.vondear.rxtool.RxActivityTool;

public class DetailsDialog extends Dialog {
Context mContext;
    /**
     * This field is rebuilt on every option click.
     */
    private Bundle bundle;

    public DetailsDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);//点击外部隐藏
        setContentView(R.layout.dialog_details);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_xia, R.id.tv_hospital, R.id.tv_yangsheng, R.id.tv_zuliao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_xia:
                dismiss();
                break;
            // All three option ids fall through to one branch, so they open the same screen with
            // identical extras, and the dialog stays open.
            case R.id.tv_hospital:
            case R.id.tv_yangsheng:
            case R.id.tv_zuliao:
                bundle = new Bundle();
                bundle.putString("type", "3");
                bundle.putBoolean("isFirst", false);
                RxActivityTool.skipActivity(mContext, LocateNearbyActivity.class, bundle);
                break;
        }
    }

    public interface setOnDialogClickListener {
        void onClick(View view, int pos);
    }
}
