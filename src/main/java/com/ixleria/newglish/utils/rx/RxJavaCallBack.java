/*
 * Two-step callback: onExecute produces a value and onExecuteFinish receives it.
 */
package com.ixleria.newglish.utils.rx;

public interface RxJavaCallBack<T> {
    T onExecute();

    void onExecuteFinish(T t);
}
