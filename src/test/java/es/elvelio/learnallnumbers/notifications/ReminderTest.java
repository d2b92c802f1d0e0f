/*
 * Checks the reminder path and alarm restoration. After MotivatorService runs,
 * NotificationsReceiver posts one of the stored motivator texts, unless an open lesson list sees
 * the broadcast first and holds the reminder back. The receiver is re-registered with its manifest
 * filter so this priority order holds. On boot, MotivatorsReceiver schedules the alarm only for
 * alarm state 2 and rewrites any other state as 1.
 */
package es.elvelio.learnallnumbers.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import es.elvelio.learnallnumbers.AppPreferences;
import es.elvelio.learnallnumbers.Singletons;
import es.elvelio.learnallnumbers.databases.notifications.NotificationRepository;
import es.elvelio.learnallnumbers.decks.DecksActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    /**
     * The three English texts a fresh repository refresh stores, the same list
     * NotificationRepositoryTest expects.
     */
    private static final List<String> ENGLISH = Arrays.asList(
            "Five minutes of numbers today keeps them fresh tomorrow.",
            "Your flashcards are waiting: can you count to a hundred?",
            "Practise a lesson now and the next one will be easier.");

    private Context context;
    private NotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        Singletons.reset();
        context = RuntimeEnvironment.getApplication();
        notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void theServicePostsAStoredMotivator() {
        // Refreshing first gives the repository texts for the reminder to choose from.
        NotificationRepository.getInstance(context).refresh();

        runService();

        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        // Any one of the three texts passes, since which one is posted is not fixed.
        assertTrue(ENGLISH.contains(posted.get(0).extras.getString(Notification.EXTRA_TEXT)));
    }

    @Test
    public void theLessonListHoldsTheReminderBack() {
        // The lesson list is left alive after setup, so it is registered while the service runs,
        // and no notification is posted.
        Robolectric.buildActivity(DecksActivity.class).setup();

        runService();

        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }

    private void runService() {
        // The re-registration has to come before the service runs. handleIntent then runs
        // synchronously on the test thread, and idle delivers whatever it queued on the main
        // looper.
        orderNotificationsReceiverByPriority();
        Robolectric.buildIntentService(MotivatorService.class, new Intent(context, MotivatorService.class))
                .create().handleIntent();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Robolectric registers the manifest's receivers without their priority: NotificationsReceiver
     * gets its manifest filter (and so its priority) back, so screens see the broadcast first, as on
     * Android.
     */
    private void orderNotificationsReceiverByPriority() {
        // Iterates over a copy because unregistering changes the registered-receiver list.
        for (ShadowApplication.Wrapper wrapper : new ArrayList<>(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers())) {
            if (wrapper.getBroadcastReceiver() instanceof NotificationsReceiver) {
                context.unregisterReceiver(wrapper.getBroadcastReceiver());
            }
        }
        // setPackage limits the query to this app. GET_RESOLVED_FILTER fills ResolveInfo.filter,
        // which carries the manifest priority.
        Intent broadcast = new Intent("es.elvelio.learnallnumbers.SHOW_NOTIFICATION").setPackage(context.getPackageName());
        ResolveInfo manifest = context.getPackageManager()
                .queryBroadcastReceivers(broadcast, PackageManager.GET_RESOLVED_FILTER).get(0);
        // Registering with this permission string means only broadcasters holding that permission
        // reach the receiver.
        context.registerReceiver(new NotificationsReceiver(), manifest.filter, "es.elvelio.learnallnumbers.PRIVATE", null);
    }

    @Test
    public void bootRestoresTheAlarmOnlyWhenTheReminderIsOn() {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // States 2, 0 and 1 in turn. getNextScheduledAlarm removes the alarm it returns, so an
        // alarm scheduled for state 2 does not carry over to the next state's check.
        for (int state : new int[] {2, 0, 1}) {
            AppPreferences.setAlarmState(context, state);
            new MotivatorsReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
            assertEquals(state == 2, shadowOf(alarms).getNextScheduledAlarm() != null);
            assertEquals(state == 2 ? 2 : 1, AppPreferences.getAlarmState(context));
        }
    }
}
