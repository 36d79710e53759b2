package com.ixleria.newglish.viewmodel

import com.ixleria.newglish.base.BaseViewModel

/**
 * Open base for answer screens' view models, adding nothing to BaseViewModel.
 */
open class AnswerBaseModel : BaseViewModel() {
}
