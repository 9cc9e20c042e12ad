/*
 * Binds a list of wrong-question records into RecyclerView rows and renders their HTML stems,
 * sub-question stems and choice options. Each setItemData call fills the shared data binding and
 * tags every clickable view with the Question and its position, so the single click listener given
 * to the constructor can tell which row and which action was tapped. Options are built by
 * createChoiceView, which calls createOptionView for each option, and that calls
 * createOptionContent to choose a WebView or a plain TextView for the option content. The basket
 * state shown on each row is read from the hosting activity's basketQuestionId collection.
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
import com.zaltano.smartscool.k12_student.databinding.AdapterCollectQuestionItemBinding;
import com.zaltano.smartscool.k12_student.study.errorbook.ReplaceQuestionActivity;
import com.zaltano.smartscool.k12_student.study.errorbook.SubjectErrorBookActivity;

import java.util.List;

/**
 * 垂直列表显示错题适配器
 */
public class VerticalCollectQuestionAdapter extends BaseRecyclerAdapter<Question> {
    /**
     * Reassigned on every setItemData call, so it only refers to the row bound most recently, not
     * to any fixed position.
     */
    AdapterCollectQuestionItemBinding binding;
    /**
     * Set only when the constructor's context is an Activity and null otherwise; option inflation
     * and image preview both use it.
     */
    protected Activity mActivity;
    /**
     * Fixed for the adapter's lifetime; when true, rows show the replace button and the host
     * context is cast to ReplaceQuestionActivity.
     */
    private boolean isReplace;
    public VerticalCollectQuestionAdapter(Context context, List<Question> datas, int layoutId, View.OnClickListener onClickListener,boolean isReplace) {
        super(context, datas, layoutId, onClickListener);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
        this.isReplace = isReplace;
    }
    @Override
    public void setItemData(BaseViewHolder holder, final int position, Question child) {
        binding = (AdapterCollectQuestionItemBinding)holder.getBinding();
        binding.scoreRateStr.setText(child.scoreRateStr);

        // difficultyType must hold a decimal integer string, because Integer.parseInt throws
        // NumberFormatException on null, empty or non-numeric text.
        binding.rateView.setRate(Integer.parseInt(child.difficultyType));
        //点击
        binding.llChoice.setTag(R.id.tag_question, child);
        // Each clickable view carries the same two tags, tag_question with the Question and
        // tag_index with the adapter position, and the shared mOnClickListener reads them from the
        // clicked view.
        binding.llChoice.setTag(R.id.tag_index, position);
        binding.llChoice.setOnClickListener(mOnClickListener);
        //点击
        binding.llQuestionTitle.setTag(R.id.tag_question, child);
        binding.llQuestionTitle.setTag(R.id.tag_index, position);
        binding.llQuestionTitle.setOnClickListener(mOnClickListener);
        //点击
        binding.llChildQuestionTitle.setTag(R.id.tag_question, child);
        binding.llChildQuestionTitle.setTag(R.id.tag_index, position);
        binding.llChildQuestionTitle.setOnClickListener(mOnClickListener);
        //订正
        if ("u".equals(child.emendState)) {
            // Only emendState "u" shows the correction prompt in color b1; any other value, null
            // included, is shown as corrected in green.
            binding.emendState.setText("去订正");
            binding.emendState.setTextColor(mContext.getResources().getColor(R.color.b1));
        } else {
            binding.emendState.setText("已订正");
            binding.emendState.setTextColor(mContext.getResources().getColor(R.color.green));
        }
        binding.emendState.setTag(R.id.tag_question, child);
        binding.emendState.setTag(R.id.tag_index, position);
        binding.emendState.setOnClickListener(mOnClickListener);
        //删除
        binding.ivDelete.setTag(R.id.tag_question, child);
        binding.ivDelete.setTag(R.id.tag_index, position);
        binding.ivDelete.setOnClickListener(mOnClickListener);
        //加入题篮
        binding.ivAddbasket.setTag(R.id.tag_question, child);
        binding.ivAddbasket.setTag(R.id.tag_index, position);
        binding.ivAddbasket.setOnClickListener(mOnClickListener);
        // The icon is the checked image when the host's basketQuestionId contains this questionId
        // and the plus icon otherwise; with any other host the icon is not set here, so a recycled
        // row keeps its earlier image.
        if(mContext instanceof SubjectErrorBookActivity){
            binding.ivAddbasket.setImageResource(((SubjectErrorBookActivity)mContext).basketQuestionId.contains(child.questionId) ? R.drawable.btn_select : R.drawable.icon_add);
        }else if(mContext instanceof ReplaceQuestionActivity){
            binding.ivAddbasket.setImageResource(((ReplaceQuestionActivity)mContext).basketQuestionId.contains(child.questionId) ? R.drawable.btn_select : R.drawable.icon_add);

        }
        //替换
        binding.ivReplace.setTag(R.id.tag_question, child);
        binding.ivReplace.setTag(R.id.tag_index, position);
        binding.ivReplace.setOnClickListener(mOnClickListener);


        // In replace mode, delete and basket are hidden, and the replace button is hidden once the
        // question is already in the host's basket.
        if (isReplace) {
            binding.ivDelete.setVisibility(View.GONE);
            binding.ivAddbasket.setVisibility(View.GONE);
            binding.ivReplace.setVisibility(View.VISIBLE);
            binding.ivReplace.setVisibility(((ReplaceQuestionActivity)mContext).basketQuestionId.contains(child.questionId) ? View.GONE : View.VISIBLE);
        }


        // Numbering is one-based: position 0 shows "1. " followed by the type name.
        binding.tvQuestionType.setText( (position+1)+". " + child.questionTypeName);
        // The stripped text is written back into child.content, so the Question itself changes and
        // later binds of the same item have nothing left to strip.
        child.content = child.content.replace("<p><br/></p>","");
        child.content = child.content.replace("\n","");
        String content = PaperUtil.getColorHtmlContent(child.content,"#333",(int) PaperQuestion.mFontSize);


        // The asset base URL lets the generated page resolve relative references against the app's
        // bundled assets.
        binding.wvQuestionTitle.loadDataWithBaseURL("file:///android_asset/", PaperUtil.getHtmlContent(mContext, content, (int)PaperQuestion.mFontSize), "text/html", "UTF-8", null);
        //选择题
        createChoiceView(binding.llChoice, child);



    //综合题
        if (PaperUtil.isZongheti(child)) {
            //有子题
            binding.llChildQuestionTitle.setVisibility(View.VISIBLE);
            // Rows are recycled, so old child WebViews are cleared first; without this each rebind
            // would append another set of sub-question stems.
            binding.llChildQuestionTitle.removeAllViews();
            for (int j = 0; j < child.childQuestions.size(); j++) {

                // A new WebView is created per sub-question on every bind, and these do not pass
                // through initWebView, so they get no JavaScript bridge or image click hook.
                WebView webView = new WebView(mContext);
                Question childQuestion = child.childQuestions.get(j);
                String childQuestionContent = childQuestion.content.replace("<p><br/></p>", "").replace("\n", "");
                // Sub-question stems get a one-based prefix in full-width parentheses, so j = 0
                // gives "（1）" before the content.
                String childContent = "（"+(j+1)+"）"+childQuestionContent;
                webView.loadDataWithBaseURL("file:///android_asset/", PaperUtil.getHtmlContent(mContext, childContent, (int)PaperQuestion.mFontSize), "text/html", "UTF-8", null);
                binding.llChildQuestionTitle.addView(webView);

            }
        } else {
            binding.llChildQuestionTitle.setVisibility(View.GONE);
        }


    }

    /**
     * 创建选择题选项
     */
    protected void createChoiceView(LinearLayout layout, Question question) {
        layout.removeAllViews();
        // After clearing the layout, nothing is drawn for a null question, a missing optionSet,
        // any non-null childQuestions list (even an empty one) or subobjective "s".
        if (question == null || question.optionSet == null || question.childQuestions != null || "s".equals(question.subobjective)) {
            return;
        }
        for (int i = 0; i < question.optionSet.size(); i++) {
            layout.addView(createOptionView(question, i));
        }
    }

    /**
     * 创建选择题选项
     */
    protected View createOptionView(Question question, int index) {
        // Passes no listener, so taps on option WebViews are not forwarded as clicks from this
        // path.
        return createOptionView(mActivity, question, index, null);
    }

    /**
     * 创建选择题选项
     */
    protected View createOptionView(Activity activity, Question question, int index, View.OnClickListener listener) {
        View convetView = LayoutInflater.from(activity).inflate(R.layout.view_paper_choice_question_option_new, null);
        LinearLayout llChoiceOption = (LinearLayout) convetView.findViewById(R.id.ll_choice_option);
        LinearLayout llOption = (LinearLayout) convetView.findViewById(R.id.ll_option);
        TextView optionNameText = (TextView) convetView.findViewById(R.id.option_name);


        //设置data
        question.getQuestionType();
        String answerSet = question.answerSet;
        String rightAnswer = question.rightAnswer;

        String content = "";
        // index must be within optionSet's bounds; a null entry leaves the content empty and the
        // option name unset.
        OptionSet option = question.optionSet.get(index);
        boolean isAnswerCorrect = PaperUtil.isAnswerCorrect(question);

        //显示选项
        if (option != null) {
            content = option.content.trim();
            optionNameText.setText(option.name);
        }

        //报告界面选项设置
        createOptionContent(activity, convetView, llOption, content, listener);

        // The option's root view goes under the default tag and its index under
        // tag_choice_option_index, so a click handler can recover both from llChoiceOption.
        llChoiceOption.setTag(convetView);
        llChoiceOption.setTag(R.id.tag_choice_option_index, index);
        return convetView;
    }

    /**
     * 查看大图
     */
    protected void startPreviewImageActivity(String url, int mediaType) {
        Intent intent = new Intent(mActivity, PreviewImageActivity.class);
        intent.putExtra("thumbnailImageUrl", url);
        intent.putExtra("imageUrl", url);
        intent.putExtra("imageType", mediaType);
        // isLocal is false when StringUtil.isUrl accepts the string and true otherwise.
        if (StringUtil.isUrl(url))
            intent.putExtra("isLocal", false);
        else
            intent.putExtra("isLocal", true);
        mActivity.startActivity(intent);
    }

    /**
     * 报告界面选项设置
     *
     * @param llOption
     * @param content
     * @param listener
     */
    public void createOptionContent(Context cxt, View convetView, LinearLayout llOption, String content, View.OnClickListener listener) {
        // 选项
        FlowLayout flowLayout = new FlowLayout(cxt);
        flowLayout.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        flowLayout.setLayoutParams(layoutParams);

        // Null or empty content becomes "", so the replacements below never run on null.
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        // Each "<video " occurrence gets a poster attribute pointing to a bundled image, which the
        // video element shows before playback.
        content = content.replace("<video ", "<video poster=\"file:///android_asset/htmlVideoDefault/icon_bg_music.jpg\" ");
        // PaperUtil.useWebView decides the rendering: a WebView for content it accepts, otherwise
        // a TextView showing filtered HTML.
        if (PaperUtil.useWebView(content)) {

            String optionContent = PaperUtil.getColorHtmlContent(content,"#666",(int) PaperQuestion.mFontSize);
            optionContent = optionContent.replace("<p><br/></p>", "");
            WebView webView = new WebView(cxt);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(false);
            initWebView(webView, cxt);
            webView.loadDataWithBaseURL("file:///android_asset/", PaperUtil.getHtmlContent(cxt, optionContent, (int) PaperQuestion.mFontSize), "text/html", "UTF-8", null);

            webView.setVisibility(View.VISIBLE);
            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // On ACTION_UP the touch is reported as a click on the option's root view when a
            // listener exists; returning false leaves the event to the WebView for scrolling and
            // page scripts.
            webView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
                        listener.onClick(convetView);
                    }
                    return false;
                }
            });

            flowLayout.addView(webView);
            // The 5dp top padding is applied only in the WebView branch.
            flowLayout.setPadding(0, SmartUtil.dp2px(5), 0, 0);
        } else {
            TextView textView = new TextView(cxt);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            // setTextAppearance(int) exists from API 23; older versions need the overload that
            // takes a Context.
            if (Build.VERSION.SDK_INT >= 23) {
                textView.setTextAppearance(R.style.YsQuestionOptionText);
            } else {
                textView.setTextAppearance(cxt, R.style.YsQuestionOptionText);
            }
            textView.setText(Html.fromHtml(PaperUtil.filterAndReplaceHtml(content)));
            // Called after the style is applied, so mFontSize overrides the style's size; the
            // float overload treats the value as sp.
            textView.setTextSize(PaperQuestion.mFontSize);
            flowLayout.addView(textView);
        }
        llOption.addView(flowLayout);
    }
    /**
     * 初始化标题
     */
    protected void initWebView(WebView wvQuestionTitle, Context context) {
        wvQuestionTitle.getSettings().setDefaultTextEncodingName("UTF-8");
        // Color 0 is fully transparent, so the row background shows through the page.
        wvQuestionTitle.setBackgroundColor(0); // 设置背景色
        wvQuestionTitle.getSettings().setDefaultFixedFontSize((int) PaperQuestion.mFontSize);
        wvQuestionTitle.getSettings().setDefaultFontSize((int) PaperQuestion.mFontSize);
        // JavaScript must be on for page scripts to call the JsInteration object exposed under the
        // name "control".
        wvQuestionTitle.getSettings().setJavaScriptEnabled(true);
        wvQuestionTitle.addJavascriptInterface(new QuestionOptionFactory.JsInteration(context), "control");

        // TEXT_AUTOSIZING is only available from API 19, so older versions fall back to NORMAL.
        if (Build.VERSION.SDK_INT >= 19)
            wvQuestionTitle.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        else
            wvQuestionTitle.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        wvQuestionTitle.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Defers to the default WebViewClient behaviour for link navigation.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Image click hooks are added after each page load completes, since the images
                // only exist in the document once it has loaded.
                JsInterationUtil.addImageClickListner(wvQuestionTitle);
            }
        });
    }
    /**
     * 图片单击监听
     */
    protected View.OnClickListener mImageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //获取设置的tag
            String imageUrl = (String) v.getTag(R.id.tag_data);
            if (StringUtil.isUrl(imageUrl)) {
                startPreviewImageActivity(imageUrl, 4);
            } else {
                startPreviewImageActivity(imageUrl, 3);
            }
        }
    };
}
