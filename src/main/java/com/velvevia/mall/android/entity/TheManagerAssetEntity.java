/*
 * Holds the asset figures for a finance screen. It keeps four totals as text and a list of per-day
 * entries, each pairing a day label with an amount. Values are only stored and returned, with no
 * parsing or summing here.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

/**
 * 财务中心我的资产实体类
 */
public class TheManagerAssetEntity {

    /**
     * All fee totals are Strings, so any number formatting or arithmetic belongs to the caller.
     * Each stays null until its setter runs.
     */
    private String coalitionTotalFee;
    private String factoryTotalFee;
    private String totalFee;
    private String yesTotalFee;
    /**
     * Null until set. The getter returns this same list instance, so changes made through it
     * affect this object.
     */
    private List<UserDimensionBillVOListBean> userDimensionBillVOList;

    public List<UserDimensionBillVOListBean> getUserDimensionBillVOList() {
        return userDimensionBillVOList;
    }

    public String getCoalitionTotalFee() {
        return coalitionTotalFee;
    }

    public String getFactoryTotalFee() {
        return factoryTotalFee;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getYesTotalFee() {
        return yesTotalFee;
    }

    public void setUserDimensionBillVOList(List<UserDimensionBillVOListBean> userDimensionBillVOList) {
        this.userDimensionBillVOList = userDimensionBillVOList;
    }

    public void setCoalitionTotalFee(String coalitionTotalFee) {
        this.coalitionTotalFee = coalitionTotalFee;
    }

    public void setFactoryTotalFee(String factoryTotalFee) {
        this.factoryTotalFee = factoryTotalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public void setYesTotalFee(String yesTotalFee) {
        this.yesTotalFee = yesTotalFee;
    }

    /**
     * Its only constructor takes both the amount and the day label, so code that creates entries
     * directly must supply both values.
     */
    public static class UserDimensionBillVOListBean {
        public UserDimensionBillVOListBean(String dayMoney, String dayStr) {
            this.dayMoney = dayMoney;
            this.dayStr = dayStr;
        }

        private String dayMoney;
        private String dayStr;

        public String getDayMoney() {
            return dayMoney;
        }

        public void setDayMoney(String dayMoney) {
            this.dayMoney = dayMoney;
        }

        public String getDayStr() {
            return dayStr;
        }

        public void setDayStr(String dayStr) {
            this.dayStr = dayStr;
        }
    }
}
