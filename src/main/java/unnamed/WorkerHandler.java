/*
 * Handler bound to a started HandlerThread's looper, keeping that thread for subclasses to quit.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public class WorkerHandler extends Handler {
    public WorkerHandler(HandlerThread _thread) {
        super(_thread.getLooper());
        thread = _thread;
    }

    HandlerThread thread;
}
