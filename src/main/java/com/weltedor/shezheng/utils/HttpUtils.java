/*
 * Each instance collects form fields, then clicent sends them as one asynchronous POST on a shared
 * OkHttp client. OkHttp's callback thread reads the answer. Every outcome is posted to the main
 * looper, so onResponse and onError run on the UI thread with the id of the call that produced it.
 */
package com.weltedor.shezheng.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One form POST to a URL: the caller adds its parameters, then clicent() sends them. The answer
 * (or the failure) comes back on the main thread through onResponse / onError.
 */
public abstract class HttpUtils {

    /**
     * Shared by every instance and made on first use through the synchronized getClient.
     */
    private static OkHttpClient client;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;

    /**
     * Insertion order is kept in the body, and adding a key twice keeps the last value. Fields are
     * never cleared, so a second clicent sends them again.
     */
    private final Map<String, String> params = new LinkedHashMap<>();

    private int id;

    public HttpUtils(String url) {
        this.url = url;
    }

    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public void addParam(String key, String value) {
        params.put(key, value);
    }

    /**
     * Sends the parameters as a form POST.
     */
    public void clicent() {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Null values are left out of the form rather than sent empty.
            if (entry.getValue() != null) {
                body.add(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request.Builder().url(url).post(body.build()).build();
        // Numbers this instance's calls in order, 0 for the first, so callers can match answers to
        // calls.
        final int requestId = id++;
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        onError(call, e, requestId);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    // A non-2xx status goes to onError as an IOException such as "HTTP 404"
                    // followed by the URL, and the body is not read.
                    if (!response.isSuccessful()) {
                        final IOException e = new IOException("HTTP " + response.code() + " " + url);
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                onError(call, e, requestId);
                            }
                        });
                        return;
                    }
                    // The body is read here, off the main thread, because string() does network
                    // I/O.
                    final String text = response.body().string();
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            HttpUtils.this.onResponse(text, requestId);
                        }
                    });
                } catch (final IOException e) {
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            onError(call, e, requestId);
                        }
                    });
                } finally {
                    // Closing in finally releases the connection on every path, including the
                    // error return above.
                    response.close();
                }
            }
        });
    }

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
