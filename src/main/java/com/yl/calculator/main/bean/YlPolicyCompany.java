/*
 * Carries a company name, an address, a phone and a remark as four unchecked strings, each read
 * and written through its own getter and setter. Any of them stays null until its setter is
 * called.
 */
package com.yl.calculator.main.bean;

public class YlPolicyCompany {
    private String company;
    private String address;
    private String phone;
    private String remark;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
