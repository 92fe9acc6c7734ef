/*
 * Holds one ad unit's type, id and name as plain strings, each with its own getter and setter.
 * Nothing is checked, so every field stays null until it is set.
 */
package com.yl.calculator.main.bean;

public class AdConfigBean {
    private String adUnitType;
    private String adUnitId;
    private String adUnitName;

    public String getAdUnitType() {
        return adUnitType;
    }

    public void setAdUnitType(String adUnitType) {
        this.adUnitType = adUnitType;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitName() {
        return adUnitName;
    }

    public void setAdUnitName(String adUnitName) {
        this.adUnitName = adUnitName;
    }
}
