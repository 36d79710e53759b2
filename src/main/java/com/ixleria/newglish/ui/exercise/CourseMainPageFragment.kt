/*
 * Shows a course section's main page: a list of parts that cannot be scrolled, a progress bar
 * drawn beside it, loading dialogs, and navigation into exercise pages. On each resume, initResume
 * copies the fragment arguments into the shared view model and getDatas asks for local data. The
 * database observer then calls initRecyData, which fills the adapter and sizes the progress bar.
 * initListener gives fragment methods to the view model as callbacks, so the view model can open
 * dialogs, go back or jump to an exercise, while the fragment observes progress and download
 * state. Both the punch-in buttons and the check after loading open SharePosterActivity with ids
 * read from shareVM.
 */
package com.ixleria.newglish.ui.exercise

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.MultiTypeAdapter
import com.ixleria.newglish.base.AnswerBaseFragment
import com.ixleria.newglish.databinding.CourseMainPageFragmentBinding
import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.room.ExerciseDataBase
import com.ixleria.newglish.study.ui.SharePosterActivity
import com.ixleria.newglish.utils.LogUtils
import com.ixleria.newglish.utils.back
import com.ixleria.newglish.utils.ToastUtil
import com.ixleria.newglish.utils.animation.AnimationTools
import com.ixleria.newglish.utils.statusbar.StatusBarHelper
import com.ixleria.newglish.viewmodel.CourseMainPageFragmentVM
import com.ixleria.newglish.viewmodel.ExerciseLoadTransitionPageVM

import kotlinx.coroutines.delay

import unnamed.DecorationBuilder
import unnamed.NetworkUtils

class CourseMainPageFragment : AnswerBaseFragment<CourseMainPageFragmentBinding,
        CourseMainPageFragmentVM>() {


    /**
     * The factory gets the exercise database and shareVM, and activity!! throws if the fragment is
     * not attached when the view model is first requested.
     */
    override fun getViewModel(): CourseMainPageFragmentVM {
        val model = ViewModelProviders.of(
            this,
            CourseMainPageFragmentVM.CourseMainPageFragmentFactory(
                ExerciseDataBase.getIntance(activity!!), shareVM
            )
        )
            .get(CourseMainPageFragmentVM::class.java)
        return model
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.course_main_page_fragment
    }

    override fun getBindingVariable(): Int {
        return 3
    }

    /**
     * Both fields are assigned only in initReyclerview, so initView must run before initRecyData
     * or changePorgressHeight reads adapter.
     */
    lateinit var linearLayout: LinearLayoutManager
    lateinit var adapter: MultiTypeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        catchBack = false
        StatusBarHelper.setStatusBarLightMode(activity!!)
        (activity as ExerciseFragmentActivity).changTtileState(false)
        initReyclerview()
    }

    override fun initData() {
        super.initData()
    }

    override fun initResume() {
        super.initResume()
        // Arguments are copied again on every resume; Bundle getters return 0 or 0L for keys that
        // are missing.
        val mBundle =
            arguments
        if (mBundle != null) {
            shareVM.classID.value =
                mBundle.getInt("section_id")
            shareVM.studyId.value =
                mBundle.getLong("study_id")
            shareVM.userBuyId.value =
                mBundle.getLong("user_buy_id")
            shareVM.isPreview.value =
                mBundle.getInt("isPreview")

        }
        getDatas()
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("loading", "onResume")
        // The loading dialog is shown on every resume, but class data is requested only when a
        // network is available.
        showNetLoadingDialog()
        if (NetworkUtils.isNetworkAvailable(getContext())) {

            mViewModel.getClassDataLive()
        }
        // Each call adds one more observer to the LiveData that getListData returns.
        initRecyData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LogUtils.d("loading", "onCreateView")

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initListener() {
        super.initListener()
        //返回动画
        (mViewModel as CourseMainPageFragmentVM).backPage = {
            normalBack(true)
        }
        //展示loading页面
        (mViewModel as CourseMainPageFragmentVM)
            .showNetLoadingDialog = ::showNetLoadingDialog
        (mViewModel as CourseMainPageFragmentVM)
            .showResDownloadLoadingDialog = ::showResDownloadSuccessDialog
        (mViewModel as CourseMainPageFragmentVM)
            .resDownloadSuccessJump = ::resDownloadSuccessJump


        // A null progress value is drawn as 0.
        var process = mViewModel.progress

        process
            .observe(this, Observer {
                mViewDataBinding.courseMainProgress.setProgress(
                    it ?: 0
                )
            })

        mViewModel.navigation.onClickListener.value =
            object : BaseOnClickListener() {
                override fun onCheckDoubleClick(v: View?) {
                    back(
                        NavHostFragment.findNavController(this@CourseMainPageFragment),
                        true,
                        activity!!
                    )
                }
            }
        // This runs before any data arrives, and the posted block does nothing while the list has
        // no children.
        changePorgressHeight()

        //上来先获取数据，获取完毕之后再进行下一个流程，在这里监听资源下载
        (mViewModel as CourseMainPageFragmentVM).resDownloadFlag.observe(this,
            mViewModel
                .getDownloadObsever {

                })

        //资源下载失败时关闭加载弹窗
        (mViewModel as CourseMainPageFragmentVM).failedResDown.observe(this, Observer {
            // When a resource download fails, this closes the download dialog but leaves the page
            // open.
            mViewModel.loadingDialog.dismiss()
        })
        (mViewModel as CourseMainPageFragmentVM).onClickListener.value = object : BaseOnClickListener() {
            override fun onCheckDoubleClick(v: View?) {
                // A null view throws here; both punch-in ids share the same handling.
                when (v!!.id) {
                    R.id.course_main_punch_content,
                    R.id.course_main_unpunch_content -> {
                        //未完成之前唤起到达的提示
                        if (shareVM.classDataBean.value!!.clickStatus == 2)
                        {
                            // Status 2 stops here, so the poster page never opens before the
                            // section is finished.
                            ToastUtil.getInstance().toastInCenter(activity,"请先完成学习，再来打卡哦～")
                            return
                        }
                        // Status 3 only shows a toast and then falls through, so the poster page
                        // still opens after the deadline.
                        if (shareVM.classDataBean.value!!.clickStatus == 3 )
                            ToastUtil.getInstance().toastInCenter(activity,"已过打卡时间")
                        // This needs classDataBean, sectionNew, userBuyId, isPreview and studyId
                        // to be non-null; the Long ids are narrowed with toInt and a missing
                        // shareStatus becomes 0.
                        SharePosterActivity.actionStart(activity
                            ,shareVM.classDataBean.value!!.sectionNew!!.sectionId
                            ,shareVM.userBuyId.value!!.toInt(),
                            shareVM.isPreview.value!!,shareVM.studyId.value!!.toInt()
                        ,shareVM.classDataBean.value!!.shareStatus?:0)

                    }
                }
            }
        }
    }

    fun initRecyData() {
        (mViewModel as CourseMainPageFragmentVM).getListData().observe(this, Observer {
            // An empty list only logs, so the adapter keeps whatever rows it showed before.
            if (it.size > 0) {
                // The adapter takes the list and is refreshed as a whole; the total progress is
                // then set to tatolPartNum - 1, so 5 parts give 4 steps between rows.
                adapter.setDatas(it)
                adapter.notifyDataSetChanged()
                //设置进度条
                mViewDataBinding.courseMainProgress.setTotalProgress(
                    shareVM.tatolPartNum - 1
                )
                changePorgressHeight()
                //开始加载完毕之后检测是否需要弹窗
                (mViewModel as CourseMainPageFragmentVM).launchUI {
                    // The popup check runs 500 ms after the data arrives, inside the view model's
                    // coroutine scope.
                    delay(500)

                    // The flag is cleared before the poster opens, so each setting of
                    // reportBackShowPopwindow opens it at most once, and only when isPreview is 0.
                    if (shareVM.reportBackShowPopwindow && shareVM.isPreview.value == 0) {
                        shareVM.reportBackShowPopwindow = false
                        SharePosterActivity.actionStart(activity
                            ,shareVM.classDataBean.value!!.sectionNew!!.sectionId
                            ,shareVM.userBuyId.value!!.toInt(),
                            shareVM.isPreview.value!!,shareVM.studyId.value!!.toInt()
                            ,shareVM.classDataBean.value!!.shareStatus?:0)
                    }

                }
            } else {
                LogUtils.d("loading", "照成数据错误")
            }


        })
        (mViewModel as CourseMainPageFragmentVM).finishSign.value =
            shareVM.classDataBean.value?.finishStatus
        // The bar counts as finished only for finishStatus 1 or 2; a null classDataBean gives
        // false.
        mViewDataBinding.courseMainProgress.finshStatus =
            shareVM.classDataBean.value?.finishStatus == 1 ||
                    shareVM.classDataBean.value?.finishStatus == 2

    }

    /**
     * 获取数据相关
     */
    fun getDatas() {
        //无网络时，先检测本地数据情况
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            // When offline, local class data is observed as well as the completion check; when
            // online, only checkData is observed. In both cases initRecyData runs on success and
            // noData on failure.
            mViewModel.isFisrtNet = true
            (mViewModel as CourseMainPageFragmentVM).getNoNetClassDataLive()?.observe(
                this,
                (mViewModel as CourseMainPageFragmentVM)
                    .dataBaseInserObsever(
                        { initRecyData() },
                        { noData() })
            )
        }
        //检测本地章节完成情况
        (mViewModel as CourseMainPageFragmentVM).checkData().observe(
            this,
            (mViewModel as CourseMainPageFragmentVM)
                .dataBaseInserObsever(
                    { initRecyData() },
                    { noData() })
        )
    }

    /**
     * Only dialogs that are visible are dismissed, then the no-network toast is shown.
     */
    fun noData() {
        if (mViewModel.loadingDialog.isVisible)
            mViewModel.loadingDialog.dismiss()
        if (mViewModel.textDialog.isVisible)
            mViewModel.textDialog.dismiss()
        ToastUtil.getInstance().toastInCenter(
            activity!!,
            getString(R.string.class_no_net_notice)
        );
    }

    fun initReyclerview() {
        // Vertical scrolling is turned off, so every row must fit on screen, and the progress bar
        // math below assumes rows that do not move.
        linearLayout =
            object : LinearLayoutManager(activity, RecyclerView.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    //禁止滑动
                    return false
                }
            }
        adapter = MultiTypeAdapter()
        mViewDataBinding.courseMainList.adapter = adapter
        // The decoration uses the same y34 size that changePorgressHeight adds between rows, so
        // the two must change together.
        mViewDataBinding.courseMainList.addItemDecoration(
            DecorationBuilder.Builder(
                activity!!
            )
                .setOrientation(RecyclerView.HORIZONTAL)
                .setSize(R.dimen.y34)
                .build()
        )

        mViewDataBinding.courseMainList.layoutManager = linearLayout
    }


    /**
     * Back press finishes the whole activity instead of popping the navigation stack.
     */
    override fun onBackPress() {
        activityFinsh()
    }

    fun showNetLoadingDialog() {
        // A DialogFragment that is already added cannot be shown again, so any earlier instance is
        // dismissed first.
        if (mViewModel.netLoadingDialog.isAdded)
            mViewModel.netLoadingDialog.dismiss()
        val mDailog = mViewModel.netLoadingDialog
        mDailog.backDismiss = true
        mDailog.setTitle("加载中...")
        mDailog.setleftText("")
        mDailog.setRightText("")
        mDailog.setBackClickListner(object : BaseOnClickListener() {
            override fun onCheckDoubleClick(v: View?) {
                // Pressing back on this dialog leaves the page, not just the dialog.
                normalBack(true)
            }
        })
        mDailog.show(fragmentManager!!, "net_loading")
    }

    /**
     * The shared download dialog's progress is reset to 0 on each show, and its back click closes
     * only the dialog.
     */
    fun showResDownloadSuccessDialog() {
        if (mViewModel.loadingDialog.isAdded)
            mViewModel.loadingDialog.dismiss()
        val loadingExerciseDialog = mViewModel.loadingDialog
        loadingExerciseDialog.backDismiss = true
        loadingExerciseDialog.progress = 0
        loadingExerciseDialog.setBackClickListner(object : BaseOnClickListener() {
            override fun onCheckDoubleClick(v: View?) {
                loadingExerciseDialog.dismiss()
            }
        })
        loadingExerciseDialog.show(fragmentManager!!, "main_loading")
    }


    fun changePorgressHeight() {
        // post delays the measurement until after layout, when child heights are known.
        mViewDataBinding.courseMainList.post(Runnable {
            //得出高度相关
            if (mViewDataBinding.courseMainList.childCount > 0 && isAdded)
            {
                // All rows are assumed to be as tall as the first one.
                var firstChild = mViewDataBinding.courseMainList.getChildAt(0)
                var firstHeight = firstChild.height
                // isAdded was already checked above, so minBottom is always the y34 size at this
                // point.
                var minBottom = if (isAdded) resources.getDimensionPixelSize(R.dimen.y34) else 0
                //距离顶部距离
                mViewModel.marginTop.value = firstHeight / 2 + resources.getDimensionPixelSize(
                    R.dimen.y35
                ) - resources.getDimensionPixelSize(
                    R.dimen.y12
                )
                //设置进度条bar的距离  (n-1)*(height+minBottom)+y12*2
                mViewModel.progressHight.value = (adapter.itemCount - 1) * (firstHeight + minBottom) +
                        (resources.getDimensionPixelSize(R.dimen.y12) * 2)
                // This reads the second child without a childCount check. It is null when exactly
                // one row is laid out.
                var sendChild: View? = mViewDataBinding.courseMainList.getChildAt(1)
                var top = sendChild?.top
            }
        })
    }

    /**
     * The shared classTypeInfo value picks the family and type picks the exercise. For 256, types
     * 0 to 2 give review listen, word or speak; for 258, types 0 to 3 give class listen, word,
     * cosplay or scene. For example, 258 with type 2 puts CLASS_COSPLAY. Any other pair navigates
     * with an empty bundle.
     */
    fun resDownloadSuccessJump(type: Int) {
        var bundle = Bundle()
        when (shareVM.classTypeInfo) {
            256 -> when (type) {
                0 -> {
                    bundle.putString(
                        "exercise_load_type",
                        ExerciseLoadTransitionPageVM.REVIEW_LISTEN
                    )
                }
                1 -> {
                    bundle.putString(
                        "exercise_load_type",
                        ExerciseLoadTransitionPageVM.REVIEW_WORD
                    )
                }
                2 -> {
                    bundle.putString(
                        "exercise_load_type",
                        ExerciseLoadTransitionPageVM.REVIEW_SPEAK
                    )
                }
            }
            258 -> when (type) {
                0 -> {
                    bundle.putString(
                        "exercise_load_type",
                        ExerciseLoadTransitionPageVM.CLASS_LISTEN
                    )
                }
                1 -> {
                    bundle.putString(
                        "exercise_load_type",
                        ExerciseLoadTransitionPageVM.CLASS_WORD
                    )
                }
                2 -> {
                    bundle.putString(
                        "exercise_load_type",
                        ExerciseLoadTransitionPageVM.CLASS_COSPLAY
                    )
                }
                3 -> {
                    bundle.putString(
                        "exercise_load_type",
                        ExerciseLoadTransitionPageVM.CLASS_SCENE
                    )
                }
            }
        }
        // The chosen load type goes to the loadTransition destination with the shared animation
        // options.
        normalFoward(R.id.loadTransition, bundle, AnimationTools.options)
    }
}
