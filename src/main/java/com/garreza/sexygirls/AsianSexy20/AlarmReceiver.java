/*
 * Posts a vibrating status-bar notification whenever a broadcast reaches this receiver; tapping it
 * opens AsianSexy20Activity.
 */
package com.garreza.sexygirls.AsianSexy20;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmReceiver extends BroadcastReceiver {
	
	CharSequence noti_ticker = "Weekly Release! New Sexy Girls are updated!";
	CharSequence noti_title = "Weekly Release: New Sexy Girls are updated!";
	CharSequence noti_text = "Click 'New Girls' to get new girls in this app"; 
	/**
	 * Set when the receiver object is built, not in onReceive, so this is the timestamp the
	 * notification shows.
	 */
	long when = System.currentTimeMillis();
			

    @Override
    public void onReceive(Context context, Intent intent) {
		NotificationManager mNM = (NotificationManager) context
          .getSystemService(Context.NOTIFICATION_SERVICE);
    	Notification notification = new Notification(R.drawable.noti_icon,
                noti_ticker, when);
    	// The OR adds vibration without clearing any other default flags.
    	notification.defaults |= Notification.DEFAULT_VIBRATE;
        Intent notificationIntent = new Intent(context, AsianSexy20Activity.class);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent , 0);
        notification.setLatestEventInfo(context.getApplicationContext(), noti_title, noti_text,
                contentIntent);
        // The app_name resource id serves as the notification id, so each new post replaces the
        // previous one instead of stacking.
        mNM.notify(R.string.app_name, notification);

    }

}
