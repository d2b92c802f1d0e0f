/*
 * Gson target for the whole bundled notification file: the push_notifications array, a language
 * and a version string. The repository compares the version with the stored one to decide when to
 * resync, and takes the array as the texts to store.
 */
package es.elvelio.learnallnumbers.databases.notifications.remote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemoteNotificationResponse {

    @SerializedName("push_notifications")
    private List<RemoteNotification> pushNotifications;

    @SerializedName("language")
    private String language;

    @SerializedName("version")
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
