/* Stand-in for OkGo's ProgressRequestBody (not served by any registry): a request body that counts the bytes it writes. */
package com.lzy.okgo.request.base;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class ProgressRequestBody extends RequestBody {

    public interface Listener {
        void onProgress(long written, long total);
    }

    private final RequestBody delegate;
    private final Listener listener;

    public ProgressRequestBody(RequestBody delegate, Listener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long total = contentLength();
        ForwardingSink counting = new ForwardingSink(sink) {
            private long written;
            private long lastReport;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                long now = System.currentTimeMillis();
                // At most one report every 100 ms, and always the last one.
                if (now - lastReport >= 100 || written == total) {
                    lastReport = now;
                    listener.onProgress(written, total);
                }
            }
        };
        BufferedSink buffered = Okio.buffer(counting);
        delegate.writeTo(buffered);
        buffered.flush();
    }
}
