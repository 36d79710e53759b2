/*
 * Runs item adds in two phases. animateAdd only offsets and hides the view and queues its holder
 * in pendingAdds. runPendingAnimations then moves the queue to runningAdds and starts one view
 * animation per item. isRunning counts both lists, so the animator reports itself finished only
 * after the last add ends. endAnimation and endAnimations settle queued adds at once and cancel
 * running ones, whose listener restores the view and reports the add finished.
 */
package com.ixleria.newglish.manager.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * Item animator whose added items rise into place from getMoveY() pixels below, fading in over
 * the add duration; removes, moves and changes animate as in DefaultItemAnimator.
 */
open class DownToUpItemAnimator : DefaultItemAnimator() {
    private val pendingAdds = ArrayList<RecyclerView.ViewHolder>()
    private val runningAdds = ArrayList<RecyclerView.ViewHolder>()

    /**
     * How far below its place an added item starts, in pixels.
     */
    open fun getMoveY(): Float = 0f

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        // Any animation left on a recycled holder is ended first, so its old offset and alpha
        // don't carry into this add.
        endAnimation(holder)
        holder.itemView.translationY = getMoveY()
        holder.itemView.alpha = 0f
        pendingAdds.add(holder)
        return true
    }

    override fun runPendingAnimations() {
        super.runPendingAnimations()
        // The queue is copied and cleared before the loop, so the loop works on a list that
        // nothing else changes.
        val adds = ArrayList(pendingAdds)
        pendingAdds.clear()
        for (holder in adds) {
            val view = holder.itemView
            runningAdds.add(holder)
            view.animate().translationY(0f).alpha(1f).setDuration(addDuration)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            dispatchAddStarting(holder)
                        }

                        // After a cancel, Android still calls onAnimationEnd, so this only puts
                        // the view at rest and leaves the bookkeeping to onAnimationEnd.
                        override fun onAnimationCancel(animation: Animator) {
                            view.translationY = 0f
                            view.alpha = 1f
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // The listener is cleared because the view's animator keeps it for
                            // later animate() calls on the same view, such as the inherited remove
                            // or move animations.
                            view.animate().setListener(null)
                            runningAdds.remove(holder)
                            dispatchAddFinished(holder)
                            // Only the last add to finish, with nothing left in the superclass,
                            // reports that all animations have finished.
                            if (!isRunning()) dispatchAnimationsFinished()
                        }
                    }).start()
        }
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        item.itemView.animate().cancel()
        // A holder still in the queue never started, so it is reset and reported here. A running
        // holder is reported through its listener after the cancel above.
        if (pendingAdds.remove(item)) {
            item.itemView.translationY = 0f
            item.itemView.alpha = 1f
            dispatchAddFinished(item)
        }
        super.endAnimation(item)
    }

    override fun endAnimations() {
        for (holder in ArrayList(pendingAdds)) {
            holder.itemView.translationY = 0f
            holder.itemView.alpha = 1f
            dispatchAddFinished(holder)
        }
        pendingAdds.clear()
        for (holder in ArrayList(runningAdds)) {
            holder.itemView.animate().cancel()
        }
        super.endAnimations()
    }

    override fun isRunning(): Boolean {
        return pendingAdds.isNotEmpty() || runningAdds.isNotEmpty() || super.isRunning()
    }
}
