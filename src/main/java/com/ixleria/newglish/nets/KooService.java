/*
 * Gives one static method per backend call. Each method builds its request by calling the KooNet
 * method of the same name with its arguments in the same order, then passes that request and the
 * caller's CallbackObserver to the static subscribe inherited from RequestManager. No method
 * returns a value or keeps state, so results and errors reach the caller only through the
 * observer, whose type argument sets the expected response type. Every call goes through
 * KooNet.get() except getPhoneNumber, which uses KooNet.getNew().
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

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import unnamed.CallbackObserver;
import unnamed.RequestManager;

/**
 * Extending RequestManager lets every method call the static subscribe unqualified; the class
 * declares no fields and only static methods.
 */
public class KooService extends RequestManager {

    /**
     * 获取验证码
     */
    public static void getVerficationCode(Map<String, String> map, CallbackObserver<BaseResponseMode> callbackObserver) {
        // The qualified call reaches the same inherited static subscribe that the other methods
        // call unqualified, and the map goes to KooNet unchanged.
        RequestManager.subscribe(KooNet.get().getVerficationCode(map), callbackObserver);
    }

    /**
     * 手机号登录
     */
    public static void phoneLogin(Map<String, String> map, CallbackObserver<RegisterBO> callbackObserver) {
        // The login result arrives as a RegisterBO, the same type that register, wxLogin and
        // autoLogin deliver.
        subscribe(KooNet.get().phoneLogin(map), callbackObserver);
    }

    /**
     * 注册
     */
    public static void register(Map<String, String> map, CallbackObserver<RegisterBO> callbackObserver) {
        // Map contents are forwarded as-is, with no field checks before the request is built.
        subscribe(KooNet.get().register(map), callbackObserver);
    }

    /**
     * 微信登录
     */
    public static void wxLogin(Map<String, String> map, CallbackObserver<RegisterBO> callbackObserver) {
        subscribe(KooNet.get().wxLogin(map), callbackObserver);
    }

    /**
     * 获取课程详情
     */
    public static void getProductDetial(int levelId, CallbackObserver<ProductDetailBO> callbackObserver) {
        // The level id is an int here, while creatCertificate takes its level id as a String.
        subscribe(KooNet.get().getProductDetial(levelId), callbackObserver);
    }

    /**
     * 获取当前登录学生分班信息
     */
    public static void getCurrentInfo(CallbackObserver<CurrentInfoBO> callbackObserver) {
        // No arguments are forwarded, and the observer receives a CurrentInfoBO.
        subscribe(KooNet.get().getCurrentInfo(), callbackObserver);
    }

    /**
     * 获取当前登录学生分班信息状态
     */
    public static void getCurrentInfoStatus(CallbackObserver<CurrentInfoStatusBO> callbackObserver) {
        // Companion to getCurrentInfo that delivers only a CurrentInfoStatusBO.
        subscribe(KooNet.get().getCurrentInfoStatus(), callbackObserver);
    }


    /**
     * 获取首页banner数据
     */
    public static void getBanner(CallbackObserver<BannerBO> callbackObserver) {
        subscribe(KooNet.get().getBanner(), callbackObserver);
    }


    /**
     * 获取默认的商品id
     */
    public static void getDefaultProduct(CallbackObserver<DefaultProductBO> defaultProductCallbackObserver) {
        // The observer parameter has a longer name here but is handled the same way as in every
        // other method.
        subscribe(KooNet.get().getDefaultProduct(), defaultProductCallbackObserver);
    }

    /**
     * 根据父级levelId获取子级选项列表
     */
    public static void getLevelList(int levelId, CallbackObserver<ChoseLevelBO> callbackObserver) {
        // Takes a parent level id and delivers the child options as a ChoseLevelBO.
        subscribe(KooNet.get().getLevelList(levelId), callbackObserver);
    }

    /**
     * 获取客服电话
     */
    public static void getPhoneNumber(CallbackObserver<ResonseStringBO> callbackObserver) {
        // This is the only method built from KooNet.getNew() instead of KooNet.get(), so this
        // request comes from a different KooNet accessor than all the others.
        subscribe(KooNet.getNew().getPhoneNumber(), callbackObserver);
    }

    /**
     * 根据productId获取每级当前招生状态数
     */
    public static void getOverallRecruitNum(long productId, CallbackObserver<ResonseStringBO> callbackObserver) {
        // productId is a long here but an int in creatCertificate and getClassData, so callers
        // pass whichever width the signature asks for.
        subscribe(KooNet.get().getOverallRecruitNum(productId), callbackObserver);
    }


    /**
     * 获取预览单元
     */
    public static void getPreviewSection(CallbackObserver<BaseStringBO> callbackObserver) {
        // The result is a BaseStringBO, a different type from the ResonseStringBO that
        // getPhoneNumber delivers.
        subscribe(KooNet.get().getPreviewSection(), callbackObserver);
    }


    /**
     * 获取用户信息
     */
    public static void getUserInfo(CallbackObserver<UserInfoBO> callbackObserver) {
        subscribe(KooNet.get().getUserInfo(), callbackObserver);
    }


    /**
     * 生成证书
     */
    public static void creatCertificate(String levelId, int exampleNo, int productId, CallbackObserver<BaseResponseMode> callbackObserver) {
        // Arguments go to KooNet in the order levelId, exampleNo, productId, and levelId is a
        // String here although the lookup methods use int level ids.
        subscribe(KooNet.get().creatCertificate(levelId, exampleNo, productId), callbackObserver);
    }

    /**
     * 修改用户提醒时间
     */
    public static void updateUserReminderTime(String time, int classIdCurrent, CallbackObserver<BaseResponseMode> callbackObserver) {
        // The time is forwarded as a String with no parsing or format check, followed by the class
        // id.
        subscribe(KooNet.get().updateUserReminderTime(time, classIdCurrent), callbackObserver);
    }

    /**
     * 获取当前主题下所有单元和关卡信息
     */
    public static void getUnitsByLevel(int levelId, long productId, CallbackObserver<UnitBO> callbackObserver) {
        // Delivers the same UnitBO type as getUserByUnitsByLevel, but this variant also sends a
        // productId.
        subscribe(KooNet.get().getUnitsByLevel(levelId, productId), callbackObserver);
    }

    /**
     * 获取当前主题下所有单元和关卡信息
     */
    public static void getUserByUnitsByLevel(int levelId, CallbackObserver<UnitBO> callbackObserver) {
        // Sends only the level id and delivers the same UnitBO as getUnitsByLevel.
        subscribe(KooNet.get().getUserByUnitsByLevel(levelId), callbackObserver);
    }

    /**
     * 根据levelId获取单元的信息
     */
    public static void getUnitByLevelId(int levelId, CallbackObserver<UnitListBean> callbackObserver) {
        // Unlike the two UnitBO lookups, this one delivers a UnitListBean.
        subscribe(KooNet.get().getUnitByLevelId(levelId), callbackObserver);
    }


    /**
     * 获取证书的信息
     */
    public static void getDiploma(CallbackObserver<CertificateBO> callbackObserver) {
        subscribe(KooNet.get().getDiploma(), callbackObserver);
    }

    /**
     * 获取全部课程
     */
    public static void getCourseList(CallbackObserver<CourseBO> callbackObserver) {
        subscribe(KooNet.get().getCourseList(), callbackObserver);
    }


    /**
     * 获取当前级别当前单元的数据
     */
    public static void getSectionsByUnit(int unitId, int levelId, CallbackObserver<SectionBO> callbackObserver) {
        // The argument order is unitId then levelId; both are ints, so swapping them would still
        // compile but send the wrong values.
        subscribe(KooNet.get().getSectionsByUnit(unitId, levelId), callbackObserver);
    }

    /**
     * 获取当前单元的讲义
     */
    public static void getHandoutByUnit(int unitId, CallbackObserver<OneUnitHandOutBO> callbackObserver) {
        // Looks up by unit id and delivers a OneUnitHandOutBO, unlike getHandout, which looks up
        // by resource id.
        subscribe(KooNet.get().getHandoutByUnit(unitId), callbackObserver);
    }

    /**
     * 根据证书信息id获取证书海报
     */
    public static void getPoster(int id, CallbackObserver<ResponseBody> callbackObserver) {
        // The observer is typed ResponseBody, so it receives the raw response body rather than a
        // parsed bean, and reading it is up to the caller.
        subscribe(KooNet.get().getPoster(id), callbackObserver);
    }

    /**
     * 根据levelId获取课程和证书信息
     */
    public static void getLevelInfoByLevelId(int levelId, CallbackObserver<LevelInfoBO> callbackObserver) {
        // Delivers a LevelInfoBO, the same type that getRecentLevel returns without needing an id.
        subscribe(KooNet.get().getLevelInfoByLevelId(levelId), callbackObserver);
    }

    /**
     * 根据资源id获取讲义
     */
    public static void getHandout(String resourceId, CallbackObserver<HandOutBO> callbackObserver) {
        // The resource id is a String, and the result is a HandOutBO.
        subscribe(KooNet.get().getHandout(resourceId), callbackObserver);
    }


    /**
     * 确认当前选择的level
     */
    public static void confirmLevel(String levelCode, CallbackObserver<BaseResponseMode> callbackObserver) {
        // The level is identified by a String code here, not by the int levelId that the lookup
        // methods use.
        subscribe(KooNet.get().confirmLevel(levelCode), callbackObserver);
    }

    /**
     * 提交用户分享的情况
     */
    public static void submitUserShare(int shareType, int num, int getNum, int totalNum, CallbackObserver<BaseResponseMode> callbackObserver) {
        // Four ints are forwarded in the order shareType, num, getNum, totalNum, and a swapped
        // order would still compile but send the counts to the wrong KooNet parameters.
        subscribe(KooNet.get().submitUserShare(shareType, num, getNum, totalNum), callbackObserver);
    }

    /**
     * 微信解绑/绑定
     */
    public static void wxChangeBind(Map<String, String> params, CallbackObserver<BaseResponseMode> observer) {
        // Nothing in this method tells binding from unbinding: the map is forwarded unchanged.
        subscribe(KooNet.get().wxChangeBind(params), observer);
    }

    /**
     * 自动登录
     */
    public static void autoLogin(Map<String, String> params, CallbackObserver<RegisterBO> observer) {
        // Delivers RegisterBO like the interactive logins, so one observer type can handle every
        // login path.
        subscribe(KooNet.get().autoLogin(params), observer);
    }

    /**
     * 退出登录
     */
    public static void logout(CallbackObserver<BaseResponseMode> observer) {
        // No arguments are sent, and the observer gets only a BaseResponseMode.
        subscribe(KooNet.get().logout(), observer);
    }

    /**
     * 学生分享
     */
    public static void getHistoryShare(CallbackObserver<HistoryShareBO> observer) {
        subscribe(KooNet.get().getHistoryShare(), observer);
    }


    /**
     * 获取分享成绩
     */
    public static void getShareAchievement(CallbackObserver<ShareAchievementBO> observer) {
        subscribe(KooNet.get().getShareAchievement(), observer);
    }

    /**
     * 获取当前学习级别
     */
    public static void getRecentLevel(CallbackObserver<LevelInfoBO> observer) {
        // Needs no id, unlike getLevelInfoByLevelId, yet delivers the same LevelInfoBO type.
        subscribe(KooNet.get().getRecentLevel(), observer);
    }


    /**
     * 获取学校列表
     */
    public static void getSchoolList(CallbackObserver<SchoolListBO> observer) {
        subscribe(KooNet.get().getSchoolList(), observer);
    }


    /**
     * Forwards the parameter map to KooNet.checkUpdata, and the observer receives a CheckUpdataBO.
     */
    public static void checkUpdata(Map<String, String> params, CallbackObserver<CheckUpdataBO> observer) {
        subscribe(KooNet.get().checkUpdata(params), observer);

    }

    /**
     * 更换手机号
     */
    public static void phoneChangeBind(Map<String, String> params, CallbackObserver<BaseResponseMode> observer) {
        subscribe(KooNet.get().phoneChangeBind(params), observer);
    }

    /**
     * Forwards the map unchanged to KooNet.uploadUserEvalResult, and the observer receives only a
     * BaseResponseMode.
     */
    public static void uploadUserEvalResult(Map<String, String> params, CallbackObserver<BaseResponseMode> observer) {
        subscribe(KooNet.get().uploadUserEvalResult(params), observer);
    }

    /**
     * 错误上报
     */
    public static void oralErrorReport(Map<String, String> params, CallbackObserver<BaseResponseMode> observer) {
        // Like reportError it takes a map, but it delivers a BaseResponseMode instead of a
        // ResonseStringBO.
        subscribe(KooNet.get().oralErrorReport(params), observer);
    }

    /**
     * 获取文档完成状态表
     */
    public static void getActivityListCompleteness(int classIdCurrent, String activityIds, CallbackObserver<ActivityCompleteness> observer) {
        // activityIds is one String forwarded unchanged after the class id, with no splitting or
        // joining done here.
        subscribe(KooNet.get().getActivityListCompleteness(classIdCurrent, activityIds), observer);
    }

    /**
     * 获取换班测试题
     */
    public static void getAdmissionTestVolumeGroup(CallbackObserver<ClassDataRoomAll> observer) {
        // Shares the ClassDataRoomAll result type with getClassData.
        subscribe(KooNet.get().getAdmissionTestVolumeGroup(), observer);
    }

    /**
     * 获取课程
     */
    public static void getCourse(CallbackObserver<BaseResponseMode> observer) {
        subscribe(KooNet.get().getCourse(), observer);
    }

    /**
     * 下载文件
     */
    public static void downloadFile(String url, CallbackObserver<ResponseBody> observer) {
        // The url goes to KooNet as-is, and the observer receives the raw ResponseBody to read or
        // save.
        subscribe(KooNet.get().downloadFile(url), observer);
    }

    //获取课程信息
    public static void getClassData(int isTest, int productId, Long activityId,CallbackObserver<ClassDataRoomAll> observer) {
        // activityId is a boxed Long forwarded as-is, null included, after isTest and productId.
        subscribe(KooNet.get().getClassData(isTest,productId,activityId), observer);
    }

    /**
     * 提交活动答案
     */
    public static void submitPartAnswer(ClassAnswerBean classAnswerBean, CallbackObserver<SubmitClassAnswerReult> observable) {
        // The whole ClassAnswerBean is handed to KooNet, and the reply arrives as a
        // SubmitClassAnswerReult.
        subscribe(KooNet.get().submitPartAnswer(classAnswerBean), observable);
    }


    /**
     * 设置角色
     */
    public static void updateUserIdentity(int identity, CallbackObserver<StringObjecBean> observable) {
        // identity is an int forwarded unchanged, with no range check, and the reply is a
        // StringObjecBean.
        subscribe(KooNet.get().updateUserIdentity(identity), observable);
    }

    /**
     * 获取课堂信息
     */
    public static void getClassInfo(int classId, CallbackObserver<MyClassItemBean> observable) {
        // classId is an int here but a long in getTeacherClassInfo, getRankingList and the other
        // class methods.
        subscribe(KooNet.get().getClassInfo(classId), observable);
    }

    /**
     * 获取教师的个人信息
     */
    public static void getTeacherInfo(CallbackObserver<TeacherInfoBeanX> observer) {
        // Teacher data comes back as a TeacherInfoBeanX, not the TeacherInfoBean type that
        // submitEggTeacher sends.
        subscribe(KooNet.get().getTeacherInfo(),observer);
    }

    /**
     * 上传文件
     */
    public static void upLoadFile(MultipartBody.Part file, int userId, CallbackObserver<StringObjecBean> observable) {
        // The file must already be wrapped as a MultipartBody.Part, since building that part is
        // left to the caller; the userId follows it.
        subscribe(KooNet.get().upLoadFile(file, userId), observable);
    }

    /**
     * 获取老师班级
     */
    public static void getTeacherClassInfo(long classId, CallbackObserver<TeacherClassInfoBean> observable) {
        subscribe(KooNet.get().getTeacherClassInfo(classId), observable);
    }

    /**
     * 创建班级
     */
    public static void creatTeacherClass(Map<String, String> params, CallbackObserver<StringObjecBean> observable) {
        // Class creation and updateClassInfo both take a string map and deliver a StringObjecBean.
        subscribe(KooNet.get().creatTeacherClass(params), observable);
    }

    /**
     * 修改班级信息
     */
    public static void updateClassInfo(Map<String, String> params, CallbackObserver<StringObjecBean> observable) {
        subscribe(KooNet.get().updateClassInfo(params), observable);
    }

    /**
     * 获取班级排行
     */
    public static void getRankingList(long classId, CallbackObserver<ClassRankListBean> observable) {
        subscribe(KooNet.get().getRankingList(classId), observable);
    }

    /**
     * 获取班级成员
     */
    public static void getClassMetes(long classId, CallbackObserver<ClassMatesBean> observable) {
        subscribe(KooNet.get().getClassMetes(classId), observable);
    }

    /**
     * 班级控制
     */
    public static void updataClassJoinType(int situation, long classIdCurrent, CallbackObserver<StringObjecBean> observable) {
        // situation is forwarded as an unchecked int before the class id.
        subscribe(KooNet.get().updataClassJoinType(situation, classIdCurrent), observable);
    }


    /**
     * 移除学生
     */
    public static void removeStudent(String studentId, long classIdCurrent, CallbackObserver<StringObjecBean> observable) {
        // studentId is a String while classIdCurrent is a long, and they reach KooNet in that
        // order.
        subscribe(KooNet.get().removeStudent(studentId, classIdCurrent), observable);
    }

    /**
     * 获取班级数据统计
     */
    public static void getClassStatistics(long classId, CallbackObserver<StudentClassStatisticsBean> observable) {
        subscribe(KooNet.get().getClassStatistics(classId), observable);
    }

    /**
     * 修改班级内昵称
     */
    public static void modifyUserName(long userId, String classUserName, CallbackObserver<StringObjecBean> observable) {
        // userId and the new in-class nickname are forwarded in that order.
        subscribe(KooNet.get().modifyUserName(userId, classUserName), observable);
    }

    /**
     * 获取班级信息
     */
    public static void getStudentClassInfo(long classId, CallbackObserver<StudentClassInfoBean> observable) {
        subscribe(KooNet.get().getStudentClassInfo(classId), observable);
    }

    /**
     * 加入班级
     */
    public static void joinClass(String classNumber, CallbackObserver<StringObjecBean> observable) {
        // Joins by a String class number rather than by the numeric class id that the other class
        // methods take.
        subscribe(KooNet.get().joinClass(classNumber), observable);
    }


    /**
     * 根据PartId取消考试
     */
    public static void cancleTestPart(int partId, CallbackObserver<SimpleBean> observable) {
        // Cancels by int partId, and the result is a SimpleBean.
        subscribe(KooNet.get().cancleTestPart(partId), observable);
    }


    /**
     * 历史结课小测
     */
    public static void historicalTest(CallbackObserver<HistoricalTestBean> observable) {
        subscribe(KooNet.get().historicalTest(), observable);
    }

    /**
     * 获取能力地图
     */
    public static void getAbilityMap(Map<String, String> data, CallbackObserver<AbilityMapBean> observable) {
        // The query data is a string map forwarded unchanged.
        subscribe(KooNet.get().getAbilityMap(data), observable);
    }


    /**
     * Like getAbilityMap, it forwards a string map unchanged, and the result is a
     * ClassReviewResultBean.
     */
    public static void getClassReviewResult(Map<String,String> data,CallbackObserver<ClassReviewResultBean> observer){
        subscribe(KooNet.get().getClassReviewResult(data),observer);
    }

    /**获取等级说明*/
    public static void getLevelIntroduction(CallbackObserver<LevelIntroductionDialogBean> callbackObserver){
        subscribe(KooNet.get().getLevelIntroduction(),callbackObserver);
    }

    /**获取定制班类型*/
    public static void getCustomizedType(CallbackObserver<CustomizedTypeBean> callbackObserver){
        subscribe(KooNet.get().getCustomizedType(),callbackObserver);
    }

    /**提交E蛋老师*/
    public static void submitEggTeacher(TeacherInfoBean teacherInfoBean,CallbackObserver<SubmitClassAnswerReult> callbackObserver){
        // Sends a whole TeacherInfoBean and delivers the same SubmitClassAnswerReult type as
        // submitPartAnswer.
        subscribe(KooNet.get().submitEggTeacher(teacherInfoBean),callbackObserver);
    }



    /**
     * 错误上报
     */
    public static void reportError(Map<String, String> params, CallbackObserver<ResonseStringBO> callbackObserver) {
        // Follows the same map-forwarding pattern as oralErrorReport but delivers a
        // ResonseStringBO.
        subscribe(KooNet.get().reportError(params), callbackObserver);
    }


}
