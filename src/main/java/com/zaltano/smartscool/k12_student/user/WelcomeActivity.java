/*
 * Launch screen that sizes the welcome image, then either shows a privacy-consent dialog or, after
 * a short delay, sends the user onward. On the first run, as flagged in SharedPrefsWelcome, a
 * popup shows the agreement text with two tappable titles that open YsAnalysisWebView. Agreeing
 * there stores the flag, runs the application's post-consent initialisation and calls jumpToNext.
 * Refusing swaps in a second popup whose deny button finishes the activity and whose agree button
 * reopens the first popup. jumpToNext opens MainActivity when stored user data exists and
 * LoginActivity otherwise, and one Handler carries the delayed steps and is cleared in onDestroy.
 */
package com.zaltano.smartscool.k12_student.user;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.MyApplication;
import com.view.MyClickText;
import com.zaltano.acc369common.accutils.StatusBarUtil;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsWelcome;
import com.zaltano.acc369common.databinding.ActivityWelcomeLayoutBinding;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.ui.base.YsAnalysisWebView;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.main.MainActivity;

import display.DensityUtil;

public class WelcomeActivity extends YsDataBindingActivity<ActivityWelcomeLayoutBinding> {

    private ImageView bgImage;


    /**
     * Consent popups, both centred over bgImage, so they can only be shown after initView has
     * assigned it; the delayed post in initView keeps that order.
     */
    private PopupWindow privacyPopup,secondPrivacyPopup;

    /**
     * Builds and shows a new consent popup on every call, replacing the previous privacyPopup
     * reference; the second popup's agree button calls this again.
     */
    private void showPrivacyPopup(){
        final View view = LayoutInflater.from(mActivity).inflate(R.layout.popupwindow_privacy_layout, null);
        // Width is the screen width less 40dp and height follows the content. With focus and
        // outside touch both off, tapping outside does not dismiss it, so only its two buttons
        // close it.
        privacyPopup = new PopupWindow(AppUtil.getScreenWidth(mActivity)-AppUtil.dip2px(mActivity,40),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        privacyPopup.setContentView(view);
        privacyPopup.setFocusable(false);
        privacyPopup.setOutsideTouchable(false);
        privacyPopup.setBackgroundDrawable(new BitmapDrawable());

        TextView tv_content= (TextView) view.findViewById(R.id.tv_content);
        TextView tv_title= (TextView) view.findViewById(R.id.tv_title);
        TextView tv_agree= (TextView) view.findViewById(R.id.tv_agree);
        TextView tv_refuce= (TextView) view.findViewById(R.id.tv_refuce);

        String name = ParamsKey.IS_WENZHONG_K12?"智慧校园":"云课堂";
        tv_title.setText(String.format("%s服务协议与隐私政策",name));
        SpannableString spanableInfo = new SpannableString("欢迎您使用云课堂APP,在您使用本软件过程中，我们可能会对您的部分个人信息进行收集、使用。请您仔细阅读《用户协议》与《隐私政策》，并确定完全了解我们对您个人信息的处理规则。如您同意《用户协议》与《隐私政策》，请点击“同意”开始使用云课堂，我们会尽全力保护您的个人信息安全");
        // indexOf finds only the first occurrence, so only the first mention of each title becomes
        // a link; 6 is the length of each bracketed title, brackets included.
        int start1 = spanableInfo.toString().indexOf("《用户协议》");
        int start2 = spanableInfo.toString().indexOf("《隐私政策》");

        // Opens the user agreement page, picked by IS_WENZHONG_K12; the repeat-click guard keeps a
        // double tap from starting two web views.
        MyClickText userAgerrmentClick=new MyClickText(this, new MyClickText.TextClick() {
            @Override
            public void onClick() {
                if(!ButtonUtil.isRepeatClick()){
                    Intent toAnalysis = new Intent(mActivity, YsAnalysisWebView.class);
                    toAnalysis.putExtra("title","用户服务协议");
                    if(ParamsKey.IS_WENZHONG_K12){
                        toAnalysis.putExtra("url","file:///android_asset/paper/user_agreement.htm");
                    }else{
                        toAnalysis.putExtra("url","file:///android_asset/paper/user_agreement_ykt.htm");
                    }
                    startActivity(toAnalysis);
                }
            }
        });
        spanableInfo.setSpan(userAgerrmentClick,start1,start1+6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new RelativeSizeSpan(1.2f), start1, start1+6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // Same pattern for the privacy policy, whose address also depends on IS_WENZHONG_K12.
        MyClickText privacyClick=new MyClickText(this, new MyClickText.TextClick() {
            @Override
            public void onClick() {
                if(!ButtonUtil.isRepeatClick()){
                    Intent toAnalysis = new Intent(mActivity, YsAnalysisWebView.class);
                    toAnalysis.putExtra("title","隐私政策");
                    if(ParamsKey.IS_WENZHONG_K12){
                        toAnalysis.putExtra("url","file:///android_asset/paper/privacy_policy.htm");
                    }else{
                        toAnalysis.putExtra("url","https://privacy.example/static/privacy_policy_ykt.htm");
                    }
                    startActivity(toAnalysis);
                }
            }
        });
        spanableInfo.setSpan(privacyClick,start2,start2+6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new RelativeSizeSpan(1.2f), start2, start2+6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_content.setText(spanableInfo);
        // Without LinkMovementMethod the clickable spans receive no taps; the transparent
        // highlight hides the colour flash when a title is pressed.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setHighlightColor(Color.TRANSPARENT);
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //记录已同意，下次启动不再弹出
                SharedPrefsWelcome.getInstance().saveIsFirstIn(false);
                privacyPopup.dismiss();
                setBackgroundAlpha(1.0f);
                // Post-consent initialisation runs only after the flag is saved and before the
                // next screen is started.
                MyApplication.getInstance().initAfterPrivacyAgreed();
                jumpToNext();
            }
        });
        tv_refuce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Background alpha is left at 0.5 because the second popup is shown straight away
                // and sets it again.
                privacyPopup.dismiss();
                showSecondPrivacyPopup();
            }
        });
        setBackgroundAlpha(0.5f);
        privacyPopup.showAtLocation(bgImage, Gravity.CENTER, 0, 0);
    }



    /**
     * Shown after a refusal; its deny button is the only path that leaves without consent,
     * finishing this activity without opening another screen.
     */
    private void showSecondPrivacyPopup(){
        final View view = LayoutInflater.from(mActivity).inflate(R.layout.popupwindow_privacy_layout2, null);
        secondPrivacyPopup = new PopupWindow(AppUtil.getScreenWidth(mActivity)-AppUtil.dip2px(mActivity,40),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        secondPrivacyPopup.setContentView(view);
        secondPrivacyPopup.setFocusable(false);
        secondPrivacyPopup.setOutsideTouchable(false);
        secondPrivacyPopup.setBackgroundDrawable(new BitmapDrawable());

        TextView tv_title= (TextView) view.findViewById(R.id.tv_title);

        String name = ParamsKey.IS_WENZHONG_K12?"智慧校园":"云课堂";
        tv_title.setText(String.format("您需要同意本隐私政策才能继续使用%s",
                name));

        TextView tv_deny= (TextView) view.findViewById(R.id.tv_deny);
        TextView tv_agree= (TextView) view.findViewById(R.id.tv_agree);
        tv_deny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secondPrivacyPopup.dismiss();
                setBackgroundAlpha(1.0f);
                finish();
            }
        });
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreeing here does not record consent; it reopens the first popup, so the user
                // must still press that popup's agree button.
                showPrivacyPopup();
                secondPrivacyPopup.dismiss();
            }
        });
        setBackgroundAlpha(0.5f);
        secondPrivacyPopup.showAtLocation(bgImage, Gravity.CENTER, 0, 0);
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_welcome_layout;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void initParams(Bundle params) {
        // A brought-to-front intent means the task was already running, so this extra instance
        // finishes itself.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) { // 判断是不是从图标重新启动的
            finish();
        }
    }

    @Override
    public void initView() {
        // fromPush only changes from false to true here, so a push launch is not overwritten by a
        // later normal launch.
        if (!MyApplication.getInstance().fromPush){
            MyApplication.getInstance().fromPush = getIntent().getBooleanExtra("fromPush",false);
        }
        StatusBarUtil.setStatusColor(mActivity,R.color.white);
        bgImage = getContentViewBinding().bg;
        //设置欢迎动画比例
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels- DensityUtil.dp2px(60);
        ViewGroup.LayoutParams params = bgImage.getLayoutParams();
        // Height keeps an 800:950 ratio to the real screen width minus 60dp; multiplying first
        // keeps integer precision, e.g. 1080 px width less 180 px gives 900 * 800 / 950 = 757.
        int lpHeight = widthPixels * 800 / 950;
        params.height = lpHeight;
        bgImage.setLayoutParams(params);
        ImageView iv = getContentViewBinding().ivSmall;
        handler = new Handler();
        if(ParamsKey.IS_WENZHONG_K12){
            iv.setVisibility(View.GONE);
        }
        // First run shows the consent popup after 300 ms; later runs navigate after 1000 ms.
        if(SharedPrefsWelcome.getInstance().getIsFirstIn()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showPrivacyPopup();
                }
            }, 300);
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    jumpToNext();
                }
            }, 1000);
        }
    }


    /**
     * Created in initView; onDestroy removes all its pending runnables so a delayed popup or
     * navigation does not fire after the activity is destroyed.
     */
    private Handler handler;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(handler!=null){
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void loadData() {

    }


    /**
     * Finishes in both branches so pressing back on the next screen does not return here.
     */
    private void jumpToNext(){
        if (SharedPrefsUserInfo.getInstance().getUserData()!=null){
            startActivity(new Intent(mActivity, MainActivity.class));
            finish();
        }else{
            startActivity(new Intent(mActivity, LoginActivity.class));
            finish();
        }
    }

    /**
     * 屏蔽返回键
     */
    @Override
    public void onBackPressed() {
    }
}
