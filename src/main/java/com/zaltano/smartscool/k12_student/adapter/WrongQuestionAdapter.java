/*
 * Builds recycler rows for wrong-answer questions from ErrorKnowledgeQuestionItemBinding. Each row
 * shows score-rate text, a difficulty rating, a correction label, favourite and basket icons
 * chosen from id lists on the hosting VerticalWrongQuestionActivity, the stem in analysisWeb, and
 * either option views in analysisLayout or numbered sub-question WebViews in answerLayout. Clicks
 * on tagged views go to the base adapter's mOnClickListener. Options come from fillOptionLayout
 * through createDefaultOptionView, createOptionView and addContentView. addContentView shows
 * content in a WebView set up by setupWebView when PaperUtil.useWebView accepts it, and in a
 * TextView otherwise. itemClickListener and openPreview open PreviewImageActivity for an image
 * reference held in a view tag.
 */
package com.zaltano.smartscool.k12_student.adapter;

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
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.base.BaseRecyclerAdapter;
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
import com.zaltano.smartscool.k12_student.study.errorbook.VerticalWrongQuestionActivity;

import app.databinding.ErrorKnowledgeQuestionItemBinding;

import java.util.List;

import util.DensityUtil;

public class WrongQuestionAdapter extends BaseRecyclerAdapter<Question> {
    /**
     * Replaced on every setItemData call, so it only tracks the last bound row.
     */
    public ErrorKnowledgeQuestionItemBinding binding;
    /**
     * Null unless the constructor's context is an Activity; option inflation and openPreview both
     * depend on it.
     */
    public Activity activity;
    /**
     * In replace mode the favourite and basket icons are hidden and wrongIcon appears only for
     * questions not yet in basketQuestionIds.
     */
    private boolean replaceMode;

    public WrongQuestionAdapter(Context context, List<Question> dataList, int layoutId,
                                View.OnClickListener listener, boolean replaceMode) {
        super(context, dataList, layoutId, listener);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        this.replaceMode = replaceMode;
    }

    /**
     * Empties the layout before adding, so rebinding a recycled row starts clean. Options appear
     * only for a non-null optionSet, a null childQuestions and a subobjective other than "s"; one
     * view is added per option, in list order.
     */
    public void fillOptionLayout(LinearLayout optionLayout, Question question) {
        optionLayout.removeAllViews();
        //小题为0的情况下
        if (question != null && question.optionSet != null&&question.childQuestions == null &&!"s".equals(question.subobjective) ) {
            for (int i = 0; i < question.optionSet.size(); i++) {
                View optionView = createDefaultOptionView(question, i);
                optionLayout.addView(optionView);
            }
        }
    }


    /**
     * Each call appends one FlowLayout to viewGroup holding either a WebView or a TextView for the
     * option's HTML; a null listener disables touch forwarding.
     */
    public void addContentView(Context context, View optionContainerView, LinearLayout viewGroup, String content, View.OnClickListener listener) {
        //插入对应的根布局
        final FlowLayout rootView = new FlowLayout(context);
        rootView.removeAllViews();
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_VERTICAL;
        rootView.setLayoutParams(layoutParams);
        // Empty or null text is normalised to ""; non-empty text has every "<video " tag given a
        // poster attribute that points into the app's assets.
        if (TextUtils.isEmpty(content)) {
            content = "";
        } else {
            // <video 标签添加占位图
            content = content.replace("<video ", "<video poster=\"file:///android_asset/htmlVideoDefault/icon_bg_music.jpg\" ");
        }
        boolean userWebView = PaperUtil.useWebView(content);
        if (userWebView) {
            content = PaperUtil.getColorHtmlContent(content, "#666", (int) PaperQuestion.mFontSize);
            content = content.replace("<p><br/></p>", "");
            WebView webView = new WebView(context);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(false);
            setupWebView(webView, context);

            // Loading with the asset base URL lets relative paths in the page resolve to bundled
            // files.
            webView.loadDataWithBaseURL("file:///android_asset/", PaperUtil.getHtmlContent(context, content, (int) PaperQuestion.mFontSize), "text/html", "UTF-8", null);
            webView.setVisibility(View.VISIBLE);
            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // ACTION_UP is relayed as a click on optionContainerView, making the WebView area part
            // of the option's tap target.
            webView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_UP:
                            if (listener != null) {
                                listener.onClick(optionContainerView);
                            }
                            break;
                    }
                    // The touch is not consumed, so the WebView keeps its own handling.
                    return false;
                }
            });
            rootView.addView(webView);
            rootView.setPadding(0, DensityUtil.dp2px(5.0F), 0, 0);
        } else {
            TextView textView = new TextView(context);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            // API 23 added setTextAppearance(int); the two-argument form covers older releases
            // with the same style.
            if (Build.VERSION.SDK_INT >= 23) {
                textView.setTextAppearance(R.style.YsQuestionOptionText);
            } else {
                textView.setTextAppearance(context, R.style.YsQuestionOptionText);
            }
            textView.setText(Html.fromHtml(PaperUtil.filterAndReplaceHtml(content)));
            // Applied after the style so the shared PaperQuestion.mFontSize wins.
            textView.setTextSize(PaperQuestion.mFontSize);
            rootView.addView(textView);
        }
        viewGroup.addView(rootView);
    }

    /**
     * Unlike the replace adapter, the option label here is a Button. optionIndex must be in range
     * for optionSet, and a non-null option must have non-null content.
     */
    public View createOptionView(Activity activity, Question question, int optionIndex, View.OnClickListener listener) {
        final View optionContainerView = LayoutInflater.from(activity).inflate(R.layout.view_paper_choice_question_option_new, null);
        final LinearLayout contentContainerLayout = optionContainerView.findViewById(R.id.ll_choice_option);
        LinearLayout childContentView = optionContainerView.findViewById(R.id.ll_option);
        Button textView = optionContainerView.findViewById(R.id.option_name);
        OptionSet option = question.optionSet.get(optionIndex);
        String content = "";

        if (option != null) {
            content = option.content.trim();
            // Judgement matching below uses the text after trimming and PaperUtil.replaceBlank.
            content = PaperUtil.replaceBlank(content);
            // 判断 判断题只显示一个对错
            if ("j".equals(question.getQuestionType())) {

                // For question type "j", content "对" turns the label into "√" and "错" into "×".
                // This writes into option.name, so the OptionSet keeps the symbol afterwards;
                // other types keep their original name.
                if ("对".equals(content)) {
                    option.name = "√";
                }
                if (content.equals("错")) {
                    option.name = "×";
                }
            }
            textView.setText(option.name);

        }
        addContentView(activity, optionContainerView, childContentView, content, listener);
        // The option index stored under tag_choice_option_index and the root view stored as the
        // plain tag identify the tapped option to click handlers.
        contentContainerLayout.setTag(optionContainerView);
        contentContainerLayout.setTag(R.id.tag_choice_option_index, optionIndex);
        return optionContainerView;
    }

    /**
     * No listener is passed, so WebView touches in these options are not relayed.
     */
    public View createDefaultOptionView(Question question, int optionIndex) {
        return createOptionView(activity, question, optionIndex, null);
    }

    /**
     * Sets UTF-8, a transparent background, PaperQuestion.mFontSize for both font sizes, and
     * JavaScript with a JsInteration bridge named "control". JsInterationUtil.addImageClickListner
     * runs each time a page finishes loading, while the other two client overrides just defer to
     * WebViewClient.
     */
    public void setupWebView(final WebView webView, Context context) {
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setBackgroundColor(0);
        webView.getSettings().setDefaultFixedFontSize(((int) PaperQuestion.mFontSize));
        webView.getSettings().setDefaultFontSize(((int) PaperQuestion.mFontSize));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new QuestionOptionFactory.JsInteration(context), "control");
        // KitKat and later get TEXT_AUTOSIZING; older versions use NORMAL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                JsInterationUtil.addImageClickListner(webView);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    /**
     * 点击事件跳转大图功能
     */

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag_data tag holds the image reference; StringUtil.isUrl picks imageType 4 for
            // URLs and 3 for anything else.
            String url = (String) view.getTag(R.id.tag_data);
            if (StringUtil.isUrl(url)) {
                openPreview(url, 4);
            } else {
                openPreview(url, 3);
            }

        }
    };

    /**
     * One string serves as both thumbnail and full image, and isLocal is true exactly when
     * StringUtil.isUrl rejects it.
     */
    public void openPreview(String url, int type) {
        Intent intent = new Intent(activity, PreviewImageActivity.class);
        intent.putExtra("thumbnailImageUrl", url);
        intent.putExtra("imageUrl", url);
        intent.putExtra("imageType", type);
        if (StringUtil.isUrl(url)) {
            intent.putExtra("isLocal", false);
        } else {
            intent.putExtra("isLocal", true);
        }
        activity.startActivity(intent);


    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, Question question) {
        // difficultyType must be a decimal integer string such as "2" (setRate(2)); anything else
        // throws NumberFormatException.
        binding = (ErrorKnowledgeQuestionItemBinding) holder.getBinding();
        binding.rateView.setRate(Integer.parseInt(question.difficultyType));
        binding.scoreText.setText(question.scoreRateStr);
        //覆盖区域
        binding.analysisLayout.setTag(R.id.tag_question, question);
        // These tags give the shared mOnClickListener the question and row position; the listener
        // itself is attached further down.
        binding.analysisLayout.setTag(R.id.tag_index, position);
        binding.interceptLayout.setTag(R.id.tag_question, question);
        binding.interceptLayout.setTag(R.id.tag_index, position);
        binding.answerLayout.setTag(R.id.tag_question, question);
        binding.answerLayout.setTag(R.id.tag_index, position);
        //已订正
        if ("u".equals(question.emendState)) {
            // Only emendState "u" shows the to-correct label in colour b1; every other value shows
            // the corrected label in green.
            binding.titleText.setText("去订正");
            binding.titleText.setTextColor(mContext.getResources().getColor(R.color.b1));
        } else {
            binding.titleText.setText("已订正");
            binding.titleText.setTextColor(mContext.getResources().getColor(R.color.green));
        }
        //修改图标点击事件
        binding.titleText.setTag(R.id.tag_question, question);
        binding.titleText.setTag(R.id.tag_index, position);
        binding.titleText.setOnClickListener(mOnClickListener);
        //收藏按钮
        binding.correctIcon.setTag(R.id.tag_question, question);
        binding.correctIcon.setTag(R.id.tag_index, position);
        binding.correctIcon.setOnClickListener(mOnClickListener);
        // This cast runs on every bind, not only in replace mode, so mContext must be a
        // VerticalWrongQuestionActivity. A favourited id shows icon_cancel_collection, otherwise
        // icon_collect.
        int favorId = ((VerticalWrongQuestionActivity) mContext).favorQuestionIds.contains(question.questionId) ? R.drawable.icon_cancel_collection : R.drawable.icon_collect;
        binding.correctIcon.setImageResource(favorId);
        //加入试题蓝
        binding.typeIcon.setTag(R.id.tag_question, question);
        binding.typeIcon.setTag(R.id.tag_index, position);
        binding.typeIcon.setOnClickListener(mOnClickListener);
        // A question already in basketQuestionIds shows btn_select, otherwise icon_add.
        int basketId = ((VerticalWrongQuestionActivity) mContext).basketQuestionIds.contains(question.questionId) ? R.drawable.btn_select : R.drawable.icon_add;
        binding.typeIcon.setImageResource(basketId);
        //点击 覆盖区域布局
        binding.analysisLayout.setOnClickListener(mOnClickListener);
        binding.interceptLayout.setOnClickListener(mOnClickListener);
        binding.answerLayout.setOnClickListener(mOnClickListener);
        binding.wrongIcon.setTag(R.id.tag_question, question);
        binding.wrongIcon.setTag(R.id.tag_index, position);
        binding.wrongIcon.setOnClickListener(mOnClickListener);
        // wrongIcon is made visible and then hidden again when the question is already in
        // basketQuestionIds, so the final state depends only on that list.
        if (replaceMode) {
            binding.correctIcon.setVisibility(View.GONE);
            binding.typeIcon.setVisibility(View.GONE);
            binding.wrongIcon.setVisibility(View.VISIBLE);
            binding.wrongIcon.setVisibility(((VerticalWrongQuestionActivity) mContext).basketQuestionIds.contains(question.questionId) ? View.GONE : View.VISIBLE);
        }
        //题目排序
        binding.analysisText.setText((position+1) + ". " + question.questionTypeName);
        // Cleans a local copy, leaving question.content unchanged; the content must still be
        // non-null.
        String questionContent = question.content.replace("<p><br/></p>", "");
        questionContent = questionContent.replace("\n", "");
        questionContent = PaperUtil.getColorHtmlContent(questionContent, "#333", (int) PaperQuestion.mFontSize);
        binding.analysisWeb.loadDataWithBaseURL("file:///android_asset/", PaperUtil.getHtmlContent(mContext, questionContent, (int) PaperQuestion.mFontSize), "text/html", "UTF-8", null);
        //添加布局选项
        fillOptionLayout(binding.analysisLayout, question);
        // Composite questions read childQuestions below, so that list must be non-null for them.
        boolean isZongTi = PaperUtil.isZongheti(question);
        if (isZongTi) {
            binding.answerLayout.setVisibility(View.VISIBLE);
            // Clearing first stops a recycled row from keeping sub-questions of its previous
            // question.
            binding.answerLayout.removeAllViews();
            for (int i = 0; i < question.childQuestions.size(); i++) {
                WebView webView = new WebView(mContext);
                String content = question.childQuestions.get(i).getContent();
                content = content.replace("<p><br/></p>", "");
                content = content.replace("\n", "");
                // Prefixes a one-based number in full-width brackets, e.g. the second child gets
                // "（2）".
                content = "（" + (i + 1) + "）" + content;
                webView.loadDataWithBaseURL("file:///android_asset/", PaperUtil.getHtmlContent(mContext, content, (int) PaperQuestion.mFontSize), "text/html", "UTF-8", null);

                binding.answerLayout.addView(webView);
            }
        } else {
            binding.answerLayout.setVisibility(View.GONE);
        }
    }
}
