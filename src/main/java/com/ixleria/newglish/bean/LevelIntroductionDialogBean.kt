/*
 * Wraps a nullable meta and a nullable list of level entries.
 */
package com.ixleria.newglish.bean

data class LevelIntroductionDialogBean(
    val meta: Meta?,
    val `object`: List<LevelListObject>?
)
