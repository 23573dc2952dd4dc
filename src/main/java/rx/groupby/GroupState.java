/*
 * Buffers the values of one group and delivers them to a single downstream observer, using the
 * inherited AtomicInteger as a work counter so only one thread drains at a time. Producers call
 * enqueue, complete or fail, each of which stores its input and then calls drain. dispose marks
 * the group cancelled and, if no drain is running, tells the parent groupByObserver to cancel this
 * key.
 */
package rx.groupby;

import io.reactivex.internal.operators.observable.ObservableGroupBy$GroupByObserver;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import queue.ItemQueue;
import observer.Observer;
import disposable.Disposable;

/**
 * Holds onto the state of one group.
 *
 * @param <T> the source (and result) value type
 * @param <K> the group key type
 */
public final class GroupState<T, K> extends AtomicInteger implements Disposable {

    public final ObservableGroupBy$GroupByObserver<?, K, T> groupByObserver;
    public final K key;
    public final boolean delayError;

    /**
     * Values waiting to be delivered downstream.
     */
    public final ItemQueue<T> queue;

    /**
     * Set once the group has been disposed.
     */
    public final AtomicBoolean cancelled;

    public final AtomicReference<Observer<? super T>> downstream;

    public volatile boolean done;
    /**
     * Not volatile: fail writes it before the volatile write to done, and drain reads done first,
     * which makes the error visible.
     */
    public Throwable error;

    public GroupState(int bufferSize, ObservableGroupBy$GroupByObserver<?, K, T> groupByObserver, K key, boolean delayError) {
        this.cancelled = new AtomicBoolean();
        new AtomicBoolean();
        this.downstream = new AtomicReference<Observer<? super T>>();
        this.queue = new ItemQueue<T>(bufferSize);
        this.groupByObserver = groupByObserver;
        this.key = key;
        this.delayError = delayError;
    }

    /**
     * With delayError, queued values are delivered before the error or completion; without it an
     * error is sent at once and the queue cleared, while completion still waits for an empty
     * queue. Each terminal path clears downstream before the callback.
     */
    public boolean checkTerminated(boolean d, boolean empty, Observer<? super T> downstream, boolean delayError) {
        if (cancelled.get()) {
            queue.clear();
            groupByObserver.cancel(key);
            this.downstream.lazySet(null);
            return true;
        }

        if (d) {
            if (delayError) {
                if (empty) {
                    Throwable e = error;
                    this.downstream.lazySet(null);
                    if (e != null) {
                        downstream.onError(e);
                    } else {
                        downstream.onComplete();
                    }
                    return true;
                }
            } else {
                Throwable e = error;
                if (e != null) {
                    queue.clear();
                    this.downstream.lazySet(null);
                    downstream.onError(e);
                    return true;
                } else
                    if (empty) {
                        this.downstream.lazySet(null);
                        downstream.onComplete();
                        return true;
                    }
            }
        }

        return false;
    }

    public void drain() {
        // A nonzero count means another thread is draining; the increment tells it to loop once
        // more, so this call's work is not lost.
        if (getAndIncrement() != 0) {
            return;
        }

        ItemQueue<T> q = queue;
        boolean delayError = this.delayError;

        Observer<? super T> observer = downstream.get();
        int missed = 1;

        for (;;) {

            if (observer != null) {

                for (;;) {
                    // done is read before polling: since values are offered before done is set,
                    // seeing done and then an empty poll means nothing is left.
                    boolean d = done;

                    T v = q.poll();

                    boolean empty = v == null;

                    if (checkTerminated(d, empty, observer, delayError)) {
                        return;
                    }

                    if (empty) {
                        break;
                    }

                    observer.onNext(v);
                }
            }

            // Subtracts the passes handled; e.g. two drain calls arriving during this pass raise
            // the count to 3, leave missed at 2 here, and force one more loop.
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }

            // Re-read so an observer attached after the drain began still receives the buffered
            // values.
            if (observer == null) {
                observer = downstream.get();
            }
        }
    }

    public void complete() {
        done = true;
        drain();
    }

    public void fail(Throwable e) {
        this.error = e;
        done = true;
        drain();
    }

    @Override
    public void dispose() {
        if (cancelled.compareAndSet(false, true)) {
            // When a drain is running, its checkTerminated sees cancelled and does the cleanup
            // instead; the counter is left raised, so later drain calls return at once.
            if (getAndIncrement() == 0) {
                downstream.lazySet(null);
                groupByObserver.cancel(key);
            }
        }
    }

    /**
     * Enqueue the value.
     *
     * @param value the value to enqueue.
     */
    public void enqueue(T value) {
        queue.offer(value);
        drain();
    }
}
