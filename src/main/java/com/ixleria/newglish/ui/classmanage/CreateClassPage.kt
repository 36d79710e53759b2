/*
 * Runs a form screen that either creates a teacher's class or edits an existing one, depending on
 * the page flag passed in its arguments. The name, level, member count and avatar inputs each add
 * or remove a numeric index in the view model's changeHashSet, and reposting that set to
 * changeItems drives the submit button state. An avatar comes from the camera or the album, passes
 * through the system crop activity into a local file and is then uploaded. On submit, the create
 * flow first shows a confirmation dialog whose confirm button calls createTeacher, and every other
 * flag goes straight to updateClassInfo. Both requests build a string map from the form and
 * navigate up on success.
 */
package com.ixleria.newglish.ui.classmanage

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.navigation.fragment.NavHostFragment

import com.ixleria.newglish.R
import com.ixleria.newglish.base.BaseClassFragment
import com.ixleria.newglish.bean.ConfirmClassBean
import com.ixleria.newglish.bean.TeacherClassInfoObject
import com.ixleria.newglish.databinding.CreateClassLayoutBinding
import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.ui.exercise.ExerciseFragmentActivity
import com.ixleria.newglish.utils.LogUtils
import com.ixleria.newglish.utils.MultiClickListener
import com.ixleria.newglish.utils.ToastUtil
import com.ixleria.newglish.utils.createFile
import com.ixleria.newglish.utils.getImageUri
import com.ixleria.newglish.utils.getSaveUri
import com.ixleria.newglish.utils.hideKeyboard
import com.ixleria.newglish.utils.initPicker
import com.ixleria.newglish.utils.mCameraUri
import com.ixleria.newglish.viewmodel.classmanage.CreateClassViewModel
import com.ixleria.newglish.widget.ClassOptionsPickerBuilder
import com.ixleria.newglish.widget.ClassOptionsPickerView
import com.ixleria.newglish.widget.ClassTecherOrStudent
import com.ixleria.newglish.widget.ClassTimePickerView
import com.ixleria.newglish.widget.ConfirmClassInformation

import java.io.File
import java.util.Calendar
import java.util.Date

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import unnamed.OnOptionsSelectListener
import androidx.lifecycle.ViewModelProviders
import com.ixleria.newglish.widget.TitleBar
import com.ixleria.newglish.utils.CAMERA_REQUEST_CODE
import com.ixleria.newglish.utils.CREATE_CLASS_INFO
import com.ixleria.newglish.utils.MODIFY_CLASS_INFO
import com.ixleria.newglish.utils.REQUEST_IMAGE_GET

/**
 * Fragment on the exercise activity's navigation graph; several lateinit fields below are assigned
 * only by user actions, so the listeners guard or sequence their use.
 */
class CreateClassPage : BaseClassFragment<CreateClassLayoutBinding, CreateClassViewModel>() {
    // 自定义弹出框
    private lateinit var custom: ClassOptionsPickerView<String>

    /**
     * Built in initView with the current time as its initial value and shown from the start-time
     * image.
     */
    private lateinit var startPick: ClassTimePickerView

    /**
     * Assigned only inside the start picker's callback, so it stays uninitialized until a start
     * date is picked; choseStartTime keeps the end-time click from touching it earlier.
     */
    private lateinit var endPick: ClassTimePickerView

    //记录课程开始时间是否选择，避免结束时间优先于开始时间
    private var choseStartTime = false

    /**
     * Set by takePicture just before the camera launches and read back when CAMERA_REQUEST_CODE
     * returns, to hand the photo to the crop step.
     */
    private lateinit var photoUri: Uri

    /**
     * File Uri of cropFile, given to the crop activity as its output target.
     */
    private lateinit var cropUri: Uri

    /**
     * Null until the first crop starts; the crop result branch reads it with !! and the confirm
     * dialog falls back to an empty path when it is null.
     */
    private var cropFile: File? = null

    //确认信息弹窗
    val dialog = ConfirmClassInformation()

    override fun initView() {
        super.initView()
        initTitlebar()
        initTile()
        (activity as ExerciseFragmentActivity).mViewModel
        // Creates the level picker that getLevelList's success callback fills, so it has to exist
        // before that callback runs.
        setLessionLevel()
        //初始化时间选项空间
        var date = Date(System.currentTimeMillis())
        val startCalendar: Calendar = Calendar.getInstance()
        startCalendar.time = date
        // The start picker starts at today; each pick updates the start time and rebuilds the end
        // picker from the chosen date.
        startPick = initPicker(context!!,resources.getString(R.string.ceate_class_time_hint),startCalendar,null){
            mViewModel.updateStartTime(it)
            // Clears any earlier end date, since it may now come before the new start.
            mViewModel.lessionEnd.value = ""
            val endCalendar: Calendar = Calendar.getInstance()
            endCalendar.time = it
            //结束时间默认比开始时间一个月
            endCalendar.add(Calendar.DATE, 29)
            endPick = initPicker(context!!,resources.getString(R.string.ceate_class_end_time_hint),endCalendar,null){
                mViewModel.updateEndTime(it)
            }
            // Unlocks the end-time click handler now that endPick exists.
            choseStartTime = true
        }
    }

    override fun getContentViewLayoutID(): Int = R.layout.create_class_layout

    override fun getViewModel(): CreateClassViewModel {
        return ViewModelProviders.of(this).get(CreateClassViewModel::class.java)
    }

    override fun getBindingVariable(): Int = 38

    override fun initData() {
        super.initData()
        //页面标识
        mViewModel.pageFlag.value = arguments?.getInt("create_class_page_flag")
        getLevelList()
        // The title is requested only after the flag is stored and the level list request has
        // started.
        changeTitleName(mViewModel.getTileName(context!!))

        mViewModel.pageFlag.value?.let{
            when (it) {
                // 修改已有班级信息
                MODIFY_CLASS_INFO -> {
                    // In edit mode the parcelable is required (the !! throws without it), and it
                    // must be stored before modifyClassInfo runs and before updateClassInfo reads
                    // its id.
                    mViewModel.teacherClassInfo = arguments?.getParcelable<TeacherClassInfoObject>("teacherinfobean")!!
                    mViewModel.modifyClassInfo()
                }
                else -> {
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        // BaseOnClickListener delivers clicks through onCheckDoubleClick, and the view id picks
        // the action.
        mViewDataBinding.setClick(object : BaseOnClickListener() {
            override fun onCheckDoubleClick(v: View?) {
                when (v?.id) {
                    R.id.create_class_level_image -> {
                        hideKeyboard(context!!,v)
                        custom.show()
                    }
                    R.id.create_class_time_image -> {
                        hideKeyboard(context!!,v)
                        startPick.show()
                    }
                    R.id.create_class_end_time_image -> {
                        hideKeyboard(context!!,v)
                        // Shows a notice instead of the end picker until a start date has been
                        // chosen.
                        if (choseStartTime) {
                            endPick.show()
                        } else {
                            ToastUtil.getInstance().toastInCenter(context,resources.getString(R.string.chose_start_time_notice))
                        }
                    }
                    R.id.create_class_head_value -> {
                        hideKeyboard(context!!,v)
                        // Asks the activity for camera and storage permissions; the activity view
                        // model's permissionSuccess, set further down, then opens the photo source
                        // chooser.
                        requestPerm()
                    }
                    R.id.create_class_submit -> {
                        mViewModel.pageFlag.value?.let{
                            // 新建班级时先确认信息
                            if (it == CREATE_CLASS_INFO) {
                                showConfirmDialog()
                                // Returns from onCheckDoubleClick, so create mode never reaches
                                // updateClassInfo here; the dialog's confirm button calls
                                // createTeacher instead.
                                return
                            }
                        }
                        updateClassInfo()
                    }
                }
            }
        })

        //班级名称
        mViewDataBinding.createClassNameValue.addTextChangedListener(object : TextWatcher {
            // Index 1 marks the name as filled; reposting the same set to changeItems is what
            // makes the observer re-evaluate the submit button.
            override fun afterTextChanged(s: Editable?) {
                if (mViewDataBinding.createClassNameValue.text.isEmpty()) {
                    mViewModel.changeHashSet.remove(1)
                } else {
                    mViewModel.changeHashSet.add(1)
                }
                mViewModel.changeItems.value = mViewModel.changeHashSet
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        //班级人数
        mViewDataBinding.createClassMemberValue.addTextChangedListener(object : TextWatcher{
            // Index 5 tracks the member count the same way index 1 tracks the name.
            override fun afterTextChanged(s: Editable?) {
                if (mViewDataBinding.createClassMemberValue.text.isEmpty()) {
                    mViewModel.changeHashSet.remove(5)
                } else {
                    mViewModel.changeHashSet.add(5)
                    //当人数超过100则提示
                    if (mViewDataBinding.createClassMemberValue.text.toString().toInt() > 100) {
                        mViewDataBinding.createClassMemberValue.setText("100")
                        ToastUtil.getInstance().toastInCenter(context,resources.getString(R.string.create_class_member_notice))
                    }
                }
                mViewModel.changeItems.value = mViewModel.changeHashSet
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        //选择图片
        (activity as ExerciseFragmentActivity).mViewModel.permissionSuccess = {
            showPhotoChose()
        }
        (activity as ExerciseFragmentActivity).mViewModel.permissionFailed = {

        }

        //观察按钮变化
        mViewModel.changeItems.observe(this, object : Observer<HashSet<Int>?>{
            // Every change in filled fields is passed on to the view model, which decides the
            // submit button state from the index set.
            override fun onChanged(t: HashSet<Int>?) {
                mViewModel.changeSubmitBtnStatue(t!!)
            }
        })
    }

    /**
     * Requests the level names from the view model and, on success, loads levelListData into the
     * picker; the failure callback does nothing.
     */
    fun getLevelList() {
        mViewModel.getLevelList({
            custom.setPicker(mViewModel.levelListData)
        },{

        })
    }

    fun setLessionLevel() {
        resources.getStringArray(R.array.cource_list)
        //创建选项选择器
        custom = ClassOptionsPickerBuilder(context!!, object : OnOptionsSelectListener {
            override fun onOptionsSelect(
                option1: Int,
                option2: Int,
                options3: Int,
                v: View?
            ) {
                // Index 2 marks the level as chosen.
                mViewModel.changeHashSet.add(2)
                mViewModel.changeItems.value = mViewModel.changeHashSet

                // option1 is the row index in levelListData, so the picked string becomes
                // lessionLevel.
                mViewModel.lessionLevel.value = mViewModel.levelListData[option1]
            }
        }).apply {
            // Styles the picker and preselects the first row.
            setTitleText(resources.getString(R.string.chose_class_level_text))
            setItemVisibleCount(5)
            setTitleSize(13)
            setTitleColor(ContextCompat.getColor(context!!,R.color.course_main_subtitle))
            setContentTextSize(20)
            setSubmitText(resources.getString(R.string.btn_close_config))
            setSubmitColor(ContextCompat.getColor(context!!,R.color.dialog_cancel_blue))
            setSubCalSize(13)
            setDividerColor(Color.GRAY)
            setTextColorCenter(ContextCompat.getColor(context!!,R.color.course_main_title))
            setSelectOptions(0)
            setTypeface(ResourcesCompat.getFont(context!!,R.font.fzy3jw))
        }.build<String>()
    }

    /**
     * 向activity请求权限，成功后showPhotoChose被调用
     */
    fun requestPerm() {
        (activity as ExerciseFragmentActivity).requestPermission(arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled camera, album or crop results are ignored and leave the current avatar and set
        // unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // 裁剪完成
            31 -> {
                // Crop result: the output was written to cropFile, so it is decoded from disk,
                // marked as index 0 and uploaded.
                mViewDataBinding.createClassHeadValue.setImageBitmap(BitmapFactory.decodeFile(cropFile!!.absolutePath))
                mViewModel.changeHashSet.add(0)
                mViewModel.changeItems.value = mViewModel.changeHashSet

                upLoadPic(cropFile!!)
            }
            // 相册选择返回
            REQUEST_IMAGE_GET -> {
                // Album result: the picked image Uri is taken from the returned intent (data must
                // be non-null) and sent to cropping.
                startPhotoZoom(getImageUri(context!!, data!!))
            }
            // 拍照返回
            CAMERA_REQUEST_CODE -> {
                // Camera result: the photo was written to photoUri, which is sent to cropping.
                startPhotoZoom(photoUri)
            }
        }
    }

    /**
     * 上传图片文件
     */
    fun upLoadPic(pic: File) {
        // Sends the crop file as multipart field "file" with file name "image.png" and media type
        // "image/jpg".
        val photoPart = MultipartBody.Part.createFormData(
            "file", "image.png",
            RequestBody.create(MediaType.parse("image/jpg"), pic)
        )
        // Upload callbacks are empty; createTeacher and updateClassInfo later read the image path
        // from mViewModel.imgPath.
        mViewModel.upLoadPic(photoPart,0,{

        },{

        })
    }

    /**
     * 点击头像后弹出的选择窗口
     */
    fun showPhotoChose() {
        val title = resources.getString(R.string.upload_vatar_title)
        val teacherStr = resources.getString(R.string.select_from_album)
        val studentStr = resources.getString(R.string.take_a_picture)
        // The first item (teacherClick) opens the album and the second (studentClick) opens the
        // camera.
        val typeDialog = ClassTecherOrStudent()
        typeDialog.apply {
            titleStr = title
            firtItemStr = teacherStr
            secItemStr = studentStr
            teacherClick = { albumSelection() }
            studentClick = { takePicture() }
        }
        typeDialog.show(fragmentManager!!, "identity_chose")
    }

    /**
     * 拍照并返回
     */
    fun takePicture() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The camera is launched only if some app handles the capture intent; otherwise the click
        // does nothing.
        if (intent.resolveActivity(context!!.packageManager)!=null) {
            photoUri = getSaveUri(context!!)!!
            // Also stored in the shared mCameraUri from the utils package.
            mCameraUri = photoUri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            // Lets the camera app write into the Uri returned by getSaveUri.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            startActivityForResult(intent, CAMERA_REQUEST_CODE)
        }
    }

    /**
     * 在相册中选择照片
     */
    fun albumSelection() {
        // 选择图库图片
        val intent = Intent(
            Intent.ACTION_PICK
        )
        intent.type = "image/*"
        // Without an app that can pick images, a toast is shown instead.
        if (intent.resolveActivity(context!!.packageManager) != null) {
            startActivityForResult(intent, REQUEST_IMAGE_GET)
        } else {
            android.widget.Toast.makeText(context, "未找到图片查看器", android.widget.Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 裁剪图片方法实现
     * @param uri
     */
    fun startPhotoZoom(uri: Uri?) {
        LogUtils.d("Uri = $uri")

        /**
         * 删除上一次截的图片
         */
        cropFile = createFile(context!!,"crop.jpg")
        try {
            if (cropFile != null && cropFile!!.exists()) {
                cropFile!!.delete()
                LogUtils.d(cropFile.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        cropUri = Uri.fromFile(cropFile)

        val intent = Intent("com.android.camera.action.CROP")//打开系统自带的裁剪图片的intent
        // From Android N on, the crop activity also gets read access to the source Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        intent.setDataAndType(uri, "image/*")
        intent.putExtra("crop", "true")
        // crop=true是设置在开启的Intent中设置显示的VIEW可裁剪
        if (Build.MANUFACTURER == "HUAWEI") { // 华为手机使用单独的宽高比
            intent.putExtra("aspectX", 9998)
            intent.putExtra("aspectY", 9999)
        } else { //其他手机设置
            intent.putExtra("aspectX", 1)
            intent.putExtra("aspectY", 1)
        }

        // Asks the crop activity for a 150 by 150 output.
        intent.putExtra("outputX", 150)//输出X
        intent.putExtra("outputY", 150)//输出Y
        intent.putExtra("scale", true)
        // The result is not returned in the intent, so onActivityResult reads the image from
        // cropFile.
        intent.putExtra("return-data", false)
        LogUtils.d("cropUri = $cropUri")
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        intent.putExtra("noFaceDetection", true)
        // Request code 31 matches the crop branch in onActivityResult.
        startActivityForResult(intent, 31)
    }

    /**
     * 弹出确定信息
     */
    fun showConfirmDialog() {
        if (dialog.isAdded) return

        dialog.apply {
            setTitle(this@CreateClassPage.resources.getString(R.string.cofirm_class_dialog_title))
            setleftText(this@CreateClassPage.resources.getString(R.string.modify_text))
            setRightText(this@CreateClassPage.resources.getString(R.string.pay_sure))
            backDismiss = false
            // Fills the summary from the current field text, with the avatar path empty when
            // nothing was cropped and lessionHead empty when null.
            data = (ConfirmClassBean(
                cropFile?.absolutePath?:"",
                mViewDataBinding.createClassNameValue.text.toString(),
                mViewDataBinding.createClassLevelValue.text.toString(),
                mViewDataBinding.createClassTimeValue.text.toString(),
                mViewDataBinding.createClassEndTimeValue.text.toString(),
                mViewDataBinding.createClassMemberValue.text.toString(),
                mViewModel.lessionHead.value?: ""))
            // The left button only closes the dialog so the user can keep editing.
            setLeftClickListener(object : BaseOnClickListener(){
                override fun onCheckDoubleClick(v: View?) {
                    dismiss()
                }

            })
            // Confirming sends the create request; the dialog is closed only when that request
            // succeeds.
            setRightClickListener(object  : BaseOnClickListener(){
                override fun onCheckDoubleClick(v: View?) {
                    //调用确定接口
                    createTeacher()
                }
            })
            show(this@CreateClassPage.fragmentManager!!,"confirm_dialog")
        }

    }

    /**
     * 编辑完成后更新班级信息
     */
    fun updateClassInfo() {
        // Edit request: className, totalCount and classId are always sent, and url only when an
        // image path exists.
        val map: MutableMap<String,String> = mutableMapOf()
        // This uses the id of the class set in initData for flag MODIFY_CLASS_INFO.
        map["classId"] = "${mViewModel.teacherClassInfo.id}"
        map["className"] = mViewDataBinding.createClassNameValue.text.toString()
        if (mViewModel.imgPath.value != null) {
            map["url"] = mViewModel.imgPath.value!!
        }
        map["totalCount"] = mViewDataBinding.createClassMemberValue.text.toString()

        // On success shows a toast and returns to the previous screen; on failure shows the
        // returned message.
        mViewModel.updateClassInfo(map,{
            ToastUtil.getInstance().ConfirmSuccessToast(context,R.string.update_success_notice)
            NavHostFragment.findNavController(this@CreateClassPage).navigateUp()
        },{
            ToastUtil.getInstance().toastInCenter(context,it)
        })
    }

    /**
     * Builds the create request from the form and sends it; on success shows a toast, closes the
     * confirm dialog and navigates up.
     */
    fun createTeacher() {
        val map: MutableMap<String,String> = mutableMapOf()

        // The level is sent as an id derived from the displayed level text, not from the picker
        // index.
        map["levelId"] = levelName2LevelId(mViewDataBinding.createClassLevelValue.text.toString())
        map["className"] = mViewDataBinding.createClassNameValue.text.toString()
        // An empty url is sent when no image path is set.
        map["url"] = mViewModel.imgPath.value?: ""
        // Begin and end times come from the view model's long values.
        map["classBeginTime"] = "${mViewModel.lessionStartLong}"
        map["classEndTime"] = "${mViewModel.lessionEndLong}"
        map["totalCount"] = mViewDataBinding.createClassMemberValue.text.toString()

        mViewModel.creatTeacherClass(map,{
            ToastUtil.getInstance().ConfirmSuccessToast(context,R.string.confirm_toast_text)
            dialog.dismiss()
            NavHostFragment.findNavController(this@CreateClassPage).navigateUp()
        },{
            // The failure message is shown through the same toast style as success.
            ToastUtil.getInstance().ConfirmSuccessToast(context,it)
        })
    }

    /**
     * 将级别名称转换为levelId
     */
    fun levelName2LevelId(levelName:String): String{
        return when{
            levelName.startsWith("level 1") ->{
                "11"
            }
            levelName.startsWith("level 2") ->{
                "12"
            }
            levelName.startsWith("level 3") ->{
                "13"
            }
            levelName.startsWith("level 4") ->{
                "14"
            }
            levelName.startsWith("level 5") ->{
                "15"
            }
            levelName.startsWith("level 6") ->{
                "16"
            }
            levelName.startsWith("level 7") ->{
                "17"
            }
            levelName.startsWith("level 8") ->{
                "18"
            }
            levelName.startsWith("level 9") ->{
                "19"
            }
            else -> {
                "11"
            }
        }
    }

    /**
     * Gives the base class its title bar and status bar placeholder, then routes single and double
     * taps on the bar to the base class handlers.
     */
    override fun initTitlebar() {
        titleBar = mViewDataBinding.baseTitle.titleBarView
        mStatusBarViewPlaceHolder = mViewDataBinding.baseTitle.statusbarPlaceholder

        mViewDataBinding.baseTitle.titleBarView.setOnClickListener(object :MultiClickListener(){
            override fun onSingleClick() {
                this@CreateClassPage.onTitleSingleClick()
            }

            override fun onDoubleClick() {
                this@CreateClassPage.onTitleDoubleClick()
            }

        })

        //标题栏点击监听
        mViewDataBinding.baseTitle.titleBarView.setOnTitleBarClickListener(onTitleClickListener)
    }

    /**
     * Sets the default title, colour, left-aligned mode and back icon; changeTitleName can later
     * replace the text with the view model's title.
     */
    fun initTile() {
        mViewDataBinding.baseTitle.titleBarView.setTitleText(resources.getString(R.string.create_class_title_text))
        mViewDataBinding.baseTitle.titleBarView.setTitleTextColor(ContextCompat.getColor(activity!!,R.color.c_494949))
        setTitleMode(TitleBar.MODE_LEFT)
        setTitleLeftIcon(R.drawable.icon_left_callback)
    }

    fun changeTitleName(title:String) {
        mViewDataBinding.baseTitle.titleBarView.setTitleText(title)
    }
}
