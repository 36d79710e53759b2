/*
 * Backs a role-choosing exercise. initState resets the submit flag, score, image width and notice,
 * and copies the current question from the shared ExerciseFragmentVM. getAdapterData then maps
 * that question's role list into list items, and changeAnswerProgress records answered indices in
 * the showFoward set. The nested factory passes the parent ViewModel into the constructor.
 */
package com.ixleria.newglish.viewmodel

import com.ixleria.newglish.adapter.MultiTypeAdapter
import com.ixleria.newglish.base.BaseExerciseViewModel
import com.ixleria.newglish.inteface.ItemObjectOnClickListener
import com.ixleria.newglish.viewmodel.activity.ExerciseFragmentVM
import com.ixleria.newglish.viewmodel.item.ExerciseCosplayChooseItem
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ExerciseCosplayChooseVM(val baseViewModel:ExerciseFragmentVM): BaseExerciseViewModel(baseViewModel){

    var titleNotice = MutableLiveData<String>()
    var showFoward = MutableLiveData<MutableSet<Int>>()
    var highestScore = MutableLiveData<Float>()
    var listData = MutableLiveData<List<MultiTypeAdapter.IItem>>()
    var itemImageWidth = MutableLiveData<Int>()
    var itemOnclickListener = MutableLiveData<ItemObjectOnClickListener>()
    var chooseIndex = -1
    var showSubmitBtn= MutableLiveData<Boolean>()

    init {
        // The set is created here so the non-null assertion in changeAnswerProgress never meets a
        // null value.
        showFoward.value = mutableSetOf()
    }

    override fun initState() {
        super.initState()
        showSubmitBtn.value = false
        highestScore.value = 0f
       // bean must be set here before getAdapterData runs, and that method throws if roleList is
       // null.
       bean = baseViewModel.everyQuestionBean
        itemImageWidth.value = 75
        titleNotice.value = "请选择角色"
    }

     fun getAdapterData (): List<MultiTypeAdapter.IItem>{
        return bean.sectionQuestion.roleList!!.map{
            ExerciseCosplayChooseItem(it,baseViewModel,this)
        }
    }

    fun changeAnswerProgress(index: Int){
        // Changes the set in place without setValue, so observers of showFoward are not notified;
        // adding a repeated index changes nothing.
        showFoward.value!!.add(index)
    }

    class ExerciseCosplayChooseFactory(val baseViewModel: ExerciseFragmentVM): ViewModelProvider.NewInstanceFactory(){
        override fun <T : ViewModel> create(c: Class<T>): T {
            return ExerciseCosplayChooseVM(baseViewModel) as T
        }
    }
}
