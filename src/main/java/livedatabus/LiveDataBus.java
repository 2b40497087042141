package livedatabus;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide event bus: named EventLiveData channels, either in the default map or inside a
 * named group.
 */
public final class LiveDataBus {

    /**
     * channels
     * 默认通道名
     * key: channel key.
     * value: the live data.
     */
    public final Map<String, EventLiveData<Object>> channels = new HashMap<>();

    /**
     * group channels.
     * 群组通道名
     * key: 群组名
     * value: group channels
     */
    public final Map<String, Map<String, EventLiveData<Object>>> groupChannels = new HashMap<>();

    /**
     * Holder idiom: INSTANCE is built when InstanceHolder is first used. The public constructor
     * still allows separate buses that share no channels with it.
     */
    public static class InstanceHolder {
        public static final LiveDataBus INSTANCE = new LiveDataBus();

        public static LiveDataBus getInstance() {
            return INSTANCE;
        }
    }

    public LiveDataBus() {
    }

    /**
     * Get the single instance of {@link LiveDataBus}.
     *
     * @return the single instance.
     */
    public static LiveDataBus getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Remove the channel data with the specified key.
     *
     * @param key the channel's key.
     */
    public synchronized void removeChannel(String key) {
        // Null or empty keys are ignored. Observers of a removed channel keep the old instance,
        // and the next getChannel creates a new one.
        if (!TextUtils.isEmpty(key)) {
            channels.remove(key);
        }
    }

    /**
     * Remove the group channel data with the specified group name.
     *
     * @param group the group name.
     */
    public synchronized void removeGroup(String group) {
        // Empty group names are never stored, because getTypedGroupChannel sends them to the
        // default channels.
        if (group != null) {
            groupChannels.remove(group);
        }
    }

    /**
     * Get the observable Object in the specified channel.
     *
     * @param channel the channel name.
     * @return the specified channel's observable Object.
     */
    public EventLiveData<Object> getChannel(String channel) {
        return getTypedChannel(channel, Object.class);
    }

    /**
     * Get the observable T in the specified channel.
     *
     * @param channel the channel name.
     * @return the specified channel's observable T.
     */
    public synchronized <T> EventLiveData<T> getTypedChannel(String channel, Class<T> clazz) {
        // Channels are created on first access. One name always maps to one instance whatever
        // clazz is passed, so the cast below is unchecked.
        if (!channels.containsKey(channel)) {
            channels.put(channel, new EventLiveData<>());
        }

        return (EventLiveData<T>) channels.get(channel);
    }

    /**
     * Get the observable Object in the specified group's channel.
     *
     * @param group   the group name.
     * @param channel the channel name.
     * @return the specified group channel's observable Object.
     */
    public EventLiveData<Object> getGroupChannel(String group, String channel) {
        return getTypedGroupChannel(group, channel, Object.class);
    }

    /**
     * Get the observable T in the specified group's channel.
     *
     * @param group   the group name.
     * @param channel the channel name.
     * @return the specified group channel's observable T.
     */
    public synchronized <T> EventLiveData<T> getTypedGroupChannel(String group, String channel, Class<T> clazz) {
        // A null or empty group uses the default channels, so group "" and no group share data.
        if (TextUtils.isEmpty(group)) {
            return getTypedChannel(channel, clazz);
        }

        if (!groupChannels.containsKey(group)) {
            groupChannels.put(group, new HashMap<String, EventLiveData<Object>>());
        }

        // This local shadows the channels field and refers only to this group's map.
        Map<String, EventLiveData<Object>> channels = groupChannels.get(group);
        if (!channels.containsKey(channel)) {
            channels.put(channel, new EventLiveData<>());
        }

        return (EventLiveData<T>) channels.get(channel);
    }

    /**
     * Wrapper of {@link MutableLiveData}
     */
    public static class EventLiveData<T> extends MutableLiveData<T> {

        /**
         * Maps each observer passed to observeForever to its ObserverWrapper, so later calls reuse
         * it and removeObserver can find it.
         */
        public Map<Observer, Observer> observerMap = new HashMap<>();
        public Handler handler = new Handler(Looper.getMainLooper());

        /**
         * 由于每次set实质上是 改变mVersion字段, 所以在 observe注册之后, 我们需要
         * 修改 对应ObserverWrapper的mLastVersion与 mVersion同步
         *
         * 方案一：使用Hook反射
         */
        public final void syncVersion(@NonNull Observer<? super T> observer) throws Exception {
            // Copies LiveData's private mVersion into this observer's wrapper mLastVersion, so the
            // value set before registering is not redelivered. Relies on private field names and
            // throws if they are absent.
            Field field = LiveData.class.getDeclaredField("mObservers");
            field.setAccessible(true);
            Object objectMap = field.get(this);
            // The observer map's get returns a Map.Entry whose value is the wrapper LiveData
            // created for this observer.
            Method method = objectMap.getClass().getDeclaredMethod("get", Object.class);  //Get Wrapper
            method.setAccessible(true);
            Object entry = method.invoke(objectMap, observer);
            Object observerWrapper = null;
            if (entry instanceof Map.Entry) {
                observerWrapper = ((Map.Entry) entry).getValue();
            }
            if (observerWrapper == null) {
                throw new NullPointerException("Wrapper can not be bull!");
            }
            // mLastVersion is declared on the superclass of the concrete wrapper type.
            Class<?> aClass = observerWrapper.getClass().getSuperclass();
            Field superField = aClass.getDeclaredField("mLastVersion");
            superField.setAccessible(true);
            Field mVersion = LiveData.class.getDeclaredField("mVersion");
            mVersion.setAccessible(true);

            //同步版本，避免新注册的观察者收到注册之前的旧消息
            Object mVersionVal = mVersion.get(this);
            superField.set(observerWrapper, mVersionVal);
        }


        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            // super.observe must run first, because the wrapper that syncVersion edits is created
            // there. If the sync fails, the stack trace is printed and the observer can still get
            // the old value.
            super.observe(owner, observer);
            try {
                syncVersion(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void observeForever(@NonNull Observer<? super T> observer) {
            if (!observerMap.containsKey(observer)) {
                observerMap.put(observer, new ObserverWrapper(observer));
            }
            // Registers the stored wrapper, so a repeated call with the same observer passes
            // LiveData the same instance.
            super.observeForever(observerMap.get(observer));
        }

        @Override
        public void postValue(T value) {
            // On the main thread the value is set at once. Otherwise each value gets its own
            // main-thread setValue in post order, so values are not merged into the latest one.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setValue(value);
            } else {
                handler.post(new PostTask(value));
            }
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            // Forever-observers are removed through their wrapper. Observers added with observe
            // are not in observerMap and are removed as given.
            if (observerMap.containsKey(observer)) {
                observer = observerMap.remove(observer);
            }
            super.removeObserver(observer);
        }

        public class PostTask implements Runnable {

            public Object value;

            public PostTask(@NonNull Object value) {
                this.value = value;
            }

            @Override
            public void run() {
                setValue((T) value);
            }
        }
    }


    /**
     * Wraps an observer registered through observeForever and skips
     * the callback dispatched during the registration itself.
     */
    public static class ObserverWrapper<T> implements Observer<T> {

        public Observer<T> observer;

        public ObserverWrapper(Observer<T> observer) {
            this.observer = observer;
        }

        /**
         * Walks the current thread's stack and returns true when any frame is observeForever of
         * the class named below.
         */
        public final boolean calledFromObserveForever() {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            if (stackTrace != null && stackTrace.length > 0) {
                for (StackTraceElement stackTraceElement : stackTrace) {
                    if (LiveData.class.getName().equals(stackTraceElement.getClassName()) && "observeForever".equals(stackTraceElement.getMethodName())) {
                        return true;
                    }
                }
            }

            return false;
        }

        @Override
        public void onChanged(@Nullable T t) {
            // A null inner observer drops every value.
            if (observer != null) {
                //跳过 observeForever 注册过程中触发的回调
                if (!calledFromObserveForever()) {
                    observer.onChanged(t);
                }
            }
        }
    }

}
