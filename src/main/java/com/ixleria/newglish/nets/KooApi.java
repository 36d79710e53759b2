/*
 * Declares the Retrofit service contract for the app's main backend: each abstract method maps one
 * HTTP endpoint to a call returning an RxJava Observable of a response bean, or of a raw
 * ResponseBody for the poster image and file download. Retrofit generates the implementation, and
 * KooNet.get() hands out the instance, with BASE_URL as KooNet's default base URL and
 * ResultConvertFactory as its default converter factory. Inputs travel as query parameters, form
 * fields from a map, a JSON body or a multipart part, chosen by each method's annotations. The
 * interface keeps no state of its own.
 */
package com.ixleria.newglish.nets;

import com.ixleria.newglish.bean.AbilityMapBean;
import com.ixleria.newglish.bean.ActivityCompleteness;
import com.ixleria.newglish.bean.BannerBO;
import com.ixleria.newglish.bean.BaseResponseMode;
import com.ixleria.newglish.bean.BaseStringBO;
import com.ixleria.newglish.bean.CertificateBO;
import com.ixleria.newglish.bean.CheckUpdataBO;
import com.ixleria.newglish.bean.ChoseLevelBO;
import com.ixleria.newglish.bean.ClassAnswerBean;
import com.ixleria.newglish.bean.ClassMatesBean;
import com.ixleria.newglish.bean.ClassRankListBean;
import com.ixleria.newglish.bean.ClassReviewResultBean;
import com.ixleria.newglish.bean.CourseBO;
import com.ixleria.newglish.bean.CurrentInfoBO;
import com.ixleria.newglish.bean.CurrentInfoStatusBO;
import com.ixleria.newglish.bean.CustomizedTypeBean;
import com.ixleria.newglish.bean.DefaultProductBO;
import com.ixleria.newglish.bean.EeoLiveParmsBO;
import com.ixleria.newglish.bean.EeoVodBO;
import com.ixleria.newglish.bean.HandOutBO;
import com.ixleria.newglish.bean.HistoricalTestBean;
import com.ixleria.newglish.bean.HistoryShareBO;
import com.ixleria.newglish.bean.LevelInfoBO;
import com.ixleria.newglish.bean.LevelIntroductionDialogBean;
import com.ixleria.newglish.bean.MyClassItemBean;
import com.ixleria.newglish.bean.OneUnitHandOutBO;
import com.ixleria.newglish.bean.ProductDetailBO;
import com.ixleria.newglish.bean.RegisterBO;
import com.ixleria.newglish.bean.ResonseStringBO;
import com.ixleria.newglish.bean.SchoolListBO;
import com.ixleria.newglish.bean.SectionBO;
import com.ixleria.newglish.bean.ShareAchievementBO;
import com.ixleria.newglish.bean.SimpleBean;
import com.ixleria.newglish.bean.StringObjecBean;
import com.ixleria.newglish.bean.StudentClassInfoBean;
import com.ixleria.newglish.bean.StudentClassStatisticsBean;
import com.ixleria.newglish.bean.SubmitClassAnswerReult;
import com.ixleria.newglish.bean.TeacherClassInfoBean;
import com.ixleria.newglish.bean.TeacherInfoBean;
import com.ixleria.newglish.bean.TeacherInfoBeanX;
import com.ixleria.newglish.bean.UnitBO;
import com.ixleria.newglish.bean.UnitListBean;
import com.ixleria.newglish.bean.UserInfoBO;
import com.ixleria.newglish.bean.room.ClassDataRoomAll;
import com.ixleria.newglish.protocol.APIProtocol;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface KooApi {

    /**
     * As an interface field this is implicitly public static final, so it is a compile-time
     * constant readable by any class that implements or imports KooApi.
     */
    String gapString= "";

    /**
     * Evaluated once, when the interface is first initialized, from APIProtocol, so later changes
     * to the domain that APIProtocol returns are not seen here. KooNet.getDefaultBaseUrl returns
     * this value as the client's default base URL; Retrofit requires a base URL whose path ends in
     * a slash.
     */
    String BASE_URL = APIProtocol.get().getAPI_DOMAIN();

    @FormUrlEncoded
    @POST("mobi/sendTxtMsgCode")
    Observable<BaseResponseMode> getVerficationCode(@FieldMap Map<String, String> params);


    /**
     * phoneLogin, autoLogin, register and wxLogin all post form fields and all decode into
     * RegisterBO, so code handling the result can treat them alike; which fields each endpoint
     * needs is decided by the caller's map and not checked here.
     */
    @FormUrlEncoded
    @POST("/mobi/phoneLogin")
    Observable<RegisterBO> phoneLogin(@FieldMap Map<String, String> params);

    //one key login
    @FormUrlEncoded
    @POST("/mobi/autoLogin")
    Observable<RegisterBO> autoLogin(@FieldMap Map<String, String> params);

    /**
     * Registration takes the same form-map shape as the login calls. Because Retrofit sends only
     * what the map holds, a missing field shows up only in the server's response and not as a
     * client-side error.
     */
    @FormUrlEncoded
    @POST("/mobi/mobileRegister")
    Observable<RegisterBO> register(@FieldMap Map<String, String> params);

    /**
     * 获取最新版本号
     * @return
     */
    @FormUrlEncoded
    @POST("/mobi/latestVer")
    Observable<CheckUpdataBO> checkUpdata(@FieldMap Map<String, String> params);


    /**
     * 退出登录
     * @return
     */
    @GET("/mobi/logout")
    Observable<BaseResponseMode> logout ();

    /**
     * 获取手机号
     * @return
     */
    @GET("/mobi/getMobileNumber")
    Observable<ResonseStringBO> getPhoneNumber ();

    /**
     * 获取演示课程
     * @return
     */
    @GET("/rest/getPreviewSection")
    Observable<BaseStringBO> getPreviewSection ();

    /**
     * 获取横幅
     * @return
     */
    @GET("/rest/banner")
    Observable<BannerBO> getBanner ();


    /**
     * 获取学习级别
     * @param levelId
     * @return
     */
    @GET("/rest/learning_level_list")
    Observable<ChoseLevelBO> getLevelList (@Query("levelId") int levelId);



    /**
     * 获取课程列表
     * @return
     */
    @GET("/rest/course_list")
    Observable<CourseBO> getCourseList ();

    /**
     * 获取级别下的单元
     * @param levelId
     * @return
     */
    @GET("/rest/getUnitsByLevel")
    Observable<UnitBO> getUnitsByLevel (@Query("levelId") int levelId,@Query("courseId") long courseId);


    /**
     * 根据级别获取单元列表
     * @return
     */
    @GET("/rest/getUnitByLevelId")
    Observable<UnitListBean> getUnitByLevelId (@Query("levelId") int levelId);



    /**
     * 同步用户数据  会返回当前最新
     * @return
     */
    @GET("/rest/currentInfo_2")
    Observable<CurrentInfoBO> getCurrentInfo ();




    /**
     * 获取当前信息状态
     * @return
     */
    @GET("/rest/currentInfoStatus")
    Observable<CurrentInfoStatusBO> getCurrentInfoStatus ();



    /**
     * 获取级别下已购买的单元
     * @param levelId
     * @return
     */
    @GET("/rest/getUserBuyUnitsByLevel")
    Observable<UnitBO> getUserByUnitsByLevel (@Query("levelId") int levelId);



    /**
     * 获取单元下的所有练习
     * @param unitId
     * @return
     */
    @GET("/rest/getSectionsByUnit")
    Observable<SectionBO> getSectionsByUnit (@Query("unitId") int unitId,@Query("userBuyId") int userBuyId);





    /**
     * 一个活动中 练习完成度
     * @param levelId
     * @return
     */
    @GET("/rest/getActivityInfo")
    Observable<ActivityCompleteness> getActivityListCompleteness (@Query("activityId") int levelId, @Query("userId") String userId);



    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/rest/submitAnswerNew")
    Observable<SubmitClassAnswerReult> submitPartAnswer(@Body ClassAnswerBean bean);

    /**
     * Unlike submitPartAnswer, evaluation results go as form fields rather than a JSON body, and
     * the reply is parsed only into the generic BaseResponseMode.
     */
    @FormUrlEncoded
    @POST("/rest/uploadUserEvalResult")
    Observable<BaseResponseMode> uploadUserEvalResult(@FieldMap Map<String, String> params);


    /**
     * Every level id goes into the single levelIds query value. This method neither joins nor
     * checks the ids, so the caller must build that string in the form the endpoint accepts, and
     * Retrofit only URL-encodes it.
     */
    @GET("/enroll/combo_confirm_level")
    Observable<BaseResponseMode> confirmLevel(@Query("levelIds") String levelIds);






    /**
     *
     * @param sectionNewId
     * @param isPreview
     * @param userBuyId
     * @return
     */
    @GET("/rest/getSectionNew")
    Observable<ClassDataRoomAll> getClassData (@Query("sectionNewId") int sectionNewId, @Query("isPreview") int isPreview, @Query("userBuyId") Long userBuyId);

    /**
     * 提交分享记录
     * @return
     */
    @GET("/rest/submitUserShare")
    Observable<BaseResponseMode> submitUserShare (@Query("sectionId") int sectionId, @Query("userBuyId") int userBuyId, @Query("isPreview") int isPreview, @Query("studyId") int studyId);

    /**
     * 报错
     * @return
     */
    @FormUrlEncoded
    @POST("/rest/oralErrorReport")
    Observable<ResonseStringBO> reportError (@FieldMap Map<String, String> params);


    /**
     * 获取级别
     * @return
     */
    @GET("/rest/getLevel")
    Observable<LevelInfoBO> getLevelInfoByLevelId (@Query("levelId") int userBuyId);

    /**
     * 获取级别列表
     * @return
     */
    @GET("/rest/getLevelList")
    Observable<LevelIntroductionDialogBean> getLevelIntroduction ();

    /**
     * 获取分享历史
     * @return
     */
    @GET("/rest/getHistoryRecord")
    Observable<HistoryShareBO> getHistoryShare ();

    /**
     * 获取分享成就数据
     * @return
     */
    @GET("/rest/getShareAchievement")
    Observable<ShareAchievementBO> getShareAchievement ();

    /**
     * 获取最近测试的 level
     * @return
     */
    @GET("/enroll/recent_tests")
    Observable<LevelInfoBO> getRecentLevel ();

    /**
     * 历史测试
     * @return
     */
    @GET("/enroll/history_test")
    Observable<HistoricalTestBean> historicalTest ();

    /**
     * 放弃测试
     * @param quizId
     * @return
     */
    @GET("/enroll/renounce")
    Observable<SimpleBean> cancleTestPart (@Query("quizId") int quizId);

    /**
     * 能力地图
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/enroll/getAbilityMap")
    Observable<AbilityMapBean> getAbilityMap (@FieldMap Map<String, String> params);

    /**
     * 成绩解读
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/rest/getAchievement")
    Observable<ClassReviewResultBean> getClassReviewResult (@FieldMap Map<String, String> params);



    /**
     * 获取课堂里面的讲义
     * @param sectionId
     * @return
     */
    @GET("/rest/getHandout")
    Observable<HandOutBO> getHandout (@Query("sectionId") String sectionId);


    /**
     * 获取单元练习的讲义
     * @return
     */
    @GET("/rest/getHandoutByUnit")
    Observable<OneUnitHandOutBO> getHandoutByUnit (@Query("unitId") int unitId);



    /**
     * 获取认证证书
     * @return
     */
    @GET("/rest/getDiploma")
    Observable<CertificateBO> getDiploma ();

    /**
     * 创建认证证书
     * @return
     */
    @GET("/rest/createDiploma")
    Observable<BaseResponseMode> creatCertificate (@Query("nickname") String nickname,@Query("levelId") int levelId,@Query("userBuyId") int userBuyId);

    /**
     * 赠送课程
     */
    @GET("/rest/giveCourse")
    Observable<BaseResponseMode> getCourse();


    /**
     * 获取默认产品
     */
    @GET("/productNewglish/getDefaultProduct")
    Observable<DefaultProductBO> getDefaultProduct();

    /**
     * 获取报名商品详情
     * @param productOptId
     * @return
     */
    @GET("/product/detail")
    Observable<ProductDetailBO> getProductDetial(@Query("productOptId") int productOptId);

    /**
     * 获取自定义的产品类型
     */
    @GET("enroll/getCustomizedType")
    Observable<CustomizedTypeBean> getCustomizedType();

    /**
     * 练习完成之后的分享图
     * @return
     */
    @GET("/poster")
    Observable<ResponseBody> getPoster (@Query("studyId") int studyId);

    /**
     * 下载文件的方法
     * @return
     */
    @GET()
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * 直播参数
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/live/liveVideoParams")
    Observable<EeoLiveParmsBO> getEeoLiveParams(@FieldMap Map<String, String> params);


    /**
     * 回放参数
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/live/replayVideoParams")
    Observable<EeoVodBO> getEeoVidParams(@FieldMap Map<String, String> params);


    /**
     * 微信登录
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/mobi/wechatLogin")
    Observable<RegisterBO> wxLogin(@FieldMap Map<String, String> params);

    /**
     * 更换绑定微信
     * @param params
     * @return
     */

    @FormUrlEncoded
    @POST("/rest/userWechatChange")
    Observable<BaseResponseMode> wxChangeBind(@FieldMap Map<String, String> params);

    /**
     * 更换绑定手机号
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/rest/userPhoneChange")
    Observable<BaseResponseMode> phoneChangeBind(@FieldMap Map<String, String> params);

    /**
     * 举报异常提交
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/mobi/oralErrorReport")
    Observable<BaseResponseMode> oralErrorReport(@FieldMap Map<String, String> params);

    /**
     * 更新用户角色
     */
    @GET("/rest/updateUserIdentity")
    Observable<StringObjecBean> updateUserIdentity( @Query("identityType") int identityType);




    /**
     * 根据用户类型获取班级简要信息
     */
    @GET("/classinfo/getClassInfo")
    Observable<MyClassItemBean> getClassInfo(@Query("identityType") int identityType);

    /**
     * 创建教师班级
     */
    @FormUrlEncoded
    @POST("/classinfo/createClass")
    Observable<StringObjecBean> creatTeacherClass(@FieldMap Map<String, String> params);

    /**
     * 通过classId获取班级信息(教师角色)
     */
    @GET("/classinfo/getTeacherClass")
    Observable<TeacherClassInfoBean> getTeacherClassInfo(@Query("classId") long classId);

    /**
     * 获取班级同学列表
     */
    @GET("/classinfo/getClassUserList")
    Observable<ClassMatesBean> getClassMetes(@Query("classId") long classId);

    /**
     * 通过classId获取班级统计信息
     */
    @GET("/classinfo/getClassStatistics")
    Observable<StudentClassStatisticsBean> getClassStatistics(@Query("classId") long classId);

    /**
     * 获取活动总招募人数
     */
    @GET("/rest/getOverallRecruitNum")
    Observable<ResonseStringBO> getOverallRecruitNum(@Query("activityId") long activityId);

    /**
     * 获取入学测试题组
     */
    @GET("/enroll/enroll_test")
    Observable<ClassDataRoomAll> getAdmissionTestVolumeGroup();

    /**
     * 通过classId获取班级信息(学生角色)
     */
    @GET("/classinfo/getStudentClass")
    Observable<StudentClassInfoBean> getStudentClassInfo(@Query("classId") long classId);


    /**
     * 移出班级成员
     *
     * @param classId    班级id
     * @param studentIds 学生id
     */
    @GET("/classinfo/removeStudent")
    Observable<StringObjecBean> removeStudent(@Query("studentIds") String studentIds, @Query("classId") long classId);

    /**
     * 排行榜
     *
     * @param classId 班级id
     */
    @GET("/classinfo/getRankingList")
    Observable<ClassRankListBean> getRankingList(@Query("classId") long classId);

    /**
     * 上传图片
     *
     * @param file 图片
     * @param type 图片用途
     */
    @Multipart
    @POST("/upload")
    Observable<StringObjecBean> upLoadFile(@Part MultipartBody.Part file, @Query("type") int type);

    /**
     * 更改班级信息
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("/classinfo/updateClassInfo")
    Observable<StringObjecBean> updateClassInfo(@FieldMap Map<String, String> params);

    /**
     * 更改加入班级方式
     *
     * @param classId 班级id
     * @param joinId  加入班级方式
     */
    @GET("/classinfo/updateClassJoinStatus")
    Observable<StringObjecBean> updataClassJoinType(@Query("joinType") long joinId, @Query("classId") long classId);

    /**
     * 加入班级
     *
     * @param code 加入班级code
     */
    @GET("/classinfo/joinClass")
    Observable<StringObjecBean> joinClass(@Query("code") String code);

    /**
     * 获取学校列表
     *
     */
    @GET("/school/findEggSchoolList")
    Observable<SchoolListBO> getSchoolList();

    /**
     * 修改用户名
     * @param classId 班级id
     * @param userName 姓名
     */
    @GET("/classinfo/updateStudent")
    Observable<StringObjecBean> modifyUserName(@Query("classId") long classId, @Query("userName") String userName);

    /**
     * 提交教师信息
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/teacher/submitEggTeacher")
    Observable<SubmitClassAnswerReult> submitEggTeacher(@Body TeacherInfoBean bean);

    /**
     * 获取用户信息
     * @return
     */
    @GET("/rest/getUserInfo")
    Observable<UserInfoBO> getUserInfo ();


    /**
     * Reads back the teacher profile as TeacherInfoBeanX, a different type from the
     * TeacherInfoBean that submitEggTeacher posts, so moving data between the two is up to the
     * caller.
     */
    @GET("/teacher/getEggTeacher")
    Observable<TeacherInfoBeanX> getTeacherInfo();

    /**
     * reminderTime is sent as the caller's string, changed only by URL encoding, and isOn as a
     * plain integer flag. A null reminderTime is dropped from the query entirely, so the server
     * then receives only isOn.
     */
    @GET("/rest/updateUserReminderTime")
    Observable<BaseResponseMode> updateUserReminderTime(@Query("reminderTime") String reminderTime, @Query("isOn") int isOn);
}
