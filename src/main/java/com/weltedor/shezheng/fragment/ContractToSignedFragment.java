/*
 * Loads one project's contracts for chooseType 0 into a vertical list and lets a row's first
 * button fetch a URL for that contract. initView reads projectId from the arguments and sets up
 * rvList, then initData sends the list request with chooseType 0, projectId and the stored
 * user_id. A code "0" response goes to setDataList, which builds a ContractListAdapter and wires
 * its child clicks. Child 1 calls toSignContract, which opens ContractListUrlActivity with the
 * returned URL; child 2 only shows a toast. ButterKnife binds rvList in onCreateView and releases
 * it in onDestroyView.
 */
package com.weltedor.shezheng.fragment;

import android.annotation.SuppressLint;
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
import com.weltedor.shezheng.adapter.ContractListAdapter;
import com.weltedor.shezheng.bean.AllProjectBean;
import com.weltedor.shezheng.bean.ContractUrlBean;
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
public class ContractToSignedFragment extends BaseFragment {

    /**
     * Bound by ButterKnife in onCreateView; initView and setDataList rely on that binding.
     */
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Keeps the onCreateView binding for onDestroyView; null before onCreateView has run.
     */
    Unbinder unbinder;
    /**
     * Read back from the arguments in initView and sent with every list request.
     */
    private String projectId;

    /**
     * Used when the framework re-creates the fragment; projectId is then restored from the saved
     * arguments.
     */
    public ContractToSignedFragment() {
    }

    @SuppressLint("ValidFragment")
    public ContractToSignedFragment(String projectId) {
        // Keeping projectId in the arguments lets it outlive re-creation; initView reads it back
        // under "projectId".
        Bundle args = new Bundle();
        args.putString("projectId", projectId);
        setArguments(args);
    }

    @Override
    public int setContentViewID() {
        return R.layout.fragment_signed_to_contract;
    }

    @Override
    public void initView(View view) {
        setStatusBar();
        // Throws if the fragment has no arguments, as happens with the no-argument constructor
        // used alone, so create it through the projectId constructor.
        projectId = getArguments().getString("projectId");
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // Vertical, not reversed: the adapter's first row is at the top.
        rvList.setLayoutManager(manager);
    }

    @Override
    public void initData() {
        // Asynchronous request; rows show up only after the response arrives.
        getUserUndertakeProject();
    }

    private void getUserUndertakeProject() {
        HttpParams httpParams = new HttpParams();
        //待签合同为0，已签合同为1，所有合同为2
        httpParams.put("chooseType", 0);
        // Sent as read from the arguments in initView, which must therefore run before initData.
        httpParams.put("projectId", projectId);

        // User id from shared preferences under "user_id", the same key toSignContract sends.
        httpParams.put("userId", RxSPTool.getString(getActivity(), "user_id"));
        OkGoUtils.normalRequest(Contants.projectContractList, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // A malformed body, null code or null data throws here; the catch below only
                    // prints it, so the user sees nothing.
                    AllProjectBean allProjectBean = new Gson().fromJson(response.body(), AllProjectBean.class);
                    if (allProjectBean.getCode().equals("0")) {
                        allProjectBean.getData().getCount();
                        allProjectBean.getData().getNoUndertakeCount();
                        // May be null or empty; setDataList skips both.
                        List<AllProjectBean.DataBean.UserSignContractVoListBean> dataList = allProjectBean.getData().getUserSignContractVoList();
                        setDataList(dataList);
                    } else {
                        String msg = allProjectBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Network or HTTP failure shows a fixed string resource rather than a server
                // message.
                RxToast.showToast(R.string.scoket_error);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds to the root view returned by super.onCreateView, so it has to come after that
        // call.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView must have set unbinder before this runs.
        unbinder.unbind();
    }


    /**
     * Example: 4 rows give a new adapter with those 4 rows; a null or empty list leaves the
     * current adapter, so an earlier list stays on screen.
     */
    private void setDataList(List<AllProjectBean.DataBean.UserSignContractVoListBean> dataList) {
        if (dataList != null && dataList.size() > 0) {
            ContractListAdapter adapter = new ContractListAdapter(getActivity(), dataList);
            rvList.setAdapter(adapter);
            adapter.setItemChildClickListener(new ContractListAdapter.ItemChildClickListener() {
                @Override
                public void ItemChildClick(AllProjectBean.DataBean.UserSignContractVoListBean project, int position, int childItemId) {
                    // childItemId 1 fetches the URL for this row's contract; 2 only shows a toast;
                    // other values do nothing.
                    if (childItemId == 1) {
                        String contractId = project.getContractId();
                        toSignContract(contractId);
                        // Shown at once, before the URL request answers, because toSignContract
                        // only starts the call.
                        RxToast.showToast("去签约");
                    }
                    if (childItemId == 2) {
                        RxToast.showToast("查看合同");
                    }
                }
            });
        }
    }

    //获取合同地址
    private void toSignContract(String contractId) {
        // Requests a URL for this contract and user; on code "0" it opens ContractListUrlActivity
        // with the URL, otherwise it toasts the server's msg.
        HttpParams httpParams = new HttpParams();
        httpParams.put("contractId", contractId);
        httpParams.put("userId", RxSPTool.getString(getActivity(), "user_id"));
        OkGoUtils.normalRequest(Contants.getContractUrl, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // Parse failures or a null code are caught below and only printed.
                    ContractUrlBean contractUrlBean = new Gson().fromJson(response.body(), ContractUrlBean.class);
                    if (contractUrlBean.getCode().equals("0")) {
                        String contractUrl = contractUrlBean.getData();
                        Bundle bundle = new Bundle();
                        bundle.putString("contractUrl", contractUrl);
                        // The URL is passed under the key "contractUrl".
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
                // Network or HTTP failure shows the fixed string resource.
                RxToast.showToast(R.string.scoket_error);
            }
        });
    }

}
