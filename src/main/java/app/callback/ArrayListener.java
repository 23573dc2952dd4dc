/*
 * Plain callback, not a Frame, receiving one int array through onIdsRead.
 */
package app.callback;

public interface ArrayListener {
    void onIdsRead(int[] cores);
}
