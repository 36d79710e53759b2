/*
 * Declares a ViewModel that adds no state or methods to BaseViewModel.
 */
package com.ixleria.newglish.viewmodel.classmanage

import com.ixleria.newglish.base.BaseViewModel

class StudentInfoViewModel: BaseViewModel() {
}
