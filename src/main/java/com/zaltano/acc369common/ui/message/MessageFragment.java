/*
 * Builds its list in code as a vertical LinearLayout inside a ScrollView and refills it from the
 * server on every onResume. Requests go through the Retrofit-provided MessageService on the io
 * scheduler, and their results are handled on the main thread. Every subscription joins one
 * CompositeDisposable, which is cleared when the view is destroyed so no callback touches a
 * detached list. Tapping an unread row sends a read request, then a local broadcast with
 * needRequest true, then a fresh load.
 */
package com.zaltano.acc369common.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.MyApplication;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.httpservice.MessageService;
import com.https.RetrofitHelper;
import com.zaltano.framework.util.BroadcastReceiverUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The message centre: the student's notifications, newest first; unread ones are marked "未读" and a tap
 * marks one read, after which MainActivity counts the unread messages again.
 */
public class MessageFragment extends Fragment {
    private LinearLayout list;
    /**
     * It is cleared rather than disposed in onDestroyView, so it still accepts subscriptions when
     * the view is created again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(getContext());
        list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        return scroll;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on each resume picks up changes made while the screen was hidden.
        load();
    }

    private MessageService service() {
        return RetrofitHelper.getInstance(getContext()).privideServer(MessageService.class);
    }

    private void load() {
        String userId = MyApplication.getInstance().getUserIdString();
        disposables.add(service().queryNotificationList(new MessageService.RootNotificationsRequestBean(userId))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The old rows are removed before anything is added, so a reload does not
                    // stack rows.
                    list.removeAllViews();
                    // Three empty cases share one text row: a false state shows the server's
                    // message, while a null data object or an empty list shows 暂无消息.
                    if (!response.state || response.data == null || response.data.getAsJsonArray("list").size() == 0) {
                        addText(response.state ? "暂无消息" : response.message);
                        return;
                    }
                    for (JsonElement e : response.data.getAsJsonArray("list")) {
                        JsonObject m = e.getAsJsonObject();
                        // A readState of 0 means unread; any other value counts as read and gets
                        // no click handler, so tapping a read row does nothing.
                        boolean unread = m.get("readState").getAsInt() == 0;
                        TextView row = addText((unread ? "[未读] " : "") + m.get("title").getAsString() + "\n" + m.get("content").getAsString());
                        if (unread) {
                            // The userId captured by this load is reused, and each row sends its
                            // own notificationId.
                            row.setOnClickListener(v -> markRead(userId, m.get("notificationId").getAsString()));
                        }
                    }
                }, error -> {
                    list.removeAllViews();
                    addText("网络异常");
                }));
    }

    private void markRead(String userId, String notificationId) {
        disposables.add(service().readNotification(new MessageService.ReadRequestBean(userId, notificationId))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The broadcast goes out before the reload, and it is sent for any successful
                    // response, whatever its state field holds.
                    BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.message_count_change").putExtra("needRequest", true));
                    load();
                }, error -> addText("网络异常")));
    }

    private TextView addText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(16);
        view.setPadding(32, 24, 32, 24);
        list.addView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing disposes pending requests, so no success or error callback adds views to a list
        // that has left the screen.
        disposables.clear();
        super.onDestroyView();
    }
}
