/*
 * A fragment for a class's home screen: a ViewPager2 fed by ClassTabAdapter is kept in step with a
 * TabLayout, under a title bar with a left back icon. initView must store the class id from the
 * arguments in the view model before it builds the adapter, which receives that id. Single and
 * double taps on the title bar go to the base fragment's handlers.
 */
package com.ixleria.newglish.ui.classmanage

import androidx.lifecycle.ViewModelProviders

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.ClassTabAdapter
import com.ixleria.newglish.base.BaseClassFragment
import com.ixleria.newglish.databinding.ClassHomeLayoutBinding
import com.ixleria.newglish.utils.MultiClickListener
import com.ixleria.newglish.viewmodel.classmanage.ClassHomeViewModel
import com.ixleria.newglish.widget.TitleBar

class ClassHomePage : BaseClassFragment<ClassHomeLayoutBinding, ClassHomeViewModel>(){
    override fun getContentViewLayoutID(): Int = R.layout.class_home_layout

    override fun getViewModel(): ClassHomeViewModel =
            ViewModelProviders.of(this).get(ClassHomeViewModel::class.java)

    override fun getBindingVariable(): Int = 10

    override fun initView() {
        super.initView()
        initTitlebar()
        initTile()
        // Bundle.getLong returns 0 when the classid key is missing, so a missing key gives id 0.
        // Only a null arguments bundle leaves the value null.
        mViewModel.classId.value = arguments?.getLong("classid")

        // The !! throws when arguments was null, because classId then holds null.
        mViewDataBinding.classHomeViewpager2.adapter = ClassTabAdapter(mViewModel.classId.value!!, this)

        // attach() has to come after the adapter is set, because the mediator reads the ViewPager2
        // adapter when it attaches. Each tab's label comes from getTabTitle.
        TabLayoutMediator(mViewDataBinding.classHomeTab, mViewDataBinding.classHomeViewpager2, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = getTabTitle(position)
        }).attach()

        mViewDataBinding.classHomeTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * Position 0 gives the class management title and position 1 the member management title. Any
     * other position gives null, which leaves that tab without text.
     */
    fun getTabTitle(position: Int): String? {
        when (position) {
            0 -> return getString(R.string.class_manage_tab)
            1 -> return getString(R.string.member_manage_tab)
            else -> return null
        }
    }



    /**
     * Hands the base fragment the title bar and status bar placeholder from the included layout.
     * Taps on the bar itself are then split by MultiClickListener into single and double taps,
     * while the bar's own button events go to onTitleClickListener.
     */
    override fun initTitlebar() {
        titleBar = mViewDataBinding.baseTitle.titleBarView
        mStatusBarViewPlaceHolder = mViewDataBinding.baseTitle.statusbarPlaceholder
        mViewDataBinding.baseTitle.titleBarView.setOnClickListener(object : MultiClickListener(){
            override fun onSingleClick() {
               this@ClassHomePage.onTitleSingleClick()
            }

            override fun onDoubleClick() {
               this@ClassHomePage.onTitleDoubleClick()
            }
        })
        mViewDataBinding.baseTitle.titleBarView.setOnTitleBarClickListener(onTitleClickListener)

    }
    /**
     * Sets the left-aligned mode and the back icon only; this page sets no title text of its own.
     */
    fun initTile() {
        setTitleMode(TitleBar.MODE_LEFT)
        setTitleLeftIcon(R.drawable.icon_left_callback)
    }


}
