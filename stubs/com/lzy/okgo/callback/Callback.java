/* Stand-in for OkGo's Callback (not served by any registry): what a request reports, all on the main thread. */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {

    /** Before the request is sent, on the calling thread. */
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    /** After onSuccess or onError. */
    void onFinish();

    void uploadProgress(Progress progress);

    /** Turns the raw answer into the body; runs on OkHttp's thread. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
