package function;

/**
 * A callback that takes nothing and returns a value; Action<NoValue> is one run only for its
 * effect.
 */
public interface Action<T> {
    T invoke();
}
