package unnamed;

import android.view.View;

import java.util.Date;

/**
 * Called when the time picker is confirmed, with the selected date.
 */
public interface OnTimeSelectListener {
    /**
     * The whole selection comes as one Date.
     */
    void onTimeSelect(Date date, View v);
}
