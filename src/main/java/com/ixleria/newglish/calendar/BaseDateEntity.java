/*
 * A public-field record of one calendar day: year, month, day, a purchase id, a status code and a
 * type code.
 */
package com.ixleria.newglish.calendar;

public class BaseDateEntity {
    /**
     * Stores all six values exactly as given, with no range checks. For example, a month of 13
     * would be kept.
     */
    public BaseDateEntity(int year, int month, int day, long userBuyId, int status, int type) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.userBuyId = userBuyId;
        this.status = status;
        this.type = type;

    }

    public int year;
    public int month;
    public int day;
    public long userBuyId;
    public int status;
    //1开课，2结课
    public int type;

}
