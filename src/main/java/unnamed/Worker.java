package unnamed;

/**
 * Type of DirectExecutor's worker field, which nothing sets or reads; it has no members.
 */
public final class Worker {
}
