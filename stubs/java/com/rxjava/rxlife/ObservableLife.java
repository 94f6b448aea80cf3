// Stand-in for RxLife's lifecycle-bound Observable, written for this app: subscribe(observer)
// answers on the main thread, and the call is disposed when the owner is destroyed.
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ObservableLife<T> {
    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    public void subscribe(Observer<? super T> observer) {
        upstream.observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post))
                .doOnSubscribe(call -> owner.getLifecycle().addObserver(
                        (LifecycleEventObserver) (source, event) -> {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                call.dispose();
                            }
                        }))
                .subscribe(observer);
    }
}
