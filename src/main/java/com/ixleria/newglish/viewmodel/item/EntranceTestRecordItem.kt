/*
 * Entrance-test history row: it shows a forward icon and the record's createTime reformatted by
 * changeForm, and sends clicks to the parent's listener with this row's adapter position.
 */
package com.ixleria.newglish.viewmodel.item

import android.view.View
import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.MultiTypeAdapter
import com.ixleria.newglish.bean.HistoricalTestQuiz
import com.ixleria.newglish.inteface.ItemOnClickListener
import com.ixleria.newglish.utils.changeForm
import com.ixleria.newglish.viewmodel.EntranceTestRecordVM
import androidx.lifecycle.MutableLiveData

class EntranceTestRecordItem(
    var adapter:MultiTypeAdapter,
    var parent: EntranceTestRecordVM,
    var bean:HistoricalTestQuiz
) : ItemViewModel() {
    override fun getLayout() = R.layout.entrance_test_record_item
    var icon = MutableLiveData<Int>()
    var timeStr = MutableLiveData<String>()

    init {
        icon.value = R.drawable.entrance_test_record_item_forward
        timeStr.value = bean.createTime.changeForm()
    }

    override fun itemClickListener(view: View) {
        super.itemClickListener(view)
        // The position is looked up in the adapter on each click instead of being stored. The !!
        // throws if the parent's itemClickListener holds no value when a row is tapped.
        parent.itemClickListener.value!!.onClick(view, adapter.findPosition(this), false)
    }

}
