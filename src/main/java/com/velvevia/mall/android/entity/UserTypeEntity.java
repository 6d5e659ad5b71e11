/*
 * Holds one selectable type with a display name and an int value, both fixed at construction. Its
 * select flag starts false and changes only through setSelect.
 */
package com.velvevia.mall.android.entity;

public class UserTypeEntity {

    private boolean select;
    private int value;
    private String name;

    public UserTypeEntity(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
