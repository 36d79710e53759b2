/*
 * Fragment that manages the members of one class. It loads the roster for the class id passed in
 * its arguments and shows it in a list with per-row and select-all check marks. It removes the
 * checked members after a confirmation dialog. A switch mirrors the join type held by the class
 * home view model and writes changes back through the page's own view model, flipping itself back
 * if the update fails. Results from MembaerManageViewModel callbacks are fed into the adapter,
 * which is redrawn after each change.
 */
package com.ixleria.newglish.ui.classmanage

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.MemberManageOldAdapter
import com.ixleria.newglish.base.BaseClassFragment
import com.ixleria.newglish.bean.ClassMatesItemBean
import com.ixleria.newglish.databinding.MemberManagePageBinding
import com.ixleria.newglish.fragment.BasehorizontalDialogFragment
import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.inteface.ItemOnClickListener
import com.ixleria.newglish.utils.ToastUtil
import com.ixleria.newglish.utils.animation.AnimationTools
import com.ixleria.newglish.viewmodel.classmanage.ClassHomeViewModel
import com.ixleria.newglish.viewmodel.classmanage.MembaerManageViewModel
import com.ixleria.newglish.widget.itemdecoration.FinalMarginDivider
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import androidx.lifecycle.ViewModelProviders

class MemberManagePage :
    BaseClassFragment<MemberManagePageBinding, MembaerManageViewModel>() {
    // The class home page's view model, shared through its fragment, so a page the fragment manager
    // re-creates finds it too.
    val homeVM: ClassHomeViewModel by lazy {
        ViewModelProviders.of(requireParentFragment()).get(ClassHomeViewModel::class.java)
    }
    lateinit var adapter: MemberManageOldAdapter
    /**
     * Stays true only while the home view model's join type is neither 0 nor 1 when the view is
     * built; while it is true, the switch listener sends join type 1 even for a checked switch.
     */
    var ifFirst: Boolean = true
    /**
     * Set while the error path of updataClassJoinType flips the switch back, so the listener
     * ignores that change and sends no second update.
     */
    private var revertingSwitch: Boolean = false

    override fun getContentViewLayoutID(): Int {
        return R.layout.member_manage_page
    }

    override fun getViewModel(): MembaerManageViewModel {
        return ViewModelProviders.of(this).get(MembaerManageViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return 41
    }

    override   fun initView() {
        super.initView()
        // Join type 0 shows the switch on and 1 shows it off; any other value, including null,
        // leaves the switch as laid out and ifFirst true.
        if (homeVM.joinType.value == 0) {
            ifFirst=false
            mViewDataBinding.memberOpenSwitch.isChecked = true
        } else if (homeVM.joinType.value == 1) {
            mViewDataBinding.memberOpenSwitch.isChecked = false
            ifFirst=false
        }
        adapter = MemberManageOldAdapter()
        mViewDataBinding.memberList.adapter = adapter
        // Without an item animator, the per-row notifyItemChanged calls redraw rows with no change
        // animation.
        mViewDataBinding.memberList.itemAnimator = null
        mViewDataBinding.memberList.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(activity).color(
                ContextCompat.getColor(
                    context!!,
                    R.color.shallow_divider_color
                )
            )
                .marginResId(R.dimen.x24)
                .sizeResId(R.dimen.x1).build()
        )
        // Reserve space below the last item so the add/delete button does not cover it
        mViewDataBinding.memberList.post {
            mViewModel.viewModelScope.launch {
                // Posting defers this until after layout, when the button's height is known; for
                // example, a 120 px button with y24 resolving to 24 px leaves 144 px under the
                // last row.
                var leaveTotalHeight =
                    mViewDataBinding.memberAddDeleteBtn.height + resources.getDimension(R.dimen.y24)
                        .toInt()
                mViewDataBinding.memberList.addItemDecoration(
                    FinalMarginDivider(
                        leaveTotalHeight
                    )
                )
            }
        }
    }

    override   fun initData() {
        super.initData()
        // Bundle.getLong returns 0 when the key is missing, so the !! only throws when the
        // fragment has no arguments at all.
        mViewModel.classId = arguments?.getLong("classid")!!
        getClassMates(mViewModel.classId)
    }

    /**
     * Fetches the roster; on success the adapter is pointed at the view model's members list and
     * fully redrawn, on failure only the loading dialog is closed. Also called after a removal to
     * refresh the list.
     */
    fun getClassMates(classId: Long) {
        mViewModel.getClassMetes(classId, { classMemberInfoBean ->
            hideLoadDialog()
            adapter.datas = mViewModel.members
            adapter.notifyDataSetChanged()
        }, { errMsg: String? ->
            hideLoadDialog()
        })
    }

    override   fun initListener() {
        super.initListener()
        // A row tap records the new check state both in the view model and on the row's bean, then
        // redraws only that row.
        adapter.itemClick = object : ItemOnClickListener {
            override fun onClick(view: View, position: Int, answer: Boolean) {
                mViewModel.itemChangeChoseStatue(answer, position)
                (adapter.datas[position] as ClassMatesItemBean).chose = answer
                adapter.notifyItemChanged(position)
            }
        }

        mViewDataBinding.click = object : BaseOnClickListener() {
            override fun onCheckDoubleClick(v: View?) {

                when (v?.id) {
                    R.id.member_chose_all -> {
                        if (mViewModel.members.size > 0) {
                            // Comparing with true treats an unset value as false, so the first tap
                            // selects all and each later tap flips the state.
                            mViewModel.memberChoseAll.value = mViewModel.memberChoseAll.value != true
                            mViewModel.changeAllItemStatue(
                                mViewModel.memberChoseAll.value,
                                adapter.datas.toMutableList()
                            )
                            adapter.notifyDataSetChanged()
                        } else {
                            // With an empty roster nothing is toggled and a centered toast is
                            // shown instead.
                            ToastUtil.getInstance().toastInCenter(this@MemberManagePage.context, "无成员可选")

                        }
                    }
                    R.id.member_add_delete_btn -> {
                        // When the add/delete state is not true (false or unset), the button opens
                        // the invitation screen, passing class code, teacher picture, teacher name
                        // and class name from the home view model's class info; otherwise it asks
                        // to remove the checked members.
                        if (mViewModel.memberAddDeleteState.value != true) {
                            var bundle = Bundle()
                            bundle.putString("classcode",homeVM.teacherclassInfoBean.classCode)
                            bundle.putString("teacherhead",homeVM.teacherclassInfoBean.url)
                            bundle.putString("teachername",homeVM.teacherclassInfoBean.teacherName)
                            bundle.putString("classname",homeVM.teacherclassInfoBean.className)

                            NavHostFragment.findNavController(this@MemberManagePage)
                                .navigate(
                                    R.id.classInvitation,
                                    bundle,
                                    AnimationTools.options
                                )
                        } else {
                            showAlter()
                        }
                    }

                    else -> {
                    }
                }
            }
        }
        mViewDataBinding.memberOpenSwitch.setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (revertingSwitch) return
                // A checked switch sends join type 0 and an unchecked one sends 1, the same
                // mapping initView uses to set the switch.
                if (isChecked && !ifFirst) {
                    updataClassJoinType(0, mViewModel.classId)
                } else {
                    updataClassJoinType(1, mViewModel.classId)
                }

            }

        })
    }

    fun showAlter() {
        // Nothing is shown when the view model has no chosen-member list.
        if (mViewModel.memberChoseList == null) return
        var dialog = BasehorizontalDialogFragment()
        if (dialog.isAdded) return
        dialog.setOnClickListener(object : BasehorizontalDialogFragment.OnClickListener {
            override fun onSumitClick() {

            }

            override fun onCancelClick() {
                dialog.dismiss()
            }

            override fun onSureClick() {
                dialog.dismiss()
                var strIng = mViewModel.memberChoseList.toString()
                // The list's text form becomes a comma list: [3, 7, 12] turns into 3, 7, 12 once
                // the first and last characters are dropped, and into 3,7,12 once spaces are
                // removed.
                strIng = strIng.substring(1, strIng.length - 1).replace(" ", "")
                removeStudent(strIng.trim(), mViewModel.classId)
            }

        })
        // The dialog reads its title, message, confirm label, whether to show an input field and a
        // background drawable from these arguments.
        var bundle = Bundle()
        bundle.putString("title", "请确认")
        bundle.putString("content", "您即将把选中的同学从班级中删除，是否确认？")
        bundle.putString("rightbutton", "确定")
        bundle.putBoolean("showEdit",false)
        bundle.putInt("ResId", R.drawable.shape_white_radius18)
        dialog.arguments = bundle
        dialog.show(fragmentManager!!, "BaseVerticalDialogFragment")
    }

    /**
     * On success a toast confirms the opened or closed state. On failure the error is shown and
     * the switch is set back to its state before the tap, with revertingSwitch keeping the
     * listener from reacting.
     */
    fun updataClassJoinType(jonType: Int, classId: Long) {
        mViewModel.updataClassJoinType(jonType, classId, { svb ->
            when (jonType) {
                0 -> {
                    ToastUtil.getInstance().toastInCenter(this.context,resources.getString(R.string.class_open_notice))
                }
                1 -> {
                    ToastUtil.getInstance().toastInCenter(this.context,resources.getString(R.string.class_cloes_notice));
                }
            }
        }, { errMsg: String? ->
            ToastUtil.getInstance().toastInCenter(this.context,errMsg)
            revertingSwitch = true
            when (jonType) {
                0 -> {
                    mViewDataBinding.memberOpenSwitch.isChecked = false
                }
                1 -> {
                    mViewDataBinding.memberOpenSwitch.isChecked =true
                }
            }
            revertingSwitch = false
        })

    }

    fun removeStudent(studentIds: String, classId: Long) {
        // The loading dialog opened here is closed by either callback; a successful removal
        // reloads the roster so the removed members drop out of the list.
        showLoadDialog()
        mViewModel.removeStudent(
            studentIds,
            classId,
            { classMemberInfoBean ->
                hideLoadDialog()
                getClassMates(mViewModel.classId)
            },
            { errMsg: String? ->
                hideLoadDialog()
                ToastUtil.getInstance().toastInCenter(this.context,errMsg)

            }
        )
    }
}
