// Stand-in for RxLife's lifecycle scope, written for this app: ties a call's delivery to a
// LifecycleOwner.
package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class h_2 {
    private final LifecycleOwner owner;

    private h_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    public static h_2 c(LifecycleOwner owner) {
        return new h_2(owner);
    }

    boolean isDestroyed() {
        return owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
    }
}
