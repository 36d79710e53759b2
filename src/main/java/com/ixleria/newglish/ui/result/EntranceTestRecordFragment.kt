/*
 * Shows a scrollable list of entrance test records inside ExerciseFragmentActivity, under a title
 * bar whose background fades in as the page scrolls. initView builds the list and its adapter
 * first, then sets up the title bar. initData fills the adapter from the view model's data and
 * also starts a network request, and a successful request fills the adapter again. Click handlers
 * are stored in the view model's LiveData fields, where the bound layout can pick them up. One
 * handler starts a new test and the other opens the level plan for one record.
 */
package com.ixleria.newglish.ui.result

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.MultiTypeAdapter
import com.ixleria.newglish.base.BaseTitleFragment
import com.ixleria.newglish.databinding.EntranceTestRecordFragmentBinding
import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.inteface.ItemOnClickListener
import com.ixleria.newglish.ui.exercise.ExerciseFragmentActivity
import com.ixleria.newglish.utils.LogUtils
import com.ixleria.newglish.utils.MultiClickListener
import com.ixleria.newglish.utils.ToastUtil
import com.ixleria.newglish.utils.animation.AnimationTools
import com.ixleria.newglish.utils.back
import com.ixleria.newglish.utils.statusbar.StatusBarHelper
import com.ixleria.newglish.viewmodel.EntranceTestRecordVM
import com.ixleria.newglish.viewmodel.item.EntranceTestRecordItem
import com.ixleria.newglish.widget.TitleBarAlphaChangeHelper
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.ixleria.newglish.widget.TitleBar

class EntranceTestRecordFragment: BaseTitleFragment<EntranceTestRecordFragmentBinding, EntranceTestRecordVM>(){

    /**
     * Both lateinit fields are assigned in initRecyclerview, which initView calls; initData reads
     * adapter, so it must run after initView.
     */
    lateinit var lm: RecyclerView.LayoutManager

    lateinit var adapter: MultiTypeAdapter

    override fun getContentViewLayoutID(): Int {
        return R.layout.entrance_test_record_fragment
    }

    override fun getBindingVariable(): Int {
        // Identifies the binding variable that the base class uses to attach the view model to the
        // layout.
        return 46
    }

    override fun initResume() {
        super.initResume()
    }
    override fun initTitlebar() {
        titleBar = mViewDataBinding.entranceTestTitle.titleBarView
        mStatusBarViewPlaceHolder = mViewDataBinding.entranceTestTitle.statusbarPlaceholder
        mViewDataBinding.entranceTestTitle.titleBarView.setOnClickListener(object : MultiClickListener() {
            override fun onSingleClick() {
                onTitleSingleClick()
            }

            override fun onDoubleClick() {
                onTitleDoubleClick()
            }
        })
        mViewDataBinding.entranceTestTitle.titleBarView.setOnTitleBarClickListener(onTitleClickListener)

    }

    override fun initView() {
        super.initView()
        catchBack = false
        (activity as ExerciseFragmentActivity).changeBgColor(R.color.exercise_white_bg)
        (activity as ExerciseFragmentActivity).changTtileState(false)
        // The list is set up before the title bar, so adapter exists before any data is loaded.
        initRecyclerview()

        initTitlebar()
        initTile()

    }
    fun initTile() {

        // The status bar starts translucent in dark mode, matching the title text, which starts
        // fully transparent.
        StatusBarHelper.translucent(activity!!)

        StatusBarHelper.setStatusBarDarkMode(activity!!)

        //设置标题
        mViewDataBinding.entranceTestTitle.titleBarView.setTitleText("测试记录")

        //初始化标题view
        mViewDataBinding.entranceTestTitle.titleBarView.titleView.setAlpha(0f)

        mViewDataBinding.entranceTestTitle.titleBarView.setTitleTextColor(ContextCompat.getColor(activity!!, R.color.c_494949)) // 字体颜色

        setTitleMode(TitleBar.MODE_LEFT)

        setTitleLeftIcon(R.drawable.icon_left_callback)

        // The same scroll view is passed twice, and onChange receives a new alpha and background
        // color as the page scrolls.
        TitleBarAlphaChangeHelper.handle(mViewDataBinding.entranceTestTitle.titleBarView, mViewDataBinding.entranceTestScroll, mViewDataBinding.entranceTestScroll, object : TitleBarAlphaChangeHelper.OnTitleBarAlphaColorChangeListener {
            override fun onChange(alpha: Float, color: Int) {

                LogUtils.i("测试记录alpha=" + alpha + " titleBar=" + mViewDataBinding.entranceTestTitle.titleBarView.toString())

                setStatusBarHolderBackgroundColor(color)

                mViewDataBinding.entranceTestTitle.titleBarView.setTitleBarBackgroundColor(color)

                mViewDataBinding.entranceTestTitle.titleBarView.titleView.setAlpha(Color.alpha(color).toFloat())

                // Status bar text changes only while the fragment is shown. A fully transparent
                // color switches to dark mode, and any other alpha switches to light mode.
                if (fragmentIsShow) {
                    activity?.let { activity ->
                        if (Color.alpha(color) == 0) {
                            StatusBarHelper.setStatusBarDarkMode(activity)
                        } else {
                            StatusBarHelper.setStatusBarLightMode(activity)
                        }
                    }
                }
            }
        })
    }


    override fun initData() {
        super.initData()
        netWorkDeal()
        initRecyData()
    }
    fun initRecyData(){
        // The view model is given the adapter and returns LiveData whose current value replaces
        // the adapter's whole list. notifyDataSetChanged then redraws every row.
        mViewModel.getLiveDatas(adapter).value.let {
            adapter.setDatas(it!!)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Shows the loading dialog and sends the request. On success, the dialog is hidden and the
     * list reloads. On failure, the dialog offers a retry action that calls this method again,
     * which shows the dialog and sends the request anew.
     */
    fun netWorkDeal(){
        showLoadDialog()
        mViewModel.networkRequest({
            hideLoadDialog()
            initRecyData()
        },{
            changeLoadDialogState{
                netWorkDeal()
            }
        })
    }

    override fun initListener() {
        super.initListener()
        mViewModel.onClickListener.value = object : BaseOnClickListener() {
            override fun onCheckDoubleClick(v: View?) {
                when (v?.id){
                    // Only the bottom group's view id is handled, and clicks from any other view
                    // do nothing.
                    R.id.admiss_test_level_plan_bottom_group-> {
                        // canJumpTest decides whether navigation to the admission test happens;
                        // otherwise a centered toast is shown and the page stays put.
                        if (mViewModel.canJumpTest){
                            NavHostFragment.findNavController(this@EntranceTestRecordFragment).navigate(R.id.admissionTest, null, AnimationTools.options)
                        }else{
                            ToastUtil.getInstance().toastInCenter(activity, "您本月测试已超过次数限制")
                        }
                    }
                }

            }
        }
        mViewModel.itemClickListener.value = object : ItemOnClickListener{
            override fun onClick(view: View, position: Int, answer: Boolean) {
                val bundle = Bundle()
                // position indexes adapter.datas directly. A row that is not an
                // EntranceTestRecordItem sends test_id 0, and a record row sends its bean's
                // quizId.
                val any = adapter.datas.get(position)
                if (any is EntranceTestRecordItem){
                    bundle.putInt("test_id",any.bean.quizId)
                }else{
                    bundle.putInt("test_id",0)
                }
                // Saves this fragment's instance state before navigating to the level plan page.
                fragmentManager!!.saveFragmentInstanceState(this@EntranceTestRecordFragment)
                NavHostFragment.findNavController(this@EntranceTestRecordFragment).navigate(R.id.admissionTestLevelPlan,bundle,AnimationTools.options)
            }
        }
    }

    override fun onBackPress() {
        val navController: NavController = NavHostFragment.findNavController(this)
        // The system back press and the title's left icon share the same back call with identical
        // arguments.
        back(navController, true, activity!!)
    }

    override fun onTitleLeftClick() {
        val navController: NavController = NavHostFragment.findNavController(this)
        back(navController, true, activity!!)
    }

    fun initRecyclerview(){
        lm = LinearLayoutManager(activity!!)
        adapter = MultiTypeAdapter()
        mViewDataBinding.entranceTestRecordRecy.layoutManager = lm
        mViewDataBinding.entranceTestRecordRecy.adapter = adapter
        // Rows are separated by a divider in the course_bg color, with thickness from dimen y1 and
        // side margins from dimen x24.
        mViewDataBinding.entranceTestRecordRecy.addItemDecoration(HorizontalDividerItemDecoration.Builder(activity)
                .color(ContextCompat.getColor(activity!!, R.color.course_bg))
                .sizeResId(R.dimen.y1)
                .marginResId(R.dimen.x24)
                .build())
    }

    override fun getViewModel(): EntranceTestRecordVM {
        // Scoping the view model to this fragment keeps one instance for as long as the fragment's
        // ViewModelStore lives.
        return ViewModelProviders.of(this).get(EntranceTestRecordVM::class.java)
    }
}
