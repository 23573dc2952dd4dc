/*
 * Plain callback, not a Frame, passing a single int to onIndex.
 */
package app.callback;

public interface IndexListener {
    void onIndex(int index);
}
