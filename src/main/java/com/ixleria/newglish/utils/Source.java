/*
 * Abstract source of activity launches and a Context. Subclasses supply startActivity,
 * startActivityForResult and getContext. isShowRationalePermission uses that context's
 * PackageManager to decide whether a permission rationale should be shown.
 */
package com.ixleria.newglish.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * 授权请求对象
 */
public abstract class Source {

    public abstract void startActivity(Intent intent);

    public abstract void startActivityForResult(Intent intent, int requestCode);

    public abstract Context getContext();

    /**
     * 是否显示请求权限提示
     *
     * @param permission 权限
     * @return {@code true}为需要显示提示，{@code false}为不需要显示提示
     */
    public final boolean isShowRationalePermission(String permission) {

        // Below API 23 this always returns false.
        if (Build.VERSION.SDK_INT < 23) return false;

        PackageManager packageManager = getContext().getPackageManager();
        Class clazz = packageManager.getClass();

        try {
            // The method is looked up by reflection on the PackageManager's runtime class. Any
            // failure, whether missing method, access or invocation, is swallowed, and the result
            // falls through to false.
            Method method = clazz.getMethod("shouldShowRequestPermissionRationale", String.class);
            if (!method.isAccessible()) method.setAccessible(true);
            return (boolean) method.invoke(packageManager, permission);
        } catch (Exception e) {
        }

        return false;
    }

}
