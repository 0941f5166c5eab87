package com.weltedor.shezheng.activity.housekeeper;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;

/**
 * Task list of the housekeeper. "isFirst" says where it was opened from ("1" from a project's details, with "projectId" and "projectName"; "3" from the home page); the project's name is shown when given.
 */
public class TaskListActivity extends BaseActivity {

    private TextView tvContent;

    @Override
    public int setContentViewID() {
        return R.layout.activity_housekeeper_info;
    }

    @Override
    public void initView() {
        setStatusBar();
        ((TextView) findViewById(R.id.tv_title)).setText("任务列表");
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
        String projectName = extras == null ? null : extras.getString("projectName");
        if (projectName != null && projectName.length() > 0) {
            tvContent.setText(projectName + "\n暂无任务");
        } else {
            tvContent.setText("暂无任务");
        }
    }
}
