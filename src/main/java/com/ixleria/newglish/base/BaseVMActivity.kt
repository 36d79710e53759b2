/*
 * Activity base that inflates its layout through data binding and binds the view model from
 * getViewModel under getBindingVariable. It then calls initView, initData and initListener in that
 * order.
 */
package com.ixleria.newglish.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel

abstract class BaseVMActivity<T : ViewDataBinding, V : ViewModel> : BaseActivity() {
    lateinit var mBinding: T
    lateinit var mViewModel: V

    abstract fun getBindingVariable(): Int
    abstract fun getViewModel(): V

    override fun onCreate(savedInstanceState: Bundle?) {
        isSetContentView = false
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, getContentViewLayoutID())
        mViewModel = getViewModel()
        mBinding.setVariable(getBindingVariable(), mViewModel)
        // The lifecycle owner lets LiveData in binding expressions update the views.
        // executePendingBindings applies the values before the init hooks run.
        mBinding.setLifecycleOwner(this)
        mBinding.executePendingBindings()
        initView()
        initData()
        initListener()
    }

    open fun initView() = Unit
    open fun initData() = Unit
    open fun initListener() = Unit
}
