// Stand-in for the shrunk name of androidx.room.DatabaseConfiguration (not served): a factory, b context, c name.
package androidx.room;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class a_2 {
    public final SupportSQLiteOpenHelper.Factory a;
    public final Context b;
    public final String c;

    a_2(SupportSQLiteOpenHelper.Factory factory, Context context, String name) {
        this.a = factory;
        this.b = context;
        this.c = name;
    }
}
