/*
 * Plain data holder for one notification row: a string id, its text and a millisecond timestamp,
 * filled through setters by the DAO and the repository.
 */
package es.elvelio.learnallnumbers.databases.notifications;

import java.util.UUID;

public class Notification {

    /**
     * Each new instance starts with a random UUID string; getAll overwrites it with the stored id.
     */
    private String mId = UUID.randomUUID().toString();

    private String text;

    private long timeStamp;

    public String getMId() {
        return mId;
    }

    public void setMId(String mId) {
        this.mId = mId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
