/*
 * A screen built in code that lists the pens bound to the current user and lets each one be
 * unbound. load posts the user id to the list endpoint on an IO thread. On the main thread it
 * rebuilds the vertical list with one text line and one unbind button per pen, or a notice when
 * there are none. An unbind that succeeds calls load again to refresh the list. All requests are
 * kept in one CompositeDisposable that is cleared in onDestroy.
 */
package com.zaltano.penManager;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.MyApplication;
import com.https.RetrofitHelper;
import com.presenter.SmartPenPresent;
import com.zaltano.acc369common.data.BindPenBean;
import com.zaltano.acc369common.model.bean.BaseResponse;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** My smart pens: the pens bound to the student, each with an unbind button. */
public class MySmartPenActivity extends AppCompatActivity {
    /**
     * Retrofit interface; the paths are relative to the base URL of the Retrofit built by
     * RetrofitHelper, and each request body is sent as JSON.
     */
    interface PenService {
        @POST("api/classStudentAnswerDevice/listPenByUserId")
        Observable<BaseResponse<List<BindPenBean>>> listPenByUserId(@Body SmartPenPresent.PenBinding penBinding);

        @POST("api/classStudentAnswerDevice/unbindPen")
        Observable<BaseResponse<Object>> unbindPen(@Body BindPenBean pen);
    }

    private LinearLayout list;
    private PenService service;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("我的智能笔");
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        setContentView(list);
        // Built before load, which uses it at once.
        service = RetrofitHelper.getInstance(this).privideServer(PenService.class);
        load();
    }

    private void load() {
        // The request body carries only the user id from MyApplication.
        disposables.add(service.listPenByUserId(new SmartPenPresent.PenBinding(MyApplication.getInstance().getUserIdString()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Clears the old rows first so a reload after unbinding does not show pens
                    // twice.
                    list.removeAllViews();
                    // Null or empty data both show the no-pens notice.
                    if (response.data == null || response.data.isEmpty()) {
                        addText("暂未绑定智能笔");
                        return;
                    }
                    for (BindPenBean pen : response.data) {
                        addText("智能笔 " + pen.penMac);
                        Button unbind = new Button(this);
                        unbind.setText("解除绑定");
                        // Each button captures its own pen from the loop, so it unbinds that pen.
                        // The whole unbind result object is ignored and any success reloads the
                        // list.
                        unbind.setOnClickListener(v -> disposables.add(service.unbindPen(pen)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(r -> load(), e -> addText("网络异常"))));
                        list.addView(unbind);
                    }
                }, error -> addText("网络异常")));
    }

    /**
     * Padding is in pixels, not dp, so it looks smaller on dense screens.
     */
    private void addText(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(16);
        view.setPadding(32, 24, 32, 24);
        list.addView(view);
    }

    @Override
    protected void onDestroy() {
        // Disposing here stops pending responses from touching the views of a destroyed activity.
        disposables.clear();
        super.onDestroy();
    }
}
