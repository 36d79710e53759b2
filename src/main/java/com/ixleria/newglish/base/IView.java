/*
 * An empty marker type that bounds the view parameter of IPresenter and is extended by IBaseView.
 */
package com.ixleria.newglish.base;

public interface IView {

}
