/*
 * Renders each wrong-question row of the vertical error list: difficulty, score rate, correction
 * state, the collect, basket and replace buttons, the question stem in a WebView, the choice
 * options and, for questions PaperUtil.isZongheti accepts, one WebView per child question. Every
 * tappable view is tagged with the question and its position under R.id.tag_question and
 * R.id.tag_index and wired to the single listener passed to the constructor, so the host reads
 * those tags to know which row was hit. The collect, basket and replace icons read id sets held by
 * the hosting VerticalWrongQuestionActivity, so the adapter only works inside that activity.
 * Options are built by createOptionView and createOptionContent, which use a WebView prepared by
 * initWebView for content PaperUtil.useWebView accepts and a styled TextView for anything else.
 */
package com.zaltano.smartscool.k12_student.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.BaseRecyclerAdapter;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.zaltano.acc369common.model.bean.OptionSet;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.paper.PaperQuestion;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.question.JsInterationUtil;
import com.zaltano.acc369common.ui.paper.question.QuestionOptionFactory;
import com.zaltano.acc369common.ui.previewFile.PreviewImageActivity;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.framework.view.flowview.FlowLayout;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.databinding.AdapterErrorKnowledgeQuestionItemBinding;
import com.zaltano.smartscool.k12_student.study.errorbook.VerticalWrongQuestionActivity;

import java.util.List;

public class VerticalWrongQuestionAdapter extends BaseRecyclerAdapter<Question> {
    /**
     * Holds only the binding of the row bound most recently; setItemData reassigns it on every
     * call, so it does not stay tied to any particular row.
     */
    AdapterErrorKnowledgeQuestionItemBinding binding;
    /**
     * Set only when the constructor's context is an Activity; option inflation and the image
     * preview both go through it.
     */
    protected Activity mActivity;
    /**
     * Fixed at construction; when true every row hides the collect and basket buttons and shows
     * the replace button unless the question is already in the basket.
     */
    private boolean isReplace;

    public VerticalWrongQuestionAdapter(Context context, List<Question> beans, int layout,
                                        View.OnClickListener onClickListener, boolean isReplace) {
        super(context, beans, layout, onClickListener);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
        this.isReplace = isReplace;
    }
    /**
     * Binds one row; question.difficultyType must parse as an int or Integer.parseInt throws
     * NumberFormatException, and mContext must be a VerticalWrongQuestionActivity for the casts
     * below. Rebinding rebuilds the option and child-question views from scratch, because both
     * containers are cleared before they are filled.
     */
    @Override
    public void setItemData(BaseViewHolder holder, int position, Question question) {
        binding = (AdapterErrorKnowledgeQuestionItemBinding) holder.getBinding();

        binding.rateView.setRate(Integer.parseInt(question.difficultyType));
        binding.scoreRateStr.setText(question.scoreRateStr);

        //选项
        binding.llChoice.setTag(R.id.tag_question, question);
        binding.llChoice.setTag(R.id.tag_index, position);

        //主干
        binding.llQuestionTitle.setTag(R.id.tag_question, question);
        binding.llQuestionTitle.setTag(R.id.tag_index, position);

        //分小题
        binding.llChildQuestionTitle.setTag(R.id.tag_question, question);
        binding.llChildQuestionTitle.setTag(R.id.tag_index, position);

        //订正状态 u：去订正；其他：已订正
        if ("u".equals(question.emendState)) {
            binding.emendState.setText("去订正");
            binding.emendState.setTextColor(mContext.getResources().getColor(R.color.b1));
        } else {
            // Reached for every state other than "u", including a null emendState, because the
            // comparison starts from the literal.
            binding.emendState.setText("已订正");
            binding.emendState.setTextColor(mContext.getResources().getColor(R.color.green));
        }
        binding.emendState.setTag(R.id.tag_question, question);
        binding.emendState.setTag(R.id.tag_index, position);
        binding.emendState.setOnClickListener(mOnClickListener);

        //收藏按钮
        binding.ivCollect.setTag(R.id.tag_question, question);
        binding.ivCollect.setTag(R.id.tag_index, position);
        binding.ivCollect.setOnClickListener(mOnClickListener);
        // Shows icon_cancel_collection when the host's collectQuestionId contains this questionId
        // and icon_collect otherwise; the icon is set on every bind, so a recycled row never keeps
        // the previous question's state.
        binding.ivCollect.setImageResource(
                ((VerticalWrongQuestionActivity) mContext).collectQuestionId.contains(question.questionId) ?
                        R.drawable.icon_cancel_collection : R.drawable.icon_collect);

        //加购按钮
        binding.ivAddbasket.setTag(R.id.tag_question, question);
        binding.ivAddbasket.setTag(R.id.tag_index, position);
        binding.ivAddbasket.setOnClickListener(mOnClickListener);
        // Same pattern for the basket: btn_select when basketQuestionId contains the id, icon_add
        // otherwise.
        binding.ivAddbasket.setImageResource(
                ((VerticalWrongQuestionActivity) mContext).basketQuestionId.contains(question.questionId) ?
                R.drawable.btn_select : R.drawable.icon_add);

        //选项
        binding.llChoice.setOnClickListener(mOnClickListener);

        //主干
        binding.llQuestionTitle.setOnClickListener(mOnClickListener);

        //分小题
        binding.llChildQuestionTitle.setOnClickListener(mOnClickListener);

        //替换按钮
        binding.ivReplace.setTag(R.id.tag_question, question);
        binding.ivReplace.setTag(R.id.tag_index, position);
        binding.ivReplace.setOnClickListener(mOnClickListener);

        // Outside replace mode the visibility of these three buttons is left as the layout sets
        // it.
        if (isReplace) {
            binding.ivCollect.setVisibility(View.GONE);
            binding.ivAddbasket.setVisibility(View.GONE);
            binding.ivReplace.setVisibility(View.VISIBLE);
            // Overrides the VISIBLE set on the line above, so a question already in the basket
            // gets no replace button; a questionId found in basketQuestionId yields GONE.
            binding.ivReplace.setVisibility(((VerticalWrongQuestionActivity) mContext).basketQuestionId
                    .contains(question.questionId) ? View.GONE :  View.VISIBLE);
        }

        // Numbering is 1-based: position 0 with type name X reads "1. X".
        binding.tvQuestionType.setText((position + 1) + ". " + question.questionTypeName);

        // This rewrites question.content on the bean itself, so later readers get the stripped
        // HTML; the colour wrap stays local, so a rebind does not wrap it again. content must not
        // be null.
        question.content = question.content.replace("<p><br/></p>", "");
        question.content = question.content.replace("\n", "");
        // The colour wrap is kept in a local variable so the bean keeps the unwrapped content; the
        // font size is cast to int before it goes into the HTML.
        String questionContent = PaperUtil.getColorHtmlContent(question.content, "#333", (int) PaperQuestion.mFontSize);
        // The asset base URL lets relative references in the generated HTML resolve against the
        // app's assets.
        binding.wvQuestionTitle.loadDataWithBaseURL("file:///android_asset/",
            PaperUtil.getHtmlContent(mContext, questionContent, (int) PaperQuestion.mFontSize), "text/html", "UTF-8", null);

        // Options are rebuilt on every bind; createChoiceView clears the container and may leave
        // it empty.
        createChoiceView(binding.llChoice, question);

        if (PaperUtil.isZongheti(question)) {
            binding.llChildQuestionTitle.setVisibility(View.VISIBLE);
            // Clearing first keeps a recycled row from showing child views left over from an
            // earlier question.
            binding.llChildQuestionTitle.removeAllViews();
            // childQuestions and each child's content must be non-null here; every child gets its
            // own plain WebView, which is not set up through initWebView.
            for (int i = 0; i < question.childQuestions.size(); i++) {
                WebView wvQuestionTitle = new WebView(mContext);
                String content = question.childQuestions.get(i).content;
                content = content.replace("<p><br/></p>", "");
                content = content.replace("\n", "");
                // Prefixes the 1-based child number in full-width brackets, so the first child
                // reads "（1）" followed by its content.
                content = "（" + (i + 1) + "）" + content;
                wvQuestionTitle.loadDataWithBaseURL("file:///android_asset/",
                        PaperUtil.getHtmlContent(mContext, content, (int) PaperQuestion.mFontSize), "text/html", "UTF-8", null);
                binding.llChildQuestionTitle.addView(wvQuestionTitle);
            }
        } else {
            binding.llChildQuestionTitle.setVisibility(View.GONE);
        }

    }

    /*****************************  选项相关  start  *****************************/
    protected void createChoiceView(LinearLayout ll, Question question) {
        // No options are shown when the question is null, has no optionSet, has a non-null
        // childQuestions list (even an empty one) or has subobjective "s"; otherwise one view is
        // added for each optionSet entry, in order.
        ll.removeAllViews();
        //有选项
        if (question == null || question.optionSet == null
                || question.childQuestions != null
                || "s".equals(question.subobjective)) {//存在子题目，为题干选项
            return;
        }
        for (int i = 0; i < question.optionSet.size(); i++) {
            View optionView = createOptionView(question, i);
            ll.addView(optionView);
        }
    }

    protected View createOptionView(Question question, int optionPosition) {
        // Uses mActivity and no click listener, so touches on a WebView option are not forwarded
        // on this path.
        return createOptionView(mActivity, question, optionPosition, null);
    }

    /**
     * Inflates one option row, sets its label from optionSet.name and fills its content area
     * through createOptionContent. For questions of type "j", content "对" rewrites the shared
     * bean's name to "√" and "错" rewrites it to "×". A null entry yields empty content and leaves
     * the label text as inflated. ll_choice_option carries the whole option view as its plain tag
     * and the index under tag_choice_option_index, so a click handler can recover both;
     * optionPosition must lie within optionSet.
     */
    protected View createOptionView(Activity activity, Question question, int optionPosition, View.OnClickListener onClickListener) {
        View convertView = LayoutInflater.from(activity).inflate(R.layout.view_paper_choice_question_option_new, null);
        LinearLayout llChoiceOption = (LinearLayout) convertView.findViewById(R.id.ll_choice_option);

        LinearLayout llOption = (LinearLayout) convertView.findViewById(R.id.ll_option);
        TextView wvOption = (TextView) convertView.findViewById(R.id.option_name);
        OptionSet optionSet = question.optionSet.get(optionPosition);

        String optionHtmlContent = "";
        if (optionSet != null) {
            // Content is trimmed and passed through replaceBlank before the 对/错 comparison, so
            // surrounding whitespace does not defeat the match; content must not be null.
            optionHtmlContent = PaperUtil.replaceBlank(optionSet.content.trim());
            //处理判断题文字
            if ("j".equals(question.getQuestionType())) {
                if ("对".equals(optionHtmlContent)) {
                    optionSet.name = "√";
                }
                if (optionHtmlContent.equals("错")) {
                    optionSet.name = "×";
                }
            }
            wvOption.setText(optionSet.name);
        }
        createOptionContent(activity, convertView, llOption, optionHtmlContent, onClickListener);
        llChoiceOption.setTag(convertView);
        llChoiceOption.setTag(R.id.tag_choice_option_index, optionPosition);
        return convertView;
    }
    /*****************************  选项相关  end  *****************************/

    /**
     * 图片点击事件
     */
    protected View.OnClickListener mImageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reads the image address stored under tag_data; URLs open the preview with image type
            // 4 and every other path with type 3.
            String imageUrl = (String) v.getTag(R.id.tag_data);
            if (StringUtil.isUrl(imageUrl)) {//判断是否是网络图片
                startPreviewImageActivity(imageUrl, 4);
            } else {
                startPreviewImageActivity(imageUrl, 3);
            }
        }
    };
    /**
     * Opens PreviewImageActivity with the same path as both thumbnail and full image, and sets
     * isLocal to the opposite of StringUtil.isUrl; mActivity must be non-null.
     */
    protected void startPreviewImageActivity(String imagePath, int imageType) {
        Intent intent = new Intent(mActivity, PreviewImageActivity.class);
        intent.putExtra("thumbnailImageUrl", imagePath);
        intent.putExtra("imageUrl", imagePath);
        intent.putExtra("imageType", imageType);
        if (StringUtil.isUrl(imagePath)) {
            intent.putExtra("isLocal", false);
        } else {
            intent.putExtra("isLocal", true);
        }
        mActivity.startActivity(intent);
    }

    /**
     * Builds a FlowLayout holding either a WebView or a TextView for one option's HTML and appends
     * it to parent. Null or empty content becomes "", and each "<video " tag gains a poster from
     * the assets before PaperUtil.useWebView picks the view type. In the WebView case a non-null
     * clickListener receives convetView on touch-up, so a tap on the content still counts as a tap
     * on the option.
     */
    public void createOptionContent(Context context, View convetView, LinearLayout parent, String htmlContent, View.OnClickListener clickListener) {
        FlowLayout flowLayout = new FlowLayout(context);
        flowLayout.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        flowLayout.setLayoutParams(layoutParams);
        htmlContent = TextUtils.isEmpty(htmlContent) ? "" : htmlContent;
        htmlContent = htmlContent.replace("<video ", "<video poster=\"file:///android_asset/htmlVideoDefault/icon_bg_music.jpg\" ");
        if (PaperUtil.useWebView(htmlContent)) {
            htmlContent = PaperUtil.getColorHtmlContent(htmlContent,"#666",(int)PaperQuestion.mFontSize);
            htmlContent = htmlContent.replace("<p><br/></p>", "");
            WebView webView = new WebView(context);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(false);
            initWebView(webView, context);
            webView.loadDataWithBaseURL("file:///android_asset/", PaperUtil.getHtmlContent(context, htmlContent, (int) PaperQuestion.mFontSize), "text/html", "UTF-8", null);
            webView.setVisibility(View.VISIBLE);
            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            //选项View设置了点击事件，OnTouch事件时，手动回调
            webView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (clickListener != null) {
                            clickListener.onClick(convetView);
                        }
                    }
                    // Returning false lets the WebView keep handling the touch itself after the
                    // forwarded click.
                    return false;
                }
            });
            flowLayout.addView(webView);
            // The 5 dp top padding is applied only in the WebView branch.
            flowLayout.setPadding(0, SmartUtil.dp2px(5), 0, 0);
        } else {
            TextView tvOption = new TextView(context);
            tvOption.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tvOption.setGravity(Gravity.CENTER_VERTICAL);
            // The one-argument setTextAppearance exists from API 23 on; older versions need the
            // Context form.
            if (Build.VERSION.SDK_INT >= 23) {
                tvOption.setTextAppearance(R.style.YsQuestionOptionText);
            } else {
                tvOption.setTextAppearance(context, R.style.YsQuestionOptionText);
            }
            tvOption.setText(Html.fromHtml(PaperUtil.filterAndReplaceHtml(htmlContent)));
            // Called after setTextAppearance so the shared font size overrides any size the style
            // sets.
            tvOption.setTextSize(PaperQuestion.mFontSize);
            flowLayout.addView(tvOption);
        }
        parent.addView(flowLayout);
    }

    /**
     * 初始化WebView设置
     */
    @SuppressLint("JavascriptInterface")
    protected void initWebView(final WebView wvQuestionTitle, Context context) {
        // Colour 0 gives a transparent background so the row shows through, and both default font
        // sizes follow PaperQuestion.mFontSize. JavaScript is enabled, and a JsInteration object
        // is exposed to page scripts under the name "control".
        wvQuestionTitle.getSettings().setDefaultTextEncodingName("UTF-8");
        wvQuestionTitle.setBackgroundColor(0);
        wvQuestionTitle.getSettings().setDefaultFixedFontSize((int) PaperQuestion.mFontSize);
        wvQuestionTitle.getSettings().setDefaultFontSize((int) PaperQuestion.mFontSize);
        wvQuestionTitle.getSettings().setJavaScriptEnabled(true);
        wvQuestionTitle.addJavascriptInterface(new QuestionOptionFactory.JsInteration(context), "control");
        // TEXT_AUTOSIZING exists from API 19 on; older versions fall back to NORMAL.
        if (Build.VERSION.SDK_INT >= 19) {
            wvQuestionTitle.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            wvQuestionTitle.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }

        wvQuestionTitle.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Image click hooks are added only in onPageFinished, so they are installed after
                // the page has loaded.
                JsInterationUtil.addImageClickListner(wvQuestionTitle);
            }
        });
    }
}
