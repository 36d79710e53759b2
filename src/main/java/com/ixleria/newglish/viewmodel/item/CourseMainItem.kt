/*
 * Course list row that holds a CourseMainBean; on a click it runs the base item handling first,
 * then reports this item and the clicked view to the owning CourseMainPageFragmentVM.
 */
package com.ixleria.newglish.viewmodel.item

import android.view.View
import com.ixleria.newglish.R
import com.ixleria.newglish.bean.CourseMainBean
import com.ixleria.newglish.viewmodel.CourseMainPageFragmentVM

class CourseMainItem(
    var parent:CourseMainPageFragmentVM,
    var bean:CourseMainBean
) :ItemViewModel(){


    override fun getLayout()= R.layout.course_main_item

    override fun itemClickListener(view: View) {
        super.itemClickListener(view)
        parent.itemClickListner(this,view)
    }



}
