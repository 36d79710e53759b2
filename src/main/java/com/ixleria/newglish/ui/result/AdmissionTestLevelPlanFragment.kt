/*
 * Shows an admission-test result as a list in a RecyclerView, under a title bar whose background
 * follows the list's scroll. initView reads the test id into the view model, builds the list and
 * styles the title. initData then fetches the data, and on success the view model's live list is
 * handed to the adapter. Tapping the bottom group asks the view model where to go next and, by the
 * returned code, opens level choice, class detail or a confirm dialog. Back presses and the
 * title's left icon both return to the admission test destination.
 */
package com.ixleria.newglish.ui.result

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.MultiTypeAdapter
import com.ixleria.newglish.base.BaseTitleFragment
import com.ixleria.newglish.databinding.AdmissionTestLevelPlanFragmentBinding
import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.login.ChoseLevelActivity
import com.ixleria.newglish.login.ClassDetailActivity
import com.ixleria.newglish.ui.exercise.ExerciseFragmentActivity
import com.ixleria.newglish.utils.LogUtils
import com.ixleria.newglish.utils.MultiClickListener
import com.ixleria.newglish.utils.ToastUtil
import com.ixleria.newglish.utils.back
import com.ixleria.newglish.utils.statusbar.StatusBarHelper
import com.ixleria.newglish.viewmodel.AdmissionTestLevelPlanVM
import com.ixleria.newglish.widget.ExerciseLoadingDialog
import com.ixleria.newglish.widget.TextDialog
import com.ixleria.newglish.widget.TitleBarAlphaChangeHelper
import androidx.navigation.fragment.NavHostFragment
import com.ixleria.newglish.widget.TitleBar

class AdmissionTestLevelPlanFragment : BaseTitleFragment<AdmissionTestLevelPlanFragmentBinding, AdmissionTestLevelPlanVM>() {
    override fun getContentViewLayoutID(): Int {
        return R.layout.admission_test_level_plan_fragment
    }

    override fun getViewModel(): AdmissionTestLevelPlanVM {
        return ViewModelProviders.of(this).get(AdmissionTestLevelPlanVM::class.java)
    }

    override fun getBindingVariable(): Int {
        return 53
    }

    /**
     * Both lateinit fields are assigned in initRecy; the success callback in netRequst reads
     * adapter, so initRecy must run before that callback fires.
     */
    lateinit var adapter: MultiTypeAdapter
    lateinit var lm: RecyclerView.LayoutManager
    /**
     * One dialog instance is reused for every tap on the bottom group, so the isAdded check before
     * dismiss matters.
     */
    var loadingDialog = ExerciseLoadingDialog()

    override fun initView() {
        // Set before super.initView() so the base setup already runs with it true.
        catchBack = true
        super.initView()
        (activity as ExerciseFragmentActivity).changeBgColor(R.color.exercise_white_bg)
        (activity as ExerciseFragmentActivity).changTtileState(false)
        // arguments!! throws if the fragment was created without arguments; a missing key yields
        // 0.
        mViewModel.testID = arguments!!.getInt("test_id", 0)
        initRecy()
        initTile()
    }

    override fun initResume() {
        super.initResume()
        // Title bar wiring is redone on every resume.
        initTitlebar()
    }

    override fun initTitlebar() {
        // The binding's views are copied into the base class fields before onAfterSetedContentView
        // runs, as the step comment below requires.
        val mTitleBar = mViewDataBinding.admissionTestLevelPlanTitle.titleBarView
        titleBar = mTitleBar
        val mStatusBarViewPlaceHolder = mViewDataBinding.admissionTestLevelPlanTitle.statusbarPlaceholder
        this.mStatusBarViewPlaceHolder = mStatusBarViewPlaceHolder
        // 3、子布局中处理完 Titlebar 和 StatusbarPlaceHolder 后再调用
        this.onAfterSetedContentView()

        mViewDataBinding.admissionTestLevelPlanTitle.titleBarView.setOnClickListener(object: MultiClickListener(){
            override fun onSingleClick() {
                onTitleSingleClick()
            }

            override fun onDoubleClick() {
                onTitleDoubleClick()
            }

        })

        mViewDataBinding.admissionTestLevelPlanTitle.titleBarView.setOnTitleBarClickListener(onTitleClickListener)
    }

    /**
     * 返回左边
     */
    override fun onTitleLeftClick() {
        // The left icon and the back press share backJump, so both leave the same way.
        backJump()
    }

    override fun onBackPress() {
        backJump()
    }

    fun initTile() {
        //设置状态栏
        StatusBarHelper.translucent(activity!!)
        //设置为深色模式
        StatusBarHelper.setStatusBarDarkMode(activity!!)

        mViewDataBinding.admissionTestLevelPlanTitle.titleBarView.setTitleText("能力图谱")
        // The title text starts fully transparent.
        mViewDataBinding.admissionTestLevelPlanTitle.titleBarView.getTitleView().alpha = 0f
        mViewDataBinding.admissionTestLevelPlanTitle.titleBarView.setTitleTextColor(ContextCompat.getColor(activity!!,R.color.c_494949))
        // The scroll listener below then drives the title bar and status bar colors from the same
        // color value.
        setTitleMode(TitleBar.MODE_LEFT)
        setTitleLeftIcon(R.drawable.icon_left_callback)
        TitleBarAlphaChangeHelper.handle(
                mViewDataBinding.admissionTestLevelPlanTitle.titleBarView,
                mViewDataBinding.admissionTestLevelPlanRecyclerview,
                mViewDataBinding.admissionTestLevelPlanRecyclerview,
                object : TitleBarAlphaChangeHelper.OnTitleBarAlphaColorChangeListener {
                    override fun onChange(percent: Float, color: Int) {
                        LogUtils.d("能力图谱alpha=${percent} titleBar=${mViewDataBinding.admissionTestLevelPlanTitle.titleBarView} 透明度=${Color.alpha(color)}")
                        // 设置状态栏占位颜色
                        setStatusBarHolderBackgroundColor(color)
                        // 设置标题栏颜色
                        mViewDataBinding.admissionTestLevelPlanTitle.titleBarView.setTitleBarBackgroundColor(color)

                        // translucent is reapplied on every change, not only once in initTile.
                        StatusBarHelper.translucent(activity!!)

                        // 标题在初始和滚动到最大值是需要重新设定状态栏颜色，需要考虑 Fragment 是否隐藏
                        if (fragmentIsShow) {
                            // A color with alpha 0 means the list is back at its starting
                            // position, so dark status icons are used; any other alpha, for
                            // example 128, switches to light mode. A hidden fragment leaves the
                            // status bar alone.
                            if (Color.alpha(color) == 0) {
                                // 已经滚动到初始状态
                                StatusBarHelper.setStatusBarDarkMode(activity!!)
                            } else {
                                StatusBarHelper.setStatusBarLightMode(activity!!)
                            }
                        }
                    }
                })
    }

    override fun initData() {
        super.initData()
        netRequst()
    }

    override fun initListener() {
        super.initListener()
        mViewModel.onClickListener.value = object : BaseOnClickListener() {
            override fun onCheckDoubleClick(v: View?) {
                // A null view returns without doing anything.
                when (v?.id ?: return) {
                    R.id.admiss_test_level_plan_bottom_group -> {
                        //跳转计划
                        loadingDialog.setTitle("加载中...")
                        // The loading dialog is shown before the plan request; both callbacks
                        // dismiss it only while the fragment is shown and the dialog is attached.
                        loadingDialog.showProcess = false
                        loadingDialog.backDismiss = false
                        loadingDialog.show(fragmentManager!!, "test_plan_loading")
                        mViewModel.jumpNetPlan({
                            // The view model reports a code. 1 opens level choice with the level
                            // id from the loaded data, so netRequest must have succeeded first. 2
                            // opens class detail, and 3 asks for confirmation. Any other code only
                            // closes the loading dialog.
                            when (it) {
                                1 -> ChoseLevelActivity.actionStart(activity!!, mViewModel.data.`object`.level.levelId)
                                2 -> activity?.let {
                                    var intent: Intent = Intent()
                                    intent.setClass(it, ClassDetailActivity::class.java)
                                    startActivity(intent)
                                }
                                3 -> {
                                    showDialog()
                                }
                            }
                            if (fragmentIsShow) {
                                if (loadingDialog.isAdded) {
                                    loadingDialog.dismiss()
                                }
                            }
                        }, {
                            // The failure callback's argument is shown as a centered toast.
                            ToastUtil.getInstance().toastInCenter(context, it)
                            if (fragmentIsShow) {
                                if (loadingDialog.isAdded) {
                                    loadingDialog.dismiss()
                                }
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * 网络请求
     */
    fun netRequst() {
        // The loading dialog stays up until the first success. On failure it is switched to a
        // state whose action calls netRequst again, so each retry repeats the whole request.
        showLoadDialog()
        mViewModel.netRequest({
            hideLoadDialog()
            // initData builds the live list from the response; value!! then assumes that list was
            // filled.
            mViewModel.initData()
            adapter.setDatas(mViewModel.getLiveDatas().value!!)
            // The list is replaced wholesale, so a full refresh is used rather than item-level
            // notifications.
            adapter.notifyDataSetChanged()
        }, {
            changeLoadDialogState {
                netRequst()
            }
        })
    }

    fun initRecy() {
        // Vertical linear layout, one item per row.
        lm = LinearLayoutManager(activity!!)
        adapter = MultiTypeAdapter()
        mViewDataBinding.admissionTestLevelPlanRecyclerview.layoutManager = lm
        mViewDataBinding.admissionTestLevelPlanRecyclerview.adapter = adapter
    }

    fun showDialog() {
        var dialog = TextDialog()
        // The left button only closes the dialog. The right button closes it and opens class
        // detail.
        dialog.textStr = "当前已有计划，重新定制需进入公众号完成。是否重新定制？"
        dialog.setLeftClickListener(object : BaseOnClickListener() {
            override fun onCheckDoubleClick(v: View?) {
                dialog.dismiss()
            }
        })
        dialog.setRightClickListener(object : BaseOnClickListener() {
            override fun onCheckDoubleClick(v: View?) {
                dialog.dismiss()
                var intent: Intent = Intent()
                activity?.let {
                    intent.setClass(it, ClassDetailActivity::class.java)
                }
                startActivity(intent)
            }
        })
        dialog.show(fragmentManager!!, "已有计划")
    }

    /**
     * 返回跳转
     */
    fun backJump() {
        // Pops back to the admissionTest destination and keeps it (inclusive is false). If that
        // destination is not on the back stack, popBackStack returns false and the shared back()
        // helper is used instead.
        val popSuccess = NavHostFragment.findNavController(this).popBackStack(R.id.admissionTest, false)
        if (!popSuccess) {
            back(NavHostFragment.findNavController(this), true, activity!!)
        }
    }

}
