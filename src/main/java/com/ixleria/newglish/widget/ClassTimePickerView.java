/*
 * Keeps the chosen date as six ints in mValues. After any wheel settles, its value is written
 * there and refreshWheels re-derives every field's range from year down to second, clamps the
 * values and refills each wheel. The range of a field depends on the fields before it only while
 * all of them sit on a bound. Fields with no wheel keep the opening value, clamped into range, and
 * still go into the reported date.
 */
package com.ixleria.newglish.widget;

import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Date and time picker made by ClassTimePickerBuilder: one wheel for each field the type turns
 * on (year, month, day, hour, minute, second), limited to the range date (by default 1900 to
 * 2100), opening on today. Months and days follow the year and month chosen. Submit reports the
 * date; every settled wheel reports it to the change listener.
 */
public class ClassTimePickerView extends ClassBasePickerView {
    /**
     * Suffix for each field's rows, by field index. Month 5 shows as "05月".
     */
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    /**
     * Bounds taken as given from the builder or built by default. refreshWheels only reads them.
     */
    private final Calendar mStart;
    private final Calendar mEnd;
    /** Year, month (1-12), day, hour, minute, second. */
    private final int[] mValues = new int[6];
    /**
     * Null for each field the type turns off. Those fields are clamped but get no rows.
     */
    private final PickerWheelView[] mWheels = new PickerWheelView[6];
    /**
     * The numbers behind each wheel's rows, so a row index maps back to a value. With a start year
     * of 1900, row 124 is 2024.
     */
    private final List<List<Integer>> mWheelValues = new ArrayList<>();

    ClassTimePickerView(ClassPickerOptions options) {
        super(options);
        mStart = options.startDate != null ? options.startDate : calendar(1900, 1, 1, 0, 0, 0);
        mEnd = options.endDate != null ? options.endDate : calendar(2100, 12, 31, 23, 59, 59);
        Calendar initial = Calendar.getInstance();
        // Clamping the opening date into range makes its values reachable on the wheels.
        if (initial.before(mStart)) {
            initial = (Calendar) mStart.clone();
        } else if (initial.after(mEnd)) {
            initial = (Calendar) mEnd.clone();
        }
        mValues[0] = initial.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0. mValues keeps months as 1 to 12, and calendar subtracts 1
        // again.
        mValues[1] = initial.get(Calendar.MONTH) + 1;
        mValues[2] = initial.get(Calendar.DAY_OF_MONTH);
        mValues[3] = initial.get(Calendar.HOUR_OF_DAY);
        mValues[4] = initial.get(Calendar.MINUTE);
        mValues[5] = initial.get(Calendar.SECOND);
        for (int i = 0; i < 6; i++) {
            // A list is added for each of the six fields, even hidden ones, so that
            // mWheelValues.get(i) lines up with field i.
            mWheelValues.add(new ArrayList<Integer>());
            // A null or short type array leaves the fields it lacks without a wheel.
            if (options.type != null && i < options.type.length && options.type[i]) {
                final int field = i;
                mWheels[i] = addWheel();
                mWheels[i].setOnItemSelectedListener(new PickerWheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(PickerWheelView wheel, int index) {
                        // The row index is mapped through the list filled by the latest refresh.
                        mValues[field] = mWheelValues.get(field).get(index);
                        // A new value can shrink later ranges. Moving from 2024-02-29 to year 2023
                        // clamps the day to 28.
                        refreshWheels();
                        if (mOptions.timeSelectChangeListener != null) {
                            mOptions.timeSelectChangeListener.onTimeSelectChanged(getDate());
                        }
                    }
                });
            }
        }
        // Fills each wheel for the first time and clamps the opening values.
        refreshWheels();
    }

    private static Calendar calendar(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        // clear zeroes every field, including milliseconds, so getDate carries nothing from the
        // current time.
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, second);
        return calendar;
    }

    /**
     * Recomputes each wheel's range from the fields before it and keeps each value inside it.
     */
    private void refreshWheels() {
        int startYear = mStart.get(Calendar.YEAR), endYear = mEnd.get(Calendar.YEAR);
        int startMonth = mStart.get(Calendar.MONTH) + 1, endMonth = mEnd.get(Calendar.MONTH) + 1;
        int[] min = new int[6];
        int[] max = new int[6];
        min[0] = startYear;
        max[0] = endYear;
        mValues[0] = Math.max(min[0], Math.min(mValues[0], max[0]));
        // A field is limited by the start or end only while every earlier field equals that bound.
        // With a start of 2020-03-15, month 3 of 2020 offers days from 15, but month 4 offers days
        // from 1.
        boolean inStartYear = mValues[0] == startYear;
        boolean inEndYear = mValues[0] == endYear;
        min[1] = inStartYear ? startMonth : 1;
        max[1] = inEndYear ? endMonth : 12;
        mValues[1] = Math.max(min[1], Math.min(mValues[1], max[1]));
        boolean inStartMonth = inStartYear && mValues[1] == startMonth;
        boolean inEndMonth = inEndYear && mValues[1] == endMonth;
        // The first day of the chosen month gives getActualMaximum its 28, 29, 30 or 31, leap
        // years included.
        Calendar month = calendar(mValues[0], mValues[1], 1, 0, 0, 0);
        min[2] = inStartMonth ? mStart.get(Calendar.DAY_OF_MONTH) : 1;
        max[2] = inEndMonth ? mEnd.get(Calendar.DAY_OF_MONTH) : month.getActualMaximum(Calendar.DAY_OF_MONTH);
        mValues[2] = Math.max(min[2], Math.min(mValues[2], max[2]));
        boolean inStartDay = inStartMonth && mValues[2] == mStart.get(Calendar.DAY_OF_MONTH);
        boolean inEndDay = inEndMonth && mValues[2] == mEnd.get(Calendar.DAY_OF_MONTH);
        min[3] = inStartDay ? mStart.get(Calendar.HOUR_OF_DAY) : 0;
        max[3] = inEndDay ? mEnd.get(Calendar.HOUR_OF_DAY) : 23;
        mValues[3] = Math.max(min[3], Math.min(mValues[3], max[3]));
        boolean inStartHour = inStartDay && mValues[3] == mStart.get(Calendar.HOUR_OF_DAY);
        boolean inEndHour = inEndDay && mValues[3] == mEnd.get(Calendar.HOUR_OF_DAY);
        min[4] = inStartHour ? mStart.get(Calendar.MINUTE) : 0;
        max[4] = inEndHour ? mEnd.get(Calendar.MINUTE) : 59;
        mValues[4] = Math.max(min[4], Math.min(mValues[4], max[4]));
        boolean inStartMinute = inStartHour && mValues[4] == mStart.get(Calendar.MINUTE);
        boolean inEndMinute = inEndHour && mValues[4] == mEnd.get(Calendar.MINUTE);
        min[5] = inStartMinute ? mStart.get(Calendar.SECOND) : 0;
        max[5] = inEndMinute ? mEnd.get(Calendar.SECOND) : 59;
        for (int i = 0; i < 6; i++) {
            // Hour and minute were already clamped with these limits, so this step only changes
            // the second.
            if (i > 2) {
                mValues[i] = Math.max(min[i], Math.min(mValues[i], max[i]));
            }
            // A hidden field is clamped but its row list stays empty.
            if (mWheels[i] == null) {
                continue;
            }
            List<Integer> values = mWheelValues.get(i);
            values.clear();
            List<String> texts = new ArrayList<>();
            // There is one row for each value from min to max inclusive.
            for (int v = min[i]; v <= max[i]; v++) {
                values.add(v);
                // Years are shown as they are; other fields are padded to two digits, so 7 becomes
                // "07时".
                texts.add((i == 0 ? String.valueOf(v) : String.format("%02d", v)) + LABELS[i]);
            }
            mWheels[i].setItems(texts);
            // The row index is the value minus min, the inverse of the mapping in mWheelValues.
            mWheels[i].setSelected(mValues[i] - min[i]);
        }
    }

    private Date getDate() {
        // Built at call time from all six values, including fields that have no wheel.
        return calendar(mValues[0], mValues[1], mValues[2], mValues[3], mValues[4], mValues[5]).getTime();
    }

    @Override
    protected void onSubmit(View v) {
        // With no listener, submit reports nothing.
        if (mOptions.timeSelectListener != null) {
            mOptions.timeSelectListener.onTimeSelect(getDate(), v);
        }
    }
}
