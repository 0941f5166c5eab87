/*
 * Hosts three tab fragments in main_layout and switches by hiding every one that exists, then
 * showing or adding the chosen one, so each keeps its state once made. Tab clicks reach
 * onCheckedChanged, which needs the stored "is_login" flag, else opens LoginNewActivity and puts
 * the check back on home; Select then does the swap. fragmentId is saved with the instance state,
 * and on restore the fields are re-linked using the tags "0", "1" and "2" that addFragment
 * assigns. An EventBus subscription, live while resumed, can close the activity, and back must be
 * pressed twice within two seconds to finish it.
 */
package com.weltedor.shezheng;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.MessageEvent;
import com.weltedor.shezheng.fragment.MyFragment;
import com.weltedor.shezheng.fragment.NewHealthManagementFragment;
import com.weltedor.shezheng.fragment.NewHomeFragment;
import com.weltedor.shezheng.fragment.NewHomePageFragment;
import com.weltedor.shezheng.fragment.NewMyFragment;
import com.weltedor.shezheng.fragment.NewShouYeFragment;
import com.weltedor.shezheng.fragment.PaiZhengFragment;
import com.weltedor.shezheng.fragment.ShouYeFragment;
import com.weltedor.shezheng.fragment.ZhiNengJianCeNewFragment;
import com.weltedor.shezheng.listener.OnButtonClick;
import com.weltedor.shezheng.login.LoginNewActivity;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, OnButtonClick {


    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_pz)
    RadioButton rbPz;
    @BindView(R.id.rb_jksb)
    RadioButton rbJksb;
    @BindView(R.id.rb_my)
    RadioButton rbMy;
    @BindView(R.id.main_layout)
    FrameLayout mainLayout;


    ShouYeFragment shouYeFragment;
    PaiZhengFragment paiZhengFragment;
    NewHomeFragment newHomeFragment;
    ZhiNengJianCeNewFragment zhiNengJianCeNewFragment;

    NewHomePageFragment newHomePageFragment;
    NewShouYeFragment newShouYeFragment;
    NewHealthManagementFragment newHealthManagementFragment;
    NewMyFragment newMyFragment;

    MyFragment myFragment;
    FragmentTransaction transaction;
    FragmentManager manager;
    /**
     * Tab number last chosen by a click and passed to Select: 0 home page, 1 health management, 2
     * my. It starts at -1.
     */
    private int index = -1;
    private int currentIndex = -1;
    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    /**
     * 双击退出程序
     */
    private boolean isExit = false;
    /**
     * Tab to show at start and the value saved in onSaveInstanceState. It defaults to 0 and is set
     * to 1 by the selectIndex extra.
     */
    private int fragmentId = 0;
    private boolean isShowFragment = false;

    @Override
    public int setContentViewID() {
        return R.layout.activity_main;
    }

    /**
     * With the extra selectIndex equal to "1", tab 1 is shown directly. In both branches the
     * listener is attached before a child is checked, so that check runs onCheckedChanged.
     */
    @Override
    public void initView() {
        String selectIndex = getIntent().getStringExtra("selectIndex");
        if ("1".equals(selectIndex)) {
            fragmentId = 1;
            Select(fragmentId);
            //点击监听
            rgMain.setOnCheckedChangeListener(this);
            RadioButton radioButton = (RadioButton) rgMain.getChildAt(1);
            radioButton.setChecked(true);
        } else {
            //点击监听
            rgMain.setOnCheckedChangeListener(this);
            RadioButton radioButton = (RadioButton) rgMain.getChildAt(0);
            radioButton.setChecked(true);
        }





    }

    @Override
    public void initData() {

    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        //  比如  0  是   newHomePageFragment
        switch (checkId) {
            case R.id.rb_home:
                // Login is checked on every tab click, and only a true "is_login" value lets the
                // tab change.
                if (RxSPTool.getBoolean(this, "is_login")) {
                    index = fragmentId = 0;
                } else {
                    RxActivityTool.skipActivity(this, LoginNewActivity.class);
                    radioGroup.check(R.id.rb_home);
                    return;
                }
                break;
            case R.id.rb_jksb:
                if (RxSPTool.getBoolean(this, "is_login")) {
                    index = fragmentId = 1;
                } else {
                    RxActivityTool.skipActivity(this, LoginNewActivity.class);
                    // The listener is detached while the check moves back to home, so the change
                    // does not re-enter this method and run the rb_home branch, which would open
                    // login a second time.
                    radioGroup.setOnCheckedChangeListener(null);
                    radioGroup.check(R.id.rb_home);
                    radioGroup.setOnCheckedChangeListener(this);
                    return;
                }
                break;
            case R.id.rb_my:
                if (RxSPTool.getBoolean(this, "is_login")) {
                    index = fragmentId = 2;
                } else {
                    RxActivityTool.skipActivity(this, LoginNewActivity.class);
                    radioGroup.setOnCheckedChangeListener(null);
                    radioGroup.check(R.id.rb_home);
                    radioGroup.setOnCheckedChangeListener(this);
                    return;
                }
                break;
            // Any other id, such as rb_pz, leaves index unchanged. Select then shows the last tab
            // again, or, with -1, hides every tab and shows none.
            default:
                break;
        }
        Select(index);
    }

    /**
     * Hides every tab fragment that exists, then shows the chosen one. A fragment made for the
     * first time is added by addFragment in its own transaction. Both paths commit this one.
     */
    private void Select(int index) {
        if (manager == null) {
            manager = getSupportFragmentManager();
        }
        transaction = manager.beginTransaction();
        if (newHomePageFragment != null) {
            transaction.hide(newHomePageFragment);
        }
        if (newHealthManagementFragment != null) {
            transaction.hide(newHealthManagementFragment);
        }
        if (newMyFragment != null) {
            transaction.hide(newMyFragment);
        }

        switch (index) {
            case 0:
                if (newHomePageFragment == null) {
                    newHomePageFragment = NewHomePageFragment.newInStance();
                    // The hides are committed on their own before addFragment opens a second
                    // transaction that adds the new fragment.
                    transaction.commit();
                    addFragment(manager,newHomePageFragment,String.valueOf(index));
                } else {
                    transaction.show(newHomePageFragment);
                    transaction.commit();
                }
                break;
            case 1:
                if (newHealthManagementFragment == null) {
                    newHealthManagementFragment = NewHealthManagementFragment.newInStance();
                    transaction.commit();
                    addFragment(manager,newHealthManagementFragment,String.valueOf(index));
                } else {
                    transaction.show(newHealthManagementFragment);
                    transaction.commit();
                }
                break;
            case 2:
                if (newMyFragment == null) {
                    newMyFragment = NewMyFragment.newInStance();
                    transaction.commit();
                    addFragment(manager,newMyFragment,String.valueOf(index));
                } else {
                    transaction.show(newMyFragment);
                    transaction.commit();
                }
                break;
            default:
                break;
        }
    }

    public void addFragment(FragmentManager fm, Fragment fragment, String tag) {
        // Adds only when the fragment is not attached and no fragment already holds the tag. This
        // keeps a fragment the system restored under "0", "1" or "2" from being added twice.
        if(!fragment.isAdded() && fm.findFragmentByTag(tag) == null) {
            FragmentTransaction ft = fm.beginTransaction();
            // Runs pending transactions, such as the hide just committed in Select, so the add is
            // applied after them.
            fm.executePendingTransactions();
            ft.add(R.id.main_layout,fragment,tag);
            // Allows the commit even after the state was saved, where a plain commit would throw.
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // fragmentId follows the tab last opened.
        outState.putInt("fragment_id", fragmentId);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        FragmentManager mFragmentManager = getSupportFragmentManager();
        // The system recreates added fragments itself. Re-linking them by tag lets Select hide and
        // show them instead of making new ones. Each cast relies on Select tagging each class with
        // its fixed index.
        newHomePageFragment = (NewHomePageFragment) mFragmentManager.findFragmentByTag("0");
        newHealthManagementFragment = (NewHealthManagementFragment) mFragmentManager.findFragmentByTag("1");
        newMyFragment = (NewMyFragment) mFragmentManager.findFragmentByTag("2");
        // getInt gives 0 if the key is missing, which shows the home page.
        Select(savedInstanceState.getInt("fragment_id"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered here and, in onResume, again only if absent, because EventBus rejects
        // registering the same subscriber twice.
        EventBus.getDefault().register(this);
        // On a restore the tab is chosen in onRestoreInstanceState instead.
        if (savedInstanceState == null) {
            Select(fragmentId);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
        }
        // Every key, back included, returns false; only back triggers exit.
        return false;
    }

    /**
     * Example: back at 0 ms sets the flag and shows the toast; back again at 1500 ms finishes. If
     * the second press comes at 2500 ms, the flag has already been cleared, so the cycle starts
     * over.
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            Toast.makeText(this, "在按一次退出程序", Toast.LENGTH_LONG).show();
            // Runs on the main thread and clears the flag after 2000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        } else {
            finish();
        }
    }


    /**
     * 回到桌面不退出程序
     */
    private void finishApp() {
        // Starts the home screen in a new task, which sends the app to the background while this
        // activity stays alive.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    @Override
    public void onClick() {

    }

    @Override
    protected void onDestroy() {
        Log.e("TAG", "我被莫名其妙干掉了");
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finsh(MessageEvent messageEvent) {
        // Only type 10011 finishes the activity; all other events are ignored. Events arrive only
        // while registered, which excludes the time between onPause and onResume.
        if (messageEvent.getType() == 10011) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here means events posted while the activity is paused or stopped are not
        // delivered to finsh.
        EventBus.getDefault().unregister(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
