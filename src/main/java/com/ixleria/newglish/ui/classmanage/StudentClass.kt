/*
 * Screen that works out whether the user acts as a student or a teacher and routes them from
 * there. initView sets up the title bar and class list, then branches on the stored identity type:
 * 0 opens a role chooser, 1 loads the student's classes, and 2 checks the teacher record. The
 * chooser's callbacks go through selectIdentify into getClassInfo, which may fall through to
 * getTeacherInfo. Both paths end in updataIdentifyType, which stores the type only after the
 * remote update succeeds and, for teachers, swaps this screen for myClass.
 */
package com.ixleria.newglish.ui.classmanage

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.StudentClassListAdapter
import com.ixleria.newglish.base.BaseClassFragment
import com.ixleria.newglish.databinding.StudentClassLayoutBinding
import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.utils.MultiClickListener
import com.ixleria.newglish.utils.PreferencesUtil
import com.ixleria.newglish.utils.animation.AnimationTools
import com.ixleria.newglish.utils.back
import com.ixleria.newglish.utils.updataIdentifyType
import com.ixleria.newglish.viewmodel.classmanage.StudentClassViewModel
import com.ixleria.newglish.widget.ClassTecherOrStudent
import com.ixleria.newglish.widget.itemdecoration.FinalMarginDivider
import kotlinx.coroutines.launch
import com.tencent.bugly.crashreport.CrashReport
import com.ixleria.newglish.widget.TitleBar

class StudentClass : BaseClassFragment<StudentClassLayoutBinding, StudentClassViewModel>() {
    override fun getContentViewLayoutID(): Int = R.layout.student_class_layout

    override fun getViewModel(): StudentClassViewModel =
        ViewModelProviders.of(this)[StudentClassViewModel::class.java]

    override fun getBindingVariable(): Int = 22

    /**
     * Assigned in initRecyclerview, which initView runs before any getClassInfo call, so the
     * class-info callbacks can use it.
     */
    lateinit var adapter: StudentClassListAdapter
    override fun initView() {
        super.initView()
        initTitlebar()
        initTile()
        initRecyclerview()
        // Stored values other than 0, 1 or 2 leave the screen with only its title and empty list.
        if ( PreferencesUtil.getIdentitytype()== 0){
            showChose()
        }else if(PreferencesUtil.getIdentitytype()== 1){
            getClassInfo(1)
        }  else if(PreferencesUtil.getIdentitytype()== 2){
            getTeacherInfo(true)
        }
    }

    override fun initData() {
        super.initData()
        // Wait for the button to be laid out so its height is known
        mViewDataBinding.joinClassBtn.post {

            mViewModel.viewModelScope.launch {
                // Bottom spacing under the last item so the join button does not cover it; a 120
                // px button with y38 resolving to 40 px gives 160 px.
                mViewModel.finalMargin=  mViewDataBinding.joinClassBtn.height+resources.getDimension(R.dimen.y38).toInt()
                mViewDataBinding.classListContent.addItemDecoration(FinalMarginDivider(mViewModel.finalMargin))
            }
        }
    }
    /**
     * A teacher record with status -1 is the only result that does not store type 2. With
     * ifShowNotice it reopens the chooser; otherwise it opens teaCerfica. A null response, null
     * object or any other status stores type 2, and the failure callback does nothing.
     */
    fun getTeacherInfo(ifShowNotice:Boolean){
        mViewModel.getTeacherInfo({
            if(it!=null){
                val teacher = it.`object`
                if(teacher!=null){
                    val status = teacher.status
                    if(status==-1){
                        if(ifShowNotice){
                            showChose()
                        }else{
                            try{
                                findNavController().navigate(
                                    R.id.teaCerfica,
                                    null,
                                    AnimationTools.options
                                )
                            }catch (e:Exception){
                                // A navigation failure is reported to Bugly instead of crashing
                                // the screen.
                                CrashReport.postCatchedException(e)
                            }
                        }

                    }else{
                        updataIdentifyType(2)
                    }
                }else{
                    updataIdentifyType(2)
                }
            }else{
                updataIdentifyType(2)
            }

        },{

        })

    }
    fun getClassInfo(identityType:Int){

        // The success callback reads the list from mViewModel.data rather than from a parameter;
        // the !! throws if its object is null.
        mViewModel.classInfo(identityType,{
            if(identityType==1){
                val list = mViewModel.data.`object`!!.toMutableList()
                // A non-empty list stores type 1 and shows the classes, so the empty notice is set
                // to false here. An empty list with stored type 0 opens joinClass. An empty list
                // with stored type 1 changes nothing.
                if (list.size != 0) {
                    updataIdentifyType(1)
                    adapter.refreshDatas(list)
                    mViewModel.showEmptyNotice.value=(list.size<= 0)

                    return@classInfo
                } else if( PreferencesUtil.getIdentitytype()== 0) {
                    findNavController().navigate(R.id.joinClass, null, AnimationTools.options)
                    return@classInfo
                }

            }else{
                // For a teacher the list only serves as a check: no classes leads to
                // getTeacherInfo(false), and any classes store type 2.
                val list = mViewModel.data.`object`!!.toMutableList()
                if(list.size==0){
                    getTeacherInfo(false)
                }else{
                    updataIdentifyType(2)
                }
            }

        }, {

        })
    }
    fun initRecyclerview(){
        // Throws if the fragment is not attached to a context.
        adapter= StudentClassListAdapter(context!!)
        mViewDataBinding.classListContent.apply {
            adapter= this@StudentClass.adapter


        }
    }

   fun showChose(){
       val dialog = ClassTecherOrStudent()
       dialog.teacherClick={
           jumpTeacher()
       }
        dialog.studentClick={
            jumpStudent()
        }
       // Throws if the fragment has no fragment manager.
       dialog.show(fragmentManager!!, "identity_chose")
   }

    fun jumpTeacher(){
        selectIdentify( 2)
    }
    fun jumpStudent(){
        selectIdentify( 1)

    }
    /**
     * Any type other than 2 is handled as a student.
     */
    fun selectIdentify(type: Int){

        if(type==2){
            getClassInfo(2)
        }else{
            getClassInfo(1)
        }

    }



    /**
     * Does nothing without a context. The preference is written only in the success callback, so a
     * failed update keeps the old stored type. For type 2 this fragment is popped before myClass
     * opens, so going back skips it.
     */
    fun updataIdentifyType(type:Int){
        context?.let {
           it.updataIdentifyType( type,{
               PreferencesUtil.setIdentitytype(type)
               if(type==2){
                   findNavController().popBackStack()
                   findNavController().navigate(R.id.myClass, null, AnimationTools.options)
               }

           },{errNo,msg->
           })
        }}
    override fun onTitleRightClick() {
        super.onTitleRightClick()
        // The right title icon reopens the chooser, so the user can switch roles.
        showChose()
    }
    override fun onTitleLeftClick() {
        back(findNavController(), true, this.activity!!)
    }
    override fun initListener() {
        super.initListener()
        mViewDataBinding.click = object : BaseOnClickListener() {
            override fun onCheckDoubleClick(v: View?) {
                // A null view returns without acting.
                when(v?.id?:return){
                    R.id.join_class_btn->{
                        findNavController().navigate(R.id.joinClass, null, AnimationTools.options)

                    }
                }
            }

        }

    }

    /**
     * Points the base class's title bar and status-bar placeholder at this layout's included
     * title, and routes single and double taps to the base handlers.
     */
    override fun initTitlebar() {
        titleBar = mViewDataBinding.baseTitle.titleBarView
        mStatusBarViewPlaceHolder = mViewDataBinding.baseTitle.statusbarPlaceholder
        mViewDataBinding.baseTitle.titleBarView.setOnClickListener(object :MultiClickListener(){
            override fun onSingleClick() {
                onTitleSingleClick()
            }
            override fun onDoubleClick() {
                onTitleDoubleClick()
            }
        })

        mViewDataBinding.baseTitle.titleBarView.setOnTitleBarClickListener(onTitleClickListener)
    }
    fun initTile(){
        mViewDataBinding.baseTitle.titleBarView.setTitleText("")
        mViewDataBinding.baseTitle.titleBarView.setRightIcon(R.drawable.icon_more)
        // The title starts fully transparent and with empty text.
        mViewDataBinding.baseTitle.titleBarView.getTitleView().alpha=0f
        mViewDataBinding.baseTitle.titleBarView.setTitleTextColor(ContextCompat.getColor(activity!!, R.color.c_494949))
        setTitleMode(TitleBar.MODE_LEFT or TitleBar.MODE_RIGHT)
        setTitleLeftIcon(R.drawable.icon_left_callback)
    }
}
