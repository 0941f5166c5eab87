/*
 * Shows the signed-in user's family members in a vertical list and reloads them from the server
 * each time the screen resumes. initView wires the RecyclerView to an adapter built around mList,
 * which must exist before onResume runs. onResume empties the list and calls getUserList with the
 * stored user_id; a reply with code 0 has its data.list parsed by Gson into a fresh list that is
 * handed to the adapter. Tapping a row opens the edit screen with that member, and the add button
 * opens the add screen.
 */
package com.weltedor.shezheng.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.adapter.FamilyMemberAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.FamilyMemberBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FamilyMemberActivity extends BaseActivity implements FamilyMemberAdapter.ItemClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_member)
    RecyclerView rvMember;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    /**
     * The adapter receives this list at construction, but each successful load replaces it with a
     * new instance, so setmList must keep the adapter pointing at the current one.
     */
    private List<FamilyMemberBean> mList = new ArrayList<>();
    private FamilyMemberAdapter mAdapter;

    @Override
    public int setContentViewID() {
        return R.layout.activity_family_member;
    }

    @Override
    public void initView() {
        setStatusBar();
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvMember.setLayoutManager(manager);
        mAdapter = new FamilyMemberAdapter(this, mList, this);
        rvMember.setAdapter(mAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing first means stale rows vanish at once and the list stays empty if the request
        // fails or returns a non-zero code.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        // An absent user_id is sent as it is returned; no check is made here.
        getUserList(RxSPTool.getString(this, "user_id"));
    }

    @Override
    public void initData() {

    }

    private void getUserList(String userId) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        OkGoUtils.progressRequest(Contants.getUserList, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // getInt throws when code is missing or not numeric, which lands in the catch
                    // and leaves the list empty.
                    if (jsonObject.getInt("code") == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        mList = new Gson().fromJson(data.getString("list"), new TypeToken<List<FamilyMemberBean>>() {
                        }.getType());
                        // Gson yields null when list is a JSON null, for example "list":null, so
                        // this keeps the adapter from ever holding a null list.
                        if (mList == null) {
                            mList = new ArrayList<>();
                        }
                        mAdapter.setmList(mList);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // optString gives "" for a missing msg, so no empty toast appears.
                        String msg = jsonObject.optString("msg");
                        if (!TextUtils.isEmpty(msg)) {
                            RxToast.showToast(FamilyMemberActivity.this, msg, false);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Transport failures show a fixed message; the list stays as onResume cleared it.
                RxToast.showToast("网络异常");
            }
        });
    }

    @Override
    public void itemClick(FamilyMemberBean bean) {
        Bundle bundle = new Bundle();
        // The member goes across whole as a Parcelable under the key "data".
        bundle.putParcelable("data", bean);
        RxActivityTool.skipActivity(this, EditFamilyMemberActivity.class, bundle);
    }

    @OnClick({R.id.rl_back, R.id.ll_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.ll_add:
                Intent intent = new Intent(this, AddFamilyMemberActivity.class);
                startActivity(intent);
                break;
        }
    }
}
