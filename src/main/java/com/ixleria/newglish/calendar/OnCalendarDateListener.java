/*
 * A callback contract for a calendar: one method reports a position, month index and selection
 * along with load and title flags, and the other reports a tapped day's DateEntity.
 */
package com.ixleria.newglish.calendar;

import android.graphics.Point;

public interface OnCalendarDateListener {
    void onDateChange(Point point, int monthIndex, int selectPos, boolean isFirstLoading, boolean isAttachYearTitle);
    void onDateItemClick(DateEntity dateEntity);

}
