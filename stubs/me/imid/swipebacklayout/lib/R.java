package me.imid.swipebacklayout.lib;

/**
 * Stand-in for the R class of the SwipeBackLayout library (not served by any registry): its layout
 * lives in the app's res/layout.
 */
public final class R {
    public static final class layout {
        public static final int swipeback_layout = com.ixleria.newglish.R.layout.swipeback_layout;
    }
}
