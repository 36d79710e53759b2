package com.liys.doubleclicklibrary;

import android.app.Application;

/**
 * Stand-in for the DoubleClick interceptor library (com.liys.doubleclicklibrary, not served by
 * Maven Central), which hooks every view's click listener to drop repeated clicks. A plain stand-in:
 * it accepts the call and hooks nothing; the app's own SingleClick/NoFastClickUtils guards stay.
 */
public class ViewDoubleHelper {

    public static void init(Application application, Class<?> doubleClass) {
    }
}
