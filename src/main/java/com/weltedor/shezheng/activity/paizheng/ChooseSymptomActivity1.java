/*
 * Shows the user's picture from the intent's "path" and reveals up to four progress labels, taken
 * from the intent's "progress" array, one row at a time while a 1600 ms animation runs. The
 * animation listener turns animated values into calls to addview, which builds each row and adds
 * it to progressView. Identity and location values read in initView feed symp, which posts a
 * symptom name to the SYMP endpoint. The next button passes the same path on to
 * ChooseSymptomActivity2 and closes this screen.
 */
package com.weltedor.shezheng.activity.paizheng;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.adapter.ChooseSymptomAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.GroupOneBean;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.HttpUtils;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ChooseSymptomActivity1 extends BaseActivity {

    @BindView(R.id.sdv_user_icon)
    SimpleDraweeView sdvUserIcon;
    @BindView(R.id.progressView)
    LinearLayout progressView;
    @BindView(R.id.btn_next)
    Button btnNext;
    Bitmap bitmap;
    private String openId;
    private String nickname;
    private String typeName;
    private String subSymptom;
    private String symptom;
    List<GroupOneBean.DataBean> list = new ArrayList<>();
    private ChooseSymptomAdapter chooseSymptomAdapter;
    private String part;
    private String dmensionId;
    private String mappoint;
    private String path;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    /**
     * Labels from the "progress" intent extra, shown as rows in array order; addview ignores any
     * index at or past its length.
     */
    private String[] progress;

    @Override
    public int setContentViewID() {
        return R.layout.activity_choose_symptom1;
    }

    @Override
    public void initView() {
        setStatusBar();
        // The stored values are read from RxSPTool storage, while path and progress come from the
        // intent that opened this screen.
        dmensionId = RxSPTool.getString(this, "dmensionId");
        part = RxSPTool.getString(this, "part");
        nickname = RxSPTool.getString(this, "wx_name");
        openId = RxSPTool.getString(this, "user_id");
        path = getIntent().getStringExtra("path");
        progress = getIntent().getStringArrayExtra("progress");
        // Joins the stored latitude and longtitude with a comma into one "lat,long" string that
        // symp sends as mappoint.
        mappoint = RxSPTool.getContent(this, "latitude") + "," + RxSPTool.getContent(this, "longtitude");

        sdvUserIcon.setImageURI(path);
    }

    @Override
    public void initData() {
        progressView.removeAllViews();

        // Reveal the progress steps one after another while the animation runs
        ValueAnimator animator = ValueAnimator.ofInt(1, 100);
        animator.setDuration(1600);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value runs from 1 to 100 and is parsed back to an int through its
                // string form.
                int pro = Integer.parseInt(animation.getAnimatedValue().toString());
                if (pro > 20 && pro <= 25) {
                    // Each window covers several frames, and the child-count check makes a row be
                    // added once and only after the rows before it exist. Example: frames at 22
                    // and 24 both fall in the first window; the first adds progress[0], and the
                    // second sees one child and skips.
                    if (progressView.getChildCount() == 0) {
                        addview(0);
                    }
                }
                if (pro > 45 && pro <= 50) {
                    if (progressView.getChildCount() == 1) {
                        addview(1);
                    }
                }
                if (pro > 70 && pro <= 75) {
                    if (progressView.getChildCount() == 2) {
                        addview(2);
                    }
                }
                // The last window ends at 100, the animation's end value.
                if (pro > 95 && pro <= 100) {
                    if (progressView.getChildCount() == 3) {
                        addview(3);
                    }

                }
            }
        });
        animator.start();
    }

    private void addview(int pro) {
        // With a two-entry array, addview(2) adds nothing, so the child count stays at 2 and the
        // check before addview(3) never passes.
        if (pro < progress.length) {
            TextView radioButton = new TextView(this);
            radioButton.setSingleLine();
            radioButton.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            radioButton.setText(progress[pro]);
            radioButton.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Rows are stretched to full width with 30 pixels of space above each, so the labels
            // stack down the container.
            lp.setMargins(0, 30, 0, 0);
            radioButton.setLayoutParams(lp);
            radioButton.setTextColor(getResources().getColor(R.color.green));
            progressView.addView(radioButton);
        } else {
            return;
        }
    }



    /**
     * Posts the name under symptomName, together with mappoint, nickname, openId and type "2". Any
     * nonzero code shows the server's msg as a toast. Code 0 has no visible effect, a JSON error
     * is only printed and a network error is ignored.
     */
    private void symp(String name) {
        HttpUtils utils = new HttpUtils(Contants.SYMP) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code != 0) {
                        RxToast.showToastShort(jsonObject.getString("msg"));
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("mappoint", mappoint);
        utils.addParam("nickname", nickname);
        utils.addParam("openId", openId);
        utils.addParam("symptomName", name);
        utils.addParam("type", "2");
        utils.clicent();
    }


    @OnClick({R.id.btn_next, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // The next screen gets only the picture path; it reads the other values from
                // RxSPTool storage itself.
                startActivity(new Intent(this, ChooseSymptomActivity2.class).putExtra("path", path));
                finish();
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
