/*
 * Mutable holder for an evaluation being assembled: image sources, a list of
 * BusinessApplicationInformationEntity items, a remark, three minute strings, a time, a name and
 * an image.
 */
package com.velvevia.mall.android.entity;

import java.util.ArrayList;
import java.util.List;

public class EvaluateEvent {

    /**
     * Starts as an empty ArrayList and has no setter, so callers add to the list they get from
     * getImgSrcList rather than replace it; it is never null.
     */
    private List<String> imgSrcList = new ArrayList<>();
    /**
     * Unlike imgSrcList, this starts null until setInformationEntityList is called, so readers
     * must check it for null.
     */
    private List<BusinessApplicationInformationEntity> informationEntityList;
    private String remark;
    private String productMinute;
    private String installMinute;
    private String serviceMinute;
    private String time;
    private String name;
    private String img;

    public EvaluateEvent() {
    }

    /**
     * Returns the live list, not a copy, so a caller's additions are seen by every later reader of
     * this event.
     */
    public List<String> getImgSrcList() {
        return imgSrcList;
    }

    public List<BusinessApplicationInformationEntity> getInformationEntityList() {
        return informationEntityList;
    }

    public void setInformationEntityList(List<BusinessApplicationInformationEntity> informationEntityList) {
        this.informationEntityList = informationEntityList;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getProductMinute() {
        return productMinute;
    }

    public void setProductMinute(String productMinute) {
        this.productMinute = productMinute;
    }

    public String getInstallMinute() {
        return installMinute;
    }

    public void setInstallMinute(String installMinute) {
        this.installMinute = installMinute;
    }

    public String getServiceMinute() {
        return serviceMinute;
    }

    public void setServiceMinute(String serviceMinute) {
        this.serviceMinute = serviceMinute;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
