/*
 * Left-side dialogue row in the cosplay exercise that plays its bean's audio through the parent's
 * shared answerPlayer. A tap on the speaker view marks the row as playing, registers this row's
 * listener on the player and starts the audio. When playback completes, the listener resets the
 * four flags, reports the row's position through parent.itemChangeFlag and refreshes that row. A
 * listener is registered at init and again on each tap, so the row tapped last receives the
 * completion callback.
 */
package com.ixleria.newglish.viewmodel.item

import android.media.MediaPlayer
import android.view.View
import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.MultiTypeAdapter
import com.ixleria.newglish.bean.EexerciseSituationalDialogueAdapterBean
import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.viewmodel.ExerciseCosplayFragmentVM
import com.ixleria.newglish.widget.AnwerPlayer
import androidx.lifecycle.MutableLiveData

class ExerciseCosplayListLeftVM(
    var bean: EexerciseSituationalDialogueAdapterBean?,
    var adapter: MultiTypeAdapter,
    var parent: ExerciseCosplayFragmentVM,
    var offset: Boolean = false
) : ItemViewModel() {

    override fun getLayout() = R.layout.exercise_cosplay_left_item

    var textPlay = MutableLiveData<Boolean>()
    var suonaPlay = MutableLiveData<Boolean>()
    var suonaShow = MutableLiveData<Boolean>()
    var suonaType = MutableLiveData<Int>()

    init {
        textPlay.value = false
        suonaPlay.value = false
        suonaShow.value = false
        // onCompletion writes back this same suonaType, which returns the row to its initial
        // state.
        suonaType.value = 772
        onClickListener.value = object : BaseOnClickListener() {
            override fun onCheckDoubleClick(v: View?) {
                when (v?.id) {
                    R.id.exercise_cosplay_lfet_item_suona -> {

                    }
                }
            }
        }
        initPlayerListener()
    }

    fun initPlayerListener() {
        // The player is shared through the parent. Each new item replaces the listener, so only
        // the item that registered most recently receives these callbacks.
        parent.answerPlayer.setListener(object : AnwerPlayer.PlayerListner {
            override fun onPrepared(mp: MediaPlayer) {
                // Playback starts from this callback once the player reports it is prepared.
                parent.answerPlayer.start()
            }

            override fun onCompletion(mp: MediaPlayer) {
                textPlay.value = false
                suonaPlay.value = false
                suonaShow.value = false
                suonaType.value = 772
                // The position is looked up when playback completes, so the parent flag and the
                // adapter refresh both use the row's current index.
                parent.itemChangeFlag.value = adapter.findPosition(this@ExerciseCosplayListLeftVM)
                adapter.notifyItemChanged(adapter.findPosition(this@ExerciseCosplayListLeftVM))
            }

            override fun onError(mp: MediaPlayer, what: Int, extra: Int) {

            }
        })
    }

    override fun itemClickCheckListener(view: View) {
        super.itemClickListener(view)
        when (view.id) {
            R.id.exercise_cosplay_lfet_item_suona -> {
                suonaPlay.value = true
                // Registering again before play makes this row the receiver of callbacks for the
                // audio it starts, even if another row registered later at init.
                initPlayerListener()
                parent.answerPlayer.play(bean?.audio)
                adapter.notifyItemChanged(adapter.findPosition(this))
            }
        }
    }

    /**
     * This method neither sets suonaPlay nor registers a listener, so completion callbacks go to
     * whichever row registered last.
     */
    fun playAudio() {
        parent.answerPlayer.play(bean?.audio)
    }
}
