/*
 * Response body that passes content type and length through from the wrapped body, and wraps its
 * source so that every read reports the running byte count to the listener.
 */
package com.velvevia.mall.android.utils.glide.progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * note: okHttpClient's ResponseBody with myOwn ProgressFlag! wrapSource!
 */
public class ProgressResponseBody extends ResponseBody {

    private BufferedSource bufferedSource;

    private ResponseBody body;

    private ProgressListener listener;

    public ProgressResponseBody(ResponseBody body, ProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        // A failure while reading the length is logged, and 0 is returned in its place.
        long length = 0;
        try {
            length = body.contentLength();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return length;
    }

    @Override
    public BufferedSource source() {
        // The source is wrapped once and cached, so repeated source() calls share one byte
        // counter. If wrapping throws, null is returned and the next call tries again.
        if (bufferedSource == null) {
            try {
                bufferedSource = Okio.buffer(wrapSource(body.source()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bufferedSource;
    }


    private Source wrapSource(Source source) {
        Source forwardingSource = new ForwardingSource(source) {
            long totalBytesRead = 0L;

            @Override
            public long read(final Buffer sink, final long byteCount) throws IOException {
                final long bytesRead = super.read(sink, byteCount);
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalBytesRead += bytesRead != -1? bytesRead : 0L;
                if (listener != null) {
                    listener.update(totalBytesRead, body.contentLength(), bytesRead == (-1L));
                }
                return bytesRead;
            }
        };

        return forwardingSource;
    }
}
