package app.listener;

/**
 * Marker for every watch listener and callback that the protocol handlers hand data to.
 */
public interface Frame {
}
