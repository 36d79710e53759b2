package com.ixleria.newglish.calendar;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A month as a grid of whole weeks (Sunday first), days of the neighbouring months included but
 * marked as not of this month. Days that have a record (same year, month and day) take its
 * status and type. It opens on the current month.
 */
public class CalendarRecycleView extends RecyclerView {
    private final ArrayList<DateEntity> mCells = new ArrayList<>();
    private final CalendarRecycleViewAdapter mAdapter;
    private List<BaseDateEntity> mRecords = new ArrayList<>();
    /** First day of the month shown. */
    private final Calendar mMonth = Calendar.getInstance();
    /** Months moved away from the current one, negative for earlier months. */
    private int mMonthIndex;
    private OnCalendarDateListener mListener;

    public CalendarRecycleView(Context context) {
        this(context, null);
    }

    public CalendarRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Seven columns, one per weekday, so each row of cells is one week beginning on Sunday.
        setLayoutManager(new GridLayoutManager(context, 7));
        mAdapter = new CalendarRecycleViewAdapter(context, mCells);
        mAdapter.setOnItemListener(new CalendarRecycleViewAdapter.OnItemListener() {
            @Override
            public void onItemClick(DateEntity dateEntity) {
                if (mListener != null) {
                    mListener.onDateItemClick(dateEntity);
                }
            }
        });
        setAdapter(mAdapter);
        // The grid start is worked out from this day's weekday, which finds the first week only
        // when it is day 1.
        mMonth.set(Calendar.DAY_OF_MONTH, 1);
        buildMonth();
    }

    /**
     * Shows the records (month 1-based) on the current month.
     */
    public void initRecordList(List<BaseDateEntity> records) {
        // A null list counts as no records. The list is kept, not copied, so later changes to it
        // appear at the next rebuild.
        mRecords = records == null ? new ArrayList<BaseDateEntity>() : records;
        // Always returns to the current month and resets the index, whatever month was on screen.
        mMonth.setTimeInMillis(System.currentTimeMillis());
        mMonth.set(Calendar.DAY_OF_MONTH, 1);
        mMonthIndex = 0;
        buildMonth();
    }

    /**
     * Turns the page like a horizontal swipe of that distance: a positive one goes back a month,
     * a negative one forward. The listener then hears onDateChange with the new month as
     * Point(year, month 1-based).
     */
    public void refreshList(float distance) {
        // No movement means no page turn and no listener call.
        if (distance == 0) {
            return;
        }
        // Only the sign counts: any distance moves exactly one month.
        int step = distance > 0 ? -1 : 1;
        mMonth.add(Calendar.MONTH, step);
        mMonthIndex += step;
        buildMonth();
        if (mListener != null) {
            // The last argument is true when the new month is January.
            mListener.onDateChange(new Point(mMonth.get(Calendar.YEAR), mMonth.get(Calendar.MONTH) + 1),
                    mMonthIndex, 0, false, mMonth.get(Calendar.MONTH) == Calendar.JANUARY);
        }
    }

    public void setOnCalendarDateListener(OnCalendarDateListener listener) {
        this.mListener = listener;
    }

    private void buildMonth() {
        mCells.clear();
        Calendar today = Calendar.getInstance();
        Calendar day = (Calendar) mMonth.clone();
        // Back to the Sunday on or before day 1. If the 1st is a Wednesday (DAY_OF_WEEK 4), this
        // goes back 3 days.
        day.add(Calendar.DAY_OF_MONTH, -(day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        Calendar end = (Calendar) mMonth.clone();
        // end is day 1 of the next month. A further row is added only while the next Sunday is
        // before it, giving 4 to 6 rows. A 28-day February starting on Sunday gives exactly 4.
        end.add(Calendar.MONTH, 1);
        do {
            for (int i = 0; i < 7; i++) {
                int year = day.get(Calendar.YEAR);
                int month = day.get(Calendar.MONTH) + 1;
                int dayOfMonth = day.get(Calendar.DAY_OF_MONTH);
                BaseDateEntity record = findRecord(year, month, dayOfMonth);
                // A day with no record gets zero for userBuyId, status and type.
                DateEntity cell = record == null ? new DateEntity(year, month, dayOfMonth, 0, 0, 0)
                        : new DateEntity(year, month, dayOfMonth, record.userBuyId, record.status, record.type);
                // Comparing months alone is enough, because leading and trailing days always fall
                // in a different month, even across a year change.
                cell.isSelfMonthDate = day.get(Calendar.MONTH) == mMonth.get(Calendar.MONTH);
                cell.isNowDate = year == today.get(Calendar.YEAR)
                        && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
                mCells.add(cell);
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        } while (day.before(end));
        // The whole grid is rebuilt, so the adapter is told that everything changed.
        mAdapter.notifyDataSetChanged();
    }

    private BaseDateEntity findRecord(int year, int month, int day) {
        // Linear scan for each cell, and the first match wins, so with duplicate days the earlier
        // record is used. Months compared here are 1-based.
        for (BaseDateEntity record : mRecords) {
            if (record.year == year && record.month == month && record.day == day) {
                return record;
            }
        }
        return null;
    }
}
