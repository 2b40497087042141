// Stand-in for the shrunk name of androidx.sqlite.db.SupportSQLiteOpenHelper (not served), with its configuration (b_2) and its builder.
package androidx.f.a;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface c_2 {
    androidx.f.a.b_2 b();

    class b_2 extends SupportSQLiteOpenHelper.Configuration {
        b_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback) {
            super(context, name, callback, false, false);
        }

        public static a_2 a(Context context) {
            return new a_2(context);
        }

        public static class a_2 {
            private final Context context;
            private String name;
            private SupportSQLiteOpenHelper.Callback callback;

            a_2(Context context) {
                this.context = context;
            }

            public a_2 a(String name) {
                this.name = name;
                return this;
            }

            public a_2 a(SupportSQLiteOpenHelper.Callback callback) {
                this.callback = callback;
                return this;
            }

            public b_2 a() {
                return new b_2(context, name, callback);
            }
        }
    }
}
