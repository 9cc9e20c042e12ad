/*
 * Runs the screen where a student writes and publishes a question with up to 300 characters of
 * text, at most one uploaded picture, a subject picked from a popup grid, and an optional chapter
 * list and reply range chosen in child activities. The subject list read in initParams feeds the
 * popup adapter built during initView. Text edits, subject picks, image deletion and upload
 * results all call updateSubmitButton, which keeps the confirm button in step with the current
 * state. A picked image is sampled into a Bitmap, encoded and uploaded on a worker thread. The
 * result comes back through uploadHandler, which stores the returned file id and shows the
 * preview; submitAnswer then packs the state into one request for the presenter.
 */
package com.zaltano.smartscool.k12_student.study.answer;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.BaseRecyclerAdapter;
import com.base.YsMvpBindingActivity;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.SubjectClassBean;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.base.IDialogListener;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.acc369common.ui.previewFile.PreviewImageActivity;
import com.zaltano.framework.network.UploadImage.UploadImageHelper;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.ImageFactory;
import com.zaltano.framework.util.ResourceUtils;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.httpservice.server.DiscussService;
import com.zaltano.smartscool.k12_student.presenter.DiscussPresenter;

import app.databinding.AddDiscussBinding;
import app.databinding.SelectItemPopupBinding;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 发起新讨论界面
 *
 */
public class AddAnswerActivity extends YsMvpBindingActivity<DiscussPresenter, AddDiscussBinding> {
    /**
     * Passed as the tag argument when showExitDialog opens its two-button dialog.
     */
    private static final String TAG = "AddDiscussActivity";

    //输入的讨论内容
    private String content;

    //选取的图片
    private String uploadedImageUrl;
    /**
     * Latest sampled picture from the picker; uploadHandler reads this field (not the task's copy)
     * to fill the preview on success, and clears it on failure.
     */
    private Bitmap bitmap;
    /**
     * Local Uri of the picked picture, used only for the full-screen preview; null makes a preview
     * tap show the "picture not exist" toast.
     */
    private Uri imageUri;

    //添加图片的图标，无图片时显示
    private ImageView addImageIcon;

    //显示图片的imageView
    private ImageView contentImageView;
    //包含图片的容器，显示图片时显示
    private FrameLayout imageContainer;

    //输入讨论内容的输入框
    private EditText contentEditText;

    //选择的科目id
    private String subjectId;

    //字数提示
    private TextView wordCountText;

    //选择的科目名称
    private TextView subjectNameText;
    //选择的章节
    private TextView chapterText;
    //可回复范围
    private TextView replyRangeText;

    //此学生的科目列表
    private List<SubjectClassBean> subjects;
    //当前选中的科目
    private SubjectClassBean selectedSubject;

    //所选章节id
    private ArrayList<String> knowledgeIds;

    //选择科目用popupWindow
    private PopupWindow subjectPopup;

    /**
     * Enforced by truncation in contentWatcher and shown as the denominator of the word counter,
     * e.g. "12/300".
     */
    private static final int MAX_CONTENT_LENGTH = 300;

    //图片上传模块
    private UploadImageHelper uploadImageHelper = new UploadImageHelper();


    //可回复范围
    private String replyRange = "a";

    @Override
    public DiscussPresenter providePresent() {
        return new DiscussPresenter(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_add_discuss_layout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    /**
     * 读取传入的科目列表
     */
    @Override
    public void initParams(Bundle params) {
        // The unchecked cast trusts the caller to put a List of SubjectClassBean under "subjects";
        // if the extra is absent the list is null and is handed to the popup adapter as is.
        super.initParams(params);
        // The list must be in place before initView runs initSubjectPopup, because the adapter is
        // built from this field.
        subjects = (List<SubjectClassBean>) getIntent().getSerializableExtra("subjects");
    }


    /**
     * init阶段没有网络请求
     */
    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        // The top bar gets a back arrow and the fixed "发布问题" title; the layout it uses comes from
        // getTopbarViewId.
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, "发布问题");
        //绑定监听事件
        getContentViewBinding().setClickListener(clickListener);

        //初始化控件
        addImageIcon = getContentViewBinding().addImageIcon;
        contentImageView = getContentViewBinding().contentImageView;
        imageContainer = getContentViewBinding().imageContainer;
        contentEditText = getContentViewBinding().contentEditText;

        // Every edit goes through contentWatcher, which keeps the content field, the counter and
        // the button state in sync.
        contentEditText.addTextChangedListener(contentWatcher);
        wordCountText = getContentViewBinding().wordCountText;
        subjectNameText = getContentViewBinding().subjectNameText;
        chapterText = getContentViewBinding().chapterText;
        replyRangeText = getContentViewBinding().replyRangeText;
        // On ink-screen devices the editor becomes single-line text with a Done action instead of
        // the multi-line default.
        if (ParamsKey.IS_INK_SCREEN) {
            getContentViewBinding().contentEditText.setInputType(InputType.TYPE_CLASS_TEXT);
            getContentViewBinding().contentEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
        //设置科目名称的监听
        this.subjectNameText.setOnClickListener(this.clickListener);

        //初始化科目弹窗
        this.initSubjectPopup();
    }


    /**
     * 发起讨论点击事件
     */
    public View.OnClickListener clickListener = new NoDoubleClickListener() {
        // The keyboard is hidden before any branch runs, so pickers, popups and dialogs do not
        // open over it.
        @Override
        public void onNoDoubleClick(View v) {
            hideInput();
            switch (v.getId()) {
                //上传图片
                case R.id.iv_upload_image:
                    //单张选择
                    ImageUtil.setPhotoNumToAdd(1);
                    // Limited to one photo by the line above; the picked result arrives in the
                    // last branch of onActivityResult.
                    ImageUtil.pickMutiPicture(AddAnswerActivity.this);
                    break;
                //发布讨论
                case R.id.btn_confirm:
                    submitAnswer();
                    break;
                //删除图片
                case R.id.iv_delete_img:
                    // Deleting hides the preview and drops the uploaded id and the Uri; the bitmap
                    // field is left as is, and the button is re-evaluated so a post with no text
                    // becomes disabled.
                    imageContainer.setVisibility(View.GONE);
                    addImageIcon.setVisibility(View.VISIBLE);
                    uploadedImageUrl = null;
                    imageUri = null;
                    updateSubmitButton();
                    break;

                //点击预览图片
                case R.id.iv_content_image:
                    if (imageUri == null) {
                        ToastUtil.Toast(AddAnswerActivity.this.mActivity, R.string.picture_not_exist);
                        return;
                    }
                    Intent intent = new Intent(AddAnswerActivity.this.mActivity, PreviewImageActivity.class);
                    intent.putExtra("uri", imageUri);
                    intent.putExtra("isLocal", true);
                    startActivity(intent);
                    break;

                //科目名称
                case R.id.tv_subject_name:
                    // The popup is anchored under the top bar with zero offsets.
                    showAsDropDown(subjectPopup, findViewById(R.id.ll_topbar), 0, 0);
                    break;

                //选择可回复范围
                case R.id.rl_join_people:
                    Intent intentReplyRange = new Intent(AddAnswerActivity.this.mActivity, ChooseReplyRangeActivity.class);
                    intentReplyRange.putExtra("currentReplyRange", replyRange);
                    // Request code 1 is paired with result code 1 in onActivityResult; the current
                    // range is sent so the chooser can show it.
                    startActivityForResult(intentReplyRange, 1);

                    break;

                //选择章节
                case R.id.tv_chapter_section:

                    if (selectedSubject != null) {
                        Intent intentChapter = new Intent(AddAnswerActivity.this.mActivity, ChooseChapterActivity.class);
                        intentChapter.putExtra("subject", selectedSubject);
                        // Request code 2 is paired with result code 2 in onActivityResult; the
                        // chooser gets the whole selected subject bean.
                        startActivityForResult(intentChapter, 2);
                    } else {
                        Toast("请先选择科目");
                    }

                    break;


                default:
                    break;
            }
        }
    };

    public TextWatcher contentWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Pasting text that makes 305 characters cuts it to 300; setText re-enters this
            // watcher once with exactly 300, which passes without cutting, and the cursor is moved
            // to the end.
            content = s.toString();
            if (content.length() > MAX_CONTENT_LENGTH) {
                content = content.substring(0, MAX_CONTENT_LENGTH);
                contentEditText.setText(content);
                contentEditText.setSelection(content.length());
            }

            // The counter always reflects the possibly truncated text, so it never shows more than
            // 300.
            wordCountText.setText(content.length() + "/" + MAX_CONTENT_LENGTH);
            updateSubmitButton();
        }
    };

    // 处理选择科目监听器
    public View.OnClickListener subjectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag was set to the row's bean in SubjectAdapter.setItemData, so the clicked view
            // carries its subject.
            selectedSubject = (SubjectClassBean) v.getTag();
            subjectId = selectedSubject.getSubjectId();

            subjectNameText.setText(selectedSubject.getSubjectName());
            // Rebinding every row moves the highlight, since setItemData compares each bean
            // against selectedSubject.
            subjectAdapter.notifyDataSetChanged();

            subjectPopup.dismiss();
            // Setting subjectId here is what lets updateSubmitButton enable the button once
            // content or an image exists.
            updateSubmitButton();
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each child screen is matched by both its request code and its result code; other results
        // with codes 1 or 2 fall through to the image branch only when neither pair matches.
        if (requestCode == 1 && resultCode == 1) {
            if (data != null) {
                this.replyRange = data.getStringExtra("replyRange");
                // "a" shows 全部 and "t" shows 老师; any other value is stored but leaves the label
                // text unchanged.
                if (this.replyRange.equals("a")) {
                    this.replyRangeText.setText("全部");
                } else if (this.replyRange.equals("t")) {
                    this.replyRangeText.setText("老师");
                }
            }
        } else if (requestCode == 2 && resultCode == 2) {
            if (data != null) {
                // The new list is replaced by the extra right away; a missing extra leaves
                // knowledgeIds null, which submitAnswer treats the same as no chapters.
                knowledgeIds = new ArrayList<>();
                knowledgeIds = data.getStringArrayListExtra("knowledges");
                if (knowledgeIds != null && !knowledgeIds.isEmpty()) {
                    this.chapterText.setText("选择章节（已选择）");
                } else {
                    this.chapterText.setText("选择章节（可不选）");
                }
            } else {
                this.chapterText.setText("选择章节（可不选）");
            }
        } else {
            // Every other result is offered to ImageUtil, which turns a picker result into a Uri
            // list; an empty or null list means nothing is done.
            List<Uri> list = ImageUtil.getUriListFromResult(requestCode, resultCode, data, mActivity);
            if (!CollectionUtil.isEmpty(list)) {
                imageUri = list.get(0);
                if (imageUri != null) {
                    if (imageUri != null) {
                        try {
                            // The image is decoded in sampled form rather than at full size; on a
                            // missing file or a read error a toast is shown and no upload starts.
                            bitmap = ImageFactory.sampleCompressImage(mActivity.getContentResolver(), imageUri);
                        } catch (FileNotFoundException e) {
                            ToastUtil.Toast(this.mActivity, R.string.picture_not_exist);
                            return;
                        } catch (IOException e) {
                            ToastUtil.Toast(this.mActivity, R.string.pic_damaged);
                            return;
                        }
                    }

                    if (bitmap != null) {
                        // The loading dialog opened here is closed by uploadHandler in both its
                        // success and failure branches.
                        LoadingDialogUtil.showLoadingDialog(mActivity, "正在上传图片");
                        new Thread(new ImageUploadTask(bitmap)).start();
                    }
                }
            }
        }
    }

    /**
     * 上传图片子线程
     */
    public class ImageUploadTask implements Runnable {
        /**
         * The task keeps its own reference, so a later pick that reassigns the activity field does
         * not change what this run encodes.
         */
        private Bitmap bitmap;

        public ImageUploadTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public void run() {

            String base64 = null;
            ByteArrayOutputStream bos = null;
            try {
                bos = new ByteArrayOutputStream();
                // The picture is re-encoded as JPEG at quality 80 and turned into Base64 text, the
                // form uploadImage takes here.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
                base64 = Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
                bos.flush();
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The callbacks may arrive off the main thread, so each one only posts a Message: what
            // 0 carries the Response, what 1 the error text.
            uploadImageHelper.uploadImage(mActivity, "", base64, new UploadImageHelper.OnUploadResultListener() {
                @Override
                public void onUploadFailure(String msg) {
                    Message message = new Message();
                    message.what = 1;
                    message.obj = msg;
                    uploadHandler.sendMessage(message);
                }

                @Override
                public void onUploadSuccess(final UploadImageHelper.Response response) {
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = response;
                    uploadHandler.sendMessage(msg);
                }
            });
        }
    }

    //处理图片上传结果的handler
    private Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what 0 counts as success; any other value takes the failure path.
            if (msg.what == 0) {
                //成功情况
                UploadImageHelper.Response response = (UploadImageHelper.Response) msg.obj;
                // The stored value is the server file id, not a link; if the response has no file
                // the previous id stays while the preview is still shown.
                if (response != null && response.file != null) {
                    uploadedImageUrl = response.file.getFileId();
                }
                imageContainer.setVisibility(View.VISIBLE);
                addImageIcon.setVisibility(View.GONE);
                contentImageView.setImageBitmap(bitmap);
                LoadingDialogUtil.closeLoadingDialog();

                updateSubmitButton();
            } else {
                Toast("图片上传失败");
                // Failure clears the bitmap, the Uri and the uploaded id, and hides any preview
                // that is already showing.
                bitmap = null;
                imageUri = null;
                imageContainer.setVisibility(View.GONE);
                addImageIcon.setVisibility(View.VISIBLE);

                LoadingDialogUtil.closeLoadingDialog();

                uploadedImageUrl = null;
                updateSubmitButton();
            }
        }
    };

    /**
     * 回退键点击提示
     */
    @Override
    public void onBackPressed() {
        // Trimmed first, so text made only of spaces does not trigger the exit prompt.
        String content = contentEditText.getText().toString().trim();
        if (uploadedImageUrl != null || !TextUtils.isEmpty(content)) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    //提交讨论
    private void submitAnswer() {

        // Checked before any getter is called on selectedSubject; the next checks catch a bean
        // whose subject or class id is empty.
        if (selectedSubject == null) {
            Toast("科目信息不能为空");
            return;
        }

        DiscussService.AddDiscussRequest addDiscussRequest = new DiscussService.AddDiscussRequest();
        addDiscussRequest.classId = selectedSubject.getClassId();
        addDiscussRequest.subjectId = selectedSubject.getSubjectId();
        // Content can be null for a post with only a picture, since it is set only by
        // contentWatcher.
        addDiscussRequest.content = content;
        addDiscussRequest.disscussionType = 1;
        addDiscussRequest.replyRange = replyRange;

        if (TextUtils.isEmpty(addDiscussRequest.subjectId)) {
            Toast("科目信息不能为空");
            return;
        }

        if (TextUtils.isEmpty(addDiscussRequest.classId)) {
            Toast("班级信息不能为空");
            return;
        }

        // Chapters and pictures are attached only when present, leaving those request fields unset
        // otherwise.
        if (knowledgeIds != null && !knowledgeIds.isEmpty()) {
            addDiscussRequest.knowledges = new ArrayList<>();
            addDiscussRequest.knowledges.addAll(knowledgeIds);
        }

        if (uploadedImageUrl != null) {
            addDiscussRequest.pics = new ArrayList<>();
            addDiscussRequest.pics.add(uploadedImageUrl);
        }

        //发起讨论请求
        mPresent.addDiscussion(addDiscussRequest);
    }

    /**
     * After the success toast, a local broadcast with the class_list_changed action lets listening
     * screens refresh before this screen closes.
     */
    public void onPublishSuccess() {
        Toast("发布成功");
        BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.class_list_changed"));
        finish();
    }

    /**
     * The button is enabled only with a selected subject and either non-empty text or an uploaded
     * id; for example a picked subject with an image and no text enables it, while text without a
     * subject does not.
     */
    private void updateSubmitButton() {
        if ((TextUtils.isEmpty(content) && uploadedImageUrl == null)
                || subjectId == null
        ) {
            getContentViewBinding().confirmButton.setEnabled(false);
        } else {
            getContentViewBinding().confirmButton.setEnabled(true);
        }
    }

    private SubjectAdapter subjectAdapter;

    /**
     * The popup fills the screen; a tap on its root view outside the grid rows dismisses it.
     */
    private void initSubjectPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_subject_class_select_layout, null);
        //构造一个PopupWindow实例，标注宽和高
        subjectPopup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        subjectPopup.setContentView(view);
        //使其聚集，要想监听菜单里控件的事件就必须要调用此方法
        subjectPopup.setFocusable(true);
        subjectPopup.setTouchable(true);
        subjectPopup.setOutsideTouchable(true);
        //设置背景，这个是为了点击“返回Back”也能使其消失
        subjectPopup.setBackgroundDrawable(new BitmapDrawable());
        subjectPopup.setAnimationStyle(R.style.choose_class_anim);

        TextView classBtn = (TextView) view.findViewById(R.id.tv_second);
        TextView subjectBtn = (TextView) view.findViewById(R.id.tv_three);

        // Both extra tabs of the shared popup layout are hidden, leaving just the subject grid.
        classBtn.setVisibility(View.GONE);
        subjectBtn.setVisibility(View.GONE);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.subject);

        // Subjects are laid out four per row.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(manager);

        subjectAdapter = new SubjectAdapter(this, subjects, R.layout.popwindows_item_select_layout,
               this. subjectClickListener);
        recyclerView.setAdapter(subjectAdapter);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subjectPopup.dismiss();
            }
        });


    }

    /**
     * Binds each subject as a tagged, clickable text cell and highlights the one that equals
     * selectedSubject.
     */
    public class SubjectAdapter extends BaseRecyclerAdapter<SubjectClassBean> {
        public SelectItemPopupBinding itemBinding;

        public SubjectAdapter(Context context, List<SubjectClassBean> list, int layoutId, View.OnClickListener listener) {
            super(context, list, layoutId, listener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, SubjectClassBean data) {

            // itemBinding is overwritten on every bind, so it only ever points at the most
            // recently bound row.
            itemBinding = (SelectItemPopupBinding) holder.getBinding();
            itemBinding.textView.setText(data.getSubjectName());
            itemBinding.textView.setTag(data);
            itemBinding.textView.setOnClickListener(mOnClickListener);

            // With no subject selected yet, equals against null never matches, so every cell gets
            // the plain style.
            if (data.equals(selectedSubject)) {
                itemBinding.textView.setBackgroundResource(R.drawable.item_select_bg_selected);
                itemBinding.textView.setTextColor(getResources().getColor(R.color.white));
            } else {
                itemBinding.textView.setBackgroundResource(R.drawable.item_select_bg);
                itemBinding.textView.setTextColor(getResources().getColor(R.color.black2));
            }
        }
    }


    private void showExitDialog() {
        // The left button "否" only closes the dialog; the right button "是" leaves the screen.
        DialogFactory.openTwoButtonDialog(this, ResourceUtils.getString(R.string.exit_edit), "否", "是", new IDialogListener.TwoButtonListener() {
            @Override
            public void clickLeft(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void clickRight(Dialog dialog) {
                // Calling the superclass directly skips this class's onBackPressed check, which
                // would otherwise open the dialog again.
                AddAnswerActivity.super.onBackPressed();
            }
        }, AddAnswerActivity.TAG);
    }
}
