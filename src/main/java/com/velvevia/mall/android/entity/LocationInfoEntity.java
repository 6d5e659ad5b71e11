/*
 * Pairs a LocationCityEntity with an int success flag; the no-argument constructor leaves the flag
 * at 0 and the city entity null, so callers must check getmCityEntity before use.
 */
package com.velvevia.mall.android.entity;

public class LocationInfoEntity {
    /**
     * This is a plain int, not a boolean, and only the default 0 is set here.
     */
    private int               isLocationSuccess = 0;
    private LocationCityEntity mCityEntity;

    public LocationInfoEntity() {
    }

    public LocationInfoEntity(int isLocationSuccess, LocationCityEntity mCityEntity) {
        super();
        this.isLocationSuccess = isLocationSuccess;
        this.mCityEntity = mCityEntity;
    }

    public LocationCityEntity getmCityEntity() {
        return mCityEntity;
    }

    public void setmCityEntity(LocationCityEntity mCityEntity) {
        this.mCityEntity = mCityEntity;
    }

    public int getIsLocationSuccess() {
        return isLocationSuccess;
    }

    public void setIsLocationSuccess(int isLocationSuccess) {
        this.isLocationSuccess = isLocationSuccess;
    }

}
