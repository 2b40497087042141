// Stand-in for ARouter's entry under a shrunk name: hands on to com.alibaba.android.arouter.launcher.ARouter.
package a2;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    public static a_2 d() {
        return INSTANCE;
    }

    public Postcard b(String path) {
        return ARouter.getInstance().build(path);
    }

    public <T> T h(Class<? extends T> service) {
        return ARouter.getInstance().navigation(service);
    }
}
