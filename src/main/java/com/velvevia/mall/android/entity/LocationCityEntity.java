/*
 * Holds a city-level location as a Serializable bean with two parallel sets of fields: cityName,
 * cityCode, district, area, province, longitude1 and latitude1, and a location-prefixed set that
 * adds a status. Both sets start from the same fixed default city, district and codes, so a fresh
 * instance is only blank in province and locationStatus. Only setArea filters its input; every
 * other setter stores what it is given, null included.
 */
package com.velvevia.mall.android.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class LocationCityEntity implements Serializable {
    /**
     * Fixed so that serialized instances stay readable after compatible changes; changing it makes
     * previously serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 5216475202785791708L;
    private String    cityName   = "杭州市";
    private String    cityCode   = "330100";
    private String    district   = "余杭区";
    private double    longitude1 = 120.313483;
    /**
     * Unlike the other text fields, province starts empty rather than with a default place.
     */
    private String    province   = "";
    private double    latitude1  = 30.409277;
    private String    area       = "330110";

    /**
     * Has no default, so it is null until setLocationStatus is called.
     */
    private String    locationStatus;
    private String    locationArea       = "330110";
    private String    locationDistrict   = "余杭区";
    private String    locationCityCode   = "330100";
    private String    locationCityName   = "杭州市";

    public String getLocationStatus() {
        return locationStatus;
    }

    public void setLocationStatus(String locationStatus) {
        this.locationStatus = locationStatus;
    }

    public String getLocationArea() {
        return locationArea;
    }

    public void setLocationArea(String locationArea) {
        this.locationArea = locationArea;
    }

    public String getLocationDistrict() {
        return locationDistrict;
    }

    public void setLocationDistrict(String locationDistrict) {
        this.locationDistrict = locationDistrict;
    }

    public String getLocationCityCode() {
        return locationCityCode;
    }

    public void setLocationCityCode(String locationCityCode) {
        this.locationCityCode = locationCityCode;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getLocationCityName() {
        return locationCityName;
    }

    public void setLocationCityName(String locationCityName) {
        this.locationCityName = locationCityName;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        // Null or empty input is ignored and the previous value is kept; for example, setArea("")
        // on a fresh instance leaves area at 330110.
        if (!TextUtils.isEmpty(area)) {
            this.area = area;
        }
    }

    public double getLongitude1() {
        return longitude1;
    }

    public void setLongitude1(double longitude1) {
        this.longitude1 = longitude1;
    }

    public double getLatitude1() {
        return latitude1;
    }

    public void setLatitude1(double latitude1) {
        this.latitude1 = latitude1;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

}
