package com.ixleria.newglish.utils.coroutine

import unnamed.CoroutineScope
import unnamed.CoroutineScopes
import unnamed.Dispatchers
import unnamed.Job
import unnamed.JobFactory
import unnamed.launch

class CoroutineUtils private constructor(){
    companion object {

        /**
         * Created once on first access; SYNCHRONIZED keeps concurrent first calls from making two
         * instances.
         */
        val intance: CoroutineUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CoroutineUtils()
        }
    }

    /**
     * 到主线程执行
     */
    fun launchUI(job: Job = JobFactory.create(), block: suspend CoroutineScope.() -> Unit) {
        // Only exceptions thrown while creating the scope or launching are caught; errors inside
        // block are not caught here.
        try {
            // Each call builds a new scope on the main dispatcher tied to job, so cancelling that
            // job stops the block.
            CoroutineScopes.create(Dispatchers.main() + job).launch {
                block()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
