// Stand-in for androidx.lifecycle.Observer (lifecycle-livedata, not served): a LiveData callback.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T t);
}
