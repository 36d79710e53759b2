/*
 * Holds one mutable finish flag, starting false, for the exercise main frame.
 */
package com.ixleria.newglish.viewmodel

import com.ixleria.newglish.base.BaseViewModel

/**
 * 标题：练习页主框架
 */
class ExerciseMainFragmentVM:BaseViewModel() {
    var finshFlag = false
}
