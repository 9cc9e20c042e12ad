/*
 * Renders error-book question rows: each bind loads the stem as HTML into the row's WebView,
 * builds choice-option views for plain choice questions, and for composite questions rebuilds one
 * child view per sub-question. Option views are inflated one by one, coloured against the right
 * answer and the student's answer, and filled with either a WebView or a TextView, depending on
 * whether PaperUtil judges that the HTML needs a browser. Every WebView created by
 * configureWebView gets JavaScript and an image-click hook. Clicks on tagged row views go to the
 * one listener given to the constructor, which can read the question and index from the view tags.
 */
package com.zaltano.smartscool.k12_student.adapter;

import android.app.Activity;
import android.content.Context;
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
import com.zaltano.smartscool.k12_student.study.errorbook.ErrorQuestionSelectedActivity;
import com.zaltano.smartscool.k12_student.study.errorbook.ExamErrorQuestionActivity;

import app.databinding.ErrorQuestionSelectItemBinding;

import java.util.List;

import util.DensityUtil;

public class QuestionAdapter extends BaseRecyclerAdapter<Question> {
    /** 为true时显示班级正确率，否则显示分值和班级得分率*/
    private boolean showClassAccuracy = true;
    /**
     * Overwritten on each bind, so it refers only to the most recently bound row.
     */
    public ErrorQuestionSelectItemBinding binding;

    /**
     * The click listener is stored by the base class as mOnClickListener and attached to several
     * views in setItemData.
     */
    public QuestionAdapter(Context mContext, List<Question> mList, int layoutId, View.OnClickListener onClickListener) {
        super(mContext, mList, layoutId, onClickListener);
    }


    /**
     * The container is cleared first, so binding the same recycled row again does not stack
     * duplicate options. Options are added only for questions without child questions whose
     * subobjective is neither s nor c.
     */
    public void addOptions(LinearLayout llContainer, Question item) {
        llContainer.removeAllViews();
        if (item != null) {
            if (item.optionSet != null) {
                //只有纯选择题才显示选项
                if (item.childQuestions == null && !"s".equals(item.subobjective) && !"c".equals(item.subobjective)) {
                    for (int i = 0; i < item.optionSet.size(); i++) {
                        View view = createOptionView(item, i);
                        llContainer.addView(view);
                    }
                }
            }
        }
    }
    /**
     * Wraps one option's content in a new FlowLayout and appends it to llContainer. questionOption
     * is the view reported to clickListener when the WebView is tapped.
     */
    public void addQuestionContent(final Context context,
                                   final View questionOption,
                                   LinearLayout llContainer, final String content,
                                   final View.OnClickListener clickListener) {

        FlowLayout flowLayout = new FlowLayout(context);
        flowLayout.removeAllViews();
        LinearLayout.LayoutParams flowParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        flowParams.gravity = Gravity.CENTER_VERTICAL;
        flowLayout.setLayoutParams(flowParams);

        // Null or empty content becomes "", so the replace calls below never run on null.
        String questionContent = TextUtils.isEmpty(content) ? "" : content;

        // Every video tag gets a poster image from the app assets, which the base URL below can
        // resolve.
        questionContent = questionContent.replace("<video ", "<video poster=\"file:///android_asset/htmlVideoDefault/icon_bg_music.jpg\" ");
        if (PaperUtil.useWebView(questionContent)) {
            questionContent = PaperUtil.getColorHtmlContent(questionContent, "#666", (int) PaperQuestion.mFontSize);
            questionContent = questionContent.replace("<p><br/></p>", "");
            final WebView webView = new WebView(context);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(false);
            configureWebView(webView, context);
            webView.loadDataWithBaseURL("file:///android_asset/", PaperUtil.getHtmlContent(context, questionContent, (int) PaperQuestion.mFontSize), "text/html", "UTF-8", null);
            webView.setVisibility(View.VISIBLE);
            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            webView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only ACTION_UP forwards the tap. Returning false lets the WebView still
                    // handle the touch itself, for scrolling and the JavaScript image clicks.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (clickListener != null) {
                            clickListener.onClick(questionOption);
                        }
                    }
                    return false;
                }
            });
            flowLayout.addView(webView);
            flowLayout.setPadding(0, DensityUtil.dpToPx(5.0F), 0, 0);
        } else {
            TextView textView = new TextView(context);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            // The single-argument setTextAppearance exists only from API 23 (M); older devices
            // need the overload that takes a Context.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                textView.setTextAppearance(R.style.YsQuestionOptionText);
            } else {
                textView.setTextAppearance(context, R.style.YsQuestionOptionText);
            }
            textView.setText(Html.fromHtml(PaperUtil.filterAndReplaceHtml(questionContent)));
            textView.setTextSize(PaperQuestion.mFontSize);
            flowLayout.addView(textView);
        }
        llContainer.addView(flowLayout);
    }
    /**
     * Builds one option row for the option at position: it sets the letter or mark on the button,
     * colours it by correctness, then adds the content through addQuestionContent. Inflating with
     * a null parent means the layout params of the XML root are not applied.
     */
    public View inflateOptionView(Activity activity, Question question, int position, View.OnClickListener clickListener) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View contentView = inflater.inflate(R.layout.view_paper_choice_question_option_new, null);
        LinearLayout linearLayout = (LinearLayout) contentView.findViewById(R.id.ll_choice_option);
        LinearLayout llContainer = (LinearLayout) contentView.findViewById(R.id.ll_option);
        Button txtOption = (Button) contentView.findViewById(R.id.option_name);
        OptionSet optionSet = question.optionSet.get(position);
        String questionType = question.getQuestionType();
        String userAnswer = question.answerSet;
        String answer = question.rightAnswer;
        // This test uses getQuestionType, while addOptions checks the subobjective field; for s
        // the option content stays empty.
        boolean isSubjectType = "s".equals(question.getQuestionType());

        String strContent = "";

        //选择题
        if (!isSubjectType && optionSet != null) {
            if (!TextUtils.isEmpty(optionSet.content)) {
                strContent = optionSet.content.trim();
                strContent = PaperUtil.replaceBlank(strContent);
            }

            //判断题
            if ("j".equals(questionType)) {
                if ("对".equals(optionSet.content)) {
                    optionSet.name = "√";
                }
                if ("错".equals(optionSet.content)) {
                    optionSet.name = "×";
                }

                if (!TextUtils.isEmpty(question.answerSet)) {
                    optionSet.isSelected = true;
                }
            }
            txtOption.setText(optionSet.name);
        }

        boolean answerCorrect = PaperUtil.isAnswerCorrect(question);

        int colorNormal = activity.getResources().getColor(R.color.text_color_paper);
        int colorTrue = activity.getResources().getColor(R.color.text_color_white);

        int resId_shape;
        int drawableTrue;
        int drawableFasle;

        // Multi-choice questions use rounded rectangles and all others use circles, for the
        // neutral, correct and wrong states alike.
        if (PaperUtil.isMultiChoiceQuestion(question.getQuestionType())) {//多选题
            resId_shape = R.drawable.shape_hollow_rectangle_round_corner_grey;
            drawableTrue = R.drawable.shape_rectangle_round_corner_green;
            drawableFasle = R.drawable.shape_rectangle_round_corner_red;
        } else {
            resId_shape = R.drawable.shape_hollow_circle_grey;
            drawableFasle = R.drawable.shape_circle_red;
            drawableTrue = R.drawable.shape_circle_green;
        }

        //默认背景
        txtOption.setBackgroundResource(resId_shape);

        //正确答案
        if (optionSet != null && !TextUtils.isEmpty(optionSet.answer)) {
            if (optionSet.name != null && optionSet.answer.equals("true")) {
                txtOption.setBackgroundResource(drawableTrue);
                txtOption.setTextColor(colorTrue);
                //电纸书
                if (ParamsKey.IS_INK_SCREEN) {
                    //画对号
                    txtOption.setCompoundDrawablesWithIntrinsicBounds(null, null, null,activity.getResources().getDrawable(R.drawable.ink_true));
                }
            }
        }

        // When the whole answer is correct, correct options stay green and every other option is
        // reset to the neutral shape.
        if (answerCorrect) {

            if ("true".equals(optionSet.answer)) {
                txtOption.setTextColor(colorTrue);
                txtOption.setBackgroundResource(drawableTrue);
            }
            //我的错误答案
            else if (optionSet.isSelected && !answerCorrect) {
                txtOption.setTextColor(colorTrue);
                txtOption.setBackgroundResource(drawableFasle);
            } else {
                txtOption.setTextColor(colorNormal);
                txtOption.setBackgroundResource(resId_shape);
            }
        } else {
            // Judgment questions: the correct option is green, the chosen wrong one is red, and
            // the rest are neutral.
            if (questionType.equals("j")) {
                //正确答案
                if ("true".equals(optionSet.answer)) {
                    txtOption.setTextColor(colorTrue);
                    txtOption.setBackgroundResource(drawableTrue);
                }
                //我的错误答案
                else {

                    if (optionSet.isSelected) {
                        txtOption.setTextColor(colorTrue);
                        txtOption.setBackgroundResource(drawableFasle);
                    } else {
                        //默认
                        txtOption.setTextColor(colorNormal);
                        txtOption.setBackgroundResource(resId_shape);
                    }
                }
            } else {
                // Matching is by substring. Example: right answer AB, student answer AC on a
                // multi-choice question: A is in both and gets the mixed background, C gets red
                // (with a cross on ink screens), and B keeps the green from the first pass.
                if (!TextUtils.isEmpty(userAnswer) && (!TextUtils.isEmpty(optionSet.name)) && userAnswer.contains(optionSet.name)) {//包含
                    //多选的时候，部分错误显示
                    if (!TextUtils.isEmpty(answer) && answer.contains(optionSet.name) && PaperUtil.isMultiChoiceQuestion(questionType)) {
                        txtOption.setBackgroundResource(R.drawable.bg_box_mixed);
                    } else {
                        //错误答案
                        txtOption.setBackgroundResource(drawableFasle);

                        //电纸书
                        if (ParamsKey.IS_INK_SCREEN) {
                            //画叉号
                            txtOption.setCompoundDrawablesWithIntrinsicBounds(null, null, null,activity.getResources().getDrawable(R.drawable.ink_wrong));
                        }
                    }
                    txtOption.setTextColor(colorTrue);
                }
            }
        }

        addQuestionContent(activity, contentView, llContainer, strContent, clickListener);
        // The second setTag stores the index under its own key, so it does not replace the plain
        // tag holding the content view.
        linearLayout.setTag(contentView);
        linearLayout.setTag(R.id.tag_choice_option_index, position);
        return contentView;
    }

    /**
     * mContext must be an AppCompatActivity, or the cast throws. The null listener means taps on
     * option WebViews are not forwarded.
     */
    public View createOptionView(Question question, final int position) {
        return inflateOptionView((AppCompatActivity) mContext, question, position, null);
    }

    /**
     * Settings shared by every question WebView created here: UTF-8 text, a background of 0 (fully
     * transparent), and default font sizes set from PaperQuestion.mFontSize truncated to int.
     */
    public void configureWebView(WebView webView, final Context context) {
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setBackgroundColor(0);
        webView.getSettings().setDefaultFixedFontSize((int) PaperQuestion.mFontSize);
        webView.getSettings().setDefaultFontSize((int) PaperQuestion.mFontSize);
        // JavaScript must be on both for the control interface and for the image-click hook added
        // after load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new QuestionOptionFactory.JsInteration(context), "control");
        // TEXT_AUTOSIZING is used from API 19 (KitKat); older versions fall back to NORMAL.
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The image-click script is attached only once the page has finished loading, when
                // its images are in the DOM.
                super.onPageFinished(view, url);
                JsInterationUtil.addImageClickListner(webView);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Both overrides only delegate to WebViewClient, so requests and navigation keep
                // their default handling.
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }
    /**
     * 绑定数据
     * @param position
     * @param item
     */
    @Override
    public void setItemData(BaseViewHolder holder, final int position, final Question item) {
        // difficultyType must be a decimal integer string; Integer.parseInt throws
        // NumberFormatException otherwise.
        binding= (ErrorQuestionSelectItemBinding) holder.getBinding();
        binding.rateView.setRate(Integer.parseInt(item.difficultyType));
        binding.scoreText.setText(item.scoreRateStr);
        // The plain tag on iconRight holds the question, while the other views use tag_question
        // and tag_index, so the shared listener can tell which question and row were clicked.
        binding.iconRight.setTag(item);
        binding.iconRight.setImageResource(item.isSelectedInErrorBook ? R.drawable.selected_true : R.drawable.selected_false);
        binding.iconRight.setOnClickListener(mOnClickListener);

        binding.optionLayoutA.setTag(R.id.tag_question, item);
        binding.optionLayoutA.setTag(R.id.tag_index, position);
        binding.optionContainer.setTag(R.id.tag_question, item);
        binding.optionContainer.setTag(R.id.tag_index, position);
        binding.contentLayout.setTag(R.id.tag_question, item);
        binding.contentLayout.setTag(R.id.tag_index, position);

        binding.optionLayoutA.setOnClickListener(mOnClickListener);
        binding.optionContainer.setOnClickListener(mOnClickListener);
        binding.contentLayout.setOnClickListener(mOnClickListener);

        binding.titleText.setVisibility(item.isEmended ?
                View.VISIBLE : View.GONE);
        binding.iconLeft.setTag(R.id.tag_question, item);
        binding.iconLeft.setTag(R.id.tag_index, position);
        binding.iconLeft.setOnClickListener(mOnClickListener);
        // showClassAccuracy is a field, so the mode read from this activity carries over to later
        // binds; in other contexts it keeps its last value, starting at true.
        if (mContext instanceof ExamErrorQuestionActivity) {
            showClassAccuracy = ((ExamErrorQuestionActivity) mContext).isNoScoreMode();
        }
        if (mContext instanceof ErrorQuestionSelectedActivity) {
            // When the list is opened from the basket, the right-hand selection icon is swapped
            // for the left-hand icon.
            if (((ErrorQuestionSelectedActivity)mContext).fromBasket) {
                binding.iconRight.setVisibility(View.GONE);
                binding.iconLeft.setVisibility(View.VISIBLE);
            }
        }

        // Numbering is one-based. Example: position 0 gives "1.<type name>", or "1.<type
        // name>(<score>分)" in score mode.
        if (showClassAccuracy) {
            binding.answerText.setText(String.format("%s.%s", position + 1, item.questionTypeName));
            binding.analysisText.setText("班级正确率");
        } else {
            binding.answerText.setText(String.format("%s.%s(%s分)", position + 1, item.questionTypeName, item.answerScoreString));
            binding.analysisText.setText("班级得分率");
        }
        // The content is normalised on the model itself, so later binds see the cleaned string.
        if (item.content == null) {
            item.content = "";
        }
        item.content = item.content.replace("<p><br/></p>", "");

        binding.webView.loadDataWithBaseURL("file:///android_asset/", PaperUtil.getHtmlContent(mContext, item.content, (int) PaperQuestion.mFontSize), "text/html", "UTF-8", null);
        // Plain choice options go into optionLayoutA; composite questions add their sub-questions
        // below.
        addOptions(binding.optionLayoutA, item);
        if (PaperUtil.isZongheti(item)) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            // Child views are removed and rebuilt on every bind, so a recycled row never keeps
            // another question's children.
            binding.contentLayout.removeAllViews();
            for (int i = 0; i < item.childQuestions.size(); i++) {
                if (item.childQuestions.get(i).content == null) {
                    item.childQuestions.get(i).content = "";
                }
                ChildQuestionView childQuestionView = new ChildQuestionView(mContext);
                childQuestionView.mTvNum.setText(String.format("(%s)", (i + 1)));

                // The state tag is shown only when the child is emended and its parent is not.
                childQuestionView.mTvState.setVisibility(item.childQuestions.get(i).isEmended && !item.isEmended ? View.VISIBLE : View.GONE);
                String childContentString = item.childQuestions.get(i).content.replace("<p><br/></p>", "");
                childContentString = childContentString.replace("\n", "");
                String childContentStr;
                // When the child is not emended, the separate number view is hidden and the number
                // is written into the HTML; otherwise the number view shows it. A newline goes
                // before content containing imageMogr2.
                if (!item.childQuestions.get(i).isEmended) {
                    childQuestionView.mTvNum.setVisibility(View.GONE);
                    childContentStr = String.format("(%s) %s%s", (i + 1), (childContentString.contains("imageMogr2") ? "\n" : ""), childContentString);
                } else {
                    childQuestionView.mTvNum.setVisibility(View.VISIBLE);
                    childContentStr = String.format("%s%s", (childContentString.contains("imageMogr2") ? "\n" : ""), childContentString);
                }
                childQuestionView.mWebView.loadDataWithBaseURL("file:///android_asset/", PaperUtil.getHtmlContent(mContext,childContentStr, (int) PaperQuestion.mFontSize), "text/html", "UTF-8", null);

                binding.contentLayout.addView(childQuestionView);

            }
        }else {
            binding.contentLayout.setVisibility(View.GONE);
        }
    }
}
