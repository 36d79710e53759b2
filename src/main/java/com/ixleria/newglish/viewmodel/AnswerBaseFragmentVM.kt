package com.ixleria.newglish.viewmodel

import com.ixleria.newglish.base.BaseViewModel

/**
 * 比赛 baseFragment的vm
 */
class AnswerBaseFragmentVM : BaseViewModel() {
}
