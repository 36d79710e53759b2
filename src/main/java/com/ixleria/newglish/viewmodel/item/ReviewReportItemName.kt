package com.ixleria.newglish.viewmodel.item

import com.ixleria.newglish.R
import unnamed.LiveData2

class ReviewReportItemName(var title: LiveData2<String>, var subtitle: LiveData2<String>) : ItemViewModel() {

    /**
     * Not set here, so it stays unset until the owner assigns it.
     */
    var show = LiveData2<Boolean>()

    override fun getLayout(): Int = R.layout.review_report_item_name

}
