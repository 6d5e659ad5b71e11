/*
 * Carries one followed product as shown in a list: its id, int status, preview, name, unit and
 * sale price, with the price kept as a string. Nothing here assigns the fields.
 */
package com.velvevia.mall.android.entity;

public class AttentionCommodityEntity {

    private int status;
    private String id;
    private String preview;
    private String name;
    private String unit;
    private String salePrice;

    public int getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public String getPreview() {
        return preview;
    }

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }

    public String getSalePrice() {
        return salePrice;
    }
}
