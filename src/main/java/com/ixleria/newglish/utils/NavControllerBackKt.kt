package com.ixleria.newglish.utils

import android.app.Activity
import unnamed.NavController

/**
 * Finishes the activity only when there is no back stack and finishOnBack is set, or when
 * canGoBack throws.
 */
fun back(navController:NavController,finishOnBack:Boolean,activty:Activity){
    try {
        if (!navController.canGoBack()&&finishOnBack){
            activty.finish()
        }
    }catch (e:Exception){
        activty.finish()
    }
}
