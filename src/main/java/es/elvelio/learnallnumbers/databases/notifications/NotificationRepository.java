/*
 * Keeps the stored notifications in step with a JSON list bundled as a raw resource, with the file
 * chosen by device language. refresh reads all rows. On an empty table it fills them from the
 * parsed list; otherwise it re-parses and resyncs only when the stored version or the saved
 * language differs, saving both new values first. syncItems pairs parsed items with stored rows by
 * list position, updating existing rows and inserting new ones. getVisibleNotifications hides rows
 * whose timestamp lies in the future.
 */
package es.elvelio.learnallnumbers.databases.notifications;

import android.content.Context;

import com.google.gson.GsonBuilder;

import es.elvelio.learnallnumbers.AppPreferences;
import es.elvelio.learnallnumbers.R;
import es.elvelio.learnallnumbers.databases.AppDatabase;
import es.elvelio.learnallnumbers.databases.notifications.remote.RemoteNotification;
import es.elvelio.learnallnumbers.databases.notifications.remote.RemoteNotificationResponse;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;

public class NotificationRepository {

    /**
     * Single process-wide instance, created lazily by getInstance.
     */
    private static NotificationRepository instance;

    private final NotificationDao dao;
    private final Context context;

    /**
     * Parsed once per instance and reused; refresh replaces it with the texts it parsed when the
     * version or the device language has changed.
     */
    private List<RemoteNotification> cachedNotifications;

    private NotificationRepository(Context context) {
        // Keeps only the application context, so the repository does not hold on to a caller's
        // Activity.
        this.context = context.getApplicationContext();
        dao = AppDatabase.getInstance(this.context).notificationDao();
    }

    private boolean isUpdateNeeded(RemoteNotificationResponse remoteResponse) {
        String currentVersion = AppPreferences.getNotificationsVersion(context);
        String serverVersion = remoteResponse.getVersion();
        // Any difference in the version string counts as needing an update, not just a higher
        // version.
        return !currentVersion.equals(serverVersion);
    }

    public static NotificationRepository getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationRepository(context);
        }
        return instance;
    }

    private InputStream openLocalizedResource() {
        String language = Locale.getDefault().getLanguage();
        int resId;
        // Only "es" selects the Spanish file; every other language code, for example "fr", falls
        // back to the English one.
        switch (language) {
            case "es":
                resId = R.raw.notificaciones_es;
                break;
            default:
                resId = R.raw.notificaciones_en;
                break;
        }
        return context.getResources().openRawResource(resId);
    }

    private String readResourceText() {
        try {
            InputStream is = openLocalizedResource();
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer);
        } catch (IOException e) {
            // I/O failures are rethrown unchecked, so callers of refresh see a RuntimeException.
            throw new RuntimeException(e);
        }
    }

    private RemoteNotificationResponse parseResponse() {
        String json = readResourceText();
        GsonBuilder gsonBuilder = new GsonBuilder();
        return gsonBuilder.create().fromJson(json, RemoteNotificationResponse.class);
    }

    private void fetchRemoteItems() {
        // Parses only while the cache is empty; refresh may already have filled it.
        if (cachedNotifications == null) {
            RemoteNotificationResponse response = parseResponse();
            cachedNotifications = response.getPushNotifications();
        }
    }

    private void syncItems(List<Notification> localNotifications) {
        fetchRemoteItems();
        // Matching is by index. For example, 5 parsed items and 3 stored rows update rows 0 to 2
        // and insert two new rows, and rows beyond the parsed count are left untouched.
        for (int i = 0; i < cachedNotifications.size(); ++i) {
            boolean insert = false;
            RemoteNotification remoteNotification = cachedNotifications.get(i);

            Notification localNotification;
            if (i < localNotifications.size()) {
                localNotification = localNotifications.get(i);
            } else {
                localNotification = new Notification();
                insert = true;
                // New rows get the current time, so getVisibleNotifications shows them at once.
                localNotification.setTimeStamp(System.currentTimeMillis());
                // Appended so that the caller's list matches the table after the sync.
                localNotifications.add(localNotification);
            }

            localNotification.setText(remoteNotification.getText());
            if (insert) {
                // Each write goes through the DAO separately, in its own transaction.
                insert(localNotification);
            } else {
                update(localNotification);
            }

        }
    }

    public void insert(Notification notification) {
        dao.insert(notification);
    }

    public void refresh() {
        List<Notification> localNotifications = getAll();

        // A non-empty table means items were synced before, so the resource is parsed here only to
        // check the version and the language.
        if (localNotifications.size() != 0) {
            RemoteNotificationResponse remoteResponse = parseResponse();
            boolean updateNeeded = isUpdateNeeded(remoteResponse);
            String language = Locale.getDefault().getLanguage();
            String savedLanguage = AppPreferences.getDeviceLanguage(context);
            if (updateNeeded || !language.equals(savedLanguage)) {
                // The version and the language are saved before the rows are rewritten.
                AppPreferences.setNotificationsVersion(context, String.valueOf(remoteResponse.getVersion()));
                AppPreferences.setDeviceLanguage(context, language);
                cachedNotifications = remoteResponse.getPushNotifications();
                syncItems(localNotifications);
            }

        } else {
            // Empty table: every parsed item is inserted, and no preferences are written on this
            // path.
            syncItems(localNotifications);
        }

    }

    public List<Notification> getVisibleNotifications() {
        List<Notification> notifications = getAll();
        for (int i = 0; i < notifications.size(); ++i) {
            Notification notification = notifications.get(i);
            // Rows timed at or before now are kept. i-- makes up for the shift after a removal;
            // for example, with rows [past, future, past], removing index 1 moves the last row to
            // index 1, which the loop then checks.
            if (notification.getTimeStamp() > System.currentTimeMillis()) {
                notifications.remove(notification);
                i--;
            }
        }
        // Returns the DAO's list, filtered in place.
        return notifications;
    }

    public List<Notification> getAll() {
        return dao.getAll();
    }

    public void update(Notification notification) {
        dao.update(notification);
    }
}
