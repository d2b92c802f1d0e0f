/*
 * Final step of the reminder broadcast: posts the Notification carried in the extras, but only if
 * no earlier receiver changed the result from RESULT_OK.
 */
package es.elvelio.learnallnumbers.notifications;

import android.app.Activity;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

public class NotificationsReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (getResultCode() != Activity.RESULT_OK) {
            return;
        }
        // REQUEST_CODE is the notify id, so a later notification with the same id replaces the
        // earlier one. A missing Notification extra posts nothing.
        int requestCode = intent.getIntExtra("REQUEST_CODE", 0);
        Notification notification = intent.getParcelableExtra("NOTIFICATION");
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        if (notification != null) {
            notificationManager.notify(requestCode, notification);
        }
    }
}
