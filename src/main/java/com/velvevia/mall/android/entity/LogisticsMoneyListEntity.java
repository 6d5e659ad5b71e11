/*
 * Carries one logistics fee record as plain String fields with no defaults, so every field is null
 * until its setter runs, and no setter checks or converts its input.
 */
package com.velvevia.mall.android.entity;

public class LogisticsMoneyListEntity {
    /**
     * unit is stored separately from logisticsFee, and nothing here combines them.
     */
    private String unit;
    private String logisticsDetail;

    private String escOrgId;
    /**
     * The from- and to- city and region fields are independent strings; nothing here ties them
     * together or checks that both ends are set.
     */
    private String fromCity;
    private String fromRegion;
    private String id;
    /**
     * The fee is kept as text, so any arithmetic on it must parse it first, and nothing here does.
     */
    private String logisticsFee;
    private String toCity;
    private String toRegion;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getLogisticsDetail() {
        return logisticsDetail;
    }

    public void setLogisticsDetail(String logisticsDetail) {
        this.logisticsDetail = logisticsDetail;
    }

    public String getEscOrgId() {
        return escOrgId;
    }

    public void setEscOrgId(String escOrgId) {
        this.escOrgId = escOrgId;
    }

    public String getFromCity() {
        return fromCity;
    }

    public void setFromCity(String fromCity) {
        this.fromCity = fromCity;
    }

    public String getFromRegion() {
        return fromRegion;
    }

    public void setFromRegion(String fromRegion) {
        this.fromRegion = fromRegion;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogisticsFee() {
        return logisticsFee;
    }

    public void setLogisticsFee(String logisticsFee) {
        this.logisticsFee = logisticsFee;
    }

    public String getToCity() {
        return toCity;
    }

    public void setToCity(String toCity) {
        this.toCity = toCity;
    }

    public String getToRegion() {
        return toRegion;
    }

    public void setToRegion(String toRegion) {
        this.toRegion = toRegion;
    }
}
