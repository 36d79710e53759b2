/*
 * Starts an audio-priority handler thread as soon as it is built, and blocks until the thread's
 * looper exists.
 */
package unnamed;

import android.os.HandlerThread;
import android.os.Process;

public final class BackgroundThread extends HandlerThread {
  public BackgroundThread(String name) {
    super(name, Process.THREAD_PRIORITY_AUDIO);
    start();
    getLooper();
  }
}
