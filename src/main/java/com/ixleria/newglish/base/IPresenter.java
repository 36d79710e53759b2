/*
 * A generic presenter contract, typed by its view, with attach, detach and lookup of the bound
 * view.
 */
package com.ixleria.newglish.base;

public interface IPresenter<V extends IView> {
    void attachView(V view);
    void detachView();
    V getView();
}
