/*
 * An id and a name fixed by the constructor, plus a select flag that starts false and is the only
 * mutable field.
 */
package com.velvevia.mall.android.entity;

public class SearchCateEntity {

    private String id;
    private boolean select;
    private String name;

    /**
     * Stores both arguments as given, nulls included.
     */
    public SearchCateEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName() {
        return name;
    }
}
