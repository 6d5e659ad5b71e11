/*
 * Receives WeChat SDK callbacks when WeChat opens this activity and turns each response into a
 * WxResult posted on the app's RxBus. onCreate hands the launching intent to the SDK with this
 * object as handler, so onReq or onResp runs here. onResp maps the error code to a success flag,
 * attaches the auth code on a successful login, and then closes the activity.
 */
package com.velvevia.mall.android.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.utils.LogUtils;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXEntryActivity";

    private IWXAPI api;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // Passing this activity as the handler routes the SDK's callbacks for the launching intent
        // to onReq and onResp below.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

        LogUtils.log(TAG, "onReq:");
    }

    @Override
    public void onResp(BaseResp baseResp) {


        LogUtils.log(TAG, "onResp:" + baseResp.errCode);

        switch (baseResp.errCode) {
            // There is no break here, so a denied authorization logs and then falls into default,
            // posting the same failure result as any unlisted error code.
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                LogUtils.log(TAG, "ERR_AUTH_DENIED");
            default:
                RxBusUtils.post(new WxResult(baseResp.getType(), false));
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                LogUtils.log(TAG, "ERR_USER_CANCEL");
                WxResult wxResult = new WxResult(baseResp.getType(), false);
                RxBusUtils.post(wxResult);
                break;
            case BaseResp.ErrCode.ERR_OK:
                LogUtils.log(TAG, "ERR_OK");
                WxResult wxResultOK = new WxResult(baseResp.getType(), true);
                // type 1 is the authorization (login) response
                if (baseResp.getType() == 1) {
                    SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                    if (resp != null) {
                        String code = resp.code;
                        wxResultOK.setCode(code);
                    }
                }

                RxBusUtils.post(wxResultOK);
                break;
        }

        // This runs after every branch, so the activity closes once a result has been posted,
        // whatever the error code.
        finish();
    }
}
