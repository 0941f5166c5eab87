/* Stand-in for OkGo's Request (not served by any registry): url, tag, params and headers of one call, sent with the real OkHttp; the callback runs on the main thread. */
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.RequestBody;

public abstract class Request<T, R extends Request> {

    protected String url;
    protected Object tag;
    protected HttpParams params = new HttpParams();
    protected LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Adds the given params; a key already present takes the given values. */
    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        if (params != null) {
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                this.params.urlParamsMap.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
            for (Map.Entry<String, List<File>> e : params.fileParamsMap.entrySet()) {
                this.params.fileParamsMap.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
        }
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        if (key != null && value != null) {
            headers.put(key, value);
        }
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    public HttpParams getParams() {
        return params;
    }

    /** The OkHttp request to send; the body reports its progress to the callback. */
    protected abstract okhttp3.Request generateRequest(Callback<T> callback) throws IOException;

    protected okhttp3.Request.Builder newBuilder() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        for (Map.Entry<String, String> e : headers.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        if (tag != null) {
            builder.tag(tag);
        }
        return builder;
    }

    /** Sends the request; onStart runs now, the rest on the main thread when the answer comes. */
    public void execute(final Callback<T> callback) {
        callback.onStart(this);
        okhttp3.Request request;
        try {
            request = generateRequest(callback);
        } catch (Throwable t) {
            deliverError(callback, t, null, null);
            return;
        }
        Call call = OkGo.getInstance().getOkHttpClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callback, e, call, null);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                int code = response.code();
                if (code == 404 || code >= 500) {
                    response.close();
                    deliverError(callback, new IOException("HTTP " + code + " " + response.message()),
                            call, response);
                    return;
                }
                T body;
                try {
                    body = callback.convertResponse(response);
                } catch (Throwable t) {
                    deliverError(callback, t, call, response);
                    return;
                }
                final Response<T> success = Response.success(body, call, response);
                OkGo.getInstance().getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(success);
                        callback.onFinish();
                    }
                });
            }
        });
    }

    private void deliverError(final Callback<T> callback, Throwable t, Call call, okhttp3.Response raw) {
        final Response<T> error = Response.error(t, call, raw);
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(error);
                callback.onFinish();
            }
        });
    }

    /** Wraps a body so that its writing is reported as upload progress on the main thread. */
    protected RequestBody withProgress(RequestBody body, final Callback<T> callback) {
        return new ProgressRequestBody(body, new ProgressRequestBody.Listener() {
            @Override
            public void onProgress(long written, long total) {
                final Progress progress = new Progress();
                progress.url = url;
                progress.tag = tag;
                progress.currentSize = written;
                progress.totalSize = total;
                progress.fraction = total > 0 ? (float) written / total : 0;
                OkGo.getInstance().getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.uploadProgress(progress);
                    }
                });
            }
        });
    }
}
