/*
 * Shares to a WeChat chat through the open SDK: either an image with a JPEG thumbnail, or a mini
 * program card for the home page or a goods page. Every share builds a WXMediaMessage, and send
 * wraps it in a request for the chat scene and sends it through a freshly created and registered
 * API object. The home share puts the user id into the mini program path and takes the web
 * fallback from the caller; the detail share takes the path from the caller and builds the
 * fallback from the goods id. Thumbnails are compressed to JPEG bytes by toJpeg.
 */
package com.velvevia.mall.android.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享: an image, or a card of the mini program, to a WeChat chat.
 */
public class WeChatShareUtils {
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Thumbnail width in pixels; the height follows the image's aspect ratio.
     */
    private static final int THUMB_SIZE = 150;

    private static IWXAPI createApi(Context context) {
        // A new API object is made and registered with the app id on every call.
        IWXAPI api = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID, true);
        api.registerApp(WECHAT_APP_ID);
        return api;
    }

    public static boolean isWeChatInstalled(Context context) {
        return createApi(context).isWXAppInstalled();
    }

    /**
     * 分享图片给微信好友
     */
    public static void shareBitmapToWeChat(Context context, Bitmap bitmap) {
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        // The thumbnail keeps the aspect ratio: a 600×900 bitmap scales to 150×225 (150 × 900 /
        // 600).
        message.thumbData = toJpeg(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE * bitmap.getHeight() / bitmap.getWidth(), true));
        send(context, message, "img");
    }

    /**
     * 分享小程序首页; webpageUrl opens where WeChat cannot show mini programs.
     */
    public static void shareHomeMiniProgram(Context context, String userId, String title, String description, Bitmap thumb, String webpageUrl) {
        // The user id goes in as a query parameter of the home page path.
        shareMiniProgram(context, "tabBar/home/index?userid=" + userId, webpageUrl, title, description, thumb);
    }

    /**
     * 分享小程序商品详情; path is the mini program page with its parameters.
     */
    public static void shareDetailMiniProgram(Context context, String goodsId, String title, String description, Bitmap thumb, String path) {
        // Fallback web page for the goods, built from goodsId.
        shareMiniProgram(context, path, "http://mall.example/h5/pages/goods/detail?goodsid=" + goodsId, title, description, thumb);
    }

    private static void shareMiniProgram(Context context, String path, String webpageUrl, String title, String description, Bitmap thumb) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        // userName identifies which mini program the card opens.
        miniProgram.userName = AppConstants.MINI_PROGRAM_ID;
        miniProgram.path = path;
        miniProgram.webpageUrl = webpageUrl;
        // The card opens the released build of the mini program.
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        WXMediaMessage message = new WXMediaMessage(miniProgram);
        message.title = title;
        message.description = description;
        message.thumbData = toJpeg(thumb);
        send(context, message, "miniProgram");
    }

    private static void send(Context context, WXMediaMessage message, String type) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Type plus current time gives each request its own transaction id.
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        // The session scene sends to a chat, not to moments or favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        createApi(context).sendReq(req);
    }

    private static byte[] toJpeg(Bitmap bitmap) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // JPEG at quality 85 keeps thumbnail bytes small.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }
}
