/*
 * Declares a callback for a view clicked at a list position, with answer defaulting to true.
 */
package com.ixleria.newglish.inteface

import android.view.View

interface ItemOnClickListener {
    fun onClick(view: View, position: Int, answer: Boolean = true)
}
