/*
 * Defines the callbacks a presenter can make on a view: showing and hiding loading, short
 * messages, message dispatch and a context.
 */
package com.ixleria.newglish.base;

import android.content.Context;

public interface IBaseView extends IView {
    void showLoading();
    void hideLoading();
    void toast(String message);
    /**
     * MvpMessage.handleMessageToTarget calls this and then clears the message's fields, so read
     * what you need before returning.
     */
    void handleMessage(MvpMessage msg);

    Context getContext();
}
