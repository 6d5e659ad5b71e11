/*
 * Describes one selectable bank by name, code and logo string; no code here assigns the three
 * fields.
 */
package com.velvevia.mall.android.entity;

public class BankListEntity {

    private String bankName;
    private String bankCode;
    private String logo;

    public String getBankName() {
        return bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getLogo() {
        return logo;
    }
}
