/*
 * Shows a two-column grid of report types taken from the home-page endpoint. initData sends a
 * request with no parameters. On success, the JSON is parsed with Gson, and a code of "0" feeds
 * the data's AiBeatSignReportList into a new PaiZhengTypeAdapter. Item taps return through
 * onClickListener, which shows a toast.
 */
package com.weltedor.shezheng.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.adapter.PaiZhengTypeAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.NewHomePageBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

public class PaiZhengTypeActivity extends BaseActivity implements PaiZhengTypeAdapter.OnClickListener  {

    @BindView(R.id.rc_paizheng_type)
    RecyclerView rcPaizhengType;

    private PaiZhengTypeAdapter adapter;
    private List<NewHomePageBean.DataBean.AiBeatSignReportListBean> aiBeatSignReportList;

    @Override
    public int setContentViewID() {
        return R.layout.activity_pai_zheng_type;
    }

    @Override
    public void initView() {
        setStatusBar();
        // Two spans put items two per row. The grid stays empty until a successful response sets
        // an adapter.
        rcPaizhengType.setLayoutManager(new GridLayoutManager(this,2));
    }

    @Override
    public void initData() {
        getPaiZhengTypeData();
    }

    private void getPaiZhengTypeData() {
        HttpParams params = new HttpParams();
        OkGoUtils.normalRequest(Contants.getHomePage, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    NewHomePageBean newHomePageBean = new Gson().fromJson(response.body(), NewHomePageBean.class);
                    // Any other code leaves the grid unchanged with no message. A malformed body,
                    // a null code or null data throws inside the try and shows the generic error
                    // toast.
                    if (newHomePageBean.getCode().equals("0")){
                        aiBeatSignReportList = newHomePageBean.getData().getAiBeatSignReportList();
                        setBeatSignReportList(aiBeatSignReportList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    RxToast.showToast(getString(R.string.scoket_error));
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }

    private void setBeatSignReportList(List<NewHomePageBean.DataBean.AiBeatSignReportListBean> aiBeatSignReportList) {
        // A null or empty list sets no adapter, so the grid keeps whatever it showed before.
        if (aiBeatSignReportList != null && aiBeatSignReportList.size() > 0){
            // Passing this as the listener sends item taps to onClickListener below.
            adapter = new PaiZhengTypeAdapter(this, aiBeatSignReportList, this);
            rcPaizhengType.setAdapter(adapter);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns rcPaizhengType from the layout. initView and setBeatSignReportList read that
        // field, so it must be bound before they run.
        ButterKnife.bind(this);
    }

    @Override
    public void onClickListener(String id, String name, String describe, String imgs) {
        // Joins id and name with no separator; for example, id "3" and name "Pulse" show "3Pulse".
        RxToast.showToast(id + name);
    }
}
