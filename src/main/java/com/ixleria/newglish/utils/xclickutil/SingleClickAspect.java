package com.ixleria.newglish.utils.xclickutil;

import android.view.View;

import java.lang.reflect.Method;

import unnamed.JoinPointInfo;
import unnamed.MethodSignatureInfo;

public class SingleClickAspect {

    private static final long DEFAULT_TIME_INTERVAL = 5000;

    public void methodAnnotated() {

    }

    public void aroundJoinPoint(final JoinPointInfo joinPoint) throws Throwable {

        final Object[] args = joinPoint.getArgs();
        View clickView = null;
        for (final Object arg : args) {
            if (arg instanceof View) {
                clickView = (View) arg;
                break;
            }
        }

        if (clickView == null) {
            return;
        }

        // The cast assumes a method signature; any other signature type throws ClassCastException.
        final Method method = ((MethodSignatureInfo) joinPoint.getSignature()).getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }

        XClickUtil.isFastDoubleClick(clickView, method.getAnnotation(SingleClick.class).value());
    }
}
