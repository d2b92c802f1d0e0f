/*
 * Posts a reminder notification each time the service runs and lets open screens veto it.
 * onHandleIntent creates the reminder channel on Android O and later, picks the text, builds a
 * notification that opens DecksActivity, and sends it through an ordered broadcast instead of
 * posting it directly. The static setAlarmEnabled schedules or cancels a daily repeating alarm
 * that starts this service and stores the choice in AppPreferences. isAlarmScheduled looks up that
 * same PendingIntent.
 */
package es.elvelio.learnallnumbers.notifications;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;

import es.elvelio.learnallnumbers.AppPreferences;
import es.elvelio.learnallnumbers.R;
import es.elvelio.learnallnumbers.databases.notifications.Notification;
import es.elvelio.learnallnumbers.databases.notifications.NotificationRepository;
import es.elvelio.learnallnumbers.decks.DecksActivity;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class MotivatorService extends IntentService {

    private static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
    private NotificationManager notificationManager;

    public MotivatorService() {
        super("MotivatorService");
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createReminderChannel() {
        // The id must match the one given to NotificationCompat.Builder in onHandleIntent.
        // Creating a channel whose id already exists adds no second channel, so doing this on each
        // run is harmless.
        NotificationChannel notificationChannel = new NotificationChannel(
                "es.elvelio.learnallnumbers.notifications.reminder",
                "Daily reminder",
                NotificationManager.IMPORTANCE_DEFAULT

        );

        notificationChannel.setDescription(getString(R.string.channel_description));
        notificationChannel.enableLights(true);
        notificationChannel.enableVibration(true);
        notificationChannel.setLightColor(Color.GREEN);
        notificationChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PRIVATE);
        getNotificationManager().createNotificationChannel(notificationChannel);
    }

    private String pickMotivationMessage() {
        // Shuffling and taking index 0 picks one visible row at random. That row gets a fixed
        // timestamp written back through the repository before its text is used. With no visible
        // rows, the R.string.repasar_push text is used instead.
        List<Notification> notificaciones = NotificationRepository.getInstance(this.getApplicationContext()).getVisibleNotifications();
        if (!notificaciones.isEmpty()) {
            Collections.shuffle(notificaciones);
            Notification notification = notificaciones.get(0);
            notification.setTimeStamp(6912000L);
            NotificationRepository.getInstance(this.getApplicationContext()).update(notification);

            return notification.getText();
        }

        return getString(R.string.repasar_push);
    }

    /**
     * FLAG_NO_CREATE returns null rather than creating a PendingIntent, so true means one with
     * request code 0 and an equal intent still exists. It goes away once setAlarmEnabled(false)
     * cancels it.
     */
    public static boolean isAlarmScheduled(Context context) {
        return PendingIntent.getService(
                context,
                0,
                buildServiceIntent(context),
                PendingIntent.FLAG_NO_CREATE
        ) != null;
    }

    private static Intent buildServiceIntent(Context context) {
        return new Intent(context, MotivatorService.class);
    }

    public static void setAlarmEnabled(Context context, boolean enable) {
        PendingIntent pendingIntent = PendingIntent.getService(
                context,
                0,
                buildServiceIntent(context),
                0
        );

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        if (enable) {

            // The first run is due immediately, then every ONE_DAY_MILLIS (86,400,000 ms) of
            // elapsed time, and ELAPSED_REALTIME does not wake the device. Scheduling again with
            // an equal PendingIntent replaces the earlier alarm.
            Objects.requireNonNull(alarmManager).setRepeating(
                    AlarmManager.ELAPSED_REALTIME,
                    SystemClock.elapsedRealtime(),
                    ONE_DAY_MILLIS,
                    pendingIntent
            );
        } else {
            Objects.requireNonNull(alarmManager).cancel(pendingIntent);
            // Cancelling the PendingIntent as well as the alarm is what makes isAlarmScheduled
            // report false afterwards.
            pendingIntent.cancel();
        }
        // 2 means on and 1 means off; MotivatorsReceiver reads this value back.
        AppPreferences.setAlarmState(context, enable ? 2 : 1);
    }

    private void sendNotificationBroadcast(NotificationCompat.Builder builder) {
        // Ordered delivery starts with RESULT_OK and reaches only receivers holding the PRIVATE
        // permission. Any of them may set RESULT_CANCELED, as NotificationBlockerFragment does,
        // and NotificationsReceiver then posts nothing. REQUEST_CODE 0 is the notify id, so each
        // reminder replaces the previous one.
        Intent intent = new Intent("es.elvelio.learnallnumbers.SHOW_NOTIFICATION");
        intent.putExtra("REQUEST_CODE", 0);
        intent.putExtra("NOTIFICATION", builder.build());

        sendOrderedBroadcast(
                intent,
                "es.elvelio.learnallnumbers.PRIVATE",
                null,
                null,
                Activity.RESULT_OK,
                null,
                null
        );
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            createReminderChannel();
        }

        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                0,
                DecksActivity.createIntent(this),
                0
        );

        Uri mySound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        String mensajeAleatorio = pickMotivationMessage();

        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                getApplicationContext(),
                "es.elvelio.learnallnumbers.notifications.reminder"
        );

        builder.setContentTitle(getResources().getString(R.string.app_name));
        builder.setContentText(mensajeAleatorio);
        builder.setContentIntent(pendingIntent);
        builder.setSmallIcon(R.drawable.ic_notification_heart);
        builder.setSound(mySound);

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(mensajeAleatorio);
        builder.setStyle(bigTextStyle);
        builder.setAutoCancel(true);

        sendNotificationBroadcast(builder);
    }

    public NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }
}
