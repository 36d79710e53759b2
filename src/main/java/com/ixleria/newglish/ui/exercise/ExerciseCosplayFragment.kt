/*
 * Runs a role-play dialogue exercise: a RecyclerView of left and right dialogue items that moves
 * forward one item at a time, recording the learner through an oral evaluation SDK wrapper.
 * initData copies the fragment arguments into the view model and observes getAdapterData, so each
 * emitted list fills the adapter. After layout, initView sizes the items, moves to the current
 * item and slides the list in. Every changeItem call gets doPermission as its callback, which asks
 * for permission and then records the item's text. SDK results reset the bottom button and advance
 * again; onPause stops playback and recording, and onResume replays the item that was in play.
 */
package com.ixleria.newglish.ui.exercise

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixleria.newglish.OmeletteApplication
import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.MultiTypeAdapter
import com.ixleria.newglish.base.AnswerBaseFragment
import com.ixleria.newglish.databinding.ExerciseCosplayFragmentBinding
import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.manager.TopSmoothScroller
import com.ixleria.newglish.room.ExerciseDataBase
import com.ixleria.newglish.utils.OralEvalSDKTools
import com.ixleria.newglish.utils.ToastUtil
import com.ixleria.newglish.utils.animation.AnimationTools
import com.ixleria.newglish.viewmodel.ExerciseCosplayFragmentVM
import com.ixleria.newglish.viewmodel.item.ExerciseCosplayListLeftVM
import com.ixleria.newglish.viewmodel.item.ExerciseCosplayListRightVM
import com.ixleria.newglish.widget.AnimationGroup
import com.altemex.edu.oraleval.sdk.sep15.IOralEvalSDK
import com.altemex.edu.oraleval.sdk.sep15.SDKError
import kotlinx.coroutines.delay
import unnamed.DecorationBuilder

class ExerciseCosplayFragment :
    AnswerBaseFragment<ExerciseCosplayFragmentBinding, ExerciseCosplayFragmentVM>() {
    /**
     * Adapter, scroller and layout manager are created in initRecyclerview and passed to every
     * changeItem call. initData and onPause read adatper, so they depend on initRecyclerview
     * having run first.
     */
    lateinit var adatper: MultiTypeAdapter
    lateinit var scoller: TopSmoothScroller
    lateinit var lm: LinearLayoutManager

    override fun getViewModel(): ExerciseCosplayFragmentVM {
        // The factory gives the view model the exercise database and the shared shareVM, and the
        // view model is scoped to this fragment.
        val vm = ViewModelProviders.of(
            this,
            ExerciseCosplayFragmentVM.ExerciseCosplayFragmentFactory(
                ExerciseDataBase.getIntance(activity!!),
                shareVM
            )
        )[ExerciseCosplayFragmentVM::class.java]
        return vm
    }

    override fun getBindingVariable(): Int {
        return 48
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.exercise_cosplay_fragment
    }

    override fun initView() {
        super.initView()
        initRecyclerview()
        // Keeps the list hidden until the posted block has placed it below its final position.
        mViewDataBinding.exerciseSituationalDialogueList.alpha = 0f
        // post runs after layout, so the list height and item sizes are known inside the block.
        mViewDataBinding.exerciseSituationalDialogueList.post(Runnable {
            mViewModel.dealRecyItemHeight(activity!!)
            mViewModel.changeItem(scoller, lm, adatper) { doPermission(it) }
            adatper.notifyDataSetChanged()
            mViewDataBinding.exerciseSituationalDialogueList.clearAnimation()
            mViewDataBinding.exerciseSituationalDialogueList.translationX = 0f
            // Moves the list down by its own measured height and resets the X offset, so the 500
            // animation call starts from below the visible area.
            mViewDataBinding.exerciseSituationalDialogueList.translationY =
                mViewDataBinding.exerciseSituationalDialogueList.height.toFloat()
            mViewDataBinding.exerciseSituationalDialogueList.alpha = 1f
            AnimationTools.getInstance()
                .headAddStartAnimation(mViewDataBinding.exerciseSituationalDialogueList, 500)
        })
    }

    override fun initData() {
        super.initData()
        mViewModel.initData()
        // A null arguments bundle leaves these values null; the index defaults to 0 when absent.
        mViewModel.choseName.value = arguments?.getString("name")
        mViewModel.rightName.value = arguments?.getString("right")
        mViewModel.chooseValue.value = arguments?.getString("choose")
        mViewModel.chooseIndex.value = arguments?.getInt("index", 0)
        mViewModel.getAdapterData(adatper)
            .observe(this, getObserver())
    }

    override fun initListener() {
        super.initListener()
        view!!.findViewById<AnimationGroup>(R.id.exercise_bottom_single_gourp)
            .setOnClickListener(object : BaseOnClickListener() {
                override fun onCheckDoubleClick(v: View?) {
                    mViewDataBinding.exerciseSituationalDialogueListNotice.setText("1111111")
                    NavHostFragment.findNavController(this@ExerciseCosplayFragment).navigate(R.id.languagePointFragment,null,AnimationTools.options)
                }
            })
        // Only the single button id stops audio; a null view returns before the when.
        mViewModel.bottomVM.onClickListener.value = object : BaseOnClickListener() {
            override fun onCheckDoubleClick(v: View?) {
                when (v?.id ?: return) {
                    R.id.exercise_bottom_single_gourp -> {
                        mViewModel.stopAudio()
                    }
                }
            }
        }

        mViewModel.itemChangeFlag.observe(this, Observer {
            // -1 means no change is pending; any other value advances after a 500 ms delay on the
            // UI scope.
            if (it == -1) {
                return@Observer
            }
            mViewModel.launchUI {
                delay(500)
                mViewModel.changeItem(scoller, lm, adatper) {
                    doPermission(it)
                }
            }
        })
        mViewModel.backChoose.observe(this, Observer {
            if (it) {
                normalBack()
            }
        })
        initRecord()
    }

    override fun onResume() {
        super.onResume()
        // Runs only when returning after onPause. A null singleShow counts as not shown, while
        // true (set on SDK error) blocks the replay.
        if (mViewModel.resumeBack && mViewModel.bottomVM.singleShow.value != true) {
            // onPause treats currentItemIndex - 1 as the item in play, so stepping back makes
            // changeItem return to it. For example, index 3 becomes 2; an index of 0 is left as it
            // is.
            if (mViewModel.currentItemIndex != 0) {
                mViewModel.currentItemIndex = mViewModel.currentItemIndex - 1
            }
            // Cleared so a later resume without another pause does not step back again.
            mViewModel.resumeBack = false
            mViewModel.changeItem(scoller, lm, adatper) {
                doPermission(it)
            }
        }
    }

    fun getObserver(): Observer<MutableList<MultiTypeAdapter.IItem>?> {
        return object : Observer<MutableList<MultiTypeAdapter.IItem>?> {
            override fun onChanged(datas: MutableList<MultiTypeAdapter.IItem>?) {
                // Each emitted list replaces the adapter's items.
                adatper.setDatas(datas!!)
                val total =
                    adatper.datas.size
            }

        }
    }

    fun initRecyclerview() {
        adatper = MultiTypeAdapter()
        scoller = TopSmoothScroller(activity!!)
        lm = LinearLayoutManager(activity!!)
        mViewDataBinding.exerciseSituationalDialogueList.layoutManager = lm
        mViewDataBinding.exerciseSituationalDialogueList.adapter = adatper
        // Adds horizontal-orientation spacing sized by R.dimen.y180 between the dialogue items.
        mViewDataBinding.exerciseSituationalDialogueList.addItemDecoration(
            DecorationBuilder.Builder(activity!!).setOrientation(RecyclerView.HORIZONTAL)
                .setSize(R.dimen.y180).build()
        )
        // With no item animator, the notifyDataSetChanged calls redraw items without change
        // animations.
        mViewDataBinding.exerciseSituationalDialogueList.itemAnimator = null
    }

    fun initRecord() {
        // The class id falls back to 0 when shareVM has none.
        mViewModel.oestools = object : OralEvalSDKTools(shareVM.classID.value ?: 0) {
            override fun dealResult(resultJson: String) {
                super.dealResult(resultJson)
                // After the view model scores the result, the button becomes clickable again, the
                // ring and play states clear, and the dialogue advances. postValue works from any
                // thread.
                mViewModel.dealResult(resultJson)
                mViewModel.bottomVM.singleClickable.postValue(true)
                mViewModel.bottomVM.singleShrinkRingShow.postValue(false)
                mViewModel.bottomVM.singleStartPlay.postValue(false)
                mViewModel.launchUI {
                    mViewModel.changeItem(
                        scoller, lm, adatper
                    ) {
                        doPermission(it)
                    }
                }
            }

            override fun onError(
                sdk: IOralEvalSDK?,
                sdkError: SDKError?,
                offlineError: IOralEvalSDK.OfflineSDKError?
            ) {
                super.onError(sdk, sdkError, offlineError)
                mViewModel.bottomVM.singleClickable.postValue(true)
                mViewModel.bottomVM.singleShrinkRingShow.postValue(false)
                mViewModel.bottomVM.singleStartPlay.postValue(false)
                // On failure the single button is shown as well. This also stops onResume from
                // replaying the item until singleShow changes.
                mViewModel.bottomVM.singleShow.postValue(true)
                mViewModel.launchUI {
                    ToastUtil.getInstance().toastInCenter(
                        OmeletteApplication.getInstance(),
                        "录音解析失败，请重试"
                    )

                }
            }

            override fun onStart(sdk: IOralEvalSDK?, audioId: Int) {
                super.onStart(sdk, audioId)
                // A recording that starts while the fragment is not shown is cancelled right away.
                if (!fragmentIsShow) {
                    mViewModel.oestools.cancelRecord()
                }
                mViewModel.bottomVM.singleClickable.postValue(true)
            }

            override fun startRecordListener(sdk: IOralEvalSDK?, audioId: Int) {
                super.startRecordListener(sdk, audioId)
                mViewModel.bottomVM.singleClickable.postValue(true)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Tells onResume to step back and replay the current item.
        mViewModel.resumeBack = true
        mViewModel.answerPlayer.release()
        mViewModel.oestools.cancelRecord()
        mViewModel.cancleAudio()
        mViewModel.bottomVM.singleClickable.setValue(true)
        // Picks the item in play at currentItemIndex - 1, clamped at 0. For example, index 0 or 1
        // gives item 0, and index 4 gives item 3.
        val item = adatper.datas.get(
            if (mViewModel.currentItemIndex <= 0) 0 else mViewModel.currentItemIndex - 1
        )
        // Only items spoken by a role other than choseName have their playing flag cleared and
        // their suonaType set to 772; the learner's own items keep their state.
        if (item is ExerciseCosplayListLeftVM) {
            if (item.bean?.name != mViewModel.choseName.value) {
                item.suonaPlay.value = false
                item.suonaType.value = 772
            }
        }
        if (item is ExerciseCosplayListRightVM) {
            if (item.bean.name != mViewModel.choseName.value) {
                item.suonaPlay.value = false
                item.suonaType.value = 772
            }
        }
        // Rebinds all items so the reset speaker states show.
        adatper.notifyDataSetChanged()
    }

    /**
     * Each call replaces shareVM.permissionSuccess, so only the most recently passed item is
     * recorded once permission succeeds. A null item, or one of another type, records nothing.
     */
    fun doPermission(item: MultiTypeAdapter.IItem?) {
        // The callback is registered before the request so it is in place when permission is
        // granted. Items fall back to "aaa" when bean or its text is null.
        shareVM.permissionSuccess = {
            if (item is ExerciseCosplayListLeftVM) {
                mViewModel.recordAudio(item.bean?.text ?: "aaa")
                mViewModel.currnetItemAnswerStr = item.bean?.text ?: "aaa"
            } else if (item is ExerciseCosplayListRightVM) {
                mViewModel.recordAudio(item.bean.text ?: "aaa")
                mViewModel.currnetItemAnswerStr = item.bean.text ?: "aaa"
            }
        }
        requestPermissions()
    }
}
