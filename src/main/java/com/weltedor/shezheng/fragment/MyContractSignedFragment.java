/*
 * Shows, in a vertical RecyclerView, the contract list returned by the verifyUserContractList
 * request sent with chooseType 1 and the stored user_id, and lets each row either request a
 * signing URL or open a preview. initData fetches the list, and on code "0" the parsed rows go to
 * setMyList, which builds a MyContractListAdapter and routes child clicks. View id 1 calls
 * toSignContract, which fetches a URL and opens ContractListUrlActivity; view id 2 opens
 * ContractViewWebActivity with the row's own URL. Both screens get the URL under the Bundle key
 * "contractUrl", and ButterKnife binds rvList in onCreateView and releases it in onDestroyView.
 */
package com.weltedor.shezheng.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.housekeeper.ContractListUrlActivity;
import com.weltedor.shezheng.activity.housekeeper.ContractViewWebActivity;
import com.weltedor.shezheng.adapter.MyContractListAdapter;
import com.weltedor.shezheng.bean.ContractUrlBean;
import com.weltedor.shezheng.bean.MyContractListBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

public class MyContractSignedFragment extends BaseFragment {
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView calls unbind on it.
     */
    Unbinder unbinder;
    /**
     * Filled by ButterKnife from R.id.rv_list once bind has run on the fragment's view.
     */
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @Override
    public int setContentViewID() {
        // Layout resource id handed to BaseFragment for this screen; it must contain rv_list for
        // the binding to succeed.
        return R.layout.fragment_contract_signed_my;
    }

    @Override
    public void initView(View view) {
        setStatusBar();
        // Vertical and not reversed, so rows run top to bottom in list order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);


    }

    @Override
    public void initData() {
        getMyContractList();
    }

    /**
     * Posts chooseType 1 plus the user_id saved through RxSPTool; MyContractToSignedFragment sends
     * the same request with chooseType 0.
     */
    private void getMyContractList() {
        HttpParams params = new HttpParams();
        params.put("chooseType", 1);
        params.put("userId", RxSPTool.getString(getActivity(), "user_id"));
        OkGoUtils.normalRequest(Contants.verifyUserContractList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                // A parse error, or a null code or data that throws below, lands in the catch and
                // is only printed, so the user sees no message in that case.
                try {
                    MyContractListBean myContractListBean = new Gson().fromJson(response.body(), MyContractListBean.class);
                    // Only the string "0" counts as success; any other code shows the server's msg
                    // as a toast.
                    if (myContractListBean.getCode().equals("0")) {
                        myContractListBean.getData().getCount();
                        myContractListBean.getData().getNoUndertakeCount();
                        List<MyContractListBean.DataBean.UserSignContractVoListBean> userSignContractVoList = myContractListBean.getData().getUserSignContractVoList();

                        setMyList(userSignContractVoList);
                    } else {
                        String msg = myContractListBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Network or HTTP failure shows the fixed scoket_error string rather than any
                // server text.
                RxToast.showToast(R.string.scoket_error);
            }
        });
    }

    /**
     * Builds a new adapter on each call; a null or empty list sets no adapter, so whatever rvList
     * already showed stays.
     */
    private void setMyList(List<MyContractListBean.DataBean.UserSignContractVoListBean> userSignContractVoList) {
        if (userSignContractVoList != null && userSignContractVoList.size() > 0) {
            final MyContractListAdapter adapter = new MyContractListAdapter(getActivity(), userSignContractVoList);
            rvList.setAdapter(adapter);
            // The two checks are separate ifs, so a ViewID other than 1 or 2 does nothing.
            adapter.setItemChildClickListener(new MyContractListAdapter.ItemChildClickListener() {
                @Override
                public void ItemChildClick(MyContractListBean.DataBean.UserSignContractVoListBean bean, int position, int ViewID) {
                    // 1 签约   2预览
                    if (ViewID==1){
                        String contractId = bean.getContractId();
                        toSignContract(contractId);
                    }
                    if (ViewID==2){
                        // Preview uses the URL already held by the row, with no extra request.
                        String contractUrl = bean.getContractUrl();
                        Bundle bundle = new Bundle();
                        bundle.putString("contractUrl", contractUrl);
                        RxActivityTool.skipActivity(getContext(), ContractViewWebActivity.class,bundle);
                    }
                }
            });
        }
    }

    /**
     * Asks getContractUrl for a signing URL for one contract and the current user, then opens
     * ContractListUrlActivity with it.
     */
    private void toSignContract(String contractId) {
        HttpParams params = new HttpParams();
        params.put("contractId", contractId);
        params.put("userId", RxSPTool.getString(getActivity(), "user_id"));
        OkGoUtils.normalRequest(Contants.getContractUrl, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    ContractUrlBean contractUrlBean = new Gson().fromJson(response.body(), ContractUrlBean.class);
                    if (contractUrlBean.getCode().equals("0")) {
                        // data is a plain string taken as the URL; whatever it holds, null
                        // included, goes into the Bundle.
                        String contractUrl = contractUrlBean.getData();
                        Bundle bundle = new Bundle();
                        bundle.putString("contractUrl", contractUrl);
                        RxActivityTool.skipActivity(getContext(), ContractListUrlActivity.class,bundle);

                    } else {
                        String msg = contractUrlBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(R.string.scoket_error);
            }
        });
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds to the view the superclass returns, which fills rvList.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references made by bind, after the superclass has torn down the view.
        unbinder.unbind();
    }
}
