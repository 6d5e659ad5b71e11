/* Stand-in for the app's share module (com.share.utils): what is shared. */
package com.share.utils;

import android.graphics.Bitmap;

public class ShareContent {

    /** 图片来源：0 为资源图，1 为 Bitmap */
    int imageType;
    int imageResId;
    Bitmap imageBitmap;
    String url, title, text;
    /** 小程序页面路径，未设置时为 null */
    private String miniProgramParam;

    public ShareContent() {
    }

    public ShareContent(String url, String title, String text) {
        this.url = url;
        this.title = title;
        this.text = text;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public void setImageBitmap(Bitmap imageBitmap) {
        this.imageBitmap = imageBitmap;
    }

    /** The text that the app copies or opens as the share link: the URL. */
    public String getText() {
        return url;
    }

    public String getMiniProgramParam() {
        return miniProgramParam;
    }
}
