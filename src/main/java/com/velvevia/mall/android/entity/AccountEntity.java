/*
 * Holds two account amounts as strings, a commission balance and installation charges, with plain
 * getters and setters and no parsing or checking of the values.
 */
package com.velvevia.mall.android.entity;

public class AccountEntity {
    private String commissionBalance;
  private String   installationCharges;

    public String getCommissionBalance() {
        return commissionBalance;
    }

    public void setCommissionBalance(String commissionBalance) {
        this.commissionBalance = commissionBalance;
    }

    public String getInstallationCharges() {
        return installationCharges;
    }

    public void setInstallationCharges(String installationCharges) {
        this.installationCharges = installationCharges;
    }
}
