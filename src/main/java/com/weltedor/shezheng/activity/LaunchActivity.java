/*
 * Runs the welcome guide: a ViewPager of full-screen images, with a tablet set and a phone set.
 * Without intent type 1, the is_first_open preference decides the path. If it is set, the guide is
 * skipped for the phone login screen; if not, the guide is shown. Type 1 always shows the guide.
 * Tapping the last image stores is_first_open. On a first run it then opens the user agreement and
 * clears the task; with type 1 it just finishes.
 */
package com.weltedor.shezheng.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.PhoneRegistrationLogin;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.service.DownloadService;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;

import org.greenrobot.eventbus.EventBus;

public class LaunchActivity extends BaseActivity {


    @BindView(R.id.vp_launch)
    ViewPager vpLaunch;
    @BindView(R.id.tv_bg)
    TextView tv_bg;

    private Integer imageArray[] = null;

    private boolean isPadDevice = false;

    private boolean IsDownLoad = false;
    private int type;
    private String type1;


    @Override
    public int setContentViewID() {
        return R.layout.activity_launch;
    }

    @Override
    public void initView() {
        // Defaults to -1 when the extra is missing, which takes the first-run path. Only 1 selects
        // the guide-replay path.
        type = getIntent().getIntExtra("type", -1);
        isPadDevice = isPad(this);

        if (type != 1) {
            boolean is_open = RxSPTool.getBoolean(getApplicationContext(), "is_first_open");

            Log.e("TAG", "is_open==" + is_open);
            // When the guide has been seen, the activity finishes without setting an adapter, so
            // imageArray stays null and the pager is never used.
            if (is_open) {
                RxActivityTool.skipActivity(this, PhoneRegistrationLogin.class);
                finish();
            } else {
                // Tablets get four images and phones five. The replay branch below uses a
                // different last tablet image.
                if (isPadDevice) {
                    imageArray = new Integer[]{R.mipmap.yindao11, R.mipmap.yindao21, R.mipmap.yindao31, R.mipmap.yindao41};//平板
                } else {
                    imageArray = new Integer[]{R.mipmap.welcome_splash_one, R.mipmap.welcome_splash_two, R.mipmap.welcome_splash_three, R.mipmap.welcome_splash_four, R.mipmap.welcome_splash_five};//手机
                }
                MyPageAdapter myPageAdapter = new MyPageAdapter();
                vpLaunch.setAdapter(myPageAdapter);
            }
        } else {
            if (isPadDevice) {
                imageArray = new Integer[]{R.mipmap.yindao11, R.mipmap.yindao21, R.mipmap.yindao31, R.mipmap.yindao51};//平板
            } else {
                imageArray = new Integer[]{R.mipmap.welcome_splash_one, R.mipmap.welcome_splash_two, R.mipmap.welcome_splash_three, R.mipmap.welcome_splash_four, R.mipmap.welcome_splash_five};//手机
            }
            MyPageAdapter myPageAdapter = new MyPageAdapter();
            vpLaunch.setAdapter(myPageAdapter);
        }
    }


    class MyPageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Safe to read here because the adapter is attached only after imageArray has been
            // assigned.
            return imageArray.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // Inflated with no parent because the view is attached explicitly by container.addView
            // below.
            View view = View.inflate(getApplicationContext(), R.layout.item_vp_launch, null);
            SimpleDraweeView sdv_launch = view.findViewById(R.id.sdv_launch);
            sdv_launch.setImageResource(imageArray[position]);

            sdv_launch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The final position captured for this page makes only the last image react to
                    // taps. For example, with the phone set of five images, only position 4 does.
                    if (position == imageArray.length - 1) {
                        RxSPTool.putBoolean(getApplicationContext(), "is_first_open", true);

                        if (type != 1) {
                            RxActivityTool.skipActivityAndFinishAll(LaunchActivity.this, UserXieYiActivity.class);
                        } else {
                            finish();
                        }
                    }
                }
            });


            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same view object that instantiateItem returned as the key for this
            // position.
            container.removeView((View) object);

        }
    }

    /**
     * 判断设备是否是平板
     */
    public static boolean isPad(Context context) {
        // The mask extracts the screen size class. Large (3) and xlarge (4) count as tablets;
        // small (1) and normal (2) do not.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }


    @Override
    public void initData() {

    }

    private String des;
    private String info;
    private String downloadurl;

    private String status;
    private String name;
    private int Forced;
    private String extend1;
    private String extend2;
    private String extend3;
    private String version;
    private String versionCode;
    private String project;
    private String isnewest;
    private String isconstraint;


    private static String mVersionName;
    private String Version_name;
    private int Version_no = 2;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // -1 means no download was started; a cancel is requested only when an id has been
        // recorded.
        if (downloadId != -1) {
            DownloadService.cancleDownload(downloadId);
        }
    }

    /**
     * Holds the id passed to DownloadService.cancleDownload; -1 is the "nothing to cancel" value.
     */
    private long downloadId = -1;


    @Override
    protected void onResume() {
        super.onResume();

    }

}
