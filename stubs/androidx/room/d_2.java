// Stand-in for the shrunk name of androidx.room.EntityInsertionAdapter (not served): subclasses bind through androidx.f.a.g.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class d_2<T> extends EntityInsertionAdapter<T> {
    public d_2(i database) {
        super((RoomDatabase) database);
    }

    protected abstract void bind(androidx.f.a.g statement, T entity);

    @Override
    protected final void bind(SupportSQLiteStatement statement, T entity) {
        bind((androidx.f.a.g) statement, entity);
    }
}
