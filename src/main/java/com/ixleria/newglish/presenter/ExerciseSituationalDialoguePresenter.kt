/*
 * Gives the situational dialogue exercise fragment's binding to BaseHandle and adds no behaviour
 * of its own.
 */
package com.ixleria.newglish.presenter

import com.ixleria.newglish.base.BaseHandle
import com.ixleria.newglish.databinding.ExerciseSituationalDialogueFragmentBinding

class ExerciseSituationalDialoguePresenter(binding: ExerciseSituationalDialogueFragmentBinding) : BaseHandle(binding)
