/*
 * Shows the answer list filtered to the user's own entries.
 */
package com.zaltano.smartscool.k12_student.study.answer;

public class OwnAnswerFragment extends AllAnswerFragment {

    /**
     * 只过滤自己的
     */
    @Override
    protected String  filetOwn(){
        return "1";
    }


}
