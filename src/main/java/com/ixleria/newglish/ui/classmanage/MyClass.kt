/*
 * Shows a teacher's profile header and class list, and lets the user switch between teacher and
 * student identity. On data load it fetches the teacher info. Status 2 loads the teacher class
 * list into ClassListAdapter, and status -1 redirects to the teaCerfica screen. The title bar's
 * right icon opens a ClassTecherOrStudent chooser whose callbacks lead into selectIdentify.
 * Student selection goes through getClassInfo(1), which either sends the user to join a class or
 * updates the stored identity and swaps this screen for studentClass. The view model holds the
 * shared teacherInfo, data and finalMargin state these steps read.
 */
package com.ixleria.newglish.ui.classmanage

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.ClassListAdapter
import com.ixleria.newglish.base.BaseClassFragment
import com.ixleria.newglish.databinding.MyClassLayoutBinding
import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.utils.MultiClickListener
import com.ixleria.newglish.utils.PreferencesUtil
import com.ixleria.newglish.utils.animation.AnimationTools
import com.ixleria.newglish.utils.back
import com.ixleria.newglish.utils.statusbar.StatusBarHelper
import com.ixleria.newglish.utils.updataIdentifyType
import com.ixleria.newglish.viewmodel.classmanage.MyClassViewModel
import com.ixleria.newglish.widget.ClassTecherOrStudent
import com.ixleria.newglish.widget.itemdecoration.FinalMarginDivider
import kotlinx.coroutines.launch
import com.ixleria.newglish.widget.TitleBar
import com.ixleria.newglish.utils.CREATE_CLASS_INFO

class MyClass : BaseClassFragment<MyClassLayoutBinding, MyClassViewModel>() {
    override fun getContentViewLayoutID(): Int {
        return R.layout.my_class_layout
    }

    override fun getViewModel(): MyClassViewModel {
        return ViewModelProviders.of(this, MyClassViewModel.MyClassFactory(shareVM))
            .get(MyClassViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return 32
    }

    /**
     * Assigned in initRecyclerview during initView; getClassInfo(2) calls refreshDatas on it, so
     * initView must run before any teacher class result arrives.
     */
    lateinit var adapter: ClassListAdapter
    override fun initView() {
        super.initView()
        initTitlebar()
        initTile()
        initRecyclerview()
    }

    override fun initData() {
        super.initData()
        getTeacherInfo()
        // post defers until the button has been laid out, so its measured height is non-zero when
        // the margin is computed.
        mViewDataBinding.createClassBtn.post {
            mViewModel.viewModelScope.launch {
                // The margin is the button height plus the y38 dimension, e.g. a 120px button and
                // a 40px dimension give 160.
                mViewModel.finalMargin =
                    mViewDataBinding.createClassBtn.height + resources.getDimension(R.dimen.y38)
                        .toInt()
                mViewDataBinding.classListContent.addItemDecoration(
                    FinalMarginDivider(
                        mViewModel.finalMargin
                    )
                )
            }
        }
    }

    fun getTeacherInfo() {
        mViewModel.getTeacherInfo({
            mViewDataBinding.myClassHeadName.text = mViewModel.teacherInfo.teacherName
            mViewDataBinding.myClassHeadInfo.text = mViewModel.teacherInfo.schoolName
            // Only status 2 loads the class list and only -1 redirects; any other status just
            // shows the name and school.
            if (mViewModel.teacherInfo.status == 2) {
                getClassInfo(2)
            } else if (mViewModel.teacherInfo.status == -1) {
                NavHostFragment.findNavController(this).navigate(R.id.teaCerfica, null, AnimationTools.options)
            }
        }, {})
    }

    /**
     * identityType 1 is the student path, which navigates away; 2 is the teacher path, which fills
     * the list here. Any other value does nothing after the request.
     */
    fun getClassInfo(identityType: Int) {
        mViewModel.classInfo(identityType, {
            if (identityType == 1) {
                if (mViewModel.data.`object`!!.toMutableList().size == 0) {
                    // An empty student class list with a stored identity type of 0 goes to
                    // joinClass without updating the identity type.
                    if (PreferencesUtil.getIdentitytype() == 0) {
                        NavHostFragment.findNavController(this).navigate(R.id.joinClass, null, AnimationTools.options)
                    } else {
                        // The identity is written to preferences only in the success callback, so
                        // a failed update leaves the stored type and the current screen unchanged.
                        context?.updataIdentifyType(identityType, {
                            PreferencesUtil.setIdentitytype(identityType)
                            // navigateUp pops this screen before studentClass is pushed, so back
                            // from studentClass does not return here.
                            NavHostFragment.findNavController(this).navigateUp()
                            NavHostFragment.findNavController(this).navigate(
                                R.id.studentClass, null, AnimationTools
                                    .options
                            )
                        }, { code, msg ->

                        })
                    }
                } else {
                    context!!.updataIdentifyType(identityType, {
                        PreferencesUtil.setIdentitytype(identityType)
                        NavHostFragment.findNavController(this).navigateUp()
                        NavHostFragment.findNavController(this).navigate(
                            R.id.studentClass, null, AnimationTools
                                .options
                        )
                    }, { code, msg ->

                    })
                }
            } else if (identityType == 2) {
                val list = mViewModel.data.`object`!!.toMutableList()
                adapter.refreshDatas(list)
                // The empty notice is driven from the refreshed list size, so it turns off again
                // as soon as a non-empty list arrives.
                mViewModel.showEmptyNotice.value = list.size <= 0
            }
        }, {})
    }

    override fun initListener() {
        super.initListener()
        mViewDataBinding.setClick(object : BaseOnClickListener() {
            override fun onCheckDoubleClick(v: View?) {
                when (v?.id) {
                    R.id.teacher_class_info_content -> {
                        // Only statuses 1 and 2 react to the header tap. Status 1 opens teaCerfica
                        // with no arguments, and status 2 passes the current name, mail and school
                        // so that screen can show the existing details.
                        when (mViewModel.teacherInfo.status) {
                            1 -> {
                                NavHostFragment.findNavController(this@MyClass).navigate(
                                    R.id.teaCerfica,
                                    null,
                                    AnimationTools.options
                                )
                            }
                            2 -> {
                                val bundle = Bundle()
                                bundle.putString("name", mViewModel.teacherInfo.teacherName)
                                bundle.putString("mail", mViewModel.teacherInfo.teacherMail)
                                bundle.putString("schoole", mViewModel.teacherInfo.schoolName)
                                NavHostFragment.findNavController(this@MyClass).navigate(
                                    R.id.teaCerfica,
                                    bundle,
                                    AnimationTools.options
                                )
                            }
                        }
                    }
                    R.id.create_class_btn -> {
                        val bundle = Bundle()
                        // The page flag tells createClass which mode to open in; CREATE_CLASS_INFO
                        // is the value used from this screen.
                        bundle.putInt(
                            "create_class_page_flag",
                            CREATE_CLASS_INFO
                        )
                        NavHostFragment.findNavController(this@MyClass).navigate(R.id.createClass, bundle, AnimationTools.options)
                    }
                    R.id.view_course_content -> {
                        NavHostFragment.findNavController(this@MyClass).navigate(R.id.viewCource, null, AnimationTools.options)
                    }
                }
            }
        })

    }

    fun initRecyclerview() {
        adapter = ClassListAdapter(context!!)
        mViewDataBinding.classListContent.adapter = adapter
    }

    fun showChose() {
        val chooserFragment = ClassTecherOrStudent()
        chooserFragment.teacherClick = ::jumpTeacher
        chooserFragment.studentClick = ::jumpStudent
        // Cancelling only leaves this screen when the stored identity type is 0; otherwise the
        // dialog closes and the user stays here.
        chooserFragment.cancleClick = {
            if (PreferencesUtil.getIdentitytype() == 0) {
                // The chooser's own activity is passed to back, so the dialog must still be
                // attached when cancel fires.
                back( NavHostFragment.findNavController(this), true, chooserFragment.activity!!)
            }
        }
        chooserFragment.show(fragmentManager!!, "identity_chose")

    }


    fun jumpTeacher() {
        // A teacher with status -1 has this screen replaced by teaCerfica. Any other status
        // re-fetches teacher info, which reloads the list when the status is 2.
        if (mViewModel.teacherInfo.status == -1) {
            NavHostFragment.findNavController(this).navigateUp()
            NavHostFragment.findNavController(this).navigate(R.id.teaCerfica, null, AnimationTools.options)
        } else {
            selectIdentify(2)
        }

    }

    fun jumpStudent() {
        selectIdentify(1)
    }

    /**
     * Values other than 1 and 2 are ignored.
     */
    fun selectIdentify(type: Int) {
        if (type == 1) {
            getClassInfo(type)
        } else if (type == 2) {
            getTeacherInfo()
        }

    }

    override fun onTitleRightClick() {
        super.onTitleRightClick()
        showChose()
    }

    override fun onTitleLeftClick() {
        back( NavHostFragment.findNavController(this), true, activity!!)
    }

    override fun initTitlebar() {
        // Hands the binding's title bar and status bar placeholder to the base class fields, which
        // the base title helpers such as setTitleMode work on.
        titleBar = mViewDataBinding.baseTitle.titleBarView
        mStatusBarViewPlaceHolder = mViewDataBinding.baseTitle.statusbarPlaceholder
        // MultiClickListener separates single from double taps on the bar and forwards each to the
        // base class handlers.
        mViewDataBinding.baseTitle.titleBarView.setOnClickListener(object : MultiClickListener() {
            override fun onSingleClick() {
                onTitleSingleClick()
            }

            override fun onDoubleClick() {
                onTitleDoubleClick()
            }
        })
        mViewDataBinding.baseTitle.titleBarView.setOnTitleBarClickListener(onTitleClickListener)
    }

    fun initTile() {
        StatusBarHelper.setStatusBarDarkMode(activity!!)
        val titleBarView = mViewDataBinding.baseTitle.titleBarView
        //设置标题
        titleBarView.setTitleText("")
        titleBarView.setRightIcon(R.drawable.icon_more)
        // The title view starts fully transparent, so the header shows only the left and right
        // icons.
        titleBarView.titleView.alpha = 0f
        titleBarView.setTitleTextColor(ContextCompat.getColor(activity!!, R.color.c_494949))

        // The mode flags are ORed so the back and more icons are both shown.
        setTitleMode(TitleBar.MODE_LEFT or TitleBar.MODE_RIGHT)
        setTitleLeftIcon(R.drawable.icon_left_callback)

    }

}
