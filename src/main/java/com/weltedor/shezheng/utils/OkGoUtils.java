package com.weltedor.shezheng.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.view.LoadingDialog;

/**
 * The app's request forms over OkGo. normal* send quietly; progress* show a loading dialog on
 * the given screen until the answer arrives. Every form hands the listener what OkGo answers.
 */
public class OkGoUtils {

    /**
     * POST of form parameters.
     */
    public static void normalRequest(String url, HttpParams params, final onNormalRequestListener listener) {
        OkGo.<String>post(url).tag(url)
                .params(params)
                .execute(new ListenerCallback(url, null, listener));
    }

    /**
     * POST of a JSON body.
     */
    public static void normalRequest(String url, Context context, String json, final onNormalRequestListener listener) {
        OkGo.<String>post(url).tag(context)
                .upJson(json)
                .execute(new ListenerCallback(url, null, listener));
    }

    /**
     * GET with the parameters in the query.
     */
    public static void normalGetRequest(String url, HttpParams params, final onNormalRequestListener listener) {
        OkGo.<String>get(url).tag(url)
                .params(params)
                .execute(new ListenerCallback(url, null, listener));
    }

    /**
     * POST of form parameters (files included), with a loading dialog on the screen.
     */
    public static void progressRequest(String url, Context context, HttpParams params, final onNormalRequestListener listener) {
        LoadingDialog dialog = showDialog(context);
        OkGo.<String>post(url).tag(context)
                .params(params)
                .execute(new ListenerCallback(url, dialog, listener));
    }

    /**
     * POST of a JSON body, with a loading dialog on the screen.
     */
    public static void progressRequest(String url, Context context, String json, final onNormalRequestListener listener) {
        LoadingDialog dialog = showDialog(context);
        OkGo.<String>post(url).tag(context)
                .upJson(json)
                .execute(new ListenerCallback(url, dialog, listener));
    }

    /**
     * GET with the parameters in the query, with a loading dialog on the screen.
     */
    public static void progressRequestGet(String url, Context context, HttpParams params, final onNormalRequestListener listener) {
        LoadingDialog dialog = showDialog(context);
        OkGo.<String>get(url).tag(context)
                .params(params)
                .execute(new ListenerCallback(url, dialog, listener));
    }

    /**
     * Shows a loading dialog when the context is a screen still on display; null otherwise.
     */
    private static LoadingDialog showDialog(Context context) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return null;
        }
        LoadingDialog dialog = new LoadingDialog(context);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            float density = context.getResources().getDisplayMetrics().density;
            attributes.width = (int) (100 * density + 0.5f);
            attributes.height = (int) (100 * density + 0.5f);
            window.setGravity(Gravity.CENTER);
            window.setAttributes(attributes);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        return dialog;
    }

    private static void closeDialog(LoadingDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Passes OkGo's answer on to the app's listener and closes the dialog, if any.
     */
    private static class ListenerCallback extends StringCallback {
        private final String url;
        private final LoadingDialog dialog;
        private final onNormalRequestListener listener;

        ListenerCallback(String url, LoadingDialog dialog, onNormalRequestListener listener) {
            this.url = url;
            this.dialog = dialog;
            this.listener = listener;
        }

        @Override
        public void onSuccess(Response<String> response) {
            closeDialog(dialog);
            listener.onSuccess(response);
        }

        @Override
        public void onError(Response<String> response) {
            closeDialog(dialog);
            Log.e("OkGoUtils", "request failed: " + url);
            listener.onError(response);
        }

        @Override
        public void uploadProgress(Progress progress) {
            listener.onUploadProgress(progress);
        }
    }
}
