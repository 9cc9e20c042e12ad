/*
 * Binds each Question in a RecyclerView list to an ErrorExamQuestionItemBinding. setItemData fills
 * the header, the stem WebView, the icons and the click tags, then calls addOptionViews to rebuild
 * the choice options; for composite questions it also adds one ChildQuestionView per child
 * question. Each option row comes from createDefaultOptionView, which casts mContext to
 * AppCompatActivity and calls buildOptionView. buildOptionView inflates the row, colours its
 * letter button from the given and correct answers, and hands the option text to addOptionContent.
 * addOptionContent renders that text in a WebView set up by setupWebView or in a plain TextView,
 * and every font size comes from the shared static PaperQuestion.mFontSize.
 */
package com.zaltano.smartscool.k12_student.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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
import androidx.appcompat.app.AppCompatActivity;

import app.databinding.ErrorExamQuestionItemBinding;

import com.base.BaseRecyclerAdapter;
import com.widget.ChildQuestionView;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.OptionSet;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.paper.PaperQuestion;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.question.JsInterationUtil;
import com.zaltano.acc369common.ui.paper.question.QuestionOptionFactory;
import com.zaltano.framework.view.flowview.FlowLayout;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.study.errorbook.ExamErrorQuestionActivity;

import util.DensityUtil;

import java.util.List;

public class PaperQuestionAdapter   extends BaseRecyclerAdapter<Question>
{
    /**
     * Picks between the no-score header (class accuracy label) and the scored header. It stays
     * true unless mContext is an ExamErrorQuestionActivity; in that case isNoScoreMode overwrites
     * it on every bind.
     */
    private  boolean inErrorBook=true;
    public PaperQuestionAdapter(Context context, List<Question> data,
                                int layoutId, View.OnClickListener mOnClickListener)
    {
        super(context, data, layoutId , mOnClickListener);
    }

    /**
     * Rebuilds the option rows for one question inside parent, clearing old rows first so a
     * recycled holder never keeps another question's options. Nothing is added for a null
     * question, a missing optionSet, any question with childQuestions, or subobjective "s" or "c".
     * Otherwise one row per optionSet entry is added in index order.
     */
    public void addOptionViews(LinearLayout parent, Question question)
    {
        parent.removeAllViews();
        if (question == null || question.optionSet == null
                || question.childQuestions != null
                || "s".equals(question.subobjective)
                || "c".equals(question.subobjective))
        {
            return;
        }
        for (int i = 0; i < question.optionSet.size(); i++)
        {
            View optionView = createDefaultOptionView(question, i);
            parent.addView(optionView);
        }
    }
    /**
     * Wraps the option text in a new FlowLayout that is appended to parent. Null or empty text
     * becomes "", and every "<video " tag gets a bundled poster image. When PaperUtil.useWebView
     * asks for HTML rendering, a WebView loads the text against the asset base URL so relative
     * asset paths resolve. Otherwise the text is filtered, parsed with Html.fromHtml and shown in
     * a TextView styled by YsQuestionOptionText.
     */
    public void addOptionContent( Context context,final View rootView, LinearLayout parent, String result, final View.OnClickListener listener)
    {
        FlowLayout flowLayout=new FlowLayout(context);
        flowLayout.removeAllViews();
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity= Gravity.CENTER_VERTICAL;
        flowLayout.setLayoutParams( layoutParams);
        String text = result;
        if (TextUtils.isEmpty(text))
        {
            text = "";
        }
        text = text.replace("<video ", "<video poster=\"file:///android_asset/htmlVideoDefault/icon_bg_music.jpg\" ");
        if (PaperUtil.useWebView(text))
        {
            // Removes empty-paragraph breaks so blank lines add no height to the option.
            String html = PaperUtil.getColorHtmlContent(text, "#666", (int) PaperQuestion.mFontSize).replace("<p><br/></p>", "");
            WebView webView = new WebView(context);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(false);
            setupWebView( webView, context);
            webView.loadDataWithBaseURL("file:///android_asset/", PaperUtil.getHtmlContent(context, html, (int)PaperQuestion.mFontSize), "text/html", "UTF-8", null);
            webView.setVisibility(View.VISIBLE);
            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Returning false lets the WebView still handle the touch itself. On finger-up, a
            // non-null listener receives a click for the whole row (rootView), so tapping the
            // rendered text acts like tapping the option.
            webView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event)
                {
                    if (event.getAction() == MotionEvent.ACTION_UP)
                    {
                        if (listener != null)
                        {
                            listener.onClick(rootView);
                        }
                    }
                    return false;
                }
            });
            flowLayout.addView(webView);
            flowLayout.setPadding(0, DensityUtil.dp2px(5.0F), 0, 0);
        }
        else
        {
            TextView textView = new TextView(context);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            // The setTextAppearance(int) overload exists only from API 23; older devices need the
            // Context overload.
            if (Build.VERSION.SDK_INT >= 23) {
                textView.setTextAppearance(R.style.YsQuestionOptionText);
            } else {
                textView.setTextAppearance(context, R.style.YsQuestionOptionText);
            }
            textView.setText(Html.fromHtml(PaperUtil.filterAndReplaceHtml(text)));
            // Set after the text appearance so the shared font size overrides the size in the
            // style.
            textView.setTextSize(PaperQuestion.mFontSize);
            flowLayout.addView(textView);
        }
        parent.addView(flowLayout);
    }

    /**
     * Inflates one option row and colours its letter button. For questions other than "s", the
     * button shows opt.name and the body text is the trimmed, blank-replaced option content; "s"
     * questions keep empty text. The row container is tagged with rootView and with optionsIndex
     * so click handlers can tell which option was tapped.
     */
    public  View  buildOptionView( final Activity context,Question question,final int optionsIndex, View.OnClickListener listener){
        String queType;
        String answerSet;
        String rightAns;
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_paper_choice_question_option_new, null);
        LinearLayout llChoiceOption = (LinearLayout) rootView.findViewById(R.id.ll_choice_option);
        LinearLayout llOption = (LinearLayout) rootView.findViewById(R.id.ll_option);
        final Button optionName = (Button) rootView.findViewById(R.id.option_name);
        OptionSet opt = question.optionSet.get(optionsIndex);
        // 判断为判断题时，使选项显示√或×
        queType = question.getQuestionType();
        answerSet = question.answerSet;
        rightAns = question.rightAnswer;
        String text = "";
        if (!"s".equals(question.getQuestionType()) && opt != null)
        {
            text = opt.content;
            if (!TextUtils.isEmpty(text))
            {
                text = text.trim();
                text = PaperUtil.replaceBlank(text);
            }
            else
            {
                text = "";
            }

            if ("j".equals(queType))
            {
                // Judge options whose content is 对 (right) or 错 (wrong) show √ or × instead of a
                // letter. opt belongs to question.optionSet, so the Question model itself is
                // changed and later binds see the symbol.
                if ("对".equals(opt.content))
                {
                    opt.name = "√";
                }
                if ("错".equals(opt.content))
                {
                    opt.name = "×";
                }
                // Any non-empty answerSet marks this judge option as selected, whichever option
                // was actually chosen.
                if (!TextUtils.isEmpty(question.answerSet))
                {
                    opt.isSelected = true;
                }
            }
            optionName.setText(opt.name);
        }

        //构造正确和错误标志
        boolean isAnswerCorrect = PaperUtil.isAnswerCorrect(question);
        int blackColor = context.getResources().getColor(R.color.text_color_paper);
        int whiteColor = context.getResources().getColor(R.color.text_color_white);
        int greyDrawable = R.drawable.shape_hollow_rectangle_round_corner_grey;
        int redDrawable = R.drawable.shape_rectangle_round_corner_red;
        int greenDrawable = R.drawable.shape_rectangle_round_corner_green;
        // Multi-choice options use rounded rectangles; every other type uses circles.
        if (!PaperUtil.isMultiChoiceQuestion(question.getQuestionType()))
        {
            greyDrawable = R.drawable.shape_hollow_circle_grey;
            redDrawable = R.drawable.shape_circle_red;
            greenDrawable = R.drawable.shape_circle_green;
        }
        optionName.setBackgroundResource(greyDrawable);

        // An option whose answer is "true" starts green with white text. On ink screens an
        // ink_true drawable is also drawn below the letter.
        if (opt != null && !TextUtils.isEmpty(opt.answer) && opt.name != null && opt.answer.equals("true"))
        {
            optionName.setBackgroundResource(greenDrawable);
            optionName.setTextColor(whiteColor);
            if (ParamsKey.IS_INK_SCREEN){
                optionName.setCompoundDrawablesWithIntrinsicBounds(null,null,null,context.getResources().getDrawable(R.drawable.ink_true));
            }
        }

        // Wrong answer, non-judge question: an option whose name is a substring of answerSet
        // becomes mixed (multi-choice and also in rightAnswer) or red; options not in answerSet
        // keep the colour set above. Example: multi-choice, rightAnswer "AB", answerSet "AC". A
        // becomes bg_box_mixed, C becomes red, and B stays green from the step above.
        if (!isAnswerCorrect)
        {
            if (!(queType.equals("j")))
            {
                if (!TextUtils.isEmpty(answerSet) && !TextUtils.isEmpty(opt.name) && answerSet.contains(opt.name))
                {
                    if (!TextUtils.isEmpty(rightAns) && rightAns.contains(opt.name) && PaperUtil.isMultiChoiceQuestion(queType))
                    {
                        optionName.setBackgroundResource(R.drawable.bg_box_mixed);
                    }
                    else
                    {
                        optionName.setBackgroundResource(redDrawable);
                        if (ParamsKey.IS_INK_SCREEN){
                            optionName.setCompoundDrawablesWithIntrinsicBounds(null,null,null,context.getResources().getDrawable(R.drawable.ink_wrong));
                        }
                    }
                    optionName.setTextColor(whiteColor);
                }
            }
            else
            {
                // Judge questions ignore the answerSet text; they check opt.answer first, then
                // isSelected.
                if ("true".equals(opt.answer))
                {
                    optionName.setTextColor(whiteColor);
                    optionName.setBackgroundResource(greenDrawable);
                }
                else if (opt.isSelected)
                {
                    optionName.setTextColor(whiteColor);
                    optionName.setBackgroundResource(redDrawable);
                }
                else
                {
                    optionName.setTextColor(blackColor);
                    optionName.setBackgroundResource(greyDrawable);
                }
            }
        }
        else if ("true".equals(opt.answer))
        {
            optionName.setTextColor(whiteColor);
            optionName.setBackgroundResource(greenDrawable);
        }
        else if (opt.isSelected && !isAnswerCorrect)
        {
            optionName.setTextColor(whiteColor);
            optionName.setBackgroundResource(redDrawable);
        }
        else
        {
            optionName.setTextColor(blackColor);
            optionName.setBackgroundResource(greyDrawable);
        }
        // The body is added after the colouring; listener is passed on for row clicks forwarded
        // from WebView text.
        addOptionContent(context, rootView, llOption, text, listener);
        llChoiceOption.setTag(rootView);
        llChoiceOption.setTag(R.id.tag_choice_option_index, optionsIndex);
        return rootView;
    }
    /**
     * Builds an option row with no click forwarding. mContext must be an AppCompatActivity, or the
     * cast throws ClassCastException.
     */
    public View createDefaultOptionView(Question q, final int index)
    {
        final AppCompatActivity context = (AppCompatActivity) mContext;
        return   buildOptionView(context,q,index,null);
    }
    /**
     * Makes the WebView transparent, sizes its fonts from PaperQuestion.mFontSize, enables
     * JavaScript and exposes a JsInteration object to page scripts as "control". After each page
     * load, JsInterationUtil.addImageClickListner attaches image-click handling. TEXT_AUTOSIZING
     * exists only from KITKAT, so older versions use NORMAL.
     */
    public void  setupWebView(final  WebView  mWebView,Context mContext){
        WebSettings webSetting = mWebView.getSettings();
        webSetting.setDefaultTextEncodingName("UTF-8");
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        mWebView.getSettings().setDefaultFixedFontSize((int) PaperQuestion.mFontSize);
        mWebView.getSettings().setDefaultFontSize((int) PaperQuestion.mFontSize);
        webSetting.setJavaScriptEnabled(true);
        mWebView.addJavascriptInterface(new QuestionOptionFactory.JsInteration(mContext), "control");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        }
        else
        {
            webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }

        mWebView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                super.onPageFinished(view, url);
                JsInterationUtil.addImageClickListner(mWebView);
            }

            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request)
            {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    /**
     * Holds only the binding of the most recently bound item; each setItemData call overwrites it.
     */
    public ErrorExamQuestionItemBinding binding;

    /**
     * Item数据填充和点击事件监听
     *
     * @param holder   持有者
     * @param position 位置
     * @param question   数据
     */
    @Override
    public void setItemData(BaseViewHolder holder, int position, final Question question) {
        binding = (ErrorExamQuestionItemBinding) holder.getBinding();
        // difficultyType must be a numeric string, otherwise Integer.parseInt throws
        // NumberFormatException.
        binding.rateView.setRate(Integer.parseInt(question.difficultyType));
        binding.rateLabel.setText(question.scoreRateStr);

        // Each clickable view carries the question and its position under tag_question and
        // tag_index, so the shared mOnClickListener can tell which item and which action was
        // tapped.
        binding.answerLayout.setTag(R.id.tag_question, question);
        binding.answerLayout.setTag(R.id.tag_index, position);
        binding.explainLayout.setTag(R.id.tag_question, question);
        binding.explainLayout.setTag(R.id.tag_index, position);
        binding.analysisLayout.setTag(R.id.tag_question, question);
        binding.analysisLayout.setTag(R.id.tag_index, position);
        binding.answerLayout.setOnClickListener(mOnClickListener);
        binding.explainLayout.setOnClickListener(mOnClickListener);
        binding.analysisLayout.setOnClickListener(mOnClickListener);
        binding.title.setVisibility(question.isEmended ? View.VISIBLE : View.GONE);
        // The basket and favourite icons reflect the current inBasket and isFavor flags on each
        // bind.
        binding. leftIcon.setImageResource(question.inBasket ? R.drawable.iv_addbasketed : R.drawable.iv_addbasket);
        binding. leftIcon.setTag(R.id.tag_question, question);
        binding. leftIcon.setTag(R.id.tag_index, position);
        binding. leftIcon.setOnClickListener(mOnClickListener);
        binding. rightIcon.setImageResource(question.isFavor ? R.drawable.collected_click : R.drawable.collect_default);
        binding. rightIcon.setTag(R.id.tag_question, question);
        binding. rightIcon.setTag(R.id.tag_index, position);
        binding. rightIcon.setOnClickListener(mOnClickListener);
        binding.closeIcon.setTag(R.id.tag_question, question);
        binding.closeIcon.setTag(R.id.tag_index, position);
        binding.closeIcon.setOnClickListener(mOnClickListener);
        if (mContext instanceof ExamErrorQuestionActivity){
            inErrorBook=((ExamErrorQuestionActivity) mContext).isNoScoreMode();
        }
        if (inErrorBook){
            // Example: position 0, type name "单选", score "5" gives "1.单选" in no-score mode and
            // "1.单选(5分)" otherwise.
            binding.explainText.setText(String.format("%s.%s", position + 1, question.questionTypeName));
            binding.scoreText.setText("班级正确率");
        }else {
            binding.explainText.setText(String.format("%s.%s(%s分)", position + 1, question.questionTypeName,question.answerScoreString));
            binding.scoreText.setText("班级得分率");
        }


        // Empty paragraphs are stripped in place, so the stored question content changes too;
        // content must not be null.
        question.content = question.content.replace("<p><br/></p>", "");
        binding.webView.loadDataWithBaseURL("file:///android_asset/", PaperUtil.getHtmlContent(mContext, question.content, (int) PaperQuestion.mFontSize), "text/html", "UTF-8", null);
        addOptionViews( binding.answerLayout, question);

        // Composite questions reuse analysisLayout for their child questions. It is cleared first
        // because the holder may be recycled.
        if (PaperUtil.isZongheti(question))
        {
            binding.analysisLayout.setVisibility(View.VISIBLE);
            binding.analysisLayout.removeAllViews();
            for (int i = 0; i < question.childQuestions.size(); i++)
            {
                ChildQuestionView childQuestionView = new ChildQuestionView(mContext);
                childQuestionView.mTvNum.setText(String.format("(%s)", i + 1));
                // A child's emended badge shows only when the child is emended and the parent
                // question is not.
                childQuestionView.mTvState.setVisibility(question.childQuestions.get(i).isEmended && !question.isEmended ? View.VISIBLE : View.GONE);
                String content = question.childQuestions.get(i).getContent().replace("<p><br/></p>", "");
                content=content.replace("\n","");
                // For a child that is not emended, the number moves into the HTML text and the
                // separate number view is hidden. If the content contains "imageMogr2", a newline
                // follows the number. Example: i=0 and content "<p>x</p>" gives "(1) <p>x</p>".
                if (!question.childQuestions.get(i).isEmended)
                {
                    childQuestionView.mTvNum.setVisibility(View.GONE);
                    content = String.format("(%s) %s%s", i + 1, content.contains("imageMogr2") ? "\n" : "", content);
                }
                else
                {
                    childQuestionView.mTvNum.setVisibility(View.VISIBLE);
                    content = String.format("%s%s", content.contains("imageMogr2") ? "\n" : "", content);
                }
                childQuestionView.mWebView.loadDataWithBaseURL("file:///android_asset/", PaperUtil.getHtmlContent(mContext, content, (int) PaperQuestion.mFontSize), "text/html", "UTF-8", null);
                binding.analysisLayout.addView(childQuestionView);
            }
        }
        else
        {
            binding.analysisLayout.setVisibility(View.GONE);
        }
    }

}
