package com.ixleria.newglish.utils.xclickutil;

import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

public class SingleClickAspect {

    private static final long DEFAULT_TIME_INTERVAL = 5000;

    public void methodAnnotated() {

    }

    public void aroundJoinPoint(final ProceedingJoinPoint joinPoint) throws Throwable {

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
        final Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }

        XClickUtil.isFastDoubleClick(clickView, method.getAnnotation(SingleClick.class).value());
    }
}
