/*
 * Runs the admission-test entry screen. During initView the fragment hands its dialog, data-change
 * and navigation callbacks to AdmissionTestVM, and initData then shows a loading dialog that back
 * cannot close while the view model loads. Loaded records pass through registDataChange into
 * initBaseData, which copies the matching quiz into shareVM for the pages that follow. The start
 * click either shows the limit dialog, goes straight to the load transition page, or asks whether
 * to resume an unfinished test. The single loadingDialog instance is shared state, and its
 * dismissal is counted down in initResume or deferred to onResume through backDeal.
 */
package com.ixleria.newglish.ui.exercise

import android.os.Bundle
import android.view.View
import com.ixleria.newglish.R
import com.ixleria.newglish.base.AnswerBaseFragment
import com.ixleria.newglish.bean.ResourceDataBean
import com.ixleria.newglish.bean.room.Object
import com.ixleria.newglish.databinding.AdmissionTestFragmentBinding
import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.room.ExerciseDataBase
import com.ixleria.newglish.utils.LogUtils
import com.ixleria.newglish.utils.MultiClickListener
import com.ixleria.newglish.utils.animation.AnimationTools
import com.ixleria.newglish.utils.statusbar.StatusBarHelper
import com.ixleria.newglish.viewmodel.AdmissionTestVM
import com.ixleria.newglish.viewmodel.ExerciseLoadTransitionPageVM
import com.ixleria.newglish.widget.TextDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.ixleria.newglish.widget.TitleBar

class AdmissionTestFragment : AnswerBaseFragment<AdmissionTestFragmentBinding,AdmissionTestVM>() {

    /**
     * Kept as one instance; showDialog sets its text and listeners again on every call.
     */
    var noticeDialog=TextDialog()


    override fun getContentViewLayoutID(): Int {
        return R.layout.admission_test_fragment
    }

    override fun getViewModel(): AdmissionTestVM {
        // The factory receives the database singleton and shareVM, so the view model works on the
        // same shared state this fragment reads and writes; activity!! throws if the fragment is
        // detached.
        return ViewModelProviders.of(this, AdmissionTestVM.AdmissionTestFactory(
            ExerciseDataBase.getIntance(activity!!),shareVM))[AdmissionTestVM::class.java]
    }


    override fun getBindingVariable(): Int {
        return  30
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun initView() {
        super.initView()
        // Status bar styling errors are caught and printed so the callback wiring below still
        // runs.
        try {
            StatusBarHelper.translucent(activity!!)
            StatusBarHelper.setStatusBarLightMode(activity!!)
        }catch (ex: Exception){
            ex.printStackTrace()
        }
        // These references must be set before initState and initData, because the view model
        // reaches the UI only through them.
        mViewModel.showProgressDialog = this::showProgressDialog
        mViewModel.dataChangeFun = this::registDataChange
        mViewModel.showTwiceBackDialog = this::showTwiceBackDialog
        mViewModel.showLoadDialogs = this::showLoadDialogs
        mViewModel.jumpLoadPage = this::jumpLoadPage
        initTile()
        // Background and title changes apply only when the host is ExerciseFragmentActivity; any
        // other host is left as it is.
        if(activity is ExerciseFragmentActivity){
            (activity as ExerciseFragmentActivity).changeBgColor(R.color.exercise_white_bg)
            (activity as ExerciseFragmentActivity).changTtileState(false)
        }

        mViewModel.initState()
    }

    override fun initData() {
        super.initData()
        // The first lambda dismisses the dialog only when it is attached and the fragment is
        // shown; otherwise backDeal is set and onResume performs the dismissal later.
        showLoadDialogs()
        mViewModel.initData(
            {
                if(mViewModel.loadingDialog.isAdded&&fragmentIsShow){
                    mViewModel.loadingDialog.dismiss()
                }else{
                    mViewModel.backDeal=true
                }
            },{})
    }

    fun showProgressDialog(){
        // The isAdded check keeps the shared dialog instance from being shown twice; with
        // backDismiss on, back leaves the screen through normalBack.
        if(!mViewModel.loadingDialog.isAdded()) {
            val loadingDialog=mViewModel.loadingDialog
            loadingDialog.backDismiss = true
            loadingDialog.setBackClickListner(object : BaseOnClickListener() {
                override fun onCheckDoubleClick(v: View?) {
                    normalBack(true)
                }
            })
            loadingDialog.show(fragmentManager!!, "test_loading")
        }
    }


    /**
     * Unlike showProgressDialog, this hides the progress display and disables back-dismiss; both
     * use the tag "test_loading".
     */
    fun showLoadDialogs(){
        if(!mViewModel.loadingDialog.isAdded()) {
            val loadingDialog=mViewModel.loadingDialog
            loadingDialog.setTitle("加载中...")
            loadingDialog.showProcess=false
            loadingDialog.backDismiss = false
            loadingDialog.show(fragmentManager!!, "test_loading")
        }
    }

    /**
     * Both the back key and the single button dismiss the dialog and leave the screen, so the user
     * cannot stay on this page once it appears.
     */
    fun showTwiceBackDialog(){
       var   twiceBackDialogtwiceBackDialog=mViewModel.twiceBackDialog
        twiceBackDialogtwiceBackDialog.backDismiss = true
        twiceBackDialogtwiceBackDialog.setSingleText("退出")
        twiceBackDialogtwiceBackDialog.textStr="您本月测试已超过次数限制"
        twiceBackDialogtwiceBackDialog.setBackClickListner(object : BaseOnClickListener() {
                override fun onCheckDoubleClick(v: View?) {
                    twiceBackDialogtwiceBackDialog.dismiss()
                    normalBack(true)
                }
            })
        twiceBackDialogtwiceBackDialog.setSingleClickListener(object : BaseOnClickListener() {
            override fun onCheckDoubleClick(v: View?) {
                twiceBackDialogtwiceBackDialog.dismiss()
                normalBack(true)
            }
        })
            twiceBackDialogtwiceBackDialog.show(fragmentManager!!, "twice_back_loading")
    }



    fun registDataChange(){
        // Subscribes on the first call where classID is set and nonzero, or whenever resetFlag
        // asks for it. Example: databaseObserver 0 and classID 5 subscribe and raise the counter
        // to 1, and a later call with resetFlag false skips, so observers are not stacked on
        // checkData.
        if((mViewModel.databaseObserver==0&&shareVM.classID.value!=0)||mViewModel.resetFlag){
            mViewModel.checkData().observe(this,mViewModel.dataBaseInserObsever(this::initBaseData))
            mViewModel.databaseObserver++
            mViewModel.resetFlag=false
        }
    }


    fun jumpLoadPage() {
        val bundle=Bundle()
        // The CLASS_TEST load type is passed along for the transition page.
        bundle.putString("exercise_load_type",ExerciseLoadTransitionPageVM.CLASS_TEST)
        normalFoward(R.id.loadTransition,bundle,AnimationTools.options)
    }

    override fun initResume() {
        super.initResume()
        // Each download notification lowers dialogDisposeIndex, and the dialog closes at zero or
        // below; starting from 2, it takes two notifications.
        mViewModel.resDownloadFlag.observe(this,mViewModel.getDownloadObsever {
            mViewModel.dialogDisposeIndex-=1
            LogUtils.e("initResume + resDownloadFlag=${mViewModel.dialogDisposeIndex}")
            if(mViewModel.dialogDisposeIndex<=0)
                mViewModel.loadingDialog.dismiss()
        })
    }

    override fun initListener() {
        super.initListener()
        mViewModel.onClickListener.value=object :BaseOnClickListener(){
            override fun onCheckDoubleClick(v: View?) {
                // twiceClickFlag is checked first and returns early, so neither branch runs once
                // the limit applies. When partIndex is 0, questionIndex is reset to -1 and
                // isWarmUp to 0 before navigating; any other part sets isWarmUp to 2 and asks
                // whether to continue.
                mViewModel.initShareModel()
                if(mViewModel.twiceClickFlag){
                    showTwiceBackDialog()
                    return
                }

                if(shareVM.partIndex==0){
                    shareVM.questionIndex=-1
                    shareVM.isWarmUp=0
                    jumpLoadPage()
                }else{
                    shareVM.isWarmUp=2
                    showDialog()
                }
            }
        }
    }

    fun initBaseData(bean: Object, res:Map<String, ResourceDataBean>) {
        // Only a record whose quizId equals classID is copied into shareVM; other records are only
        // logged. tatolPartNum is the last index, so four partVo entries give 3.
        if(bean.quizId==shareVM.classID.value){
            shareVM.classDataBean.value=bean
            shareVM.localResBean.value=  res
            shareVM.partIndex=bean.answerPart
            shareVM.tatolPartNum=bean.partVo.size-1
            LogUtils.e("内part=${bean.answerPart}##quizId=${bean.quizId}##classID=${shareVM.classID.value}")
        }
        LogUtils.e("initBaseData=${mViewModel.dialogDisposeIndex}")
        LogUtils.e("外part=${bean.answerPart}##quizId=${bean.quizId}##classID=${shareVM.classID.value}")
    }



    override fun initTitlebar() {
        titleBar = mViewDataBinding.admissionTestTitle.titleBarView
        mStatusBarViewPlaceHolder = mViewDataBinding.admissionTestTitle.statusbarPlaceholder
        // Single and double taps on the title bar go to the fragment's title handlers, and
        // onTitleClickListener handles the bar's own buttons.
        mViewDataBinding.admissionTestTitle.titleBarView.setOnClickListener(object :MultiClickListener(){
            override fun onSingleClick() {
               this@AdmissionTestFragment.onTitleSingleClick()
            }
            override fun onDoubleClick() {
                this@AdmissionTestFragment.onTitleDoubleClick()
            }
        })
        mViewDataBinding.admissionTestTitle.titleBarView.setOnTitleBarClickListener(onTitleClickListener)
    }

    fun initTile() {
        // initTitlebar must run first because it assigns titleBar; alpha 0 hides the title text
        // while the left back icon stays visible.
        initTitlebar()
        titleBar.titleText="干得好"
        val titleView= titleBar.titleView
        titleView.alpha=0f
        titleBar.setTitleTextColor(ContextCompat.getColor(activity!!, R.color.c_494949))
        titleBar.setMode(TitleBar.MODE_LEFT)
        titleBar.setLeftIcon(R.drawable.icon_left_callback)
    }

    override fun onTitleLeftClick() {
        normalBack(true)
    }

    override fun onResume() {
        super.onResume()
        // Completes the dismissal deferred by initData when loading finished while the fragment
        // was not shown.
        if(mViewModel.backDeal){
            mViewModel.backDeal=false
            mViewModel.loadingDialog.dismiss()
        }
    }

    fun showDialog(){
        noticeDialog.textStr="当前测试未完成，是否继续?"
        noticeDialog.setleftText("放弃")
        noticeDialog.setRightText("继续")
        // Giving up shows the loading dialog with back-dismiss off, then calls cancelAnswer, whose
        // callback runs changeLoadDialog.
        noticeDialog.setLeftClickListener(object :BaseOnClickListener(){
            override fun onCheckDoubleClick(v: View?) {
                noticeDialog.dismiss()

                val loadingDialog=mViewModel.loadingDialog
                loadingDialog.setTitle("加载中...")
                loadingDialog.showProcess=false
                loadingDialog.backDismiss = false
                loadingDialog.show(fragmentManager!!, "test_loading")
                mViewModel.cancelAnswer { mViewModel.changeLoadDialog() }
            }
        })
        noticeDialog.setRightClickListener(object : BaseOnClickListener(){
            override fun onCheckDoubleClick(v: View?) {
                noticeDialog.dismiss()
                        // Continuing moves to the next part with questionIndex reset to -1, copies
                        // shareVM's total progress into the title model, and then navigates.
                        shareVM.partIndex+=1
                        shareVM.questionIndex=-1
                        shareVM.isWarmUp=2
                shareVM.titleModel.totalProgress.value=shareVM.totalProgress
                       jumpLoadPage()
                    }
        })
        noticeDialog.show(fragmentManager!!,"test_notice")
    }

    override fun onBackPress() {
        // Back behaves like the title's left icon and leaves through normalBack(true).
        normalBack(true)
    }
}
