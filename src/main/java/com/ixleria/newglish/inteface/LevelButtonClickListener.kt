package com.ixleria.newglish.inteface

/**
 * Tap on a unit of the notes list, with the unit's id.
 */
interface LevelButtonClickListener {
    /**
     * The unit id arrives as a string, not as a number.
     */
    fun onItemClickListener(unit: String)
}
