package es.elvelio.learnallnumbers.databases.notifications.remote;

import com.google.gson.u.c_2;

import java.util.List;

/**
 * Top-level JSON of the notification resource. version drives the resync check; language is parsed
 * but only used in toString.
 */
public class RemoteNotificationResponse {

    @c_2("push_notifications")
    private List<RemoteNotification> pushNotifications;

    @c_2("language")
    private String language;

    @c_2("version")
    private String version;

    public List<RemoteNotification> getPushNotifications() {
        return pushNotifications;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "Response{" +
                "push_notifications = '" + pushNotifications + '\'' +
                ",language = '" + language + '\'' +
                ",version = '" + version + '\'' +
                "}";
    }
}
