/*
 * Global debug switch, set by parsing a string when the class loads.
 */
package unnamed;

public final class DebugFlags {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
}
