/*
 * Shows a centered dialog with a two-column grid of the given strings. Tapping an item saves id,
 * the tapped string and aiid to shared preferences, then calls newrobot and dismisses. newrobot
 * reads the saved id back and posts it as JSON with type "13" to Contants.AIPIC. It parses the
 * reply into an AttentionBean and shows a confirm dialog whose button opens
 * IntelligentPhotoTake1Activty with that bean. Because newrobot reads the id from preferences, the
 * save must happen before the call.
 */
package com.weltedor.shezheng.popu;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.Progress;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.paizheng.ClassiyAdapter;
import com.weltedor.shezheng.activity.paizheng.IntelligentPhotoTake1Activty;
import com.weltedor.shezheng.bean.AttentionBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxSPTool;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassiyDialog extends Dialog {
Context mContext;
List<String> list;
    /**
     * The constructor builds the view and ends by calling show(), so callers get a visible dialog
     * without a separate show() call; data is handed to the adapter as the grid's backing list.
     */
    public ClassiyDialog(Context context, int themeResId, List<String> data,final String id,final String aiid) {
        super(context, themeResId);
        this.mContext = context;
        this.list=data;
        // 加载Dialog布局
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.dialog_classiy, null);
        RecyclerView rv_classiy = (RecyclerView) view.findViewById(R.id.rv_classiy);
        rv_classiy.setLayoutManager(new GridLayoutManager(mContext,2));
        final ClassiyAdapter adapter =new ClassiyAdapter(R.layout.item_dialog_classiy,list);
        rv_classiy.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // This key must be written before newrobot runs, because newrobot reads it back
                // rather than taking id as an argument.
                RxSPTool.putString(mContext,"dmensionId",id);
                RxSPTool.putString(mContext,"part", adapter.getData().get(i));
                RxSPTool.putString(mContext,"aiid", aiid);
                newrobot();
                // The dialog closes while the request is still in flight; the callback only uses
                // mContext, so the tip dialog can still appear afterwards.
                dismiss();
            }
        });
        setContentView(view);

        setCancelable(true);

        // 获取Dialog所在的窗体
        Window dialogWindow = getWindow();
        // 获取屏幕宽、高用
        WindowManager m = dialogWindow.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Only the width is overridden; for example, a 1080-pixel-wide display gives 972, and the
        // height stays as the window attributes already had it.
        p.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9
        dialogWindow.setAttributes(p);
        dialogWindow.setGravity(Gravity.CENTER);
        show();
    }
    public interface setOnDialogClickListener {
        void onClick(View view, int pos);
    }
    private void newrobot() {
        // Despite the local name, this reads the "dmensionId" value stored on click, not the
        // stored "aiid".
        String aiid = RxSPTool.getString(mContext,"dmensionId");
        Map<String,String> params=new HashMap<>();
        params.put("type","13");
        params.put("class",aiid);
        String jsonParams = new Gson().toJson(params);

        // Only onSuccess acts; failures and progress updates are ignored, so an error leaves the
        // user with no follow-up dialog.
        OkGoUtils.progressRequest(Contants.AIPIC, mContext, jsonParams, new onNormalRequestListener() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                // A null response ends silently without showing the tip.
                if (response == null) return;
                Log.i("返回数据",response.body());
                final AttentionBean bean;
                bean = new Gson().fromJson(response.body(), AttentionBean.class);
                final RxDialogSureTip rxDialogSure = new RxDialogSureTip(mContext);
                rxDialogSure.setTitle("说明");
                // When explain is null or empty, the tip dialog keeps whatever content it had by
                // default.
                if (!TextUtils.isEmpty(bean.explain)) {
                    rxDialogSure.setContent(bean.explain);

                }

                rxDialogSure.setSure("确定");
                rxDialogSure.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The parsed bean is passed to the next screen under the "attentionBean"
                        // extra, and the tip dialog is cancelled after the activity starts.
                        mContext.startActivity(new Intent(mContext, IntelligentPhotoTake1Activty.class).putExtra("attentionBean",bean) );
                        rxDialogSure.cancel();
                    }
                });
                rxDialogSure.show();
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {

            }

            @Override
            public void onUploadProgress(Progress progress) {

            }
        });

    }
}
