/*
 * Maps Android layout resource ids and layout tag strings to binding objects for the data binding
 * runtime. The layouts come from two R classes, k12_student and acc369common. getDataBinder
 * switches on a layout id, checks that the root view carries the one tag that layout expects, and
 * builds the matching binding class. getLayoutId goes the other way, from tag string to layout id,
 * so a tag read off an inflated view yields the id that getDataBinder accepts. convertBrIdToString
 * turns a numeric property id into a name by its position in the InnerBrLookup array, the only
 * shared data; instances hold no state.
 */
package android.databinding;

import android.view.View;

import com.zaltano.acc369common.databinding.ActivityCommentOnOthersAnswerBinding;
import com.zaltano.acc369common.databinding.ActivityDownloadResourceBinding;
import com.zaltano.acc369common.databinding.ActivityDownloadSelectBinding;
import com.zaltano.acc369common.databinding.ActivityDownloadSelectorBinding;
import com.zaltano.acc369common.databinding.ActivityDownloadingBinding;
import com.zaltano.acc369common.databinding.ActivityGalleryImageBinding;
import com.zaltano.acc369common.databinding.ActivityIjkPlayerBinding;
import com.zaltano.acc369common.databinding.ActivityLoginLayoutBinding;
import com.zaltano.acc369common.databinding.ActivityModifyPasswordLayoutBinding;
import com.zaltano.acc369common.databinding.ActivityNotificationDetailBinding;
import com.zaltano.acc369common.databinding.ActivityOthersAnswerBinding;
import com.zaltano.acc369common.databinding.ActivityPaletteGalleryImageBinding;
import com.zaltano.acc369common.databinding.ActivityPaletteLocalOfficeBinding;
import com.zaltano.acc369common.databinding.ActivityPaletteOfficeBinding;
import com.zaltano.acc369common.databinding.ActivityPaletteWebviewBinding;
import com.zaltano.acc369common.databinding.ActivityPalleteBinding;
import com.zaltano.acc369common.databinding.ActivityPaperBinding;
import com.zaltano.acc369common.databinding.ActivityPaperChapterBinding;
import com.zaltano.acc369common.databinding.ActivityPaperInteractiveBinding;
import com.zaltano.acc369common.databinding.ActivityPaperKnowledgeBinding;
import com.zaltano.acc369common.databinding.ActivityPaperResourceBinding;
import com.zaltano.acc369common.databinding.ActivityPaperStudentBinding;
import com.zaltano.acc369common.databinding.ActivityPaperTaskBinding;
import com.zaltano.acc369common.databinding.ActivityPreviewImageBinding;
import com.zaltano.acc369common.databinding.ActivityPreviewImageCustomBinding;
import com.zaltano.acc369common.databinding.ActivityPreviewLocalOfficeBinding;
import com.zaltano.acc369common.databinding.ActivityTabFragmentBinding;
import com.zaltano.acc369common.databinding.ActivityTeacherCheckTaskCommentBinding;
import com.zaltano.acc369common.databinding.ActivityVerticalPaperBinding;
import com.zaltano.acc369common.databinding.ActivityWelcomeLayoutBinding;
import com.zaltano.acc369common.databinding.AdapterAccountListBinding;
import com.zaltano.acc369common.databinding.AdapterBaseStringListItem2Binding;
import com.zaltano.acc369common.databinding.AdapterClassListItemLayoutBinding;
import com.zaltano.acc369common.databinding.AdapterClassModuleHeaderItemBinding;
import com.zaltano.acc369common.databinding.AdapterClassModuleItemBinding;
import com.zaltano.acc369common.databinding.AdapterContentResourceItemBinding;
import com.zaltano.acc369common.databinding.AdapterDownloadListItemBinding;
import com.zaltano.acc369common.databinding.AdapterDownloadingListItemBinding;
import com.zaltano.acc369common.databinding.AdapterFastReplyItemBinding;
import com.zaltano.acc369common.databinding.AdapterFillQuestionBinding;
import com.zaltano.acc369common.databinding.AdapterMessageListItemBinding;
import com.zaltano.acc369common.databinding.AdapterNewsTypeNoneBinding;
import com.zaltano.acc369common.databinding.AdapterResourceBinding;
import com.zaltano.acc369common.databinding.AdapterSimpleFilterItemBinding;
import com.zaltano.acc369common.databinding.AdapterSimpleListItemBinding;
import com.zaltano.acc369common.databinding.AdapterTeachingClassModuleHeaderBinding;
import com.zaltano.acc369common.databinding.AdapterVideoListChildBinding;
import com.zaltano.acc369common.databinding.AdapterVideoListChildNoCbBinding;
import com.zaltano.acc369common.databinding.AdapterVideoListParentBinding;
import com.zaltano.acc369common.databinding.AnswerBarViewBinding;
import com.zaltano.acc369common.databinding.AnswerCardDialogLayoutBinding;
import com.zaltano.acc369common.databinding.AnswerListViewBinding;
import com.zaltano.acc369common.databinding.BaseRefreshActivity2Binding;
import com.zaltano.acc369common.databinding.BaseRefreshActivityBinding;
import com.zaltano.acc369common.databinding.BaseTopbarViewBinding;
import com.zaltano.acc369common.databinding.BaseViewBinding;
import com.zaltano.acc369common.databinding.BindingEmptyViewBinding;
import com.zaltano.acc369common.databinding.BindingEmptyViewJoinClassBinding;
import com.zaltano.acc369common.databinding.BindingViewEmptyContentBinding;
import com.zaltano.acc369common.databinding.BindingViewNetworkErrorBinding;
import com.zaltano.acc369common.databinding.CommonActivityQaQuestionDetailInfoBinding;
import com.zaltano.acc369common.databinding.CommonAdapterQaAnswerListItemBinding;
import com.zaltano.acc369common.databinding.CommonDialogAnswerCardBinding;
import com.zaltano.acc369common.databinding.CommonDialogIjkVideoBinding;
import com.zaltano.acc369common.databinding.CommonDialogVideoBinding;
import com.zaltano.acc369common.databinding.CommonRecyclerviewBinding;
import com.zaltano.acc369common.databinding.CommonSlidingMenuBinding;
import com.zaltano.acc369common.databinding.CommonViewMultiPublishComponentBinding;
import com.zaltano.acc369common.databinding.CommonViewPublishComponentBinding;
import com.zaltano.acc369common.databinding.CommonViewQuestionContainerBinding;
import com.zaltano.acc369common.databinding.CommonViewQuestionTitleBinding;
import com.zaltano.acc369common.databinding.CommonViewSimplePublishComponentBinding;
import com.zaltano.acc369common.databinding.CommonXrecyclerviewBinding;
import com.zaltano.acc369common.databinding.DialogPublishBinding;
import com.zaltano.acc369common.databinding.DialogTipBoxTwoButtonBinding;
import com.zaltano.acc369common.databinding.DialogTwoButtonBinding;
import com.zaltano.acc369common.databinding.DialogVideoPlayerBinding;
import com.zaltano.acc369common.databinding.EmptyContentBinding;
import com.zaltano.acc369common.databinding.FragmentCommonTeachingClassModuleBinding;
import com.zaltano.acc369common.databinding.InteractRecordRecyclerItemBinding;
import com.zaltano.acc369common.databinding.InteractRecordTopLayoutBinding;
import com.zaltano.acc369common.databinding.K12AnswerCardDialogLayoutBinding;
import com.zaltano.acc369common.databinding.K12ViewPaperResultBinding;
import com.zaltano.acc369common.databinding.ListItemSimpleBinding;
import com.zaltano.acc369common.databinding.LoadingDialogBinding;
import com.zaltano.acc369common.databinding.MessageListItemBinding;
import com.zaltano.acc369common.databinding.PaperJobBaseRefresActivityBinding;
import com.zaltano.acc369common.databinding.PopupSimpleListBinding;
import com.zaltano.acc369common.databinding.PopupStringListBinding;
import com.zaltano.acc369common.databinding.PopupWindowChoiceBinding;
import com.zaltano.acc369common.databinding.PopupWindowChoiceLeftBinding;
import com.zaltano.acc369common.databinding.PopupWindowRecyclerViewBinding;
import com.zaltano.acc369common.databinding.PopupWindowRecyclerViewMatchParentBinding;
import com.zaltano.acc369common.databinding.QuestionAnswerListItemBinding;
import com.zaltano.acc369common.databinding.RadapterTeacherResourceListItemBinding;
import com.zaltano.acc369common.databinding.SingleTypeMessageActivityBinding;
import com.zaltano.acc369common.databinding.SingleTypeMessageItemBinding;
import com.zaltano.acc369common.databinding.ToolbarBaseBinding;
import com.zaltano.acc369common.databinding.ToolbarPopListItemBinding;
import com.zaltano.acc369common.databinding.ToolbarTopBinding;
import com.zaltano.acc369common.databinding.TopbarMenuBinding;
import com.zaltano.acc369common.databinding.TopbarMessageFragmentBinding;
import com.zaltano.acc369common.databinding.UvvPlayerDefinitionBinding;
import com.zaltano.acc369common.databinding.ViewAnswerCardTitleBinding;
import com.zaltano.acc369common.databinding.ViewEmptyBinding;
import com.zaltano.acc369common.databinding.ViewGalleryImageBinding;
import com.zaltano.acc369common.databinding.ViewImageBinding;
import com.zaltano.acc369common.databinding.ViewImgGalleryBinding;
import com.zaltano.acc369common.databinding.ViewItemMonthBinding;
import com.zaltano.acc369common.databinding.ViewOpAdvertBinding;
import com.zaltano.acc369common.databinding.ViewPaintPalletBinding;
import com.zaltano.acc369common.databinding.ViewPaletteContainerBinding;
import com.zaltano.acc369common.databinding.ViewPaletteControlBarBinding;
import com.zaltano.acc369common.databinding.ViewPaletteWebviewBinding;
import com.zaltano.acc369common.databinding.ViewPaperResultBinding;
import com.zaltano.acc369common.databinding.ViewQuestionFilterBinding;
import com.zaltano.acc369common.databinding.ViewQuestionFilterChoiceBinding;
import com.zaltano.acc369common.databinding.ViewQuestionTypeBinding;
import com.zaltano.acc369common.databinding.ViewSimpleQuestionBinding;
import com.zaltano.acc369common.databinding.ViewTeachingClassModuleHeaderBinding;
import com.zaltano.acc369common.databinding.ViewTeachingMessageLookmoreItemBinding;
import com.zaltano.acc369common.databinding.ViewTeachingModuleMessageItemBinding;
import com.zaltano.acc369common.databinding.ViewToolbarBinding;
import com.zaltano.acc369common.databinding.ViewWeakResultBinding;
import com.zaltano.acc369common.databinding.ViewWebviewBinding;
import com.zaltano.acc369common.databinding.WebviewFileBinding;
import com.zaltano.smartscool.k12_student.databinding.ActivityAddDiscussLayoutBinding;
import com.zaltano.smartscool.k12_student.databinding.ActivityAnswerQuestionListLayoutBinding;
import com.zaltano.smartscool.k12_student.databinding.ActivityChooseChapterListBinding;
import com.zaltano.smartscool.k12_student.databinding.ActivityChooseReplyRangeBinding;
import com.zaltano.smartscool.k12_student.databinding.ActivityDiscussDetialLayoutBinding;
import com.zaltano.smartscool.k12_student.databinding.ActivityDiscussLayoutBinding;
import com.zaltano.smartscool.k12_student.databinding.ActivityDiscussListLayoutBinding;
import com.zaltano.smartscool.k12_student.databinding.ActivityDocumentInteractionBinding;
import com.zaltano.smartscool.k12_student.databinding.ActivityFileInteractionBinding;
import com.zaltano.smartscool.k12_student.databinding.ActivityFileInteractiveLayoutBinding;
import com.zaltano.smartscool.k12_student.databinding.ActivityFilePaperLayoutBinding;
import com.zaltano.smartscool.k12_student.databinding.ActivityHomeworkListLayoutBinding;
import com.zaltano.smartscool.k12_student.databinding.ActivityMainBinding;
import com.zaltano.smartscool.k12_student.databinding.ActivityMyProfileBinding;
import com.zaltano.smartscool.k12_student.databinding.ActivityPictureInteractionBinding;
import com.zaltano.smartscool.k12_student.databinding.ActivityPrivacyPolicyBinding;
import com.zaltano.smartscool.k12_student.databinding.ActivityServiceAgreementBinding;
import com.zaltano.smartscool.k12_student.databinding.ActivityVideoInteractionBinding;
import com.zaltano.smartscool.k12_student.databinding.AdapterBasePaperJobListItem2Binding;
import com.zaltano.smartscool.k12_student.databinding.AdapterBasePaperJobListItemBinding;
import com.zaltano.smartscool.k12_student.databinding.AdapterBaseStringListItemBinding;
import com.zaltano.smartscool.k12_student.databinding.AdapterCorrectListItemBinding;
import com.zaltano.smartscool.k12_student.databinding.AdapterDiscussListBinding;
import com.zaltano.smartscool.k12_student.databinding.AdapterMineFragmentInnerItemBinding;
import com.zaltano.smartscool.k12_student.databinding.AdapterPictureItemBinding;
import com.zaltano.smartscool.k12_student.databinding.AdapterReplyListBinding;
import com.zaltano.smartscool.k12_student.databinding.AdapterTaskListItemBinding;
import com.zaltano.smartscool.k12_student.databinding.AdapterTeachFragmentInnerItemBinding;
import com.zaltano.smartscool.k12_student.databinding.AdapterTeachFragmentLayoutBinding;
import com.zaltano.smartscool.k12_student.databinding.AdapterWorkbenchItemLayoutBinding;
import com.zaltano.smartscool.k12_student.databinding.AdapterWorkbenchModelItemBinding;
import com.zaltano.smartscool.k12_student.databinding.FragmentMineLayoutBinding;
import com.zaltano.smartscool.k12_student.databinding.FragmentMineNewLayoutBinding;
import com.zaltano.smartscool.k12_student.databinding.FragmentScheduleLayoutBinding;
import com.zaltano.smartscool.k12_student.databinding.FragmentStudyBinding;
import com.zaltano.smartscool.k12_student.databinding.FragmentTaskListLayoutBinding;
import com.zaltano.smartscool.k12_student.databinding.FragmentWorkbenchLayoutBinding;
import com.zaltano.smartscool.k12_student.databinding.FragmentWrongQuestionTaskListBinding;
import com.zaltano.smartscool.k12_student.databinding.PopwindowsItemSelectLayoutBinding;
import com.zaltano.smartscool.k12_student.databinding.StudyMessageItemBinding;
import com.zaltano.smartscool.k12_student.databinding.ViewFileInteractionBinding;
import com.zaltano.smartscool.k12_student.databinding.ViewMulFileInteractionBinding;
import com.zaltano.smartscool.k12_student.databinding.WrongQuestionTaskItemBinding;

/**
 * Each layout handled here must appear in both switch statements with the same R constant and the
 * same "layout/<name>_0" string. A layout added to only one method breaks the round trip: its tag
 * maps to 0, or its id is never produced from a tag.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds nothing, so any instance gives the same results. All lookups go through the switch
   * statements and the static array.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Returns a new binding for the root view of one inflated layout. There are three failure
   * outcomes: an id with no case returns null, a known id whose view has no tag throws
   * RuntimeException, and a known id with any other tag throws IllegalArgumentException. Example:
   * the k12_student dialog_publish id with tag "layout/dialog_publish_0" yields a new
   * DialogPublishBinding, while the same id with a null tag fails before any binding is built.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Case labels must be compile-time constants and no two may share a value, so each layout id
    // appears once. The order of the cases has no effect on which one runs.
    switch(layoutId) {
      // Every case below repeats the same three steps: reject a null tag, accept exactly one tag
      // string ending in _0, and throw for anything else. Only the layout name, the R class and
      // the binding class change from case to case.
      case  com.zaltano.smartscool.k12_student.R.layout.activity_comment_on_others_answer:{
        // getTag returns Object, so the tag is held as Object and compared with String.equals
        // below. A tag that is not a String can never match; it reaches the
        // IllegalArgumentException, whose message shows the tag's toString.
        final Object tag = view.getTag();
        // A missing tag is reported apart from a wrong one. RuntimeException here is not an
        // IllegalArgumentException, so a caller catching only the latter still sees this failure.
        // Its message also does not name the layout.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // equals is called on the literal rather than on the tag, so the comparison works for any
        // tag object. Only the _0 suffix is accepted; "layout/activity_comment_on_others_answer_1"
        // falls through to the throw.
        if ("layout/activity_comment_on_others_answer_0".equals(tag)) {
          // The binding class is imported from the acc369common databinding package, while the
          // label reads the k12_student R class. The view and component are handed to the
          // constructor as received.
          return new ActivityCommentOnOthersAnswerBinding(bindingComponent, view);
        }
        // Reached for any non-null tag other than the expected one. The message embeds the layout
        // name and the received tag, e.g. "...Received: layout/view_empty_0" when a view_empty
        // root is passed with this id.
        throw new IllegalArgumentException("The tag for activity_comment_on_others_answer is invalid. Received: " + tag);
      }
      // Expects "layout/activity_download_resource_0" on the root. getLayoutId returns this same
      // k12_student constant for that tag, which closes the round trip.
      case  com.zaltano.smartscool.k12_student.R.layout.activity_download_resource:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_download_resource_0".equals(tag)) {
          return new ActivityDownloadResourceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_resource is invalid. Received: " + tag);
      }
      // Sibling of activity_download_selector below. The tags differ only by the trailing "or",
      // and equals compares the whole string, so "layout/activity_download_selector_0" passed with
      // this id is rejected.
      case  com.zaltano.smartscool.k12_student.R.layout.activity_download_select:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_download_select_0".equals(tag)) {
          return new ActivityDownloadSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_select is invalid. Received: " + tag);
      }
      // The reverse also holds: a view tagged "layout/activity_download_select_0" passed with this
      // id throws IllegalArgumentException. Each id accepts only its own tag string.
      case  com.zaltano.smartscool.k12_student.R.layout.activity_download_selector:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_download_selector_0".equals(tag)) {
          return new ActivityDownloadSelectorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_selector is invalid. Received: " + tag);
      }
      // Builds ActivityDownloadingBinding, which is imported from the acc369common databinding
      // package even though the label reads the k12_student R class.
      case  com.zaltano.smartscool.k12_student.R.layout.activity_downloading:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_downloading_0".equals(tag)) {
          return new ActivityDownloadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_downloading is invalid. Received: " + tag);
      }
      // activity_gallery_image, activity_palette_gallery_image and view_gallery_image are separate
      // layouts. Each has its own id, tag and binding class, so a view inflated from one cannot be
      // bound under another's id.
      case  com.zaltano.smartscool.k12_student.R.layout.activity_gallery_image:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_gallery_image_0".equals(tag)) {
          return new ActivityGalleryImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery_image is invalid. Received: " + tag);
      }
      // Same check pattern under the k12_student R class. common_dialog_ijk_video further down is
      // keyed by the acc369common R class instead, although both binding classes come from the
      // acc369common databinding package.
      case  com.zaltano.smartscool.k12_student.R.layout.activity_ijk_player:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_ijk_player_0".equals(tag)) {
          return new ActivityIjkPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ijk_player is invalid. Received: " + tag);
      }
      // The label comes from com.zaltano.acc369common.R.layout, and getLayoutId returns the same
      // constant for "layout/activity_login_layout_0". If either side switched to the other R
      // class, the round trip from tag to binding would stop matching.
      case  com.zaltano.acc369common.R.layout.activity_login_layout:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_login_layout_0".equals(tag)) {
          // ActivityLoginLayoutBinding comes from the acc369common databinding package, the same
          // package as the R class used for this case's label.
          return new ActivityLoginLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_layout is invalid. Received: " + tag);
      }
      // The label and getLayoutId both use the acc369common constant for activity_main. The
      // ActivityMainBinding constructed below, however, is the one imported from the k12_student
      // databinding package.
      case  com.zaltano.acc369common.R.layout.activity_main:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Keyed by acc369common, like the two cases above. A view tagged
      // "layout/activity_modify_password_layout_0" reaches this case only when the caller passes
      // that acc369common constant, and getLayoutId supplies it.
      case  com.zaltano.acc369common.R.layout.activity_modify_password_layout:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_modify_password_layout_0".equals(tag)) {
          return new ActivityModifyPasswordLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_password_layout is invalid. Received: " + tag);
      }
      // Constructs ActivityMyProfileBinding from the k12_student databinding package, which
      // matches the k12_student R class of this label.
      case  com.zaltano.smartscool.k12_student.R.layout.activity_my_profile:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_my_profile_0".equals(tag)) {
          return new ActivityMyProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
      }
      // A notification detail root with no tag fails with the generic "view must have a tag"
      // message, which does not say which layout was expected; only the invalid-tag message names
      // it.
      case  com.zaltano.smartscool.k12_student.R.layout.activity_notification_detail:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_notification_detail_0".equals(tag)) {
          return new ActivityNotificationDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_detail is invalid. Received: " + tag);
      }
      // Separate from activity_comment_on_others_answer at the top of the switch. Each has its own
      // tag, so passing a root from one with the other's id throws IllegalArgumentException.
      case  com.zaltano.smartscool.k12_student.R.layout.activity_others_answer:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_others_answer_0".equals(tag)) {
          return new ActivityOthersAnswerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_others_answer is invalid. Received: " + tag);
      }
      // Label from the k12_student R class. getLayoutId maps
      // "layout/activity_palette_gallery_image_0" to this same constant, so an id derived from the
      // tag lands here.
      case  com.zaltano.smartscool.k12_student.R.layout.activity_palette_gallery_image:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_palette_gallery_image_0".equals(tag)) {
          return new ActivityPaletteGalleryImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_palette_gallery_image is invalid. Received: " + tag);
      }
      // activity_palette_local_office and activity_preview_local_office further down are separate
      // layouts. A root carrying the preview tag is rejected here, and the reverse holds too.
      case  com.zaltano.smartscool.k12_student.R.layout.activity_palette_local_office:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_palette_local_office_0".equals(tag)) {
          return new ActivityPaletteLocalOfficeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_palette_local_office is invalid. Received: " + tag);
      }
      // Keyed by the acc369common R class, unlike its neighbours activity_palette_gallery_image
      // and activity_palette_webview. getLayoutId also returns the acc369common constant for this
      // tag.
      case  com.zaltano.acc369common.R.layout.activity_palette_office:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_palette_office_0".equals(tag)) {
          return new ActivityPaletteOfficeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_palette_office is invalid. Received: " + tag);
      }
      // A different layout from view_palette_webview further down, which uses the acc369common R
      // class. Their tags differ, so neither root binds under the other's id.
      case  com.zaltano.smartscool.k12_student.R.layout.activity_palette_webview:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_palette_webview_0".equals(tag)) {
          return new ActivityPaletteWebviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_palette_webview is invalid. Received: " + tag);
      }
      // The tag literal repeats the resource name exactly as written, pallete. Any other spelling
      // of the tag, such as "layout/activity_palette_0", is rejected by equals.
      case  com.zaltano.smartscool.k12_student.R.layout.activity_pallete:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_pallete_0".equals(tag)) {
          return new ActivityPalleteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pallete is invalid. Received: " + tag);
      }
      // Starts the activity_paper group. This plain case uses the k12_student R class, while the
      // chapter, interactive, knowledge, resource, student and task variants that follow use
      // acc369common.
      case  com.zaltano.smartscool.k12_student.R.layout.activity_paper:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_paper_0".equals(tag)) {
          return new ActivityPaperBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_paper is invalid. Received: " + tag);
      }
      // Keyed by acc369common. Tag "layout/activity_paper_chapter_0" yields an
      // ActivityPaperChapterBinding, while "layout/activity_paper_0" passed with this id throws.
      case  com.zaltano.acc369common.R.layout.activity_paper_chapter:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_paper_chapter_0".equals(tag)) {
          return new ActivityPaperChapterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_paper_chapter is invalid. Received: " + tag);
      }
      // Builds ActivityPaperInteractiveBinding from the acc369common databinding package, the same
      // package as the label's R class.
      case  com.zaltano.acc369common.R.layout.activity_paper_interactive:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_paper_interactive_0".equals(tag)) {
          return new ActivityPaperInteractiveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_paper_interactive is invalid. Received: " + tag);
      }
      // getLayoutId returns this acc369common constant for "layout/activity_paper_knowledge_0", so
      // an id obtained from that tag reaches this case.
      case  com.zaltano.acc369common.R.layout.activity_paper_knowledge:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_paper_knowledge_0".equals(tag)) {
          return new ActivityPaperKnowledgeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_paper_knowledge is invalid. Received: " + tag);
      }
      // Same pattern. A wrong tag is concatenated into the exception message, so the full received
      // value appears in the error text.
      case  com.zaltano.acc369common.R.layout.activity_paper_resource:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_paper_resource_0".equals(tag)) {
          return new ActivityPaperResourceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_paper_resource is invalid. Received: " + tag);
      }
      // Keyed by acc369common like the paper cases around it. Only
      // "layout/activity_paper_student_0" yields an ActivityPaperStudentBinding.
      case  com.zaltano.acc369common.R.layout.activity_paper_student:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_paper_student_0".equals(tag)) {
          return new ActivityPaperStudentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_paper_student is invalid. Received: " + tag);
      }
      // Last of the acc369common activity_paper cases. The next case, activity_preview_image,
      // returns to the k12_student R class.
      case  com.zaltano.acc369common.R.layout.activity_paper_task:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_paper_task_0".equals(tag)) {
          return new ActivityPaperTaskBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_paper_task is invalid. Received: " + tag);
      }
      // activity_preview_image and activity_preview_image_custom share a prefix but not a tag, so
      // "layout/activity_preview_image_custom_0" passed with this id is rejected.
      case  com.zaltano.smartscool.k12_student.R.layout.activity_preview_image:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_preview_image_0".equals(tag)) {
          return new ActivityPreviewImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_image is invalid. Received: " + tag);
      }
      // ActivityPreviewImageCustomBinding is imported from the acc369common databinding package,
      // although the label is a k12_student constant.
      case  com.zaltano.smartscool.k12_student.R.layout.activity_preview_image_custom:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_preview_image_custom_0".equals(tag)) {
          return new ActivityPreviewImageCustomBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_image_custom is invalid. Received: " + tag);
      }
      // Separate from activity_palette_local_office above. The constructed binding comes from the
      // acc369common databinding package.
      case  com.zaltano.smartscool.k12_student.R.layout.activity_preview_local_office:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_preview_local_office_0".equals(tag)) {
          return new ActivityPreviewLocalOfficeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_local_office is invalid. Received: " + tag);
      }
      // Constructs ActivityPrivacyPolicyBinding from the k12_student databinding package, matching
      // the label's R class.
      case  com.zaltano.smartscool.k12_student.R.layout.activity_privacy_policy:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_privacy_policy_0".equals(tag)) {
          return new ActivityPrivacyPolicyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
      }
      // Uses a k12_student label and a k12_student binding package, like activity_privacy_policy
      // above. getLayoutId maps its tag back to this constant.
      case  com.zaltano.smartscool.k12_student.R.layout.activity_service_agreement:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_service_agreement_0".equals(tag)) {
          return new ActivityServiceAgreementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_agreement is invalid. Received: " + tag);
      }
      // The tag check is identical to the others. A new ActivityTabFragmentBinding is created on
      // every call; nothing is cached between calls.
      case  com.zaltano.smartscool.k12_student.R.layout.activity_tab_fragment:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_tab_fragment_0".equals(tag)) {
          return new ActivityTabFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tab_fragment is invalid. Received: " + tag);
      }
      // Label from the k12_student R class, with a binding class from the acc369common databinding
      // package.
      case  com.zaltano.smartscool.k12_student.R.layout.activity_teacher_check_task_comment:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_teacher_check_task_comment_0".equals(tag)) {
          return new ActivityTeacherCheckTaskCommentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_check_task_comment is invalid. Received: " + tag);
      }
      // activity_vertical_paper and activity_paper have separate tags, so a root from one layout
      // cannot be bound under the other's id.
      case  com.zaltano.smartscool.k12_student.R.layout.activity_vertical_paper:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_vertical_paper_0".equals(tag)) {
          return new ActivityVerticalPaperBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vertical_paper is invalid. Received: " + tag);
      }
      // Keyed by acc369common. getLayoutId returns the acc369common constant for
      // "layout/activity_welcome_layout_0", matching this label.
      case  com.zaltano.acc369common.R.layout.activity_welcome_layout:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_welcome_layout_0".equals(tag)) {
          return new ActivityWelcomeLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome_layout is invalid. Received: " + tag);
      }
      // First of the adapter_ layouts. These are matched exactly like the activity layouts: first
      // by id, then by the single expected tag.
      case  com.zaltano.smartscool.k12_student.R.layout.adapter_account_list:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_account_list_0".equals(tag)) {
          return new AdapterAccountListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_account_list is invalid. Received: " + tag);
      }
      // adapter_base_paper_job_list_item and the item2 variant below differ only by the 2 before
      // _0, so "layout/adapter_base_paper_job_list_item2_0" fails here.
      case  com.zaltano.smartscool.k12_student.R.layout.adapter_base_paper_job_list_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_base_paper_job_list_item_0".equals(tag)) {
          return new AdapterBasePaperJobListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_base_paper_job_list_item is invalid. Received: " + tag);
      }
      // Builds AdapterBasePaperJobListItem2Binding, imported from the k12_student databinding
      // package like the variant without the 2 above.
      case  com.zaltano.smartscool.k12_student.R.layout.adapter_base_paper_job_list_item2:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_base_paper_job_list_item2_0".equals(tag)) {
          return new AdapterBasePaperJobListItem2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_base_paper_job_list_item2 is invalid. Received: " + tag);
      }
      // AdapterBaseStringListItemBinding comes from the k12_student databinding package. Both this
      // label and the item2 label below use the k12_student R class.
      case  com.zaltano.smartscool.k12_student.R.layout.adapter_base_string_list_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_base_string_list_item_0".equals(tag)) {
          return new AdapterBaseStringListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_base_string_list_item is invalid. Received: " + tag);
      }
      // Shares the k12_student R class with adapter_base_string_list_item, but
      // AdapterBaseStringListItem2Binding is imported from the acc369common databinding package.
      // Only "layout/adapter_base_string_list_item2_0" passes.
      case  com.zaltano.smartscool.k12_student.R.layout.adapter_base_string_list_item2:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_base_string_list_item2_0".equals(tag)) {
          return new AdapterBaseStringListItem2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_base_string_list_item2 is invalid. Received: " + tag);
      }
      // Keyed by acc369common. getLayoutId returns the acc369common constant for its tag, so the
      // round trip stays within one R class.
      case  com.zaltano.acc369common.R.layout.adapter_class_list_item_layout:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_class_list_item_layout_0".equals(tag)) {
          return new AdapterClassListItemLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_class_list_item_layout is invalid. Received: " + tag);
      }
      // Uses the k12_student R class, while adapter_class_module_item below uses acc369common. The
      // two tags are distinct, so neither root binds under the other's id.
      case  com.zaltano.smartscool.k12_student.R.layout.adapter_class_module_header_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_class_module_header_item_0".equals(tag)) {
          return new AdapterClassModuleHeaderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_class_module_header_item is invalid. Received: " + tag);
      }
      // acc369common constant; getLayoutId returns it for "layout/adapter_class_module_item_0".
      case  com.zaltano.acc369common.R.layout.adapter_class_module_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_class_module_item_0".equals(tag)) {
          return new AdapterClassModuleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_class_module_item is invalid. Received: " + tag);
      }
      // Label from the k12_student R class. The constructed AdapterContentResourceItemBinding is
      // imported from the acc369common databinding package.
      case  com.zaltano.smartscool.k12_student.R.layout.adapter_content_resource_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_content_resource_item_0".equals(tag)) {
          return new AdapterContentResourceItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_content_resource_item is invalid. Received: " + tag);
      }
      // k12_student label and k12_student binding package. Only
      // "layout/adapter_correct_list_item_0" yields a binding.
      case  com.zaltano.smartscool.k12_student.R.layout.adapter_correct_list_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_correct_list_item_0".equals(tag)) {
          return new AdapterCorrectListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_correct_list_item is invalid. Received: " + tag);
      }
      // Constructs AdapterDiscussListBinding from the k12_student package. adapter_reply_list
      // further down follows the same arrangement.
      case  com.zaltano.smartscool.k12_student.R.layout.adapter_discuss_list:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_discuss_list_0".equals(tag)) {
          return new AdapterDiscussListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_discuss_list is invalid. Received: " + tag);
      }
      // adapter_download_list_item and adapter_downloading_list_item differ in the middle of the
      // name, not just at the end. Each id accepts only its own full tag.
      case  com.zaltano.smartscool.k12_student.R.layout.adapter_download_list_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_download_list_item_0".equals(tag)) {
          return new AdapterDownloadListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_download_list_item is invalid. Received: " + tag);
      }
      // Example: tag "layout/adapter_download_list_item_0" passed with this id throws
      // IllegalArgumentException naming adapter_downloading_list_item.
      case  com.zaltano.smartscool.k12_student.R.layout.adapter_downloading_list_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_downloading_list_item_0".equals(tag)) {
          return new AdapterDownloadingListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_downloading_list_item is invalid. Received: " + tag);
      }
      // Label from the k12_student R class, with a binding class imported from the acc369common
      // databinding package.
      case  com.zaltano.smartscool.k12_student.R.layout.adapter_fast_reply_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_fast_reply_item_0".equals(tag)) {
          return new AdapterFastReplyItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_fast_reply_item is invalid. Received: " + tag);
      }
      // Same tag rule. A view tagged "layout/adapter_fill_question_0" passed with this id produces
      // an AdapterFillQuestionBinding.
      case  com.zaltano.smartscool.k12_student.R.layout.adapter_fill_question:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_fill_question_0".equals(tag)) {
          return new AdapterFillQuestionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_fill_question is invalid. Received: " + tag);
      }
      // adapter_message_list_item and message_list_item further down are separate layouts with
      // separate tags. The shorter name does not match this case, because equals compares whole
      // strings.
      case  com.zaltano.smartscool.k12_student.R.layout.adapter_message_list_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_message_list_item_0".equals(tag)) {
          return new AdapterMessageListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_message_list_item is invalid. Received: " + tag);
      }
      // Binding from the k12_student databinding package; adapter_teach_fragment_inner_item
      // further down uses the same package.
      case  com.zaltano.smartscool.k12_student.R.layout.adapter_mine_fragment_inner_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_mine_fragment_inner_item_0".equals(tag)) {
          return new AdapterMineFragmentInnerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_mine_fragment_inner_item is invalid. Received: " + tag);
      }
      // Label from the k12_student R class. For a wrong tag the message reads "The tag for
      // adapter_news_type_none is invalid. Received: " followed by the tag.
      case  com.zaltano.smartscool.k12_student.R.layout.adapter_news_type_none:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_news_type_none_0".equals(tag)) {
          return new AdapterNewsTypeNoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_news_type_none is invalid. Received: " + tag);
      }
      // AdapterPictureItemBinding comes from the k12_student databinding package, matching the
      // label's R class.
      case  com.zaltano.smartscool.k12_student.R.layout.adapter_picture_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_picture_item_0".equals(tag)) {
          return new AdapterPictureItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_picture_item is invalid. Received: " + tag);
      }
      // k12_student label and k12_student binding package, like adapter_discuss_list above.
      case  com.zaltano.smartscool.k12_student.R.layout.adapter_reply_list:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_reply_list_0".equals(tag)) {
          return new AdapterReplyListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_reply_list is invalid. Received: " + tag);
      }
      // adapter_resource and adapter_content_resource_item are separate layouts, so
      // "layout/adapter_content_resource_item_0" passed with this id throws.
      case  com.zaltano.smartscool.k12_student.R.layout.adapter_resource:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_resource_0".equals(tag)) {
          return new AdapterResourceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_resource is invalid. Received: " + tag);
      }
      // Label from the k12_student R class; the binding class is imported from the acc369common
      // databinding package.
      case  com.zaltano.smartscool.k12_student.R.layout.adapter_simple_filter_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_simple_filter_item_0".equals(tag)) {
          return new AdapterSimpleFilterItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_simple_filter_item is invalid. Received: " + tag);
      }
      // adapter_simple_list_item and list_item_simple further down have different tags, and each
      // id requires its own.
      case  com.zaltano.smartscool.k12_student.R.layout.adapter_simple_list_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_simple_list_item_0".equals(tag)) {
          return new AdapterSimpleListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_simple_list_item is invalid. Received: " + tag);
      }
      // Builds AdapterTaskListItemBinding from the k12_student databinding package.
      case  com.zaltano.smartscool.k12_student.R.layout.adapter_task_list_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_task_list_item_0".equals(tag)) {
          return new AdapterTaskListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_task_list_item is invalid. Received: " + tag);
      }
      // The inner item and layout variants of adapter_teach_fragment share a prefix, so
      // "layout/adapter_teach_fragment_layout_0" passed with this id is rejected.
      case  com.zaltano.smartscool.k12_student.R.layout.adapter_teach_fragment_inner_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_teach_fragment_inner_item_0".equals(tag)) {
          return new AdapterTeachFragmentInnerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_teach_fragment_inner_item is invalid. Received: " + tag);
      }
      // k12_student label and binding package. Only "layout/adapter_teach_fragment_layout_0"
      // passes.
      case  com.zaltano.smartscool.k12_student.R.layout.adapter_teach_fragment_layout:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_teach_fragment_layout_0".equals(tag)) {
          return new AdapterTeachFragmentLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_teach_fragment_layout is invalid. Received: " + tag);
      }
      // Keyed by acc369common, unlike the k12_student view_teaching_class_module_header further
      // down, which has its own tag.
      case  com.zaltano.acc369common.R.layout.adapter_teaching_class_module_header:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_teaching_class_module_header_0".equals(tag)) {
          return new AdapterTeachingClassModuleHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_teaching_class_module_header is invalid. Received: " + tag);
      }
      // adapter_video_list_child and adapter_video_list_child_no_cb differ by the _no_cb part, so
      // "layout/adapter_video_list_child_no_cb_0" passed with this id throws.
      case  com.zaltano.smartscool.k12_student.R.layout.adapter_video_list_child:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_video_list_child_0".equals(tag)) {
          return new AdapterVideoListChildBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_video_list_child is invalid. Received: " + tag);
      }
      // Example: tag "layout/adapter_video_list_child_no_cb_0" here yields an
      // AdapterVideoListChildNoCbBinding, imported from the acc369common databinding package.
      case  com.zaltano.smartscool.k12_student.R.layout.adapter_video_list_child_no_cb:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_video_list_child_no_cb_0".equals(tag)) {
          return new AdapterVideoListChildNoCbBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_video_list_child_no_cb is invalid. Received: " + tag);
      }
      // Label from the k12_student R class. The parent and child video list layouts each have
      // their own id and tag.
      case  com.zaltano.smartscool.k12_student.R.layout.adapter_video_list_parent:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_video_list_parent_0".equals(tag)) {
          return new AdapterVideoListParentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_video_list_parent is invalid. Received: " + tag);
      }
      // The workbench item and workbench model item layouts both use the k12_student R class and
      // the k12_student binding package.
      case  com.zaltano.smartscool.k12_student.R.layout.adapter_workbench_item_layout:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_workbench_item_layout_0".equals(tag)) {
          return new AdapterWorkbenchItemLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_workbench_item_layout is invalid. Received: " + tag);
      }
      // Only "layout/adapter_workbench_model_item_0" yields an AdapterWorkbenchModelItemBinding;
      // the workbench item tag is rejected here.
      case  com.zaltano.smartscool.k12_student.R.layout.adapter_workbench_model_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_workbench_model_item_0".equals(tag)) {
          return new AdapterWorkbenchModelItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_workbench_model_item is invalid. Received: " + tag);
      }
      // Keyed by acc369common. getLayoutId maps "layout/answer_bar_view_0" to this acc369common
      // constant.
      case  com.zaltano.acc369common.R.layout.answer_bar_view:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/answer_bar_view_0".equals(tag)) {
          return new AnswerBarViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for answer_bar_view is invalid. Received: " + tag);
      }
      // answer_card_dialog_layout and k12_answer_card_dialog_layout further down are distinct
      // k12_student layouts. The k12_ prefix is part of the other tag, so neither tag passes under
      // the other's id.
      case  com.zaltano.smartscool.k12_student.R.layout.answer_card_dialog_layout:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/answer_card_dialog_layout_0".equals(tag)) {
          return new AnswerCardDialogLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for answer_card_dialog_layout is invalid. Received: " + tag);
      }
      // Keyed by acc369common. The answer bar view above and this answer list view are different
      // layouts with different tags.
      case  com.zaltano.acc369common.R.layout.answer_list_view:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/answer_list_view_0".equals(tag)) {
          return new AnswerListViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for answer_list_view is invalid. Received: " + tag);
      }
      // base_refresh_activity and base_refresh_activity2 differ only by the 2, so
      // "layout/base_refresh_activity2_0" passed with this id throws.
      case  com.zaltano.smartscool.k12_student.R.layout.base_refresh_activity:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/base_refresh_activity_0".equals(tag)) {
          return new BaseRefreshActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_refresh_activity is invalid. Received: " + tag);
      }
      // Label from the k12_student R class, with a binding imported from the acc369common
      // databinding package, as for base_refresh_activity.
      case  com.zaltano.smartscool.k12_student.R.layout.base_refresh_activity2:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/base_refresh_activity2_0".equals(tag)) {
          return new BaseRefreshActivity2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_refresh_activity2 is invalid. Received: " + tag);
      }
      // acc369common constant; getLayoutId returns it for "layout/base_topbar_view_0".
      case  com.zaltano.acc369common.R.layout.base_topbar_view:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/base_topbar_view_0".equals(tag)) {
          return new BaseTopbarViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_topbar_view is invalid. Received: " + tag);
      }
      // Label from the k12_student R class. base_view and base_topbar_view above are separate
      // layouts with separate tags.
      case  com.zaltano.smartscool.k12_student.R.layout.base_view:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/base_view_0".equals(tag)) {
          return new BaseViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_view is invalid. Received: " + tag);
      }
      // First of the four acc369common binding_ layouts. Each has its own tag, so this root cannot
      // be bound under the network error id, or the reverse.
      case  com.zaltano.acc369common.R.layout.binding_empty_view:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/binding_empty_view_0".equals(tag)) {
          return new BindingEmptyViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for binding_empty_view is invalid. Received: " + tag);
      }
      // binding_empty_view_join_class extends the binding_empty_view name, but equals compares
      // whole strings, so "layout/binding_empty_view_0" fails here.
      case  com.zaltano.acc369common.R.layout.binding_empty_view_join_class:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/binding_empty_view_join_class_0".equals(tag)) {
          return new BindingEmptyViewJoinClassBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for binding_empty_view_join_class is invalid. Received: " + tag);
      }
      // Keyed by acc369common. empty_content and view_empty further down are separate layouts with
      // their own cases.
      case  com.zaltano.acc369common.R.layout.binding_view_empty_content:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/binding_view_empty_content_0".equals(tag)) {
          return new BindingViewEmptyContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for binding_view_empty_content is invalid. Received: " + tag);
      }
      // Keyed by acc369common; last of the binding_ group.
      case  com.zaltano.acc369common.R.layout.binding_view_network_error:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/binding_view_network_error_0".equals(tag)) {
          return new BindingViewNetworkErrorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for binding_view_network_error is invalid. Received: " + tag);
      }
      // Label from the k12_student R class, with a binding class imported from the acc369common
      // databinding package.
      case  com.zaltano.smartscool.k12_student.R.layout.common_activity_qa_question_detail_info:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/common_activity_qa_question_detail_info_0".equals(tag)) {
          return new CommonActivityQaQuestionDetailInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_activity_qa_question_detail_info is invalid. Received: " + tag);
      }
      // Same arrangement as the qa question detail case above: k12_student R class, acc369common
      // binding package.
      case  com.zaltano.smartscool.k12_student.R.layout.common_adapter_qa_answer_list_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/common_adapter_qa_answer_list_item_0".equals(tag)) {
          return new CommonAdapterQaAnswerListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_adapter_qa_answer_list_item is invalid. Received: " + tag);
      }
      // common_dialog_answer_card differs from both answer_card_dialog_layout and
      // k12_answer_card_dialog_layout, and each needs its own tag.
      case  com.zaltano.smartscool.k12_student.R.layout.common_dialog_answer_card:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/common_dialog_answer_card_0".equals(tag)) {
          return new CommonDialogAnswerCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_answer_card is invalid. Received: " + tag);
      }
      // Keyed by acc369common, unlike common_dialog_video below, which uses the k12_student R
      // class.
      case  com.zaltano.acc369common.R.layout.common_dialog_ijk_video:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/common_dialog_ijk_video_0".equals(tag)) {
          return new CommonDialogIjkVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_ijk_video is invalid. Received: " + tag);
      }
      // Label from the k12_student R class; "layout/common_dialog_ijk_video_0" passed with this id
      // throws.
      case  com.zaltano.smartscool.k12_student.R.layout.common_dialog_video:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/common_dialog_video_0".equals(tag)) {
          return new CommonDialogVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_video is invalid. Received: " + tag);
      }
      // common_recyclerview and common_xrecyclerview further down differ by one letter; only the
      // exact string passes.
      case  com.zaltano.smartscool.k12_student.R.layout.common_recyclerview:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/common_recyclerview_0".equals(tag)) {
          return new CommonRecyclerviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_recyclerview is invalid. Received: " + tag);
      }
      // acc369common constant; getLayoutId returns it for "layout/common_sliding_menu_0".
      case  com.zaltano.acc369common.R.layout.common_sliding_menu:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/common_sliding_menu_0".equals(tag)) {
          return new CommonSlidingMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_sliding_menu is invalid. Received: " + tag);
      }
      // The multi, plain and simple publish component layouts are three separate cases, all keyed
      // by the k12_student R class.
      case  com.zaltano.smartscool.k12_student.R.layout.common_view_multi_publish_component:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/common_view_multi_publish_component_0".equals(tag)) {
          return new CommonViewMultiPublishComponentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_view_multi_publish_component is invalid. Received: " + tag);
      }
      // Example: tag "layout/common_view_multi_publish_component_0" passed with this id throws;
      // only the plain publish component tag passes.
      case  com.zaltano.smartscool.k12_student.R.layout.common_view_publish_component:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/common_view_publish_component_0".equals(tag)) {
          return new CommonViewPublishComponentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_view_publish_component is invalid. Received: " + tag);
      }
      // Keyed by acc369common, like common_view_question_title below.
      case  com.zaltano.acc369common.R.layout.common_view_question_container:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/common_view_question_container_0".equals(tag)) {
          return new CommonViewQuestionContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_view_question_container is invalid. Received: " + tag);
      }
      // Keyed by acc369common. getLayoutId maps "layout/common_view_question_title_0" to this same
      // constant.
      case  com.zaltano.acc369common.R.layout.common_view_question_title:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/common_view_question_title_0".equals(tag)) {
          return new CommonViewQuestionTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_view_question_title is invalid. Received: " + tag);
      }
      // Label from the k12_student R class; the third of the publish component layouts.
      case  com.zaltano.smartscool.k12_student.R.layout.common_view_simple_publish_component:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/common_view_simple_publish_component_0".equals(tag)) {
          return new CommonViewSimplePublishComponentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_view_simple_publish_component is invalid. Received: " + tag);
      }
      // The x is part of the tag, so "layout/common_recyclerview_0" is rejected here.
      case  com.zaltano.smartscool.k12_student.R.layout.common_xrecyclerview:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/common_xrecyclerview_0".equals(tag)) {
          return new CommonXrecyclerviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_xrecyclerview is invalid. Received: " + tag);
      }
      // Label from the k12_student R class. dialog_publish is separate from the publish component
      // layouts above.
      case  com.zaltano.smartscool.k12_student.R.layout.dialog_publish:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_publish_0".equals(tag)) {
          return new DialogPublishBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_publish is invalid. Received: " + tag);
      }
      // dialog_tip_box_two_button and dialog_two_button below are separate layouts, so
      // "layout/dialog_two_button_0" passed with this id throws.
      case  com.zaltano.smartscool.k12_student.R.layout.dialog_tip_box_two_button:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_tip_box_two_button_0".equals(tag)) {
          return new DialogTipBoxTwoButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip_box_two_button is invalid. Received: " + tag);
      }
      // Label from the k12_student R class, with a binding imported from the acc369common
      // databinding package.
      case  com.zaltano.smartscool.k12_student.R.layout.dialog_two_button:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_two_button_0".equals(tag)) {
          return new DialogTwoButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_two_button is invalid. Received: " + tag);
      }
      // acc369common constant; getLayoutId returns it for "layout/dialog_video_player_0".
      case  com.zaltano.acc369common.R.layout.dialog_video_player:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_video_player_0".equals(tag)) {
          return new DialogVideoPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_player is invalid. Received: " + tag);
      }
      // Keyed by acc369common. empty_content, view_empty and binding_view_empty_content are three
      // distinct layouts.
      case  com.zaltano.acc369common.R.layout.empty_content:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/empty_content_0".equals(tag)) {
          return new EmptyContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_content is invalid. Received: " + tag);
      }
      // Label from the k12_student R class; the binding class is imported from the acc369common
      // databinding package.
      case  com.zaltano.smartscool.k12_student.R.layout.fragment_common_teaching_class_module:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_common_teaching_class_module_0".equals(tag)) {
          return new FragmentCommonTeachingClassModuleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_teaching_class_module is invalid. Received: " + tag);
      }
      // fragment_mine_layout and fragment_mine_new_layout have distinct tags. Both bindings come
      // from the k12_student databinding package.
      case  com.zaltano.smartscool.k12_student.R.layout.fragment_mine_layout:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_mine_layout_0".equals(tag)) {
          return new FragmentMineLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_layout is invalid. Received: " + tag);
      }
      // Example: "layout/fragment_mine_layout_0" passed with this id throws
      // IllegalArgumentException naming fragment_mine_new_layout.
      case  com.zaltano.smartscool.k12_student.R.layout.fragment_mine_new_layout:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_mine_new_layout_0".equals(tag)) {
          return new FragmentMineNewLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_new_layout is invalid. Received: " + tag);
      }
      // k12_student label and binding package; only its own tag passes.
      case  com.zaltano.smartscool.k12_student.R.layout.fragment_schedule_layout:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_schedule_layout_0".equals(tag)) {
          return new FragmentScheduleLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_layout is invalid. Received: " + tag);
      }
      // FragmentStudyBinding comes from the k12_student databinding package, matching the label's
      // R class.
      case  com.zaltano.smartscool.k12_student.R.layout.fragment_study:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_study_0".equals(tag)) {
          return new FragmentStudyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_study is invalid. Received: " + tag);
      }
      // k12_student label and package. fragment_task_list_layout and adapter_task_list_item are
      // separate layouts.
      case  com.zaltano.smartscool.k12_student.R.layout.fragment_task_list_layout:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_task_list_layout_0".equals(tag)) {
          return new FragmentTaskListLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_list_layout is invalid. Received: " + tag);
      }
      // Label from the k12_student R class. The workbench fragment is separate from the two
      // adapter_workbench layouts above.
      case  com.zaltano.smartscool.k12_student.R.layout.fragment_workbench_layout:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_workbench_layout_0".equals(tag)) {
          return new FragmentWorkbenchLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workbench_layout is invalid. Received: " + tag);
      }
      // Label from the k12_student R class. fragment_wrong_question_task_list and
      // wrong_question_task_item further down have separate tags.
      case  com.zaltano.smartscool.k12_student.R.layout.fragment_wrong_question_task_list:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_wrong_question_task_list_0".equals(tag)) {
          return new FragmentWrongQuestionTaskListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wrong_question_task_list is invalid. Received: " + tag);
      }
      // Keyed by acc369common. interact_record_recycler_item and interact_record_top_layout below
      // each need their own tag.
      case  com.zaltano.acc369common.R.layout.interact_record_recycler_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/interact_record_recycler_item_0".equals(tag)) {
          return new InteractRecordRecyclerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for interact_record_recycler_item is invalid. Received: " + tag);
      }
      // acc369common constant; getLayoutId returns it for "layout/interact_record_top_layout_0".
      case  com.zaltano.acc369common.R.layout.interact_record_top_layout:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/interact_record_top_layout_0".equals(tag)) {
          return new InteractRecordTopLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for interact_record_top_layout is invalid. Received: " + tag);
      }
      // Label from the k12_student R class, with a binding from the acc369common databinding
      // package.
      case  com.zaltano.smartscool.k12_student.R.layout.k12_answer_card_dialog_layout:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/k12_answer_card_dialog_layout_0".equals(tag)) {
          return new K12AnswerCardDialogLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for k12_answer_card_dialog_layout is invalid. Received: " + tag);
      }
      // Keyed by acc369common. view_paper_result further down is also acc369common, but it is a
      // separate layout with its own tag.
      case  com.zaltano.acc369common.R.layout.k12_view_paper_result:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/k12_view_paper_result_0".equals(tag)) {
          return new K12ViewPaperResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for k12_view_paper_result is invalid. Received: " + tag);
      }
      // Label from the k12_student R class; list_item_simple and adapter_simple_list_item have
      // different tags.
      case  com.zaltano.smartscool.k12_student.R.layout.list_item_simple:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/list_item_simple_0".equals(tag)) {
          return new ListItemSimpleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_simple is invalid. Received: " + tag);
      }
      // Label from the k12_student R class. A loading dialog root without a tag throws
      // RuntimeException before any binding is built.
      case  com.zaltano.smartscool.k12_student.R.layout.loading_dialog:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/loading_dialog_0".equals(tag)) {
          return new LoadingDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
      }
      // Label from the k12_student R class; "layout/adapter_message_list_item_0" passed with this
      // id throws.
      case  com.zaltano.smartscool.k12_student.R.layout.message_list_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/message_list_item_0".equals(tag)) {
          return new MessageListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_list_item is invalid. Received: " + tag);
      }
      // Keyed by acc369common. The tag literal uses the resource name as written, refres, and must
      // match it character for character.
      case  com.zaltano.acc369common.R.layout.paper_job_base_refres_activity:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/paper_job_base_refres_activity_0".equals(tag)) {
          return new PaperJobBaseRefresActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for paper_job_base_refres_activity is invalid. Received: " + tag);
      }
      // popup_simple_list (k12_student) and popup_string_list (acc369common) below differ in both
      // R class and tag.
      case  com.zaltano.smartscool.k12_student.R.layout.popup_simple_list:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/popup_simple_list_0".equals(tag)) {
          return new PopupSimpleListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_simple_list is invalid. Received: " + tag);
      }
      // Keyed by acc369common. getLayoutId returns the acc369common constant for
      // "layout/popup_string_list_0".
      case  com.zaltano.acc369common.R.layout.popup_string_list:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/popup_string_list_0".equals(tag)) {
          return new PopupStringListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_string_list is invalid. Received: " + tag);
      }
      // popup_window_choice and popup_window_choice_left below share a prefix, so
      // "layout/popup_window_choice_left_0" passed with this id throws.
      case  com.zaltano.smartscool.k12_student.R.layout.popup_window_choice:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/popup_window_choice_0".equals(tag)) {
          return new PopupWindowChoiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_choice is invalid. Received: " + tag);
      }
      // Label from the k12_student R class; the _left suffix is part of the tag.
      case  com.zaltano.smartscool.k12_student.R.layout.popup_window_choice_left:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/popup_window_choice_left_0".equals(tag)) {
          return new PopupWindowChoiceLeftBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_choice_left is invalid. Received: " + tag);
      }
      // popup_window_recycler_view and its match_parent variant below are distinct; only the exact
      // tag passes.
      case  com.zaltano.smartscool.k12_student.R.layout.popup_window_recycler_view:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/popup_window_recycler_view_0".equals(tag)) {
          return new PopupWindowRecyclerViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_recycler_view is invalid. Received: " + tag);
      }
      // Example: tag "layout/popup_window_recycler_view_match_parent_0" passed with this id yields
      // a PopupWindowRecyclerViewMatchParentBinding.
      case  com.zaltano.smartscool.k12_student.R.layout.popup_window_recycler_view_match_parent:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/popup_window_recycler_view_match_parent_0".equals(tag)) {
          return new PopupWindowRecyclerViewMatchParentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_recycler_view_match_parent is invalid. Received: " + tag);
      }
      // k12_student label and binding package. The tag repeats the resource name popwindows
      // exactly as written.
      case  com.zaltano.smartscool.k12_student.R.layout.popwindows_item_select_layout:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/popwindows_item_select_layout_0".equals(tag)) {
          return new PopwindowsItemSelectLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popwindows_item_select_layout is invalid. Received: " + tag);
      }
      // acc369common constant; getLayoutId returns it for "layout/question_answer_list_item_0".
      case  com.zaltano.acc369common.R.layout.question_answer_list_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/question_answer_list_item_0".equals(tag)) {
          return new QuestionAnswerListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for question_answer_list_item is invalid. Received: " + tag);
      }
      // Label from the k12_student R class; the radapter prefix is part of both the resource name
      // and the tag.
      case  com.zaltano.smartscool.k12_student.R.layout.radapter_teacher_resource_list_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/radapter_teacher_resource_list_item_0".equals(tag)) {
          return new RadapterTeacherResourceListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for radapter_teacher_resource_list_item is invalid. Received: " + tag);
      }
      // single_type_message_activity and single_type_message_item below have separate tags.
      case  com.zaltano.smartscool.k12_student.R.layout.single_type_message_activity:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/single_type_message_activity_0".equals(tag)) {
          return new SingleTypeMessageActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for single_type_message_activity is invalid. Received: " + tag);
      }
      // Label from the k12_student R class, with a binding from the acc369common databinding
      // package.
      case  com.zaltano.smartscool.k12_student.R.layout.single_type_message_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/single_type_message_item_0".equals(tag)) {
          return new SingleTypeMessageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for single_type_message_item is invalid. Received: " + tag);
      }
      // StudyMessageItemBinding is imported from the k12_student databinding package.
      case  com.zaltano.smartscool.k12_student.R.layout.study_message_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/study_message_item_0".equals(tag)) {
          return new StudyMessageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for study_message_item is invalid. Received: " + tag);
      }
      // Keyed by acc369common. toolbar_base, toolbar_pop_list_item, toolbar_top and view_toolbar
      // are four separate layouts.
      case  com.zaltano.acc369common.R.layout.toolbar_base:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/toolbar_base_0".equals(tag)) {
          return new ToolbarBaseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_base is invalid. Received: " + tag);
      }
      // acc369common constant; getLayoutId returns it for "layout/toolbar_pop_list_item_0".
      case  com.zaltano.acc369common.R.layout.toolbar_pop_list_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/toolbar_pop_list_item_0".equals(tag)) {
          return new ToolbarPopListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_pop_list_item is invalid. Received: " + tag);
      }
      // Label from the k12_student R class, unlike the two acc369common toolbar cases above.
      case  com.zaltano.smartscool.k12_student.R.layout.toolbar_top:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/toolbar_top_0".equals(tag)) {
          return new ToolbarTopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_top is invalid. Received: " + tag);
      }
      // topbar_menu and topbar_message_fragment below have distinct tags.
      case  com.zaltano.smartscool.k12_student.R.layout.topbar_menu:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/topbar_menu_0".equals(tag)) {
          return new TopbarMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for topbar_menu is invalid. Received: " + tag);
      }
      // Label from the k12_student R class, with a binding from the acc369common databinding
      // package.
      case  com.zaltano.smartscool.k12_student.R.layout.topbar_message_fragment:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/topbar_message_fragment_0".equals(tag)) {
          return new TopbarMessageFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for topbar_message_fragment is invalid. Received: " + tag);
      }
      // Label from the k12_student R class; only "layout/uvv_player_definition_0" passes.
      case  com.zaltano.smartscool.k12_student.R.layout.uvv_player_definition:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/uvv_player_definition_0".equals(tag)) {
          return new UvvPlayerDefinitionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for uvv_player_definition is invalid. Received: " + tag);
      }
      // Keyed by acc369common. This is a different layout from the answer card dialog cases above.
      case  com.zaltano.acc369common.R.layout.view_answer_card_title:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_answer_card_title_0".equals(tag)) {
          return new ViewAnswerCardTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_answer_card_title is invalid. Received: " + tag);
      }
      // acc369common constant; getLayoutId maps "layout/view_empty_0" to it.
      case  com.zaltano.acc369common.R.layout.view_empty:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_empty_0".equals(tag)) {
          return new ViewEmptyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
      }
      // view_file_interaction and view_mul_file_interaction further down each need their own tag.
      // Both bindings come from the k12_student databinding package.
      case  com.zaltano.smartscool.k12_student.R.layout.view_file_interaction:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_file_interaction_0".equals(tag)) {
          return new ViewFileInteractionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_file_interaction is invalid. Received: " + tag);
      }
      // Keyed by acc369common. view_gallery_image, view_image and view_img_gallery are three
      // distinct acc369common layouts.
      case  com.zaltano.acc369common.R.layout.view_gallery_image:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_gallery_image_0".equals(tag)) {
          return new ViewGalleryImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_gallery_image is invalid. Received: " + tag);
      }
      // Keyed by acc369common; "layout/view_img_gallery_0" passed with this id throws.
      case  com.zaltano.acc369common.R.layout.view_image:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_image_0".equals(tag)) {
          return new ViewImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_image is invalid. Received: " + tag);
      }
      // acc369common constant; getLayoutId returns it for "layout/view_img_gallery_0".
      case  com.zaltano.acc369common.R.layout.view_img_gallery:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_img_gallery_0".equals(tag)) {
          return new ViewImgGalleryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_img_gallery is invalid. Received: " + tag);
      }
      // Label from the k12_student R class, with a binding from the acc369common databinding
      // package.
      case  com.zaltano.smartscool.k12_student.R.layout.view_item_month:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_item_month_0".equals(tag)) {
          return new ViewItemMonthBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_item_month is invalid. Received: " + tag);
      }
      // Label from the k12_student R class; "layout/view_file_interaction_0" passed with this id
      // throws.
      case  com.zaltano.smartscool.k12_student.R.layout.view_mul_file_interaction:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_mul_file_interaction_0".equals(tag)) {
          return new ViewMulFileInteractionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_mul_file_interaction is invalid. Received: " + tag);
      }
      // Label from the k12_student R class; only "layout/view_op_advert_0" yields a
      // ViewOpAdvertBinding.
      case  com.zaltano.smartscool.k12_student.R.layout.view_op_advert:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_op_advert_0".equals(tag)) {
          return new ViewOpAdvertBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_op_advert is invalid. Received: " + tag);
      }
      // view_paint_pallet uses the pallet spelling, while the cases below use palette. Each tag
      // must match its own resource name exactly.
      case  com.zaltano.smartscool.k12_student.R.layout.view_paint_pallet:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_paint_pallet_0".equals(tag)) {
          return new ViewPaintPalletBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_paint_pallet is invalid. Received: " + tag);
      }
      // Label from the k12_student R class. The palette container and control bar below are
      // separate layouts.
      case  com.zaltano.smartscool.k12_student.R.layout.view_palette_container:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_palette_container_0".equals(tag)) {
          return new ViewPaletteContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_palette_container is invalid. Received: " + tag);
      }
      // k12_student constant; getLayoutId maps "layout/view_palette_control_bar_0" to it.
      case  com.zaltano.smartscool.k12_student.R.layout.view_palette_control_bar:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_palette_control_bar_0".equals(tag)) {
          return new ViewPaletteControlBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_palette_control_bar is invalid. Received: " + tag);
      }
      // Keyed by acc369common, unlike the k12_student palette view cases just above.
      case  com.zaltano.acc369common.R.layout.view_palette_webview:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_palette_webview_0".equals(tag)) {
          return new ViewPaletteWebviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_palette_webview is invalid. Received: " + tag);
      }
      // Keyed by acc369common. "layout/k12_view_paper_result_0" passed with this id throws,
      // because the k12_ prefix is part of the other tag.
      case  com.zaltano.acc369common.R.layout.view_paper_result:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_paper_result_0".equals(tag)) {
          return new ViewPaperResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_paper_result is invalid. Received: " + tag);
      }
      // view_question_filter and view_question_filter_choice below are separate acc369common
      // layouts.
      case  com.zaltano.acc369common.R.layout.view_question_filter:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_question_filter_0".equals(tag)) {
          return new ViewQuestionFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_question_filter is invalid. Received: " + tag);
      }
      // Example: "layout/view_question_filter_0" passed with this id throws; only the _choice tag
      // passes.
      case  com.zaltano.acc369common.R.layout.view_question_filter_choice:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_question_filter_choice_0".equals(tag)) {
          return new ViewQuestionFilterChoiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_question_filter_choice is invalid. Received: " + tag);
      }
      // Label from the k12_student R class. view_question_type and view_simple_question below each
      // need their own tag.
      case  com.zaltano.smartscool.k12_student.R.layout.view_question_type:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_question_type_0".equals(tag)) {
          return new ViewQuestionTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_question_type is invalid. Received: " + tag);
      }
      // Label from the k12_student R class, with a binding from the acc369common databinding
      // package.
      case  com.zaltano.smartscool.k12_student.R.layout.view_simple_question:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_simple_question_0".equals(tag)) {
          return new ViewSimpleQuestionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_simple_question is invalid. Received: " + tag);
      }
      // Label from the k12_student R class. adapter_teaching_class_module_header above is a
      // separate acc369common layout.
      case  com.zaltano.smartscool.k12_student.R.layout.view_teaching_class_module_header:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_teaching_class_module_header_0".equals(tag)) {
          return new ViewTeachingClassModuleHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_teaching_class_module_header is invalid. Received: " + tag);
      }
      // Label from the k12_student R class. The lookmore item and the module message item below
      // are separate layouts.
      case  com.zaltano.smartscool.k12_student.R.layout.view_teaching_message_lookmore_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_teaching_message_lookmore_item_0".equals(tag)) {
          return new ViewTeachingMessageLookmoreItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_teaching_message_lookmore_item is invalid. Received: " + tag);
      }
      // Label from the k12_student R class; only "layout/view_teaching_module_message_item_0"
      // passes.
      case  com.zaltano.smartscool.k12_student.R.layout.view_teaching_module_message_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_teaching_module_message_item_0".equals(tag)) {
          return new ViewTeachingModuleMessageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_teaching_module_message_item is invalid. Received: " + tag);
      }
      // Label from the k12_student R class. This layout is distinct from toolbar_base,
      // toolbar_pop_list_item and toolbar_top.
      case  com.zaltano.smartscool.k12_student.R.layout.view_toolbar:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_toolbar_0".equals(tag)) {
          return new ViewToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
      }
      // acc369common constant; getLayoutId returns it for "layout/view_weak_result_0".
      case  com.zaltano.acc369common.R.layout.view_weak_result:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_weak_result_0".equals(tag)) {
          return new ViewWeakResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_weak_result is invalid. Received: " + tag);
      }
      // view_webview and webview_file below are separate layouts, and view_palette_webview is a
      // third.
      case  com.zaltano.smartscool.k12_student.R.layout.view_webview:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_webview_0".equals(tag)) {
          return new ViewWebviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_webview is invalid. Received: " + tag);
      }
      // Label from the k12_student R class, with a binding from the acc369common databinding
      // package.
      case  com.zaltano.smartscool.k12_student.R.layout.webview_file:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/webview_file_0".equals(tag)) {
          return new WebviewFileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for webview_file is invalid. Received: " + tag);
      }
      // WrongQuestionTaskItemBinding comes from the k12_student databinding package, as do the
      // bindings of every case after it.
      case  com.zaltano.smartscool.k12_student.R.layout.wrong_question_task_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/wrong_question_task_item_0".equals(tag)) {
          return new WrongQuestionTaskItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wrong_question_task_item is invalid. Received: " + tag);
      }
      // These cases follow the alphabetical run above rather than joining it. Case order in a
      // switch has no effect on which case runs.
      case  com.zaltano.smartscool.k12_student.R.layout.activity_add_discuss_layout:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_add_discuss_layout_0".equals(tag)) {
          return new ActivityAddDiscussLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_discuss_layout is invalid. Received: " + tag);
      }
      // k12_student label and binding package; only
      // "layout/activity_answer_question_list_layout_0" passes.
      case  com.zaltano.smartscool.k12_student.R.layout.activity_answer_question_list_layout:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_answer_question_list_layout_0".equals(tag)) {
          return new ActivityAnswerQuestionListLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer_question_list_layout is invalid. Received: " + tag);
      }
      // Label from the k12_student R class. activity_choose_chapter_list and
      // activity_choose_reply_range below have distinct tags.
      case  com.zaltano.smartscool.k12_student.R.layout.activity_choose_chapter_list:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_choose_chapter_list_0".equals(tag)) {
          return new ActivityChooseChapterListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_chapter_list is invalid. Received: " + tag);
      }
      // k12_student constant; getLayoutId returns it for "layout/activity_choose_reply_range_0".
      case  com.zaltano.smartscool.k12_student.R.layout.activity_choose_reply_range:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_choose_reply_range_0".equals(tag)) {
          return new ActivityChooseReplyRangeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_reply_range is invalid. Received: " + tag);
      }
      // The tag literal uses detial, as written in the resource name, so a tag spelled with detail
      // is rejected.
      case  com.zaltano.smartscool.k12_student.R.layout.activity_discuss_detial_layout:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_discuss_detial_layout_0".equals(tag)) {
          return new ActivityDiscussDetialLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_discuss_detial_layout is invalid. Received: " + tag);
      }
      // activity_discuss_layout, activity_discuss_detial_layout and activity_discuss_list_layout
      // are three separate layouts. For example, "layout/activity_discuss_list_layout_0" passed
      // with this id throws.
      case  com.zaltano.smartscool.k12_student.R.layout.activity_discuss_layout:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_discuss_layout_0".equals(tag)) {
          return new ActivityDiscussLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_discuss_layout is invalid. Received: " + tag);
      }
      // k12_student label and binding package; only its own tag passes.
      case  com.zaltano.smartscool.k12_student.R.layout.activity_discuss_list_layout:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_discuss_list_layout_0".equals(tag)) {
          return new ActivityDiscussListLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_discuss_list_layout is invalid. Received: " + tag);
      }
      // Label from the k12_student R class. The document, file, picture and video interaction
      // activities are separate cases with their own tags.
      case  com.zaltano.smartscool.k12_student.R.layout.activity_document_interaction:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_document_interaction_0".equals(tag)) {
          return new ActivityDocumentInteractionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_document_interaction is invalid. Received: " + tag);
      }
      // activity_file_interaction and activity_file_interactive_layout below differ in more than a
      // suffix, and each needs its own full tag.
      case  com.zaltano.smartscool.k12_student.R.layout.activity_file_interaction:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_file_interaction_0".equals(tag)) {
          return new ActivityFileInteractionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_interaction is invalid. Received: " + tag);
      }
      // k12_student constant; the first case of getLayoutId maps
      // "layout/activity_file_interactive_layout_0" to it.
      case  com.zaltano.smartscool.k12_student.R.layout.activity_file_interactive_layout:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_file_interactive_layout_0".equals(tag)) {
          return new ActivityFileInteractiveLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_interactive_layout is invalid. Received: " + tag);
      }
      // k12_student label and binding package; only its own tag passes.
      case  com.zaltano.smartscool.k12_student.R.layout.activity_file_paper_layout:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_file_paper_layout_0".equals(tag)) {
          return new ActivityFilePaperLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_paper_layout is invalid. Received: " + tag);
      }
      // Label from the k12_student R class; ActivityHomeworkListLayoutBinding comes from the
      // k12_student package.
      case  com.zaltano.smartscool.k12_student.R.layout.activity_homework_list_layout:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_homework_list_layout_0".equals(tag)) {
          return new ActivityHomeworkListLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_homework_list_layout is invalid. Received: " + tag);
      }
      // Label from the k12_student R class; "layout/activity_video_interaction_0" passed with this
      // id throws.
      case  com.zaltano.smartscool.k12_student.R.layout.activity_picture_interaction:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_picture_interaction_0".equals(tag)) {
          return new ActivityPictureInteractionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_interaction is invalid. Received: " + tag);
      }
      // Last case in the switch. An id that no case lists leaves the switch and reaches the null
      // return below.
      case  com.zaltano.smartscool.k12_student.R.layout.activity_video_interaction:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_video_interaction_0".equals(tag)) {
          return new ActivityVideoInteractionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_interaction is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case, e.g. 0. The caller gets null rather than an exception,
    // unlike the tag failures above, so a null result means the id is not handled here.
    return null;
  }

  /**
   * The inverse of getDataBinder: it turns a tag string into the layout id whose case accepts that
   * tag. For example, "layout/view_empty_0" yields com.zaltano.acc369common.R.layout.view_empty. A
   * view tagged with that string can then be passed back to getDataBinder with that id. Null or
   * unknown tags give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A switch on a null String throws NullPointerException, so the null check must come first. 0
    // is not a valid Android resource id, so callers can treat it as "not found".
    if (tag == null) {
      return 0;
    }
    // Matching is exact and case-sensitive: "Layout/view_empty_0", or "layout/view_empty" without
    // the _0, both return 0. The cases follow no readable order, and their order does not change
    // the result.
    switch(tag) {
      // Returns the same constant as getDataBinder's activity_file_interactive_layout case, so the
      // id selects the case that accepts this exact tag.
      case "layout/activity_file_interactive_layout_0":
        return com.zaltano.smartscool.k12_student.R.layout.activity_file_interactive_layout;
      case "layout/adapter_discuss_list_0":
        return com.zaltano.smartscool.k12_student.R.layout.adapter_discuss_list;
      case "layout/adapter_reply_list_0":
        return com.zaltano.smartscool.k12_student.R.layout.adapter_reply_list;
      case "layout/activity_homework_list_layout_0":
        return com.zaltano.smartscool.k12_student.R.layout.activity_homework_list_layout;
      case "layout/study_message_item_0":
        return com.zaltano.smartscool.k12_student.R.layout.study_message_item;
      // Returns the k12_student constant. "layout/activity_download_select_0" is a separate case
      // further down, which returns a different id.
      case "layout/activity_download_selector_0":
        return com.zaltano.smartscool.k12_student.R.layout.activity_download_selector;
      case "layout/adapter_video_list_parent_0":
        return com.zaltano.smartscool.k12_student.R.layout.adapter_video_list_parent;
      case "layout/activity_privacy_policy_0":
        return com.zaltano.smartscool.k12_student.R.layout.activity_privacy_policy;
      case "layout/activity_preview_image_0":
        return com.zaltano.smartscool.k12_student.R.layout.activity_preview_image;
      case "layout/popup_window_recycler_view_0":
        return com.zaltano.smartscool.k12_student.R.layout.popup_window_recycler_view;
      case "layout/activity_document_interaction_0":
        return com.zaltano.smartscool.k12_student.R.layout.activity_document_interaction;
      case "layout/adapter_teach_fragment_inner_item_0":
        return com.zaltano.smartscool.k12_student.R.layout.adapter_teach_fragment_inner_item;
      case "layout/view_paint_pallet_0":
        return com.zaltano.smartscool.k12_student.R.layout.view_paint_pallet;
      case "layout/activity_palette_gallery_image_0":
        return com.zaltano.smartscool.k12_student.R.layout.activity_palette_gallery_image;
      case "layout/common_xrecyclerview_0":
        return com.zaltano.smartscool.k12_student.R.layout.common_xrecyclerview;
      // First acc369common result in this switch. getDataBinder's popup_string_list case is also
      // keyed by the acc369common constant, so the two methods agree.
      case "layout/popup_string_list_0":
        return com.zaltano.acc369common.R.layout.popup_string_list;
      case "layout/activity_download_resource_0":
        return com.zaltano.smartscool.k12_student.R.layout.activity_download_resource;
      // Returns an acc369common constant. activity_palette_webview, further down, returns a
      // k12_student constant for a different layout.
      case "layout/view_palette_webview_0":
        return com.zaltano.acc369common.R.layout.view_palette_webview;
      // The tag keeps the pallete spelling of the resource, so "layout/activity_palette_0" is not
      // listed and gives 0.
      case "layout/activity_pallete_0":
        return com.zaltano.smartscool.k12_student.R.layout.activity_pallete;
      case "layout/answer_bar_view_0":
        return com.zaltano.acc369common.R.layout.answer_bar_view;
      // Returns an acc369common constant, as do the other activity_paper_ variants except plain
      // activity_paper, which returns a k12_student constant.
      case "layout/activity_paper_interactive_0":
        return com.zaltano.acc369common.R.layout.activity_paper_interactive;
      case "layout/common_dialog_answer_card_0":
        return com.zaltano.smartscool.k12_student.R.layout.common_dialog_answer_card;
      case "layout/adapter_content_resource_item_0":
        return com.zaltano.smartscool.k12_student.R.layout.adapter_content_resource_item;
      case "layout/fragment_mine_new_layout_0":
        return com.zaltano.smartscool.k12_student.R.layout.fragment_mine_new_layout;
      case "layout/answer_list_view_0":
        return com.zaltano.acc369common.R.layout.answer_list_view;
      case "layout/activity_paper_0":
        return com.zaltano.smartscool.k12_student.R.layout.activity_paper;
      case "layout/activity_paper_task_0":
        return com.zaltano.acc369common.R.layout.activity_paper_task;
      case "layout/view_mul_file_interaction_0":
        return com.zaltano.smartscool.k12_student.R.layout.view_mul_file_interaction;
      case "layout/activity_discuss_layout_0":
        return com.zaltano.smartscool.k12_student.R.layout.activity_discuss_layout;
      case "layout/topbar_menu_0":
        return com.zaltano.smartscool.k12_student.R.layout.topbar_menu;
      case "layout/activity_preview_local_office_0":
        return com.zaltano.smartscool.k12_student.R.layout.activity_preview_local_office;
      case "layout/single_type_message_activity_0":
        return com.zaltano.smartscool.k12_student.R.layout.single_type_message_activity;
      case "layout/activity_choose_chapter_list_0":
        return com.zaltano.smartscool.k12_student.R.layout.activity_choose_chapter_list;
      case "layout/common_view_question_container_0":
        return com.zaltano.acc369common.R.layout.common_view_question_container;
      case "layout/adapter_resource_0":
        return com.zaltano.smartscool.k12_student.R.layout.adapter_resource;
      case "layout/base_refresh_activity_0":
        return com.zaltano.smartscool.k12_student.R.layout.base_refresh_activity;
      case "layout/adapter_video_list_child_0":
        return com.zaltano.smartscool.k12_student.R.layout.adapter_video_list_child;
      case "layout/activity_discuss_detial_layout_0":
        return com.zaltano.smartscool.k12_student.R.layout.activity_discuss_detial_layout;
      // Returns an acc369common constant; a view carrying this tag then reaches the
      // ViewWeakResultBinding case in getDataBinder.
      case "layout/view_weak_result_0":
        return com.zaltano.acc369common.R.layout.view_weak_result;
      case "layout/activity_video_interaction_0":
        return com.zaltano.smartscool.k12_student.R.layout.activity_video_interaction;
      case "layout/activity_service_agreement_0":
        return com.zaltano.smartscool.k12_student.R.layout.activity_service_agreement;
      case "layout/view_simple_question_0":
        return com.zaltano.smartscool.k12_student.R.layout.view_simple_question;
      case "layout/adapter_message_list_item_0":
        return com.zaltano.smartscool.k12_student.R.layout.adapter_message_list_item;
      // Returns an acc369common constant. Its sibling interact_record_top_layout appears near the
      // end of this switch.
      case "layout/interact_record_recycler_item_0":
        return com.zaltano.acc369common.R.layout.interact_record_recycler_item;
      case "layout/loading_dialog_0":
        return com.zaltano.smartscool.k12_student.R.layout.loading_dialog;
      case "layout/adapter_workbench_item_layout_0":
        return com.zaltano.smartscool.k12_student.R.layout.adapter_workbench_item_layout;
      case "layout/activity_palette_webview_0":
        return com.zaltano.smartscool.k12_student.R.layout.activity_palette_webview;
      case "layout/common_dialog_video_0":
        return com.zaltano.smartscool.k12_student.R.layout.common_dialog_video;
      case "layout/activity_welcome_layout_0":
        return com.zaltano.acc369common.R.layout.activity_welcome_layout;
      case "layout/activity_others_answer_0":
        return com.zaltano.smartscool.k12_student.R.layout.activity_others_answer;
      case "layout/view_toolbar_0":
        return com.zaltano.smartscool.k12_student.R.layout.view_toolbar;
      case "layout/wrong_question_task_item_0":
        return com.zaltano.smartscool.k12_student.R.layout.wrong_question_task_item;
      case "layout/activity_palette_local_office_0":
        return com.zaltano.smartscool.k12_student.R.layout.activity_palette_local_office;
      case "layout/activity_gallery_image_0":
        return com.zaltano.smartscool.k12_student.R.layout.activity_gallery_image;
      // Returns an acc369common constant; the tag keeps the refres spelling of the resource name.
      case "layout/paper_job_base_refres_activity_0":
        return com.zaltano.acc369common.R.layout.paper_job_base_refres_activity;
      case "layout/view_teaching_message_lookmore_item_0":
        return com.zaltano.smartscool.k12_student.R.layout.view_teaching_message_lookmore_item;
      // Returns an acc369common constant, while activity_gallery_image and
      // activity_palette_gallery_image return k12_student constants.
      case "layout/view_gallery_image_0":
        return com.zaltano.acc369common.R.layout.view_gallery_image;
      case "layout/view_webview_0":
        return com.zaltano.smartscool.k12_student.R.layout.view_webview;
      case "layout/common_activity_qa_question_detail_info_0":
        return com.zaltano.smartscool.k12_student.R.layout.common_activity_qa_question_detail_info;
      case "layout/activity_my_profile_0":
        return com.zaltano.smartscool.k12_student.R.layout.activity_my_profile;
      case "layout/radapter_teacher_resource_list_item_0":
        return com.zaltano.smartscool.k12_student.R.layout.radapter_teacher_resource_list_item;
      case "layout/fragment_wrong_question_task_list_0":
        return com.zaltano.smartscool.k12_student.R.layout.fragment_wrong_question_task_list;
      case "layout/dialog_video_player_0":
        return com.zaltano.acc369common.R.layout.dialog_video_player;
      case "layout/fragment_schedule_layout_0":
        return com.zaltano.smartscool.k12_student.R.layout.fragment_schedule_layout;
      case "layout/dialog_publish_0":
        return com.zaltano.smartscool.k12_student.R.layout.dialog_publish;
      case "layout/adapter_mine_fragment_inner_item_0":
        return com.zaltano.smartscool.k12_student.R.layout.adapter_mine_fragment_inner_item;
      case "layout/activity_picture_interaction_0":
        return com.zaltano.smartscool.k12_student.R.layout.activity_picture_interaction;
      case "layout/uvv_player_definition_0":
        return com.zaltano.smartscool.k12_student.R.layout.uvv_player_definition;
      case "layout/binding_view_empty_content_0":
        return com.zaltano.acc369common.R.layout.binding_view_empty_content;
      case "layout/view_question_filter_choice_0":
        return com.zaltano.acc369common.R.layout.view_question_filter_choice;
      // Returns the acc369common login layout constant, the same constant that getDataBinder's
      // case is keyed on.
      case "layout/activity_login_layout_0":
        return com.zaltano.acc369common.R.layout.activity_login_layout;
      case "layout/adapter_fast_reply_item_0":
        return com.zaltano.smartscool.k12_student.R.layout.adapter_fast_reply_item;
      case "layout/dialog_tip_box_two_button_0":
        return com.zaltano.smartscool.k12_student.R.layout.dialog_tip_box_two_button;
      case "layout/adapter_base_string_list_item2_0":
        return com.zaltano.smartscool.k12_student.R.layout.adapter_base_string_list_item2;
      case "layout/adapter_workbench_model_item_0":
        return com.zaltano.smartscool.k12_student.R.layout.adapter_workbench_model_item;
      case "layout/fragment_task_list_layout_0":
        return com.zaltano.smartscool.k12_student.R.layout.fragment_task_list_layout;
      case "layout/popup_simple_list_0":
        return com.zaltano.smartscool.k12_student.R.layout.popup_simple_list;
      case "layout/adapter_video_list_child_no_cb_0":
        return com.zaltano.smartscool.k12_student.R.layout.adapter_video_list_child_no_cb;
      case "layout/activity_tab_fragment_0":
        return com.zaltano.smartscool.k12_student.R.layout.activity_tab_fragment;
      case "layout/webview_file_0":
        return com.zaltano.smartscool.k12_student.R.layout.webview_file;
      case "layout/activity_modify_password_layout_0":
        return com.zaltano.acc369common.R.layout.activity_modify_password_layout;
      case "layout/toolbar_pop_list_item_0":
        return com.zaltano.acc369common.R.layout.toolbar_pop_list_item;
      case "layout/adapter_correct_list_item_0":
        return com.zaltano.smartscool.k12_student.R.layout.adapter_correct_list_item;
      case "layout/adapter_base_string_list_item_0":
        return com.zaltano.smartscool.k12_student.R.layout.adapter_base_string_list_item;
      case "layout/adapter_simple_list_item_0":
        return com.zaltano.smartscool.k12_student.R.layout.adapter_simple_list_item;
      // Returns the acc369common activity_main constant. getDataBinder maps it to the
      // ActivityMainBinding imported from the k12_student databinding package.
      case "layout/activity_main_0":
        return com.zaltano.acc369common.R.layout.activity_main;
      // Returns an acc369common constant; "layout/view_question_filter_choice_0" is its own case
      // above.
      case "layout/view_question_filter_0":
        return com.zaltano.acc369common.R.layout.view_question_filter;
      case "layout/common_view_multi_publish_component_0":
        return com.zaltano.smartscool.k12_student.R.layout.common_view_multi_publish_component;
      case "layout/view_img_gallery_0":
        return com.zaltano.acc369common.R.layout.view_img_gallery;
      case "layout/topbar_message_fragment_0":
        return com.zaltano.smartscool.k12_student.R.layout.topbar_message_fragment;
      // Returns a k12_student constant. Passed back with the same view, it leads getDataBinder to
      // ActivityCommentOnOthersAnswerBinding.
      case "layout/activity_comment_on_others_answer_0":
        return com.zaltano.smartscool.k12_student.R.layout.activity_comment_on_others_answer;
      case "layout/adapter_task_list_item_0":
        return com.zaltano.smartscool.k12_student.R.layout.adapter_task_list_item;
      case "layout/view_question_type_0":
        return com.zaltano.smartscool.k12_student.R.layout.view_question_type;
      case "layout/activity_downloading_0":
        return com.zaltano.smartscool.k12_student.R.layout.activity_downloading;
      case "layout/single_type_message_item_0":
        return com.zaltano.smartscool.k12_student.R.layout.single_type_message_item;
      case "layout/fragment_common_teaching_class_module_0":
        return com.zaltano.smartscool.k12_student.R.layout.fragment_common_teaching_class_module;
      case "layout/activity_paper_knowledge_0":
        return com.zaltano.acc369common.R.layout.activity_paper_knowledge;
      case "layout/view_answer_card_title_0":
        return com.zaltano.acc369common.R.layout.view_answer_card_title;
      case "layout/toolbar_top_0":
        return com.zaltano.smartscool.k12_student.R.layout.toolbar_top;
      case "layout/activity_file_interaction_0":
        return com.zaltano.smartscool.k12_student.R.layout.activity_file_interaction;
      case "layout/activity_paper_resource_0":
        return com.zaltano.acc369common.R.layout.activity_paper_resource;
      case "layout/popwindows_item_select_layout_0":
        return com.zaltano.smartscool.k12_student.R.layout.popwindows_item_select_layout;
      case "layout/activity_file_paper_layout_0":
        return com.zaltano.smartscool.k12_student.R.layout.activity_file_paper_layout;
      case "layout/adapter_download_list_item_0":
        return com.zaltano.smartscool.k12_student.R.layout.adapter_download_list_item;
      case "layout/view_palette_control_bar_0":
        return com.zaltano.smartscool.k12_student.R.layout.view_palette_control_bar;
      case "layout/list_item_simple_0":
        return com.zaltano.smartscool.k12_student.R.layout.list_item_simple;
      case "layout/view_teaching_module_message_item_0":
        return com.zaltano.smartscool.k12_student.R.layout.view_teaching_module_message_item;
      case "layout/common_recyclerview_0":
        return com.zaltano.smartscool.k12_student.R.layout.common_recyclerview;
      case "layout/activity_ijk_player_0":
        return com.zaltano.smartscool.k12_student.R.layout.activity_ijk_player;
      case "layout/popup_window_choice_0":
        return com.zaltano.smartscool.k12_student.R.layout.popup_window_choice;
      case "layout/question_answer_list_item_0":
        return com.zaltano.acc369common.R.layout.question_answer_list_item;
      case "layout/answer_card_dialog_layout_0":
        return com.zaltano.smartscool.k12_student.R.layout.answer_card_dialog_layout;
      case "layout/adapter_picture_item_0":
        return com.zaltano.smartscool.k12_student.R.layout.adapter_picture_item;
      case "layout/activity_choose_reply_range_0":
        return com.zaltano.smartscool.k12_student.R.layout.activity_choose_reply_range;
      case "layout/common_view_question_title_0":
        return com.zaltano.acc369common.R.layout.common_view_question_title;
      case "layout/adapter_base_paper_job_list_item_0":
        return com.zaltano.smartscool.k12_student.R.layout.adapter_base_paper_job_list_item;
      case "layout/view_item_month_0":
        return com.zaltano.smartscool.k12_student.R.layout.view_item_month;
      case "layout/activity_paper_chapter_0":
        return com.zaltano.acc369common.R.layout.activity_paper_chapter;
      case "layout/adapter_base_paper_job_list_item2_0":
        return com.zaltano.smartscool.k12_student.R.layout.adapter_base_paper_job_list_item2;
      case "layout/fragment_study_0":
        return com.zaltano.smartscool.k12_student.R.layout.fragment_study;
      case "layout/activity_preview_image_custom_0":
        return com.zaltano.smartscool.k12_student.R.layout.activity_preview_image_custom;
      case "layout/toolbar_base_0":
        return com.zaltano.acc369common.R.layout.toolbar_base;
      case "layout/k12_view_paper_result_0":
        return com.zaltano.acc369common.R.layout.k12_view_paper_result;
      case "layout/adapter_account_list_0":
        return com.zaltano.smartscool.k12_student.R.layout.adapter_account_list;
      case "layout/popup_window_recycler_view_match_parent_0":
        return com.zaltano.smartscool.k12_student.R.layout.popup_window_recycler_view_match_parent;
      case "layout/fragment_mine_layout_0":
        return com.zaltano.smartscool.k12_student.R.layout.fragment_mine_layout;
      case "layout/dialog_two_button_0":
        return com.zaltano.smartscool.k12_student.R.layout.dialog_two_button;
      case "layout/common_sliding_menu_0":
        return com.zaltano.acc369common.R.layout.common_sliding_menu;
      case "layout/view_image_0":
        return com.zaltano.acc369common.R.layout.view_image;
      case "layout/adapter_teaching_class_module_header_0":
        return com.zaltano.acc369common.R.layout.adapter_teaching_class_module_header;
      case "layout/view_teaching_class_module_header_0":
        return com.zaltano.smartscool.k12_student.R.layout.view_teaching_class_module_header;
      case "layout/activity_answer_question_list_layout_0":
        return com.zaltano.smartscool.k12_student.R.layout.activity_answer_question_list_layout;
      case "layout/activity_notification_detail_0":
        return com.zaltano.smartscool.k12_student.R.layout.activity_notification_detail;
      // The two adapter_class_ layouts here return acc369common constants, while
      // adapter_class_module_header_item, further down, returns a k12_student constant.
      case "layout/adapter_class_list_item_layout_0":
        return com.zaltano.acc369common.R.layout.adapter_class_list_item_layout;
      case "layout/adapter_class_module_item_0":
        return com.zaltano.acc369common.R.layout.adapter_class_module_item;
      case "layout/adapter_teach_fragment_layout_0":
        return com.zaltano.smartscool.k12_student.R.layout.adapter_teach_fragment_layout;
      // Returns an acc369common constant. "layout/binding_empty_view_0", two cases later, is a
      // different tag with a different id.
      case "layout/binding_empty_view_join_class_0":
        return com.zaltano.acc369common.R.layout.binding_empty_view_join_class;
      case "layout/view_paper_result_0":
        return com.zaltano.acc369common.R.layout.view_paper_result;
      case "layout/activity_add_discuss_layout_0":
        return com.zaltano.smartscool.k12_student.R.layout.activity_add_discuss_layout;
      case "layout/view_palette_container_0":
        return com.zaltano.smartscool.k12_student.R.layout.view_palette_container;
      case "layout/binding_empty_view_0":
        return com.zaltano.acc369common.R.layout.binding_empty_view;
      case "layout/activity_download_select_0":
        return com.zaltano.smartscool.k12_student.R.layout.activity_download_select;
      case "layout/adapter_simple_filter_item_0":
        return com.zaltano.smartscool.k12_student.R.layout.adapter_simple_filter_item;
      case "layout/base_view_0":
        return com.zaltano.smartscool.k12_student.R.layout.base_view;
      case "layout/empty_content_0":
        return com.zaltano.acc369common.R.layout.empty_content;
      case "layout/adapter_news_type_none_0":
        return com.zaltano.smartscool.k12_student.R.layout.adapter_news_type_none;
      case "layout/k12_answer_card_dialog_layout_0":
        return com.zaltano.smartscool.k12_student.R.layout.k12_answer_card_dialog_layout;
      case "layout/common_view_publish_component_0":
        return com.zaltano.smartscool.k12_student.R.layout.common_view_publish_component;
      case "layout/activity_teacher_check_task_comment_0":
        return com.zaltano.smartscool.k12_student.R.layout.activity_teacher_check_task_comment;
      case "layout/common_dialog_ijk_video_0":
        return com.zaltano.acc369common.R.layout.common_dialog_ijk_video;
      case "layout/fragment_workbench_layout_0":
        return com.zaltano.smartscool.k12_student.R.layout.fragment_workbench_layout;
      case "layout/popup_window_choice_left_0":
        return com.zaltano.smartscool.k12_student.R.layout.popup_window_choice_left;
      case "layout/activity_discuss_list_layout_0":
        return com.zaltano.smartscool.k12_student.R.layout.activity_discuss_list_layout;
      case "layout/common_adapter_qa_answer_list_item_0":
        return com.zaltano.smartscool.k12_student.R.layout.common_adapter_qa_answer_list_item;
      case "layout/view_file_interaction_0":
        return com.zaltano.smartscool.k12_student.R.layout.view_file_interaction;
      case "layout/adapter_downloading_list_item_0":
        return com.zaltano.smartscool.k12_student.R.layout.adapter_downloading_list_item;
      case "layout/activity_paper_student_0":
        return com.zaltano.acc369common.R.layout.activity_paper_student;
      case "layout/adapter_class_module_header_item_0":
        return com.zaltano.smartscool.k12_student.R.layout.adapter_class_module_header_item;
      case "layout/base_refresh_activity2_0":
        return com.zaltano.smartscool.k12_student.R.layout.base_refresh_activity2;
      case "layout/activity_vertical_paper_0":
        return com.zaltano.smartscool.k12_student.R.layout.activity_vertical_paper;
      // Returns an acc369common constant for activity_palette_office, while the other
      // activity_palette_ tags return k12_student constants.
      case "layout/activity_palette_office_0":
        return com.zaltano.acc369common.R.layout.activity_palette_office;
      case "layout/binding_view_network_error_0":
        return com.zaltano.acc369common.R.layout.binding_view_network_error;
      case "layout/view_empty_0":
        return com.zaltano.acc369common.R.layout.view_empty;
      case "layout/adapter_fill_question_0":
        return com.zaltano.smartscool.k12_student.R.layout.adapter_fill_question;
      case "layout/message_list_item_0":
        return com.zaltano.smartscool.k12_student.R.layout.message_list_item;
      case "layout/interact_record_top_layout_0":
        return com.zaltano.acc369common.R.layout.interact_record_top_layout;
      case "layout/common_view_simple_publish_component_0":
        return com.zaltano.smartscool.k12_student.R.layout.common_view_simple_publish_component;
      case "layout/base_topbar_view_0":
        return com.zaltano.acc369common.R.layout.base_topbar_view;
      // Last listed tag; any other non-null string reaches the default branch.
      case "layout/view_op_advert_0":
        return com.zaltano.smartscool.k12_student.R.layout.view_op_advert;
      // Unlisted tags break out instead of returning here, which leaves a single not-found return
      // below.
      default:
        break;
    }
    // 0 for any non-null tag that has no case, e.g. "layout/view_empty_1" or an empty string.
    return 0;
  }

  /**
   * Turns a numeric binding property id into its name by position in InnerBrLookup.sKeys. For
   * example, 0 gives "_all", 2 gives "atRate" and 76 gives "tvDeleteColor".
   */
  @Override
  public String convertBrIdToString(int id) {
    // Valid ids run from 0 to sKeys.length - 1, which is 0 to 76 for the 77 names listed. An id of
    // -1 or 77 returns null instead of throwing ArrayIndexOutOfBoundsException.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    // The position is the id, so a name inserted anywhere but the end shifts every later name.
    // With one name inserted after "_all", id 1 would no longer give "activityBean".
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Array form of getDataBinder, for a layout whose root is several views. It returns null for
   * every layout id, so none of the layouts here is bound this way.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Nested holder for the property name table. The JVM initializes it on first use of sKeys, and
   * since the class is private and only convertBrIdToString reads sKeys, the array is built when
   * that method first runs.
   */
  private static class InnerBrLookup {
    /**
     * The names are sorted ascending by character code, with "_all" first because '_' sorts before
     * lowercase letters. Because the position is the id, this order must agree with the ids that
     * callers pass in.
     */
    static String[] sKeys = new String[] {
      "_all",
      "activityBean",
      "atRate",
      "atRateDesc",
      "attState",
      "attStateDesc",
      "bannerInfos",
      "bean",
      "checked",
      "choseDesc",
      "click",
      "clickListener",
      "collectState",
      "complete",
      "content",
      "contentResource",
      "controlState",
      "count",
      "countDesc",
      "currentLength",
      "currentSemester",
      "currentSpeed",
      "currentSpeedDesc",
      "deleteDesc",
      "desc",
      "descColor",
      "downloadDesc",
      "downloadId",
      "downloadState",
      "emptyClickText",
      "emptyTip",
      "file",
      "headImage",
      "iconDrawable",
      "id",
      "identify",
      "index",
      "info",
      "infoBean",
      "isChosed",
      "isSelf",
      "length",
      "listBean",
      "loginInfo",
      "loginUser",
      "messageInfo",
      "mobile",
      "moduleBean",
      "name",
      "nickname",
      "no",
      "onClick",
      "open",
      "paintColor",
      "paintSize",
      "password",
      "progress",
      "qaAnswerInfo",
      "qaQuestionInfo",
      "question",
      "questionNo",
      "replySum",
      "score",
      "scoreDesc",
      "sexDes",
      "showDelete",
      "state",
      "stateColor",
      "stateDesc",
      "studentSum",
      "subject",
      "subjectDesc",
      "teacherInfo",
      "title",
      "total",
      "tvChoseColor",
      "tvDeleteColor"
    };
  }
}
