package es.elvelio.learnallnumbers.databases.notifications.remote;

import com.google.gson.u.c_2;

/**
 * JSON item from the notification resource; its text is read from the "texto" key.
 */
public class RemoteNotification {

	@c_2("texto")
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
