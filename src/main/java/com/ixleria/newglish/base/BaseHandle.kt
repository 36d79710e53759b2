/*
 * Gives subclasses a view binding and one MultiTypeAdapter, readable as adatper or through the
 * adata getter.
 */
package com.ixleria.newglish.base

import androidx.databinding.ViewDataBinding

import com.ixleria.newglish.adapter.MultiTypeAdapter

open class BaseHandle(var binding: ViewDataBinding) {

    val adatper = MultiTypeAdapter()

    val adata: MultiTypeAdapter
        get() = adatper

}
