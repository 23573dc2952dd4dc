/*
 * Pairs a group key with its GroupState and forwards completion, errors and values to that state's
 * complete, fail and enqueue, which drain to the group's observer.
 */
package rx.groupby;

import io.reactivex.internal.operators.observable.ObservableGroupBy$GroupByObserver;

import grouping.ObservableGroup;

public final class GroupedObservable<K, T> extends ObservableGroup<K, T> {

    public final GroupState<T, K> state;

    public GroupedObservable(K key, GroupState<T, K> state) {
        super(key);
        this.state = state;
    }

    /**
     * Builds the state with the same key passed to the ObservableGroup superclass, so both report
     * one key.
     */
    public static <T, K> GroupedObservable<K, T> create(K key, int bufferSize,
                                                        ObservableGroupBy$GroupByObserver<?, K, T> parent, boolean delayError) {
        GroupState<T, K> state = new GroupState<T, K>(bufferSize, parent, key, delayError);
        return new GroupedObservable<K, T>(key, state);
    }

    public void completeGroup() {
        state.complete();
    }

    public void errorGroup(Throwable e) {
        state.fail(e);
    }

    public void emitValue(T value) {
        state.enqueue(value);
    }
}
