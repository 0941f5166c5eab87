/*
 * Shows a device usage guide page as an auto-playing image banner built from a fixed list of five
 * image addresses. Tapping a slide opens ScalePictrueActivity with that image's address. initData
 * fills Imglist, then configures and starts the banner, whose slides are loaded through Glide by
 * the inner loader. The class also holds a request that parses a guide list from the server into
 * an adapter, a helper that reads the first banner image's size, and a background bitmap download
 * that writes into a shared field.
 */
package com.weltedor.shezheng.activity.blood.bloodactivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.ScalePictrueActivity;
import com.weltedor.shezheng.adapter.BluetoothShuoMingAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.BluetoothShuoMingBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.view.RxToast;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/*
设备使用说明
 */
public class DeviceShiYongShuoMingActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title_type)
    TextView tvTitleType;

    /**
     * Filled by getShuoMing when the server reports code "0".
     */
    private List<BluetoothShuoMingBean.DataBean.AiBluetoothExplainListBean> aiBluetoothExplainList;
    private BluetoothShuoMingAdapter bluetoothShuoMingAdapter;
    @BindView(R.id.ll_shouye_banner)
    LinearLayout llShouyeBanner;
    @BindView(R.id.shouye_banner)
    Banner shouyeBanner;

    private List<String> Imglist = new ArrayList<>();
    /**
     * Written by the thread started in returnBitMap and read back by later calls.
     */
    private Bitmap bitmap;

    @Override
    public int setContentViewID() {
        return R.layout.activity_device_shi_yong_shuo_ming;
    }

    @Override
    public void initView() {
        setStatusBar();
        shouyeBanner.setFocusableInTouchMode(true);
    }


    @Override
    public void initData() {
        initBannerDate();
    }

    private void initBannerDate() {
        // Clearing first stops repeated calls from appending the same five addresses twice.
        Imglist.clear();
        Imglist.add("http://files.example/group1/M00/03/5A/rBAKJF4Ag03gqModAALq4gZ7Syo207.jpg");
        Imglist.add("http://files.example/group1/M00/01/B8/rBAKJF3XeAbyqMMLAANALlaV63A566.png");
        Imglist.add("http://files.example/group1/M00/01/B8/rBAKJF3Xd87AFkh2AAMOBAt_Pfw641.png");
        Imglist.add("http://files.example/group1/M00/01/B8/rBAKJF3Xd86RSp6BAAKOxJZ5lL4747.png");
        Imglist.add("http://files.example/group1/M00/01/B8/rBAKJF3Xd86AQ-zbAAMoL-0wMMc838.png");
        setBanner();
    }

    /**
     * 获取banner第一张图片的尺寸
     */
    private void bannerHeight() {
        // Imglist must not be empty here, since get(0) throws on an empty list. The loaded
        // bitmap's width and height are only logged, as "w:h".
        Glide.with(this)
                .asBitmap()
                .load(Imglist.get(0))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        int w = resource.getWidth();
                        int h = resource.getHeight();
                        Log.e("+++", w + ":" + h);
                        WindowManager wm = (WindowManager) DeviceShiYongShuoMingActivity.this.getSystemService(Context.WINDOW_SERVICE);
                        wm.getDefaultDisplay().getWidth();
                    }
                });
    }

    private void setBanner() {
        shouyeBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        shouyeBanner.setImageLoader(new MyLoader());
        //设置图片集合
        shouyeBanner.setImages(Imglist);
        //设置动画效果
        shouyeBanner.setBannerAnimation(Transformer.Default);
        //设置自动轮播，默认为true
        shouyeBanner.setDelayTime(6000);
        shouyeBanner.isAutoPlay(true);
        //设置指示器位置（当banner模式中有指示器时）
        shouyeBanner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        shouyeBanner.start();
        // The click position indexes Imglist directly, so the list must still match the images
        // handed to setImages.
        shouyeBanner.setOnBannerListener((position) -> {
            String url = Imglist.get(position);
            Intent intent = new Intent(DeviceShiYongShuoMingActivity.this, ScalePictrueActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);

        });
    }

    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // The loader casts each path to String, so every entry given to setImages must be a
            // String address.
            Glide.with(context).load((String) path).into(imageView);
        }
    }

    /**
     * 在子线程中下载图片，立即返回当前保存的bitmap
     */
    public Bitmap returnBitMap(final String imgUrl) {
        // The download runs on a new thread, so the return below reads the field without waiting
        // for it. The value returned is whatever an earlier download left, or null if none has
        // finished yet.
        new Thread(new Runnable() {
            public void run() {
                URL url = null;
                try {
                    url = new URL(imgUrl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                try {
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    // The result of decodeStream replaces the field. It can be null when the data
                    // cannot be decoded as an image.
                    bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }).start();

        return bitmap;
    }


    private void getShuoMing() {
        HttpParams params = new HttpParams();
        // Sends an empty parameter set to the address in Contants.bluetoothShuoMing. The
        // listener's callbacks report progress, success and failure.
        OkGoUtils.normalRequest(Contants.bluetoothShuoMing, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    //解析数据
                    Gson gson = new Gson();
                    BluetoothShuoMingBean bluetoothShuoMingBean = gson.fromJson(response.body(), BluetoothShuoMingBean.class);
                    // Code "0" marks success, and any other code shows the server's msg as a
                    // toast. A body that fails to parse or lacks these fields throws, which is
                    // caught below and shows nothing to the user.
                    if (bluetoothShuoMingBean.getCode().equals("0")) {
                        aiBluetoothExplainList = bluetoothShuoMingBean.getData().getAiBluetoothExplainList();
                        bluetoothShuoMingAdapter = new BluetoothShuoMingAdapter(DeviceShiYongShuoMingActivity.this, aiBluetoothExplainList);
                    } else {
                        //错误信息
                        String msg = bluetoothShuoMingBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Network failures show a fixed toast instead of a server message.
                RxToast.showToast("网络异常");
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }


}
