/*
 * Describes a group of images or videos by a type code, a display name, a list of strings and an
 * int kind. It only stores values and offers accessors, with no logic.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

public class UpLoadImgOrVideoEntity {
    /**
     * The four constructors set different subsets of fields, and any field not passed keeps its
     * default: imgList stays null and imgOrVideoType stays 0. For example, new
     * UpLoadImgOrVideoEntity("a", "b") has a null list and kind 0, so callers must check for null
     * before iterating the list.
     */
    public UpLoadImgOrVideoEntity(String type, String typeName, int imgOrVideoType) {
        this.type = type;
        this.typeName = typeName;
        this.imgOrVideoType = imgOrVideoType;
    }

    public UpLoadImgOrVideoEntity(String type, String typeName, List<String> imgList, int imgOrVideoType) {
        this.imgList = imgList;
        this.type = type;
        this.typeName = typeName;
        this.imgOrVideoType = imgOrVideoType;
    }

    public UpLoadImgOrVideoEntity(String type, String typeName, List<String> imgList) {
        this.imgList = imgList;
        this.type = type;
        this.typeName = typeName;
    }

    private List<String> imgList;
    /**
     * Stays 0 unless a constructor or the setter sets it, so a 0 cannot be told apart from a value
     * that was never given.
     */
    private int imgOrVideoType;

    public int getImgOrVideoType() {
        return imgOrVideoType;
    }

    public void setImgOrVideoType(int imgOrVideoType) {
        this.imgOrVideoType = imgOrVideoType;
    }

    public UpLoadImgOrVideoEntity(String type, String typeName) {
        this.type = type;
        this.typeName = typeName;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String type;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    private String typeName;
}
