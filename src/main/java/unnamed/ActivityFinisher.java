package unnamed;

import android.app.Activity;

/**
 * Finishes an activity unless it is already finishing.
 */
public final class ActivityFinisher {

    public static void finish(Activity activity) {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
