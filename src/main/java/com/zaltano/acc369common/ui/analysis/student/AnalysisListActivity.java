/*
 * Fetches the student's learning situation from VersionService and shows it as two lines in a
 * plain TextView built in code. The request runs on the io scheduler and its result is delivered
 * on the main thread. There, the counts and score rates, a no-data text or a network-error text
 * replace the content. onDestroy disposes the subscription so that no result reaches a finished
 * screen.
 */
package com.zaltano.acc369common.ui.analysis.student;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.httpservice.VersionService;
import com.https.RetrofitHelper;
import com.response.LearnSituationRespon;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/** The student's learning analysis: homework and exams done, with their score rates. */
public class AnalysisListActivity extends AppCompatActivity {
    /**
     * The subscription of the one request, set in onCreate and disposed in onDestroy.
     */
    private Disposable request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("学情分析");
        TextView text = new TextView(this);
        text.setTextSize(16);
        text.setPadding(32, 32, 32, 32);
        setContentView(text);
        // The request bean is built with two empty strings.
        request = RetrofitHelper.getInstance(this).privideServer(VersionService.class)
                .getStudentLearnSituation(new VersionService.CheckVersionRequestBean("", ""))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A null data object shows the no-data text instead of the counts.
                    LearnSituationRespon.DataBean d = response.getData();
                    text.setText(d == null ? "暂无学情数据" : "作业：" + d.getJobCount() + "次，得分率" + d.getJobScoreRate()
                            + "\n考试：" + d.getExamCount() + "次，得分率" + d.getExamScoreRate());
                }, error -> text.setText("网络异常"));
    }

    @Override
    protected void onDestroy() {
        request.dispose();
        super.onDestroy();
    }
}
