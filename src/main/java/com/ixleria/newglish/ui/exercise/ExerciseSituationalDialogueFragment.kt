/*
 * Runs a situational dialogue exercise as a RecyclerView of left and right dialogue rows backed by
 * ExerciseSituationalDialogueVM. The view model gets fragment methods as callbacks and calls them
 * to animate the second row and toggle the first row's speaker. The first row's state is changed
 * through adapter.datas[0], then the row is redrawn. The adapter is created in initRecyclerview,
 * called from initView, and initData, initListener and onPause use it, so they rely on initView
 * having run first.
 */
package com.ixleria.newglish.ui.exercise

import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.MultiTypeAdapter
import com.ixleria.newglish.base.AnswerBaseFragment
import com.ixleria.newglish.databinding.ExerciseSituationalDialogueFragmentBinding
import com.ixleria.newglish.manager.animation.DownToUpItemAnimator
import com.ixleria.newglish.room.ExerciseDataBase
import com.ixleria.newglish.utils.animation.AnimationTools
import com.ixleria.newglish.viewmodel.ExerciseSituationalDialogueVM
import com.ixleria.newglish.viewmodel.item.ExerciseSituationalDialogueLeftItem
import com.ixleria.newglish.viewmodel.item.ExerciseSituationalDialogueRightItem
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import androidx.lifecycle.ViewModelProviders
import kotlinx.coroutines.delay

class ExerciseSituationalDialogueFragment : AnswerBaseFragment<ExerciseSituationalDialogueFragmentBinding, ExerciseSituationalDialogueVM>() {
    /**
     * Created in initRecyclerview. Index 0 is cast to ExerciseSituationalDialogueLeftItem by
     * onPause and both speaker callbacks.
     */
    lateinit var adapter: MultiTypeAdapter
    lateinit var lm: LinearLayoutManager

    override fun getContentViewLayoutID(): Int {
        return R.layout.exercise_situational_dialogue_fragment
    }

    override fun getViewModel(): ExerciseSituationalDialogueVM {
        var db = ExerciseDataBase.getIntance(activity!!)
        // The factory passes the database and the shared view model into the view model's
        // constructor. ViewModelProviders keys the instance to this fragment.
        var factory = ExerciseSituationalDialogueVM.ExerciseSituationalDialogueFactory(db, shareVM)
        var vm :ExerciseSituationalDialogueVM = ViewModelProviders.of(this,factory)[ExerciseSituationalDialogueVM::class.java]
        return vm!!
    }

    override fun getBindingVariable(): Int {
        return 19
    }

    override fun initView() {
        super.initView()
        // The view model keeps these method references and calls them itself, so it never touches
        // views directly.
        mViewModel.secondItemAnimaFun = this::secondItemAnimation
        mViewModel.dealPermission = this::requestPermissions//设置请求权限
        initRecyclerview()
        mViewModel.initState()
        // The statement is shown for two seconds and then hidden.
        mViewModel.launchUI {
            delay(2000)
            mViewModel.showStatement.value = false
            mViewModel.scope.cancel(null)
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.initData()
        // The adapter takes its rows from the view model. The view model also receives the adapter
        // so it works on the same rows.
        adapter.setDatas(mViewModel.getListDatas(adapter).value!!)
        mViewModel.initSecondItem(adapter)
        mViewModel.firstItemSuonaClick = this::firstItemSuonaClick
        mViewModel.firstItemSuonaUnclick = this::firstItemSuonaUnclick
    }

    override fun initListener() {
        super.initListener()
        var list = mViewDataBinding.exerciseSituationalDialogueList
        // Runs when the list listener fires: the answer is appended, and the page advances only
        // while the fragment is showing.
        mViewModel.initListener(list){
            mViewModel.addAnswerToList()
            if(fragmentIsShow){foward(null)}
        }
        // A missing class ID falls back to 0.
        var title = shareVM.classID.value?:0
        mViewModel.initRecord(title,adapter)
        mViewModel.setAudioPlayListener()
    }

    override fun onResume() {
        // The second row is reset only when it is shown and backFlag is set. This happens before
        // the base onResume runs.
        if(mViewModel.showSecond&&mViewModel.backFlag){
            mViewModel.resetSecond()
        }
        super.onResume()
    }
    fun initRecyclerview(){
        adapter = MultiTypeAdapter()
        lm = LinearLayoutManager(activity!!)
        mViewDataBinding.exerciseSituationalDialogueList.adapter = adapter
        mViewDataBinding.exerciseSituationalDialogueList.layoutManager = lm
        mViewDataBinding.exerciseSituationalDialogueList.addItemDecoration(HorizontalDividerItemDecoration.Builder(activity!!)
                .color(0).sizeResId(R.dimen.y46).build())
        // New rows slide up from the list's bottom. For example, a list height of 1200 with the
        // child at index 1 at top 400 gives a move of 800 px.
        var itemAnimator = object : DownToUpItemAnimator(){override fun getMoveY(): Float {
            //移动的高度取 recyclerView高度 减去 中间确定box的上边界的像素值
            return (mViewDataBinding.exerciseSituationalDialogueList.height
            - mViewDataBinding.exerciseSituationalDialogueList.getChildAt(1).top).toFloat() }
        }
        itemAnimator.addDuration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        mViewDataBinding.exerciseSituationalDialogueList.itemAnimator = itemAnimator

        var controller : LayoutAnimationController
                 = AnimationUtils.loadLayoutAnimation(activity,R.anim.item_down_to_up)
        mViewDataBinding.exerciseSituationalDialogueList.layoutAnimation =controller
    }

    override fun onStop() {
        super.onStop()
        // Restores the bottom notice to its recording prompt.
        mViewModel.bottomVM.bottomSingleNotice.value = "点击录音"
    }

    override fun onPause() {
        super.onPause()
        (adapter.datas[0] as ExerciseSituationalDialogueLeftItem).suonaPlay.value = false
        (adapter.datas[0] as ExerciseSituationalDialogueLeftItem).suonaClickable.value = true
        (adapter.datas[0] as ExerciseSituationalDialogueLeftItem).answerPlayer.release()
        // Stops and re-enables the first row's speaker, releases its player, and redraws the row.
        adapter.notifyItemChanged(0)
    }
    fun firstItemSuonaClick(){
        (adapter.datas[0] as ExerciseSituationalDialogueLeftItem).suonaClickable.value = true
        adapter.notifyItemChanged(0)
    }

    fun firstItemSuonaUnclick(){
        (adapter.datas[0] as ExerciseSituationalDialogueLeftItem).suonaClickable.value = false
        adapter.notifyItemChanged(0)
    }

    /**
     * Resets the second row, pushes its view below the list's bottom edge and hides it. After 320
     * ms it plays a 400 ms entry animation, and 1400 ms later it shows the bottom controls and
     * notice.
     */
    fun secondItemAnimation(){
        mViewModel.launchUI {
            mViewModel.pageFirstInit++
            var item = mViewModel.secondItem as ExerciseSituationalDialogueRightItem
            item.resetItem()
            var target = mViewDataBinding.exerciseSituationalDialogueList.getChildAt(1)
            var distance = mViewDataBinding.exerciseSituationalDialogueList.height - target.top
            target.translationY = distance.toFloat()
            target.alpha = 0f
            adapter.notifyDataSetChanged()
            delay(320)
            AnimationTools.getInstance().headAddStartAnimation(target,400)

            delay(1400)
            mViewModel.bottomVM.singleShow.value = true
            mViewModel.bottomVM.bottomSingleNoticeShow.value = true
        } }
}
