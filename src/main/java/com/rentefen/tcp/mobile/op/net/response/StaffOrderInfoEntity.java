/*
 * Holder for three pairs of counts and receipt sums, for today, the month and in total, each
 * stored as set; unlike most entities here, only BaseEntity sharing this, it does not implement
 * Serializable.
 */
package com.rentefen.tcp.mobile.op.net.response;

public class StaffOrderInfoEntity {
    /**
     * Counts are ints and receipts doubles; nothing checks that today is at most month or month at
     * most total, so the three pairs are only as consistent as the values set.
     */
    private int monthNumbers;
    private double monthReceipt;
    private int todayNumbers;
    private double todayReceipt;
    private int totalNumbers;
    private double totalReceipt;

    public int getMonthNumbers() {
        return monthNumbers;
    }

    public double getMonthReceipt() {
        return monthReceipt;
    }

    public int getTodayNumbers() {
        return todayNumbers;
    }

    public double getTodayReceipt() {
        return todayReceipt;
    }

    public int getTotalNumbers() {
        return totalNumbers;
    }

    public double getTotalReceipt() {
        return totalReceipt;
    }

    public void setMonthNumbers(int monthNumbers) {
        this.monthNumbers = monthNumbers;
    }

    public void setMonthReceipt(double monthReceipt) {
        this.monthReceipt = monthReceipt;
    }

    public void setTodayNumbers(int todayNumbers) {
        this.todayNumbers = todayNumbers;
    }

    public void setTodayReceipt(double todayReceipt) {
        this.todayReceipt = todayReceipt;
    }

    public void setTotalNumbers(int totalNumbers) {
        this.totalNumbers = totalNumbers;
    }

    public void setTotalReceipt(double totalReceipt) {
        this.totalReceipt = totalReceipt;
    }
}
