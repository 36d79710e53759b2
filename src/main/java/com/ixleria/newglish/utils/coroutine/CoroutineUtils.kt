/*
 * Runs suspend blocks on the main dispatcher through one lazily built, synchronized shared
 * instance.
 */
package com.ixleria.newglish.utils.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CoroutineUtils private constructor(){
    companion object {

        val intance: CoroutineUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CoroutineUtils()
        }
    }

    /**
     * 到主线程执行
     */
    fun launchUI(job: Job = Job(), block: suspend CoroutineScope.() -> Unit) {
        try {
            // Each call makes a new scope; passing a shared Job lets the caller cancel all blocks
            // launched with it.
            CoroutineScope(Dispatchers.Main + job).launch {
                block()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
