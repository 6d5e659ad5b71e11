/*
 * Holds one service location's name, address, phone, office hours and icon as strings, plus two
 * double coordinates, all with getters only.
 */
package com.velvevia.mall.android.entity;

public class ServiceCenterEntity {

    private String name;
    private String address;
    /**
     * Primitive doubles, so an instance whose coordinates were never assigned reports 0.0 for
     * both, not null.
     */
    private double latRat;
    private double lngRat;
    private String mobile;
    private String officeHours;
    private String icon;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public double getLatRat() {
        return latRat;
    }

    public double getLngRat() {
        return lngRat;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOfficeHours() {
        return officeHours;
    }

    public String getIcon() {
        return icon;
    }
}
