/*
 * Holds the state of one exercise screen, built from a Bundle that supplies the section, study and
 * purchase ids, the preview flag and the starting fragment id. The current question is picked out
 * of the parts in classDataBean using partIndex and questionIndex, with out-of-range indexes
 * falling back to the last part or question. submitAnAnswer fills classAnswerBean from that state
 * and listAnswer, then sends it through KooService. On success it advances answeredPart and
 * clickablePart and assigns startPart, whose setter writes answerPart back to the Room database.
 * classDataBean must be loaded before the part, question and progress getters are read.
 */
package com.ixleria.newglish.viewmodel.activity

import android.os.Bundle
import android.util.SparseArray
import com.ixleria.newglish.base.BaseViewModel
import com.ixleria.newglish.bean.ClassAnswerBean
import com.ixleria.newglish.bean.Detail
import com.ixleria.newglish.bean.ResourceDataBean
import com.ixleria.newglish.bean.SubmitClassAnswerReult
import com.ixleria.newglish.bean.room.Object
import com.ixleria.newglish.bean.room.QuestionModel
import com.ixleria.newglish.bean.room.SectionQuestion
import com.ixleria.newglish.nets.KooService
import com.ixleria.newglish.room.ExerciseDataBase
import com.ixleria.newglish.utils.LogUtils
import com.ixleria.newglish.utils.OralEvalSDKTools
import com.ixleria.newglish.viewmodel.ExerciseTitle
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException
import unnamed.CallbackObserver
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ExerciseFragmentVM(var bundle: Bundle,
                         val database: ExerciseDataBase) : BaseViewModel() {
    public var bundleLive = MutableLiveData<Bundle>()
    //当前text的照顾的哪个Part
    var partIndex: Int = 0
    //当前text的照顾哪个小题
    var questionIndex: Int = 0
    var backActivity = false
    var reportBackShowPopwindow: Boolean = false
    //作答的pArt  从0开始做
    var answeredPart = MutableLiveData<Int>()//已答完的part
    //可点击的part
    var clickablePart = MutableLiveData<Int>()


    var fisrtPageID = MutableLiveData<Int>()//通过id加载停留在哪个fragment


    var localResBean = MutableLiveData<Map<String, ResourceDataBean>>()//所有资源文件的本地路径存储

    var classID = MutableLiveData<Int>()
    var isPreview = MutableLiveData<Int>()
    var studyId = MutableLiveData<Long>()
    var userBuyId = MutableLiveData<Long>()

    var classType = MutableLiveData<Int>()  //1 课程， 2 考试， 3 复习，

    var res = MutableLiveData<Map<String, ResourceDataBean>>()

    var classDataBean = MutableLiveData<Object>()

    var dataErrorCloseActivity = MutableLiveData<Boolean>()

    var startAnswerQuestion: Long = 0

    var endAnswerQuestion: Long = 0

    var countDownPageType = 0b1_0000_0000_0001_0000_0000

    var tatolPartNum = 4

    var wrongTimeIndex: Int = 0
    var testCurrentIndex = 0
    var isWarmUp = 0

    var titleModel = ExerciseTitle()


    var cosplayFraction = MutableLiveData<SparseArray<Float>>()

    init {
        answeredPart.value = 0
        isPreview.value = 0
        // answeredPart was set to 0 on the line above, so clickablePart starts at 0; the fallback
        // of 1 applies only if answeredPart were null.
        clickablePart.value = answeredPart.value ?: 1
        titleModel.titleShow.value = true
        titleModel.timeShow.value = false
        // A missing "fragment_id" gives -1, and the cast to Int throws if the bundle holds a value
        // of another type under that key.
        fisrtPageID.value = (bundle.get("fragment_id") ?: -1) as Int
        bundleLive.value = bundle
        cosplayFraction.value = SparseArray()
        classID.value = bundle.getInt("section_id")
        studyId.value = bundle.getLong("study_id")
        userBuyId.value = bundle.getLong("user_buy_id")
        isPreview.value = bundle.getInt("isPreview", 0)
    }

    /**
     * NewInstanceFactory alone can only build ViewModels with no-argument constructors, so this
     * factory passes the bundle and database through; whatever class is requested, it returns an
     * ExerciseFragmentVM cast to T.
     */
    class ExerciseFragmentFactory(var bundle: Bundle,
                                  val database: ExerciseDataBase) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(c: Class<T>): T = ExerciseFragmentVM(bundle, database) as T
    }


    /**
     * An empty part flags dataErrorCloseActivity and returns an empty placeholder rather than
     * throwing. A questionIndex past the end is clamped, so with 5 questions an index of 7 returns
     * question 4.
     */
    val everyQuestionBean: QuestionModel get() {

        if (partQuestionList.isEmpty()) {
            dataErrorCloseActivity.value = true
            return QuestionModel(ArrayList(), SectionQuestion(null, null, null, null, null, 0, null, null, null, 0,
                    ArrayList(), ArrayList(), 0, 0, 0, ArrayList(), null, null, null, null, 0L))
        }
        return partQuestionList.get(if (questionIndex < partQuestionList.size) questionIndex else partQuestionList.size - 1)

    }

    /**
     * A partIndex at or beyond the part count falls back to the last part, and missing data gives
     * an empty list.
     */
    val partQuestionList: List<QuestionModel> get() {

        return if (partIndex < (classDataBean.value?.partVo?.size ?: 0)) classDataBean.value?.partVo?.get(partIndex)?.questionModelList
                ?: ArrayList() else ((classDataBean.value?.partVo?.lastOrNull())?.questionModelList ?: ArrayList())

    }

    /**
     * Reads through everyQuestionBean, so an empty part also sets dataErrorCloseActivity here.
     */
    val pageType: Int get() {
        return everyQuestionBean.sectionQuestion.questionType
    }

    var firstSub = true
    val testID: Int get() {
        // Throws if classID is null; init always sets it, and getInt yields 0 when the key is
        // absent.
        return classID.value!!
    }

    /**
     * Calls success only when isPreview is 1; for any other value nothing happens.
     */
    fun examAndReviewSubAnswer(success: () -> Unit) {
        when (isPreview.value!!) {
            1 -> success.invoke()
        }
    }

    var listAnswer = mutableListOf<Detail>()
    lateinit var classAnswerBean: ClassAnswerBean


    init {
        // These values are only initial; submitAnAnswer overwrites most fields before each
        // submission.
        classAnswerBean = ClassAnswerBean(1,
                java.util.ArrayList(),
                1,
                1,
                1,
                1,
                1,
                1,
                1,
                0)
    }

    fun submitAnAnswer(success: (result: SubmitClassAnswerReult) -> Unit, failed: (errorMessage: String) -> Unit) {
        classAnswerBean.isPreview = isPreview.value!!
        // Code 257 (classType 3) sends the zero-based partIndex, and every other type sends it
        // one-based, so partIndex 0 becomes partNum 1.
        if (classTypeInfo == 257) {
            classAnswerBean.partNum = partIndex
        } else {
            classAnswerBean.partNum = partIndex + 1
        }
        classAnswerBean.sectionId = classID.value ?: 0
        classAnswerBean.studyId = studyId.value ?: 1
        classAnswerBean.userBuyId = userBuyId.value ?: 1
        classAnswerBean.oralEvalNum = OralEvalSDKTools.recordTime
        classAnswerBean.listDetail = listAnswer
        classAnswerBean.sectionType = classType.value ?: 1
        classAnswerBean.quiz = classID.value ?: 0
        // Elapsed whole seconds since startAnswerQuestion, for example 95,400 ms gives 95.
        classAnswerBean.studySecond = ((System.currentTimeMillis() - startAnswerQuestion) / 1000).toInt()
        KooService.submitPartAnswer(classAnswerBean, object : CallbackObserver<SubmitClassAnswerReult>(this) {
            override fun onNext(t: SubmitClassAnswerReult) {
                val meta = t.meta
                when (meta.code) {
                    "0" -> {

                        // The server's firstSub of 0 maps to true here; any other value maps to
                        // false.
                        firstSub = t.`object`.firstSub == 0

                        answeredPart.value = partIndex
                        // With 4 parts, partIndex 1 and answerPart 1, the next index 2 exceeds
                        // answerPart, so clickablePart becomes 2. On the last part (partIndex 3)
                        // it becomes the part count, 4.
                        clickablePart.value = if (partIndex + 1 < classDataBean.value?.partVo!!.size) {
                            if (partIndex + 1 > classDataBean.value!!.answerPart) {
                                classDataBean.value!!.answerPart + 1
                            } else {
                                classDataBean.value!!.answerPart
                            }
                        } else {
                            classDataBean.value?.partVo!!.size
                        }
                        // This assignment runs the startPart setter, which stores the value into
                        // answerPart and persists classDataBean. The answer list and record time
                        // are reset only after a successful submit.
                        startPart = clickablePart.value!!
                        listAnswer.clear()
                        OralEvalSDKTools.recordTime = 0
                        success.invoke(t)
                    }
                    else -> {
                        LogUtils.e(meta.message
                                ?: "")
                        failed.invoke(meta.message ?: "未知错误")
                    }
                }
            }

            // HTTP errors pass the raw error body text to failed; timeouts and other IO errors
            // pass fixed labels.
            override fun onError(e: Throwable) {
                if (e is HttpException) {
                    e.code()
                    failed.invoke(e.response()?.errorBody()?.string() ?: "未知错误")
                } else if (e is SocketTimeoutException) {
                    e.printStackTrace();
                    failed.invoke("timeout")
                } else if (e is IOException) {
                    e.printStackTrace();
                    failed.invoke("IOException")
                } else {
                    failed.invoke("未知错误")
                }
            }
        })
    }


    public val classTypeInfo: Int get() {
        // Null or unknown class types fall back to the same code as type 1.
        return when (classType.value) {
            1 -> 258
            2 -> 256
            3 -> 257
            else -> 258
        }
    }


    var permissionSuccess: (() -> Unit)? = null

    var permissionFailed: (() -> Unit)? = null

    /**
     * Question count of the current part, clamped to the last part; throws if classDataBean or its
     * parts are null.
     */
    val totalProgress: Int get() {
        if (partIndex > (classDataBean.value?.partVo!!.size - 1)) {
            return (classDataBean.value?.partVo!!.get(classDataBean.value?.partVo!!.size - 1)).questionModelList!!.size
        }
        return classDataBean.value?.partVo!!.get(partIndex).questionModelList!!.size
    }

    var startPart: Int get() {
        LogUtils.d("clickablePart.value=${clickablePart.value} " +
                "classDataBean.value?.answerPart=${classDataBean.value?.answerPart} classTypeInfo=${classTypeInfo}")
        // clickablePart wins only when it is greater than answerPart and the type is not 257. For
        // example, clickable 3 and answerPart 2 gives 3, but 2 for type 257.
        return if ((clickablePart.value ?: 0) > (classDataBean.value?.answerPart ?: 0) && classTypeInfo != 257) {
            clickablePart.value ?: 0
        } else {
            classDataBean.value?.answerPart ?: 0
        }
    }

    set(part) {

        // answerPart is updated inside launchUI. A separate IO coroutine then writes the whole
        // classDataBean through updateClassData, re-checking for null when it runs.
        launchUI {
            classDataBean.value?.answerPart = part
            // 另起协程把课程数据写回数据库
            GlobalScope.launch(Dispatchers.IO) {
                if (classDataBean.value != null)
                    database.classDataDao().updateClassData(classDataBean.value!!)
            }

        }

    }

    var permissionBackCode = 119

}
