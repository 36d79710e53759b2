package unnamed;

import android.view.View;

/**
 * Called when the options picker is confirmed, with the selected index of each wheel.
 */
public interface OnOptionsSelectListener {
    /**
     * One selected index per wheel, first wheel first.
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
