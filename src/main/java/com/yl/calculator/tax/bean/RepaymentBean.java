/*
 * Holds one row of a repayment schedule, with all four values stored as text. Three getters pass
 * their value through AppUtil.result, while getPeriods and toString use the raw strings.
 */
package com.yl.calculator.tax.bean;

import com.yl.calculator.utils.AppUtil;

import java.io.Serializable;

public class RepaymentBean implements Serializable {


    private String periods;         //期数

    private String bjOrHk;         //本金或还款额

    private String interest;         //利息

    private String residueRepayment ;         //剩余还款

    public String getPeriods() {
        return periods;
    }

    public void setPeriods(String periods) {
        this.periods = periods;
    }

    public String getBjOrHk() {
        // Concatenating with an empty string turns a null field into the text "null" before
        // AppUtil.result sees it.
        return AppUtil.result(""+bjOrHk);
    }

    public void setBjOrHk(String bjOrHk) {
        this.bjOrHk = bjOrHk;
    }

    public String getInterest() {
        return AppUtil.result(""+interest);
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getResidueRepayment() {
        return AppUtil.result(""+residueRepayment);
    }

    public void setResidueRepayment(String residueRepayment) {
        this.residueRepayment = residueRepayment;
    }


    @Override
    public String toString() {
        // Prints the stored fields without the formatting the getters apply.
        return "RepaymentBean{" +
                "periods='" + periods + '\'' +
                ", bjOrHk='" + bjOrHk + '\'' +
                ", interest='" + interest + '\'' +
                ", residueRepayment='" + residueRepayment + '\'' +
                '}';
    }
}
