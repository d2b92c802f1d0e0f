/*
 * Contract for notification storage: add one, rewrite one, list every stored row.
 */
package es.elvelio.learnallnumbers.databases.notifications;

import java.util.List;

public interface NotificationDao {

    void insert(Notification notification);

    void update(Notification notification);

    List<Notification> getAll();

}
