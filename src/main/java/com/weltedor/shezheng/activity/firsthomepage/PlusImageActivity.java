/*
 * Shows a list of image paths passed in the intent in a ViewPager. It starts at the given position
 * and shows a "current/total" title. When opened with isShowDelete, it can also delete the image
 * on screen. mPosition follows the visible page through onPageSelected, and deletePic removes that
 * entry and clamps the index before refreshing. Leaving with the back key or the back icon returns
 * the possibly shortened list under img_list with result code 11. Deleting the last image also
 * leaves this way.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.adapter.ViewPagerAdapter;
import com.weltedor.shezheng.base.BaseActivity;

import java.util.ArrayList;

/**
 * @ClassName PlusImageActivity
 * @Description 进入查看或删除图片
 */
public class PlusImageActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.rv_title)
    RelativeLayout rvTitle;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.activity_image)
    LinearLayout activityImage;
    private ViewPagerAdapter mAdapter;
    private ArrayList<String> imgList;
    private int mPosition;

    @Override
    public int setContentViewID() {
        return R.layout.activity_plus_image;
    }

    @Override
    public void initView() {
        // img_list must be present, because size() is called on it below without a null check.
        imgList = getIntent().getStringArrayListExtra("img_list");
        mPosition = getIntent().getIntExtra("position", 0);
        // The delete icon shows only when isShowDelete is true; the back icon shows in both cases.
        if (getIntent().getBooleanExtra("isShowDelete", false)) {
            titleLeftImg.setImageResource(R.mipmap.ai_white_back);
            titleRightImg.setImageResource(R.mipmap.shanchu);
            titleRightImg.setVisibility(View.VISIBLE);
            titleLeftImg.setVisibility(View.VISIBLE);
        } else {
            titleLeftImg.setVisibility(View.VISIBLE);
            titleLeftImg.setImageResource(R.mipmap.ai_white_back);
            titleRightImg.setVisibility(View.GONE);
        }
        viewPager.addOnPageChangeListener(this);
        mAdapter = new ViewPagerAdapter(this, imgList);
        viewPager.setAdapter(mAdapter);
        // The title counts from 1: position 0 of 3 images shows "1/3".
        title.setText((mPosition + 1) + "/" + imgList.size());
        viewPager.setCurrentItem(mPosition);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    private void setPosition() {
        // An empty list means every image was deleted, so the screen closes and returns the empty
        // list.
        if (imgList.size() == 0) {
            back();
        } else {
            mAdapter.notifyDataSetChanged();
            title.setText((mPosition + 1) + "/" + imgList.size());
            viewPager.setCurrentItem(mPosition);
        }
    }

    private void back() {
        // Reuses the launching intent, so the result keeps its original extras with img_list
        // replaced by the current list.
        Intent intent = getIntent();
        intent.putStringArrayListExtra("img_list", imgList);
        setResult(11, intent);
        finish();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        mPosition = i;
        title.setText((i + 1) + "/" + imgList.size());
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is taken over so the result is returned, rather than the screen just
        // finishing with no result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.title_left_img, R.id.title_right_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                back();
                break;
            case R.id.title_right_img:
                deletePic();
                break;
        }
    }

    private void deletePic() {
        // Removes the image on screen. The index is clamped only if it now points past the end.
        // For example, deleting index 2 of 3 leaves size 2, so mPosition becomes 1. Deleting the
        // only image leaves mPosition at 0, and setPosition then exits the screen.
        imgList.remove(mPosition);
        if (mPosition >= imgList.size() && mPosition > 0) {
            mPosition = imgList.size() - 1;
        }
        setPosition();
    }
}
