/* Stand-in for EasyPay (io.github.xiong_it.easypay): what is paid, how, and where the pay info comes from. */
package io.github.xiong_it.easypay;

import android.app.Activity;

import io.github.xiong_it.easypay.enums.HttpType;
import io.github.xiong_it.easypay.enums.NetworkClientType;
import io.github.xiong_it.easypay.enums.PayWay;

public class PayParams {

    private Activity mActivity;
    private String mWechatAppID;
    private PayWay mPayWay;
    private int mGoodsPrice;
    private String mGoodsName;
    private String mGoodsIntroduction;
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

    public static class Builder {

        private final PayParams mParams = new PayParams();

        public Builder(Activity activity) {
            mParams.mActivity = activity;
        }

        public Builder wechatAppID(String appID) {
            mParams.mWechatAppID = appID;
            return this;
        }

        public Builder payWay(PayWay payWay) {
            mParams.mPayWay = payWay;
            return this;
        }

        /** Price in fen. */
        public Builder goodsPrice(int price) {
            mParams.mGoodsPrice = price;
            return this;
        }

        public Builder goodsName(String name) {
            mParams.mGoodsName = name;
            return this;
        }

        public Builder goodsIntroduction(String introduction) {
            mParams.mGoodsIntroduction = introduction;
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
