/*
 * Hosts three tab fragments (home page, projects, the housekeeper's own page) in one container and
 * switches among them by hiding and showing, not replacing. initView first recovers any fragments
 * the fragment manager already holds under the tags "home", "project" and "mine". It then wires
 * the RadioGroup and checks the starting tab, which runs onCheckedChanged. onCheckedChanged
 * creates the chosen fragment on first use, hides every other added one, and adds or shows the
 * target. current records the visible fragment so that re-checking the same tab does nothing.
 */
package com.weltedor.shezheng.activity.housekeeper;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.fragment.HouseKeepeFragment;
import com.weltedor.shezheng.fragment.HouseKeepeProjectFragment;
import com.weltedor.shezheng.fragment.HousekeepeHomePageFragment;

/**
 * The housekeeper (家庭医生管家) section: tabs for its home page, its projects and the
 * housekeeper's own page. Extra managerJump picks the first tab: "0" the home page, "1" the
 * projects.
 */
public class HouseKeeperMainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Each tab's fragment stays null until its tab is first chosen, unless initView recovers it by
     * tag after the activity is recreated.
     */
    private HousekeepeHomePageFragment homePageFragment;
    private HouseKeepeProjectFragment projectFragment;
    private HouseKeepeFragment mineFragment;
    /**
     * The fragment shown last. It is null before the first tab change, and again after recreation
     * even when restored fragments are visible.
     */
    private Fragment current;

    @Override
    public int setContentViewID() {
        return R.layout.activity_house_keeper_main;
    }

    @Override
    public void initView() {
        // These lookups must run before tabs.check. After recreation the fragment manager restores
        // the old fragments, and without the lookups onCheckedChanged would add a second copy
        // under the same tag.
        homePageFragment = (HousekeepeHomePageFragment) getSupportFragmentManager().findFragmentByTag("home");
        projectFragment = (HouseKeepeProjectFragment) getSupportFragmentManager().findFragmentByTag("project");
        mineFragment = (HouseKeepeFragment) getSupportFragmentManager().findFragmentByTag("mine");
        RadioGroup tabs = (RadioGroup) findViewById(R.id.rg_housekeeper_tab);
        // The listener is set before check, so the initial check below runs onCheckedChanged and
        // adds the first fragment.
        tabs.setOnCheckedChangeListener(this);
        // Only the exact string "1" opens on projects. A missing extra or any other value, "0"
        // included, opens the home page.
        if ("1".equals(getIntent().getStringExtra("managerJump"))) {
            tabs.check(R.id.rb_housekeeper_project);
        } else {
            tabs.check(R.id.rb_housekeeper_home);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        Fragment target;
        if (checkedId == R.id.rb_housekeeper_project) {
            if (projectFragment == null) {
                projectFragment = new HouseKeepeProjectFragment();
            }
            target = projectFragment;
        } else if (checkedId == R.id.rb_housekeeper_mine) {
            if (mineFragment == null) {
                mineFragment = new HouseKeepeFragment();
            }
            target = mineFragment;
        } else {
            if (homePageFragment == null) {
                homePageFragment = new HousekeepeHomePageFragment();
            }
            target = homePageFragment;
        }
        if (target == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        // This loop also hides added fragments that current does not know about. After recreation
        // current is null while up to three restored fragments may be added.
        for (Fragment f : new Fragment[]{homePageFragment, projectFragment, mineFragment}) {
            if (f != null && f != target && f.isAdded()) {
                transaction.hide(f);
            }
        }
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            // The tag must match the one initView looks up for this fragment, so it can be found
            // again after recreation.
            String tag = target == projectFragment ? "project" : target == mineFragment ? "mine" : "home";
            transaction.add(R.id.fl_housekeeper_content, target, tag);
        }
        // The switch is committed even if the state was already saved; such a change may be
        // missing after a restore.
        transaction.commitAllowingStateLoss();
        current = target;
    }
}
