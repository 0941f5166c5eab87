package com.weltedor.shezheng.activity.housekeeper;

import android.os.Bundle;

import com.weltedor.shezheng.activity.InfoPageActivity;

/**
 * Task list of the housekeeper. "isFirst" says where it was opened from ("1" from a project's
 * details, with "projectId" and "projectName"; "3" from the home page); the project's name is
 * shown when given.
 */
public class TaskListActivity extends InfoPageActivity {

    @Override
    protected String getPageTitle() {
        return "任务列表";
    }

    @Override
    protected String getPageContent() {
        Bundle extras = getIntent().getExtras();
        String projectName = extras == null ? null : extras.getString("projectName");
        return projectName != null && projectName.length() > 0 ? projectName + "\n暂无任务" : "暂无任务";
    }
}
