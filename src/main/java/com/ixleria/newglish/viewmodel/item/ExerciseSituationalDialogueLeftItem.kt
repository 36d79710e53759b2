/*
 * Backs one left-side row of a situational dialogue, with its own AnwerPlayer playing the bean's
 * recording. The first bind plays the recording automatically, and later binds skip it through
 * deduplicationPlay. When playback completes, the player is released, the row fades to alpha 0.1
 * and rebinds, and if the adapter holds fewer than two rows the parent's showSecondItem is called
 * with the adapter. A speaker click replays the recording, and onCleared releases the player.
 */
package com.ixleria.newglish.viewmodel.item

import android.media.MediaPlayer
import android.view.View

import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.MultiTypeAdapter
import com.ixleria.newglish.bean.ExerciseSituationalDialogueLeftBean
import com.ixleria.newglish.viewmodel.ExerciseSituationalDialogueVM
import com.ixleria.newglish.widget.AnwerPlayer

import androidx.lifecycle.MutableLiveData

class ExerciseSituationalDialogueLeftItem(val adapter: MultiTypeAdapter,
                                          var bean: ExerciseSituationalDialogueLeftBean,
                                          var parent:ExerciseSituationalDialogueVM) : ItemViewModel() {
     var suonaPlay=MutableLiveData<Boolean>()
     var suonaEndType=771
     var deduplicationPlay=MutableLiveData<Boolean>()  //因为bindListener会被广播多次，应加筛选
     var itemAlpha=MutableLiveData<Float>()

     var showItem=MutableLiveData<Boolean>()

     var suonaClickable=MutableLiveData<Boolean>()

     /**
      * Each row owns its player, so the release in onCompletion and onCleared affects only this
      * row.
      */
     var answerPlayer= AnwerPlayer()


    init {
        suonaPlay.value=true
        showItem.value=true
        suonaClickable.value=true
        deduplicationPlay.value=true
        itemAlpha.value=1.0f
        initPlayerListener()
    }



    override fun getLayout(): Int {
        return R.layout.exercise_situational_dialogue_left_item
    }

    override fun bindListener(holder: MultiTypeAdapter.ItemViewHolder?, position: Int, payloads: MutableList<Any>?) {
        super.bindListener(holder, position, payloads)
        // The flag is cleared after the first play, so a later bind of the same row, for example
        // after notifyItemChanged from the completion callback, does not replay.
        if (deduplicationPlay.value==true){

            answerPlayer.play(bean.recording?.absolutePath)
            deduplicationPlay.value=false
        }

    }

    override fun itemClickListener(view: View) {
        super.itemClickListener(view)
        if (view.id==R.id.exercise_situational_dialogue_left_item_suona){
            answerPlayer.play(bean.recording?.absolutePath)
            suonaPlay.value=true
            adapter.notifyItemChanged(adapter.findPosition(this))
        }

    }

     fun initPlayerListener() {
        answerPlayer.setListener(object :AnwerPlayer.PlayerListner{
            override fun onPrepared(mp: MediaPlayer) {
                // Playback starts only while suonaPlay is true; completion sets it to false and
                // the speaker click sets it back to true.
                if (suonaPlay.value==true){

                    answerPlayer.start()
                }
            }

            override fun onCompletion(mp: MediaPlayer) {

                answerPlayer.release()
                suonaPlay.value=false
                itemAlpha.value=0.1f
                adapter.notifyItemChanged(adapter.findPosition(this@ExerciseSituationalDialogueLeftItem))
                // With a single row in the adapter, size 1, finishing this recording calls
                // showSecondItem; with two or more rows nothing further is called.
                if (adapter.datas.size<2){
                    parent.showSecondItem(adapter)
                }
            }
            override fun onError(mp: MediaPlayer, what: Int, extra: Int) {
            }

        })
    }

    override fun onCleared() {
        super.onCleared()
        answerPlayer.release()
    }
}
