package com.ixleria.newglish.calendar;

/**
 * One cell of the month grid: a day (month 1-based), whether it belongs to the month shown and
 * whether it is today, with the record's status and type when that day has one.
 */
public class DateEntity extends BaseDateEntity {
    /**
     * Both flags start false. The grid sets them after building each cell.
     */
    public boolean isSelfMonthDate;
    public boolean isNowDate;

    public DateEntity(int year, int month, int day, long userBuyId, int status, int type) {
        super(year, month, day, userBuyId, status, type);
    }
}
