/*
 * Wraps a list of UpLoadImgInfoEvent records so the whole history can be serialized as one object.
 */
package com.velvevia.mall.android.entity;

import java.io.Serializable;
import java.util.List;

public class UpLoadImgInfoHistoryEntity implements Serializable {

    public UpLoadImgInfoHistoryEntity() {
    }

    public UpLoadImgInfoHistoryEntity(List<UpLoadImgInfoEvent> upLoadImgInfoHistoryEntityList) {
        this.upLoadImgInfoHistoryEntityList = upLoadImgInfoHistoryEntityList;
    }

    public List<UpLoadImgInfoEvent> getUpLoadImgInfoHistoryEntityList() {
        return upLoadImgInfoHistoryEntityList;
    }

    public void setUpLoadImgInfoHistoryEntityList(List<UpLoadImgInfoEvent> upLoadImgInfoHistoryEntityList) {
        this.upLoadImgInfoHistoryEntityList = upLoadImgInfoHistoryEntityList;
    }

    /**
     * Null when the no-argument constructor is used. Serializing this object also needs the list
     * instance itself to be Serializable, not only its elements.
     */
    private List<UpLoadImgInfoEvent> upLoadImgInfoHistoryEntityList;
}
