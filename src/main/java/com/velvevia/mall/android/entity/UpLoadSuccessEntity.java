/*
 * Reports an upload result with an error flag, a hint text and a list of result strings. All three
 * start unset, so a new instance has isError false and a null errorHint and successUrl.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

public class UpLoadSuccessEntity {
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

    private String errorHint;
    private boolean isError;//上传失败返回true

    public List<String> getSuccessUrl() {
        return successUrl;
    }

    public void setSuccessUrl(List<String> successUrl) {
        this.successUrl = successUrl;
    }

    private List<String> successUrl;
}
