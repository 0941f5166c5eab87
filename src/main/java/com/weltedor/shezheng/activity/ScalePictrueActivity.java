/*
 * Shows a single image, given by URL in the launching intent, by having Glide load it into a
 * PhotoView, while the back area closes the screen.
 */
package com.weltedor.shezheng.activity;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.photoview.PhotoView;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;

public class ScalePictrueActivity extends BaseActivity implements View.OnTouchListener {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title_type)
    TextView tvTitleType;
    @BindView(R.id.main_imgZooming)
    ImageView mainImgZooming;
    @BindView(R.id.photoview)
    PhotoView photoView;

    private String url;
    private Matrix matrix = new Matrix();
    private Matrix savedMatrix = new Matrix();

    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    private int mode = NONE;
    private PointF startPoint = new PointF();
    private PointF midPoint = new PointF();
    private float oriDis = 1f;

    @Override
    public int setContentViewID() {
        return R.layout.activity_scale_pictrue;
    }

    @Override
    public void initView() {
        setStatusBar();
    }

    @Override
    public void initData() {
        url = getIntent().getStringExtra("url");
        // The touch listener is attached to the separate mainImgZooming view, while the image
        // itself is loaded into photoView.
        mainImgZooming.setOnTouchListener(this);
        // Glide loads the image asynchronously and ties the request to this activity's lifecycle,
        // so the request stops when the activity is destroyed.
        Glide.with(this).load(url).into(photoView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
