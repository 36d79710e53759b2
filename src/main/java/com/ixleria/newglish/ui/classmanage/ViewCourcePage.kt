/*
 * Shows a list of courses. initView sets up the title bar and a RecyclerView backed by
 * CourceListAdapter. initData then asks ViewCourceViewModel for the level introduction, and on
 * success it pushes the model's datas into the adapter. The adapter is lateinit, so it has to
 * exist before that success callback runs.
 */
package com.ixleria.newglish.ui.classmanage

import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.CourceListAdapter
import com.ixleria.newglish.base.BaseClassFragment
import com.ixleria.newglish.databinding.ViewCourceLayoutBinding
import com.ixleria.newglish.utils.MultiClickListener
import com.ixleria.newglish.viewmodel.classmanage.ViewCourceViewModel

import androidx.core.content.ContextCompat
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import androidx.lifecycle.ViewModelProviders
import com.ixleria.newglish.widget.TitleBar

class ViewCourcePage: BaseClassFragment<ViewCourceLayoutBinding,ViewCourceViewModel>() {

    override fun getContentViewLayoutID(): Int = R.layout.view_cource_layout

    override fun getViewModel(): ViewCourceViewModel = ViewModelProviders.of(this).get(ViewCourceViewModel::class.java)

    override fun getBindingVariable(): Int = 40

    /**
     * Assigned in initRecyclerview, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: CourceListAdapter

    override fun initView() {
        super.initView()
       initTitlebar()
       initTile()

        // Builds the adapter during view setup so that the success callback started from initData
        // finds it already assigned.
        initRecyclerview()

    }

    override fun initData() {
        super.initData()
        getLevelList()
    }
    /**
     * The success callback takes the list from the view model rather than as a parameter. The
     * failure callback is empty, so the list keeps whatever it showed before.
     */
    fun getLevelList(){
        mViewModel.getLevelIntroduction({
            adapter.refreshDatas(mViewModel.datas)
        },{

        })
    }
    fun initRecyclerview(){
        adapter = CourceListAdapter(context!!)
        mViewDataBinding.courceListContent.adapter = adapter

        // Draws a 2-pixel line between rows in the course_main_subtitle color, inset on both sides
        // by the x24 dimension.
        mViewDataBinding.courceListContent.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(activity)
                .color(
                    ContextCompat.getColor(
                        activity!!,
                        R.color.course_main_subtitle
                    )
                )
                .size(2)
                .marginResId(R.dimen.x24)
                .build()
        )
    }

    /**
     * Stores the bound title bar and the status-bar placeholder in the base fields. It then routes
     * taps through MultiClickListener so that single and double taps reach their own base
     * handlers.
     */
    override fun initTitlebar() {
        titleBar = mViewDataBinding.baseTitle.titleBarView
        mStatusBarViewPlaceHolder = mViewDataBinding.baseTitle.statusbarPlaceholder
        mViewDataBinding.baseTitle.titleBarView.setOnClickListener(object :MultiClickListener(){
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
     * Runs after initTitlebar so the title bar fields are already assigned. It sets the title text
     * and its color, left mode and the icon_left_callback drawable as the left icon.
     */
    fun initTile() {
        mViewDataBinding.baseTitle.titleBarView.setTitleText("查看课程")
        mViewDataBinding.baseTitle.titleBarView.setTitleTextColor(ContextCompat.getColor(activity!!, R.color.c_494949))
        setTitleMode(TitleBar.MODE_LEFT)
        setTitleLeftIcon(R.drawable.icon_left_callback)
    }
}
