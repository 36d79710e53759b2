/*
 * Converts a fixed 20dp corner radius to pixels through a Context that the constructor keeps in a
 * static field.
 */
package com.xiao.nicevideoplayer;

import android.content.Context;

/**
 * @description 手机屏幕密度工具类
 */

public final class ScreenUtils {

    private static Context context;

    public enum EScreenDensity {
        XXHDPI,
        XHDPI,
        HDPI,
        MDPI;
    }

    public ScreenUtils(Context c) {
        ScreenUtils.context = c;
    }

    /**
     * 获圆角角度(dp转化为px)
     *
     * @return 圆角半径
     */
    public static float getCornerRadius() {
        // Needs a prior construction to set the context; a density of 3.0 gives 60 pixels.
        return 20 * context.getResources().getDisplayMetrics().density;
    }

}
