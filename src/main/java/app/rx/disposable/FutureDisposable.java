/*
 * Tracks one task's Future in the AtomicReference it extends, so that disposing the wrapper can
 * cancel that task. The reference starts null, takes the real Future through setFuture, and ends
 * on one of two sentinel tasks, FINISHED or DISPOSED, which isDisposed treats as terminal. dispose
 * and setFuture race through compareAndSet, so whichever runs second still cancels: dispose
 * cancels a Future already stored, and setFuture cancels one that arrives after disposal.
 */
package app.rx.disposable;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

import disposable.Disposable;

import functions.EmptyRunnable;

/**
 * 包装 Runnable 的 Disposable，dispose 时取消对应的 Future
 */
public abstract class FutureDisposable extends AtomicReference<Future<?>> implements Disposable {
    private static final long serialVersionUID = 1811839108042568751L;
    public static final FutureTask<Void> FINISHED;
    public static final FutureTask<Void> DISPOSED;
    public final Runnable runnable;
    public Thread runner;

    static {
        FINISHED = new FutureTask<Void>(EmptyRunnable.INSTANCE, null);
        DISPOSED = new FutureTask<Void>(EmptyRunnable.INSTANCE, null);
    }

    public FutureDisposable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        Future<?> f = get();
        //记录之前的状态，取消操作
        if (f != FINISHED && f != DISPOSED) {
            if (compareAndSet(f, DISPOSED) && f != null) {
                // The interrupt flag is true only when dispose runs on a thread other than runner,
                // so a task that disposes itself from inside its own run is cancelled without
                // being interrupted.
                f.cancel(runner != Thread.currentThread());
            }
        }
    }

    public Runnable getWrappedRunnable() {
        return this.runnable;
    }

    public final boolean isDisposed() {
        Future<?> f = get();
        return f == FINISHED || f == DISPOSED;
    }

    public final void setFuture(Future<?> f) {
        //自旋进行状态修改
        for (; ; ) {
            //此处调用的是AtomicReference的方法
            Future<?> o = get();
            //已执行完成
            if (o == FINISHED) {
                return;
            }
            if (o == DISPOSED) {
                //取消
                f.cancel(runner != Thread.currentThread());
                return;
            }
            if (compareAndSet(o, f)) {
                return;
            }
        }

    }
}
