package lang;

/**
 * The single value an Action returns when it has nothing to give back.
 */
public enum NoValue {
    INSTANCE
}
