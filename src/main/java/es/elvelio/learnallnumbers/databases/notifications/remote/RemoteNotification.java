/*
 * Gson target for one bundled notification item; its JSON key texto fills text.
 */
package es.elvelio.learnallnumbers.databases.notifications.remote;

import com.google.gson.annotations.SerializedName;

public class RemoteNotification {

	@SerializedName("texto")
	private String text;

	public String getText() {
		return text;
	}

	@Override
	public String toString() {
		return "PushNotificationsItem{" +
				"texto = '" + text + '\'' +
				"}";
	}
}
