/*
 * Network client for the payment library. post and get both request the URL from PayParams, with
 * post sending an empty body, and send hands the outcome to answer. OkHttp runs each call off the
 * main thread, and answer posts the result to the main looper, so CallBack methods run on the UI
 * thread. A null body string stands for failure.
 */
package com.velvevia.mall.android.payment;

import android.os.Handler;
import android.os.Looper;

import io.github.xiong_it.easypay.PayParams;
import io.github.xiong_it.easypay.network.NetworkClientInterf;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 支付库所需的网络客户端，向支付信息地址请求支付信息
 */
public class PayNetworkClient implements NetworkClientInterf {

    /**
     * One client serves every call made through this instance, so calls share its connection pool.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void post(PayParams params, CallBack callBack) {
        // RequestBody.create(null, new byte[0]) gives a POST with no content and no Content-Type.
        send(new Request.Builder().url(params.getApiUrl()).post(RequestBody.create(null, new byte[0])).build(), callBack);
    }

    @Override
    public void get(PayParams params, CallBack callBack) {
        send(new Request.Builder().url(params.getApiUrl()).build(), callBack);
    }

    /**
     * Sends the request and answers the callback on the main thread: the body on success,
     * onFailure on a failed request or a non-2xx answer.
     */
    private void send(Request request, final CallBack callBack) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer(callBack, null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response on every path. body().string() reads the
                // whole body, and an IOException while reading is reported as failure.
                try (Response answered = response) {
                    answer(callBack, answered.isSuccessful() ? answered.body().string() : null);
                } catch (IOException e) {
                    answer(callBack, null);
                }
            }
        });
    }

    private void answer(final CallBack callBack, final String body) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (body == null) {
                    callBack.onFailure();
                } else {
                    callBack.onSuccess(body);
                }
            }
        });
    }

}
