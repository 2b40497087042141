// Stand-in for EventBus under its shrunk name (org.greenrobot.eventbus.c_2): a() is the default bus, d(event) posts on it; both hand on to the served EventBus.
package org.greenrobot.eventbus;

public final class c_2 {
    private static final c_2 DEFAULT = new c_2();

    private c_2() {
    }

    public static c_2 a() {
        return DEFAULT;
    }

    public void d(Object event) {
        EventBus.getDefault().post(event);
    }
}
