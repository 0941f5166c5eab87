/*
 * Loads every contract of one project into a vertical list and routes each row's buttons to a
 * signing page or a contract viewer. initView reads projectId from the arguments and sets up
 * rvList. initData then sends the contract-list request with chooseType 2, projectId and the
 * stored user_id. A response with code "0" goes to setDataList, which builds a ContractListAdapter
 * and wires its child clicks. Child 1 asks the server for a URL through toSignContract and opens
 * ContractListUrlActivity with it; child 2 opens ContractViewWebActivity with the row's own URL.
 * rvList is bound by ButterKnife in onCreateView and released in onDestroyView.
 */
package com.weltedor.shezheng.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.weltedor.shezheng.adapter.ContractListAdapter;
import com.weltedor.shezheng.bean.AllProjectBean;
import com.weltedor.shezheng.bean.ContractUrlBean;
import com.weltedor.shezheng.bean.SigningContractSuccessOrFailedBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

/**
 * Lint's check is silenced because projectId comes in through the constructor, which keeps it in
 * the arguments so that the no-argument constructor can restore the fragment.
 */
@SuppressLint("ValidFragment")
public class ContractAllFragment extends BaseFragment {


    /**
     * Set by ButterKnife.bind in onCreateView; initView and setDataList both dereference it, so
     * they need that binding in place.
     */
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Keeps the binding made in onCreateView so that onDestroyView can undo it; it stays null
     * until onCreateView has run.
     */
    Unbinder unbinder;
    /**
     * Read back from the arguments in initView and sent with every contract-list request.
     */
    private String projectId;
    /**
     * Set to the tapped row's contract id just before toSignContract is called for that row.
     */
    private String contractId;
    /**
     * Filled by toSignContract's success callback with the URL the server returned, right before
     * ContractListUrlActivity is opened.
     */
    private String contractUrl;
    /**
     * Replaced by a new adapter whenever a non-empty list arrives.
     */
    private ContractListAdapter adapter;

    /**
     * Used when the framework re-creates the fragment; projectId then comes from the saved
     * arguments instead of a constructor call.
     */
    public ContractAllFragment() {
    }

    @SuppressLint("ValidFragment")
    public ContractAllFragment(String projectId) {
        // Putting projectId in the arguments rather than a field lets it survive re-creation;
        // initView reads it back under the same "projectId" key.
        Bundle args = new Bundle();
        args.putString("projectId", projectId);
        setArguments(args);
    }

    @Override
    public int setContentViewID() {
        return R.layout.fragment_all_contract;
    }

    @Override
    public void initView(View view) {
        setStatusBar();
        // If the fragment was built with the no-argument constructor and no arguments were set,
        // getArguments() is null and this line throws, so new instances need the projectId
        // constructor.
        projectId = getArguments().getString("projectId");
        // Vertical and not reversed, so the adapter's first item sits at the top.
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(manager);

    }

    @Override
    public void initData() {
        // Starts the list request; rows appear only once the asynchronous response comes back.
        getUserUndertakeProject();

    }

    private void getUserUndertakeProject() {
        HttpParams httpParams = new HttpParams();
        //待签合同为0，已签合同为1，所有合同为2
        httpParams.put("chooseType", 2);
        httpParams.put("projectId", projectId);
        // The user id comes from shared preferences under "user_id", the same key that every
        // request in this class sends.
        httpParams.put("userId", RxSPTool.getString(getActivity(), "user_id"));
        Log.e("TAG", "params====" + httpParams);
        // The callbacks run after the response arrives, so initData returns before any list is
        // shown.
        OkGoUtils.normalRequest(Contants.projectContractList, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // A malformed body, a null code or null data throws inside this try and is
                    // only printed, so the user sees no message in those cases.
                    AllProjectBean allProjectBean = new Gson().fromJson(response.body(), AllProjectBean.class);
                    // "0" marks success; any other code shows the server's msg text as a toast.
                    if (allProjectBean.getCode().equals("0")) {
                        allProjectBean.getData().getCount();
                        allProjectBean.getData().getNoUndertakeCount();
                        // The list may be null or empty; setDataList ignores both cases.
                        List<AllProjectBean.DataBean.UserSignContractVoListBean> dataList = allProjectBean.getData().getUserSignContractVoList();
                        setDataList(dataList);

                    } else {
                        // Log marker for the non-zero-code branch, written before the server
                        // message is toasted.
                        Log.e("TAG", "2222222222222222");
                        String msg = allProjectBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Network or HTTP failures show a fixed string resource instead of a server
                // message.
                RxToast.showToast(R.string.scoket_error);
            }
        });
    }

    /**
     * Example: a 3-item list creates a new adapter holding those 3 rows, while a null or 0-item
     * list leaves whatever adapter was already set, so an empty response does not clear an earlier
     * list.
     */
    private void setDataList(List<AllProjectBean.DataBean.UserSignContractVoListBean> dataList) {
        if (dataList != null && dataList.size() > 0) {
            adapter = new ContractListAdapter(getActivity(), dataList);
            rvList.setAdapter(adapter);
            // childItemId 1 starts the signing flow and 2 opens the row's stored URL; any other
            // value does nothing.
            adapter.setItemChildClickListener(new ContractListAdapter.ItemChildClickListener() {
                @Override
                public void ItemChildClick(AllProjectBean.DataBean.UserSignContractVoListBean project, int position, int childItemId) {
                    if (childItemId == 1) {
                        contractId = project.getContractId();
                        toSignContract(contractId);
                        // Shown immediately, before the URL request completes, because
                        // toSignContract only starts an asynchronous call.
                        RxToast.showToast("去签约");
                    }
                    if (childItemId == 2) {
                        // This local shadows the field, so viewing a contract leaves the field
                        // contractUrl unchanged.
                        String contractUrl = project.getContractUrl();
                        Bundle bundle = new Bundle();
                        bundle.putString("contractUrl", contractUrl);
                        // The URL goes under the key "contractUrl", the same key toSignContract
                        // uses when it opens ContractListUrlActivity.
                        RxActivityTool.skipActivity(getContext(), ContractViewWebActivity.class, bundle);
                    }
                }
            });
        }

    }


    //获取合同地址
    private void toSignContract(String contractId) {
        // Asks the server for a URL for this contract and user; on code "0" the URL is stored in
        // the field and ContractListUrlActivity is opened with it, otherwise the server's msg is
        // toasted.
        HttpParams httpParams = new HttpParams();
        httpParams.put("contractId", contractId);
        httpParams.put("userId", RxSPTool.getString(getActivity(), "user_id"));
        Log.e("TAG", "gggparams===" + httpParams);
        OkGoUtils.normalRequest(Contants.getContractUrl, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    ContractUrlBean contractUrlBean = new Gson().fromJson(response.body(), ContractUrlBean.class);
                    if (contractUrlBean.getCode().equals("0")) {
                        contractUrl = contractUrlBean.getData();
                        Bundle bundle = new Bundle();
                        bundle.putString("contractUrl", contractUrl);
                        RxActivityTool.skipActivity(getContext(), ContractListUrlActivity.class, bundle);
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

    //签约接口调用
    private void goSignContract(String contractId, String contractUrl) {
        // Sends contract id, contract URL, the fragment's projectId and the stored user id to the
        // sign endpoint; on code "0" the response's data string is toasted, otherwise its msg, and
        // parse errors are only printed.
        HttpParams httpParams = new HttpParams();
        httpParams.put("contractId", contractId);
        httpParams.put("contractUrl", contractUrl);
        httpParams.put("projectId", projectId);
        httpParams.put("userId", RxSPTool.getString(getActivity(), "user_id"));

        OkGoUtils.normalRequest(Contants.signContract, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    SigningContractSuccessOrFailedBean successBean = new Gson().fromJson(response.body(), SigningContractSuccessOrFailedBean.class);
                    if (successBean.getCode().equals("0")) {
                        String msg = successBean.getData();
                        RxToast.showToast(msg);
                    } else {
                        String msg = successBean.getMsg();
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
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to follow super.onCreateView because it needs the root view that call
        // returns.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView, which must have run first, or unbinder is
        // still null here.
        unbinder.unbind();
    }
}
