package util3;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 每次调用 setValue(T) 仅通知一次 Observer
 */
public class SingleEventLiveData<T> extends MutableLiveData<T> {

    /**
     * Shared by all observers, so each value reaches only the first observer to claim it.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    /**
     * 仅当 pending 为 true 时才调用 onChanged，并同时将 pending 重置为 false
     *
     * @param owner
     * @param observer The observer that will receive the events
     */
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, (T t) -> {
            if (pending.compareAndSet(true, false)) { //仅发送一次消息
                observer.onChanged(t);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T value) {
        // Set before super.setValue so the dispatch it triggers sees true.
        pending.set(true);
        super.setValue(value);
    }
}
