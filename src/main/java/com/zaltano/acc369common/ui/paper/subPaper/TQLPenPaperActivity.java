package com.zaltano.acc369common.ui.paper.subPaper;

import android.widget.TextView;

import com.tqltech.tqlpencomm.PenCommAgent;
import com.zaltano.acc369common.R;

/**
 * A paper answered on screen or with the TQL dot pen; the pen bar (R.id.tv_pen_state) tells
 * whether the pen is connected.
 */
public abstract class TQLPenPaperActivity extends LazyloadPaperActivity {

    @Override
    public void initView() {
        super.initView();
        TextView penState = findViewById(R.id.tv_pen_state);
        if (penState != null) {
            penState.setText(PenCommAgent.GetInstance(getApplication()).isConnect() ? "点阵笔已连接" : "点阵笔未连接，请在屏幕上作答");
        }
    }
}
