/*
 * Declares one view callback, shutDown, that returns a Boolean.
 */
package com.ixleria.newglish.inteface

import android.view.View

interface ClickShutDown {
    fun shutDown(view: View) : Boolean
}
