package com.weltedor.shezheng.listener;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

/**
 * Callback of the OkGoUtils requests: the server's answer, a failed request and the upload
 * progress, as OkGo hands them over.
 */
public interface onNormalRequestListener {

    void onSuccess(Response<String> response);

    void onError(Response<String> response);

    void onUploadProgress(Progress progress);
}
