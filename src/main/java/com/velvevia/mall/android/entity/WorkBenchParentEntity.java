/*
 * Groups a list of WorkBenchEntity items under one titleName. Both start null, and the list is
 * stored and returned by reference without copying.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

public class WorkBenchParentEntity {
    private String titleName;
    private List<WorkBenchEntity> workBenchEntityList;

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public List<WorkBenchEntity> getWorkBenchEntityList() {
        return workBenchEntityList;
    }

    public void setWorkBenchEntityList(List<WorkBenchEntity> workBenchEntityList) {
        this.workBenchEntityList = workBenchEntityList;
    }

}
