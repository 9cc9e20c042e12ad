/*
 * Posts a notification that opens the given activity stack when tapped. On Android O and later it
 * first creates channel "channel_id" and tags the builder with it. The manager and builder fields
 * are reassigned on each call.
 */
package com.zaltano.smartscool.k12_student.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import androidx.core.app.NotificationManagerCompat;
import android.util.Log;

import com.zaltano.smartscool.k12_student.R;

public class Notify {
	private String TAG = "notify";
	private Context context;

	private NotificationManager manager;
	private Notification.Builder builder;

	public Notify(Context context) {
		this.context = context;
	}

	/** 发送一条通知.
	 *
	 * @param title
	 * @param pushContent
	 */
	public void setNotification(String title, String pushContent, Intent[] intents, int notifyId) {
		manager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
			NotificationChannel notificationChannel = new NotificationChannel("channel_id", "Channel One", NotificationManager.IMPORTANCE_HIGH);
			NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
			notificationManager.createNotificationChannel(notificationChannel);
		}
		// notifyId doubles as request code, so each id has its own PendingIntent, and
		// FLAG_UPDATE_CURRENT refreshes one already held under that id.
		PendingIntent pendingIntent = PendingIntent.getActivities(context, notifyId, intents, PendingIntent.FLAG_UPDATE_CURRENT);

		long when = System.currentTimeMillis();
		int priority = 0;
		int iconId = R.mipmap.ic_app;

		// Priority 0 is the default level; the vibrate pattern is no delay, then 1000 ms on, 1000
		// ms off, 1000 ms on.
		builder = new Notification.Builder(context)
				.setContentTitle(title) // 设置下拉列表中的标题
				.setContentText(pushContent)// 需要显示的通知内容
				.setContentIntent(pendingIntent)
				.setWhen(when)// 通知产生的时间，会在通知信息里显示
				.setAutoCancel(true)
				// 设置这个标志当用户单击面板就可以让通知将自动取
				.setPriority(priority)
				.setVibrate(new long[]{0, 1000, 1000, 1000})
				.setLights(Color.GREEN, 1000, 2000)
				.setDefaults(Notification.DEFAULT_ALL)
				.setSmallIcon(iconId);// 设置通知小ICON
		Log.i(TAG, "after build a builder");
		// This id must match the channel created above for the notification to show on O and
		// later.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
			builder.setChannelId("channel_id");
		}

		// Posting again with the same notifyId replaces the earlier notification.
		NotificationManagerCompat.from(context).notify(notifyId, builder.build());
	}
}
