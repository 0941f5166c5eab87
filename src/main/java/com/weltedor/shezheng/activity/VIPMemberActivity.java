/*
 * Shows the user's name and avatar plus membership cards; each card shows either an expiry date or
 * an open button, and card taps go to a status screen or to VIPdredgeActivity. initData fetches
 * the VIP type list for the stored user id. The parsed response is kept in vipListBean, and on
 * code "0" setVipData toggles cards by each entry's id. Card taps go through goToBean, which picks
 * an entry by list position and does nothing until a response has been parsed. Returning from the
 * activation-code screen with RESULT_OK reloads the list so that a newly added membership shows.
 */
package com.weltedor.shezheng.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.VipListBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxLogTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

public class VIPMemberActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.sdv_avatar)
    SimpleDraweeView mSdvAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.cv_xueya_vip)
    CardView mCvXueyaVip;
    @BindView(R.id.tv_xueya_vip_date)
    TextView mTvXueyaVipDate;
    @BindView(R.id.tv_xueya_button)
    TextView mTvXueyaButton;
    @BindView(R.id.ll_xueya_vip_date_show)
    LinearLayout mLlXueyaVipDateShow;
    @BindView(R.id.cv_shouzheng_vip)
    CardView mCvShouzhengVip;
    @BindView(R.id.ll_shouzheng_vip_date_show)
    LinearLayout mLlShouzhengVipDateShow;
    @BindView(R.id.tv_shouzheng_vip_date)
    TextView mTvShouzhengVipDate;
    @BindView(R.id.tv_shouzheng_button)
    TextView mTvShouzhengButton;
    @BindView(R.id.cv_xuetang_vip)
    CardView mCvXuetangVip;
    @BindView(R.id.ll_xuetang_vip_date_show)
    LinearLayout mLlXuetangVipDateShow;
    @BindView(R.id.tv_xuetang_vip_date)
    TextView mTvXuetangVipDate;
    @BindView(R.id.tv_xuetang_button)
    TextView mTvXuetangButton;
    @BindView(R.id.cv_xuezhi_vip)
    CardView mCvXuezhiVip;
    @BindView(R.id.ll_xuezhi_vip_date_show)
    LinearLayout mLlXuezhiVipDateShow;
    @BindView(R.id.tv_xuezhi_vip_date)
    TextView mTvXuezhiVipDate;
    @BindView(R.id.tv_xuezhi_button)
    TextView mTvXuezhiButton;
    @BindView(R.id.cv_xueniaosuan_vip)
    CardView mCvXueniaosuanVip;
    @BindView(R.id.ll_xueniaosuan_vip_date_show)
    LinearLayout mLlXueniaosuanVipDateShow;
    @BindView(R.id.tv_xueniaosuan_vip_date)
    TextView mTvXueniaosuanVipDate;
    @BindView(R.id.tv_xueniaosuan_button)
    TextView mTvXueniaosuanButton;
    @BindView(R.id.cv_xuexiaoban_vip)
    CardView mCvXuexiaobanVip;
    @BindView(R.id.ll_xuexiaoban_vip_date_show)
    LinearLayout mLlXuexiaobanVipDateShow;
    @BindView(R.id.tv_xuexiaoban_vip_date)
    TextView mTvXuexiaobanVipDate;
    @BindView(R.id.tv_xuexiaoban_button)
    TextView mTvXuexiaobanButton;
    @BindView(R.id.tv_activation_code)
    TextView mTvActivationCode;
    @BindView(R.id.tv_order_view)
    TextView mTvOrderView;
    /**
     * Request codes for the screens opened for a result; only ADD_MEMBER_REQUEST_CODE leads to a
     * reload in onActivityResult.
     */
    private static final int ADD_MEMBER_REQUEST_CODE = 18;
    private static final int QUERY_MEMBER_REQUEST_CODE = 20;
    private static final int VIP_MEMBER_REQUEST_CODE = 22;

  @Override
  public int setContentViewID() {
    return R.layout.activity_vipmember;
  }
  @Override
  public void initView() {
    Log.e("TAG", "VIPMemberActivity initView()" +RxSPTool.getString(this,"user_id"));

    // getAvatar reads only preferences, so it can fill the header before any network data arrives.
    getAvatar();

    setStatusBar();
  }

  @Override
  public void initData() {
    getDataVip();

  }
    private void getAvatar() {
        String user_name = RxSPTool.getString(this, "wx_name");
        String imageUrl = RxSPTool.getString(this, "wx_icon");
        RxLogTool.i("imageUrl="+imageUrl);
        // wx_name alone picks the branch: when it is missing or empty, a fixed greeting and the
        // bundled default avatar are shown and wx_icon is ignored.
        if (TextUtils.isEmpty(user_name)) {
            mTvName.setText("Hello，Dandy");
            mSdvAvatar.setImageResource(R.mipmap.avatar_nol);
        } else {
            mTvName.setText(user_name);
            // The stored wx_icon value is loaded as an image URI.
            mSdvAvatar.setImageURI(imageUrl);
        }
  }
    @OnClick({R.id.rl_back, R.id.tv_activation_code,R.id.tv_order_view,R.id.cv_shouzheng_vip
            ,R.id.cv_xuetang_vip,R.id.cv_xueya_vip,R.id.cv_xuezhi_vip,R.id.cv_xueniaosuan_vip
            ,R.id.cv_xuexiaoban_vip})
    public void onViewClicked(View view) {
        // A fresh bundle is created for each click; goToBean fills it only on card taps.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.cv_shouzheng_vip:
                // The number is a position in voList, not the entry id that setVipData matches on;
                // for example this card reads voList.get(1).
                goToBean(bundle, 1);
                break;
            case R.id.cv_xuetang_vip:
                goToBean(bundle, 2);
                break;
            case R.id.cv_xueya_vip:
                goToBean(bundle, 0);
                break;
            case R.id.cv_xuezhi_vip:
                goToBean(bundle, 3);
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_activation_code:
                // Of the screens opened here, only a RESULT_OK from this one causes a reload in
                // onActivityResult.
                RxActivityTool.skipActivityForResult(this, ActivationCodeActivity.class, ADD_MEMBER_REQUEST_CODE);
                break;
            case R.id.tv_order_view:
                RxActivityTool.skipActivityForResult(this, QueryOrderActivity.class, QUERY_MEMBER_REQUEST_CODE);
                break;
        }
    }
    /**
     * The last parsed list response, which card taps use to find an entry; it stays null until the
     * first response parses, even when that response's code is not "0".
     */
    private VipListBean vipListBean;

    private void goToBean(Bundle bundle, int i) {
        // the VIP list has not been loaded yet
        if (vipListBean == null) {
            return;
        }
        // The entry is taken by position, so voList must hold at least i+1 entries.
        VipListBean.DataBean.VoListBean bean = vipListBean.getData().getVoList().get(i);
        // Both branches pass the entry as a serialized bean under "bean" and use the same request
        // code; only the target screen differs.
        if (bean.isYueyueyn()) {
            bundle.putSerializable("bean", bean);
            RxActivityTool.skipActivityForResult(VIPMemberActivity.this, VIPStateActivity.class, bundle, VIP_MEMBER_REQUEST_CODE);
        } else {
            bundle.putSerializable("bean", bean);
            RxActivityTool.skipActivityForResult(VIPMemberActivity.this, VIPdredgeActivity.class, bundle, VIP_MEMBER_REQUEST_CODE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    private void getDataVip() {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(this, "user_id"), new boolean[0]);
        OkGoUtils.progressRequest(Contants.getVipTypeList, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                // Stored before the code is checked, so an unsuccessful response still becomes the
                // list that goToBean reads.
                vipListBean = new Gson().fromJson(response.body(), VipListBean.class);
                if (vipListBean.getCode().equals("0")) {
                    setVipData(vipListBean);
                } else {
                    // The server's msg is shown as a toast, and the cards keep their current
                    // state.
                    RxToast.showToast(VIPMemberActivity.this, vipListBean.getMsg(), false);
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    /**
     * 设置会员的数据
     */
    public void setVipData(VipListBean vipData) {
        // Entries are matched by id, not by position; an id other than "1" to "4" changes no card.
        List<VipListBean.DataBean.VoListBean> voList = vipData.getData().getVoList();
        for (int i=0;i<voList.size();i++){
            VipListBean.DataBean.VoListBean bean = voList.get(i);
            switch (bean.getId()){
                case "1":
                    if (bean.isYueyueyn()){
                        mLlXueyaVipDateShow.setVisibility(View.VISIBLE);
                        mTvXueyaButton.setVisibility(View.GONE);
                        // Only the text before the first space of time is shown, e.g. "X 12:00"
                        // displays "X".
                        mTvXueyaVipDate.setText(bean.getTime().split(" ")[0]);
                    }else {
                        mLlXueyaVipDateShow.setVisibility(View.GONE);
                        mTvXueyaButton.setVisibility(View.VISIBLE);
                    }
                    break;
                case "2":
                    if (bean.isYueyueyn()){
                        mLlShouzhengVipDateShow.setVisibility(View.VISIBLE);
                        mTvShouzhengButton.setVisibility(View.GONE);
                        mTvShouzhengVipDate.setText(bean.getTime().split(" ")[0]);
                    }else {
                        mLlShouzhengVipDateShow.setVisibility(View.GONE);
                        mTvShouzhengButton.setVisibility(View.VISIBLE);
                    }
                    break;
                case "3":
                    if (bean.isYueyueyn()){
                        mLlXuetangVipDateShow.setVisibility(View.VISIBLE);
                        mTvXuetangButton.setVisibility(View.GONE);
                        mTvXuetangVipDate.setText(bean.getTime().split(" ")[0]);
                    }else {
                        mLlXuetangVipDateShow.setVisibility(View.GONE);
                        mTvXuetangButton.setVisibility(View.VISIBLE);
                    }
                    break;
                case "4":
                    if (bean.isYueyueyn()){
                        mLlXuezhiVipDateShow.setVisibility(View.VISIBLE);
                        mTvXuezhiButton.setVisibility(View.GONE);
                        mTvXuezhiVipDate.setText(bean.getTime().split(" ")[0]);
                    }else {
                        mLlXuezhiVipDateShow.setVisibility(View.GONE);
                        mTvXuezhiButton.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result other than RESULT_OK, or one from the order or VIP screens, leaves the list as
        // it is.
        if (RESULT_OK == resultCode) {
            if (ADD_MEMBER_REQUEST_CODE == requestCode) {
                getDataVip();
            }
        }
    }

}
