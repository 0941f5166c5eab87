/*
 * Runs a sign-in screen that shows the user's points, a row of seven streak slots and four share
 * tasks. On start, initData loads the avatar from stored preferences and requests a streak
 * summary. setQianDaoData then copies that response into the date labels, share buttons, sign-in
 * label and points, and checks as many slots as the total count's place in a seven-day cycle.
 * Tapping sign-in posts to the server and, on success, raises the local points and advances the
 * slot row without reloading the summary. Tapping a share button opens a one-platform share board,
 * and a reported share locks that button and adds points locally, all tracked in userIntegral and
 * shown in tvCood.
 */
package com.weltedor.shezheng.activity.my.qiandao;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.utils.LogUtil;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.LianXuQianDaoBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.GlideUtils;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description：签到界面
 */

public class QiandaoActivity extends BaseActivity {
    @BindView(R.id.iv_qd_photo)
    ImageView ivQdPhoto;
    @BindView(R.id.tv_cood)
    TextView tvCood;
    @BindView(R.id.tv_qiandao)
    TextView tvQiandao;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.ll_jifen)
    RelativeLayout llJifen;
    @BindView(R.id.ck_one)
    CheckBox ckOne;
    @BindView(R.id.ck_two)
    CheckBox ckTwo;
    @BindView(R.id.ck_three)
    CheckBox ckThree;
    @BindView(R.id.ck_four)
    CheckBox ckFour;
    @BindView(R.id.ck_five)
    CheckBox ckFive;
    @BindView(R.id.ck_liu)
    CheckBox ckLiu;
    @BindView(R.id.ck_qi)
    CheckBox ckQi;
    @BindView(R.id.tv_tianshu_yi)
    TextView tvTianshuYi;
    @BindView(R.id.tv_tianshu_er)
    TextView tvTianshuEr;
    @BindView(R.id.tv_tianshu_san)
    TextView tvTianshuSan;
    @BindView(R.id.tv_tianshu_si)
    TextView tvTianshuSi;
    @BindView(R.id.tv_tianshu_wu)
    TextView tvTianshuWu;
    @BindView(R.id.tv_tianshu_liu)
    TextView tvTianshuLiu;
    @BindView(R.id.tv_tianshu_qi)
    TextView tvTianshuQi;
    @BindView(R.id.tv_fenshu_yi)
    TextView tvFenshuYi;
    @BindView(R.id.tv_fenshu_er)
    TextView tvFenshuEr;
    @BindView(R.id.tv_fenshu_san)
    TextView tvFenshuSan;
    @BindView(R.id.tv_fenshu_si)
    TextView tvFenshuSi;
    @BindView(R.id.tv_fenshu_wu)
    TextView tvFenshuWu;
    @BindView(R.id.tv_fenshu_liu)
    TextView tvFenshuLiu;
    @BindView(R.id.tv_fenshu_qi)
    TextView tvFenshuQi;
    @BindView(R.id.bt_wxhy)
    Button btWxhy;
    @BindView(R.id.bt_pyq)
    Button btPyq;
    @BindView(R.id.bt_qqkj)
    Button btQqkj;
    @BindView(R.id.bt_wb)
    Button btWb;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.bt_duihua)
    TextView btDuihua;

    /**
     * Local point total. It starts as the parsed server value and then changes in place: sign-in
     * adds 5 or 15, each reported share adds 5, and redemption subtracts the returned amount. It
     * is also sent as USER_JIFEN to the points and redeem screens.
     */
    private int userIntegral;
    /**
     * Holds the seven streak checkboxes in slot order. Index i lines up with index i of fenShuS
     * and tianShuS, so the three lists must keep the same length and order.
     */
    private ArrayList<CheckBox> checkBoxes;
    /**
     * Set to the last slot index checked by either fill loop. If no slot gets checked, it keeps
     * its previous value, which starts at 0.
     */
    private int curCheck = 0;
    /**
     * Holds the seven per-slot score labels, which turn green together with the checkbox at the
     * same index.
     */
    private ArrayList<TextView> fenShuS;
    private LianXuQianDaoBean lianXuQianDaoBean;
    private UMShareListener umShareListener;
    /**
     * Total sign-in count from the server. Its remainder modulo seven decides how many slots are
     * filled and whether the next sign-in earns the larger reward.
     */
    private int allCount;
    /**
     * Date strings from the last summary response; setQianDaoData replaces the whole list.
     */
    private List<String> dates = new ArrayList<>();
    /**
     * Holds the seven per-slot date labels, which receive the strings in dates in order.
     */
    private ArrayList<TextView> tianShuS;
    /**
     * The platform tapped on the most recent share board. The share result listener reads it to
     * choose the source code sent to the server.
     */
    private SHARE_MEDIA cur_share_media;

    @Override
    public int setContentViewID() {
        return R.layout.activcity_qiandao;
    }

    @Override
    public void initView() {
        setStatusBar();
    }

    @Override
    public void initData() {
        // Both values come from shared preferences, but only wx_name decides the branch, so an
        // empty name shows the default avatar even when an icon URL is stored.
        String wx_name = RxSPTool.getString(this, "wx_name");
        String wx_icon = RxSPTool.getString(this, "wx_icon");
        if (TextUtils.isEmpty(wx_name)) {
            ivQdPhoto.setImageResource(R.mipmap.avatar_nol);
        } else {
            GlideUtils.getInstance().loadCircleImage(this, wx_icon, ivQdPhoto);
        }
        // Starts the summary request. Its success path ends in setQianDaoData, which indexes the
        // three slot lists built below.
        lianxu();
        // Order matters here: the fill loops use one index across all three lists, so position k
        // in each list must refer to the same day.
        checkBoxes = new ArrayList<>();
        checkBoxes.add(ckOne);
        checkBoxes.add(ckTwo);
        checkBoxes.add(ckThree);
        checkBoxes.add(ckFour);
        checkBoxes.add(ckFive);
        checkBoxes.add(ckLiu);
        checkBoxes.add(ckQi);
        fenShuS = new ArrayList<>();
        fenShuS.add(tvFenshuYi);
        fenShuS.add(tvFenshuEr);
        fenShuS.add(tvFenshuSan);
        fenShuS.add(tvFenshuSi);
        fenShuS.add(tvFenshuWu);
        fenShuS.add(tvFenshuLiu);
        fenShuS.add(tvFenshuQi);
        tianShuS = new ArrayList<>();
        tianShuS.add(tvTianshuYi);
        tianShuS.add(tvTianshuEr);
        tianShuS.add(tvTianshuSan);
        tianShuS.add(tvTianshuSi);
        tianShuS.add(tvTianshuWu);
        tianShuS.add(tvTianshuLiu);
        tianShuS.add(tvTianshuQi);

    }

    /*连续签到*/
    private void lianxu() {
        // Requests the streak summary for the stored user id. A code of "0" fills the screen, any
        // other code shows the server's message as a toast, and a transport error shows a fixed
        // string resource.
        HttpParams params = new HttpParams();
        String userId = RxSPTool.getString(this, "user_id");
        params.put("userId", userId);
        OkGoUtils.normalRequest(Contants.qindaoCount, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                // Gson maps the whole body onto the bean. Several nested getData() fields are
                // strings that setQianDaoData later parses as numbers or compares with "0" and
                // "1".
                lianXuQianDaoBean = gson.fromJson(response.body(), LianXuQianDaoBean.class);
                Log.e("TAG", "lian==" + lianXuQianDaoBean.toString());
                String code = lianXuQianDaoBean.getCode();
                if (code.equals("0")) {
                    setQianDaoData(lianXuQianDaoBean);

                } else {
                    RxToast.showToast(QiandaoActivity.this,lianXuQianDaoBean.getMsg(),false);
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(R.string.scoket_error);
            }
        });
    }

    /**
     * Fills every part of the screen from one summary: dates go to the labels in order, each share
     * flag sets one button, type sets the sign-in label, and allCount decides which slots are
     * filled. Checks are only ever set here, never cleared, so a second call can add green slots
     * but not remove them.
     */
    private void setQianDaoData(LianXuQianDaoBean lianXuQianDaoData) {
        /*时间*/
        dates = lianXuQianDaoData.getData().getDate();
        // Only indexes 0 to 6 have a case, so dates beyond seven are skipped. With fewer than
        // seven dates, the remaining labels keep their current text.
        for (int i = 0; i < dates.size(); i++) {
            String s = dates.get(i);
            switch (i) {
                case 0:
                    tvTianshuYi.setText(s);
                    break;
                case 1:
                    tvTianshuEr.setText(s);
                    break;
                case 2:
                    tvTianshuSan.setText(s);
                    break;
                case 3:
                    tvTianshuSi.setText(s);
                    break;
                case 4:
                    tvTianshuWu.setText(s);
                    break;
                case 5:
                    tvTianshuLiu.setText(s);
                    break;
                case 6:
                    tvTianshuQi.setText(s);
                    break;
            }

        }
        /*累计签到次数*/
        lianXuQianDaoData.getData().getContinuecont();
        // allCount and userIntegral are read with Integer.parseInt, which throws
        // NumberFormatException on a null or non-numeric string and stops the rest of this method.
        allCount = Integer.parseInt(lianXuQianDaoData.getData().getAllCount());
        String type = lianXuQianDaoData.getData().getType();
        String jifen = lianXuQianDaoData.getData().getUserIntegral();
        userIntegral = Integer.parseInt(jifen);
        String moments = lianXuQianDaoData.getData().getMoments();
        String wechat = lianXuQianDaoData.getData().getWechat();
        String qqFriend = lianXuQianDaoData.getData().getQqFriend();
        // All four flags follow the same rule. "1" disables the button, shows the done text and
        // grays it; "0" enables it with the to-do text; any other value leaves the button as it
        // was.
        String microblogging = lianXuQianDaoData.getData().getMicroblogging();
        /*QQ空间*/
        if ("1".equals(qqFriend)) {
            btQqkj.setEnabled(false);
            btQqkj.setText("已分享");
            btQqkj.setTextColor(Color.GRAY);
        } else if ("0".equals(qqFriend)) {
            btQqkj.setEnabled(true);
            btQqkj.setText("去完成");
        }
        /*微博*/
        if ("1".equals(microblogging)) {
            btWb.setEnabled(false);
            btWb.setText("已分享");
            btWb.setTextColor(Color.GRAY);
        } else if ("0".equals(microblogging)) {
            btWb.setEnabled(true);
            btWb.setText("去完成");
        }
        /*微信好友*/
        if ("1".equals(wechat)) {
            btWxhy.setEnabled(false);
            btWxhy.setText("已分享");
            btWxhy.setTextColor(Color.GRAY);
        } else if ("0".equals(wechat)) {
            btWxhy.setEnabled(true);
            btWxhy.setText("去完成");
        }
        /*朋友圈*/
        if ("1".equals(moments)) {
            btPyq.setEnabled(false);
            btPyq.setText("已分享");
            btPyq.setTextColor(Color.GRAY);
        } else if ("0".equals(moments)) {
            btPyq.setEnabled(true);
            btPyq.setText("去完成");
        }
        /*签到状态*/
        if ("0".equals(type)) {
            // "0" makes the label tappable and "1" locks it in gray; any other value leaves the
            // label unchanged.
            tvQiandao.setText("签到");
            tvQiandao.setTextColor(Color.BLACK);
            tvQiandao.setClickable(true);
        }
        if ("1".equals(type)) {
            tvQiandao.setText("已签到");
            tvQiandao.setTextColor(Color.GRAY);
            tvQiandao.setClickable(false);
        }
        /*积分*/
        tvCood.setText("" + userIntegral);
        /*连续签到*/
        int dayCount = 0;
        // Gives the number of filled slots from the position in a seven-day cycle, showing a
        // completed cycle as all seven instead of none. For example, allCount 14 gives 7 and
        // allCount 10 gives 3. allCount 0 gives 0, because the first test needs at least 7.
        if (allCount >= 7 && allCount % 7 == 0) {
            dayCount = 7;
        } else {
            dayCount = allCount % 7;
        }
        // Marks slots 0 to dayCount-1 by checking each box and turning both of its labels green;
        // slots from dayCount on are left untouched.
        for (int i = 0; i < dayCount; i++) {
            checkBoxes.get(i).setChecked(true);
            fenShuS.get(i).setTextColor(Color.GREEN);
            tianShuS.get(i).setTextColor(Color.GREEN);
            curCheck = i;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Routes taps by view id. bt_wxhy opens share type 2, bt_pyq type 1, bt_qqkj type 3 and bt_wb
     * type 4. The redeem button uses request code 101, which onActivityResult checks for, and
     * tv_jifen opens JifenActivity with the same points value in a bundle.
     */
    @OnClick({R.id.rl_back, R.id.tv_qiandao, R.id.tv_jifen, R.id.bt_wxhy, R.id.bt_pyq, R.id.bt_qqkj, R.id.bt_wb,R.id.bt_duihua})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_duihua:
                // Passes the current local total, including local increments from sign-in and
                // shares that have not been reloaded from the server.
                Intent intent=new Intent(this,DuiHuanActivity.class);
                intent.putExtra("USER_JIFEN",userIntegral);
                startActivityForResult(intent,101);
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.bt_wxhy:
                share(2);
                break;
            case R.id.bt_pyq:
                share(1);
                break;
            case R.id.bt_qqkj:
                share(3);
                break;
            case R.id.bt_wb:
                share(4);
                break;
            case R.id.tv_qiandao:
                qiandao();
                break;
            case R.id.tv_jifen:
                Bundle bundle=new Bundle();
                bundle.putInt("USER_JIFEN",userIntegral);
                RxActivityTool.skipActivity(this,JifenActivity.class,bundle);
                break;
        }
    }

    /*分享*/
    private void share(int shareType) {
        // Builds one web card with the launcher icon as its thumbnail, then opens a share board
        // listing a single platform picked by shareType. 1 lists WEIXIN_CIRCLE, 2 lists WEIXIN, 3
        // lists QZONE and 4 lists SINA. Any other value opens no board but still replaces
        // umShareListener.
        UMImage image = new UMImage(QiandaoActivity.this, R.mipmap.ic_launcher);
        UMWeb web = new UMWeb("https://www.baidu.com");
        web.setTitle("你要分享内容的标题");//标题
        web.setThumb(image);  //缩略图
        web.setDescription("你要分享内容的描述");//描述
        // The four blocks differ only in the platform passed to setDisplayList. In each one, the
        // board callback dispatches on the tapped platform across five cases and shares the same
        // card to it.
        if (shareType == 1) {
            new ShareAction(QiandaoActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            // Records the tap before sharing so the result listener can tell which
                            // task to report. A QQ tap is shared too, but it is never reported.
                            cur_share_media = share_media;
                            if (share_media == SHARE_MEDIA.QQ) {
                                LogUtil.i("点击QQ");
                                new ShareAction(QiandaoActivity.this).setPlatform(SHARE_MEDIA.QQ)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                                LogUtil.i("点击微信");
                                new ShareAction(QiandaoActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.QZONE) {
                                new ShareAction(QiandaoActivity.this).setPlatform(SHARE_MEDIA.QZONE)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                new ShareAction(QiandaoActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.SINA) {
                                new ShareAction(QiandaoActivity.this).setPlatform(SHARE_MEDIA.SINA)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            }
                        }
                    }).open();

        }
        // Same dispatch as the first block, with WEIXIN as the only listed platform.
        if (shareType == 2) {
            new ShareAction(QiandaoActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN)
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            cur_share_media = share_media;
                            if (share_media == SHARE_MEDIA.QQ) {
                                LogUtil.i("点击QQ");
                                new ShareAction(QiandaoActivity.this).setPlatform(SHARE_MEDIA.QQ)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                                LogUtil.i("点击微信");
                                new ShareAction(QiandaoActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.QZONE) {
                                new ShareAction(QiandaoActivity.this).setPlatform(SHARE_MEDIA.QZONE)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                new ShareAction(QiandaoActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.SINA) {
                                new ShareAction(QiandaoActivity.this).setPlatform(SHARE_MEDIA.SINA)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            }
                        }
                    }).open();

        }
        // Same dispatch again, with QZONE as the only listed platform.
        if (shareType == 3) {
            new ShareAction(QiandaoActivity.this).setDisplayList(SHARE_MEDIA.QZONE)
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            cur_share_media = share_media;
                            if (share_media == SHARE_MEDIA.QQ) {
                                LogUtil.i("点击QQ");
                                new ShareAction(QiandaoActivity.this).setPlatform(SHARE_MEDIA.QQ)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                                LogUtil.i("点击微信");
                                new ShareAction(QiandaoActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.QZONE) {
                                new ShareAction(QiandaoActivity.this).setPlatform(SHARE_MEDIA.QZONE)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                new ShareAction(QiandaoActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.SINA) {
                                new ShareAction(QiandaoActivity.this).setPlatform(SHARE_MEDIA.SINA)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            }
                        }
                    }).open();

        }
        // Same dispatch again, with SINA as the only listed platform.
        if (shareType == 4) {
            new ShareAction(QiandaoActivity.this).setDisplayList(SHARE_MEDIA.SINA)
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            cur_share_media = share_media;
                            if (share_media == SHARE_MEDIA.QQ) {
                                LogUtil.i("点击QQ");
                                new ShareAction(QiandaoActivity.this).setPlatform(SHARE_MEDIA.QQ)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                                LogUtil.i("点击微信");
                                new ShareAction(QiandaoActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.QZONE) {
                                new ShareAction(QiandaoActivity.this).setPlatform(SHARE_MEDIA.QZONE)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                new ShareAction(QiandaoActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.SINA) {
                                new ShareAction(QiandaoActivity.this).setPlatform(SHARE_MEDIA.SINA)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            }
                        }
                    }).open();

        }
        // Created after open() returns. The board callbacks read this field only when a platform
        // is tapped, so they use the listener made by the same share() call.
        umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                Toast.makeText(QiandaoActivity.this, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
                // Maps the tapped platform to the server's source code: WEIXIN sends 3,
                // WEIXIN_CIRCLE 2, QZONE 4 and SINA 5. QQ, and any platform not listed, shows the
                // success toast but reports nothing.
                if (cur_share_media != SHARE_MEDIA.QQ) {
                    if (cur_share_media == SHARE_MEDIA.WEIXIN) {
                        //分享到微信好友
                        share_update(3);
                    } else if (cur_share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                        //分享到微信朋友圈
                        share_update(2);
                    } else if (cur_share_media == SHARE_MEDIA.QZONE) {
                        //分享到QQ空间
                        share_update(4);
                    } else if (cur_share_media == SHARE_MEDIA.SINA) {
                        //分享到新浪微博
                        share_update(5);
                    }
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                Toast.makeText(QiandaoActivity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                Toast.makeText(QiandaoActivity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();

            }
        };


    }

    /**
     * 分享后更新任务状态通知服务器
     */
    private void share_update(final int shareType) {
        // Reports a finished share, with integralSource set to the given code. When the header's
        // errorcode is 200, it locks the matching button and adds 5 to the shown points; a code
        // outside 2 to 5 still adds the points but locks no button. Any other errorcode changes
        // nothing on screen.
        HttpParams params = new HttpParams();
        final String userId = RxSPTool.getString(QiandaoActivity.this, "user_id");
        params.put("integralSource", shareType);
        params.put("userId", userId);
        OkGoUtils.normalRequest(Contants.fenxiang, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // This response is read through header.errorcode, unlike the code field the
                    // other two requests check. A missing key or an unparsable body throws
                    // JSONException and reaches the error toast below.
                    JSONObject jsonObject = new JSONObject(response.body());
                    JSONObject jsonObject1 = jsonObject.getJSONObject("header");
                    int errorcode = jsonObject1.getInt("errorcode");
                    if (errorcode == 200) {
                        if (shareType == 2) {
                            btPyq.setText("已分享");
                            btPyq.setEnabled(false);
                            btPyq.setTextColor(Color.GRAY);
                        } else if (shareType == 3) {
                            btWxhy.setText("已分享");
                            btWxhy.setEnabled(false);
                            btWxhy.setTextColor(Color.GRAY);

                        } else if (shareType == 4) {
                            btQqkj.setText("已分享");
                            btQqkj.setEnabled(false);
                            btQqkj.setTextColor(Color.GRAY);

                        } else if (shareType == 5) {
                            btWb.setText("已分享");
                            btWb.setEnabled(false);
                            btWb.setTextColor(Color.GRAY);
                        }
                        // The 5 points are added to the local total, not read from the response.
                        userIntegral = userIntegral + 5;
                        tvCood.setText("" + userIntegral);
                    }
                } catch (JSONException e) {
                    RxToast.error("分享失败");
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(R.string.scoket_error);
            }
        });
    }

    /*签到*/
    private void qiandao() {
        // Posts a sign-in for the stored user id. With code "0", signState 0 means this call
        // signed in: the label locks, the reward is added and the slot row advances. signState 1
        // only locks the label. Other codes and parse errors change nothing on screen, and a
        // transport error shows a toast.
        HttpParams params = new HttpParams();
        String userId = RxSPTool.getString(this, "user_id");
        params.put("userId", userId);
        OkGoUtils.normalRequest(Contants.qindao, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // getString and getJSONObject throw JSONException when a key is absent, which
                    // skips every screen update and lands in the catch.
                    String code = jsonObject.getString("code");
                    if (code.equals("0")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        int signState = data.getInt("signState");
                        String signMessage = data.getString("signMessage");
                        if (signState == 0) {
                            tvQiandao.setTextColor(Color.GRAY);
                            tvQiandao.setText("已签到");
                            tvQiandao.setClickable(false);
                            // The check uses allCount from before this sign-in. For example, a
                            // count of 6 (or 13) earns 15 points, and any other count earns 5.
                            if (allCount % 7 == 6) {
                                userIntegral = userIntegral + 15;
                            } else {
                                userIntegral = userIntegral + 5;
                            }
                            tvCood.setText("" + userIntegral);
                            // The count goes up only after the reward check, so that check sees
                            // the count from before this sign-in while the fill below uses the new
                            // count.
                            allCount = allCount + 1;
                            // Same cycle rule as setQianDaoData. A new count of 7 or 14 fills all
                            // seven slots, while 9 fills slots 0 and 1. Slots already checked stay
                            // checked, because neither loop unchecks anything.
                            if (allCount % 7 == 0) {
                                for (int i = 0; i < 7; i++) {
                                    checkBoxes.get(i).setChecked(true);
                                    fenShuS.get(i).setTextColor(Color.GREEN);
                                    tianShuS.get(i).setTextColor(Color.GREEN);
                                    curCheck = i;
                                }
                            } else {
                                for (int i = 0; i < allCount % 7; i++) {
                                    checkBoxes.get(i).setChecked(true);
                                    fenShuS.get(i).setTextColor(Color.GREEN);
                                    tianShuS.get(i).setTextColor(Color.GREEN);
                                    curCheck = i;
                                }
                            }
                        }
                        // The server reports this sign-in as already done, so the label locks but
                        // no points are added and the row is unchanged.
                        if (signState == 1) {
                            tvQiandao.setTextColor(Color.GRAY);
                            tvQiandao.setText("已签到");
                            tvQiandao.setClickable(false);
                        }
                    }
                } catch (JSONException e) {
                    // A malformed body is only printed; the sign-in label keeps its previous
                    // state.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(R.string.scoket_error);
            }
        });
    }
    /**
     * Handles two kinds of result: every result is passed to the share SDK, and only the redeem
     * screen's result changes the points.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the share SDK first, so it can receive the results of the platform
        // apps it launched and report them through umShareListener.
        UMShareAPI.get(QiandaoActivity.this).onActivityResult(requestCode, resultCode, data);
        // Only the redeem screen started with request code 101, and returning result code 101 with
        // data, changes the shown points. If DUIHUAN_JIFEN is absent, it counts as 0.
        if(resultCode == 101 && requestCode == 101 && data != null) {
            int duihuan_jifen = data.getIntExtra("DUIHUAN_JIFEN", 0);
            // The shown value is the local total minus the redeemed amount. The userIntegral field
            // is updated to the same value.
            int remainingPoints = userIntegral-duihuan_jifen;
            // For example, with 120 local points and 50 redeemed, the total and the shown text
            // both become 70.
            userIntegral = remainingPoints;
            tvCood.setText(remainingPoints+"");
        }
    }
}
