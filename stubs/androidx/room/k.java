// Stand-in for the shrunk name of androidx.room.RoomOpenHelper (not served), with its Delegate (a_2) and ValidationResult (b_2).
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class k extends RoomOpenHelper {
    public k(androidx.room.a_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super((DatabaseConfiguration) configuration, delegate, identityHash, legacyHash);
    }

    public abstract static class a_2 extends RoomOpenHelper.Delegate {
        public a_2(int version) {
            super(version);
        }

        protected abstract void createAllTables(androidx.f.a.b_2 db);

        protected abstract void dropAllTables(androidx.f.a.b_2 db);

        protected abstract void onCreate(androidx.f.a.b_2 db);

        protected abstract void onOpen(androidx.f.a.b_2 db);

        protected void onPreMigrate(androidx.f.a.b_2 db) {
        }

        protected void onPostMigrate(androidx.f.a.b_2 db) {
        }

        protected b_2 onValidateSchema(androidx.f.a.b_2 db) {
            return new b_2(true, null);
        }

        @Override
        protected final void createAllTables(SupportSQLiteDatabase db) {
            createAllTables((androidx.f.a.b_2) db);
        }

        @Override
        protected final void dropAllTables(SupportSQLiteDatabase db) {
            dropAllTables((androidx.f.a.b_2) db);
        }

        @Override
        protected final void onCreate(SupportSQLiteDatabase db) {
            onCreate((androidx.f.a.b_2) db);
        }

        @Override
        protected final void onOpen(SupportSQLiteDatabase db) {
            onOpen((androidx.f.a.b_2) db);
        }

        @Override
        protected final void onPreMigrate(SupportSQLiteDatabase db) {
            onPreMigrate((androidx.f.a.b_2) db);
        }

        @Override
        protected final void onPostMigrate(SupportSQLiteDatabase db) {
            onPostMigrate((androidx.f.a.b_2) db);
        }

        @Override
        protected final ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return onValidateSchema((androidx.f.a.b_2) db);
        }
    }

    public static class b_2 extends RoomOpenHelper.ValidationResult {
        public b_2(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
