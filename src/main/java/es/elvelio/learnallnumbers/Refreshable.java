package es.elvelio.learnallnumbers;

/**
 * An interface for objects that can be refreshed.
 */
public interface Refreshable {
    /**
     * Reloads whatever state the implementing object displays.
     */
    void refresh();
}
