/*
 * Keeps a shop's name, prepay rate, id and logo as strings, and hands the name to IndexableItem as
 * the target value.
 */
package com.velvevia.mall.android.entity;

import com.velvevia.mall.android.ui.searchmenu.IndexableItem;

public class ListShopInfoEntity extends IndexableItem {

    private String name;
    private String prepayRate;
    private String id;
    private String logo;

    public String getName() {
        return name;
    }

    public String getPrepayRate() {
        return prepayRate;
    }

    /**
     * prepayRate is the only field with a setter, so it is the only value a caller can change
     * here.
     */
    public void setPrepayRate(String prepayRate) {
        this.prepayRate = prepayRate;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * Returns name as the target, so the target is null while name is unset.
     */
    @Override
    public String getTarget() {
        return name;
    }
}
