/*
 * Shows a review report as two lists, one of difficult words and one of items hard to pronounce,
 * and drives the play animations of their entries. initView builds both adapters and copies the
 * navigation arguments into ReviewReportPageVM. initData then waits on a network load and a
 * database LiveData before filling the lists. The click and completion listeners share playback
 * state in the view model: playingWordIndex, playingPronIndex, playingLeftOrRight and currentPlay.
 * A value of -1 in an index means nothing in that list is playing. Because of this, a tap in
 * either list also stops the animation of whatever was playing before.
 */
package com.ixleria.newglish.ui.result

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.MultiTypeAdapter
import com.ixleria.newglish.base.BaseTitleFragment
import com.ixleria.newglish.databinding.ReviewReportPageFragmentBinding
import com.ixleria.newglish.inteface.ItemOnClickListener
import com.ixleria.newglish.inteface.ReviewItemPlayListener
import com.ixleria.newglish.room.ExerciseDataBase
import com.ixleria.newglish.ui.exercise.ExerciseFragmentActivity
import com.ixleria.newglish.utils.MultiClickListener
import com.ixleria.newglish.utils.itemdecoration.ReportWordItemDedoration
import com.ixleria.newglish.utils.rx.RxBus
import com.ixleria.newglish.utils.statusbar.StatusBarHelper
import com.ixleria.newglish.viewmodel.ReviewReportPageVM
import com.ixleria.newglish.viewmodel.item.ReviewReportDiffcultWordsItem
import com.ixleria.newglish.viewmodel.item.ReviewReportDifficultToPronounceItem
import com.ixleria.newglish.widget.TitleBarAlphaChangeHelper
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import com.ixleria.newglish.widget.TitleBar

class ReviewReportPage : BaseTitleFragment<ReviewReportPageFragmentBinding, ReviewReportPageVM>() {
    private lateinit var wordLm: LinearLayoutManager
    private lateinit var pronounceLm: LinearLayoutManager
    /**
     * These adapters are created in initRecyclerview, which initView runs before initData and
     * before any item can be clicked. netDeal and the listeners dereference them, so moving that
     * call later would throw UninitializedPropertyAccessException.
     */
    lateinit var wordAdapter: MultiTypeAdapter
    lateinit var pronounceAdapter: MultiTypeAdapter
    override fun getContentViewLayoutID(): Int = R.layout.review_report_page_fragment
    override fun getViewModel(): ReviewReportPageVM {
        // The view model comes from a factory that receives the exercise database instance.
        // activity!! throws if the fragment is not attached.
        return ViewModelProviders.of(this, ReviewReportPageVM.ReviewReportPageFactory(ExerciseDataBase.getIntance(activity!!)))
                .get(ReviewReportPageVM::class.java)
    }

    override fun getBindingVariable(): Int = 5

    override fun initTitlebar() {
        // The title bar and status bar placeholder are taken from the included title layout. They
        // are assigned before onAfterSetedContentView is called, so that call can work on them.
        titleBar = mViewDataBinding.reviewReportPageTitle.titleBarView
        mStatusBarViewPlaceHolder = mViewDataBinding.reviewReportPageTitle.statusbarPlaceholder
        onAfterSetedContentView()
        // MultiClickListener separates single taps from double taps on the title bar and forwards
        // each to its own handler.
        mViewDataBinding.reviewReportPageTitle.titleBarView.setOnClickListener(object : MultiClickListener() {
            override fun onSingleClick() {
                onTitleSingleClick()
            }

            override fun onDoubleClick() {
                onTitleDoubleClick()
            }
        })
        mViewDataBinding.reviewReportPageTitle.titleBarView.setOnTitleBarClickListener(onTitleClickListener)
    }

    override fun initView() {
        super.initView()
        StatusBarHelper.translucent(activity!!)
        StatusBarHelper.setStatusBarLightMode(activity!!)
        catchBack = true
        // The section list refresh is broadcast on RxBus only when isPreview equals 0.
        if (shareVM.isPreview.value == 0) {
            RxBus.getInstance().send("refrash_section_list")
        }
        (activity as ExerciseFragmentActivity).changeBgColor(R.color.exercise_white_bg)
        (activity as ExerciseFragmentActivity).changTtileState(false)
        initRecyclerview()
        // Missing arguments fall back to these defaults: section 0, preview 0, user buy id 0 and
        // class type 258. With 258 the pronunciation list stays empty, because netDeal fills it
        // only for type 256.
        mViewModel.sectionID = arguments!!.getInt("section_id", 0)
        mViewModel.isPreview = arguments!!.getInt("isPreview", 0)
        mViewModel.userBuyId = arguments!!.getLong("user_buy_id", 0)
        mViewModel.type.value = arguments!!.getInt("class_type", 258)
        initTile()
    }

    fun initTile() {
        initTitlebar()
        titleBar.setTitleText("干得好")
        val title = titleBar.titleView
        // The title starts fully transparent. TitleBarAlphaChangeHelper then changes its alpha as
        // the scroll view moves past the header title.
        title.setAlpha(0.0f)
        titleBar.setTitleTextColor(ContextCompat.getColor(activity!!, R.color.c_494949))
        setTitleMode(TitleBar.MODE_LEFT)
        setTitleLeftIcon(R.drawable.icon_left_callback)
        TitleBarAlphaChangeHelper.handle(titleBar, mViewDataBinding.reviewReportPageScroll, mViewDataBinding.reviewReportPageLongHead.reviewReportHeadTitle,
                object : TitleBarAlphaChangeHelper.OnTitleBarAlphaColorChangeListener {
                    override fun onChange(alpha: Float, color: Int) {
                        // The colour reported by the alpha helper is copied to the status bar
                        // placeholder, so the placeholder follows the title bar as it fades.
                        setStatusBarHolderBackgroundColor(color)
                    }
                })
    }

    override fun initData() {
        super.initData()
        netDeal()

    }

    fun netDeal() {
        showLoadDialog()
        // The network load and the database wait run one after the other inside the view model's
        // coroutine. dataCallBack only ever returns true, so the retry branch is reached only when
        // initNetData returns false.
        mViewModel.launchUI {
            var netFlag = mViewModel.initNetData({}) {}
            var dataFlag = dataCallBack()
            if (netFlag && dataFlag) {
                // WORD: difficult words list, PRON: pronunciation list
                wordAdapter.setDatas(mViewModel.getLiveData(wordAdapter, ReviewReportPageVM.WORD).value!!)
                wordAdapter.notifyDataSetChanged()
                if (mViewModel.type.value == 256) {
                    pronounceAdapter.setDatas(mViewModel.getLiveData(pronounceAdapter, ReviewReportPageVM.PRON).value!!)
                    pronounceAdapter.notifyDataSetChanged()
                }
                hideLoadDialog()
            } else {
                // On failure the loading dialog switches to its retry state. The retry lambda
                // calls netDeal again, which shows the dialog and reloads both sources from the
                // start.
                changeLoadDialogState {
                    netDeal()
                }

            }
        }
    }

    override fun initListener() {
        super.initListener()
        // When playback finishes, currentPlay decides which list gets its animation stopped. The
        // matching index, and for pronunciation items the side as well, is reset to -1 so the next
        // tap counts as a fresh start.
        mViewModel.initPlayListener {
            // WORD: a word item is playing, PRON: a pronunciation item is playing
            when (mViewModel.currentPlay) {
                ReviewReportPageVM.WORD -> if (mViewModel.playingWordIndex != -1) {
                    (wordAdapter.datas[mViewModel.playingWordIndex] as ReviewReportDiffcultWordsItem).stopPlayAnima()
                    wordAdapter.notifyItemChanged(mViewModel.playingWordIndex)
                    mViewModel.playingWordIndex = -1
                }
                ReviewReportPageVM.PRON -> if (mViewModel.playingPronIndex != -1) {
                    (pronounceAdapter.datas[mViewModel.playingPronIndex] as ReviewReportDifficultToPronounceItem).stopPlayAnima()
                    pronounceAdapter.notifyItemChanged(mViewModel.playingPronIndex)
                    mViewModel.playingPronIndex = -1
                    mViewModel.playingLeftOrRight = -1
                }
            }
        }
        // Trace with word 2 playing. A tap on 5 starts the animation on 5, stops it on 2, and sets
        // the index to 5. A second tap on 5 skips the start, stops 5, releases answerPlayer, and
        // leaves the index at -1.
        mViewModel.wordClickListener.value = object : ItemOnClickListener {
            override fun onClick(view: View, position: Int, flag: Boolean) {
                val samePlaying = position == mViewModel.playingWordIndex
                if (position != mViewModel.playingWordIndex) {
                    (wordAdapter.datas[position] as ReviewReportDiffcultWordsItem).startPlayAnima()
                    wordAdapter.notifyItemChanged(position)
                    mViewModel.currentPlay = ReviewReportPageVM.WORD
                }

                if (mViewModel.playingWordIndex != -1) {
                    (wordAdapter.datas[mViewModel.playingWordIndex] as ReviewReportDiffcultWordsItem).stopPlayAnima()
                    wordAdapter.notifyItemChanged(mViewModel.playingWordIndex)
                    mViewModel.playingWordIndex = -1
                }
                // The block above has already reset playingWordIndex to -1, so this check uses the
                // index captured before it. A second tap on a playing word releases the player.
                if (samePlaying) {
                    mViewModel.answerPlayer.release()
                    mViewModel.playingWordIndex = -1
                } else {
                    mViewModel.playingWordIndex = position
                }

                // A word tap also stops any pronunciation animation and clears both pronunciation
                // fields, so only the word state stays set.
                if (mViewModel.playingPronIndex != -1) {
                    (pronounceAdapter.datas[mViewModel.playingPronIndex] as ReviewReportDifficultToPronounceItem).stopPlayAnima()
                    pronounceAdapter.notifyItemChanged(mViewModel.playingPronIndex)
                    mViewModel.playingPronIndex = -1
                    mViewModel.playingLeftOrRight = -1
                }
            }
        }
        mViewModel.pronClickListener.value = object : ReviewItemPlayListener {
            // flag identifies one of two play targets within a pronunciation item. A tap therefore
            // counts as new when either the position or the flag differs from the one that is
            // playing.
            override fun onClick(view: View, position: Int, flag: Int) {
                if (position != mViewModel.playingPronIndex || mViewModel.playingLeftOrRight != flag) {
                    (pronounceAdapter.datas[position] as ReviewReportDifficultToPronounceItem).startPlayAnima(flag)
                    pronounceAdapter.notifyItemChanged(position)
                    mViewModel.currentPlay = ReviewReportPageVM.PRON
                }
                if (mViewModel.playingPronIndex != -1) {
                    (pronounceAdapter.datas[mViewModel.playingPronIndex] as ReviewReportDifficultToPronounceItem).stopPlayAnima(mViewModel.playingLeftOrRight)
                    pronounceAdapter.notifyItemChanged(mViewModel.playingPronIndex)
                }

                // Unlike the word listener, the playing fields are still unchanged at this point.
                // A tap on the exact position and side that is playing therefore releases the
                // player and clears both fields.
                if (mViewModel.playingPronIndex == position && mViewModel.playingLeftOrRight == flag) {
                    mViewModel.answerPlayer.release()
                    mViewModel.playingPronIndex = -1
                    mViewModel.playingLeftOrRight = -1
                } else {
                    mViewModel.playingPronIndex = position
                    mViewModel.playingLeftOrRight = flag
                }

                // A pronunciation tap also stops any word animation, which keeps the two lists
                // from both showing a playing item.
                if (mViewModel.playingWordIndex != -1) {
                    (wordAdapter.datas[mViewModel.playingWordIndex] as ReviewReportDiffcultWordsItem).stopPlayAnima()
                    wordAdapter.notifyItemChanged(mViewModel.playingWordIndex)
                    mViewModel.playingWordIndex = -1
                }
            }
        }
    }


    fun initRecyclerview() {
        wordAdapter = MultiTypeAdapter()
        wordLm = LinearLayoutManager(activity!!)
        mViewDataBinding.reviewReportPageWordList.also {
            it.adapter = wordAdapter
            it.layoutManager = wordLm
            // With no item animator, notifyItemChanged rebinds the row in place and skips the
            // default change animation while play animations switch on and off.
            it.itemAnimator = null
            // The item decoration is added only to the word list. The pronunciation list has none.
            it.addItemDecoration(ReportWordItemDedoration(context!!))
        }
        pronounceAdapter = MultiTypeAdapter()
        pronounceLm = LinearLayoutManager(activity!!)
        mViewDataBinding.reviewReportPagePronounceList.also {
            it.adapter = pronounceAdapter
            it.layoutManager = pronounceLm
            it.itemAnimator = null
        }
    }

    override fun onBackPress() = backDeal()

    override fun onTitleLeftClick() = backDeal()

    fun backDeal() {
        // Pops the back stack to courseMainFragment with inclusive false, so that fragment remains
        // as the visible destination.
        NavHostFragment.findNavController(this).popBackStack(R.id.courseMainFragment, false)
    }

    /**
     * Suspends until the database LiveData first emits, then resumes with true. It never resumes
     * with false, and it resumes only on the first emission: the observer is removed once it has
     * received a value.
     */
    suspend fun dataCallBack() = suspendCancellableCoroutine<Boolean> { coroutine ->
        val liveData = mViewModel.initYunDataBase()
        liveData.observe(this, Observer {
            // Observers are removed before resuming. A later emission would otherwise call resume
            // a second time on the same continuation, which throws IllegalStateException.
            liveData.removeObservers(this)
            mViewModel.dataBaseBeanList = it
            coroutine.resume(true)
        })
    }

}
