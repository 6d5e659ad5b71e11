/*
 * Holds one string, par, given through the constructor or setPar and read through getPar.
 */
package com.velvevia.mall.android.entity;

public class SpecificationEvent {

    private String par;

    public String getPar() {
        return par;
    }

    public SpecificationEvent() {
    }

    public void setPar(String par) {
        this.par = par;
    }

    public SpecificationEvent(String par) {
        this.par = par;
    }
}
