/*
 * Wraps a single list of AreaCityListEntity.ChildrenBeanX.ChildrenBean entries.
 */
package com.velvevia.mall.android.entity;

import java.util.ArrayList;

public class HiCityListEntity {

    private ArrayList<AreaCityListEntity.ChildrenBeanX.ChildrenBean> childrenBeanXArrayList;

    /**
     * Gives each new instance an empty list so callers can add to it without a null check. The
     * setter can still replace it, including with null.
     */
    public HiCityListEntity(){
        if(childrenBeanXArrayList == null){
            childrenBeanXArrayList = new ArrayList<>();
        }
    }

    public ArrayList<AreaCityListEntity.ChildrenBeanX.ChildrenBean> getChildrenBeanXArrayList() {
        return childrenBeanXArrayList;
    }

    public void setChildrenBeanXArrayList(ArrayList<AreaCityListEntity.ChildrenBeanX.ChildrenBean> childrenBeanXArrayList) {
        this.childrenBeanXArrayList = childrenBeanXArrayList;
    }
}
