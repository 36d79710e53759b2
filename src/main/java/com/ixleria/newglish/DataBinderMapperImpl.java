/*
 * Maps each data-bound layout of this module to the binding class built for it, and maps
 * binding-variable ids to their names. getDataBinder first turns an R.layout id into a small
 * internal number through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number, checks the
 * root view's tag against the one string that layout's tag must equal, and constructs the matching
 * BindingImpl. getLayoutId goes the other way, from tag string back to R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. All three tables
 * are static, filled once by static initializers, and the methods here only read them.
 */
package com.ixleria.newglish;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.databinding.AdmissTestLevelPlanBottomBtnBindingImpl;
import com.ixleria.newglish.databinding.AdmissTestLevelPlanCapaAnaItemBindingImpl;
import com.ixleria.newglish.databinding.AdmissTestLevelPlanHeadBindingImpl;
import com.ixleria.newglish.databinding.AdmissTestLevelPlanRadarBindingImpl;
import com.ixleria.newglish.databinding.AdmissionTestFragmentBindingImpl;
import com.ixleria.newglish.databinding.AdmissionTestLevelPlanFragmentBindingImpl;
import com.ixleria.newglish.databinding.ClassHomeLayoutBindingImpl;
import com.ixleria.newglish.databinding.ClassInvitationCodeLayoutBindingImpl;
import com.ixleria.newglish.databinding.ClassListItemLayoutBindingImpl;
import com.ixleria.newglish.databinding.ClassManagePageBindingImpl;
import com.ixleria.newglish.databinding.ClassRankingItemLayoutBindingImpl;
import com.ixleria.newglish.databinding.ClassRankingLayoutBindingImpl;
import com.ixleria.newglish.databinding.CosplayChooseItemBindingImpl;
import com.ixleria.newglish.databinding.CourceItemLayoutBindingImpl;
import com.ixleria.newglish.databinding.CourseMainItemBindingImpl;
import com.ixleria.newglish.databinding.CourseMainPageFragmentBindingImpl;
import com.ixleria.newglish.databinding.CreateClassLayoutBindingImpl;
import com.ixleria.newglish.databinding.EntranceTestRecordFragmentBindingImpl;
import com.ixleria.newglish.databinding.EntranceTestRecordItemBindingImpl;
import com.ixleria.newglish.databinding.ExcessiveCountdownFragmentBindingImpl;
import com.ixleria.newglish.databinding.ExerciseAddFragmentActivityBindingImpl;
import com.ixleria.newglish.databinding.ExerciseContentShowBindingImpl;
import com.ixleria.newglish.databinding.ExerciseCosplayChooseFragmentBindingImpl;
import com.ixleria.newglish.databinding.ExerciseCosplayFragmentBindingImpl;
import com.ixleria.newglish.databinding.ExerciseCosplayLeftItemBindingImpl;
import com.ixleria.newglish.databinding.ExerciseCosplayRightItemBindingImpl;
import com.ixleria.newglish.databinding.ExerciseFollowNoticeRepeatBindingImpl;
import com.ixleria.newglish.databinding.ExerciseFragmentBottomBindingImpl;
import com.ixleria.newglish.databinding.ExerciseFragmentBottomSubmitBindingImpl;
import com.ixleria.newglish.databinding.ExerciseFragmentHeadBindingImpl;
import com.ixleria.newglish.databinding.ExerciseLanguagePointFragmentBindingImpl;
import com.ixleria.newglish.databinding.ExerciseListenBindingImpl;
import com.ixleria.newglish.databinding.ExerciseListenSelectFragmentBindingImpl;
import com.ixleria.newglish.databinding.ExerciseLoadTransitionPageBindingImpl;
import com.ixleria.newglish.databinding.ExerciseMainFragmentBindingImpl;
import com.ixleria.newglish.databinding.ExercisePicSelectBindingImpl;
import com.ixleria.newglish.databinding.ExercisePicSelectItemBindingImpl;
import com.ixleria.newglish.databinding.ExerciseSingleWordListenFragmentBindingImpl;
import com.ixleria.newglish.databinding.ExerciseSituationalDialogueFragmentBindingImpl;
import com.ixleria.newglish.databinding.ExerciseSituationalDialogueLeftItemBindingImpl;
import com.ixleria.newglish.databinding.ExerciseSituationalDialogueRightItemBindingImpl;
import com.ixleria.newglish.databinding.ExerciseTextItemBindingImpl;
import com.ixleria.newglish.databinding.ExerciseTextSelectBindingImpl;
import com.ixleria.newglish.databinding.ExerciseTitleBindingImpl;
import com.ixleria.newglish.databinding.ExerciseWordSelectAnswerItemBindingImpl;
import com.ixleria.newglish.databinding.ExerciseWordSelectBindingImpl;
import com.ixleria.newglish.databinding.ExerciseWordSelectTitleBindingImpl;
import com.ixleria.newglish.databinding.ExerciseWordUseSelectAnswerItemBindingImpl;
import com.ixleria.newglish.databinding.ExerciseWordUseSelectBindingImpl;
import com.ixleria.newglish.databinding.ExerciseWordUseSelectTitleItemBindingImpl;
import com.ixleria.newglish.databinding.JoinClassLayoutBindingImpl;
import com.ixleria.newglish.databinding.ListenExerciseFragmentBindingImpl;
import com.ixleria.newglish.databinding.MemberManagePageBindingImpl;
import com.ixleria.newglish.databinding.MemberManagerItemLayoutBindingImpl;
import com.ixleria.newglish.databinding.MyClassLayoutBindingImpl;
import com.ixleria.newglish.databinding.NavigationTitleBindingImpl;
import com.ixleria.newglish.databinding.ReviewReportDifficultToPronounceItemBindingImpl;
import com.ixleria.newglish.databinding.ReviewReportDifficultWordsItemBindingImpl;
import com.ixleria.newglish.databinding.ReviewReportItemNameBindingImpl;
import com.ixleria.newglish.databinding.ReviewReportLongHeadBindingImpl;
import com.ixleria.newglish.databinding.ReviewReportPageFragmentBindingImpl;
import com.ixleria.newglish.databinding.ReviewReportShortHeadItemBindingImpl;
import com.ixleria.newglish.databinding.StudentClassInfoLayoutBindingImpl;
import com.ixleria.newglish.databinding.StudentClassLayoutBindingImpl;
import com.ixleria.newglish.databinding.StudentInfoModifyLayoutBindingImpl;
import com.ixleria.newglish.databinding.TeacherCertificationLayoutBindingImpl;
import com.ixleria.newglish.databinding.TopbarviewBindingImpl;
import com.ixleria.newglish.databinding.UnitListLessionItemBindingImpl;
import com.ixleria.newglish.databinding.ViewCourceLayoutBindingImpl;
import com.ixleria.newglish.databinding.ViewLevelCourceItemLayoutBindingImpl;
import com.ixleria.newglish.databinding.ViewLevelCourceLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

/**
 * Holds no instance fields; every lookup reads static tables, so any two instances give the same
 * answers and can be created freely. It extends the data binding library's DataBinderMapper and
 * overrides its four lookups plus collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ constant is the internal number for one layout, and the values run from 1 to 71
   * without gaps, in alphabetical order of layout name. Zero is deliberately unused:
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads any result not above
   * zero as "no layout of this mapper".
   */
  private static final int LAYOUT_ADMISSTESTLEVELPLANBOTTOMBTN = 1;

  private static final int LAYOUT_ADMISSTESTLEVELPLANCAPAANAITEM = 2;

  private static final int LAYOUT_ADMISSTESTLEVELPLANHEAD = 3;

  private static final int LAYOUT_ADMISSTESTLEVELPLANRADAR = 4;

  /**
   * The values must stay distinct, because each one is a case label in the getDataBinder switch
   * and Java rejects duplicate constant labels at build time. They must also stay positive, or the
   * check before the switch would skip them.
   */
  private static final int LAYOUT_ADMISSIONTESTFRAGMENT = 5;

  private static final int LAYOUT_ADMISSIONTESTLEVELPLANFRAGMENT = 6;

  /**
   * Values 7 to 12 cover the class_ layouts. Renumbering is harmless as long as the static block
   * and the switch keep using these names rather than literal numbers, as they do throughout.
   */
  private static final int LAYOUT_CLASSHOMELAYOUT = 7;

  private static final int LAYOUT_CLASSINVITATIONCODELAYOUT = 8;

  private static final int LAYOUT_CLASSLISTITEMLAYOUT = 9;

  private static final int LAYOUT_CLASSMANAGEPAGE = 10;

  private static final int LAYOUT_CLASSRANKINGITEMLAYOUT = 11;

  private static final int LAYOUT_CLASSRANKINGLAYOUT = 12;

  /**
   * LAYOUT_COURCEITEMLAYOUT (14) and LAYOUT_COURSEMAINITEM (15) come from layouts whose names
   * differ in spelling. Each keeps its own constant, table entry, case and tag string, so the two
   * never collide.
   */
  private static final int LAYOUT_COSPLAYCHOOSEITEM = 13;

  private static final int LAYOUT_COURCEITEMLAYOUT = 14;

  private static final int LAYOUT_COURSEMAINITEM = 15;

  private static final int LAYOUT_COURSEMAINPAGEFRAGMENT = 16;

  private static final int LAYOUT_CREATECLASSLAYOUT = 17;

  private static final int LAYOUT_ENTRANCETESTRECORDFRAGMENT = 18;

  private static final int LAYOUT_ENTRANCETESTRECORDITEM = 19;

  private static final int LAYOUT_EXCESSIVECOUNTDOWNFRAGMENT = 20;

  /**
   * Values 21 through 50 hold the thirty layouts whose names begin with exercise_. Inserting a new
   * layout into the alphabetical order would shift every later value by one. That is safe only if
   * the constant, the static put and the case label all move together.
   */
  private static final int LAYOUT_EXERCISEADDFRAGMENTACTIVITY = 21;

  private static final int LAYOUT_EXERCISECONTENTSHOW = 22;

  private static final int LAYOUT_EXERCISECOSPLAYCHOOSEFRAGMENT = 23;

  private static final int LAYOUT_EXERCISECOSPLAYFRAGMENT = 24;

  private static final int LAYOUT_EXERCISECOSPLAYLEFTITEM = 25;

  private static final int LAYOUT_EXERCISECOSPLAYRIGHTITEM = 26;

  private static final int LAYOUT_EXERCISEFOLLOWNOTICEREPEAT = 27;

  private static final int LAYOUT_EXERCISEFRAGMENTBOTTOM = 28;

  private static final int LAYOUT_EXERCISEFRAGMENTBOTTOMSUBMIT = 29;

  private static final int LAYOUT_EXERCISEFRAGMENTHEAD = 30;

  private static final int LAYOUT_EXERCISELANGUAGEPOINTFRAGMENT = 31;

  private static final int LAYOUT_EXERCISELISTEN = 32;

  private static final int LAYOUT_EXERCISELISTENSELECTFRAGMENT = 33;

  private static final int LAYOUT_EXERCISELOADTRANSITIONPAGE = 34;

  private static final int LAYOUT_EXERCISEMAINFRAGMENT = 35;

  private static final int LAYOUT_EXERCISEPICSELECT = 36;

  private static final int LAYOUT_EXERCISEPICSELECTITEM = 37;

  private static final int LAYOUT_EXERCISESINGLEWORDLISTENFRAGMENT = 38;

  private static final int LAYOUT_EXERCISESITUATIONALDIALOGUEFRAGMENT = 39;

  /**
   * The left and right item layouts (40 and 41) are separate entries with separate tags, so a view
   * inflated from one can never be bound as the other; its tag fails the exact string match.
   */
  private static final int LAYOUT_EXERCISESITUATIONALDIALOGUELEFTITEM = 40;

  private static final int LAYOUT_EXERCISESITUATIONALDIALOGUERIGHTITEM = 41;

  private static final int LAYOUT_EXERCISETEXTITEM = 42;

  private static final int LAYOUT_EXERCISETEXTSELECT = 43;

  private static final int LAYOUT_EXERCISETITLE = 44;

  private static final int LAYOUT_EXERCISEWORDSELECT = 45;

  private static final int LAYOUT_EXERCISEWORDSELECTANSWERITEM = 46;

  private static final int LAYOUT_EXERCISEWORDSELECTTITLE = 47;

  private static final int LAYOUT_EXERCISEWORDUSESELECT = 48;

  private static final int LAYOUT_EXERCISEWORDUSESELECTANSWERITEM = 49;

  private static final int LAYOUT_EXERCISEWORDUSESELECTTITLEITEM = 50;

  private static final int LAYOUT_JOINCLASSLAYOUT = 51;

  private static final int LAYOUT_LISTENEXERCISEFRAGMENT = 52;

  /**
   * The two member layouts use different stems, member_manage_page and member_manager_item_layout.
   * The tag check is exact, so the extra letter matters when matching.
   */
  private static final int LAYOUT_MEMBERMANAGEPAGE = 53;

  private static final int LAYOUT_MEMBERMANAGERITEMLAYOUT = 54;

  private static final int LAYOUT_MYCLASSLAYOUT = 55;

  private static final int LAYOUT_NAVIGATIONTITLE = 56;

  /**
   * Values 57 to 62 are the six review_report_ layouts, ordered alphabetically by the full name
   * rather than grouped by page and item.
   */
  private static final int LAYOUT_REVIEWREPORTDIFFICULTTOPRONOUNCEITEM = 57;

  private static final int LAYOUT_REVIEWREPORTDIFFICULTWORDSITEM = 58;

  private static final int LAYOUT_REVIEWREPORTITEMNAME = 59;

  private static final int LAYOUT_REVIEWREPORTLONGHEAD = 60;

  private static final int LAYOUT_REVIEWREPORTPAGEFRAGMENT = 61;

  private static final int LAYOUT_REVIEWREPORTSHORTHEADITEM = 62;

  private static final int LAYOUT_STUDENTCLASSINFOLAYOUT = 63;

  private static final int LAYOUT_STUDENTCLASSLAYOUT = 64;

  private static final int LAYOUT_STUDENTINFOMODIFYLAYOUT = 65;

  private static final int LAYOUT_TEACHERCERTIFICATIONLAYOUT = 66;

  /**
   * LAYOUT_TOPBARVIEW (67) is the one layout name here without underscores; its tag is
   * "layout/topbarview_0".
   */
  private static final int LAYOUT_TOPBARVIEW = 67;

  private static final int LAYOUT_UNITLISTLESSIONITEM = 68;

  private static final int LAYOUT_VIEWCOURCELAYOUT = 69;

  private static final int LAYOUT_VIEWLEVELCOURCEITEMLAYOUT = 70;

  /**
   * The last value, 71, equals the number of layouts and matches the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VIEWLEVELCOURCELAYOUT = 71;

  /**
   * Keys are platform R.layout resource ids, which are large and scattered; values are the dense
   * LAYOUT_ constants that the switch needs. SparseIntArray stores ints without boxing, and its
   * capacity of 71 holds every entry written below without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // Runs once when the class initializes, before any method can read the table. Each R.layout id
    // is put exactly once; if an id were put twice, SparseIntArray would keep the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.admiss_test_level_plan_bottom_btn, LAYOUT_ADMISSTESTLEVELPLANBOTTOMBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.admiss_test_level_plan_capa_ana_item, LAYOUT_ADMISSTESTLEVELPLANCAPAANAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.admiss_test_level_plan_head, LAYOUT_ADMISSTESTLEVELPLANHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.admiss_test_level_plan_radar, LAYOUT_ADMISSTESTLEVELPLANRADAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.admission_test_fragment, LAYOUT_ADMISSIONTESTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.admission_test_level_plan_fragment, LAYOUT_ADMISSIONTESTLEVELPLANFRAGMENT);
    // For example, R.layout.class_home_layout maps to 7, which the switch sends to the
    // ClassHomeLayoutBindingImpl case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_home_layout, LAYOUT_CLASSHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_invitation_code_layout, LAYOUT_CLASSINVITATIONCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_list_item_layout, LAYOUT_CLASSLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_manage_page, LAYOUT_CLASSMANAGEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_ranking_item_layout, LAYOUT_CLASSRANKINGITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_ranking_layout, LAYOUT_CLASSRANKINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cosplay_choose_item, LAYOUT_COSPLAYCHOOSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cource_item_layout, LAYOUT_COURCEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_main_item, LAYOUT_COURSEMAINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_main_page_fragment, LAYOUT_COURSEMAINPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_class_layout, LAYOUT_CREATECLASSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.entrance_test_record_fragment, LAYOUT_ENTRANCETESTRECORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.entrance_test_record_item, LAYOUT_ENTRANCETESTRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.excessive_countdown_fragment, LAYOUT_EXCESSIVECOUNTDOWNFRAGMENT);
    // The key here is a layout resource named exercise_add_fragment_activity, and it maps to 21
    // like any other layout; the word "activity" in the name changes nothing in the lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_add_fragment_activity, LAYOUT_EXERCISEADDFRAGMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_content_show, LAYOUT_EXERCISECONTENTSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_cosplay_choose_fragment, LAYOUT_EXERCISECOSPLAYCHOOSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_cosplay_fragment, LAYOUT_EXERCISECOSPLAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_cosplay_left_item, LAYOUT_EXERCISECOSPLAYLEFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_cosplay_right_item, LAYOUT_EXERCISECOSPLAYRIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_follow_notice_repeat, LAYOUT_EXERCISEFOLLOWNOTICEREPEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_fragment_bottom, LAYOUT_EXERCISEFRAGMENTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_fragment_bottom_submit, LAYOUT_EXERCISEFRAGMENTBOTTOMSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_fragment_head, LAYOUT_EXERCISEFRAGMENTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_language_point_fragment, LAYOUT_EXERCISELANGUAGEPOINTFRAGMENT);
    // Both R.layout.exercise_listen (32) and R.layout.listen_exercise_fragment (52, put further
    // down) are registered as distinct layouts with distinct internal numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_listen, LAYOUT_EXERCISELISTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_listen_select_fragment, LAYOUT_EXERCISELISTENSELECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_load_transition_page, LAYOUT_EXERCISELOADTRANSITIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_main_fragment, LAYOUT_EXERCISEMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_pic_select, LAYOUT_EXERCISEPICSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_pic_select_item, LAYOUT_EXERCISEPICSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_single_word_listen_fragment, LAYOUT_EXERCISESINGLEWORDLISTENFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_situational_dialogue_fragment, LAYOUT_EXERCISESITUATIONALDIALOGUEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_situational_dialogue_left_item, LAYOUT_EXERCISESITUATIONALDIALOGUELEFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_situational_dialogue_right_item, LAYOUT_EXERCISESITUATIONALDIALOGUERIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_text_item, LAYOUT_EXERCISETEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_text_select, LAYOUT_EXERCISETEXTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_title, LAYOUT_EXERCISETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_word_select, LAYOUT_EXERCISEWORDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_word_select_answer_item, LAYOUT_EXERCISEWORDSELECTANSWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_word_select_title, LAYOUT_EXERCISEWORDSELECTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_word_use_select, LAYOUT_EXERCISEWORDUSESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_word_use_select_answer_item, LAYOUT_EXERCISEWORDUSESELECTANSWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_word_use_select_title_item, LAYOUT_EXERCISEWORDUSESELECTTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.join_class_layout, LAYOUT_JOINCLASSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listen_exercise_fragment, LAYOUT_LISTENEXERCISEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_manage_page, LAYOUT_MEMBERMANAGEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_manager_item_layout, LAYOUT_MEMBERMANAGERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_class_layout, LAYOUT_MYCLASSLAYOUT);
    // navigation_title maps to 56. A layout that is missing from this block returns 0 from the
    // lookup, so getDataBinder answers null for it even if a case for it existed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_title, LAYOUT_NAVIGATIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_report_difficult_to_pronounce_item, LAYOUT_REVIEWREPORTDIFFICULTTOPRONOUNCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_report_difficult_words_item, LAYOUT_REVIEWREPORTDIFFICULTWORDSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_report_item_name, LAYOUT_REVIEWREPORTITEMNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_report_long_head, LAYOUT_REVIEWREPORTLONGHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_report_page_fragment, LAYOUT_REVIEWREPORTPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_report_short_head_item, LAYOUT_REVIEWREPORTSHORTHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_class_info_layout, LAYOUT_STUDENTCLASSINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_class_layout, LAYOUT_STUDENTCLASSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_info_modify_layout, LAYOUT_STUDENTINFOMODIFYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teacher_certification_layout, LAYOUT_TEACHERCERTIFICATIONLAYOUT);
    // topbarview maps to 67. The same R.layout id is also the value stored for the key
    // "layout/topbarview_0" in InnerLayoutIdLookup, which keeps the forward and reverse lookups in
    // step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topbarview, LAYOUT_TOPBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_list_lession_item, LAYOUT_UNITLISTLESSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cource_layout, LAYOUT_VIEWCOURCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_level_cource_item_layout, LAYOUT_VIEWLEVELCOURCEITEMLAYOUT);
    // The last put fills the table to its 71 entries, one for each LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_level_cource_layout, LAYOUT_VIEWLEVELCOURCELAYOUT);
  }

  /**
   * Builds the binding for a single-root layout. It translates layoutId to an internal number,
   * requires a tag on the view, then lets the case for that number build the binding class. An
   * unknown layout id gives null. A known id with no tag throws RuntimeException, and a known id
   * with the wrong tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked trace: layoutId R.layout.exercise_listen returns 32. Any int never put in the static
    // block, such as a layout id from another module, returns SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the LAYOUT_ constants are positive, so this branch is entered only for layouts this
    // mapper owns. Every other id falls straight to the null return below, and an unknown layout
    // is not treated as an error here.
    if(localizedLayoutId > 0) {
      // The tag is read once and used both for the null check and for the string comparison in the
      // chosen case.
      final Object tag = view.getTag();
      // This check runs for every mapped layout before the switch is reached. An untagged root
      // view therefore fails with RuntimeException, while a tagged view with the wrong text fails
      // later with IllegalArgumentException. Callers catching one type will not see the other.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There are 71 cases, one per LAYOUT_ constant, and no default. The table holds only those
      // constants, so every positive value lands on a case, and each case either returns a binding
      // or throws.
      switch(localizedLayoutId) {
        // Each case has the same shape: compare the tag with the layout's expected string, build
        // that layout's BindingImpl on a match, or throw with the received tag in the message.
        case  LAYOUT_ADMISSTESTLEVELPLANBOTTOMBTN: {
          // The string literal sits on the left of equals, so the tag may be any Object. A
          // non-String tag such as an Integer simply compares false and leads to the throw,
          // instead of causing a ClassCastException or NullPointerException.
          if ("layout/admiss_test_level_plan_bottom_btn_0".equals(tag)) {
            // The component argument is handed to the binding constructor unchanged, together with
            // the root view whose tag was just checked. The new binding is returned to the caller
            // and is not kept by this mapper.
            return new AdmissTestLevelPlanBottomBtnBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows whatever object
          // was found, which helps trace which layout the view really came from.
          throw new IllegalArgumentException("The tag for admiss_test_level_plan_bottom_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_ADMISSTESTLEVELPLANCAPAANAITEM: {
          if ("layout/admiss_test_level_plan_capa_ana_item_0".equals(tag)) {
            return new AdmissTestLevelPlanCapaAnaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for admiss_test_level_plan_capa_ana_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADMISSTESTLEVELPLANHEAD: {
          if ("layout/admiss_test_level_plan_head_0".equals(tag)) {
            return new AdmissTestLevelPlanHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for admiss_test_level_plan_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ADMISSTESTLEVELPLANRADAR: {
          if ("layout/admiss_test_level_plan_radar_0".equals(tag)) {
            return new AdmissTestLevelPlanRadarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for admiss_test_level_plan_radar is invalid. Received: " + tag);
        }
        case  LAYOUT_ADMISSIONTESTFRAGMENT: {
          if ("layout/admission_test_fragment_0".equals(tag)) {
            return new AdmissionTestFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for admission_test_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ADMISSIONTESTLEVELPLANFRAGMENT: {
          if ("layout/admission_test_level_plan_fragment_0".equals(tag)) {
            return new AdmissionTestLevelPlanFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for admission_test_level_plan_fragment is invalid. Received: " + tag);
        }
        // Worked trace: a view inflated from class_home_layout carries the tag
        // "layout/class_home_layout_0". The lookup gives 7, this case matches, and a
        // ClassHomeLayoutBindingImpl is returned.
        case  LAYOUT_CLASSHOMELAYOUT: {
          if ("layout/class_home_layout_0".equals(tag)) {
            return new ClassHomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for class_home_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSINVITATIONCODELAYOUT: {
          if ("layout/class_invitation_code_layout_0".equals(tag)) {
            return new ClassInvitationCodeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for class_invitation_code_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSLISTITEMLAYOUT: {
          if ("layout/class_list_item_layout_0".equals(tag)) {
            return new ClassListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for class_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSMANAGEPAGE: {
          if ("layout/class_manage_page_0".equals(tag)) {
            return new ClassManagePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for class_manage_page is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSRANKINGITEMLAYOUT: {
          if ("layout/class_ranking_item_layout_0".equals(tag)) {
            return new ClassRankingItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for class_ranking_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSRANKINGLAYOUT: {
          if ("layout/class_ranking_layout_0".equals(tag)) {
            return new ClassRankingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for class_ranking_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COSPLAYCHOOSEITEM: {
          if ("layout/cosplay_choose_item_0".equals(tag)) {
            return new CosplayChooseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cosplay_choose_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURCEITEMLAYOUT: {
          if ("layout/cource_item_layout_0".equals(tag)) {
            return new CourceItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cource_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEMAINITEM: {
          if ("layout/course_main_item_0".equals(tag)) {
            return new CourseMainItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_main_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEMAINPAGEFRAGMENT: {
          if ("layout/course_main_page_fragment_0".equals(tag)) {
            return new CourseMainPageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_main_page_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATECLASSLAYOUT: {
          if ("layout/create_class_layout_0".equals(tag)) {
            return new CreateClassLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_class_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTRANCETESTRECORDFRAGMENT: {
          if ("layout/entrance_test_record_fragment_0".equals(tag)) {
            return new EntranceTestRecordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for entrance_test_record_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTRANCETESTRECORDITEM: {
          if ("layout/entrance_test_record_item_0".equals(tag)) {
            return new EntranceTestRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for entrance_test_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXCESSIVECOUNTDOWNFRAGMENT: {
          if ("layout/excessive_countdown_fragment_0".equals(tag)) {
            return new ExcessiveCountdownFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for excessive_countdown_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EXERCISEADDFRAGMENTACTIVITY: {
          if ("layout/exercise_add_fragment_activity_0".equals(tag)) {
            return new ExerciseAddFragmentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exercise_add_fragment_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_EXERCISECONTENTSHOW: {
          if ("layout/exercise_content_show_0".equals(tag)) {
            return new ExerciseContentShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exercise_content_show is invalid. Received: " + tag);
        }
        case  LAYOUT_EXERCISECOSPLAYCHOOSEFRAGMENT: {
          if ("layout/exercise_cosplay_choose_fragment_0".equals(tag)) {
            return new ExerciseCosplayChooseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exercise_cosplay_choose_fragment is invalid. Received: " + tag);
        }
        // The match is exact, not a prefix test. A view tagged
        // "layout/exercise_cosplay_choose_fragment_0" arriving with the id for
        // exercise_cosplay_fragment is rejected, even though both names start with
        // exercise_cosplay.
        case  LAYOUT_EXERCISECOSPLAYFRAGMENT: {
          if ("layout/exercise_cosplay_fragment_0".equals(tag)) {
            return new ExerciseCosplayFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exercise_cosplay_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EXERCISECOSPLAYLEFTITEM: {
          if ("layout/exercise_cosplay_left_item_0".equals(tag)) {
            return new ExerciseCosplayLeftItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exercise_cosplay_left_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXERCISECOSPLAYRIGHTITEM: {
          if ("layout/exercise_cosplay_right_item_0".equals(tag)) {
            return new ExerciseCosplayRightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exercise_cosplay_right_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXERCISEFOLLOWNOTICEREPEAT: {
          if ("layout/exercise_follow_notice_repeat_0".equals(tag)) {
            return new ExerciseFollowNoticeRepeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exercise_follow_notice_repeat is invalid. Received: " + tag);
        }
        case  LAYOUT_EXERCISEFRAGMENTBOTTOM: {
          if ("layout/exercise_fragment_bottom_0".equals(tag)) {
            return new ExerciseFragmentBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exercise_fragment_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_EXERCISEFRAGMENTBOTTOMSUBMIT: {
          if ("layout/exercise_fragment_bottom_submit_0".equals(tag)) {
            return new ExerciseFragmentBottomSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exercise_fragment_bottom_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_EXERCISEFRAGMENTHEAD: {
          if ("layout/exercise_fragment_head_0".equals(tag)) {
            return new ExerciseFragmentHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exercise_fragment_head is invalid. Received: " + tag);
        }
        case  LAYOUT_EXERCISELANGUAGEPOINTFRAGMENT: {
          if ("layout/exercise_language_point_fragment_0".equals(tag)) {
            return new ExerciseLanguagePointFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exercise_language_point_fragment is invalid. Received: " + tag);
        }
        // exercise_listen and listen_exercise_fragment (case 52 below) are unrelated entries. A
        // mix-up between their ids and views shows up as this IllegalArgumentException, not as a
        // wrong binding.
        case  LAYOUT_EXERCISELISTEN: {
          if ("layout/exercise_listen_0".equals(tag)) {
            return new ExerciseListenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exercise_listen is invalid. Received: " + tag);
        }
        case  LAYOUT_EXERCISELISTENSELECTFRAGMENT: {
          if ("layout/exercise_listen_select_fragment_0".equals(tag)) {
            return new ExerciseListenSelectFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exercise_listen_select_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EXERCISELOADTRANSITIONPAGE: {
          if ("layout/exercise_load_transition_page_0".equals(tag)) {
            return new ExerciseLoadTransitionPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exercise_load_transition_page is invalid. Received: " + tag);
        }
        case  LAYOUT_EXERCISEMAINFRAGMENT: {
          if ("layout/exercise_main_fragment_0".equals(tag)) {
            return new ExerciseMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exercise_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EXERCISEPICSELECT: {
          if ("layout/exercise_pic_select_0".equals(tag)) {
            return new ExercisePicSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exercise_pic_select is invalid. Received: " + tag);
        }
        case  LAYOUT_EXERCISEPICSELECTITEM: {
          if ("layout/exercise_pic_select_item_0".equals(tag)) {
            return new ExercisePicSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exercise_pic_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXERCISESINGLEWORDLISTENFRAGMENT: {
          if ("layout/exercise_single_word_listen_fragment_0".equals(tag)) {
            return new ExerciseSingleWordListenFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exercise_single_word_listen_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EXERCISESITUATIONALDIALOGUEFRAGMENT: {
          if ("layout/exercise_situational_dialogue_fragment_0".equals(tag)) {
            return new ExerciseSituationalDialogueFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exercise_situational_dialogue_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EXERCISESITUATIONALDIALOGUELEFTITEM: {
          if ("layout/exercise_situational_dialogue_left_item_0".equals(tag)) {
            return new ExerciseSituationalDialogueLeftItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exercise_situational_dialogue_left_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXERCISESITUATIONALDIALOGUERIGHTITEM: {
          if ("layout/exercise_situational_dialogue_right_item_0".equals(tag)) {
            return new ExerciseSituationalDialogueRightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exercise_situational_dialogue_right_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXERCISETEXTITEM: {
          if ("layout/exercise_text_item_0".equals(tag)) {
            return new ExerciseTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exercise_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXERCISETEXTSELECT: {
          if ("layout/exercise_text_select_0".equals(tag)) {
            return new ExerciseTextSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exercise_text_select is invalid. Received: " + tag);
        }
        case  LAYOUT_EXERCISETITLE: {
          if ("layout/exercise_title_0".equals(tag)) {
            return new ExerciseTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exercise_title is invalid. Received: " + tag);
        }
        case  LAYOUT_EXERCISEWORDSELECT: {
          if ("layout/exercise_word_select_0".equals(tag)) {
            return new ExerciseWordSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exercise_word_select is invalid. Received: " + tag);
        }
        // The two answer-item layouts, exercise_word_select_answer_item and
        // exercise_word_use_select_answer_item, are told apart only by their full tag strings.
        case  LAYOUT_EXERCISEWORDSELECTANSWERITEM: {
          if ("layout/exercise_word_select_answer_item_0".equals(tag)) {
            return new ExerciseWordSelectAnswerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exercise_word_select_answer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXERCISEWORDSELECTTITLE: {
          if ("layout/exercise_word_select_title_0".equals(tag)) {
            return new ExerciseWordSelectTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exercise_word_select_title is invalid. Received: " + tag);
        }
        case  LAYOUT_EXERCISEWORDUSESELECT: {
          if ("layout/exercise_word_use_select_0".equals(tag)) {
            return new ExerciseWordUseSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exercise_word_use_select is invalid. Received: " + tag);
        }
        case  LAYOUT_EXERCISEWORDUSESELECTANSWERITEM: {
          if ("layout/exercise_word_use_select_answer_item_0".equals(tag)) {
            return new ExerciseWordUseSelectAnswerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exercise_word_use_select_answer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXERCISEWORDUSESELECTTITLEITEM: {
          if ("layout/exercise_word_use_select_title_item_0".equals(tag)) {
            return new ExerciseWordUseSelectTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exercise_word_use_select_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_JOINCLASSLAYOUT: {
          if ("layout/join_class_layout_0".equals(tag)) {
            return new JoinClassLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for join_class_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTENEXERCISEFRAGMENT: {
          if ("layout/listen_exercise_fragment_0".equals(tag)) {
            return new ListenExerciseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listen_exercise_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERMANAGEPAGE: {
          if ("layout/member_manage_page_0".equals(tag)) {
            return new MemberManagePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_manage_page is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERMANAGERITEMLAYOUT: {
          if ("layout/member_manager_item_layout_0".equals(tag)) {
            return new MemberManagerItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_manager_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MYCLASSLAYOUT: {
          if ("layout/my_class_layout_0".equals(tag)) {
            return new MyClassLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_class_layout is invalid. Received: " + tag);
        }
        // For navigation_title the expected tag is "layout/navigation_title_0". The same text is
        // the key used in InnerLayoutIdLookup, so getLayoutId on this tag returns the id that
        // leads back to this case.
        case  LAYOUT_NAVIGATIONTITLE: {
          if ("layout/navigation_title_0".equals(tag)) {
            return new NavigationTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_title is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWREPORTDIFFICULTTOPRONOUNCEITEM: {
          if ("layout/review_report_difficult_to_pronounce_item_0".equals(tag)) {
            return new ReviewReportDifficultToPronounceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_report_difficult_to_pronounce_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWREPORTDIFFICULTWORDSITEM: {
          if ("layout/review_report_difficult_words_item_0".equals(tag)) {
            return new ReviewReportDifficultWordsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_report_difficult_words_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWREPORTITEMNAME: {
          if ("layout/review_report_item_name_0".equals(tag)) {
            return new ReviewReportItemNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_report_item_name is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWREPORTLONGHEAD: {
          if ("layout/review_report_long_head_0".equals(tag)) {
            return new ReviewReportLongHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_report_long_head is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWREPORTPAGEFRAGMENT: {
          if ("layout/review_report_page_fragment_0".equals(tag)) {
            return new ReviewReportPageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_report_page_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWREPORTSHORTHEADITEM: {
          if ("layout/review_report_short_head_item_0".equals(tag)) {
            return new ReviewReportShortHeadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_report_short_head_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDENTCLASSINFOLAYOUT: {
          if ("layout/student_class_info_layout_0".equals(tag)) {
            return new StudentClassInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for student_class_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDENTCLASSLAYOUT: {
          if ("layout/student_class_layout_0".equals(tag)) {
            return new StudentClassLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for student_class_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDENTINFOMODIFYLAYOUT: {
          if ("layout/student_info_modify_layout_0".equals(tag)) {
            return new StudentInfoModifyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for student_info_modify_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TEACHERCERTIFICATIONLAYOUT: {
          if ("layout/teacher_certification_layout_0".equals(tag)) {
            return new TeacherCertificationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teacher_certification_layout is invalid. Received: " + tag);
        }
        // Renaming a layout means changing four places together: its LAYOUT_ constant, its put in
        // the static block, the expected string and class in this case, and its key in
        // InnerLayoutIdLookup. Missing the tag string here makes every view of that layout throw.
        case  LAYOUT_TOPBARVIEW: {
          if ("layout/topbarview_0".equals(tag)) {
            return new TopbarviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topbarview is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITLISTLESSIONITEM: {
          if ("layout/unit_list_lession_item_0".equals(tag)) {
            return new UnitListLessionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_list_lession_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOURCELAYOUT: {
          if ("layout/view_cource_layout_0".equals(tag)) {
            return new ViewCourceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_cource_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLEVELCOURCEITEMLAYOUT: {
          if ("layout/view_level_cource_item_layout_0".equals(tag)) {
            return new ViewLevelCourceItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_level_cource_item_layout is invalid. Received: " + tag);
        }
        // The last case, 71, follows the same pattern as the rest. Any new layout needs its own
        // case like this one, or its positive internal number would fall out of the switch to
        // null.
        case  LAYOUT_VIEWLEVELCOURCELAYOUT: {
          if ("layout/view_level_cource_layout_0".equals(tag)) {
            return new ViewLevelCourceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_level_cource_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0 or less, because each case inside the switch either
    // returns or throws.
    return null;
  }

  /**
   * The overload for layouts with several root views. It does the same lookup and tag check as the
   * single-view method, but no path here builds a binding: it returns null or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] access
    // below from running on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: a layout unknown to this mapper gives 0 and
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the other views in the array are not examined. A
      // null first element would throw on this call.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both unmapped ids and mapped ids whose first view has a tag end here with null.
    return null;
  }

  /**
   * The reverse of the tag check above: it turns a root view's tag string into the R.layout id of
   * its layout, using InnerLayoutIdLookup, and returns 0 when the tag is unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and would just miss, so this is a short path to the same 0 result
    // without a lookup.
    if (tag == null) {
      return 0;
    }
    // Worked trace: "layout/topbarview_0" gives R.layout.topbarview, while "layout/topbarview_1"
    // or a tag from another module gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before the Integer is unboxed, so a missing key gives 0 instead of a
    // NullPointerException. Zero is the usual Android value for "no resource".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name by reading InnerBrLookup. Unknown ids give null
   * rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. Worked values: 0 gives "_all", 57 gives
    // "titleModel", and 58 or any negative id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. The only one here is the data binding library's
   * base adapters mapper, so a caller that also consults dependencies can reach its bindings.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added. A new list is built on every call, so a
    // caller may change the result without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one. A new instance is created each time; it is not cached.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of the binding variables by numeric id, for convertBrIdToString. The ids run
   * from 0 to 57 with no gaps, 58 entries in all, and each name appears once.
   */
  static class InnerBrLookup {
    /**
     * SparseArray keeps int keys unboxed; the initial capacity leaves room for every entry put
     * below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(59);

    static {
      // Id 0 is "_all". Every other id from 1 upward is one variable name, returned exactly as
      // written here.
      sKeys.put(0, "_all");
      sKeys.put(1, "textSelect");
      sKeys.put(2, "viewLevelCource");
      sKeys.put(3, "courseMain");
      sKeys.put(4, "main");
      sKeys.put(5, "reviewReportPage");
      sKeys.put(6, "listen");
      sKeys.put(7, "languagePoint");
      sKeys.put(8, "navigationBar");
      sKeys.put(9, "joinClass");
      sKeys.put(10, "classHome");
      sKeys.put(11, "navigation");
      sKeys.put(12, "teacCerfivm");
      sKeys.put(13, "classInvitation");
      sKeys.put(14, "loadTranVM");
      sKeys.put(15, "levelValue");
      sKeys.put(16, "picSelect");
      sKeys.put(17, "item");
      sKeys.put(18, "openOrClose");
      sKeys.put(19, "sitdiaVM");
      // Names are returned verbatim, spelling included. "click" (20) and "clickListner" (44) are
      // two separate entries, and a caller matching names must use these exact strings.
      sKeys.put(20, "click");
      sKeys.put(21, "studentInfoModify");
      sKeys.put(22, "studentClass");
      sKeys.put(23, "studentClassInfo");
      sKeys.put(24, "listenExercise");
      sKeys.put(25, "baseImageUrl");
      sKeys.put(26, "studyTime");
      sKeys.put(27, "spaceStr");
      sKeys.put(28, "listenSelect");
      sKeys.put(29, "classManageVM");
      sKeys.put(30, "admissionTest");
      sKeys.put(31, "show");
      sKeys.put(32, "myClass");
      sKeys.put(33, "lession");
      sKeys.put(34, "wordSelect");
      // Case is kept as written: "bottomViewmodel" (35) differs in capitalization from names such
      // as "classManageVM" (29), and the lookup never normalizes case.
      sKeys.put(35, "bottomViewmodel");
      sKeys.put(36, "exeCosplay");
      sKeys.put(37, "memberManagerItem");
      sKeys.put(38, "createClass");
      sKeys.put(39, "excessiveCountdown");
      sKeys.put(40, "viewCource");
      sKeys.put(41, "memberManageVM");
      sKeys.put(42, "singleWordListen");
      sKeys.put(43, "btnText");
      sKeys.put(44, "clickListner");
      sKeys.put(45, "headImage");
      sKeys.put(46, "entranceTest");
      sKeys.put(47, "wordUseSelect");
      sKeys.put(48, "situationalDialogue");
      sKeys.put(49, "itemDatas");
      sKeys.put(50, "timeLimit");
      sKeys.put(51, "exerciseFragment");
      sKeys.put(52, "classRanking");
      sKeys.put(53, "admissionTestLevelPlan");
      sKeys.put(54, "itemData");
      sKeys.put(55, "itemChose");
      sKeys.put(56, "followDatas");
      // The last id, 57, is "titleModel". convertBrIdToString returns null for any id above it.
      sKeys.put(57, "titleModel");
    }

    /**
     * The private constructor keeps other classes from creating instances; the table is reached
     * only through the static sKeys field.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps each root-view tag string to its R.layout id, with 71 entries, one for each tag the
   * getDataBinder switch accepts. That makes getDataBinder(component, view, getLayoutId(tag)) a
   * round trip: the tag picks the id, and the id leads back to the case expecting that same tag.
   */
  static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are Strings, which SparseArray cannot hold. Lookups rely
     * on String.equals and hashCode, so the tag must match character for character.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);

    static {
      // R is written fully qualified here but unqualified in the static block above. Both name the
      // same class, since this file sits in that package, so both tables hold the same ids.
      sKeys.put("layout/admiss_test_level_plan_bottom_btn_0", com.ixleria.newglish.R.layout.admiss_test_level_plan_bottom_btn);
      sKeys.put("layout/admiss_test_level_plan_capa_ana_item_0", com.ixleria.newglish.R.layout.admiss_test_level_plan_capa_ana_item);
      sKeys.put("layout/admiss_test_level_plan_head_0", com.ixleria.newglish.R.layout.admiss_test_level_plan_head);
      sKeys.put("layout/admiss_test_level_plan_radar_0", com.ixleria.newglish.R.layout.admiss_test_level_plan_radar);
      sKeys.put("layout/admission_test_fragment_0", com.ixleria.newglish.R.layout.admission_test_fragment);
      sKeys.put("layout/admission_test_level_plan_fragment_0", com.ixleria.newglish.R.layout.admission_test_level_plan_fragment);
      sKeys.put("layout/class_home_layout_0", com.ixleria.newglish.R.layout.class_home_layout);
      sKeys.put("layout/class_invitation_code_layout_0", com.ixleria.newglish.R.layout.class_invitation_code_layout);
      sKeys.put("layout/class_list_item_layout_0", com.ixleria.newglish.R.layout.class_list_item_layout);
      sKeys.put("layout/class_manage_page_0", com.ixleria.newglish.R.layout.class_manage_page);
      sKeys.put("layout/class_ranking_item_layout_0", com.ixleria.newglish.R.layout.class_ranking_item_layout);
      sKeys.put("layout/class_ranking_layout_0", com.ixleria.newglish.R.layout.class_ranking_layout);
      sKeys.put("layout/cosplay_choose_item_0", com.ixleria.newglish.R.layout.cosplay_choose_item);
      sKeys.put("layout/cource_item_layout_0", com.ixleria.newglish.R.layout.cource_item_layout);
      sKeys.put("layout/course_main_item_0", com.ixleria.newglish.R.layout.course_main_item);
      sKeys.put("layout/course_main_page_fragment_0", com.ixleria.newglish.R.layout.course_main_page_fragment);
      sKeys.put("layout/create_class_layout_0", com.ixleria.newglish.R.layout.create_class_layout);
      sKeys.put("layout/entrance_test_record_fragment_0", com.ixleria.newglish.R.layout.entrance_test_record_fragment);
      sKeys.put("layout/entrance_test_record_item_0", com.ixleria.newglish.R.layout.entrance_test_record_item);
      sKeys.put("layout/excessive_countdown_fragment_0", com.ixleria.newglish.R.layout.excessive_countdown_fragment);
      sKeys.put("layout/exercise_add_fragment_activity_0", com.ixleria.newglish.R.layout.exercise_add_fragment_activity);
      sKeys.put("layout/exercise_content_show_0", com.ixleria.newglish.R.layout.exercise_content_show);
      sKeys.put("layout/exercise_cosplay_choose_fragment_0", com.ixleria.newglish.R.layout.exercise_cosplay_choose_fragment);
      sKeys.put("layout/exercise_cosplay_fragment_0", com.ixleria.newglish.R.layout.exercise_cosplay_fragment);
      sKeys.put("layout/exercise_cosplay_left_item_0", com.ixleria.newglish.R.layout.exercise_cosplay_left_item);
      sKeys.put("layout/exercise_cosplay_right_item_0", com.ixleria.newglish.R.layout.exercise_cosplay_right_item);
      sKeys.put("layout/exercise_follow_notice_repeat_0", com.ixleria.newglish.R.layout.exercise_follow_notice_repeat);
      sKeys.put("layout/exercise_fragment_bottom_0", com.ixleria.newglish.R.layout.exercise_fragment_bottom);
      sKeys.put("layout/exercise_fragment_bottom_submit_0", com.ixleria.newglish.R.layout.exercise_fragment_bottom_submit);
      sKeys.put("layout/exercise_fragment_head_0", com.ixleria.newglish.R.layout.exercise_fragment_head);
      sKeys.put("layout/exercise_language_point_fragment_0", com.ixleria.newglish.R.layout.exercise_language_point_fragment);
      sKeys.put("layout/exercise_listen_0", com.ixleria.newglish.R.layout.exercise_listen);
      sKeys.put("layout/exercise_listen_select_fragment_0", com.ixleria.newglish.R.layout.exercise_listen_select_fragment);
      sKeys.put("layout/exercise_load_transition_page_0", com.ixleria.newglish.R.layout.exercise_load_transition_page);
      sKeys.put("layout/exercise_main_fragment_0", com.ixleria.newglish.R.layout.exercise_main_fragment);
      sKeys.put("layout/exercise_pic_select_0", com.ixleria.newglish.R.layout.exercise_pic_select);
      sKeys.put("layout/exercise_pic_select_item_0", com.ixleria.newglish.R.layout.exercise_pic_select_item);
      sKeys.put("layout/exercise_single_word_listen_fragment_0", com.ixleria.newglish.R.layout.exercise_single_word_listen_fragment);
      sKeys.put("layout/exercise_situational_dialogue_fragment_0", com.ixleria.newglish.R.layout.exercise_situational_dialogue_fragment);
      sKeys.put("layout/exercise_situational_dialogue_left_item_0", com.ixleria.newglish.R.layout.exercise_situational_dialogue_left_item);
      sKeys.put("layout/exercise_situational_dialogue_right_item_0", com.ixleria.newglish.R.layout.exercise_situational_dialogue_right_item);
      sKeys.put("layout/exercise_text_item_0", com.ixleria.newglish.R.layout.exercise_text_item);
      sKeys.put("layout/exercise_text_select_0", com.ixleria.newglish.R.layout.exercise_text_select);
      sKeys.put("layout/exercise_title_0", com.ixleria.newglish.R.layout.exercise_title);
      sKeys.put("layout/exercise_word_select_0", com.ixleria.newglish.R.layout.exercise_word_select);
      sKeys.put("layout/exercise_word_select_answer_item_0", com.ixleria.newglish.R.layout.exercise_word_select_answer_item);
      sKeys.put("layout/exercise_word_select_title_0", com.ixleria.newglish.R.layout.exercise_word_select_title);
      sKeys.put("layout/exercise_word_use_select_0", com.ixleria.newglish.R.layout.exercise_word_use_select);
      sKeys.put("layout/exercise_word_use_select_answer_item_0", com.ixleria.newglish.R.layout.exercise_word_use_select_answer_item);
      sKeys.put("layout/exercise_word_use_select_title_item_0", com.ixleria.newglish.R.layout.exercise_word_use_select_title_item);
      sKeys.put("layout/join_class_layout_0", com.ixleria.newglish.R.layout.join_class_layout);
      sKeys.put("layout/listen_exercise_fragment_0", com.ixleria.newglish.R.layout.listen_exercise_fragment);
      sKeys.put("layout/member_manage_page_0", com.ixleria.newglish.R.layout.member_manage_page);
      sKeys.put("layout/member_manager_item_layout_0", com.ixleria.newglish.R.layout.member_manager_item_layout);
      sKeys.put("layout/my_class_layout_0", com.ixleria.newglish.R.layout.my_class_layout);
      sKeys.put("layout/navigation_title_0", com.ixleria.newglish.R.layout.navigation_title);
      sKeys.put("layout/review_report_difficult_to_pronounce_item_0", com.ixleria.newglish.R.layout.review_report_difficult_to_pronounce_item);
      sKeys.put("layout/review_report_difficult_words_item_0", com.ixleria.newglish.R.layout.review_report_difficult_words_item);
      sKeys.put("layout/review_report_item_name_0", com.ixleria.newglish.R.layout.review_report_item_name);
      sKeys.put("layout/review_report_long_head_0", com.ixleria.newglish.R.layout.review_report_long_head);
      sKeys.put("layout/review_report_page_fragment_0", com.ixleria.newglish.R.layout.review_report_page_fragment);
      sKeys.put("layout/review_report_short_head_item_0", com.ixleria.newglish.R.layout.review_report_short_head_item);
      sKeys.put("layout/student_class_info_layout_0", com.ixleria.newglish.R.layout.student_class_info_layout);
      sKeys.put("layout/student_class_layout_0", com.ixleria.newglish.R.layout.student_class_layout);
      sKeys.put("layout/student_info_modify_layout_0", com.ixleria.newglish.R.layout.student_info_modify_layout);
      sKeys.put("layout/teacher_certification_layout_0", com.ixleria.newglish.R.layout.teacher_certification_layout);
      sKeys.put("layout/topbarview_0", com.ixleria.newglish.R.layout.topbarview);
      sKeys.put("layout/unit_list_lession_item_0", com.ixleria.newglish.R.layout.unit_list_lession_item);
      sKeys.put("layout/view_cource_layout_0", com.ixleria.newglish.R.layout.view_cource_layout);
      sKeys.put("layout/view_level_cource_item_layout_0", com.ixleria.newglish.R.layout.view_level_cource_item_layout);
      // The last key gives R.layout.view_level_cource_layout, which INTERNAL_LAYOUT_ID_LOOKUP maps
      // to 71. That closes the loop from tag to id to switch case for the final layout.
      sKeys.put("layout/view_level_cource_layout_0", com.ixleria.newglish.R.layout.view_level_cource_layout);
    }

    /**
     * Like InnerBrLookup, this class is only a holder for its static table, and the private
     * constructor keeps it from being created elsewhere.
     */
    private InnerLayoutIdLookup() {}
  }
}
