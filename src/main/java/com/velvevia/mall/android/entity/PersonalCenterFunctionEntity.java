/*
 * Describes one entry of the personal center function list: an int image value, a title, text for
 * the right side and a flag read by isShowMaxLine. The three-argument constructor leaves the flag
 * at false, Java's default for boolean, while the four-argument one sets it. All four values can
 * be changed afterwards through the setters.
 */
package com.velvevia.mall.android.entity;

/**
 * @Description:    个人中心功能实体类
 */

public class PersonalCenterFunctionEntity {
    private int imgRes;
    private String name;
    private String rightStr;
    private boolean isShowMaxLine;

    public PersonalCenterFunctionEntity(int imgRes, String name, String rightStr) {
        this.imgRes = imgRes;
        this.name = name;
        this.rightStr = rightStr;
    }

    public PersonalCenterFunctionEntity(int imgRes, String name, String rightStr, boolean isShowMaxLine) {
        this.imgRes = imgRes;
        this.name = name;
        this.rightStr = rightStr;
        this.isShowMaxLine = isShowMaxLine;
    }

    public boolean isShowMaxLine() {
        return isShowMaxLine;
    }

    public void setShowMaxLine(boolean showMaxLine) {
        isShowMaxLine = showMaxLine;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRightStr() {
        return rightStr;
    }

    public void setRightStr(String rightStr) {
        this.rightStr = rightStr;
    }
}
