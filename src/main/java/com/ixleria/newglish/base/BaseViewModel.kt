/*
 * Base view model with a main-thread coroutine scope and an RxJava disposable container. Both are
 * torn down in onCleared, so work started through launchUI or added to mCompositeDisposable ends
 * when the view model is cleared.
 */
package com.ixleria.newglish.base

import com.ixleria.newglish.adapter.MultiTypeAdapter
import com.ixleria.newglish.inteface.BaseOnClickListener
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {
    //UI相关任务用主线程协程
    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    var onClickListener = MutableLiveData<BaseOnClickListener>()//点击事件传递的LiveData
    var showIndex = 0
    var mCompositeDisposable: CompositeDisposable = CompositeDisposable()

    open fun create(adapter: MultiTypeAdapter): MultiTypeAdapter.IItem? {
        return null
    }

    fun launchUI(block: suspend CoroutineScope.() -> Unit) {
        // The try covers only the launch call itself. An exception thrown inside block happens
        // later, inside the coroutine, and is not caught here.
        try {
            uiScope.launch {
                block()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public override fun onCleared() {
        super.onCleared()
        //viewModel销毁，取消协程任务
        try {
            // Disposing the container also disposes any subscription added to it later, and
            // cancelling the job cancels every coroutine started in uiScope.
            mCompositeDisposable.dispose()
            viewModelJob.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
