/*
 * Declares a callback for a view clicked at a position, with leftOrRight defaulting to -1.
 */
package com.ixleria.newglish.inteface

import android.view.View

interface ReviewItemPlayListener {
    fun onClick(view: View, position: Int, leftOrRight: Int = -1)
}
