/*
 * Base for data-binding fragments that are also coroutine scopes on the main dispatcher. onCreate
 * gets the subclass view model, and the view is inflated and bound to it. onActivityCreated then
 * runs the init hooks in a fixed order and registers a back-press callback. onResume and onPause
 * keep a visibility counter in the view model. The loading dialog uses that counter, so a hide
 * requested while paused waits until the next resume. A retry dialog can replace the loading
 * dialog when loading fails.
 */
package com.ixleria.newglish.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.ui.exercise.ExerciseFragmentActivity
import com.ixleria.newglish.viewmodel.activity.ExerciseFragmentVM
import com.ixleria.newglish.widget.LoadingKotlinDialog
import com.ixleria.newglish.widget.TextDialog

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BaseFragment<T : ViewDataBinding, V : BaseViewModel> : Fragment(), CoroutineScope {

    /**
     * Parent of coroutines launched in this scope. onDestroy cancels only its children, so the job
     * itself stays active.
     */
    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    interface CallBack {
        fun onFragmentAttached()
        fun onFragmentDetached(tag: String)
    }

    lateinit var mViewDataBinding: T
    lateinit var mViewModel: V
    lateinit var mRootView: View
    lateinit var shareVM: ExerciseFragmentVM
    lateinit var mActivity: BaseActivity
    var baseLoadingDialog: LoadingKotlinDialog = LoadingKotlinDialog()
    var textRetryDialog: TextDialog = TextDialog()

    /**
     * Set true in onDestroyView and false in onDestroy. If the view is rebuilt while the fragment
     * instance lives on, onActivityCreated skips initResume.
     */
    var resumeFlag = false

    /**
     * Read once when the back callback is built in onActivityCreated. Changing it later does not
     * enable or disable that callback.
     */
    var catchBack = false

    /**
     * Set when a hide arrives while the fragment is not resumed. onResume reads it and retries the
     * hide.
     */
    private var hideLoadPending = false

    // Shown while the view model's resume count is non-zero
    var fragmentIsShow = false
        get() {
            // The setter stores a field that this getter never reads, so assigning has no visible
            // effect.
            return mViewModel.showIndex != 0
        }
        set(value) {
            field = value
        }

    val viewDataBinding: T
        get() = mViewDataBinding

    abstract fun getBindingVariable(): Int

    abstract fun getContentViewLayoutID(): Int

    abstract fun getViewModel(): V

    open fun initView() {}

    open fun initData() {}

    open fun initListener() {}

    open fun initResume() {}

    open fun onBackPress() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            this.mActivity = context
        }
    }

    fun showLoadDialog() {
        // Clears any deferred hide, so a hide requested earlier cannot close this newly shown
        // dialog on the next resume.
        hideLoadPending = false
        if (baseLoadingDialog.isAdded) {
            return
        }
        baseLoadingDialog.apply {
            this.setTitle("加载中...")
            this.setRightText("")
            this.setleftText("")
            this.setSingleText("")
            this.backDismiss = true
            this.setBackClickListner(object : BaseOnClickListener() {
                override fun onCheckDoubleClick(v: View?) {
                    // Back from the dialog pops the navigation stack. If there is nothing to pop,
                    // it finishes the activity instead.
                    if (!NavHostFragment.findNavController(this@BaseFragment).popBackStack()) {
                        this@BaseFragment.activity!!.finish()
                    }
                }
            })
            this.show(this@BaseFragment.fragmentManager!!, "base_loading")
        }
    }

    fun hideLoadDialog() {
        if (baseLoadingDialog.isAdded) {
            val dialog = baseLoadingDialog.dialog ?: return
            // Dismisses only while the fragment is resumed; a call made while paused is deferred
            // until the fragment resumes.
            if (dialog.isShowing && fragmentIsShow) {
                baseLoadingDialog.dismiss()
            } else if (dialog.isShowing) {
                hideLoadPending = true
            }
        }
    }

    /**
     * Swaps the loading dialog for a retry dialog. Pressing the button dismisses it and then runs
     * click, which can start the load again. dismissAllowingStateLoss closes the loading dialog
     * even after state has been saved.
     */
    fun changeLoadDialogState(click: () -> Unit) {
        if (baseLoadingDialog.isAdded) {
            baseLoadingDialog.dismissAllowingStateLoss()
        }
        if (textRetryDialog.isAdded) {
            return
        }
        textRetryDialog.apply {
            this.setSingleText("刷新试试")
            this.setTitle("")
            this.textStr = "Oops! 网络不太好，加载失败啦~"
            this.setSingleClickListener(object : BaseOnClickListener() {
                override fun onCheckDoubleClick(v: View?) {
                    dismiss()
                    click()
                }
            })
            this.setBackClickListner(object : BaseOnClickListener() {
                override fun onCheckDoubleClick(v: View?) {
                    if (!NavHostFragment.findNavController(this@BaseFragment).popBackStack()) {
                        this@BaseFragment.activity!!.finish()
                    }
                }
            })
            show(this@BaseFragment.fragmentManager!!, "base_retry")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = activity
        // shareVM is set only when the host is ExerciseFragmentActivity. Under any other host,
        // reading it throws UninitializedPropertyAccessException.
        if (activity is ExerciseFragmentActivity) {
            shareVM = activity.getViewModel()
        }
        // Must be set here, before onResume and onPause change showIndex on it.
        mViewModel = getViewModel()
        setHasOptionsMenu(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewDataBinding = DataBindingUtil.inflate(inflater, getContentViewLayoutID(), container, false)
        mRootView = mViewDataBinding.root
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel)
        // The lifecycle owner lets LiveData bound in the layout update the views.
        mViewDataBinding.lifecycleOwner = this
        mViewDataBinding.executePendingBindings()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs initResume the first time the view is created, but not when the view is rebuilt
        // from the back stack. initView, initData and initListener run every time.
        if (!resumeFlag) {
            initResume()
        }
        initView()
        initData()
        initListener()
        val activity = requireActivity()
        // The callback is tied to this fragment's lifecycle and is removed when the fragment is
        // destroyed.
        activity.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(catchBack) {
            override fun handleOnBackPressed() {
                onBackPress()
            }
        })
    }


    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // A zero resource id means no transition animation, so returning null keeps the default
        // behaviour.
        if (nextAnim == 0) {
            return null
        }
        val animation = AnimationUtils.loadAnimation(activity!!, nextAnim)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {
                transitionAnimationRepeat()
            }

            override fun onAnimationEnd(p0: Animation?) {
                transitionAnimationEnd()
            }

            override fun onAnimationStart(p0: Animation?) {
                transitionAnimationStart()
            }
        })
        return animation
    }

    open fun transitionAnimationStart() {

    }

    open fun transitionAnimationRepeat() {

    }

    open fun transitionAnimationEnd() {

    }

    override fun onResume() {
        super.onResume()
        // The counter goes up before the deferred hide runs, so fragmentIsShow is true inside it.
        // For example, a hide while paused with showIndex 0 is deferred. On resume, showIndex
        // becomes 1 and the dialog is dismissed.
        mViewModel.showIndex++
        if (hideLoadPending) {
            hideLoadPending = false
            hideLoadDialog()
        }
    }

    override fun onPause() {
        super.onPause()
        // Dropping back to 0 makes fragmentIsShow false, so later hides are deferred.
        mViewModel.showIndex--
    }

    override fun onDestroyView() {
        super.onDestroyView()
        resumeFlag = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels running child coroutines but leaves the parent job active.
        coroutineContext[Job]?.children?.forEach { it.cancel() }
        resumeFlag = false
    }

}
