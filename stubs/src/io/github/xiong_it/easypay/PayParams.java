/* Stand-in for EasyPay (io.github.xiong_it.easypay): what is paid, how, and where the pay info comes from. */
package io.github.xiong_it.easypay;

import android.app.Activity;

import io.github.xiong_it.easypay.enums.HttpType;
import io.github.xiong_it.easypay.enums.NetworkClientType;
import io.github.xiong_it.easypay.enums.PayWay;

public class PayParams {

    private PayWay mPayWay;
    private HttpType mHttpType = HttpType.Post;
    private NetworkClientType mNetworkClientType = NetworkClientType.Retrofit;
    private String mApiUrl;

    public PayWay getPayWay() {
        return mPayWay;
    }

    public HttpType getHttpType() {
        return mHttpType;
    }

    public NetworkClientType getNetworkClientType() {
        return mNetworkClientType;
    }

    /** Where the app's network client asks for the pay info. */
    public String getApiUrl() {
        return mApiUrl;
    }

    /** The activity, app id and goods are for the payment apps, which are not here: not kept. */
    public static class Builder {

        private final PayParams mParams = new PayParams();

        public Builder(Activity activity) {
        }

        public Builder wechatAppID(String appID) {
            return this;
        }

        public Builder payWay(PayWay payWay) {
            mParams.mPayWay = payWay;
            return this;
        }

        /** Price in fen. */
        public Builder goodsPrice(int price) {
            return this;
        }

        public Builder goodsName(String name) {
            return this;
        }

        public Builder goodsIntroduction(String introduction) {
            return this;
        }

        public Builder httpType(HttpType type) {
            mParams.mHttpType = type;
            return this;
        }

        public Builder httpClientType(NetworkClientType type) {
            mParams.mNetworkClientType = type;
            return this;
        }

        public Builder requestBaseUrl(String url) {
            mParams.mApiUrl = url;
            return this;
        }

        public PayParams build() {
            return mParams;
        }
    }
}
