/*
 * Sends the app's HTTP requests through OkGo and hands each outcome to an onNormalRequestListener.
 * Form and GET requests use OkGo's own builders. JSON bodies are built as raw OkHttp requests on
 * OkGo's client in postJson and turned back into OkGo Response objects. The progress variants
 * first show a loading dialog from showDialog. Every path wraps the listener in ListenerCallback,
 * which closes that dialog (if any) before forwarding success or error.
 */
package com.weltedor.shezheng.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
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

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The app's request forms over OkGo. normal* send quietly; progress* show a loading dialog on
 * the given screen until the answer arrives. Every form hands the listener what OkGo answers.
 */
public class OkGoUtils {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * POST of form parameters.
     */
    public static void normalRequest(String url, HttpParams params, final onNormalRequestListener listener) {
        // Tagged with the url, so requests to the same url share one OkGo tag.
        OkGo.<String>post(url).tag(url)
                .params(params)
                .execute(new ListenerCallback(url, null, listener));
    }

    /**
     * POST of a JSON body.
     */
    public static void normalRequest(String url, Context context, String json, final onNormalRequestListener listener) {
        // Here the context only becomes the request tag; no dialog is shown.
        postJson(url, context, json, null, listener);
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
        // Tagged with the context rather than the url, so all of the screen's requests share one
        // tag.
        OkGo.<String>post(url).tag(context)
                .params(params)
                .execute(new ListenerCallback(url, dialog, listener));
    }

    /**
     * POST of a JSON body, with a loading dialog on the screen.
     */
    public static void progressRequest(String url, Context context, String json, final onNormalRequestListener listener) {
        postJson(url, context, json, showDialog(context), listener);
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
     * POST of a JSON body through OkGo's client; the answer reaches the listener on the main
     * thread like OkGo's own answers.
     */
    private static void postJson(final String url, Object tag, String json, LoadingDialog dialog,
                                 onNormalRequestListener listener) {
        // This is the same callback class the OkGo paths use, so the listener sees the same
        // success and error handling and the dialog is closed either way.
        final ListenerCallback callback = new ListenerCallback(url, dialog, listener);
        // OkGo's delivery handler; every outcome below is posted through it, as OkGo posts its own
        // callbacks.
        final Handler delivery = OkGo.getInstance().getDelivery();
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        try {
            // An unparseable url throws here. The error is still posted rather than called
            // directly, so the listener runs asynchronously in every case.
            builder.url(url);
        } catch (IllegalArgumentException e) {
            final Response<String> error = Response.error(e, null, null);
            delivery.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(error);
                }
            });
            return;
        }
        if (tag != null) {
            builder.tag(tag);
        }
        // A null json is sent as an empty body.
        okhttp3.Request request = builder.post(RequestBody.create(JSON, json == null ? "" : json)).build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Response<String> error = Response.error(e, call, null);
                delivery.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(error);
                    }
                });
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                final Response<String> answer;
                try {
                    // Only 404 and 5xx count as failures; any other status, such as 400 or 401,
                    // reaches onSuccess with its body text.
                    if (raw.code() == 404 || raw.code() >= 500) {
                        answer = Response.error(new IOException("HTTP " + raw.code() + " " + raw.message()), call, raw);
                    } else {
                        answer = Response.success(raw.body() == null ? "" : raw.body().string(), call, raw);
                    }
                } catch (final IOException e) {
                    final Response<String> error = Response.error(e, call, raw);
                    delivery.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(error);
                        }
                    });
                    return;
                } finally {
                    // Runs after the body has been read or the read has failed, including on the
                    // early return from the catch, so the response is closed on every path.
                    raw.close();
                }
                delivery.post(new Runnable() {
                    @Override
                    public void run() {
                        // Tells a success answer apart from the 404/5xx error answer built above.
                        if (answer.isSuccessful()) {
                            callback.onSuccess(answer);
                        } else {
                            callback.onError(answer);
                        }
                    }
                });
            }
        });
    }

    /**
     * Shows a loading dialog when the context is a screen still on display; null otherwise.
     */
    private static LoadingDialog showDialog(Context context) {
        // Only an Activity that is not finishing gets a dialog; other callers get null, which
        // closeDialog and ListenerCallback accept.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return null;
        }
        LoadingDialog dialog = new LoadingDialog(context);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            float density = context.getResources().getDisplayMetrics().density;
            // A 100dp square rounded to pixels; at density 3 it is (int)(300 + 0.5) = 300.
            attributes.width = (int) (100 * density + 0.5f);
            attributes.height = (int) (100 * density + 0.5f);
            window.setGravity(Gravity.CENTER);
            window.setAttributes(attributes);
            // The transparent window background means only the dialog's own layout shows, centred.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        return dialog;
    }

    private static void closeDialog(LoadingDialog dialog) {
        // Skips a dialog that was never created or is no longer showing.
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
            // The dialog closes before the listener runs, on success and on error alike. The
            // listener must not be null, because it is called without a check.
            closeDialog(dialog);
            listener.onSuccess(response);
        }

        @Override
        public void onError(Response<String> response) {
            closeDialog(dialog);
            // Logs only the url; the response itself goes to the listener.
            Log.e("OkGoUtils", "request failed: " + url);
            listener.onError(response);
        }

        @Override
        public void uploadProgress(Progress progress) {
            // Forwarded for OkGo uploads such as multipart form posts; the postJson path never
            // calls this.
            listener.onUploadProgress(progress);
        }
    }
}
