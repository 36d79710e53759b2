package com.ixleria.newglish.nets.callback;

import android.app.Activity;

import unnamed.CallbackObserver;

/**
 * Observer of a KooService call made from a screen: the activity is the owner key under which
 * RequestManager keeps the call, so a newer call from the same screen replaces it.
 */
public abstract class KooCallback<T> extends CallbackObserver<T> {

    /**
     * This adds no behaviour of its own; the activity is passed on unchanged.
     */
    public KooCallback(Activity activity) {
        super(activity);
    }
}
