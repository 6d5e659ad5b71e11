/*
 * Wraps a list of AreaCityListEntity items in a Serializable holder; the list is kept by reference
 * exactly as passed and can be swapped through the setter.
 */
package com.velvevia.mall.android.entity;

import java.io.Serializable;
import java.util.List;

public class AreaCityListParentEvent implements Serializable{
    private List<AreaCityListEntity> mlist;

    public AreaCityListParentEvent(List<AreaCityListEntity> mlist) {
        this.mlist = mlist;
    }

    public List<AreaCityListEntity> getMlist() {
        return mlist;
    }

    public void setMlist(List<AreaCityListEntity> mlist) {
        this.mlist = mlist;
    }
}
