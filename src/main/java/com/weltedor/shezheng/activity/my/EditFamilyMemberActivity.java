package com.weltedor.shezheng.activity.my;

import android.os.Bundle;

import com.weltedor.shezheng.activity.healthmanagement.CreateFmaliyUserActivity;
import com.weltedor.shezheng.bean.FamilyMemberBean;

/**
 * 编辑家庭成员: opened from the family list with the member (a FamilyMemberBean) under "data". It is
 * CreateFmaliyUserActivity in its edit mode for that member (byUserId = the member's id, key "0" as
 * the other edit callers pass): the member's record is loaded, and 修改 then 确定 saves it.
 */
public class EditFamilyMemberActivity extends CreateFmaliyUserActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        FamilyMemberBean member = getIntent().getParcelableExtra("data");
        getIntent().putExtra("byUserId", member.getUserId()).putExtra("key", "0");
        super.onCreate(savedInstanceState);
    }
}
