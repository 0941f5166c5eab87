package com.weltedor.shezheng.activity.my;

import com.weltedor.shezheng.activity.healthmanagement.CreateFmaliyUserActivity;

/**
 * 添加家庭成员: the family-member form of CreateFmaliyUserActivity. It always returns RESULT_OK, so
 * a caller that started it for a result reloads its member list.
 */
public class AddFamilyMemberActivity extends CreateFmaliyUserActivity {

    @Override
    public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }
}
