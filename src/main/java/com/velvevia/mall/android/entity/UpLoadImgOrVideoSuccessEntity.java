/*
 * Reports the result of an image or video upload: an error flag, a hint text, and a list of
 * UpLoadImgOrVideoEntity groups rather than plain strings.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

public class UpLoadImgOrVideoSuccessEntity {
    public boolean isError() {
        return isError;
    }

    public String getErrorHint() {
        return errorHint;
    }

    public void setErrorHint(String errorHint) {
        this.errorHint = errorHint;
    }

    public void setError(boolean error) {
        isError = error;
    }

    /**
     * Both start at their defaults, errorHint null and isError false, so a new object reads as a
     * success with no hint.
     */
    private String errorHint;
    private boolean isError;//上传失败返回true

    public List<UpLoadImgOrVideoEntity> getSuccessUrl() {
        return successUrl;
    }

    public void setSuccessUrl(List<UpLoadImgOrVideoEntity> successUrl) {
        this.successUrl = successUrl;
    }

    private List<UpLoadImgOrVideoEntity> successUrl;
}
