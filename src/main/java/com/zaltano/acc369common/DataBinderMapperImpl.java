/*
 * Turns Android layout resource ids, view tags and numeric property ids into the binding objects
 * and names that the data binding runtime asks for. When the class loads, a static table maps each
 * R.layout id to a dense internal number from 1 to 206. getDataBinder reads that number, splits it
 * into blocks of fifty and calls one of five helper methods. Each helper checks that the view's
 * tag is the exact string for its layout and then builds the matching binding class. Two nested
 * holders answer the reverse questions: which layout a tag names, and which property name an id
 * stands for.
 */
package com.zaltano.acc369common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.ActivityAiChatBindingImpl;
import com.zaltano.acc369common.databinding.ActivityAnswerHlepInputBindingImpl;
import com.zaltano.acc369common.databinding.ActivityBaseExcerciseBookBindingImpl;
import com.zaltano.acc369common.databinding.ActivityBindPenLayoutBindingImpl;
import com.zaltano.acc369common.databinding.ActivityBookChapterSelectBindingImpl;
import com.zaltano.acc369common.databinding.ActivityCommentOnOthersAnswerBindingImpl;
import com.zaltano.acc369common.databinding.ActivityComplaintLayoutBindingImpl;
import com.zaltano.acc369common.databinding.ActivityCorrectTestBindingImpl;
import com.zaltano.acc369common.databinding.ActivityDocumentInteractionComBindingImpl;
import com.zaltano.acc369common.databinding.ActivityDownloadResourceBindingImpl;
import com.zaltano.acc369common.databinding.ActivityDownloadSelectBindingImpl;
import com.zaltano.acc369common.databinding.ActivityDownloadSelectorBindingImpl;
import com.zaltano.acc369common.databinding.ActivityDownloadingBindingImpl;
import com.zaltano.acc369common.databinding.ActivityErrorQuestionListLayoutBindingImpl;
import com.zaltano.acc369common.databinding.ActivityGalleryImageBindingImpl;
import com.zaltano.acc369common.databinding.ActivityHouseparentBindingImpl;
import com.zaltano.acc369common.databinding.ActivityIjkPlayerBindingImpl;
import com.zaltano.acc369common.databinding.ActivityLoginLayoutBindingImpl;
import com.zaltano.acc369common.databinding.ActivityMessageDetailBindingImpl;
import com.zaltano.acc369common.databinding.ActivityModifyPasswordLayoutBindingImpl;
import com.zaltano.acc369common.databinding.ActivityNotificationDetailBindingImpl;
import com.zaltano.acc369common.databinding.ActivityOthersAnswerBindingImpl;
import com.zaltano.acc369common.databinding.ActivityPaletteGalleryImageBindingImpl;
import com.zaltano.acc369common.databinding.ActivityPaletteLocalOfficeBindingImpl;
import com.zaltano.acc369common.databinding.ActivityPaletteOfficeBindingImpl;
import com.zaltano.acc369common.databinding.ActivityPaletteWebviewBindingImpl;
import com.zaltano.acc369common.databinding.ActivityPalleteBindingImpl;
import com.zaltano.acc369common.databinding.ActivityPaperBindingImpl;
import com.zaltano.acc369common.databinding.ActivityPaperChapterBindingImpl;
import com.zaltano.acc369common.databinding.ActivityPaperInteractiveBindingImpl;
import com.zaltano.acc369common.databinding.ActivityPaperKnowledgeBindingImpl;
import com.zaltano.acc369common.databinding.ActivityPaperResourceBindingImpl;
import com.zaltano.acc369common.databinding.ActivityPaperStudentBindingImpl;
import com.zaltano.acc369common.databinding.ActivityPaperTaskBindingImpl;
import com.zaltano.acc369common.databinding.ActivityPdfScanLayoutBindingImpl;
import com.zaltano.acc369common.databinding.ActivityPenSettingBindingImpl;
import com.zaltano.acc369common.databinding.ActivityPreviewImageBindingImpl;
import com.zaltano.acc369common.databinding.ActivityPreviewImageCustomBindingImpl;
import com.zaltano.acc369common.databinding.ActivityPreviewLocalOfficeBindingImpl;
import com.zaltano.acc369common.databinding.ActivityPtPaperPreviewLayoutBindingImpl;
import com.zaltano.acc369common.databinding.ActivityPushCloseSwichBindingImpl;
import com.zaltano.acc369common.databinding.ActivityResetPasswordLayoutBindingImpl;
import com.zaltano.acc369common.databinding.ActivityScanBindingImpl;
import com.zaltano.acc369common.databinding.ActivityScanDeviceBindingImpl;
import com.zaltano.acc369common.databinding.ActivityShowWebViewPicBindingImpl;
import com.zaltano.acc369common.databinding.ActivitySpreadcodeLayoutBindingImpl;
import com.zaltano.acc369common.databinding.ActivityStudentAnalysisLayoutBindingImpl;
import com.zaltano.acc369common.databinding.ActivityStudentBookContentLayoutBindingImpl;
import com.zaltano.acc369common.databinding.ActivityTabFragmentBindingImpl;
import com.zaltano.acc369common.databinding.ActivityTeacherAnalysisLayoutBindingImpl;
import com.zaltano.acc369common.databinding.ActivityTeacherCheckTaskCommentBindingImpl;
import com.zaltano.acc369common.databinding.ActivityTxtScanLayoutBindingImpl;
import com.zaltano.acc369common.databinding.ActivityVerticalErrorQuestionListLayoutBindingImpl;
import com.zaltano.acc369common.databinding.ActivityVerticalPaperBindingImpl;
import com.zaltano.acc369common.databinding.ActivityWebviewBindingImpl;
import com.zaltano.acc369common.databinding.ActivityWebviewShareLayoutBindingImpl;
import com.zaltano.acc369common.databinding.ActivityWelcomeLayoutBindingImpl;
import com.zaltano.acc369common.databinding.ActivityXueqingBindingImpl;
import com.zaltano.acc369common.databinding.AdapterAccountListBindingImpl;
import com.zaltano.acc369common.databinding.AdapterAiViewIndicateLayoutBindingImpl;
import com.zaltano.acc369common.databinding.AdapterAnalysisListItemBindingImpl;
import com.zaltano.acc369common.databinding.AdapterBaseStringListItem2BindingImpl;
import com.zaltano.acc369common.databinding.AdapterBookChapterSelectedListItemBindingImpl;
import com.zaltano.acc369common.databinding.AdapterBookTestStudentItemLayoutBindingImpl;
import com.zaltano.acc369common.databinding.AdapterClassListItemLayoutBindingImpl;
import com.zaltano.acc369common.databinding.AdapterClassModuleHeaderItemBindingImpl;
import com.zaltano.acc369common.databinding.AdapterClassModuleItemBindingImpl;
import com.zaltano.acc369common.databinding.AdapterContentResourceItemBindingImpl;
import com.zaltano.acc369common.databinding.AdapterDirectoryKnowledgeItemBindingImpl;
import com.zaltano.acc369common.databinding.AdapterDownloadListItemBindingImpl;
import com.zaltano.acc369common.databinding.AdapterDownloadingListItemBindingImpl;
import com.zaltano.acc369common.databinding.AdapterErrorBookChapterItemBindingImpl;
import com.zaltano.acc369common.databinding.AdapterExcerciseBookQuestionItemBindingImpl;
import com.zaltano.acc369common.databinding.AdapterFastReplyItemBindingImpl;
import com.zaltano.acc369common.databinding.AdapterFileItemBindingImpl;
import com.zaltano.acc369common.databinding.AdapterFillQuestionBindingImpl;
import com.zaltano.acc369common.databinding.AdapterFormLeftItemBottom2BindingImpl;
import com.zaltano.acc369common.databinding.AdapterFormLeftItemBottomBindingImpl;
import com.zaltano.acc369common.databinding.AdapterFormLeftItemBottomBlueBindingImpl;
import com.zaltano.acc369common.databinding.AdapterFormLeftItemTop2BindingImpl;
import com.zaltano.acc369common.databinding.AdapterFormLeftItemTopBindingImpl;
import com.zaltano.acc369common.databinding.AdapterFormRightItemBottomBindingImpl;
import com.zaltano.acc369common.databinding.AdapterFormRightItemTopBindingImpl;
import com.zaltano.acc369common.databinding.AdapterHomeBookChapterItemBindingImpl;
import com.zaltano.acc369common.databinding.AdapterItemDeviceBindingImpl;
import com.zaltano.acc369common.databinding.AdapterMessageListItemBindingImpl;
import com.zaltano.acc369common.databinding.AdapterNewsTypeNoneBindingImpl;
import com.zaltano.acc369common.databinding.AdapterPaperKnowledgeItemBindingImpl;
import com.zaltano.acc369common.databinding.AdapterQuestionKnowledgeItemBindingImpl;
import com.zaltano.acc369common.databinding.AdapterQuestionVideoAnalysisLayoutBindingImpl;
import com.zaltano.acc369common.databinding.AdapterResourceBindingImpl;
import com.zaltano.acc369common.databinding.AdapterSimpleFilterItemBindingImpl;
import com.zaltano.acc369common.databinding.AdapterSimpleListItemBindingImpl;
import com.zaltano.acc369common.databinding.AdapterTeachingClassModuleHeaderBindingImpl;
import com.zaltano.acc369common.databinding.AdapterVideoListChildBindingImpl;
import com.zaltano.acc369common.databinding.AdapterVideoListChildNoCbBindingImpl;
import com.zaltano.acc369common.databinding.AdapterVideoListParentBindingImpl;
import com.zaltano.acc369common.databinding.AnswerBarViewBindingImpl;
import com.zaltano.acc369common.databinding.AnswerCardDialogLayoutBindingImpl;
import com.zaltano.acc369common.databinding.AnswerListViewBindingImpl;
import com.zaltano.acc369common.databinding.AvtivityBookOriginalLayoutBindingImpl;
import com.zaltano.acc369common.databinding.AvtivityMypenActivityBindingImpl;
import com.zaltano.acc369common.databinding.BaseRefreshActivity2BindingImpl;
import com.zaltano.acc369common.databinding.BaseRefreshActivityBindingImpl;
import com.zaltano.acc369common.databinding.BaseTopbarViewBindingImpl;
import com.zaltano.acc369common.databinding.BaseViewBindingImpl;
import com.zaltano.acc369common.databinding.BindingEmptyViewBindingImpl;
import com.zaltano.acc369common.databinding.BindingEmptyViewJoinClassBindingImpl;
import com.zaltano.acc369common.databinding.BindingViewEmptyContentBindingImpl;
import com.zaltano.acc369common.databinding.BindingViewNetworkErrorBindingImpl;
import com.zaltano.acc369common.databinding.BookClassAvgItemBindingImpl;
import com.zaltano.acc369common.databinding.BookPaperDetailBindingImpl;
import com.zaltano.acc369common.databinding.BookWeakpointListItemLayoutBindingImpl;
import com.zaltano.acc369common.databinding.ChangeQuestionOrderItemBindingImpl;
import com.zaltano.acc369common.databinding.ChooseTypeButtonItemBindingImpl;
import com.zaltano.acc369common.databinding.CommonActivityQaQuestionDetailInfoBindingImpl;
import com.zaltano.acc369common.databinding.CommonAdapterQaAnswerListItemBindingImpl;
import com.zaltano.acc369common.databinding.CommonDialogAnswerCardBindingImpl;
import com.zaltano.acc369common.databinding.CommonDialogIjkVideoBindingImpl;
import com.zaltano.acc369common.databinding.CommonDialogVideoBindingImpl;
import com.zaltano.acc369common.databinding.CommonRecyclerviewBindingImpl;
import com.zaltano.acc369common.databinding.CommonSlidingMenuBindingImpl;
import com.zaltano.acc369common.databinding.CommonViewMultiPublishComponentBindingImpl;
import com.zaltano.acc369common.databinding.CommonViewPublishComponentBindingImpl;
import com.zaltano.acc369common.databinding.CommonViewQuestionContainerBindingImpl;
import com.zaltano.acc369common.databinding.CommonViewQuestionTitleBindingImpl;
import com.zaltano.acc369common.databinding.CommonViewSimplePublishComponentBindingImpl;
import com.zaltano.acc369common.databinding.CommonXrecyclerviewBindingImpl;
import com.zaltano.acc369common.databinding.CorrectExamPaperOptionBindingImpl;
import com.zaltano.acc369common.databinding.CorrectPaperOptionBindingImpl;
import com.zaltano.acc369common.databinding.DialogChapterSelectedLayoutBindingImpl;
import com.zaltano.acc369common.databinding.DialogInputEditextBindingImpl;
import com.zaltano.acc369common.databinding.DialogInputNumberBindingImpl;
import com.zaltano.acc369common.databinding.DialogMoreButtonBindingImpl;
import com.zaltano.acc369common.databinding.DialogPublishBindingImpl;
import com.zaltano.acc369common.databinding.DialogTipBoxTwoButtonBindingImpl;
import com.zaltano.acc369common.databinding.DialogTwoButtonBindingImpl;
import com.zaltano.acc369common.databinding.DialogVideoPlayerBindingImpl;
import com.zaltano.acc369common.databinding.EmptyContentBindingImpl;
import com.zaltano.acc369common.databinding.FragmentCommonTeachingClassModuleBindingImpl;
import com.zaltano.acc369common.databinding.FragmentMessageLayoutBindingImpl;
import com.zaltano.acc369common.databinding.FragmentTeacherAnalysisLayoutBindingImpl;
import com.zaltano.acc369common.databinding.InteractRecordRecyclerItemBindingImpl;
import com.zaltano.acc369common.databinding.InteractRecordTopLayoutBindingImpl;
import com.zaltano.acc369common.databinding.K12AnswerCardDialogLayoutBindingImpl;
import com.zaltano.acc369common.databinding.K12AnswerCardDialogNoScoreLayoutBindingImpl;
import com.zaltano.acc369common.databinding.K12ViewPaperResultBindingImpl;
import com.zaltano.acc369common.databinding.ListItemSimpleBindingImpl;
import com.zaltano.acc369common.databinding.LoadingDialogBindingImpl;
import com.zaltano.acc369common.databinding.MessageListItemBindingImpl;
import com.zaltano.acc369common.databinding.MoreButtonItemBindingImpl;
import com.zaltano.acc369common.databinding.PageGuideViewLayoutBindingImpl;
import com.zaltano.acc369common.databinding.PaperJobBaseRefresActivityBindingImpl;
import com.zaltano.acc369common.databinding.PaperTopbarMenuForCorrectBindingImpl;
import com.zaltano.acc369common.databinding.PopupSimpleListBindingImpl;
import com.zaltano.acc369common.databinding.PopupStringListBindingImpl;
import com.zaltano.acc369common.databinding.PopupWindowChoiceBindingImpl;
import com.zaltano.acc369common.databinding.PopupWindowChoiceLeftBindingImpl;
import com.zaltano.acc369common.databinding.PopupWindowCorrectErrorStudentBindingImpl;
import com.zaltano.acc369common.databinding.PopupWindowRecyclerViewBindingImpl;
import com.zaltano.acc369common.databinding.PopupWindowRecyclerViewMatchParentBindingImpl;
import com.zaltano.acc369common.databinding.PopupWindowSearchStudentBindingImpl;
import com.zaltano.acc369common.databinding.PopupwindowItemLayoutBindingImpl;
import com.zaltano.acc369common.databinding.PopwindowItemSelectLayoutBindingImpl;
import com.zaltano.acc369common.databinding.PopwindowYeartermLayoutBindingImpl;
import com.zaltano.acc369common.databinding.PopwindowsButtonItemSelectLayoutBindingImpl;
import com.zaltano.acc369common.databinding.PopwindowsItemAnalysisLayoutBindingImpl;
import com.zaltano.acc369common.databinding.PreviewImagePopViewpagerLayoutBindingImpl;
import com.zaltano.acc369common.databinding.QuestionAnswerListItemBindingImpl;
import com.zaltano.acc369common.databinding.RadapterTeacherResourceListItemBindingImpl;
import com.zaltano.acc369common.databinding.RefreshViewLayoutBindingImpl;
import com.zaltano.acc369common.databinding.SearchEdittextLayoutBindingImpl;
import com.zaltano.acc369common.databinding.SingleTypeMessageActivityBindingImpl;
import com.zaltano.acc369common.databinding.SingleTypeMessageItemBindingImpl;
import com.zaltano.acc369common.databinding.SingleTypeMessageItemNewBindingImpl;
import com.zaltano.acc369common.databinding.StaggeredItemLayoutBindingImpl;
import com.zaltano.acc369common.databinding.ToolbarBaseBindingImpl;
import com.zaltano.acc369common.databinding.ToolbarPopListItemBindingImpl;
import com.zaltano.acc369common.databinding.ToolbarTopBindingImpl;
import com.zaltano.acc369common.databinding.TopbarMenuBindingImpl;
import com.zaltano.acc369common.databinding.TopbarMessageFragmentBindingImpl;
import com.zaltano.acc369common.databinding.UvvPlayerDefinitionBindingImpl;
import com.zaltano.acc369common.databinding.ViewAnswerCardTitleBindingImpl;
import com.zaltano.acc369common.databinding.ViewEmptyBindingImpl;
import com.zaltano.acc369common.databinding.ViewGalleryImageBindingImpl;
import com.zaltano.acc369common.databinding.ViewImageBindingImpl;
import com.zaltano.acc369common.databinding.ViewImgGalleryBindingImpl;
import com.zaltano.acc369common.databinding.ViewItemMonthBindingImpl;
import com.zaltano.acc369common.databinding.ViewOpAdvertBindingImpl;
import com.zaltano.acc369common.databinding.ViewPaintPalletBindingImpl;
import com.zaltano.acc369common.databinding.ViewPaletteContainerBindingImpl;
import com.zaltano.acc369common.databinding.ViewPaletteControlBarBindingImpl;
import com.zaltano.acc369common.databinding.ViewPaletteWebviewBindingImpl;
import com.zaltano.acc369common.databinding.ViewPaperResultBindingImpl;
import com.zaltano.acc369common.databinding.ViewQuestionFilterBindingImpl;
import com.zaltano.acc369common.databinding.ViewQuestionFilterChoiceBindingImpl;
import com.zaltano.acc369common.databinding.ViewQuestionTypeBindingImpl;
import com.zaltano.acc369common.databinding.ViewSimpleQuestionBindingImpl;
import com.zaltano.acc369common.databinding.ViewTeachingClassModuleHeaderBindingImpl;
import com.zaltano.acc369common.databinding.ViewTeachingMessageLookmoreItemBindingImpl;
import com.zaltano.acc369common.databinding.ViewTeachingModuleMessageItemBindingImpl;
import com.zaltano.acc369common.databinding.ViewToolbarBindingImpl;
import com.zaltano.acc369common.databinding.ViewWeakResultBindingImpl;
import com.zaltano.acc369common.databinding.ViewWebviewBindingImpl;
import com.zaltano.acc369common.databinding.WebviewFileBindingImpl;
import com.zaltano.acc369common.databinding.YsWebviewBaseLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. All tables are static and filled in static initialisers, so every
 * instance shares them and no call order is needed once the class has loaded. An unknown layout id
 * or tag gives null or 0, not an exception. When a layout is found but its view has no tag, or a
 * tag for another layout, the binder lookup throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder reads 0 as a layout from outside this table, so a real layout numbered 0 could
   * never be reached.
   */
  private static final int LAYOUT_ACTIVITYAICHAT = 1;

  /**
   * The numbering follows the layout names in sorted order: activity_ai_chat is 1 and
   * activity_answer_hlep_input is 2 because "ai" sorts before "an". Inserting a layout in the
   * middle shifts every later number by one. That can push the last id of a block of fifty into
   * the next block, whose helper must then hold its case.
   */
  private static final int LAYOUT_ACTIVITYANSWERHLEPINPUT = 2;

  /**
   * For id 3, getDataBinder computes (3 - 1) / 50 = 0 and calls internalGetViewDataBinding0, where
   * the case for this constant accepts only the tag layout/activity_base_excercise_book_0.
   */
  private static final int LAYOUT_ACTIVITYBASEEXCERCISEBOOK = 3;

  /**
   * Id 4 maps to ActivityBindPenLayoutBindingImpl. The routing is (4 - 1) / 50 = 0, integer
   * division truncating 0.06 to 0, so it stays in the first helper.
   */
  private static final int LAYOUT_ACTIVITYBINDPENLAYOUT = 4;

  /**
   * Each constant is used by name both as a value in INTERNAL_LAYOUT_ID_LOOKUP and as a case
   * label, so those two stay in step if a number changes. The helper that must own the case is
   * chosen by arithmetic on the number, though, so the number alone decides which method has to
   * contain it.
   */
  private static final int LAYOUT_ACTIVITYBOOKCHAPTERSELECT = 5;

  /**
   * Two constants with the same value inside one helper's switch would not compile, because Java
   * rejects duplicate case labels. Across helpers a clash would compile, but the lookup table
   * could then route two layouts to one case.
   */
  private static final int LAYOUT_ACTIVITYCOMMENTONOTHERSANSWER = 6;

  private static final int LAYOUT_ACTIVITYCOMPLAINTLAYOUT = 7;

  /**
   * Id 8, activity_correct_test, belongs to block 0 because (8 - 1) / 50 = 0. Its case builds
   * ActivityCorrectTestBindingImpl from the component and view passed into getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCORRECTTEST = 8;

  private static final int LAYOUT_ACTIVITYDOCUMENTINTERACTIONCOM = 9;

  /**
   * Id 10 is the first two-digit number. The block arithmetic does not care about digits: (10 - 1)
   * / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYDOWNLOADRESOURCE = 10;

  /**
   * activity_download_select (11) and activity_download_selector (12) share a prefix. The tag
   * check compares whole strings with equals, so a view tagged layout/activity_download_selector_0
   * is rejected by the case for 11 and is not matched by the shared prefix.
   */
  private static final int LAYOUT_ACTIVITYDOWNLOADSELECT = 11;

  private static final int LAYOUT_ACTIVITYDOWNLOADSELECTOR = 12;

  /**
   * activity_downloading is 13, after activity_download_selector: where the two names first
   * differ, the underscore after "download" sorts before the letter i.
   */
  private static final int LAYOUT_ACTIVITYDOWNLOADING = 13;

  private static final int LAYOUT_ACTIVITYERRORQUESTIONLISTLAYOUT = 14;

  private static final int LAYOUT_ACTIVITYGALLERYIMAGE = 15;

  /**
   * Id 16 gives (16 - 1) / 50 = 0. activity_houseparent is taken as it stands from R.layout and
   * from its tag string layout/activity_houseparent_0.
   */
  private static final int LAYOUT_ACTIVITYHOUSEPARENT = 16;

  private static final int LAYOUT_ACTIVITYIJKPLAYER = 17;

  private static final int LAYOUT_ACTIVITYLOGINLAYOUT = 18;

  /**
   * Id 19, activity_message_detail, is a different layout from adapter_message_list_item at 86 and
   * message_list_item at 150. Each has its own tag and binding class and sits in a different
   * helper.
   */
  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 19;

  private static final int LAYOUT_ACTIVITYMODIFYPASSWORDLAYOUT = 20;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAIL = 21;

  private static final int LAYOUT_ACTIVITYOTHERSANSWER = 22;

  /**
   * Ids 23 to 26 are the activity_palette_ layouts. activity_pallete, spelled differently, comes
   * next at 27 because "palet" sorts before "palle".
   */
  private static final int LAYOUT_ACTIVITYPALETTEGALLERYIMAGE = 23;

  private static final int LAYOUT_ACTIVITYPALETTELOCALOFFICE = 24;

  private static final int LAYOUT_ACTIVITYPALETTEOFFICE = 25;

  private static final int LAYOUT_ACTIVITYPALETTEWEBVIEW = 26;

  /**
   * activity_pallete has its own tag, layout/activity_pallete_0, and its own binding class,
   * ActivityPalleteBindingImpl. A view tagged for any activity_palette_ layout is rejected by its
   * case.
   */
  private static final int LAYOUT_ACTIVITYPALLETE = 27;

  /**
   * activity_paper (28) comes before activity_paper_chapter (29) and the other activity_paper_
   * layouts up to 34, because a name sorts before any longer name it begins.
   */
  private static final int LAYOUT_ACTIVITYPAPER = 28;

  private static final int LAYOUT_ACTIVITYPAPERCHAPTER = 29;

  private static final int LAYOUT_ACTIVITYPAPERINTERACTIVE = 30;

  private static final int LAYOUT_ACTIVITYPAPERKNOWLEDGE = 31;

  private static final int LAYOUT_ACTIVITYPAPERRESOURCE = 32;

  private static final int LAYOUT_ACTIVITYPAPERSTUDENT = 33;

  private static final int LAYOUT_ACTIVITYPAPERTASK = 34;

  /**
   * Id 35, activity_pdf_scan_layout, and id 52, activity_txt_scan_layout, are in different
   * helpers: (35 - 1) / 50 = 0 but (52 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYPDFSCANLAYOUT = 35;

  private static final int LAYOUT_ACTIVITYPENSETTING = 36;

  /**
   * activity_preview_image (37) and activity_preview_image_custom (38) build different binding
   * classes. If getDataBinder is given the layout id for 37 with a view tagged
   * layout/activity_preview_image_custom_0, the case for 37 throws IllegalArgumentException.
   */
  private static final int LAYOUT_ACTIVITYPREVIEWIMAGE = 37;

  private static final int LAYOUT_ACTIVITYPREVIEWIMAGECUSTOM = 38;

  private static final int LAYOUT_ACTIVITYPREVIEWLOCALOFFICE = 39;

  /**
   * Id 40, activity_pt_paper_preview_layout, sorts after activity_preview_local_office (39)
   * because "pr" precedes "pt", and before activity_push_close_swich (41) because "pt" precedes
   * "pu".
   */
  private static final int LAYOUT_ACTIVITYPTPAPERPREVIEWLAYOUT = 40;

  private static final int LAYOUT_ACTIVITYPUSHCLOSESWICH = 41;

  private static final int LAYOUT_ACTIVITYRESETPASSWORDLAYOUT = 42;

  /**
   * activity_scan (43) precedes activity_scan_device (44), again because the shorter name sorts
   * first. Both fall in block 0.
   */
  private static final int LAYOUT_ACTIVITYSCAN = 43;

  private static final int LAYOUT_ACTIVITYSCANDEVICE = 44;

  private static final int LAYOUT_ACTIVITYSHOWWEBVIEWPIC = 45;

  private static final int LAYOUT_ACTIVITYSPREADCODELAYOUT = 46;

  /**
   * activity_student_analysis_layout (47) and activity_student_book_content_layout (48) order on
   * "a" before "b" after the shared student_ prefix.
   */
  private static final int LAYOUT_ACTIVITYSTUDENTANALYSISLAYOUT = 47;

  private static final int LAYOUT_ACTIVITYSTUDENTBOOKCONTENTLAYOUT = 48;

  /**
   * Id 49: (49 - 1) / 50 = 0, two places from the end of the first block.
   */
  private static final int LAYOUT_ACTIVITYTABFRAGMENT = 49;

  /**
   * Id 50 is the last id routed to internalGetViewDataBinding0: (50 - 1) / 50 = 0. Subtracting one
   * in getDataBinder keeps it there. Without it, 50 / 50 = 1 would send it to a helper with no
   * case for it, and the result would be null.
   */
  private static final int LAYOUT_ACTIVITYTEACHERANALYSISLAYOUT = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 = 1. activity_teacher_check_task_comment is
   * therefore the first case of internalGetViewDataBinding1, even though the activity_ names
   * continue to 58.
   */
  private static final int LAYOUT_ACTIVITYTEACHERCHECKTASKCOMMENT = 51;

  private static final int LAYOUT_ACTIVITYTXTSCANLAYOUT = 52;

  /**
   * activity_vertical_error_question_list_layout (53) and activity_error_question_list_layout (14)
   * are separate layouts, split by the sort order of their names into different helpers.
   */
  private static final int LAYOUT_ACTIVITYVERTICALERRORQUESTIONLISTLAYOUT = 53;

  private static final int LAYOUT_ACTIVITYVERTICALPAPER = 54;

  /**
   * activity_webview (55) comes before activity_webview_share_layout (56) because it is a prefix
   * of that name. Both are handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 55;

  private static final int LAYOUT_ACTIVITYWEBVIEWSHARELAYOUT = 56;

  private static final int LAYOUT_ACTIVITYWELCOMELAYOUT = 57;

  /**
   * activity_xueqing ends the activity_ names at 58. Ids 59 to 100, in the same helper, start with
   * adapter_ and answer_.
   */
  private static final int LAYOUT_ACTIVITYXUEQING = 58;

  /**
   * adapter_account_list is 59, and (59 - 1) / 50 = 1, so it stays in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ADAPTERACCOUNTLIST = 59;

  /**
   * adapter_ai_view_indicate_layout (60) comes before adapter_analysis_list_item (61) because "ai"
   * sorts before "an", the same rule that orders ids 1 and 2.
   */
  private static final int LAYOUT_ADAPTERAIVIEWINDICATELAYOUT = 60;

  private static final int LAYOUT_ADAPTERANALYSISLISTITEM = 61;

  /**
   * Id 62 keeps its digit in every form: R.layout.adapter_base_string_list_item2, the tag
   * layout/adapter_base_string_list_item2_0 and AdapterBaseStringListItem2BindingImpl.
   */
  private static final int LAYOUT_ADAPTERBASESTRINGLISTITEM2 = 62;

  private static final int LAYOUT_ADAPTERBOOKCHAPTERSELECTEDLISTITEM = 63;

  private static final int LAYOUT_ADAPTERBOOKTESTSTUDENTITEMLAYOUT = 64;

  private static final int LAYOUT_ADAPTERCLASSLISTITEMLAYOUT = 65;

  /**
   * adapter_class_module_header_item (66) precedes adapter_class_module_item (67) on "h" before
   * "i".
   */
  private static final int LAYOUT_ADAPTERCLASSMODULEHEADERITEM = 66;

  private static final int LAYOUT_ADAPTERCLASSMODULEITEM = 67;

  private static final int LAYOUT_ADAPTERCONTENTRESOURCEITEM = 68;

  private static final int LAYOUT_ADAPTERDIRECTORYKNOWLEDGEITEM = 69;

  /**
   * adapter_download_list_item (70) precedes adapter_downloading_list_item (71) for the same
   * reason as ids 12 and 13: the underscore sorts before i.
   */
  private static final int LAYOUT_ADAPTERDOWNLOADLISTITEM = 70;

  private static final int LAYOUT_ADAPTERDOWNLOADINGLISTITEM = 71;

  private static final int LAYOUT_ADAPTERERRORBOOKCHAPTERITEM = 72;

  private static final int LAYOUT_ADAPTEREXCERCISEBOOKQUESTIONITEM = 73;

  private static final int LAYOUT_ADAPTERFASTREPLYITEM = 74;

  /**
   * adapter_file_item (75) comes before adapter_fill_question (76) because "file" sorts before
   * "fill", with e before l.
   */
  private static final int LAYOUT_ADAPTERFILEITEM = 75;

  private static final int LAYOUT_ADAPTERFILLQUESTION = 76;

  /**
   * Ids 77 to 81 show how digits and suffixes sort: adapter_form_left_item_bottom (77), then
   * bottom2 (78), then bottom_blue (79), because 2 sorts before the underscore. The same holds for
   * top (80) and top2 (81). The constant names drop the underscores.
   */
  private static final int LAYOUT_ADAPTERFORMLEFTITEMBOTTOM = 77;

  /**
   * bottom2 is a distinct layout with the tag layout/adapter_form_left_item_bottom2_0 and the
   * binding class AdapterFormLeftItemBottom2BindingImpl. It is not a second id for the plain
   * bottom layout at 77.
   */
  private static final int LAYOUT_ADAPTERFORMLEFTITEMBOTTOM2 = 78;

  /**
   * bottom_blue is 79, after bottom2. Comparing the two names, "bottom2" and "bottom_" differ in
   * the seventh character, and 2 precedes the underscore.
   */
  private static final int LAYOUT_ADAPTERFORMLEFTITEMBOTTOMBLUE = 79;

  private static final int LAYOUT_ADAPTERFORMLEFTITEMTOP = 80;

  /**
   * adapter_form_left_item_top2 is 81. The right-hand form items follow at 82 and 83, with bottom
   * before top.
   */
  private static final int LAYOUT_ADAPTERFORMLEFTITEMTOP2 = 81;

  private static final int LAYOUT_ADAPTERFORMRIGHTITEMBOTTOM = 82;

  private static final int LAYOUT_ADAPTERFORMRIGHTITEMTOP = 83;

  /**
   * adapter_home_book_chapter_item (84) and adapter_book_chapter_selected_list_item (63) are
   * unrelated entries despite the shared words. Each is reached only through its own R.layout id.
   */
  private static final int LAYOUT_ADAPTERHOMEBOOKCHAPTERITEM = 84;

  private static final int LAYOUT_ADAPTERITEMDEVICE = 85;

  /**
   * Id 86 is the adapter_message_list_item layout. Its tag layout/adapter_message_list_item_0
   * differs from message_list_item's tag only by the adapter_ prefix, and equals treats them as
   * different.
   */
  private static final int LAYOUT_ADAPTERMESSAGELISTITEM = 86;

  private static final int LAYOUT_ADAPTERNEWSTYPENONE = 87;

  private static final int LAYOUT_ADAPTERPAPERKNOWLEDGEITEM = 88;

  private static final int LAYOUT_ADAPTERQUESTIONKNOWLEDGEITEM = 89;

  private static final int LAYOUT_ADAPTERQUESTIONVIDEOANALYSISLAYOUT = 90;

  /**
   * adapter_resource (91) and adapter_content_resource_item (68) are distinct. Sorting places
   * adapter_resource after the adapter_question_ layouts, since r follows q.
   */
  private static final int LAYOUT_ADAPTERRESOURCE = 91;

  private static final int LAYOUT_ADAPTERSIMPLEFILTERITEM = 92;

  private static final int LAYOUT_ADAPTERSIMPLELISTITEM = 93;

  private static final int LAYOUT_ADAPTERTEACHINGCLASSMODULEHEADER = 94;

  /**
   * adapter_video_list_child (95) and adapter_video_list_child_no_cb (96) are separate layouts
   * with separate binding classes. The tag string tells them apart, not the shared prefix.
   */
  private static final int LAYOUT_ADAPTERVIDEOLISTCHILD = 95;

  private static final int LAYOUT_ADAPTERVIDEOLISTCHILDNOCB = 96;

  /**
   * adapter_video_list_parent is 97. "parent" sorts after "child", so the two child layouts take
   * 95 and 96.
   */
  private static final int LAYOUT_ADAPTERVIDEOLISTPARENT = 97;

  /**
   * answer_bar_view is 98 and shares block 1 with the adapter_ layouts because (98 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ANSWERBARVIEW = 98;

  private static final int LAYOUT_ANSWERCARDDIALOGLAYOUT = 99;

  /**
   * Id 100 is the last of the second block: (100 - 1) / 50 = 1. answer_list_view is therefore the
   * final case of internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ANSWERLISTVIEW = 100;

  /**
   * Id 101 starts the third block, handled by internalGetViewDataBinding2 because (101 - 1) / 50 =
   * 2. avtivity_book_original_layout is used exactly as spelled in R.layout, in the tag string and
   * in the binding class name.
   */
  private static final int LAYOUT_AVTIVITYBOOKORIGINALLAYOUT = 101;

  /**
   * avtivity_mypen_activity (102) follows avtivity_book_original_layout since m sorts after b.
   * Both names sort after answer_list_view because "av" follows "an".
   */
  private static final int LAYOUT_AVTIVITYMYPENACTIVITY = 102;

  /**
   * base_refresh_activity (103) sorts before base_refresh_activity2 (104) because a name comes
   * before any longer name it begins. 103 builds BaseRefreshActivityBindingImpl and 104 builds
   * BaseRefreshActivity2BindingImpl.
   */
  private static final int LAYOUT_BASEREFRESHACTIVITY = 103;

  private static final int LAYOUT_BASEREFRESHACTIVITY2 = 104;

  private static final int LAYOUT_BASETOPBARVIEW = 105;

  /**
   * base_view (106) follows base_topbar_view (105) because "base_t" sorts before "base_v".
   */
  private static final int LAYOUT_BASEVIEW = 106;

  /**
   * binding_empty_view (107) and binding_empty_view_join_class (108) are adjacent because the
   * first name is a prefix of the second.
   */
  private static final int LAYOUT_BINDINGEMPTYVIEW = 107;

  private static final int LAYOUT_BINDINGEMPTYVIEWJOINCLASS = 108;

  /**
   * binding_view_empty_content (109) follows binding_empty_view_join_class (108) because
   * "binding_e" sorts before "binding_v". empty_content is a separate layout at 139.
   */
  private static final int LAYOUT_BINDINGVIEWEMPTYCONTENT = 109;

  private static final int LAYOUT_BINDINGVIEWNETWORKERROR = 110;

  /**
   * book_class_avg_item (111), book_paper_detail (112) and book_weakpoint_list_item_layout (113)
   * order on c, p, w after the shared book_ prefix.
   */
  private static final int LAYOUT_BOOKCLASSAVGITEM = 111;

  private static final int LAYOUT_BOOKPAPERDETAIL = 112;

  private static final int LAYOUT_BOOKWEAKPOINTLISTITEMLAYOUT = 113;

  private static final int LAYOUT_CHANGEQUESTIONORDERITEM = 114;

  private static final int LAYOUT_CHOOSETYPEBUTTONITEM = 115;

  /**
   * common_activity_qa_question_detail_info (116) opens the common_ names, which run to 128. All
   * of them fall in block 2.
   */
  private static final int LAYOUT_COMMONACTIVITYQAQUESTIONDETAILINFO = 116;

  private static final int LAYOUT_COMMONADAPTERQAANSWERLISTITEM = 117;

  /**
   * common_dialog_answer_card (118), common_dialog_ijk_video (119) and common_dialog_video (120)
   * order on a, i, v after common_dialog_.
   */
  private static final int LAYOUT_COMMONDIALOGANSWERCARD = 118;

  private static final int LAYOUT_COMMONDIALOGIJKVIDEO = 119;

  private static final int LAYOUT_COMMONDIALOGVIDEO = 120;

  /**
   * common_recyclerview (121) and common_xrecyclerview (128) are different layouts seven ids
   * apart. The common_sliding_menu and common_view_ layouts sort between them.
   */
  private static final int LAYOUT_COMMONRECYCLERVIEW = 121;

  private static final int LAYOUT_COMMONSLIDINGMENU = 122;

  private static final int LAYOUT_COMMONVIEWMULTIPUBLISHCOMPONENT = 123;

  private static final int LAYOUT_COMMONVIEWPUBLISHCOMPONENT = 124;

  /**
   * common_view_question_container (125) precedes common_view_question_title (126) on c before t.
   */
  private static final int LAYOUT_COMMONVIEWQUESTIONCONTAINER = 125;

  private static final int LAYOUT_COMMONVIEWQUESTIONTITLE = 126;

  private static final int LAYOUT_COMMONVIEWSIMPLEPUBLISHCOMPONENT = 127;

  private static final int LAYOUT_COMMONXRECYCLERVIEW = 128;

  /**
   * correct_exam_paper_option (129) and correct_paper_option (130) order on "e" before "p" after
   * correct_.
   */
  private static final int LAYOUT_CORRECTEXAMPAPEROPTION = 129;

  private static final int LAYOUT_CORRECTPAPEROPTION = 130;

  private static final int LAYOUT_DIALOGCHAPTERSELECTEDLAYOUT = 131;

  /**
   * dialog_input_editext (132) and dialog_input_number (133) order on e before n. Both route to
   * block 2 as (132 - 1) / 50 = 2.
   */
  private static final int LAYOUT_DIALOGINPUTEDITEXT = 132;

  private static final int LAYOUT_DIALOGINPUTNUMBER = 133;

  private static final int LAYOUT_DIALOGMOREBUTTON = 134;

  private static final int LAYOUT_DIALOGPUBLISH = 135;

  /**
   * dialog_tip_box_two_button (136) precedes dialog_two_button (137) because "ti" sorts before
   * "tw".
   */
  private static final int LAYOUT_DIALOGTIPBOXTWOBUTTON = 136;

  private static final int LAYOUT_DIALOGTWOBUTTON = 137;

  private static final int LAYOUT_DIALOGVIDEOPLAYER = 138;

  /**
   * empty_content (139) sorts after all dialog_ names and before the fragment_ names. It is
   * distinct from binding_view_empty_content at 109 and from view_empty at 184.
   */
  private static final int LAYOUT_EMPTYCONTENT = 139;

  /**
   * The three fragment_ layouts take 140 to 142. (142 - 1) / 50 = 2 keeps them all in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTCOMMONTEACHINGCLASSMODULE = 140;

  private static final int LAYOUT_FRAGMENTMESSAGELAYOUT = 141;

  private static final int LAYOUT_FRAGMENTTEACHERANALYSISLAYOUT = 142;

  /**
   * interact_record_recycler_item (143) precedes interact_record_top_layout (144) on r before t.
   */
  private static final int LAYOUT_INTERACTRECORDRECYCLERITEM = 143;

  private static final int LAYOUT_INTERACTRECORDTOPLAYOUT = 144;

  /**
   * k12_answer_card_dialog_layout (145) sorts before k12_answer_card_dialog_no_score_layout (146)
   * because l precedes n right after "dialog_". Both fall in block 2, since (145 - 1) / 50 = 2.
   */
  private static final int LAYOUT_K12ANSWERCARDDIALOGLAYOUT = 145;

  private static final int LAYOUT_K12ANSWERCARDDIALOGNOSCORELAYOUT = 146;

  /**
   * k12_view_paper_result (147) and view_paper_result (194) are separate layouts in different
   * helpers: (147 - 1) / 50 = 2 and (194 - 1) / 50 = 3.
   */
  private static final int LAYOUT_K12VIEWPAPERRESULT = 147;

  private static final int LAYOUT_LISTITEMSIMPLE = 148;

  /**
   * loading_dialog is 149, one place from the end of block 2.
   */
  private static final int LAYOUT_LOADINGDIALOG = 149;

  /**
   * Id 150 is the last of the third block: (150 - 1) / 50 = 2. message_list_item here and
   * adapter_message_list_item at 86 are two layouts handled by two different helpers.
   */
  private static final int LAYOUT_MESSAGELISTITEM = 150;

  /**
   * Id 151 opens the fourth block, internalGetViewDataBinding3, as (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_MOREBUTTONITEM = 151;

  private static final int LAYOUT_PAGEGUIDEVIEWLAYOUT = 152;

  /**
   * paper_job_base_refres_activity is spelled as it stands in R.layout, in its tag and in
   * PaperJobBaseRefresActivityBindingImpl. It sorts before paper_topbar_menu_for_correct (154)
   * because j precedes t.
   */
  private static final int LAYOUT_PAPERJOBBASEREFRESACTIVITY = 153;

  private static final int LAYOUT_PAPERTOPBARMENUFORCORRECT = 154;

  /**
   * The popup and popwindow names from 155 to 167 sort character by character. popup_ names come
   * before popupwindow_ because the underscore precedes w, and popupwindow comes before popwindow
   * because u precedes w.
   */
  private static final int LAYOUT_POPUPSIMPLELIST = 155;

  private static final int LAYOUT_POPUPSTRINGLIST = 156;

  /**
   * popup_window_choice (157) precedes popup_window_choice_left (158) because it is a prefix of
   * the longer name.
   */
  private static final int LAYOUT_POPUPWINDOWCHOICE = 157;

  private static final int LAYOUT_POPUPWINDOWCHOICELEFT = 158;

  private static final int LAYOUT_POPUPWINDOWCORRECTERRORSTUDENT = 159;

  /**
   * popup_window_recycler_view (160) and popup_window_recycler_view_match_parent (161) build
   * different binding classes. Their tags differ by the _match_parent part before the trailing _0.
   */
  private static final int LAYOUT_POPUPWINDOWRECYCLERVIEW = 160;

  private static final int LAYOUT_POPUPWINDOWRECYCLERVIEWMATCHPARENT = 161;

  private static final int LAYOUT_POPUPWINDOWSEARCHSTUDENT = 162;

  /**
   * POPUPWINDOWITEMLAYOUT is the constant for popupwindow_item_layout, which has no underscore
   * after popup. It is not one of the popup_window_ layouts at 157 to 162.
   */
  private static final int LAYOUT_POPUPWINDOWITEMLAYOUT = 163;

  /**
   * popwindow_item_select_layout (164) and popwindow_yearterm_layout (165) order on i before y.
   */
  private static final int LAYOUT_POPWINDOWITEMSELECTLAYOUT = 164;

  private static final int LAYOUT_POPWINDOWYEARTERMLAYOUT = 165;

  /**
   * The popwindows_ layouts (166, 167) follow the popwindow_ ones (164, 165) because the
   * underscore sorts before s.
   */
  private static final int LAYOUT_POPWINDOWSBUTTONITEMSELECTLAYOUT = 166;

  private static final int LAYOUT_POPWINDOWSITEMANALYSISLAYOUT = 167;

  /**
   * preview_image_pop_viewpager_layout (168) is a separate layout from activity_preview_image
   * (37), with its own tag and binding class.
   */
  private static final int LAYOUT_PREVIEWIMAGEPOPVIEWPAGERLAYOUT = 168;

  private static final int LAYOUT_QUESTIONANSWERLISTITEM = 169;

  /**
   * radapter_teacher_resource_list_item starts with r in R.layout, in its tag and in its binding
   * class. It sorts between question_answer_list_item (169) and refresh_view_layout (171).
   */
  private static final int LAYOUT_RADAPTERTEACHERRESOURCELISTITEM = 170;

  private static final int LAYOUT_REFRESHVIEWLAYOUT = 171;

  private static final int LAYOUT_SEARCHEDITTEXTLAYOUT = 172;

  /**
   * single_type_message_activity (173) precedes single_type_message_item (174) on a before i.
   */
  private static final int LAYOUT_SINGLETYPEMESSAGEACTIVITY = 173;

  private static final int LAYOUT_SINGLETYPEMESSAGEITEM = 174;

  /**
   * single_type_message_item_new (175) follows single_type_message_item (174) because the shorter
   * name is its prefix. The two build different binding classes.
   */
  private static final int LAYOUT_SINGLETYPEMESSAGEITEMNEW = 175;

  private static final int LAYOUT_STAGGEREDITEMLAYOUT = 176;

  /**
   * toolbar_base (177), toolbar_pop_list_item (178) and toolbar_top (179) order on b, p, t.
   * view_toolbar at 202 is a different layout in a different helper.
   */
  private static final int LAYOUT_TOOLBARBASE = 177;

  private static final int LAYOUT_TOOLBARPOPLISTITEM = 178;

  private static final int LAYOUT_TOOLBARTOP = 179;

  /**
   * topbar_menu (180) precedes topbar_message_fragment (181) because n sorts before s after
   * "topbar_me".
   */
  private static final int LAYOUT_TOPBARMENU = 180;

  private static final int LAYOUT_TOPBARMESSAGEFRAGMENT = 181;

  /**
   * uvv_player_definition is 182 and is used as it stands. It sorts before all view_ names because
   * "u" precedes "v".
   */
  private static final int LAYOUT_UVVPLAYERDEFINITION = 182;

  private static final int LAYOUT_VIEWANSWERCARDTITLE = 183;

  /**
   * view_empty is 184, distinct from empty_content (139) and binding_empty_view (107). All three
   * are kept apart by their full tag strings.
   */
  private static final int LAYOUT_VIEWEMPTY = 184;

  private static final int LAYOUT_VIEWGALLERYIMAGE = 185;

  /**
   * view_image (186) precedes view_img_gallery (187) since "ima" sorts before "img". Both precede
   * view_item_month (188) since "im" sorts before "it".
   */
  private static final int LAYOUT_VIEWIMAGE = 186;

  private static final int LAYOUT_VIEWIMGGALLERY = 187;

  private static final int LAYOUT_VIEWITEMMONTH = 188;

  /**
   * view_op_advert (189) sorts after view_item_month and before view_paint_pallet because o lies
   * between i and p.
   */
  private static final int LAYOUT_VIEWOPADVERT = 189;

  /**
   * view_paint_pallet (190) sorts before the view_palette_ layouts (191 to 193) because "pai"
   * precedes "pal". Its binding class keeps the spelling Pallet.
   */
  private static final int LAYOUT_VIEWPAINTPALLET = 190;

  private static final int LAYOUT_VIEWPALETTECONTAINER = 191;

  private static final int LAYOUT_VIEWPALETTECONTROLBAR = 192;

  /**
   * view_palette_webview (193) precedes view_paper_result (194) because "pal" sorts before "pap".
   */
  private static final int LAYOUT_VIEWPALETTEWEBVIEW = 193;

  private static final int LAYOUT_VIEWPAPERRESULT = 194;

  /**
   * view_question_filter (195) precedes view_question_filter_choice (196), and both precede
   * view_question_type (197) on f before t.
   */
  private static final int LAYOUT_VIEWQUESTIONFILTER = 195;

  private static final int LAYOUT_VIEWQUESTIONFILTERCHOICE = 196;

  private static final int LAYOUT_VIEWQUESTIONTYPE = 197;

  private static final int LAYOUT_VIEWSIMPLEQUESTION = 198;

  /**
   * view_teaching_class_module_header (199) and adapter_teaching_class_module_header (94) are
   * separate layouts in separate helpers.
   */
  private static final int LAYOUT_VIEWTEACHINGCLASSMODULEHEADER = 199;

  /**
   * Id 200 ends the fourth block: (200 - 1) / 50 = 3. Its neighbour
   * view_teaching_module_message_item is 201 and so lives in a different helper.
   */
  private static final int LAYOUT_VIEWTEACHINGMESSAGELOOKMOREITEM = 200;

  /**
   * (201 - 1) / 50 = 4, so this id and the five after it are handled by
   * internalGetViewDataBinding4, which has six cases against fifty in each other helper.
   */
  private static final int LAYOUT_VIEWTEACHINGMODULEMESSAGEITEM = 201;

  private static final int LAYOUT_VIEWTOOLBAR = 202;

  /**
   * view_weak_result (203) precedes view_webview (204) because "wea" sorts before "web".
   */
  private static final int LAYOUT_VIEWWEAKRESULT = 203;

  private static final int LAYOUT_VIEWWEBVIEW = 204;

  /**
   * webview_file is 205. It sorts after every view_ name because "vi" precedes "we".
   */
  private static final int LAYOUT_WEBVIEWFILE = 205;

  /**
   * 206 is the highest id and equals the number of layouts. It is also the initial capacity given
   * to INTERNAL_LAYOUT_ID_LOOKUP and LayoutTagLookup.tagToLayoutId. A new layout after it would
   * get 207, and (207 - 1) / 50 = 4 would keep it in internalGetViewDataBinding4.
   */
  private static final int LAYOUT_YSWEBVIEWBASELAYOUT = 206;

  /**
   * Keys are R.layout ids and values are the internal numbers above, never the reverse.
   * SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup among 206
   * keys takes at most 8 comparisons, with no boxing of the int keys or values.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(206);

  static {
    // Runs once when the class is initialised, so the table is complete before any instance can
    // call getDataBinder. SparseIntArray.put keeps keys sorted and replaces the value of an
    // existing key, so the order of these lines has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_chat, LAYOUT_ACTIVITYAICHAT);
    // Every put pairs an R.layout id with the constant of the same name. Pairing an id with the
    // wrong constant would send that layout to another layout's case, whose tag check would then
    // throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_hlep_input, LAYOUT_ACTIVITYANSWERHLEPINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_excercise_book, LAYOUT_ACTIVITYBASEEXCERCISEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_pen_layout, LAYOUT_ACTIVITYBINDPENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_chapter_select, LAYOUT_ACTIVITYBOOKCHAPTERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_on_others_answer, LAYOUT_ACTIVITYCOMMENTONOTHERSANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_layout, LAYOUT_ACTIVITYCOMPLAINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_correct_test, LAYOUT_ACTIVITYCORRECTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_interaction_com, LAYOUT_ACTIVITYDOCUMENTINTERACTIONCOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_resource, LAYOUT_ACTIVITYDOWNLOADRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_select, LAYOUT_ACTIVITYDOWNLOADSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_selector, LAYOUT_ACTIVITYDOWNLOADSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_downloading, LAYOUT_ACTIVITYDOWNLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error_question_list_layout, LAYOUT_ACTIVITYERRORQUESTIONLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_image, LAYOUT_ACTIVITYGALLERYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_houseparent, LAYOUT_ACTIVITYHOUSEPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ijk_player, LAYOUT_ACTIVITYIJKPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_layout, LAYOUT_ACTIVITYLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_password_layout, LAYOUT_ACTIVITYMODIFYPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_detail, LAYOUT_ACTIVITYNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_others_answer, LAYOUT_ACTIVITYOTHERSANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_palette_gallery_image, LAYOUT_ACTIVITYPALETTEGALLERYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_palette_local_office, LAYOUT_ACTIVITYPALETTELOCALOFFICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_palette_office, LAYOUT_ACTIVITYPALETTEOFFICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_palette_webview, LAYOUT_ACTIVITYPALETTEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pallete, LAYOUT_ACTIVITYPALLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paper, LAYOUT_ACTIVITYPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paper_chapter, LAYOUT_ACTIVITYPAPERCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paper_interactive, LAYOUT_ACTIVITYPAPERINTERACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paper_knowledge, LAYOUT_ACTIVITYPAPERKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paper_resource, LAYOUT_ACTIVITYPAPERRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paper_student, LAYOUT_ACTIVITYPAPERSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paper_task, LAYOUT_ACTIVITYPAPERTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_scan_layout, LAYOUT_ACTIVITYPDFSCANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pen_setting, LAYOUT_ACTIVITYPENSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_image, LAYOUT_ACTIVITYPREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_image_custom, LAYOUT_ACTIVITYPREVIEWIMAGECUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_local_office, LAYOUT_ACTIVITYPREVIEWLOCALOFFICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pt_paper_preview_layout, LAYOUT_ACTIVITYPTPAPERPREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_close_swich, LAYOUT_ACTIVITYPUSHCLOSESWICH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password_layout, LAYOUT_ACTIVITYRESETPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_device, LAYOUT_ACTIVITYSCANDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_web_view_pic, LAYOUT_ACTIVITYSHOWWEBVIEWPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spreadcode_layout, LAYOUT_ACTIVITYSPREADCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_analysis_layout, LAYOUT_ACTIVITYSTUDENTANALYSISLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_book_content_layout, LAYOUT_ACTIVITYSTUDENTBOOKCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_fragment, LAYOUT_ACTIVITYTABFRAGMENT);
    // activity_teacher_analysis_layout maps to 50, the last number served by
    // internalGetViewDataBinding0. The next line's layout maps to 51 and is served by the second
    // helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_analysis_layout, LAYOUT_ACTIVITYTEACHERANALYSISLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_check_task_comment, LAYOUT_ACTIVITYTEACHERCHECKTASKCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_txt_scan_layout, LAYOUT_ACTIVITYTXTSCANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vertical_error_question_list_layout, LAYOUT_ACTIVITYVERTICALERRORQUESTIONLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vertical_paper, LAYOUT_ACTIVITYVERTICALPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_share_layout, LAYOUT_ACTIVITYWEBVIEWSHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome_layout, LAYOUT_ACTIVITYWELCOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xueqing, LAYOUT_ACTIVITYXUEQING);
    // The adapter_ entries start here at 59. Like the activity_ entries, they continue the
    // numbering without gaps.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_account_list, LAYOUT_ADAPTERACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ai_view_indicate_layout, LAYOUT_ADAPTERAIVIEWINDICATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_analysis_list_item, LAYOUT_ADAPTERANALYSISLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_base_string_list_item2, LAYOUT_ADAPTERBASESTRINGLISTITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_book_chapter_selected_list_item, LAYOUT_ADAPTERBOOKCHAPTERSELECTEDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_book_test_student_item_layout, LAYOUT_ADAPTERBOOKTESTSTUDENTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_class_list_item_layout, LAYOUT_ADAPTERCLASSLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_class_module_header_item, LAYOUT_ADAPTERCLASSMODULEHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_class_module_item, LAYOUT_ADAPTERCLASSMODULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_content_resource_item, LAYOUT_ADAPTERCONTENTRESOURCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_directory_knowledge_item, LAYOUT_ADAPTERDIRECTORYKNOWLEDGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_download_list_item, LAYOUT_ADAPTERDOWNLOADLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_downloading_list_item, LAYOUT_ADAPTERDOWNLOADINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_error_book_chapter_item, LAYOUT_ADAPTERERRORBOOKCHAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_excercise_book_question_item, LAYOUT_ADAPTEREXCERCISEBOOKQUESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_fast_reply_item, LAYOUT_ADAPTERFASTREPLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_file_item, LAYOUT_ADAPTERFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_fill_question, LAYOUT_ADAPTERFILLQUESTION);
    // Five form_left entries in a row. R.layout.adapter_form_left_item_bottom2 maps to 78, not 77,
    // even though "bottom" and "bottom2" look like one layout with a variant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_form_left_item_bottom, LAYOUT_ADAPTERFORMLEFTITEMBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_form_left_item_bottom2, LAYOUT_ADAPTERFORMLEFTITEMBOTTOM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_form_left_item_bottom_blue, LAYOUT_ADAPTERFORMLEFTITEMBOTTOMBLUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_form_left_item_top, LAYOUT_ADAPTERFORMLEFTITEMTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_form_left_item_top2, LAYOUT_ADAPTERFORMLEFTITEMTOP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_form_right_item_bottom, LAYOUT_ADAPTERFORMRIGHTITEMBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_form_right_item_top, LAYOUT_ADAPTERFORMRIGHTITEMTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_book_chapter_item, LAYOUT_ADAPTERHOMEBOOKCHAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_device, LAYOUT_ADAPTERITEMDEVICE);
    // R.layout.adapter_message_list_item maps to 86, so it is served by
    // internalGetViewDataBinding1. R.layout.message_list_item, further down, maps to 150 and is
    // served by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_message_list_item, LAYOUT_ADAPTERMESSAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_news_type_none, LAYOUT_ADAPTERNEWSTYPENONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_paper_knowledge_item, LAYOUT_ADAPTERPAPERKNOWLEDGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_question_knowledge_item, LAYOUT_ADAPTERQUESTIONKNOWLEDGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_question_video_analysis_layout, LAYOUT_ADAPTERQUESTIONVIDEOANALYSISLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_resource, LAYOUT_ADAPTERRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_simple_filter_item, LAYOUT_ADAPTERSIMPLEFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_simple_list_item, LAYOUT_ADAPTERSIMPLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_teaching_class_module_header, LAYOUT_ADAPTERTEACHINGCLASSMODULEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_video_list_child, LAYOUT_ADAPTERVIDEOLISTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_video_list_child_no_cb, LAYOUT_ADAPTERVIDEOLISTCHILDNOCB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_video_list_parent, LAYOUT_ADAPTERVIDEOLISTPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answer_bar_view, LAYOUT_ANSWERBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answer_card_dialog_layout, LAYOUT_ANSWERCARDDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answer_list_view, LAYOUT_ANSWERLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.avtivity_book_original_layout, LAYOUT_AVTIVITYBOOKORIGINALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.avtivity_mypen_activity, LAYOUT_AVTIVITYMYPENACTIVITY);
    // The two base_refresh entries map to 103 and 104 and differ only by the trailing 2 in the
    // resource name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_refresh_activity, LAYOUT_BASEREFRESHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_refresh_activity2, LAYOUT_BASEREFRESHACTIVITY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_topbar_view, LAYOUT_BASETOPBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_view, LAYOUT_BASEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_empty_view, LAYOUT_BINDINGEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_empty_view_join_class, LAYOUT_BINDINGEMPTYVIEWJOINCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_view_empty_content, LAYOUT_BINDINGVIEWEMPTYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_view_network_error, LAYOUT_BINDINGVIEWNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_class_avg_item, LAYOUT_BOOKCLASSAVGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_paper_detail, LAYOUT_BOOKPAPERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_weakpoint_list_item_layout, LAYOUT_BOOKWEAKPOINTLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_question_order_item, LAYOUT_CHANGEQUESTIONORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_type_button_item, LAYOUT_CHOOSETYPEBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_qa_question_detail_info, LAYOUT_COMMONACTIVITYQAQUESTIONDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_adapter_qa_answer_list_item, LAYOUT_COMMONADAPTERQAANSWERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_answer_card, LAYOUT_COMMONDIALOGANSWERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_ijk_video, LAYOUT_COMMONDIALOGIJKVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_video, LAYOUT_COMMONDIALOGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_recyclerview, LAYOUT_COMMONRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_sliding_menu, LAYOUT_COMMONSLIDINGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_multi_publish_component, LAYOUT_COMMONVIEWMULTIPUBLISHCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_publish_component, LAYOUT_COMMONVIEWPUBLISHCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_question_container, LAYOUT_COMMONVIEWQUESTIONCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_question_title, LAYOUT_COMMONVIEWQUESTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_simple_publish_component, LAYOUT_COMMONVIEWSIMPLEPUBLISHCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_xrecyclerview, LAYOUT_COMMONXRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.correct_exam_paper_option, LAYOUT_CORRECTEXAMPAPEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.correct_paper_option, LAYOUT_CORRECTPAPEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chapter_selected_layout, LAYOUT_DIALOGCHAPTERSELECTEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_editext, LAYOUT_DIALOGINPUTEDITEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_number, LAYOUT_DIALOGINPUTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more_button, LAYOUT_DIALOGMOREBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_publish, LAYOUT_DIALOGPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_box_two_button, LAYOUT_DIALOGTIPBOXTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_two_button, LAYOUT_DIALOGTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_player, LAYOUT_DIALOGVIDEOPLAYER);
    // R.layout.empty_content maps to 139. getDataBinder therefore calls
    // internalGetViewDataBinding2, where the case accepts only the tag layout/empty_content_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_content, LAYOUT_EMPTYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_teaching_class_module, LAYOUT_FRAGMENTCOMMONTEACHINGCLASSMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_layout, LAYOUT_FRAGMENTMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_analysis_layout, LAYOUT_FRAGMENTTEACHERANALYSISLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interact_record_recycler_item, LAYOUT_INTERACTRECORDRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interact_record_top_layout, LAYOUT_INTERACTRECORDTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.k12_answer_card_dialog_layout, LAYOUT_K12ANSWERCARDDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.k12_answer_card_dialog_no_score_layout, LAYOUT_K12ANSWERCARDDIALOGNOSCORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.k12_view_paper_result, LAYOUT_K12VIEWPAPERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_simple, LAYOUT_LISTITEMSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_dialog, LAYOUT_LOADINGDIALOG);
    // R.layout.message_list_item maps to 150, the last number of block 2. (150 - 1) / 50 = 2
    // routes it to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_list_item, LAYOUT_MESSAGELISTITEM);
    // R.layout.more_button_item maps to 151, the first number served by
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_button_item, LAYOUT_MOREBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_guide_view_layout, LAYOUT_PAGEGUIDEVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paper_job_base_refres_activity, LAYOUT_PAPERJOBBASEREFRESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paper_topbar_menu_for_correct, LAYOUT_PAPERTOPBARMENUFORCORRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_simple_list, LAYOUT_POPUPSIMPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_string_list, LAYOUT_POPUPSTRINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_choice, LAYOUT_POPUPWINDOWCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_choice_left, LAYOUT_POPUPWINDOWCHOICELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_correct_error_student, LAYOUT_POPUPWINDOWCORRECTERRORSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_recycler_view, LAYOUT_POPUPWINDOWRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_recycler_view_match_parent, LAYOUT_POPUPWINDOWRECYCLERVIEWMATCHPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_search_student, LAYOUT_POPUPWINDOWSEARCHSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_item_layout, LAYOUT_POPUPWINDOWITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popwindow_item_select_layout, LAYOUT_POPWINDOWITEMSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popwindow_yearterm_layout, LAYOUT_POPWINDOWYEARTERMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popwindows_button_item_select_layout, LAYOUT_POPWINDOWSBUTTONITEMSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popwindows_item_analysis_layout, LAYOUT_POPWINDOWSITEMANALYSISLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preview_image_pop_viewpager_layout, LAYOUT_PREVIEWIMAGEPOPVIEWPAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_answer_list_item, LAYOUT_QUESTIONANSWERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radapter_teacher_resource_list_item, LAYOUT_RADAPTERTEACHERRESOURCELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refresh_view_layout, LAYOUT_REFRESHVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_edittext_layout, LAYOUT_SEARCHEDITTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_type_message_activity, LAYOUT_SINGLETYPEMESSAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_type_message_item, LAYOUT_SINGLETYPEMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_type_message_item_new, LAYOUT_SINGLETYPEMESSAGEITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.staggered_item_layout, LAYOUT_STAGGEREDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_base, LAYOUT_TOOLBARBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_pop_list_item, LAYOUT_TOOLBARPOPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_top, LAYOUT_TOOLBARTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topbar_menu, LAYOUT_TOPBARMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topbar_message_fragment, LAYOUT_TOPBARMESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uvv_player_definition, LAYOUT_UVVPLAYERDEFINITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_answer_card_title, LAYOUT_VIEWANSWERCARDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty, LAYOUT_VIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gallery_image, LAYOUT_VIEWGALLERYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_image, LAYOUT_VIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_img_gallery, LAYOUT_VIEWIMGGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_month, LAYOUT_VIEWITEMMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_op_advert, LAYOUT_VIEWOPADVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_paint_pallet, LAYOUT_VIEWPAINTPALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_palette_container, LAYOUT_VIEWPALETTECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_palette_control_bar, LAYOUT_VIEWPALETTECONTROLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_palette_webview, LAYOUT_VIEWPALETTEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_paper_result, LAYOUT_VIEWPAPERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_question_filter, LAYOUT_VIEWQUESTIONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_question_filter_choice, LAYOUT_VIEWQUESTIONFILTERCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_question_type, LAYOUT_VIEWQUESTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_simple_question, LAYOUT_VIEWSIMPLEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_teaching_class_module_header, LAYOUT_VIEWTEACHINGCLASSMODULEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_teaching_message_lookmore_item, LAYOUT_VIEWTEACHINGMESSAGELOOKMOREITEM);
    // R.layout.view_teaching_module_message_item maps to 201, the first number of the last block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_teaching_module_message_item, LAYOUT_VIEWTEACHINGMODULEMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_weak_result, LAYOUT_VIEWWEAKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_webview, LAYOUT_VIEWWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_file, LAYOUT_WEBVIEWFILE);
    // The last of the 206 entries. The table was created with room for 206, so filling it never
    // makes the arrays grow.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ys_webview_base_layout, LAYOUT_YSWEBVIEWBASELAYOUT);
  }

  /**
   * Builds the binding for internal ids 1 to 50. getDataBinder calls it only after the layout
   * lookup succeeded and the view's tag was found non-null, so each case only confirms that the
   * tag is the exact string for its layout. A match returns a new binding built from the given
   * component and view. Any other tag throws IllegalArgumentException. An id with no case here
   * falls out of the switch and returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Example: the activity_ai_chat layout id maps to 1 in INTERNAL_LAYOUT_ID_LOOKUP, (1 - 1) /
      // 50 = 0 selects this method, and this case then checks the tag.
      case  LAYOUT_ACTIVITYAICHAT: {
        // The literal is on the left of equals, so a tag that is not this exact String, whatever
        // its type, is simply unequal. It then reaches the exception below rather than failing
        // with a ClassCastException.
        if ("layout/activity_ai_chat_0".equals(tag)) {
          // A new binding instance is created on every call. Nothing here caches or reuses one.
          return new ActivityAiChatBindingImpl(component, view);
        }
        // Reached when the layout id says activity_ai_chat but the view carries another tag, for
        // example layout/activity_login_layout_0. The received tag is joined into the message
        // through string concatenation, which uses its toString.
        throw new IllegalArgumentException("The tag for activity_ai_chat is invalid. Received: " + tag);
      }
      // Each case follows the same three steps as the first: compare the tag, build on a match,
      // throw otherwise. The exception is not caught here or in getDataBinder, so it reaches
      // getDataBinder's caller.
      case  LAYOUT_ACTIVITYANSWERHLEPINPUT: {
        if ("layout/activity_answer_hlep_input_0".equals(tag)) {
          return new ActivityAnswerHlepInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer_hlep_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASEEXCERCISEBOOK: {
        if ("layout/activity_base_excercise_book_0".equals(tag)) {
          return new ActivityBaseExcerciseBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_excercise_book is invalid. Received: " + tag);
      }
      // Case 4. A view whose layout maps to 4 but has a null tag never reaches this point, because
      // getDataBinder throws a RuntimeException first.
      case  LAYOUT_ACTIVITYBINDPENLAYOUT: {
        if ("layout/activity_bind_pen_layout_0".equals(tag)) {
          return new ActivityBindPenLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_pen_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKCHAPTERSELECT: {
        if ("layout/activity_book_chapter_select_0".equals(tag)) {
          return new ActivityBookChapterSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_chapter_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTONOTHERSANSWER: {
        if ("layout/activity_comment_on_others_answer_0".equals(tag)) {
          return new ActivityCommentOnOthersAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_on_others_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINTLAYOUT: {
        if ("layout/activity_complaint_layout_0".equals(tag)) {
          return new ActivityComplaintLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCORRECTTEST: {
        if ("layout/activity_correct_test_0".equals(tag)) {
          return new ActivityCorrectTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_correct_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCUMENTINTERACTIONCOM: {
        if ("layout/activity_document_interaction_com_0".equals(tag)) {
          return new ActivityDocumentInteractionComBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_document_interaction_com is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOADRESOURCE: {
        if ("layout/activity_download_resource_0".equals(tag)) {
          return new ActivityDownloadResourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_resource is invalid. Received: " + tag);
      }
      // Case 11 accepts only layout/activity_download_select_0. The next case's tag begins with
      // the same characters but is longer, so equals never confuses the two.
      case  LAYOUT_ACTIVITYDOWNLOADSELECT: {
        if ("layout/activity_download_select_0".equals(tag)) {
          return new ActivityDownloadSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_select is invalid. Received: " + tag);
      }
      // A view tagged layout/activity_download_select_0 that reaches this case, id 12, fails
      // equals and throws, even though the strings share their first part.
      case  LAYOUT_ACTIVITYDOWNLOADSELECTOR: {
        if ("layout/activity_download_selector_0".equals(tag)) {
          return new ActivityDownloadSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOADING: {
        if ("layout/activity_downloading_0".equals(tag)) {
          return new ActivityDownloadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_downloading is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYERRORQUESTIONLISTLAYOUT: {
        if ("layout/activity_error_question_list_layout_0".equals(tag)) {
          return new ActivityErrorQuestionListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_error_question_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGALLERYIMAGE: {
        if ("layout/activity_gallery_image_0".equals(tag)) {
          return new ActivityGalleryImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSEPARENT: {
        if ("layout/activity_houseparent_0".equals(tag)) {
          return new ActivityHouseparentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_houseparent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIJKPLAYER: {
        if ("layout/activity_ijk_player_0".equals(tag)) {
          return new ActivityIjkPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ijk_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINLAYOUT: {
        if ("layout/activity_login_layout_0".equals(tag)) {
          return new ActivityLoginLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
        if ("layout/activity_message_detail_0".equals(tag)) {
          return new ActivityMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYPASSWORDLAYOUT: {
        if ("layout/activity_modify_password_layout_0".equals(tag)) {
          return new ActivityModifyPasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_password_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONDETAIL: {
        if ("layout/activity_notification_detail_0".equals(tag)) {
          return new ActivityNotificationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERSANSWER: {
        if ("layout/activity_others_answer_0".equals(tag)) {
          return new ActivityOthersAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_others_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPALETTEGALLERYIMAGE: {
        if ("layout/activity_palette_gallery_image_0".equals(tag)) {
          return new ActivityPaletteGalleryImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_palette_gallery_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPALETTELOCALOFFICE: {
        if ("layout/activity_palette_local_office_0".equals(tag)) {
          return new ActivityPaletteLocalOfficeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_palette_local_office is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPALETTEOFFICE: {
        if ("layout/activity_palette_office_0".equals(tag)) {
          return new ActivityPaletteOfficeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_palette_office is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPALETTEWEBVIEW: {
        if ("layout/activity_palette_webview_0".equals(tag)) {
          return new ActivityPaletteWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_palette_webview is invalid. Received: " + tag);
      }
      // activity_pallete is checked against its own tag here. A tag for one of the
      // activity_palette_ layouts, cases 23 to 26 above, makes this case throw.
      case  LAYOUT_ACTIVITYPALLETE: {
        if ("layout/activity_pallete_0".equals(tag)) {
          return new ActivityPalleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pallete is invalid. Received: " + tag);
      }
      // Cases 28 to 34 build seven different activity_paper binding classes. Only the tag string
      // tells them apart inside this method.
      case  LAYOUT_ACTIVITYPAPER: {
        if ("layout/activity_paper_0".equals(tag)) {
          return new ActivityPaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paper is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAPERCHAPTER: {
        if ("layout/activity_paper_chapter_0".equals(tag)) {
          return new ActivityPaperChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paper_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAPERINTERACTIVE: {
        if ("layout/activity_paper_interactive_0".equals(tag)) {
          return new ActivityPaperInteractiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paper_interactive is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAPERKNOWLEDGE: {
        if ("layout/activity_paper_knowledge_0".equals(tag)) {
          return new ActivityPaperKnowledgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paper_knowledge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAPERRESOURCE: {
        if ("layout/activity_paper_resource_0".equals(tag)) {
          return new ActivityPaperResourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paper_resource is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAPERSTUDENT: {
        if ("layout/activity_paper_student_0".equals(tag)) {
          return new ActivityPaperStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paper_student is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAPERTASK: {
        if ("layout/activity_paper_task_0".equals(tag)) {
          return new ActivityPaperTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paper_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDFSCANLAYOUT: {
        if ("layout/activity_pdf_scan_layout_0".equals(tag)) {
          return new ActivityPdfScanLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_scan_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPENSETTING: {
        if ("layout/activity_pen_setting_0".equals(tag)) {
          return new ActivityPenSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pen_setting is invalid. Received: " + tag);
      }
      // Case 37 requires layout/activity_preview_image_0. The custom variant's tag,
      // layout/activity_preview_image_custom_0, fails here even though it starts with the same
      // words.
      case  LAYOUT_ACTIVITYPREVIEWIMAGE: {
        if ("layout/activity_preview_image_0".equals(tag)) {
          return new ActivityPreviewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWIMAGECUSTOM: {
        if ("layout/activity_preview_image_custom_0".equals(tag)) {
          return new ActivityPreviewImageCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_image_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWLOCALOFFICE: {
        if ("layout/activity_preview_local_office_0".equals(tag)) {
          return new ActivityPreviewLocalOfficeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_local_office is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPTPAPERPREVIEWLAYOUT: {
        if ("layout/activity_pt_paper_preview_layout_0".equals(tag)) {
          return new ActivityPtPaperPreviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pt_paper_preview_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHCLOSESWICH: {
        if ("layout/activity_push_close_swich_0".equals(tag)) {
          return new ActivityPushCloseSwichBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_close_swich is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPASSWORDLAYOUT: {
        if ("layout/activity_reset_password_layout_0".equals(tag)) {
          return new ActivityResetPasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCAN: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ActivityScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANDEVICE: {
        if ("layout/activity_scan_device_0".equals(tag)) {
          return new ActivityScanDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWWEBVIEWPIC: {
        if ("layout/activity_show_web_view_pic_0".equals(tag)) {
          return new ActivityShowWebViewPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_web_view_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPREADCODELAYOUT: {
        if ("layout/activity_spreadcode_layout_0".equals(tag)) {
          return new ActivitySpreadcodeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spreadcode_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTANALYSISLAYOUT: {
        if ("layout/activity_student_analysis_layout_0".equals(tag)) {
          return new ActivityStudentAnalysisLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_analysis_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTBOOKCONTENTLAYOUT: {
        if ("layout/activity_student_book_content_layout_0".equals(tag)) {
          return new ActivityStudentBookContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_book_content_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTABFRAGMENT: {
        if ("layout/activity_tab_fragment_0".equals(tag)) {
          return new ActivityTabFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tab_fragment is invalid. Received: " + tag);
      }
      // Case 50, the last in this method. Ids from 51 up never arrive here, because
      // getDataBinder's block number for them is at least 1.
      case  LAYOUT_ACTIVITYTEACHERANALYSISLAYOUT: {
        if ("layout/activity_teacher_analysis_layout_0".equals(tag)) {
          return new ActivityTeacherAnalysisLayoutBindingImpl(component, view);
        }
        // The message names the layout this case expected, so a mismatch shows both the expected
        // layout and the received tag.
        throw new IllegalArgumentException("The tag for activity_teacher_analysis_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this method. The block arithmetic in getDataBinder
    // sends only ids 1 to 50 here, and each of them has a case above. The caller passes the null
    // straight back.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100, from activity_teacher_check_task_comment
   * through answer_list_view, using the same tag-check-then-build pattern as
   * internalGetViewDataBinding0. getDataBinder calls it when (internalId - 1) / 50 equals 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Case 51, the first of this method. (51 - 1) / 50 = 1 is what brings
      // activity_teacher_check_task_comment here and not to the first helper.
      case  LAYOUT_ACTIVITYTEACHERCHECKTASKCOMMENT: {
        if ("layout/activity_teacher_check_task_comment_0".equals(tag)) {
          return new ActivityTeacherCheckTaskCommentBindingImpl(component, view);
        }
        // The thrown message repeats the layout name without the layout/ prefix or the _0 suffix
        // that the check above requires in the tag.
        throw new IllegalArgumentException("The tag for activity_teacher_check_task_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTXTSCANLAYOUT: {
        if ("layout/activity_txt_scan_layout_0".equals(tag)) {
          return new ActivityTxtScanLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_txt_scan_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERTICALERRORQUESTIONLISTLAYOUT: {
        if ("layout/activity_vertical_error_question_list_layout_0".equals(tag)) {
          return new ActivityVerticalErrorQuestionListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vertical_error_question_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERTICALPAPER: {
        if ("layout/activity_vertical_paper_0".equals(tag)) {
          return new ActivityVerticalPaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vertical_paper is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWSHARELAYOUT: {
        if ("layout/activity_webview_share_layout_0".equals(tag)) {
          return new ActivityWebviewShareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_share_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOMELAYOUT: {
        if ("layout/activity_welcome_layout_0".equals(tag)) {
          return new ActivityWelcomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome_layout is invalid. Received: " + tag);
      }
      // activity_xueqing is checked against layout/activity_xueqing_0 and builds
      // ActivityXueqingBindingImpl. Names are used exactly as they stand.
      case  LAYOUT_ACTIVITYXUEQING: {
        if ("layout/activity_xueqing_0".equals(tag)) {
          return new ActivityXueqingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xueqing is invalid. Received: " + tag);
      }
      // Case 59, the first adapter_ layout. Its tag check follows the same layout/<name>_0 shape
      // as every case in this file.
      case  LAYOUT_ADAPTERACCOUNTLIST: {
        if ("layout/adapter_account_list_0".equals(tag)) {
          return new AdapterAccountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_account_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERAIVIEWINDICATELAYOUT: {
        if ("layout/adapter_ai_view_indicate_layout_0".equals(tag)) {
          return new AdapterAiViewIndicateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ai_view_indicate_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERANALYSISLISTITEM: {
        if ("layout/adapter_analysis_list_item_0".equals(tag)) {
          return new AdapterAnalysisListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_analysis_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERBASESTRINGLISTITEM2: {
        if ("layout/adapter_base_string_list_item2_0".equals(tag)) {
          return new AdapterBaseStringListItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_base_string_list_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERBOOKCHAPTERSELECTEDLISTITEM: {
        if ("layout/adapter_book_chapter_selected_list_item_0".equals(tag)) {
          return new AdapterBookChapterSelectedListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_book_chapter_selected_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERBOOKTESTSTUDENTITEMLAYOUT: {
        if ("layout/adapter_book_test_student_item_layout_0".equals(tag)) {
          return new AdapterBookTestStudentItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_book_test_student_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCLASSLISTITEMLAYOUT: {
        if ("layout/adapter_class_list_item_layout_0".equals(tag)) {
          return new AdapterClassListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_class_list_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCLASSMODULEHEADERITEM: {
        if ("layout/adapter_class_module_header_item_0".equals(tag)) {
          return new AdapterClassModuleHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_class_module_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCLASSMODULEITEM: {
        if ("layout/adapter_class_module_item_0".equals(tag)) {
          return new AdapterClassModuleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_class_module_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCONTENTRESOURCEITEM: {
        if ("layout/adapter_content_resource_item_0".equals(tag)) {
          return new AdapterContentResourceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_content_resource_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERDIRECTORYKNOWLEDGEITEM: {
        if ("layout/adapter_directory_knowledge_item_0".equals(tag)) {
          return new AdapterDirectoryKnowledgeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_directory_knowledge_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERDOWNLOADLISTITEM: {
        if ("layout/adapter_download_list_item_0".equals(tag)) {
          return new AdapterDownloadListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_download_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERDOWNLOADINGLISTITEM: {
        if ("layout/adapter_downloading_list_item_0".equals(tag)) {
          return new AdapterDownloadingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_downloading_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERERRORBOOKCHAPTERITEM: {
        if ("layout/adapter_error_book_chapter_item_0".equals(tag)) {
          return new AdapterErrorBookChapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_error_book_chapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEREXCERCISEBOOKQUESTIONITEM: {
        if ("layout/adapter_excercise_book_question_item_0".equals(tag)) {
          return new AdapterExcerciseBookQuestionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_excercise_book_question_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFASTREPLYITEM: {
        if ("layout/adapter_fast_reply_item_0".equals(tag)) {
          return new AdapterFastReplyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_fast_reply_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFILEITEM: {
        if ("layout/adapter_file_item_0".equals(tag)) {
          return new AdapterFileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_file_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFILLQUESTION: {
        if ("layout/adapter_fill_question_0".equals(tag)) {
          return new AdapterFillQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_fill_question is invalid. Received: " + tag);
      }
      // Case 77, the plain bottom form item. A view tagged layout/adapter_form_left_item_bottom2_0
      // does not equal this case's string and throws here.
      case  LAYOUT_ADAPTERFORMLEFTITEMBOTTOM: {
        if ("layout/adapter_form_left_item_bottom_0".equals(tag)) {
          return new AdapterFormLeftItemBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_form_left_item_bottom is invalid. Received: " + tag);
      }
      // Case 78 accepts only the bottom2 tag. Because it is a separate case, asking for layout 77
      // with a bottom2 view throws instead of returning this binding.
      case  LAYOUT_ADAPTERFORMLEFTITEMBOTTOM2: {
        if ("layout/adapter_form_left_item_bottom2_0".equals(tag)) {
          return new AdapterFormLeftItemBottom2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_form_left_item_bottom2 is invalid. Received: " + tag);
      }
      // Case 79, bottom_blue. Each of the three form_left bottom variants has its own binding
      // class, so the variant must match between the layout id and the tag.
      case  LAYOUT_ADAPTERFORMLEFTITEMBOTTOMBLUE: {
        if ("layout/adapter_form_left_item_bottom_blue_0".equals(tag)) {
          return new AdapterFormLeftItemBottomBlueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_form_left_item_bottom_blue is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFORMLEFTITEMTOP: {
        if ("layout/adapter_form_left_item_top_0".equals(tag)) {
          return new AdapterFormLeftItemTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_form_left_item_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFORMLEFTITEMTOP2: {
        if ("layout/adapter_form_left_item_top2_0".equals(tag)) {
          return new AdapterFormLeftItemTop2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_form_left_item_top2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFORMRIGHTITEMBOTTOM: {
        if ("layout/adapter_form_right_item_bottom_0".equals(tag)) {
          return new AdapterFormRightItemBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_form_right_item_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFORMRIGHTITEMTOP: {
        if ("layout/adapter_form_right_item_top_0".equals(tag)) {
          return new AdapterFormRightItemTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_form_right_item_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEBOOKCHAPTERITEM: {
        if ("layout/adapter_home_book_chapter_item_0".equals(tag)) {
          return new AdapterHomeBookChapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_book_chapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMDEVICE: {
        if ("layout/adapter_item_device_0".equals(tag)) {
          return new AdapterItemDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMESSAGELISTITEM: {
        if ("layout/adapter_message_list_item_0".equals(tag)) {
          return new AdapterMessageListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_message_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNEWSTYPENONE: {
        if ("layout/adapter_news_type_none_0".equals(tag)) {
          return new AdapterNewsTypeNoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_news_type_none is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPAPERKNOWLEDGEITEM: {
        if ("layout/adapter_paper_knowledge_item_0".equals(tag)) {
          return new AdapterPaperKnowledgeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_paper_knowledge_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERQUESTIONKNOWLEDGEITEM: {
        if ("layout/adapter_question_knowledge_item_0".equals(tag)) {
          return new AdapterQuestionKnowledgeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_question_knowledge_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERQUESTIONVIDEOANALYSISLAYOUT: {
        if ("layout/adapter_question_video_analysis_layout_0".equals(tag)) {
          return new AdapterQuestionVideoAnalysisLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_question_video_analysis_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERRESOURCE: {
        if ("layout/adapter_resource_0".equals(tag)) {
          return new AdapterResourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_resource is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSIMPLEFILTERITEM: {
        if ("layout/adapter_simple_filter_item_0".equals(tag)) {
          return new AdapterSimpleFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_simple_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSIMPLELISTITEM: {
        if ("layout/adapter_simple_list_item_0".equals(tag)) {
          return new AdapterSimpleListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_simple_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERTEACHINGCLASSMODULEHEADER: {
        if ("layout/adapter_teaching_class_module_header_0".equals(tag)) {
          return new AdapterTeachingClassModuleHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_teaching_class_module_header is invalid. Received: " + tag);
      }
      // Case 95 accepts layout/adapter_video_list_child_0. The no_cb variant in the next case has
      // a longer tag and builds AdapterVideoListChildNoCbBindingImpl instead.
      case  LAYOUT_ADAPTERVIDEOLISTCHILD: {
        if ("layout/adapter_video_list_child_0".equals(tag)) {
          return new AdapterVideoListChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_video_list_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERVIDEOLISTCHILDNOCB: {
        if ("layout/adapter_video_list_child_no_cb_0".equals(tag)) {
          return new AdapterVideoListChildNoCbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_video_list_child_no_cb is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERVIDEOLISTPARENT: {
        if ("layout/adapter_video_list_parent_0".equals(tag)) {
          return new AdapterVideoListParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_video_list_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_ANSWERBARVIEW: {
        if ("layout/answer_bar_view_0".equals(tag)) {
          return new AnswerBarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for answer_bar_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ANSWERCARDDIALOGLAYOUT: {
        if ("layout/answer_card_dialog_layout_0".equals(tag)) {
          return new AnswerCardDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for answer_card_dialog_layout is invalid. Received: " + tag);
      }
      // Case 100, the last of this method. (100 - 1) / 50 = 1, while id 101 gives 2 and goes to
      // the next helper.
      case  LAYOUT_ANSWERLISTVIEW: {
        if ("layout/answer_list_view_0".equals(tag)) {
          return new AnswerListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for answer_list_view is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 100 with no case here. getDataBinder does not route
    // such ids to this method.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 150, from avtivity_book_original_layout through
   * message_list_item, chosen by getDataBinder when (internalId - 1) / 50 equals 2. Like the other
   * helpers, it trusts that the tag is non-null and checks only that it matches.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Case 101 matches the tag spelled layout/avtivity_book_original_layout_0. Any other
      // spelling fails equals and throws.
      case  LAYOUT_AVTIVITYBOOKORIGINALLAYOUT: {
        if ("layout/avtivity_book_original_layout_0".equals(tag)) {
          return new AvtivityBookOriginalLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for avtivity_book_original_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_AVTIVITYMYPENACTIVITY: {
        if ("layout/avtivity_mypen_activity_0".equals(tag)) {
          return new AvtivityMypenActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for avtivity_mypen_activity is invalid. Received: " + tag);
      }
      // Case 103, base_refresh_activity. The 2 variant is the next case, with its own tag and
      // binding class.
      case  LAYOUT_BASEREFRESHACTIVITY: {
        if ("layout/base_refresh_activity_0".equals(tag)) {
          return new BaseRefreshActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_refresh_activity is invalid. Received: " + tag);
      }
      // Case 104 requires layout/base_refresh_activity2_0. The 2 sits before the _0 suffix, so the
      // string differs from case 103's from that character on.
      case  LAYOUT_BASEREFRESHACTIVITY2: {
        if ("layout/base_refresh_activity2_0".equals(tag)) {
          return new BaseRefreshActivity2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_refresh_activity2 is invalid. Received: " + tag);
      }
      case  LAYOUT_BASETOPBARVIEW: {
        if ("layout/base_topbar_view_0".equals(tag)) {
          return new BaseTopbarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_topbar_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEVIEW: {
        if ("layout/base_view_0".equals(tag)) {
          return new BaseViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_view is invalid. Received: " + tag);
      }
      // Cases 107 to 110 are four separate binding_ layouts. Each accepts only its own tag.
      case  LAYOUT_BINDINGEMPTYVIEW: {
        if ("layout/binding_empty_view_0".equals(tag)) {
          return new BindingEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for binding_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDINGEMPTYVIEWJOINCLASS: {
        if ("layout/binding_empty_view_join_class_0".equals(tag)) {
          return new BindingEmptyViewJoinClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for binding_empty_view_join_class is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDINGVIEWEMPTYCONTENT: {
        if ("layout/binding_view_empty_content_0".equals(tag)) {
          return new BindingViewEmptyContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for binding_view_empty_content is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDINGVIEWNETWORKERROR: {
        if ("layout/binding_view_network_error_0".equals(tag)) {
          return new BindingViewNetworkErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for binding_view_network_error is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKCLASSAVGITEM: {
        if ("layout/book_class_avg_item_0".equals(tag)) {
          return new BookClassAvgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_class_avg_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKPAPERDETAIL: {
        if ("layout/book_paper_detail_0".equals(tag)) {
          return new BookPaperDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_paper_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKWEAKPOINTLISTITEMLAYOUT: {
        if ("layout/book_weakpoint_list_item_layout_0".equals(tag)) {
          return new BookWeakpointListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_weakpoint_list_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEQUESTIONORDERITEM: {
        if ("layout/change_question_order_item_0".equals(tag)) {
          return new ChangeQuestionOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_question_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSETYPEBUTTONITEM: {
        if ("layout/choose_type_button_item_0".equals(tag)) {
          return new ChooseTypeButtonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_type_button_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONACTIVITYQAQUESTIONDETAILINFO: {
        if ("layout/common_activity_qa_question_detail_info_0".equals(tag)) {
          return new CommonActivityQaQuestionDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_activity_qa_question_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONADAPTERQAANSWERLISTITEM: {
        if ("layout/common_adapter_qa_answer_list_item_0".equals(tag)) {
          return new CommonAdapterQaAnswerListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_adapter_qa_answer_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGANSWERCARD: {
        if ("layout/common_dialog_answer_card_0".equals(tag)) {
          return new CommonDialogAnswerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_answer_card is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGIJKVIDEO: {
        if ("layout/common_dialog_ijk_video_0".equals(tag)) {
          return new CommonDialogIjkVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_ijk_video is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGVIDEO: {
        if ("layout/common_dialog_video_0".equals(tag)) {
          return new CommonDialogVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_video is invalid. Received: " + tag);
      }
      // Case 121, common_recyclerview. common_xrecyclerview is case 128 with tag
      // layout/common_xrecyclerview_0, so the two never match each other.
      case  LAYOUT_COMMONRECYCLERVIEW: {
        if ("layout/common_recyclerview_0".equals(tag)) {
          return new CommonRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONSLIDINGMENU: {
        if ("layout/common_sliding_menu_0".equals(tag)) {
          return new CommonSlidingMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_sliding_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONVIEWMULTIPUBLISHCOMPONENT: {
        if ("layout/common_view_multi_publish_component_0".equals(tag)) {
          return new CommonViewMultiPublishComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_view_multi_publish_component is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONVIEWPUBLISHCOMPONENT: {
        if ("layout/common_view_publish_component_0".equals(tag)) {
          return new CommonViewPublishComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_view_publish_component is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONVIEWQUESTIONCONTAINER: {
        if ("layout/common_view_question_container_0".equals(tag)) {
          return new CommonViewQuestionContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_view_question_container is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONVIEWQUESTIONTITLE: {
        if ("layout/common_view_question_title_0".equals(tag)) {
          return new CommonViewQuestionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_view_question_title is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONVIEWSIMPLEPUBLISHCOMPONENT: {
        if ("layout/common_view_simple_publish_component_0".equals(tag)) {
          return new CommonViewSimplePublishComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_view_simple_publish_component is invalid. Received: " + tag);
      }
      // Case 128 builds CommonXrecyclerviewBindingImpl. It is still in this method because (128 -
      // 1) / 50 = 2.
      case  LAYOUT_COMMONXRECYCLERVIEW: {
        if ("layout/common_xrecyclerview_0".equals(tag)) {
          return new CommonXrecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_xrecyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_CORRECTEXAMPAPEROPTION: {
        if ("layout/correct_exam_paper_option_0".equals(tag)) {
          return new CorrectExamPaperOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for correct_exam_paper_option is invalid. Received: " + tag);
      }
      case  LAYOUT_CORRECTPAPEROPTION: {
        if ("layout/correct_paper_option_0".equals(tag)) {
          return new CorrectPaperOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for correct_paper_option is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHAPTERSELECTEDLAYOUT: {
        if ("layout/dialog_chapter_selected_layout_0".equals(tag)) {
          return new DialogChapterSelectedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chapter_selected_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUTEDITEXT: {
        if ("layout/dialog_input_editext_0".equals(tag)) {
          return new DialogInputEditextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_editext is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUTNUMBER: {
        if ("layout/dialog_input_number_0".equals(tag)) {
          return new DialogInputNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_number is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMOREBUTTON: {
        if ("layout/dialog_more_button_0".equals(tag)) {
          return new DialogMoreButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_more_button is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPUBLISH: {
        if ("layout/dialog_publish_0".equals(tag)) {
          return new DialogPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIPBOXTWOBUTTON: {
        if ("layout/dialog_tip_box_two_button_0".equals(tag)) {
          return new DialogTipBoxTwoButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip_box_two_button is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTWOBUTTON: {
        if ("layout/dialog_two_button_0".equals(tag)) {
          return new DialogTwoButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_two_button is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEOPLAYER: {
        if ("layout/dialog_video_player_0".equals(tag)) {
          return new DialogVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_player is invalid. Received: " + tag);
      }
      // Case 139, empty_content. Its tag layout/empty_content_0 differs from view_empty's and
      // binding_view_empty_content's, so each empty-state layout is kept apart.
      case  LAYOUT_EMPTYCONTENT: {
        if ("layout/empty_content_0".equals(tag)) {
          return new EmptyContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONTEACHINGCLASSMODULE: {
        if ("layout/fragment_common_teaching_class_module_0".equals(tag)) {
          return new FragmentCommonTeachingClassModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_teaching_class_module is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGELAYOUT: {
        if ("layout/fragment_message_layout_0".equals(tag)) {
          return new FragmentMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEACHERANALYSISLAYOUT: {
        if ("layout/fragment_teacher_analysis_layout_0".equals(tag)) {
          return new FragmentTeacherAnalysisLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher_analysis_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACTRECORDRECYCLERITEM: {
        if ("layout/interact_record_recycler_item_0".equals(tag)) {
          return new InteractRecordRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interact_record_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACTRECORDTOPLAYOUT: {
        if ("layout/interact_record_top_layout_0".equals(tag)) {
          return new InteractRecordTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interact_record_top_layout is invalid. Received: " + tag);
      }
      // Case 145. The no_score variant, case 146, has a longer tag, so a no_score view sent with
      // layout 145 throws here.
      case  LAYOUT_K12ANSWERCARDDIALOGLAYOUT: {
        if ("layout/k12_answer_card_dialog_layout_0".equals(tag)) {
          return new K12AnswerCardDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k12_answer_card_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_K12ANSWERCARDDIALOGNOSCORELAYOUT: {
        if ("layout/k12_answer_card_dialog_no_score_layout_0".equals(tag)) {
          return new K12AnswerCardDialogNoScoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k12_answer_card_dialog_no_score_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_K12VIEWPAPERRESULT: {
        if ("layout/k12_view_paper_result_0".equals(tag)) {
          return new K12ViewPaperResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k12_view_paper_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSIMPLE: {
        if ("layout/list_item_simple_0".equals(tag)) {
          return new ListItemSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGDIALOG: {
        if ("layout/loading_dialog_0".equals(tag)) {
          return new LoadingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
      }
      // Case 150, the last of this method. It accepts layout/message_list_item_0 and not
      // adapter_message_list_item's tag.
      case  LAYOUT_MESSAGELISTITEM: {
        if ("layout/message_list_item_0".equals(tag)) {
          return new MessageListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_list_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. ids 101 to 150 all have one, and getDataBinder
    // routes no others to this method.
    return null;
  }

  /**
   * Builds the binding for internal ids 151 to 200, from more_button_item through
   * view_teaching_message_lookmore_item, chosen when (internalId - 1) / 50 equals 3. Each case
   * repeats the exact-tag check before constructing its binding class.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Case 151, the first of this method, because (151 - 1) / 50 = 3.
      case  LAYOUT_MOREBUTTONITEM: {
        if ("layout/more_button_item_0".equals(tag)) {
          return new MoreButtonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_button_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEGUIDEVIEWLAYOUT: {
        if ("layout/page_guide_view_layout_0".equals(tag)) {
          return new PageGuideViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_guide_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PAPERJOBBASEREFRESACTIVITY: {
        if ("layout/paper_job_base_refres_activity_0".equals(tag)) {
          return new PaperJobBaseRefresActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paper_job_base_refres_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PAPERTOPBARMENUFORCORRECT: {
        if ("layout/paper_topbar_menu_for_correct_0".equals(tag)) {
          return new PaperTopbarMenuForCorrectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paper_topbar_menu_for_correct is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSIMPLELIST: {
        if ("layout/popup_simple_list_0".equals(tag)) {
          return new PopupSimpleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_simple_list is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSTRINGLIST: {
        if ("layout/popup_string_list_0".equals(tag)) {
          return new PopupStringListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_string_list is invalid. Received: " + tag);
      }
      // Cases 157 to 162 are the popup_window_ layouts. Each requires its full tag, so
      // popup_window_choice does not accept popup_window_choice_left's view.
      case  LAYOUT_POPUPWINDOWCHOICE: {
        if ("layout/popup_window_choice_0".equals(tag)) {
          return new PopupWindowChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWCHOICELEFT: {
        if ("layout/popup_window_choice_left_0".equals(tag)) {
          return new PopupWindowChoiceLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_choice_left is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWCORRECTERRORSTUDENT: {
        if ("layout/popup_window_correct_error_student_0".equals(tag)) {
          return new PopupWindowCorrectErrorStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_correct_error_student is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWRECYCLERVIEW: {
        if ("layout/popup_window_recycler_view_0".equals(tag)) {
          return new PopupWindowRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWRECYCLERVIEWMATCHPARENT: {
        if ("layout/popup_window_recycler_view_match_parent_0".equals(tag)) {
          return new PopupWindowRecyclerViewMatchParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_recycler_view_match_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWSEARCHSTUDENT: {
        if ("layout/popup_window_search_student_0".equals(tag)) {
          return new PopupWindowSearchStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_search_student is invalid. Received: " + tag);
      }
      // Case 163 checks layout/popupwindow_item_layout_0, which has no underscore after popup. A
      // tag written as popup_window_item_layout would not match.
      case  LAYOUT_POPUPWINDOWITEMLAYOUT: {
        if ("layout/popupwindow_item_layout_0".equals(tag)) {
          return new PopupwindowItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPWINDOWITEMSELECTLAYOUT: {
        if ("layout/popwindow_item_select_layout_0".equals(tag)) {
          return new PopwindowItemSelectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popwindow_item_select_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPWINDOWYEARTERMLAYOUT: {
        if ("layout/popwindow_yearterm_layout_0".equals(tag)) {
          return new PopwindowYeartermLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popwindow_yearterm_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPWINDOWSBUTTONITEMSELECTLAYOUT: {
        if ("layout/popwindows_button_item_select_layout_0".equals(tag)) {
          return new PopwindowsButtonItemSelectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popwindows_button_item_select_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPWINDOWSITEMANALYSISLAYOUT: {
        if ("layout/popwindows_item_analysis_layout_0".equals(tag)) {
          return new PopwindowsItemAnalysisLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popwindows_item_analysis_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PREVIEWIMAGEPOPVIEWPAGERLAYOUT: {
        if ("layout/preview_image_pop_viewpager_layout_0".equals(tag)) {
          return new PreviewImagePopViewpagerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preview_image_pop_viewpager_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_QUESTIONANSWERLISTITEM: {
        if ("layout/question_answer_list_item_0".equals(tag)) {
          return new QuestionAnswerListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_answer_list_item is invalid. Received: " + tag);
      }
      // Case 170 checks the tag as spelled, layout/radapter_teacher_resource_list_item_0.
      case  LAYOUT_RADAPTERTEACHERRESOURCELISTITEM: {
        if ("layout/radapter_teacher_resource_list_item_0".equals(tag)) {
          return new RadapterTeacherResourceListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for radapter_teacher_resource_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REFRESHVIEWLAYOUT: {
        if ("layout/refresh_view_layout_0".equals(tag)) {
          return new RefreshViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refresh_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHEDITTEXTLAYOUT: {
        if ("layout/search_edittext_layout_0".equals(tag)) {
          return new SearchEdittextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_edittext_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLETYPEMESSAGEACTIVITY: {
        if ("layout/single_type_message_activity_0".equals(tag)) {
          return new SingleTypeMessageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_type_message_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLETYPEMESSAGEITEM: {
        if ("layout/single_type_message_item_0".equals(tag)) {
          return new SingleTypeMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_type_message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLETYPEMESSAGEITEMNEW: {
        if ("layout/single_type_message_item_new_0".equals(tag)) {
          return new SingleTypeMessageItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_type_message_item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_STAGGEREDITEMLAYOUT: {
        if ("layout/staggered_item_layout_0".equals(tag)) {
          return new StaggeredItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for staggered_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARBASE: {
        if ("layout/toolbar_base_0".equals(tag)) {
          return new ToolbarBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_base is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARPOPLISTITEM: {
        if ("layout/toolbar_pop_list_item_0".equals(tag)) {
          return new ToolbarPopListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_pop_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARTOP: {
        if ("layout/toolbar_top_0".equals(tag)) {
          return new ToolbarTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_top is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPBARMENU: {
        if ("layout/topbar_menu_0".equals(tag)) {
          return new TopbarMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topbar_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPBARMESSAGEFRAGMENT: {
        if ("layout/topbar_message_fragment_0".equals(tag)) {
          return new TopbarMessageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topbar_message_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_UVVPLAYERDEFINITION: {
        if ("layout/uvv_player_definition_0".equals(tag)) {
          return new UvvPlayerDefinitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for uvv_player_definition is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWANSWERCARDTITLE: {
        if ("layout/view_answer_card_title_0".equals(tag)) {
          return new ViewAnswerCardTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_answer_card_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMPTY: {
        if ("layout/view_empty_0".equals(tag)) {
          return new ViewEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGALLERYIMAGE: {
        if ("layout/view_gallery_image_0".equals(tag)) {
          return new ViewGalleryImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_gallery_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWIMAGE: {
        if ("layout/view_image_0".equals(tag)) {
          return new ViewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWIMGGALLERY: {
        if ("layout/view_img_gallery_0".equals(tag)) {
          return new ViewImgGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_img_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMMONTH: {
        if ("layout/view_item_month_0".equals(tag)) {
          return new ViewItemMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_month is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWOPADVERT: {
        if ("layout/view_op_advert_0".equals(tag)) {
          return new ViewOpAdvertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_op_advert is invalid. Received: " + tag);
      }
      // Case 190 builds ViewPaintPalletBindingImpl. The view_palette_ layouts follow as separate
      // cases, each with its own tag.
      case  LAYOUT_VIEWPAINTPALLET: {
        if ("layout/view_paint_pallet_0".equals(tag)) {
          return new ViewPaintPalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_paint_pallet is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPALETTECONTAINER: {
        if ("layout/view_palette_container_0".equals(tag)) {
          return new ViewPaletteContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_palette_container is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPALETTECONTROLBAR: {
        if ("layout/view_palette_control_bar_0".equals(tag)) {
          return new ViewPaletteControlBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_palette_control_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPALETTEWEBVIEW: {
        if ("layout/view_palette_webview_0".equals(tag)) {
          return new ViewPaletteWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_palette_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAPERRESULT: {
        if ("layout/view_paper_result_0".equals(tag)) {
          return new ViewPaperResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_paper_result is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWQUESTIONFILTER: {
        if ("layout/view_question_filter_0".equals(tag)) {
          return new ViewQuestionFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_question_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWQUESTIONFILTERCHOICE: {
        if ("layout/view_question_filter_choice_0".equals(tag)) {
          return new ViewQuestionFilterChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_question_filter_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWQUESTIONTYPE: {
        if ("layout/view_question_type_0".equals(tag)) {
          return new ViewQuestionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_question_type is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIMPLEQUESTION: {
        if ("layout/view_simple_question_0".equals(tag)) {
          return new ViewSimpleQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_simple_question is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTEACHINGCLASSMODULEHEADER: {
        if ("layout/view_teaching_class_module_header_0".equals(tag)) {
          return new ViewTeachingClassModuleHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_teaching_class_module_header is invalid. Received: " + tag);
      }
      // Case 200, the last of this method. view_teaching_module_message_item, id 201, is handled
      // by internalGetViewDataBinding4 instead.
      case  LAYOUT_VIEWTEACHINGMESSAGELOOKMOREITEM: {
        if ("layout/view_teaching_message_lookmore_item_0".equals(tag)) {
          return new ViewTeachingMessageLookmoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_teaching_message_lookmore_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. Ids 151 to 200 all have one.
    return null;
  }

  /**
   * Builds the binding for the last six internal ids, 201 to 206, chosen when (internalId - 1) /
   * 50 equals 4. It follows the same tag check as the other helpers. A new layout numbered 207 to
   * 250 would land here and would need its case added to this switch.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Case 201, the first of this method, because (201 - 1) / 50 = 4.
      case  LAYOUT_VIEWTEACHINGMODULEMESSAGEITEM: {
        if ("layout/view_teaching_module_message_item_0".equals(tag)) {
          return new ViewTeachingModuleMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_teaching_module_message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOOLBAR: {
        if ("layout/view_toolbar_0".equals(tag)) {
          return new ViewToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWEAKRESULT: {
        if ("layout/view_weak_result_0".equals(tag)) {
          return new ViewWeakResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_weak_result is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWEBVIEW: {
        if ("layout/view_webview_0".equals(tag)) {
          return new ViewWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBVIEWFILE: {
        if ("layout/webview_file_0".equals(tag)) {
          return new WebviewFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webview_file is invalid. Received: " + tag);
      }
      // Case 206, the highest internal id, accepting only layout/ys_webview_base_layout_0.
      case  LAYOUT_YSWEBVIEWBASELAYOUT: {
        if ("layout/ys_webview_base_layout_0".equals(tag)) {
          return new YsWebviewBaseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ys_webview_base_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. Only ids 201 to 206 are routed to this method, and
    // each has a case.
    return null;
  }

  /**
   * Returns the binding for a single root view: the layout id is mapped to an internal number, the
   * view's tag is read, and the number picks one of five helpers that checks the tag and builds
   * the binding. An unknown layout gives null. A known layout with a null tag throws a
   * RuntimeException, and one with a mismatched tag throws IllegalArgumentException from the
   * helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that is not in the table, such as a layout from
    // another package. No layout here is numbered 0.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId <= 0) {
      // Return early if the layoutId was not found.
      return null;
    }
    // The tag is read only after the layout is known to belong here, so an untagged view whose
    // layout is not in the table gives null rather than the exception below.
    Object tag = view.getTag();
    // A known layout with an untagged view is treated as an error, not as a miss.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Example: internal id 137, dialog_two_button, gives (137 - 1) / 50 = 2, so
    // internalGetViewDataBinding2 handles it. Id 150 gives 149 / 50 = 2 and id 151 gives 150 / 50
    // = 3. Integer division truncates, and subtracting 1 first keeps 50, 100, 150 and 200 in the
    // lower block.
    switch ((internalId - 1) / 50) {
      case 0: {
        return internalGetViewDataBinding0(component, view, internalId, tag);
      }
      case 1: {
        return internalGetViewDataBinding1(component, view, internalId, tag);
      }
      case 2: {
        return internalGetViewDataBinding2(component, view, internalId, tag);
      }
      case 3: {
        return internalGetViewDataBinding3(component, view, internalId, tag);
      }
      case 4: {
        return internalGetViewDataBinding4(component, view, internalId, tag);
      }
    }
    // Reached only if the block number were outside 0 to 4. The internal numbers run from 1 to
    // 206, and (206 - 1) / 50 = 4, so the table gives no such number.
    return null;
  }

  /**
   * Takes an array of root views instead of one view. It returns null for a null or empty array
   * and for an unknown layout, and throws if the first view's tag is null. Past those checks it
   * returns null as well, because no layout in this file has a case here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so a null array never reaches views[0] below.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId <= 0) {
      // Return early if the layoutId was not found.
      return null;
    }
    // Only the first view's tag is read. The other views in the array are not examined.
    Object tag = views[0].getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Every path that gets past the checks ends here with null.
    return null;
  }

  /**
   * Turns a tag string back into its R.layout id through LayoutTagLookup; for example,
   * layout/dialog_publish_0 gives R.layout.dialog_publish. A null tag and any tag not in the table
   * both give 0. The first call that reaches the map initialises the nested LayoutTagLookup class,
   * filling its map.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also miss and give 0. The early return gets the same result without
    // initialising LayoutTagLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    // The Integer is unboxed only when it is non-null, because unboxing a null would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the property name for a numeric id: 47 gives "name" and 0 gives "_all".
   * SparseArray.get returns null for any id outside 0 to 75, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = PropertyNameLookup.idToPropertyName.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new two-element list on each call. The list holds a fresh
   * androidx.databinding.library.baseAdapters mapper and a fresh com.aleyn.mvvm mapper, in that
   * order. Nothing is cached, so callers that keep the list own it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized to 2 because exactly two mappers are added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.aleyn.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-layout table that getLayoutId uses. As a nested static class it is
   * initialised on first use, not when DataBinderMapperImpl loads, so the 206 entries are built
   * only once a tag lookup happens.
   */
  public static class LayoutTagLookup {
    /**
     * HashMap rounds the requested 206 up to a 256-slot table with a resize threshold of 256 ×
     * 0.75 = 192. The 206 puts below therefore cross that threshold once, and the table grows to
     * 512 slots while it is being filled.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(206);

    static {
      // Each key is built as "layout/" + layout name + "_0", the same string the matching helper
      // case compares against. If a key here differed from its case string, getLayoutId could name
      // a layout whose binding then throws IllegalArgumentException.
      tagToLayoutId.put("layout/activity_ai_chat_0", R.layout.activity_ai_chat);
      tagToLayoutId.put("layout/activity_answer_hlep_input_0", R.layout.activity_answer_hlep_input);
      tagToLayoutId.put("layout/activity_base_excercise_book_0", R.layout.activity_base_excercise_book);
      tagToLayoutId.put("layout/activity_bind_pen_layout_0", R.layout.activity_bind_pen_layout);
      tagToLayoutId.put("layout/activity_book_chapter_select_0", R.layout.activity_book_chapter_select);
      tagToLayoutId.put("layout/activity_comment_on_others_answer_0", R.layout.activity_comment_on_others_answer);
      tagToLayoutId.put("layout/activity_complaint_layout_0", R.layout.activity_complaint_layout);
      tagToLayoutId.put("layout/activity_correct_test_0", R.layout.activity_correct_test);
      tagToLayoutId.put("layout/activity_document_interaction_com_0", R.layout.activity_document_interaction_com);
      tagToLayoutId.put("layout/activity_download_resource_0", R.layout.activity_download_resource);
      tagToLayoutId.put("layout/activity_download_select_0", R.layout.activity_download_select);
      tagToLayoutId.put("layout/activity_download_selector_0", R.layout.activity_download_selector);
      tagToLayoutId.put("layout/activity_downloading_0", R.layout.activity_downloading);
      tagToLayoutId.put("layout/activity_error_question_list_layout_0", R.layout.activity_error_question_list_layout);
      tagToLayoutId.put("layout/activity_gallery_image_0", R.layout.activity_gallery_image);
      tagToLayoutId.put("layout/activity_houseparent_0", R.layout.activity_houseparent);
      tagToLayoutId.put("layout/activity_ijk_player_0", R.layout.activity_ijk_player);
      tagToLayoutId.put("layout/activity_login_layout_0", R.layout.activity_login_layout);
      tagToLayoutId.put("layout/activity_message_detail_0", R.layout.activity_message_detail);
      tagToLayoutId.put("layout/activity_modify_password_layout_0", R.layout.activity_modify_password_layout);
      tagToLayoutId.put("layout/activity_notification_detail_0", R.layout.activity_notification_detail);
      tagToLayoutId.put("layout/activity_others_answer_0", R.layout.activity_others_answer);
      tagToLayoutId.put("layout/activity_palette_gallery_image_0", R.layout.activity_palette_gallery_image);
      tagToLayoutId.put("layout/activity_palette_local_office_0", R.layout.activity_palette_local_office);
      tagToLayoutId.put("layout/activity_palette_office_0", R.layout.activity_palette_office);
      tagToLayoutId.put("layout/activity_palette_webview_0", R.layout.activity_palette_webview);
      tagToLayoutId.put("layout/activity_pallete_0", R.layout.activity_pallete);
      // The key for activity_paper ends in _0 right after the name.
      // layout/activity_paper_chapter_0 is a separate key, so exact HashMap lookup keeps the two
      // apart.
      tagToLayoutId.put("layout/activity_paper_0", R.layout.activity_paper);
      tagToLayoutId.put("layout/activity_paper_chapter_0", R.layout.activity_paper_chapter);
      tagToLayoutId.put("layout/activity_paper_interactive_0", R.layout.activity_paper_interactive);
      tagToLayoutId.put("layout/activity_paper_knowledge_0", R.layout.activity_paper_knowledge);
      tagToLayoutId.put("layout/activity_paper_resource_0", R.layout.activity_paper_resource);
      tagToLayoutId.put("layout/activity_paper_student_0", R.layout.activity_paper_student);
      tagToLayoutId.put("layout/activity_paper_task_0", R.layout.activity_paper_task);
      tagToLayoutId.put("layout/activity_pdf_scan_layout_0", R.layout.activity_pdf_scan_layout);
      tagToLayoutId.put("layout/activity_pen_setting_0", R.layout.activity_pen_setting);
      tagToLayoutId.put("layout/activity_preview_image_0", R.layout.activity_preview_image);
      tagToLayoutId.put("layout/activity_preview_image_custom_0", R.layout.activity_preview_image_custom);
      tagToLayoutId.put("layout/activity_preview_local_office_0", R.layout.activity_preview_local_office);
      tagToLayoutId.put("layout/activity_pt_paper_preview_layout_0", R.layout.activity_pt_paper_preview_layout);
      tagToLayoutId.put("layout/activity_push_close_swich_0", R.layout.activity_push_close_swich);
      tagToLayoutId.put("layout/activity_reset_password_layout_0", R.layout.activity_reset_password_layout);
      tagToLayoutId.put("layout/activity_scan_0", R.layout.activity_scan);
      tagToLayoutId.put("layout/activity_scan_device_0", R.layout.activity_scan_device);
      tagToLayoutId.put("layout/activity_show_web_view_pic_0", R.layout.activity_show_web_view_pic);
      tagToLayoutId.put("layout/activity_spreadcode_layout_0", R.layout.activity_spreadcode_layout);
      tagToLayoutId.put("layout/activity_student_analysis_layout_0", R.layout.activity_student_analysis_layout);
      tagToLayoutId.put("layout/activity_student_book_content_layout_0", R.layout.activity_student_book_content_layout);
      tagToLayoutId.put("layout/activity_tab_fragment_0", R.layout.activity_tab_fragment);
      tagToLayoutId.put("layout/activity_teacher_analysis_layout_0", R.layout.activity_teacher_analysis_layout);
      // The key for id 51's layout. The internal numbers play no part in this map: values are
      // R.layout ids, so the block split in getDataBinder does not concern it.
      tagToLayoutId.put("layout/activity_teacher_check_task_comment_0", R.layout.activity_teacher_check_task_comment);
      tagToLayoutId.put("layout/activity_txt_scan_layout_0", R.layout.activity_txt_scan_layout);
      tagToLayoutId.put("layout/activity_vertical_error_question_list_layout_0", R.layout.activity_vertical_error_question_list_layout);
      tagToLayoutId.put("layout/activity_vertical_paper_0", R.layout.activity_vertical_paper);
      tagToLayoutId.put("layout/activity_webview_0", R.layout.activity_webview);
      tagToLayoutId.put("layout/activity_webview_share_layout_0", R.layout.activity_webview_share_layout);
      tagToLayoutId.put("layout/activity_welcome_layout_0", R.layout.activity_welcome_layout);
      tagToLayoutId.put("layout/activity_xueqing_0", R.layout.activity_xueqing);
      tagToLayoutId.put("layout/adapter_account_list_0", R.layout.adapter_account_list);
      tagToLayoutId.put("layout/adapter_ai_view_indicate_layout_0", R.layout.adapter_ai_view_indicate_layout);
      tagToLayoutId.put("layout/adapter_analysis_list_item_0", R.layout.adapter_analysis_list_item);
      tagToLayoutId.put("layout/adapter_base_string_list_item2_0", R.layout.adapter_base_string_list_item2);
      tagToLayoutId.put("layout/adapter_book_chapter_selected_list_item_0", R.layout.adapter_book_chapter_selected_list_item);
      tagToLayoutId.put("layout/adapter_book_test_student_item_layout_0", R.layout.adapter_book_test_student_item_layout);
      tagToLayoutId.put("layout/adapter_class_list_item_layout_0", R.layout.adapter_class_list_item_layout);
      tagToLayoutId.put("layout/adapter_class_module_header_item_0", R.layout.adapter_class_module_header_item);
      tagToLayoutId.put("layout/adapter_class_module_item_0", R.layout.adapter_class_module_item);
      tagToLayoutId.put("layout/adapter_content_resource_item_0", R.layout.adapter_content_resource_item);
      tagToLayoutId.put("layout/adapter_directory_knowledge_item_0", R.layout.adapter_directory_knowledge_item);
      tagToLayoutId.put("layout/adapter_download_list_item_0", R.layout.adapter_download_list_item);
      tagToLayoutId.put("layout/adapter_downloading_list_item_0", R.layout.adapter_downloading_list_item);
      tagToLayoutId.put("layout/adapter_error_book_chapter_item_0", R.layout.adapter_error_book_chapter_item);
      tagToLayoutId.put("layout/adapter_excercise_book_question_item_0", R.layout.adapter_excercise_book_question_item);
      tagToLayoutId.put("layout/adapter_fast_reply_item_0", R.layout.adapter_fast_reply_item);
      tagToLayoutId.put("layout/adapter_file_item_0", R.layout.adapter_file_item);
      tagToLayoutId.put("layout/adapter_fill_question_0", R.layout.adapter_fill_question);
      // Three neighbouring form_left bottom keys, each mapping to its own R.layout id. Looking up
      // layout/adapter_form_left_item_bottom2_0 gives R.layout.adapter_form_left_item_bottom2, not
      // the plain bottom layout.
      tagToLayoutId.put("layout/adapter_form_left_item_bottom_0", R.layout.adapter_form_left_item_bottom);
      tagToLayoutId.put("layout/adapter_form_left_item_bottom2_0", R.layout.adapter_form_left_item_bottom2);
      tagToLayoutId.put("layout/adapter_form_left_item_bottom_blue_0", R.layout.adapter_form_left_item_bottom_blue);
      tagToLayoutId.put("layout/adapter_form_left_item_top_0", R.layout.adapter_form_left_item_top);
      tagToLayoutId.put("layout/adapter_form_left_item_top2_0", R.layout.adapter_form_left_item_top2);
      tagToLayoutId.put("layout/adapter_form_right_item_bottom_0", R.layout.adapter_form_right_item_bottom);
      tagToLayoutId.put("layout/adapter_form_right_item_top_0", R.layout.adapter_form_right_item_top);
      tagToLayoutId.put("layout/adapter_home_book_chapter_item_0", R.layout.adapter_home_book_chapter_item);
      tagToLayoutId.put("layout/adapter_item_device_0", R.layout.adapter_item_device);
      // layout/adapter_message_list_item_0 and layout/message_list_item_0, further down, are
      // distinct keys mapping to distinct resources.
      tagToLayoutId.put("layout/adapter_message_list_item_0", R.layout.adapter_message_list_item);
      tagToLayoutId.put("layout/adapter_news_type_none_0", R.layout.adapter_news_type_none);
      tagToLayoutId.put("layout/adapter_paper_knowledge_item_0", R.layout.adapter_paper_knowledge_item);
      tagToLayoutId.put("layout/adapter_question_knowledge_item_0", R.layout.adapter_question_knowledge_item);
      tagToLayoutId.put("layout/adapter_question_video_analysis_layout_0", R.layout.adapter_question_video_analysis_layout);
      tagToLayoutId.put("layout/adapter_resource_0", R.layout.adapter_resource);
      tagToLayoutId.put("layout/adapter_simple_filter_item_0", R.layout.adapter_simple_filter_item);
      tagToLayoutId.put("layout/adapter_simple_list_item_0", R.layout.adapter_simple_list_item);
      tagToLayoutId.put("layout/adapter_teaching_class_module_header_0", R.layout.adapter_teaching_class_module_header);
      tagToLayoutId.put("layout/adapter_video_list_child_0", R.layout.adapter_video_list_child);
      tagToLayoutId.put("layout/adapter_video_list_child_no_cb_0", R.layout.adapter_video_list_child_no_cb);
      tagToLayoutId.put("layout/adapter_video_list_parent_0", R.layout.adapter_video_list_parent);
      tagToLayoutId.put("layout/answer_bar_view_0", R.layout.answer_bar_view);
      tagToLayoutId.put("layout/answer_card_dialog_layout_0", R.layout.answer_card_dialog_layout);
      tagToLayoutId.put("layout/answer_list_view_0", R.layout.answer_list_view);
      tagToLayoutId.put("layout/avtivity_book_original_layout_0", R.layout.avtivity_book_original_layout);
      tagToLayoutId.put("layout/avtivity_mypen_activity_0", R.layout.avtivity_mypen_activity);
      // The two base_refresh keys differ by the 2 before _0. HashMap equality on the whole string
      // keeps them separate.
      tagToLayoutId.put("layout/base_refresh_activity_0", R.layout.base_refresh_activity);
      tagToLayoutId.put("layout/base_refresh_activity2_0", R.layout.base_refresh_activity2);
      tagToLayoutId.put("layout/base_topbar_view_0", R.layout.base_topbar_view);
      tagToLayoutId.put("layout/base_view_0", R.layout.base_view);
      tagToLayoutId.put("layout/binding_empty_view_0", R.layout.binding_empty_view);
      tagToLayoutId.put("layout/binding_empty_view_join_class_0", R.layout.binding_empty_view_join_class);
      tagToLayoutId.put("layout/binding_view_empty_content_0", R.layout.binding_view_empty_content);
      tagToLayoutId.put("layout/binding_view_network_error_0", R.layout.binding_view_network_error);
      tagToLayoutId.put("layout/book_class_avg_item_0", R.layout.book_class_avg_item);
      tagToLayoutId.put("layout/book_paper_detail_0", R.layout.book_paper_detail);
      tagToLayoutId.put("layout/book_weakpoint_list_item_layout_0", R.layout.book_weakpoint_list_item_layout);
      tagToLayoutId.put("layout/change_question_order_item_0", R.layout.change_question_order_item);
      tagToLayoutId.put("layout/choose_type_button_item_0", R.layout.choose_type_button_item);
      tagToLayoutId.put("layout/common_activity_qa_question_detail_info_0", R.layout.common_activity_qa_question_detail_info);
      tagToLayoutId.put("layout/common_adapter_qa_answer_list_item_0", R.layout.common_adapter_qa_answer_list_item);
      tagToLayoutId.put("layout/common_dialog_answer_card_0", R.layout.common_dialog_answer_card);
      tagToLayoutId.put("layout/common_dialog_ijk_video_0", R.layout.common_dialog_ijk_video);
      tagToLayoutId.put("layout/common_dialog_video_0", R.layout.common_dialog_video);
      tagToLayoutId.put("layout/common_recyclerview_0", R.layout.common_recyclerview);
      tagToLayoutId.put("layout/common_sliding_menu_0", R.layout.common_sliding_menu);
      tagToLayoutId.put("layout/common_view_multi_publish_component_0", R.layout.common_view_multi_publish_component);
      tagToLayoutId.put("layout/common_view_publish_component_0", R.layout.common_view_publish_component);
      tagToLayoutId.put("layout/common_view_question_container_0", R.layout.common_view_question_container);
      tagToLayoutId.put("layout/common_view_question_title_0", R.layout.common_view_question_title);
      tagToLayoutId.put("layout/common_view_simple_publish_component_0", R.layout.common_view_simple_publish_component);
      tagToLayoutId.put("layout/common_xrecyclerview_0", R.layout.common_xrecyclerview);
      tagToLayoutId.put("layout/correct_exam_paper_option_0", R.layout.correct_exam_paper_option);
      tagToLayoutId.put("layout/correct_paper_option_0", R.layout.correct_paper_option);
      tagToLayoutId.put("layout/dialog_chapter_selected_layout_0", R.layout.dialog_chapter_selected_layout);
      tagToLayoutId.put("layout/dialog_input_editext_0", R.layout.dialog_input_editext);
      tagToLayoutId.put("layout/dialog_input_number_0", R.layout.dialog_input_number);
      tagToLayoutId.put("layout/dialog_more_button_0", R.layout.dialog_more_button);
      tagToLayoutId.put("layout/dialog_publish_0", R.layout.dialog_publish);
      tagToLayoutId.put("layout/dialog_tip_box_two_button_0", R.layout.dialog_tip_box_two_button);
      tagToLayoutId.put("layout/dialog_two_button_0", R.layout.dialog_two_button);
      tagToLayoutId.put("layout/dialog_video_player_0", R.layout.dialog_video_player);
      tagToLayoutId.put("layout/empty_content_0", R.layout.empty_content);
      tagToLayoutId.put("layout/fragment_common_teaching_class_module_0", R.layout.fragment_common_teaching_class_module);
      tagToLayoutId.put("layout/fragment_message_layout_0", R.layout.fragment_message_layout);
      tagToLayoutId.put("layout/fragment_teacher_analysis_layout_0", R.layout.fragment_teacher_analysis_layout);
      tagToLayoutId.put("layout/interact_record_recycler_item_0", R.layout.interact_record_recycler_item);
      tagToLayoutId.put("layout/interact_record_top_layout_0", R.layout.interact_record_top_layout);
      tagToLayoutId.put("layout/k12_answer_card_dialog_layout_0", R.layout.k12_answer_card_dialog_layout);
      tagToLayoutId.put("layout/k12_answer_card_dialog_no_score_layout_0", R.layout.k12_answer_card_dialog_no_score_layout);
      tagToLayoutId.put("layout/k12_view_paper_result_0", R.layout.k12_view_paper_result);
      tagToLayoutId.put("layout/list_item_simple_0", R.layout.list_item_simple);
      tagToLayoutId.put("layout/loading_dialog_0", R.layout.loading_dialog);
      // layout/message_list_item_0 maps to R.layout.message_list_item. Feeding that result back
      // into getDataBinder reaches case 150 in internalGetViewDataBinding2.
      tagToLayoutId.put("layout/message_list_item_0", R.layout.message_list_item);
      tagToLayoutId.put("layout/more_button_item_0", R.layout.more_button_item);
      tagToLayoutId.put("layout/page_guide_view_layout_0", R.layout.page_guide_view_layout);
      tagToLayoutId.put("layout/paper_job_base_refres_activity_0", R.layout.paper_job_base_refres_activity);
      tagToLayoutId.put("layout/paper_topbar_menu_for_correct_0", R.layout.paper_topbar_menu_for_correct);
      tagToLayoutId.put("layout/popup_simple_list_0", R.layout.popup_simple_list);
      tagToLayoutId.put("layout/popup_string_list_0", R.layout.popup_string_list);
      tagToLayoutId.put("layout/popup_window_choice_0", R.layout.popup_window_choice);
      tagToLayoutId.put("layout/popup_window_choice_left_0", R.layout.popup_window_choice_left);
      tagToLayoutId.put("layout/popup_window_correct_error_student_0", R.layout.popup_window_correct_error_student);
      tagToLayoutId.put("layout/popup_window_recycler_view_0", R.layout.popup_window_recycler_view);
      tagToLayoutId.put("layout/popup_window_recycler_view_match_parent_0", R.layout.popup_window_recycler_view_match_parent);
      tagToLayoutId.put("layout/popup_window_search_student_0", R.layout.popup_window_search_student);
      // The key has no underscore after popup, matching the resource name popupwindow_item_layout
      // as it stands.
      tagToLayoutId.put("layout/popupwindow_item_layout_0", R.layout.popupwindow_item_layout);
      tagToLayoutId.put("layout/popwindow_item_select_layout_0", R.layout.popwindow_item_select_layout);
      tagToLayoutId.put("layout/popwindow_yearterm_layout_0", R.layout.popwindow_yearterm_layout);
      tagToLayoutId.put("layout/popwindows_button_item_select_layout_0", R.layout.popwindows_button_item_select_layout);
      tagToLayoutId.put("layout/popwindows_item_analysis_layout_0", R.layout.popwindows_item_analysis_layout);
      tagToLayoutId.put("layout/preview_image_pop_viewpager_layout_0", R.layout.preview_image_pop_viewpager_layout);
      tagToLayoutId.put("layout/question_answer_list_item_0", R.layout.question_answer_list_item);
      tagToLayoutId.put("layout/radapter_teacher_resource_list_item_0", R.layout.radapter_teacher_resource_list_item);
      tagToLayoutId.put("layout/refresh_view_layout_0", R.layout.refresh_view_layout);
      tagToLayoutId.put("layout/search_edittext_layout_0", R.layout.search_edittext_layout);
      tagToLayoutId.put("layout/single_type_message_activity_0", R.layout.single_type_message_activity);
      tagToLayoutId.put("layout/single_type_message_item_0", R.layout.single_type_message_item);
      tagToLayoutId.put("layout/single_type_message_item_new_0", R.layout.single_type_message_item_new);
      tagToLayoutId.put("layout/staggered_item_layout_0", R.layout.staggered_item_layout);
      tagToLayoutId.put("layout/toolbar_base_0", R.layout.toolbar_base);
      tagToLayoutId.put("layout/toolbar_pop_list_item_0", R.layout.toolbar_pop_list_item);
      tagToLayoutId.put("layout/toolbar_top_0", R.layout.toolbar_top);
      tagToLayoutId.put("layout/topbar_menu_0", R.layout.topbar_menu);
      tagToLayoutId.put("layout/topbar_message_fragment_0", R.layout.topbar_message_fragment);
      tagToLayoutId.put("layout/uvv_player_definition_0", R.layout.uvv_player_definition);
      tagToLayoutId.put("layout/view_answer_card_title_0", R.layout.view_answer_card_title);
      tagToLayoutId.put("layout/view_empty_0", R.layout.view_empty);
      tagToLayoutId.put("layout/view_gallery_image_0", R.layout.view_gallery_image);
      tagToLayoutId.put("layout/view_image_0", R.layout.view_image);
      tagToLayoutId.put("layout/view_img_gallery_0", R.layout.view_img_gallery);
      tagToLayoutId.put("layout/view_item_month_0", R.layout.view_item_month);
      tagToLayoutId.put("layout/view_op_advert_0", R.layout.view_op_advert);
      tagToLayoutId.put("layout/view_paint_pallet_0", R.layout.view_paint_pallet);
      tagToLayoutId.put("layout/view_palette_container_0", R.layout.view_palette_container);
      tagToLayoutId.put("layout/view_palette_control_bar_0", R.layout.view_palette_control_bar);
      tagToLayoutId.put("layout/view_palette_webview_0", R.layout.view_palette_webview);
      tagToLayoutId.put("layout/view_paper_result_0", R.layout.view_paper_result);
      tagToLayoutId.put("layout/view_question_filter_0", R.layout.view_question_filter);
      tagToLayoutId.put("layout/view_question_filter_choice_0", R.layout.view_question_filter_choice);
      tagToLayoutId.put("layout/view_question_type_0", R.layout.view_question_type);
      tagToLayoutId.put("layout/view_simple_question_0", R.layout.view_simple_question);
      tagToLayoutId.put("layout/view_teaching_class_module_header_0", R.layout.view_teaching_class_module_header);
      tagToLayoutId.put("layout/view_teaching_message_lookmore_item_0", R.layout.view_teaching_message_lookmore_item);
      tagToLayoutId.put("layout/view_teaching_module_message_item_0", R.layout.view_teaching_module_message_item);
      tagToLayoutId.put("layout/view_toolbar_0", R.layout.view_toolbar);
      tagToLayoutId.put("layout/view_weak_result_0", R.layout.view_weak_result);
      tagToLayoutId.put("layout/view_webview_0", R.layout.view_webview);
      tagToLayoutId.put("layout/webview_file_0", R.layout.webview_file);
      // The last of the 206 keys. Once the static block finishes, every tag checked by a helper
      // case has an entry here.
      tagToLayoutId.put("layout/ys_webview_base_layout_0", R.layout.ys_webview_base_layout);
    }

    /**
     * The private constructor means the class is used only through its static map.
     */
    private LayoutTagLookup() {}
  }

  /**
   * Holds the id-to-name table that convertBrIdToString uses. It is a nested static class, so it
   * is initialised on first use.
   */
  public static class PropertyNameLookup {
    /**
     * Sized for the 76 entries below, ids 0 to 75. SparseArray keeps keys sorted and looks them up
     * by binary search, so any id outside that range simply returns null.
     */
    public static final SparseArray<String> idToPropertyName = new SparseArray<String>(76);

    static {
      // Id 0 is "_all". The names from 1 on follow in sorted order, with uppercase letters sorting
      // before lowercase: atRate (2) comes before attState (4) because R precedes t.
      idToPropertyName.put(0, "_all");
      idToPropertyName.put(1, "activityBean");
      // atRate (2) and atRateDesc (3) are adjacent because a name sorts before any longer name it
      // begins. The same holds for attState (4) and attStateDesc (5).
      idToPropertyName.put(2, "atRate");
      idToPropertyName.put(3, "atRateDesc");
      idToPropertyName.put(4, "attState");
      idToPropertyName.put(5, "attStateDesc");
      idToPropertyName.put(6, "bannerInfos");
      idToPropertyName.put(7, "bean");
      idToPropertyName.put(8, "checked");
      idToPropertyName.put(9, "choseDesc");
      // click (10) and clickListener (11) are separate ids, and onClick at 50 is a third. Each
      // number returns only its own name.
      idToPropertyName.put(10, "click");
      idToPropertyName.put(11, "clickListener");
      idToPropertyName.put(12, "collectState");
      idToPropertyName.put(13, "complete");
      idToPropertyName.put(14, "content");
      idToPropertyName.put(15, "contentResource");
      idToPropertyName.put(16, "controlState");
      idToPropertyName.put(17, "count");
      idToPropertyName.put(18, "countDesc");
      idToPropertyName.put(19, "currentLength");
      idToPropertyName.put(20, "currentSemester");
      idToPropertyName.put(21, "currentSpeed");
      idToPropertyName.put(22, "currentSpeedDesc");
      idToPropertyName.put(23, "deleteDesc");
      idToPropertyName.put(24, "desc");
      idToPropertyName.put(25, "descColor");
      idToPropertyName.put(26, "downloadDesc");
      idToPropertyName.put(27, "downloadId");
      idToPropertyName.put(28, "downloadState");
      idToPropertyName.put(29, "emptyClickText");
      idToPropertyName.put(30, "emptyTip");
      idToPropertyName.put(31, "file");
      idToPropertyName.put(32, "headImage");
      idToPropertyName.put(33, "iconDrawable");
      idToPropertyName.put(34, "identify");
      idToPropertyName.put(35, "index");
      idToPropertyName.put(36, "info");
      idToPropertyName.put(37, "infoBean");
      // isChosed (38) precedes isSelf (39) because uppercase C sorts before uppercase S.
      idToPropertyName.put(38, "isChosed");
      idToPropertyName.put(39, "isSelf");
      idToPropertyName.put(40, "length");
      idToPropertyName.put(41, "listBean");
      idToPropertyName.put(42, "loginInfo");
      idToPropertyName.put(43, "loginUser");
      idToPropertyName.put(44, "messageInfo");
      idToPropertyName.put(45, "mobile");
      idToPropertyName.put(46, "moduleBean");
      idToPropertyName.put(47, "name");
      idToPropertyName.put(48, "nickname");
      idToPropertyName.put(49, "no");
      // onClick (50) sorts before open (51) because n precedes p. Number 50 is also the block size
      // used for layouts above, but the two numbering schemes are unrelated.
      idToPropertyName.put(50, "onClick");
      idToPropertyName.put(51, "open");
      idToPropertyName.put(52, "paintColor");
      idToPropertyName.put(53, "paintSize");
      idToPropertyName.put(54, "password");
      idToPropertyName.put(55, "progress");
      idToPropertyName.put(56, "qaAnswerInfo");
      idToPropertyName.put(57, "qaQuestionInfo");
      idToPropertyName.put(58, "question");
      idToPropertyName.put(59, "questionNo");
      idToPropertyName.put(60, "replySum");
      idToPropertyName.put(61, "score");
      idToPropertyName.put(62, "scoreDesc");
      idToPropertyName.put(63, "sexDes");
      // showDelete (64) falls between sexDes (63) and state (65): "se" before "sh" before "st".
      idToPropertyName.put(64, "showDelete");
      idToPropertyName.put(65, "state");
      idToPropertyName.put(66, "stateColor");
      idToPropertyName.put(67, "stateDesc");
      idToPropertyName.put(68, "studentSum");
      idToPropertyName.put(69, "subject");
      idToPropertyName.put(70, "subjectDesc");
      idToPropertyName.put(71, "teacherInfo");
      idToPropertyName.put(72, "title");
      idToPropertyName.put(73, "total");
      idToPropertyName.put(74, "tvChoseColor");
      // tvDeleteColor is 75, the highest id in the table, so convertBrIdToString(76) returns null.
      idToPropertyName.put(75, "tvDeleteColor");
    }

    /**
     * The private constructor means the class is used only through its static idToPropertyName
     * table.
     */
    private PropertyNameLookup() {}
  }
}
