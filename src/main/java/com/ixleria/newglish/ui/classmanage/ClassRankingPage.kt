/*
 * Shows a class leaderboard. The class id from the fragment arguments is stored in the view model,
 * which loads the ranking list. When the load succeeds, the page writes the update-time subtitle
 * and hands the list to the recycler adapter. The adapter is created during view setup and must
 * exist before any load completes.
 */
package com.ixleria.newglish.ui.classmanage

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.ClassRankingAdaptedr
import com.ixleria.newglish.base.BaseClassFragment
import com.ixleria.newglish.databinding.ClassRankingLayoutBinding
import com.ixleria.newglish.utils.MultiClickListener
import com.ixleria.newglish.utils.TransformUtils
import com.ixleria.newglish.viewmodel.classmanage.ClassRankingViewModel
import com.ixleria.newglish.widget.TitleBar
import com.ixleria.newglish.widget.systembar.StatusBarViewPlaceHolder

class ClassRankingPage : BaseClassFragment<ClassRankingLayoutBinding, ClassRankingViewModel>() {

    /**
     * Assigned in initRecyclerview. The success callback of getRankingList reads it, so it must be
     * set before a load completes or the access throws.
     */
    lateinit var  adapter :ClassRankingAdaptedr
    override fun getContentViewLayoutID(): Int  = R.layout.class_ranking_layout
    override fun getViewModel(): ClassRankingViewModel = ViewModelProviders.of(this).get(ClassRankingViewModel::class.java)
    override fun getBindingVariable(): Int = 52

    override fun initView() {
        super.initView()
        initTitlebar()
        initTile()
        initRecyclerview()
    }

    override fun initData() {
        super.initData()
        // getLong gives 0 when the "classid" key is absent, but the whole expression is null when
        // there are no arguments. In that case the !! on the next line throws.
        mViewModel.clssId.value = arguments?.getLong("classid")
        getRankingList(mViewModel.clssId.value!!)


    }
    fun  getRankingList(clssId:Long) {
        // The failure callback receives a code but leaves the subtitle and list unchanged.
        mViewModel.getRankingList(clssId , {
            // A date of 0 means there is no update time, so the subtitle shows the empty-data
            // text. Otherwise TransformUtils formats the stored value for the subtitle.
            if(mViewModel.date.value!=0L) {
                val transction = TransformUtils.yyyymmddhhmm(mViewModel.date.value!!)
                mViewDataBinding.classRankingSubtitle.setText("更新时间：$transction")
            }else{
                mViewDataBinding.classRankingSubtitle.setText("更新时间："+resources.getString( R.string.empty_data))

            }
            // Passes the list the view model holds once the load has finished.
            adapter.refreshDatas(mViewModel.listDatas)
        }, { code->


        })
    }

    fun initRecyclerview() {
        adapter  = ClassRankingAdaptedr(context!!)
        mViewDataBinding.classRankingList.adapter = adapter
    }

    override fun initTitlebar() {
        val titleBar:TitleBar = mViewDataBinding.baseTitle.titleBarView
        val statusPlaceholde : StatusBarViewPlaceHolder = mViewDataBinding.baseTitle.statusbarPlaceholder
        this.titleBar = titleBar
        this.mStatusBarViewPlaceHolder = statusPlaceholde
        // The title bar and status-bar placeholder are first stored in the base class fields. Taps
        // on the title bar are then split by MultiClickListener into single and double clicks and
        // forwarded to the base class handlers.
        mViewDataBinding.baseTitle.titleBarView.setOnClickListener(object : MultiClickListener() {
            override fun onSingleClick() {
                onTitleSingleClick()
            }

            override fun onDoubleClick() {
                onTitleDoubleClick()
            }
        })
        titleBar.setOnTitleBarClickListener(onTitleClickListener)
    }

    /**
     * Sets the leaderboard title text and colour, the left-aligned title mode and the back icon.
     * activity!! requires the fragment to be attached.
     */
    fun initTile(){
        mViewDataBinding.baseTitle.titleBarView.titleText = resources.getString(R.string.class_leaderboard_text)
        mViewDataBinding.baseTitle.titleBarView.setTitleTextColor(ContextCompat.getColor(activity!!, R.color.c_494949))
        setTitleMode(TitleBar.MODE_LEFT)
        setTitleLeftIcon(R.drawable.icon_left_callback)
    }


}
