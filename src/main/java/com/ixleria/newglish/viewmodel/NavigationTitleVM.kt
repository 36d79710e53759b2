/*
 * Empty view model for the navigation title, with no state beyond BaseViewModel.
 */
package com.ixleria.newglish.viewmodel

import com.ixleria.newglish.base.BaseViewModel

class NavigationTitleVM:BaseViewModel(){


}
