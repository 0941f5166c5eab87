/*
 * Displays the outcome of binding a device, from the UserBindSuccessBean that
 * EquipmentBindUserActivity passes under JUMP_TRANSPORT_DATA: an image, a tips line and a
 * reminder. The back icon, the back button and the system back all go through onBackPressed. That
 * method finishes the screen, posts event type 10013 and returns to MainActivity with clear-top.
 */
package com.weltedor.shezheng.activity.healthequepment;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltedor.shezheng.MainActivity;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.MessageEvent;
import com.weltedor.shezheng.bean.UserBindSuccessBean;
import com.weltedor.shezheng.utils.GlideUtils;
import com.weltedor.shezheng.utils.NiceImageView;

import org.greenrobot.eventbus.EventBus;

public class EquipmentBindUserSuccessActivity extends BaseActivity {

    /**
     * Key that the bind screen uses when it puts the bean into the intent.
     */
    public static final String JUMP_TRANSPORT_DATA = "jump_transport_data";

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_bind_success_title)
    TextView tvBindSuccessTitle;
    @BindView(R.id.iv_icon)
    NiceImageView ivIcon;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_back)
    TextView tvBack;


    @Override
    public int setContentViewID() {
        return R.layout.activity_equipment_bind_user_success;
    }

    @Override
    public void initView() {
        setStatusBar();
    }

    @Override
    public void initData() {
        UserBindSuccessBean bean = getIntent().getParcelableExtra(JUMP_TRANSPORT_DATA);
        // Without the bean, the image and texts keep their layout defaults.
        if (bean != null) {
            GlideUtils.getInstance().loadNormalImage(EquipmentBindUserSuccessActivity.this, bean.getUrl(), R.mipmap.zanwu, ivIcon);
            tvBindSuccessTitle.setText("" + bean.getTips());
            tvNotice.setText("" + bean.getRemind());
        }
    }

    @OnClick({R.id.rl_back, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
            // Both controls fall through to the same back handling.
            case R.id.tv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Same sequence as on the bind screen: finish, post the event, then bring MainActivity
        // forward.
        super.onBackPressed();
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(10013);
        EventBus.getDefault().post(messageEvent);

        Intent intent = new Intent(EquipmentBindUserSuccessActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
