/*
 * Hosts the exercise screen as one activity whose ViewModel is built from the Bundle passed under
 * "exercise" and the exercise database. The ViewModel is scoped to this activity, so fragments
 * that request it through this activity get the same instance. The title bar's circular countdown
 * can be driven by an RxTimer or a CoroutineTimer. Stop, pause, resume and restart act on
 * whichever of the two exists, and hiding the timer also clears the title model's timeShow flag.
 * Permission results are routed back through the ViewModel's request code and its success and
 * failure callbacks.
 */
package com.ixleria.newglish.ui.exercise

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.google.android.material.snackbar.Snackbar
import com.ixleria.newglish.R
import com.ixleria.newglish.base.BaseVMActivity
import com.ixleria.newglish.databinding.ExerciseAddFragmentActivityBinding
import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.room.ExerciseDataBase
import com.ixleria.newglish.utils.CoroutineTimer
import com.ixleria.newglish.utils.RxTimer
import com.ixleria.newglish.utils.ToastUtil
import com.ixleria.newglish.utils.animation.AnimationTools
import com.ixleria.newglish.viewmodel.AnswerBaseModel
import com.ixleria.newglish.viewmodel.activity.ExerciseFragmentVM
import com.ixleria.newglish.widget.AnwerPlayer
import com.ixleria.newglish.widget.CircleTextview
import com.ixleria.newglish.widget.StraightProgressView
import java.util.concurrent.TimeUnit
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProviders

class ExerciseFragmentActivity : BaseVMActivity<ExerciseAddFragmentActivityBinding, ExerciseFragmentVM>() {

    lateinit var dataBaseModel: AnswerBaseModel

    var rxTimer: RxTimer? = null

    var coroTimer: CoroutineTimer? = null

    val mFragmentManager: FragmentManager = supportFragmentManager

    /**
     * The extras are read from the "exercise" entry. A missing extras object, or a missing or null
     * entry, falls back to an empty Bundle, so the factory never receives null.
     */
    override fun getViewModel(): ExerciseFragmentVM {
        /**
         * 这里需要注意：
         * ViewModelProviders.of(activity)的创建方式
         *使用Activity作为参数可以让ViewModel与Activity的 生命周期联系起来，
         *此后虽然会创建很多的Fragment，但是这些Fragment都是使用的这一个共享ViewModel
         * */
        val bundle = if (this.intent.extras != null) this.intent.extras!!["exercise"] as Bundle? ?: Bundle() else Bundle()

        // dataBaseModel is a lateinit field that is assigned only here. It must not be read before
        // the base class has called getViewModel.
        dataBaseModel = ViewModelProviders.of(this).get(AnswerBaseModel::class.java)

        // The factory's bundle and database are used only when no ExerciseFragmentVM exists yet
        // for this activity. After recreation, the existing instance is returned unchanged.
        return ViewModelProviders.of(this, ExerciseFragmentVM.ExerciseFragmentFactory(bundle, ExerciseDataBase.getIntance(this)))[ExerciseFragmentVM::class.java]
    }


    override fun getContentViewLayoutID(): Int {
        return R.layout.exercise_add_fragment_activity;
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context, bundle: Bundle?) {
            val intent = Intent().apply {
                putExtra("exercise", bundle)
                setClass(context, ExerciseFragmentActivity::class.java)
            }
            context.startActivity(intent)
        }


    }

    /**
     * The back area's click is forwarded here. While this is null, tapping it does nothing, and
     * the activity does not finish on its own.
     */
    public var mActivityBackIconClicklistener: ActivityBackIconClicklistener? = null


    interface ActivityBackIconClicklistener {
        fun onClick(v: View);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //开启状态栏
        statusColor = true
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        AnwerPlayer.initNoticePlayer()

    }

    override fun initListener() {
        findViewById<CircleTextview>(R.id.timer).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Only rxTimer is toggled. A paused timer resumes, and any other state pauses it.
                // With no timer, both branches are no-ops.
                if (rxTimer != null && rxTimer!!.isPause) {
                    rxTimer?.resume()
                } else {
                    rxTimer?.pause()
                }
            }
        })
        findViewById<RelativeLayout>(R.id.exercise_left_rel).setOnClickListener(object : BaseOnClickListener() {
            override fun onCheckDoubleClick(v: View?) {
                mActivityBackIconClicklistener?.onClick(v!!)
            }
        })
    }

    override fun initData() {
        // Only a true value shows the toast and closes the activity; null and false are ignored.
        mViewModel.dataErrorCloseActivity.observe(this, Observer {
            it?.let {
                if (it) {
                    ToastUtil.getInstance().toastInCenter(this@ExerciseFragmentActivity, "数据不正确，请重新加载")
                    finish()
                }
            }
        })


        //link join_class
        intent.data?.also {
            // A link without InvitationCode still switches to the join page, with an empty code.
            val classCode = it.getQueryParameter("InvitationCode") ?: ""
            mViewModel.fisrtPageID.value = R.id.joinClass
            (mViewModel.bundleLive.value as Bundle?)?.let {
                // The code is written into the Bundle already held by bundleLive, mutating it in
                // place rather than posting a new value.
                it.putString("classcode", classCode)
            }
        }
    }


    override fun getBindingVariable(): Int {
        // data binding variable id
        return 51
    }

    fun initAdd() {
        findViewById<RelativeLayout>(R.id.exercise_head_add).visibility = View.VISIBLE
        findViewById<CircleTextview>(R.id.timer).visibility = View.GONE
    }

    fun addAnimation() {
        AnimationTools.getInstance().headAddAnimation(findViewById<RelativeLayout>(R.id.exercise_head_add), resources.getDimensionPixelSize(R.dimen.y10).toFloat())
    }

    /**
     * The ring's total is 10000, and the timer emits every 1 ms for 10000 emissions. With an
     * emitted value of 2500, the ring is set to 10000 - 2500 = 7500 and the label reads 2500/1000
     * = "2s".
     */
    fun startTime(complete: (() -> Unit)? = null) {
        mBinding.exerciseTitleAll.timer.setCircleColor(ContextCompat.getColor(this, R.color.white))
        mBinding.exerciseTitleAll.timer.totalProgress = 10000f
        // Any earlier rxTimer is stopped before being replaced, so two timers never drive the same
        // ring.
        rxTimer?.stop()
        rxTimer = RxTimer.builder().period(1).take(10000).unit(TimeUnit.MILLISECONDS)
                .onEmit {
                    mBinding.exerciseTitleAll.timer.run {
                        setProgress(findViewById<CircleTextview>(R.id.timer).totalProgress - it)
                        text = (it / 1000).toInt().toString() + "s"
                    }
                }
                .onComplete() {
                    // hideTime stops both timers and clears timeShow before the caller's callback
                    // runs.
                    hideTime()
                    complete?.invoke()
                }.build()
        rxTimer!!.start()
    }

    /**
     * The label is computed the same way as in startTime, against a total of 20000. For example,
     * an emitted value of 15000 gives a progress of 5000 and "15s".
     */
    fun startCoroTime(complete: (() -> Unit)? = null) {
        mBinding.exerciseTitleAll.timer.setCircleColor(ContextCompat.getColor(this, R.color.white))
        mBinding.exerciseTitleAll.timer.totalProgress = 20000f
        coroTimer = CoroutineTimer.generate() {
            onComplete = {
                hideTime()
                complete?.invoke()
            }
            onEmit = {
                mBinding.exerciseTitleAll.timer.run {
                    setProgress((findViewById<CircleTextview>(R.id.timer).totalProgress) - it)
                    text = (it / 1000).toInt().toString() + "s"
                }
            }
            build()
        }
        coroTimer?.countdown(20,10)
    }

    fun stopTime() {

        rxTimer?.stop()
        coroTimer?.stop()
    }

    fun pauseTime() {
        rxTimer?.pause()
        coroTimer?.pause()
    }

    fun resumeTime() {
        rxTimer?.resume()
        coroTimer?.resume()
    }

    /**
     * Reflects only rxTimer; it is false when no rxTimer exists, even if a coroutine timer is
     * running.
     */
    fun timerStartState(): Boolean {
        return rxTimer?.isStarted ?: false
    }

    /**
     * time is applied only to rxTimer. The coroutine timer restarts with its own fixed arguments
     * regardless of time.
     */
    fun restartTime(time:Long){
        mBinding.exerciseTitleAll.timer.setCircleColor(ContextCompat.getColor(this, R.color.white))
        rxTimer?.setTotalTime(time)
        rxTimer?.restart()
        coroTimer?.restart(16L,10L)
    }

    fun titleHight(): Int {
        return findViewById<View>(R.id.exercise_title_all).height
    }

    fun showTime() {
        mViewModel.titleModel.timeShow.value = true
    }

    /**
     * Also used as the completion step of both timers, so a finished countdown always ends with
     * timeShow false.
     */
    fun hideTime() {
        mBinding.exerciseTitleAll.timer.setCircleColor(ContextCompat.getColor(this, R.color.white))
        rxTimer?.stop()
        coroTimer?.stop()
        mViewModel.titleModel.timeShow.value = false
    }


    fun setActivityBackIconClicklistener(mActivityBackIconClicklistener: ActivityBackIconClicklistener) {
        this.mActivityBackIconClicklistener = mActivityBackIconClicklistener
    }

    /***是否显示title */
    fun changTtileState(show: Boolean) {
        mViewModel.titleModel.titleShow.value = show
    }

    fun changeBgColor(color: Int = R.color.white) {
        mBinding.container.setBackgroundColor(ContextCompat.getColor(this, color))

    }

    /***申请权限 */
    fun requestPermission(permissions: Array<String>) {
        ActivityCompat.requestPermissions(this, permissions, mViewModel.permissionBackCode)
    }

    /**
     * Any result other than 0 (PERMISSION_GRANTED) counts as a denial. For example, results [0,
     * -1] mark the second permission denied, offer settings for it and invoke permissionFailed. An
     * empty results array leaves beDeny false, so permissionSuccess is invoked.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            mViewModel.permissionBackCode -> {
                var beDeny = false
                grantResults.forEachIndexed { index, i ->
                    if (i != 0) {
                        beDeny = true
                        dontAskAgain(permissions[index])
                    }
                }
                if (beDeny) {
                    mViewModel.permissionFailed?.invoke()
                } else {
                    //已授权
                    mViewModel.permissionSuccess?.invoke()
                }
            }
        }
        // Reached for every request code, including ones this activity does not handle.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /***弹出不再询问窗口 */
    fun dontAskAgain(permission: String) {
        // A false rationale after a denial means the system will no longer show the dialog, so the
        // Snackbar offers the settings page instead.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            Snackbar.make(mBinding.container, "权限被关闭，请去设置", Snackbar.LENGTH_LONG).setAction("去设置", object : BaseOnClickListener() {
                override fun onCheckDoubleClick(v: View?) {
                    jumpAppSetting()
                }
            }).show()
        }
    }

    /***前往系统设置页面 */
    fun jumpAppSetting() {
        // Opens this app's own details page in system settings, identified by the package URI.
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }

    /**
     * Sets the straight progress bar's maximum; changProgess then moves it within that range.
     */
    fun setProgressTotal(total: Int) {
        findViewById<StraightProgressView>(R.id.straight_progress).setTotalProgress(total)
    }

    /*** 滚动条 不修改数据 */
    fun changProgess(progress: Int) {
        findViewById<StraightProgressView>(R.id.straight_progress).setProgress(progress)
    }

}
