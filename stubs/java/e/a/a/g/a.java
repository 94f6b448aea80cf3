// Stand-in for the RxJava observer type the app's HTTP calls answer to, written for this app:
// d(result) on success followed by onComplete(), or onError(e).
package e.a.a.g;

public abstract class a<T> {

    public abstract void d(T t);

    public abstract void onError(Throwable e);

    public abstract void onComplete();
}
