package com.weltedor.shezheng.activity.housekeeper;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;

/**
 * Professional background (organization) of the housekeeper. Opened with "huixian" = "0" from the housekeeper page to show what is on file, and without it when the user still has to pick an organization.
 */
public class ProfessionalBackgroundActivity extends BaseActivity {

    private TextView tvContent;

    @Override
    public int setContentViewID() {
        return R.layout.activity_housekeeper_info;
    }

    @Override
    public void initView() {
        setStatusBar();
        ((TextView) findViewById(R.id.tv_title)).setText("专业背景");
        tvContent = (TextView) findViewById(R.id.tv_content);
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        String huixian = extras == null ? null : extras.getString("huixian");
        if ("0".equals(huixian)) {
            tvContent.setText("暂无专业背景信息");
        } else {
            tvContent.setText("请先选择所属机构，完善专业背景");
        }
    }
}
