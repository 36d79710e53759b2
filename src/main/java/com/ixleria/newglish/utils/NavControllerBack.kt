package com.ixleria.newglish.utils

import android.app.Activity
import androidx.navigation.NavController

/**
 * Finishes the activity only when there is no back stack and finishOnBack is set, or when
 * popBackStack throws.
 */
fun back(navController:NavController,finishOnBack:Boolean,activty:Activity){
    try {
        // popBackStack returns false when there is nothing to pop. With finishOnBack false, the
        // back press then does nothing.
        if (!navController.popBackStack()&&finishOnBack){
            activty.finish()
        }
    }catch (e:Exception){
        activty.finish()
    }
}
