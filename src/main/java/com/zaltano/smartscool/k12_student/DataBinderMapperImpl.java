/*
 * Tells the data-binding runtime which binding class to build for each layout resource. The static
 * block fills two tables through put: binding constructors keyed by layout id, and layout ids
 * keyed by the root tag string "layout/<name>_0". getDataBinder uses both. It looks up the
 * constructor, checks that the view's tag names the same layout, and then builds the binding.
 * getLayoutId turns a tag back into an id. Layouts not registered here are left to the mapper
 * returned by collectDependencies.
 */
package com.zaltano.smartscool.k12_student;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

/** The app's mapper (what the data-binding compiler generates): layout id <-> root tag <-> binding class. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Declared before the static block, so both tables exist when the block's put calls run;
     * placed after it, put would find them null.
     */
    private static final SparseArray<BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDINGS = new SparseArray<>();
    /**
     * Keys are root-view tags, not layout names. Only "_0" tags are stored, so a root tagged with
     * another suffix is not found.
     */
    private static final Map<String, Integer> LAYOUTS = new HashMap<>();

    static {
        // Each call names one layout three times: its R id, its file name, from which the tag is
        // built, and a constructor reference that takes (DataBindingComponent, View).
        put(R.layout.view_mul_file_interaction, "view_mul_file_interaction", app.databinding.ViewMulFileInteractionBinding::new);
        put(R.layout.view_file_interaction, "view_file_interaction", app.databinding.VideoLayoutBinding::new);
        put(R.layout.activity_answer_question_list_layout, "activity_answer_question_list_layout", app.databinding.ErrorBookFilterBinding::new);
        put(R.layout.activity_ask_type_layout, "activity_ask_type_layout", app.databinding.CorrectAnswerCardBinding::new);
        put(R.layout.activity_bbpen_offline, "activity_bbpen_offline", app.databinding.ActivityBbpenOfflineBindingImpl::new);
        put(R.layout.activity_bind_phone_layout, "activity_bind_phone_layout", app.databinding.ActivityBindPhoneBindingImpl::new);
        put(R.layout.activity_chapter_detail_student, "activity_chapter_detail_student", app.databinding.TabContentBindingImpl::new);
        put(R.layout.activity_choose_chapter_list, "activity_choose_chapter_list", app.databinding.ExpandableClassLayoutBindingImpl::new);
        put(R.layout.activity_choose_reply_range, "activity_choose_reply_range", app.databinding.ChooseReplyRangeBindingImpl::new);
        put(R.layout.activity_errorbook_list_layout, "activity_errorbook_list_layout", app.databinding.ClassResourceBindingImpl::new);
        put(R.layout.activity_errorbook_list_layout2, "activity_errorbook_list_layout2", app.databinding.BookListBindingImpl::new);
        put(R.layout.activity_file_paper_layout, "activity_file_paper_layout", app.databinding.HomeworkDetailBinding::new);
        put(R.layout.activity_pen_offline, "activity_pen_offline", app.databinding.ActivityPenOfflineBindingImpl::new);
        put(R.layout.activity_service_agreement, "activity_service_agreement", app.databinding.ActivityServiceAgreementBindingImpl::new);
        // Binding classes can come from several packages; only the constructor's parameter list
        // has to fit the BiFunction.
        put(R.layout.adapter_discuss_list, "adapter_discuss_list", com.zaltano.smartscool.k12_student.databinding.AdapterDiscussListBindingImpl::new);
        put(R.layout.adapter_error_classroom_list_layout, "adapter_error_classroom_list_layout", app.databinding.ErrorClassroomItemBindingImpl::new);
        put(R.layout.adapter_error_cuotiben_list_layout, "adapter_error_cuotiben_list_layout", app.databinding.ErrorQuestionItemBinding::new);
        put(R.layout.adapter_error_knowledge_tree_item, "adapter_error_knowledge_tree_item", com.zaltano.smartscool.k12_student.databinding.AdapterErrorKnowledgeTreeItemBindingImpl::new);
        put(R.layout.adapter_homebook_item_layout, "adapter_homebook_item_layout", app.databinding.ChapterProgressItemBinding::new);
        put(R.layout.adapter_homebook_item_layout_error, "adapter_homebook_item_layout_error", app.databinding.AdapterHomebookItemLayoutErrorBindingImpl::new);
        put(R.layout.adapter_mychallenge_item, "adapter_mychallenge_item", app.databinding.ChallengeStatsBinding::new);
        put(R.layout.adapter_picture_item, "adapter_picture_item", app.databinding.ImageDeleteItemBinding::new);
        put(R.layout.adapter_record_item_layout, "adapter_record_item_layout", app.databinding.ImageItemBinding::new);
        put(R.layout.adapter_spreadcode_item_layout, "adapter_spreadcode_item_layout", app.databinding.DayTimeItemBinding::new);
        put(R.layout.class_record_item_layout, "class_record_item_layout", app.databinding.ClassRecordItemBindingImpl::new);
        // Impl::new names the constructor of a nested class called Impl.
        put(R.layout.dialog_download_selector_layout, "dialog_download_selector_layout", app.databinding.DownloadSelectorDialogBinding.Impl::new);
        put(R.layout.fragment_book_overview_layout, "fragment_book_overview_layout", app.databinding.AnalysisReportBinding::new);
        put(R.layout.fragment_exam_list_layout, "fragment_exam_list_layout", app.databinding.FragmentExamListLayoutBindingImpl::new);
        put(R.layout.fragment_excercise_errorbook_layout, "fragment_excercise_errorbook_layout", app.databinding.ErrorBookFragmentBindingImpl::new);
        put(R.layout.fragment_homebook_list_layout, "fragment_homebook_list_layout", app.databinding.BookSelectBinding::new);
        put(R.layout.fragment_my_challenge_layout, "fragment_my_challenge_layout", app.databinding.FragmentMyChallengeBindingImpl::new);
        put(R.layout.fragment_pager_question_layout, "fragment_pager_question_layout", app.databinding.AskTimeBinding::new);
        // Lookups do not depend on entry order while every id and name is distinct; a repeated id
        // or name keeps only the later entry.
        put(R.layout.fragment_study, "fragment_study", app.databinding.FragmentStudyBindingImpl::new);
        put(R.layout.stuent_class_record_layout, "stuent_class_record_layout", app.databinding.HomeworkTabLayoutBindingImpl::new);
        put(R.layout.adapter_error_exam_list_layout, "adapter_error_exam_list_layout", app.databinding.MatrixItemBindingImpl::new);
        put(R.layout.adapter_teach_fragment_layout, "adapter_teach_fragment_layout", app.databinding.ModuleTabsBindingImpl::new);
        put(R.layout.fragment_my_excercise_book_layout, "fragment_my_excercise_book_layout", app.databinding.MyExerciseBookFragmentBinding.Impl::new);
        put(R.layout.activity_paper_preview_layout, "activity_paper_preview_layout", app.databinding.PaperContentBinding::new);
        put(R.layout.adapter_base_paper_job_list_item, "adapter_base_paper_job_list_item", app.databinding.PaperInfoBinding::new);
        put(R.layout.adapter_error_question_select_item, "adapter_error_question_select_item", app.databinding.PaperQuestionBinding::new);
        put(R.layout.fragment_paper_anilysis_layout, "fragment_paper_anilysis_layout", app.databinding.PaperScoreBindingImpl::new);
        put(R.layout.activity_privacy_policy, "activity_privacy_policy", app.databinding.PolicyWebBinding::new);
        put(R.layout.view_select_question_item3, "view_select_question_item3", app.databinding.QuestionBinding2::new);
        put(R.layout.adapter_error_exam_question_item, "adapter_error_exam_question_item", app.databinding.QuestionDetailLayoutBindingImpl::new);
        put(R.layout.adapter_collect_question_item, "adapter_collect_question_item", com.zaltano.smartscool.k12_student.databinding.AdapterCollectQuestionItemBindingImpl::new);
        put(R.layout.adapter_my_error_paper_item_layout, "adapter_my_error_paper_item_layout", app.databinding.QuestionStatsBindingImpl::new);
        put(R.layout.fragment_ai_error_book_layout, "fragment_ai_error_book_layout", com.zaltano.smartscool.k12_student.databinding.FragmentAiErrorBookLayoutBindingImpl::new);
        put(R.layout.activity_recite, "activity_recite", app.databinding.RecordAudioBindingImpl::new);
        put(R.layout.activity_file_interactive_layout, "activity_file_interactive_layout", app.databinding.RecordDetailBinding::new);
        put(R.layout.activity_subject_record_list_layout, "activity_subject_record_list_layout", app.databinding.RecyclerBindingImpl::new);
        put(R.layout.activity_discuss_detial_layout, "activity_discuss_detial_layout", app.databinding.RecyclerRefreshBinding::new);
        put(R.layout.adapter_workbench_model_item, "adapter_workbench_model_item", com.zaltano.smartscool.k12_student.databinding.AdapterWorkbenchModelItemBindingImpl::new);
        put(R.layout.adapter_exam_list_item, "adapter_exam_list_item", app.databinding.ScoreItemBinding2::new);
        put(R.layout.adapter_study_report_layout, "adapter_study_report_layout", app.databinding.ScoreSummaryBindingImpl::new);
        put(R.layout.activity_homework_list_layout, "activity_homework_list_layout", app.databinding.ScrollTabBindingImpl::new);
        put(R.layout.activity_book_weak_point_detail, "activity_book_weak_point_detail", app.databinding.SectionListBindingImpl::new);
        put(R.layout.activity_my_profile, "activity_my_profile", app.databinding.SettingsBinding::new);
        put(R.layout.activity_error_question_selected_layout, "activity_error_question_selected_layout", app.databinding.SmartRecyclerBinding::new);
        put(R.layout.adapter_class_record_subject_layout, "adapter_class_record_subject_layout", app.databinding.StudentStatBinding::new);
        put(R.layout.activity_subject_errorbook_layout, "activity_subject_errorbook_layout", app.databinding.SubjectErrorbookBindingImpl::new);
        put(R.layout.activity_class_record_detial_layout, "activity_class_record_detial_layout", app.databinding.SubjectRecordBinding::new);
        put(R.layout.adapter_correct_list_item, "adapter_correct_list_item", app.databinding.SubjectTimeItemBinding::new);
        put(R.layout.activity_exam_detial_layout, "activity_exam_detial_layout", app.databinding.TabContentBinding::new);
        put(R.layout.activity_discuss_layout, "activity_discuss_layout", app.databinding.TabViewPagerBinding::new);
        put(R.layout.activity_ai_task_detial_layout, "activity_ai_task_detial_layout", app.databinding.TaskDetailBinding::new);
        put(R.layout.adapter_task_new_list_item, "adapter_task_new_list_item", app.databinding.TaskItemBinding::new);
        put(R.layout.adapter_mine_fragment_inner_item, "adapter_mine_fragment_inner_item", app.databinding.UnfinishCountItemBindingImpl::new);
        put(R.layout.activity_submit_error_check, "activity_submit_error_check", app.databinding.ViewPagerIndexLayoutBindingImpl::new);
        put(R.layout.activity_discuss_list_layout, "activity_discuss_list_layout", com.zaltano.smartscool.k12_student.databinding.ActivityDiscussListLayoutBindingImpl::new);
        put(R.layout.activity_document_interaction, "activity_document_interaction", app.databinding.LocalOfficeBinding::new);
        put(R.layout.activity_file_interaction, "activity_file_interaction", com.zaltano.smartscool.k12_student.databinding.ActivityFileInteractionBindingImpl::new);
        put(R.layout.adapter_error_knowledge_question_item, "adapter_error_knowledge_question_item", com.zaltano.smartscool.k12_student.databinding.AdapterErrorKnowledgeQuestionItemBindingImpl::new);
        put(R.layout.adapter_error_task_list_layout, "adapter_error_task_list_layout", com.zaltano.smartscool.k12_student.databinding.AdapterErrorTaskListLayoutBindingImpl::new);
        put(R.layout.adapter_grade_analyse_item, "adapter_grade_analyse_item", com.zaltano.smartscool.k12_student.databinding.AdapterGradeAnalyseItemBindingImpl::new);
        put(R.layout.fragment_grade_analyse_layout, "fragment_grade_analyse_layout", com.zaltano.smartscool.k12_student.databinding.FragmentGradeAnalyseLayoutBindingImpl::new);
        put(R.layout.fragment_mine_layout, "fragment_mine_layout", com.zaltano.smartscool.k12_student.databinding.FragmentMineLayoutBindingImpl::new);
        put(R.layout.activity_add_discuss_layout, "activity_add_discuss_layout", app.databinding.AddDiscussBinding::new);
        put(R.layout.adapter_errorbook_list_layout, "adapter_errorbook_list_layout", app.databinding.ErrorSubjectItemBinding::new);
        // Example: a root tagged "layout/activity_main_0" bound for R.layout.activity_main passes
        // the tag check and is built with MainActivityBindingImpl's constructor.
        put(R.layout.activity_main, "activity_main", app.databinding.MainActivityBindingImpl::new);
        put(R.layout.fragment_mine_new_layout, "fragment_mine_new_layout", app.databinding.MineFragmentBindingImpl::new);
        put(R.layout.fragment_myerrorpager_layout, "fragment_myerrorpager_layout", app.databinding.MyErrorPagerBindingImpl::new);
        put(R.layout.activity_set_question_score_layout, "activity_set_question_score_layout", app.databinding.SetQuestionScoreBindingImpl::new);
        put(R.layout.adapter_base_string_list_item, "adapter_base_string_list_item", app.databinding.StringListItemBindingImpl::new);
        put(R.layout.fragment_study_report_layout, "fragment_study_report_layout", app.databinding.StudyReportFragmentBindingImpl::new);
        put(R.layout.fragment_workbench_layout, "fragment_workbench_layout", app.databinding.WorkbenchFragmentBindingImpl::new);
        put(R.layout.fragment_wrong_question_task_list, "fragment_wrong_question_task_list", app.databinding.WrongQuestionTaskListBindingImpl::new);
        // Constructor references are resolved when the class is compiled, so a binding class
        // without a (DataBindingComponent, View) constructor fails the build rather than at
        // runtime.
        put(R.layout.activity_picture_interaction, "activity_picture_interaction", com.zaltano.smartscool.k12_student.databinding.ActivityPictureInteractionBinding::new);
        put(R.layout.activity_video_interaction, "activity_video_interaction", com.zaltano.smartscool.k12_student.databinding.ActivityVideoInteractionBinding::new);
        put(R.layout.adapter_base_paper_job_list_item2, "adapter_base_paper_job_list_item2", com.zaltano.smartscool.k12_student.databinding.AdapterBasePaperJobListItem2Binding::new);
        put(R.layout.adapter_question_list_item, "adapter_question_list_item", com.zaltano.smartscool.k12_student.databinding.AdapterQuestionListItemBinding::new);
        put(R.layout.adapter_set_question_item, "adapter_set_question_item", com.zaltano.smartscool.k12_student.databinding.AdapterSetQuestionItemBinding::new);
        put(R.layout.adapter_task_list_item, "adapter_task_list_item", com.zaltano.smartscool.k12_student.databinding.AdapterTaskListItemBinding::new);
        put(R.layout.adapter_teach_fragment_inner_item, "adapter_teach_fragment_inner_item", com.zaltano.smartscool.k12_student.databinding.AdapterTeachFragmentInnerItemBinding::new);
        put(R.layout.adapter_workbench_item_layout, "adapter_workbench_item_layout", com.zaltano.smartscool.k12_student.databinding.AdapterWorkbenchItemLayoutBinding::new);
        put(R.layout.fragment_schedule_layout, "fragment_schedule_layout", com.zaltano.smartscool.k12_student.databinding.FragmentScheduleLayoutBinding::new);
        put(R.layout.pen_offline_record_item, "pen_offline_record_item", com.zaltano.smartscool.k12_student.databinding.PenOfflineRecordItemBinding::new);
        put(R.layout.popwindows_item_select_layout, "popwindows_item_select_layout", com.zaltano.smartscool.k12_student.databinding.PopwindowsItemSelectLayoutBinding::new);
        put(R.layout.adapter_book_list_item, "adapter_book_list_item", app.databinding.JobItemBinding::new);
        put(R.layout.pen_offline_record, "pen_offline_record", app.databinding.OfflineRecordItemBinding::new);
        // Layouts whose bindings live in the acc369common package are registered under this app's
        // R ids, as are the rest.
        put(R.layout.activity_book_chapter_select, "activity_book_chapter_select", com.zaltano.acc369common.databinding.ActivityBookChapterSelectBindingImpl::new);
        put(R.layout.activity_error_question_list_layout, "activity_error_question_list_layout", com.zaltano.acc369common.databinding.ActivityErrorQuestionListLayoutBindingImpl::new);
        put(R.layout.activity_login_layout, "activity_login_layout", com.zaltano.acc369common.databinding.ActivityLoginLayoutBindingImpl::new);
        put(R.layout.activity_modify_password_layout, "activity_modify_password_layout", com.zaltano.acc369common.databinding.ActivityModifyPasswordLayoutBindingImpl::new);
        put(R.layout.activity_spreadcode_layout, "activity_spreadcode_layout", com.zaltano.acc369common.databinding.ActivitySpreadcodeLayoutBindingImpl::new);
        put(R.layout.activity_vertical_error_question_list_layout, "activity_vertical_error_question_list_layout", com.zaltano.acc369common.databinding.ActivityVerticalErrorQuestionListLayoutBindingImpl::new);
        put(R.layout.activity_welcome_layout, "activity_welcome_layout", com.zaltano.acc369common.databinding.ActivityWelcomeLayoutBindingImpl::new);
        put(R.layout.adapter_class_list_item_layout, "adapter_class_list_item_layout", com.zaltano.acc369common.databinding.AdapterClassListItemLayoutBindingImpl::new);
        put(R.layout.base_refresh_activity, "base_refresh_activity", com.zaltano.acc369common.databinding.BaseRefreshActivityBindingImpl::new);
        put(R.layout.base_view, "base_view", com.zaltano.acc369common.databinding.BaseViewBindingImpl::new);
        put(R.layout.book_weakpoint_list_item_layout, "book_weakpoint_list_item_layout", com.zaltano.acc369common.databinding.BookWeakpointListItemLayoutBindingImpl::new);
        put(R.layout.paper_job_base_refres_activity, "paper_job_base_refres_activity", com.zaltano.acc369common.databinding.PaperJobBaseRefresActivityBindingImpl::new);
        put(R.layout.view_toolbar, "view_toolbar", com.zaltano.acc369common.databinding.ViewToolbarBindingImpl::new);
        put(R.layout.paper_topbar_menu_for_student, "paper_topbar_menu_for_student", com.zaltano.acc369common.databinding.PaperTopbarMenuForStudentBindingImpl::new);
        put(R.layout.view_video_explain, "view_video_explain", com.zaltano.acc369common.databinding.ViewVideoExplainBindingImpl::new);
        put(R.layout.adapter_mypaper_task_list_layout, "adapter_mypaper_task_list_layout", com.zaltano.smartscool.k12_student.databinding.AdapterMypaperTaskListLayoutBindingImpl::new);
        put(R.layout.wrong_question_task_item, "wrong_question_task_item", app.databinding.WrongQuestionTaskItemBindingImpl::new);
        put(R.layout.adapter_reply_list, "adapter_reply_list", app.databinding.DiscussReplyItemBinding::new);
        put(R.layout.study_message_item, "study_message_item", com.zaltano.smartscool.k12_student.databinding.StudyMessageItemBinding::new);
        put(R.layout.fragment_task_list_layout, "fragment_task_list_layout", com.zaltano.smartscool.k12_student.databinding.FragmentTaskListLayoutBinding::new);
        put(R.layout.fragment_task_list_parent_layout, "fragment_task_list_parent_layout", com.zaltano.smartscool.k12_student.databinding.FragmentTaskListParentLayoutBinding::new);
        // The last entry; a layout added after this point is only bound through this mapper once
        // it is put here.
        put(R.layout.fragment_video_play_layout, "fragment_video_play_layout", com.zaltano.smartscool.k12_student.databinding.FragmentVideoPlayLayoutBinding::new);
    }

    /**
     * Example: put(R.layout.base_view, "base_view", …) stores the constructor under the base_view
     * id and maps "layout/base_view_0" to that id.
     */
    private static void put(int layoutId, String name, BiFunction<DataBindingComponent, View, ViewDataBinding> binding) {
        BINDINGS.put(layoutId, binding);
        LAYOUTS.put("layout/" + name + "_0", layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A null constructor means this mapper does not know the layout; returning null leaves it
        // to other mappers.
        BiFunction<DataBindingComponent, View, ViewDataBinding> binding = BINDINGS.get(layoutId);
        if (binding == null) {
            return null;
        }
        // Data binding tags the root of each layout it processes, so a missing tag means the view
        // was not inflated from such a layout.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // LAYOUTS.get accepts any Object; a tag that is not one of the stored strings gives null
        // and is rejected below.
        Integer tagged = LAYOUTS.get(tag);
        // Guards against building one layout's binding on another layout's views. Example: a root
        // tagged "layout/fragment_study_0" passed with R.layout.activity_main throws here.
        if (tagged == null || tagged != layoutId) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        return binding.apply(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Registers no binding built from several root views, so every such request gets null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0, which is never a valid layout id.
        Integer layoutId = tag == null ? null : LAYOUTS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR id 0, the "all properties" id, has a name here; every other id gives null.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The base-adapters mapper is listed as a dependency, so the runtime also asks it about
        // layouts it registers.
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
