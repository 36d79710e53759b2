/*
 * Title row that shows a title and subtitle held in caller-owned LiveData, plus a show flag, using
 * the report name layout.
 */
package com.ixleria.newglish.viewmodel.item

import com.ixleria.newglish.R
import androidx.lifecycle.MutableLiveData

class ReviewReportItemName(var title: MutableLiveData<String>, var subtitle: MutableLiveData<String>) : ItemViewModel() {

    var show = MutableLiveData<Boolean>()

    override fun getLayout(): Int = R.layout.review_report_item_name

}
