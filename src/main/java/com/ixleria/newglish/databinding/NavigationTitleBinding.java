/*
 * Declares the binding type for the navigation_title layout. It holds the left image view and the
 * NavigationTitleVM variable, and leaves setNavigation to a subclass. Its static inflate and bind
 * entry points all end in ViewDataBinding's inflateInternal or bind with this layout id.
 */
package com.ixleria.newglish.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NavigationTitleBinding extends ViewDataBinding {
    public final android.widget.ImageView navigationTitleLeftImage;
    protected com.ixleria.newglish.viewmodel.NavigationTitleVM mNavigation;
    /**
     * The local field count is passed through so the superclass can size its table of watched
     * fields.
     */
    protected NavigationTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView navigationTitleLeftImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationTitleLeftImage = navigationTitleLeftImage;
    }
    public abstract void setNavigation(com.ixleria.newglish.viewmodel.NavigationTitleVM Navigation);
    public com.ixleria.newglish.viewmodel.NavigationTitleVM getNavigation() {
        return mNavigation;
    }
    /**
     * Uses the default binding component; the four-argument overload does the work.
     */
    public static NavigationTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NavigationTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<NavigationTitleBinding>inflateInternal(inflater, com.ixleria.newglish.R.layout.navigation_title, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attach, so the caller must add the root view itself.
     */
    public static NavigationTitleBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NavigationTitleBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return ViewDataBinding.<NavigationTitleBinding>inflateInternal(inflater, com.ixleria.newglish.R.layout.navigation_title, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout using the default component, and casts the
     * result to this type.
     */
    public static NavigationTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NavigationTitleBinding bind(View view, Object component) {
        return (NavigationTitleBinding)bind(component, view, com.ixleria.newglish.R.layout.navigation_title);
    }
}
