/*
 * Backs one right-side row of the cosplay exercise list, holding LiveData for a translation
 * notice, a text play flag and a speaker icon's visibility, play flag and type. A click on the
 * show-translation view flips the notice and refreshes only this row through the adapter. Audio
 * goes through the parent's shared answerPlayer: the row registers its listener, asks the player
 * to play its bean's audio, starts playback once prepared, and on completion resets its flags and
 * reports its own position through the parent's itemChangeFlag.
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

class ExerciseCosplayListRightVM(var bean: EexerciseSituationalDialogueAdapterBean,var adapter: MultiTypeAdapter,
                                 var parent:ExerciseCosplayFragmentVM) : ItemViewModel() {

    var notice= MutableLiveData<String>()
    var showNotice=MutableLiveData<Boolean>()

   var textPlay=MutableLiveData<Boolean>()

    var suonaShow=MutableLiveData<Boolean>()
    var suonaPlay=MutableLiveData<Boolean>()
    var suonaType=MutableLiveData<Int>()

    init {
        
        notice.value="aaaa"
        showNotice.value=false
        textPlay.value=false
        suonaShow.value=false
        suonaPlay.value=false
        suonaType.value=772

        // The listener is published through onClickListener; a click whose view is null returns
        // before any id check.
        onClickListener.value= object : BaseOnClickListener() {
            override fun onCheckDoubleClick(v: View?) {
              var id= v?.id?:return

                if (id==R.id.exercise_situational_dialogue_right_item_showtrans){
                  if (showNotice.value==true){
                      showNotice.value=false
                        notice.value="aaa"
                  }else{
                      showNotice.value=true
                        notice.value="bbb"
                  }

                    // findPosition gives this row's current index, so only this row rebinds to
                    // show the new notice state.
                    adapter.notifyItemChanged(adapter.findPosition(this@ExerciseCosplayListRightVM))
                }

            }
        }


         // Registering in init makes the most recently created row the listener until some row
         // registers again before it plays.
         initPlayerListener()
    }

    override fun getLayout(): Int {
        return R.layout.exercise_cosplay_right_item
    }

    override fun bindListener(holder: MultiTypeAdapter.ItemViewHolder?, position: Int, payloads: MutableList<Any>?) {
        super.bindListener(holder, position, payloads)
    }

     fun initPlayerListener() {
        // setListener on the shared player is called by every row, and again just before a row
        // plays, so the listener of the row that is playing handles the callbacks.
        parent.answerPlayer.setListener(object :AnwerPlayer.PlayerListner{
            override fun onPrepared(mp: MediaPlayer) {
                parent.answerPlayer.start()
            }

            override fun onCompletion(mp: MediaPlayer) {

                textPlay.value=false
                suonaPlay.value=false
                suonaShow.value=false
                suonaType.value=772
                // Posting the position to itemChangeFlag leaves the refresh to the parent rather
                // than calling the adapter here; a row at index 3 posts 3.
                parent.itemChangeFlag.value=adapter.findPosition(this@ExerciseCosplayListRightVM)

            }

            override fun onError(mp: MediaPlayer, what: Int, extra: Int) {
            }

        })
    }

    override fun itemClickListener(view: View) {
        super.itemClickListener(view)
        if (view.id==R.id.exercise_cosplay_right_item_suona){

                initPlayerListener()
                parent.answerPlayer.play(bean?.audio)

        }

    }

    /**
     * Runs the same two steps as the speaker click, for code that plays this row without a click.
     */
    fun playAudio(){
        initPlayerListener()
        parent.answerPlayer.play(bean?.audio)
    }
}
