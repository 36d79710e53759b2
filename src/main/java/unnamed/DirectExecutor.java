/*
 * Runs each task at once on the calling thread, with no queue.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    private Worker worker = null;

    @Override
    public final void execute(Runnable r) {
        r.run();
    }
}
