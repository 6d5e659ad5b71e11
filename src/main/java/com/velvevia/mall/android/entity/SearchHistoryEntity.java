/*
 * Holds a list of strings behind a getter and a setter that store and return the same list
 * reference.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

public class SearchHistoryEntity {

    private List<String> searchList;

    public SearchHistoryEntity() {
    }

    public List<String> getSearchList() {
        return searchList;
    }

    public void setSearchList(List<String> searchList) {
        this.searchList = searchList;
    }
}
