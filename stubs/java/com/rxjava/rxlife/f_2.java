// Stand-in for RxLife's lifecycle-bound call, written for this app: a(observer) runs the call on
// a background thread and answers on the main thread, unless the owner is destroyed by then.
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public class f_2<T> {
    private final Callable<T> call;
    private h_2 scope;

    public f_2(Callable<T> call) {
        this.call = call;
    }

    public f_2<T> g(h_2 scope) {
        this.scope = scope;
        return this;
    }

    public void a(e.a.a.g.a<T> observer) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            T result = null;
            Throwable error = null;
            try {
                result = call.call();
            } catch (Throwable e) {
                error = e;
            }
            T value = result;
            Throwable failure = error;
            main.post(() -> {
                if (scope != null && scope.isDestroyed()) {
                    return;
                }
                if (failure != null) {
                    observer.onError(failure);
                } else {
                    observer.d(value);
                    observer.onComplete();
                }
            });
        }, "http-call").start();
    }
}
