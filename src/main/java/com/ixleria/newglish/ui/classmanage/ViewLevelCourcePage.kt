/*
 * Shows the units of one course level. initView copies an optional level_id from the fragment
 * arguments into the view model's levelId and sets up the title bar and the unit adapter. initData
 * then requests that level's units, using 13 when no id was given. On success the adapter is
 * refreshed from the model's unitListData.
 */
package com.ixleria.newglish.ui.classmanage

import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.ViewLevelCourceAdapter
import com.ixleria.newglish.base.BaseClassFragment
import com.ixleria.newglish.databinding.ViewLevelCourceLayoutBinding
import com.ixleria.newglish.utils.MultiClickListener
import com.ixleria.newglish.viewmodel.classmanage.ViewLevelCourceViewModel

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.ixleria.newglish.widget.TitleBar

class ViewLevelCourcePage :
    BaseClassFragment<ViewLevelCourceLayoutBinding, ViewLevelCourceViewModel>() {
    override fun getContentViewLayoutID(): Int = R.layout.view_level_cource_layout

    override fun getViewModel(): ViewLevelCourceViewModel =
        ViewModelProviders.of(this).get(ViewLevelCourceViewModel::class.java)

    override fun getBindingVariable(): Int = 2

    lateinit var adapter: ViewLevelCourceAdapter

    override fun initView() {
        super.initView()

        // Checks the key first because Bundle.getInt returns 0 for a missing key. Without the
        // check an absent argument would become level 0 instead of null, and the fallback in
        // initData would never apply.
        mViewModel.levelId.value = arguments?.takeIf { it.containsKey("level_id") }?.getInt("level_id")
        initTitlebar()
        initTile()
        initRecyclerview()
    }

    override fun initData() {
        super.initData()
        // Reads the value stored in initView, so that assignment must happen before this call.
        getLevelList(mViewModel.levelId.value?:13)
    }

    /**
     * The success callback reads the result back from unitListData. The empty failure callback
     * leaves the list as it was.
     */
    fun getLevelList(levelId: Int){
        mViewModel.getUnitByLevelId(
            levelId,
            {
                adapter.refreshDatas(mViewModel.unitListData)
            }, {

            })
    }

    /**
     * The adapter is lateinit, so this must run before any success callback. This page adds no
     * divider decoration.
     */
    fun initRecyclerview() {
        adapter = ViewLevelCourceAdapter(context!!)
        mViewDataBinding.untiList.adapter = adapter

    }

    /**
     * Stores the bound title bar and placeholder in the base fields and sends single and double
     * taps to the base handlers.
     */
    override fun initTitlebar() {
        titleBar = mViewDataBinding.baseTitle.titleBarView
        mStatusBarViewPlaceHolder = mViewDataBinding.baseTitle.statusbarPlaceholder
        mViewDataBinding.baseTitle.titleBarView.setOnClickListener(object :
            MultiClickListener() {
            override fun onSingleClick() {
                onTitleSingleClick()
            }

            override fun onDoubleClick() {
                onTitleDoubleClick()
            }
        })

        mViewDataBinding.baseTitle.titleBarView.setOnTitleBarClickListener(onTitleClickListener)
    }

    /**
     * Placed after initTitlebar so the title bar fields are set before the title, color, mode and
     * left icon are applied.
     */
    fun initTile() {
        mViewDataBinding.baseTitle.titleBarView.setTitleText("查看课程")
        mViewDataBinding.baseTitle.titleBarView.setTitleTextColor(ContextCompat.getColor(activity!!, R.color.c_494949))
        setTitleMode(TitleBar.MODE_LEFT)
        setTitleLeftIcon(R.drawable.icon_left_callback)
    }
}
