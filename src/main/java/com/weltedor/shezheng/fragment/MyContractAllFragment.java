/*
 * Lists the current user's contracts and lets each item either start signing or open a preview.
 * initData sends one list request, and on success the contract list goes to setMyList. setMyList
 * attaches an adapter whose click callback branches on an index. Signing needs a second request,
 * toSignContract, which fetches a URL and only then opens the signing screen. Preview opens a web
 * screen directly with the item's own URL. Binding is set up in onCreateView and released in
 * onDestroyView.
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

public class MyContractAllFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    Unbinder unbinder;
    @Override
    public int setContentViewID() {
        return R.layout.fragment_contract_all_my;
    }

    @Override
    public void initView(View view) {
        setStatusBar();
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(manager);
    }

    @Override
    public void initData() {
        getMyContractList();
    }

    /**
     * Sends chooseType 2 and the user id saved under "user_id". Results come back through the
     * listener, not as a return value.
     */
    private void getMyContractList() {
        HttpParams params = new HttpParams();
        params.put("chooseType", 2);
        params.put("userId", RxSPTool.getString(getActivity(), "user_id"));

        OkGoUtils.normalRequest(Contants.verifyUserContractList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    MyContractListBean myContractListBean = gson.fromJson(response.body(), MyContractListBean.class);
                    // Only the code "0" counts as success. Any other code shows the server's msg
                    // as a toast, and a null code throws into the catch.
                    boolean isSuccessful = myContractListBean.getCode().equals("0");
                    if (isSuccessful) {
                        // getData() is dereferenced here, so a success reply without data throws
                        // and lands in the catch before setMyList runs.
                        myContractListBean.getData().getCount();
                        myContractListBean.getData().getNoUndertakeCount();
                        List<MyContractListBean.DataBean.UserSignContractVoListBean> userSignContractVoList = myContractListBean.getData().getUserSignContractVoList();
                        setMyList(userSignContractVoList);
                    } else {
                       String msg = myContractListBean.getMsg();
                       RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    // Parse and null errors are only printed. Unlike onError, this path shows no
                    // toast, so the list keeps whatever it showed before.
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
     * Null or empty input attaches no adapter. Any other list makes a new adapter that replaces
     * the earlier one.
     */
    private void setMyList(List<MyContractListBean.DataBean.UserSignContractVoListBean> userSignContractVoList) {
            if (userSignContractVoList != null && userSignContractVoList.size() > 0) {
                MyContractListAdapter adapter = new MyContractListAdapter(getActivity(), userSignContractVoList);
                rvList.setAdapter(adapter);
                adapter.setItemChildClickListener(new MyContractListAdapter.ItemChildClickListener() {
                    @Override
                    public void ItemChildClick(MyContractListBean.DataBean.UserSignContractVoListBean bean, int i, int index) {
                        if (index == 1) { //去签约
                            String contractId = bean.getContractId();
                            toSignContract(contractId);
                        }

                        if (index == 2) {//去预览
                            // Preview makes no request: the item's own contractUrl is passed on
                            // under the key "contractUrl".
                            String contractUrl = bean.getContractUrl();
                            Bundle bundle = new Bundle();
                            bundle.putString("contractUrl", contractUrl);
                            RxActivityTool.skipActivity(getContext(), ContractViewWebActivity.class, bundle);
                        }
                    }
                });
            }
    }
    //获取签约的链接
    private void toSignContract(String contractId) {
        // Sends the chosen contractId together with the stored user id. The signing screen opens
        // only after the reply arrives, not when the item is clicked.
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
                    Gson gson = new Gson();
                    ContractUrlBean contractUrlBean = gson.fromJson(response.body(), ContractUrlBean.class);
                    boolean isSuccessful = contractUrlBean.getCode().equals("0");
                    if (isSuccessful) {

                        // data is the URL itself. It is passed to the signing screen under the
                        // same "contractUrl" key the preview uses.
                        String contractUrl = contractUrlBean.getData();

                        Bundle bundle = new Bundle();
                        bundle.putString("contractUrl", contractUrl);
                        RxActivityTool.skipActivity(getContext(), ContractListUrlActivity.class,bundle);


                    } else {
                        String msg = contractUrlBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    // As with the list request, failures here are only printed, and no screen
                    // opens.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Network errors on both requests show the same socket-error string.
                RxToast.showToast(R.string.scoket_error);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding follows the base class's inflation of the layout; the Unbinder is kept so
        // onDestroyView can release it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding nulls rvList, after the base class has handled its own view
        // teardown.
        unbinder.unbind();
    }
}
