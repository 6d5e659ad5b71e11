/*
 * Rewrites each request into a signed form POST. The original body's parameters become a JSON
 * string, which is Base64 encoded, or passed through RsaUtils.encryptByPublicKey when an isRSA
 * value other than 0 is present. The result is sent as the data field alongside timestamp, userid
 * and a sign computed over the encoded form. An Authorization header is added when the cached user
 * has a token.
 */
package com.velvevia.mall.android.http.interceptor;

import android.text.TextUtils;
import android.util.Base64;

import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.LogUtils;
import com.velvevia.mall.android.utils.SignUtils;
import com.velvevia.mall.android.utils.crypto.RsaUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * desction:把请求参数转成json后做base64或RSA编码，再加上公共参数和签名
 */
public class SignInterceptor implements Interceptor {
    public static final String TAG = "CommonInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();

        // Form values arrive percent-encoded, so each key and value is decoded after the body is
        // split on & and =. A JSON body is decoded before it is parsed.
        String json = requestBodyToString(request.body());
        LogUtils.log("OkHttp", "请求参数:" + json);
        String base64Str = "";
        String targetString = "";
        // An empty or absent body is sent as the Base64 of {}.
        if (TextUtils.isEmpty(json)) {
            try {
                base64Str = new String(Base64.encode("{}".getBytes(), Base64.NO_WRAP), "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
                MyApplication.getAppHelper().showToast("签名失败");
            }
        } else {
            // parseParams returns null only for a body framed by {} or [] that has a &-segment
            // without =; such a body takes the JSON branch below.
            Map<String, String[]> param = parseParams(json);
            String isRSA;
            if (null != param) {
                JSONObject jsonObject = new JSONObject();
                if (!param.isEmpty()) {
                    for (Map.Entry<String, String[]> entry : param.entrySet()) {
                        try {
                            // Each key keeps one value, and for a repeated key the last pair in
                            // the body wins, since parseParams overwrites. For example,
                            // a=1&isRSA=1 becomes {"a":"1","isRSA":"1"} before isRSA is taken out.
                            jsonObject.put(URLDecoder.decode(entry.getKey(), "utf-8"), URLDecoder.decode(entry.getValue()[0], "utf-8"));//解码
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                try {
                    // isRSA picks the encoding and is removed so it is not part of the payload.
                    // When it is absent, getString throws and isRSA falls back to 0, so Base64 is
                    // used.
                    isRSA = jsonObject.getString("isRSA");
                    //使用后则不要传了
                    jsonObject.remove("isRSA");
                } catch (JSONException e) {
                    isRSA = "0";
                    e.printStackTrace();
                }
                targetString = jsonObject.toString();
            } else {
                //不是表单参数时按json对象或json数组解析
                json = URLDecoder.decode(json, "utf-8");//解码
                try {
                    // The first and last characters choose the parser: {…} is read as an object
                    // whose isRSA is taken and removed, and anything else is read as an array,
                    // which is only Base64 encoded. Text that parses as neither leaves
                    // targetString empty.
                    String front = json.substring(0, 1);
                    String end = json.substring(json.length() - 1, json.length());
                    if (front.equals("{") && end.equals("}")) {
                        JSONObject jsonObject = new JSONObject(json);
                        isRSA = jsonObject.optString("isRSA", "0");
                        jsonObject.remove("isRSA");
                        targetString = jsonObject.toString();
                    } else {
                        JSONArray jsonArray = new JSONArray(json);
                        targetString = jsonArray.toString();
                        isRSA = "0";
                    }
                } catch (JSONException e) {
                    isRSA = "0";
                    e.printStackTrace();
                }
            }
            // Any isRSA other than 0, such as "1", selects RSA. An encoding failure leaves data
            // empty and shows a toast, but the request is still sent.
            if (null != isRSA && !isRSA.equals("0")) {
                try {
                    base64Str = new String(RsaUtils.encryptByPublicKey(targetString).getBytes(), "utf-8");
                } catch (Exception e) {
                    e.printStackTrace();
                    MyApplication.getAppHelper().showToast("签名失败");
                }
            } else {
                try {
                    base64Str = new String(Base64.encode(targetString.getBytes(), Base64.NO_WRAP), "utf-8");
                } catch (Exception e) {
                    e.printStackTrace();
                    MyApplication.getAppHelper().showToast("签名失败");
                }
            }
        }
        String requestBodyString;
        // The new form holds data, timestamp and, when the cached user has an id, userid. HashMap
        // iteration sets the field order, and the sign is computed over that encoded form text.
        FormBody.Builder newFormBody = new FormBody.Builder();
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("data", base64Str);
        fieldMap = appendCommonParams(fieldMap);
        if (!fieldMap.isEmpty()) {
            for (Map.Entry<String, String> entry : fieldMap.entrySet()) {
                newFormBody.add(entry.getKey(), entry.getValue());
            }
        }
        // Serializing the FormBody gives the percent-encoded key=value&… text that signRequest
        // decodes, signs and extends with &sign=.
        String str = requestBodyToString(newFormBody.build());
        requestBodyString = signRequest(str);
        RequestBody newFormRequestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), requestBodyString);
        requestBuilder.post(newFormRequestBody);

        UserEntity model = AppCacheManager.getInstance().getUser();
        // The token is sent with the shop_ prefix; without a token the request is sent with no
        // Authorization header.
        if (!TextUtils.isEmpty(model.getAuthToken())) {
            requestBuilder = requestBuilder.addHeader("Authorization", "shop_" + model.getAuthToken());
            return chain.proceed(requestBuilder.build());
        } else {
            return chain.proceed(requestBuilder.build());
        }
    }

    /**
     * Returns the body text read as UTF-8, empty text for a null body, and the text "did not work"
     * if writing the body fails.
     */
    private String requestBodyToString(RequestBody requestBody) {
        String ret = "did not work";

        try {
            Buffer buffer = new Buffer();

            if (requestBody != null) {
                requestBody.writeTo(buffer);
            } else {
                return "";
            }

            ret = buffer.readUtf8();
        } catch (IOException e) {
            // do nothing
        }

        return ret;
    }

    /**
     * Adds the shared fields to fieldMap in place and returns that same map.
     */
    private Map<String, String> appendCommonParams(Map<String, String> fieldMap) {
        // A "1" is appended to the text from currentTimestamp, so "123" becomes "1231".
        fieldMap.put("timestamp", SignUtils.currentTimestamp() + "1");

        UserEntity entity = AppCacheManager.getInstance().getUser();

        if (!TextUtils.isEmpty(entity.getId())) {
            fieldMap.put("userid", entity.getId());
        }
        return fieldMap;
    }

    /**
     * 在请求是带上签名
     *
     * @param str
     * @return
     */
    private String signRequest(String str) throws UnsupportedEncodingException {
        // The signature is computed over the decoded text, so a value sent as abc%3D is signed as
        // abc=, while the returned string keeps the encoded form.
        String json = URLDecoder.decode(str, "utf-8");//解码
        String sign = SignUtils.signQueryString(json);
        return str.concat("&").concat("sign=").concat(sign);
    }

    /**
     * Splits a body such as a=1&b into keys with one-element value arrays, giving {a:["1"],
     * b:[""]}. In a=b=c only b is kept. A segment without = returns null instead when the whole
     * body starts and ends with {} or [].
     */
    public Map<String, String[]> parseParams(String body) {
        String[] bodyParamsArray = body.split("&");
        Map<String, String[]> params_map = new HashMap<>();
        for (String bodyParamsStr : bodyParamsArray) {
            String[] xx = bodyParamsStr.split("=");
            //xx为entry对应value为空字符
            if (xx.length == 1) {
                String front = body.substring(0, 1);
                String end = body.substring(body.length() - 1, body.length());
                if ((front.equals("{") && end.equals("}"))
                        || (front.equals("[") && end.equals("]"))) {
                    return null;
                } else {
                    String[] string_array = {""};
                    params_map.put(xx[0], string_array);
                }
            } else {
                String[] string_array = {xx[1]};
                params_map.put(xx[0], string_array);
            }
        }
        return params_map;
    }


    /**
     * 把参数加到请求的url上
     * @param request
     * @param requestBuilder
     * @param headerParamsMap
     */
    private void addHeaders(Request request, Request.Builder requestBuilder, Map<String, String> headerParamsMap) {

        // Adds each map entry as a query parameter on the request URL, not as a header, then sets
        // the rebuilt URL on requestBuilder.
        HttpUrl.Builder urlBuilder = request.url().newBuilder();

        if (headerParamsMap.size() > 0) {
            Iterator iterator = headerParamsMap.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                urlBuilder.addQueryParameter((String) entry.getKey(), (String) entry.getValue());
            }
        }
        requestBuilder.url(urlBuilder.build());
    }

}
