package es.elvelio.learnallnumbers.databases.notifications;

import java.util.List;

/**
 * Storage operations for notifications; update matches rows by mId.
 */
public interface NotificationDao {

    void insert(Notification2 notification);

    void update(Notification2 notification);

    List<Notification2> getAll();

}
