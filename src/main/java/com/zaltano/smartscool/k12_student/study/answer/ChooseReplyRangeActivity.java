/*
 * Lets the user pick a reply range as one of two codes, "a" or "t", each tied to one row with a
 * marker view. The current value arrives as the "currentReplyRange" extra, and tapping a row moves
 * the marker and updates the code. "完成" returns the code under "replyRange" with result code 1.
 */
package com.zaltano.smartscool.k12_student.study.answer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.smartscool.k12_student.R;

import app.databinding.ChooseReplyRangeBinding;

/**
 * 功能:选择回复范围
 */
public class ChooseReplyRangeActivity extends YsDataBindingActivity<ChooseReplyRangeBinding> {
    @Override
    public int getContentViewId() {
        return R.layout.activity_choose_reply_range;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    /**
     * Holds "a" only until initView replaces it with the intent extra.
     */
    private String replyRange = "a";

    @Override
    public void initView() {
        LinearLayout llAll = getContentViewBinding().llAll;
        LinearLayout llOnlyTeacher = getContentViewBinding().llOnlyTeacher;
        View viewAll = getContentViewBinding().viewAll;
        View viewTeacher = getContentViewBinding().viewTeacher;

        TopbarMenu.setLeftBack(mActivity, "返回");
        TopbarMenu.setLeftBack(mActivity, "参与人员");
        TopbarMenu.setRightTextView(mActivity, "完成", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("replyRange", replyRange);
                setResult(1, intent);
                finish();
            }
        });

        // The extra must be present, because equals is called on it. Any value other than "a" or
        // "t" is kept as is, and both markers stay in their layout state.
        replyRange = getIntent().getStringExtra("currentReplyRange");
        if (replyRange.equals("a")) {
            viewAll.setVisibility(View.VISIBLE);
            viewTeacher.setVisibility(View.INVISIBLE);
            replyRange = "a";
        } else if (replyRange.equals("t")) {
            viewTeacher.setVisibility(View.VISIBLE);
            viewAll.setVisibility(View.INVISIBLE);
            replyRange = "t";
        }

        // Each row shows its own marker, hides the other one and sets the matching code, which
        // "完成" then returns.
        llAll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                viewAll.setVisibility(View.VISIBLE);
                viewTeacher.setVisibility(View.INVISIBLE);
                replyRange = "a";
            }
        });


        llOnlyTeacher.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                viewTeacher.setVisibility(View.VISIBLE);
                viewAll.setVisibility(View.INVISIBLE);
                replyRange = "t";

            }
        });
    }

    @Override
    public void loadData() {

    }

}
