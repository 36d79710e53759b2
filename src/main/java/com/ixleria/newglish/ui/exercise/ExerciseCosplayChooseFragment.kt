/*
 * Shows the role cards as a two-column grid that does not scroll. Tapping a card stores its index
 * in mViewModel.chooseIndex and navigates to cosplayFragment. When this screen is set up again
 * with a chosen index, initData reads that role's score from shareVM.cosplayFraction, shows it on
 * the card, raises highestScore if it is higher and updates progress. Once showFoward has as many
 * entries as the adapter, the answer is marked with the highest score and the submit button
 * appears. Pressing submit records the answer and moves on.
 */
package com.ixleria.newglish.ui.exercise

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.MultiTypeAdapter
import com.ixleria.newglish.base.AnswerBaseFragment
import com.ixleria.newglish.databinding.ExerciseCosplayChooseFragmentBinding
import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.inteface.ItemObjectOnClickListener
import com.ixleria.newglish.utils.itemdecoration.CosplayChooseItemDedoration
import com.ixleria.newglish.utils.itemdecoration.Dp2Px
import com.ixleria.newglish.viewmodel.ExerciseCosplayChooseVM
import com.ixleria.newglish.viewmodel.item.ExerciseCosplayChooseItem
import androidx.lifecycle.ViewModelProviders

class ExerciseCosplayChooseFragment(): AnswerBaseFragment<ExerciseCosplayChooseFragmentBinding, ExerciseCosplayChooseVM>() {
    /**
     * The factory receives shareVM, so the view model works on the same shared state this fragment
     * reads, such as cosplayFraction.
     */
    override fun getViewModel(): ExerciseCosplayChooseVM = ViewModelProviders.of(this , ExerciseCosplayChooseVM.ExerciseCosplayChooseFactory(shareVM)).get(ExerciseCosplayChooseVM::class.java)
    override fun getBindingVariable(): Int = 36
    override fun getContentViewLayoutID(): Int = R.layout.exercise_cosplay_choose_fragment

    /**
     * This is assigned in initRecy, and initData calls setDatas on it, so initRecy must run before
     * initData.
     */
    lateinit var adatper: MultiTypeAdapter
    lateinit var lm: LinearLayoutManager
    override fun initView() {
        super.initView()
        (activity as ExerciseFragmentActivity).changTtileState(false)
        initRecy()
        mViewModel.initState()
    }

    override fun initData() {
        super.initData()
        // The !! throws if listData holds no value; initResume fills it from getAdapterData.
        val datas = mViewModel.listData.value!!

        // A value of -1 means no card has been tapped; the item click listener sets the index.
        if (mViewModel.chooseIndex!=-1){
            // This is null when cosplayFraction itself is unset.
            val fractionArray = shareVM.cosplayFraction.value?.get(mViewModel.chooseIndex)
            // Shows the returned score whenever one has been recorded for the chosen role.
            if (fractionArray!=null){
                (datas.get(mViewModel.chooseIndex)as ExerciseCosplayChooseItem).showFraction(fractionArray.toString())
                // Keeps the maximum: with a highest score of 60f, a new 75f replaces it, while 50f
                // leaves it unchanged. The !! throws if highestScore is unset.
                if(mViewModel.highestScore.value!! <fractionArray){
                    mViewModel.highestScore.value = fractionArray
                }
                mViewModel.changeAnswerProgress(mViewModel.chooseIndex)
            }
            // Turns off the score animation on every card except the chosen one.
            datas.forEachIndexed{ index: Int, iItem: MultiTypeAdapter.IItem ->
                if (index!=mViewModel.chooseIndex){
                    (iItem as ExerciseCosplayChooseItem).itemFractionAnim.value = false
                }
            }

        }
        adatper.setDatas(datas)
        mViewModel.showFoward.value?.let {
            // With two cards and two showFoward entries, updateAnswerState gets the highest score
            // (0f if it is unset) and submit is shown.
            if (it.size==adatper.datas.size){
                mViewModel.updateAnswerState(mViewModel.highestScore.value?:0f, true)
                mViewModel.showSubmitBtn.value = true
            }
        }

        // The post delays the work until the list has a measured width. For example, 1080px minus
        // 70dp at density 3 (210px) gives (1080 - 210) / 2 = 435px per image, using integer
        // division. notifyDataSetChanged then rebinds the cards so they use that width.
        mViewDataBinding.exerciseCosplayChooseRecyclerview.post {
            // Two columns share the list width minus 70dp of spacing
            mViewModel.itemImageWidth.value = (mViewDataBinding.exerciseCosplayChooseRecyclerview.width - Dp2Px.convert(context!! , 70f))/2
            adatper.notifyDataSetChanged()
        }

    }

    fun initFirstListener(){
        super.initListener()
        mViewModel.itemOnclickListener.value = object : ItemObjectOnClickListener{
            override fun itemClick(view: View?, item: MultiTypeAdapter.IItem?) {
                val bundle = Bundle()
                item as ExerciseCosplayChooseItem
                // Stores the tapped card's position so that initData takes the score branch when
                // the screen is set up again.
                mViewModel.chooseIndex = adatper.findPosition(item)
                bundle.apply {
                    putString("right" , item.role.name)
                    putString("choose" , mViewModel.hashCode().toString())
                    putInt("index" , mViewModel.chooseIndex)
                    putString("name" , item.role.name)
                }
                normalFoward(R.id.cosplayFragment , bundle , null)
            }

        }
        mViewModel.onClickListener.value = object : BaseOnClickListener(){
            // The body is empty, so clicks routed through this listener do nothing here.
            override fun onCheckDoubleClick(view: View?) {
            }

        }
    }
    override fun initListener() {
        super.initListener()
        mViewDataBinding.click = object :BaseOnClickListener(){
            override fun onCheckDoubleClick(view: View?) {
                // The answer is added before foward, so it is recorded before the screen is left.
                mViewModel.addAnswerToList()
                foward(null)
            }

        }
    }
    fun initRecy(){
        adatper = MultiTypeAdapter()
        lm = object : GridLayoutManager(context , 2){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mViewDataBinding.exerciseCosplayChooseRecyclerview.adapter = adatper
        mViewDataBinding.exerciseCosplayChooseRecyclerview.layoutManager = lm
        mViewDataBinding.exerciseCosplayChooseRecyclerview.addItemDecoration(CosplayChooseItemDedoration(context!!))
    }

    /**
     * On each resume, the click listeners are installed again, showFoward is emptied and the card
     * list is rebuilt.
     */
    override fun initResume() {
        super.initResume()
        initFirstListener()
        mViewModel.showFoward.value?.clear()
        mViewModel.listData.value = mViewModel.getAdapterData()
    }
}
