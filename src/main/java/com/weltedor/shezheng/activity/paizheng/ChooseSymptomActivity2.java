/*
 * Guides the user through three levels of choices, each fetched from the server and shown as a
 * group of buttons. groupbyDmensionId loads the first level, and showData turns the shared list
 * into buttons whose listener remembers which level they belong to. Picking at level 1 stores
 * typeName and fetches level 2 through selectbyTypeName. Picking at level 2 stores symptom and
 * fetches level 3 through selectbySymptom, and picking at level 3 opens DiagnosticReportActivity
 * with all three names. Every pick is also posted through symp.
 */
package com.weltedor.shezheng.activity.paizheng;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.adapter.ChooseSymptomAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.GroupOneBean;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.HttpUtils;
import com.weltedor.shezheng.view.FNRadioGroup;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ChooseSymptomActivity2 extends BaseActivity {


    @BindView(R.id.sdv_user_icon)
    SimpleDraweeView sdvUserIcon;
    @BindView(R.id.fnrg_history)
    FNRadioGroup fnrgHistory;
    @BindView(R.id.btn_next)
    Button btnNext;
    Bitmap bitmap;
    private String openId;
    private String nickname;
    /**
     * typeName, symptom and subSymptom hold the text of the button picked at levels 1, 2 and 3.
     * typeName must be set before the level-3 request, because selectbySymptom sends it as
     * typename.
     */
    private String typeName;
    private String subSymptom;
    private String symptom;
    /**
     * Holds the items of the level currently on screen. It is refilled by each request and read by
     * showData.
     */
    List<GroupOneBean.DataBean> list = new ArrayList<>();
    private ChooseSymptomAdapter chooseSymptomAdapter;
    private String part;
    private String dmensionId;
    private String mappoint;
    private String path;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_none)
    TextView tvNone;

    @Override
    public int setContentViewID() {
        return R.layout.activity_choose_symptom2;
    }

    @Override
    public void initView() {
        setStatusBar();
        dmensionId = RxSPTool.getString(this, "dmensionId");
        part = RxSPTool.getString(this, "part");
        nickname = RxSPTool.getString(this, "wx_name");
        openId = RxSPTool.getString(this, "user_id");
        path = getIntent().getStringExtra("path");
        // Builds mappoint as "latitude,longitude" from the stored location, for symp.
        mappoint = RxSPTool.getContent(this, "latitude") + "," + RxSPTool.getContent(this, "longtitude");

        sdvUserIcon.setImageURI(path);
    }

    @Override
    public void initData() {
        // Only the first level is requested here; the deeper levels are requested from button
        // choices.
        groupbyDmensionId();
    }

    private void groupbyDmensionId() {

        HttpUtils utils = new HttpUtils(Contants.GROUP_DEENSION) {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(ChooseSymptomActivity2.this, "数据获取异常", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("分组", response);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString also returns "0" when the server sends code as the number 0, so
                    // either form passes this check.
                    if (jsonObject.getString("code").equals("0")) {
                        GroupOneBean bean = new Gson().fromJson(response, GroupOneBean.class);
                        if (bean.getData().size() > 0) {
                            // The list is filled without being cleared first, because this
                            // first-level load is the first thing that fills it.
                            list.addAll(bean.getData());
                            //		创建按钮
                            showData("1");
                        }else {
                            // The empty message appears only when the first level has no items. An
                            // empty deeper level just leaves the button group with no buttons.
                            tvNone.setVisibility(View.VISIBLE);
                        }
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("dmensionId", dmensionId);
        utils.addParam("part", part);
        utils.clicent();
    }

    private void showData(String type) {

        // Old buttons are removed so that each level replaces the previous one instead of being
        // added below it.
        fnrgHistory.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            RadioButton radioButton = new RadioButton(this);
            radioButton.setSingleLine();
            radioButton.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            // Height, padding and margins are raw pixel values. The radio circle is removed, so
            // each button is shown as text on a rounded background.
            radioButton.setHeight(88);
            radioButton.setPadding(60,8,60,8);
            radioButton.setText(list.get(i).getName());
            radioButton.setButtonDrawable(null);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setTextColor(getResources().getColor(R.color.green));
            radioButton.setBackgroundResource(R.drawable.bg_lvkuang_conner3);
            // The same margins are set on every pass, so calling this once per child has the same
            // effect as calling it once.
            fnrgHistory.setChildMargin(25, 15, 25, 20);
            fnrgHistory.addView(radioButton);
        }
        // type "1": type name level, "2": symptom level, "3": sub-symptom level
        fnrgHistory.setOnCheckedChangeListener(new FNRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(FNRadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                // The picked button switches to the filled background with white text. The others
                // keep their outline look until the group is rebuilt.
                radioButton.setBackground(getResources().getDrawable(R.drawable.bg_lvdi_conner3));
                radioButton.setTextColor(getResources().getColor(R.color.white));
                if (type.equals("1")) {
                    typeName = radioButton.getText() + "";
                    symp(typeName);
                    selectbyTypeName(radioButton.getText());
                }

                if (type.equals("2")) {
                    symptom = radioButton.getText() + "";
                    symp(symptom);
                    selectbySymptom(radioButton.getText());
                }
                if (type.equals("3")) {
                    subSymptom = radioButton.getText() + "";
                    symp(subSymptom);
                    // The report screen gets the three chosen names as extras, and this screen
                    // closes so it does not remain behind the report.
                    startActivity(new Intent(ChooseSymptomActivity2.this, DiagnosticReportActivity.class)
                            .putExtra("subSymptom", subSymptom)
                            .putExtra("symptom", symptom)
                            .putExtra("typename", typeName));
                    finish();
                }
            }
        });
    }

    /**
     * Requests the level-3 items for the chosen symptom, filtered by dimension, part and the
     * typeName already stored. On success it shows them as type "3" buttons; on a network error it
     * shows a toast.
     */
    private void selectbySymptom(CharSequence text) {

        HttpUtils utils = new HttpUtils(Contants.SELECT_SYMPTOM) {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(ChooseSymptomActivity2.this, "数据获取异常", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("分组3", response);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("code").equals("0")) {
                        GroupOneBean bean = new Gson().fromJson(response, GroupOneBean.class);
                        // The list is cleared even when no data arrived, so it never mixes two
                        // levels.
                        list.clear();
                        if (bean.getData().size() > 0) {
                            list.addAll(bean.getData());
                        }
//		创建按钮
                        showData("3");
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("dmensionId", dmensionId);
        utils.addParam("part", part);
        utils.addParam("typename", typeName);
        utils.addParam("symptom", text + "");
        utils.clicent();
    }

    /**
     * Requests the level-2 items for the chosen type name. On success it clears the list, refills
     * it and shows the items as type "2" buttons. If data is empty, the result is a group with no
     * buttons.
     */
    private void selectbyTypeName(CharSequence text) {

        HttpUtils utils = new HttpUtils(Contants.SELECT_TYPE_NAME) {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(ChooseSymptomActivity2.this, "数据获取异常", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("分组2", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("code").equals("0")) {
                        GroupOneBean bean = new Gson().fromJson(response, GroupOneBean.class);
                        list.clear();
                        if (bean.getData().size() > 0) {
                            list.addAll(bean.getData());
                        }
//		创建按钮
                        showData("2");
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("dmensionId", dmensionId);
        utils.addParam("part", part);
        utils.addParam("typename", text + "");
        utils.clicent();
    }


    /**
     * Posts the chosen name with mappoint, nickname, openId and type "2". The server's msg appears
     * only when code is nonzero, and network errors have no visible effect.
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
                // Both buttons just close this screen; the way forward is through the choice
                // buttons.
                finish();
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
