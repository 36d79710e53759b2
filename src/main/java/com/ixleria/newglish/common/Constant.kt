package com.ixleria.newglish.common

/**
 * Timings shared by the exercise pages, in milliseconds.
 */
object Constant {
    /** pause before an exercise page moves on after an answer */
    const val DELAY_TIME = 1000L
    /** shorter pause, between two steps of one answer */
    const val DELAY_SHORT_TIME = 500L
    /** clicks closer together than this count as one */
    const val CLICK_DELAY_TIME = 500L
}
