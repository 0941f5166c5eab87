/*
 * Shows a photo taken for recognition and lets the user open an add-record popup. The image path
 * arrives in the intent as a serializable TextBean under "imgUri" and is decoded straight from
 * that file. The add-food button retitles the page and shows AddPopuwindow centered on the button.
 * The popup's clicks come back through onClickListener: close dismisses it, the arrow shows a
 * toast, and confirm reads "gramValue" from preferences and logs it.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.TextBean;
import com.weltedor.shezheng.utils.AddPopuwindow;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

/**
 * 拍照识别出结果的页面
 */
public class IdentificationResultsActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.iv_take_pic)
    ImageView ivTakePic;
    @BindView(R.id.btn_see_detail)
    Button btnSeeDetail;
    @BindView(R.id.iv_vs_pic)
    ImageView ivVsPic;
    @BindView(R.id.btn_add_food)
    Button btnAddFood;
    //popuwindow
    private AddPopuwindow addPopuwindow;

    @Override
    public int setContentViewID() {
        return R.layout.activity_identification_results;
    }

    @Override
    public void initView() {
        setStatusBar();
        // The starting intent must carry "imgUri"; without it imgUri is null and the getUri() call
        // below throws.
        TextBean imgUri = (TextBean) getIntent().getSerializableExtra("imgUri");
        Toast.makeText(this, imgUri.getUri(), Toast.LENGTH_SHORT).show();
        //iv_take_pic
        Bitmap bitmap = BitmapFactory.decodeFile(imgUri.getUri());
        ivTakePic.setImageBitmap(bitmap);
    }

    @Override
    public void initData() {

    }

    private boolean isAdd = false;

    @Override
    protected void onResume() {
        super.onResume();
        // The title is set on every resume, so it returns to "识别结果" whenever the page comes back
        // to the foreground after the add click changed it.
        tvTitle.setText("识别结果");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.btn_add_food, R.id.btn_see_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.btn_add_food:
                tvTitle.setText("添加记录");
                showPopFormBottom(view);

                break;
        }
    }

    /**
     * 弹出popuwindow
     */
    private void showPopFormBottom(View view) {
        /**
         * 设置popuwindow的点击事件等点击事件
         */
        addPopuwindow = new AddPopuwindow(IdentificationResultsActivity.this, onClickListener);
        // A new popup is created on each click and replaces the field, so the close branch in
        // onClickListener always dismisses the latest one.
        addPopuwindow.showAtLocation((View) findViewById(R.id.btn_add_food),
                Gravity.CENTER, 0, 0);
    }

    //popuwindow中的点击事件
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_close:
                    //退出输入数据弹出框
                    addPopuwindow.dismiss();
                    break;

                case R.id.iv_next_page_arrow:
                    RxToast.showToast("跳转下一页");

                    break;

                case R.id.btn_define:

                    // The value is only read and logged here; nothing is saved or sent.
                    String gramVlaue = RxSPTool.getString(IdentificationResultsActivity.this, "gramValue");
                    Log.e("TAG", "gramVlaue===" + gramVlaue);


                    break;
            }
        }
    };


}
