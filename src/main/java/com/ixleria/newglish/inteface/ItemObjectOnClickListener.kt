/*
 * Declares a callback reporting a clicked view and its MultiTypeAdapter item; either may be null.
 */
package com.ixleria.newglish.inteface

import android.view.View

import com.ixleria.newglish.adapter.MultiTypeAdapter

interface ItemObjectOnClickListener {
    fun itemClick(view: View?, item: MultiTypeAdapter.IItem?)
}
