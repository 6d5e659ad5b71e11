/*
 * Plain holder for one commodity entry: info text, price, sales count and image address as
 * strings, and several boolean flags. It also holds a nested list of the same type, so one entry
 * can carry child entries. There is no parceling and no checking; every flag starts false and
 * every reference starts null until its setter runs.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

public class CommodityEntity {
    private String commodityInfo;
    /**
     * Price and sales are held as strings, so any formatting or arithmetic is left to callers.
     */
    private String commodityPrice;
    private String commoditySales;
    private String commodityImg;
    private boolean isxp;
    private boolean isMj;
    /**
     * Children of this entry, null until set. Each child is itself a CommodityEntity and may hold
     * its own list.
     */
    private List<CommodityEntity> commodityEntities;
    private boolean ismy;

    public List<CommodityEntity> getCommodityEntities() {
        return commodityEntities;
    }

    public void setCommodityEntities(List<CommodityEntity> commodityEntities) {
        this.commodityEntities = commodityEntities;
    }

    public boolean isMj() {
        return isMj;
    }

    public void setMj(boolean mj) {
        isMj = mj;
    }

    /**
     * Selection state kept on the entry itself. It starts false and changes only through
     * setSelect.
     */
    private boolean isSelect = false;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isIsxp() {
        return isxp;
    }

    public void setIsxp(boolean isxp) {
        this.isxp = isxp;
    }

    public boolean isIsmy() {
        return ismy;
    }

    public void setIsmy(boolean ismy) {
        this.ismy = ismy;
    }

    public String getCommodityInfo() {
        return commodityInfo;
    }

    public void setCommodityInfo(String commodityInfo) {
        this.commodityInfo = commodityInfo;
    }

    public String getCommodityPrice() {
        return commodityPrice;
    }

    public void setCommodityPrice(String commodityPrice) {
        this.commodityPrice = commodityPrice;
    }

    public String getCommoditySales() {
        return commoditySales;
    }

    public void setCommoditySales(String commoditySales) {
        this.commoditySales = commoditySales;
    }

    public String getCommodityImg() {
        return commodityImg;
    }

    public void setCommodityImg(String commodityImg) {
        this.commodityImg = commodityImg;
    }
}
