// Stand-in for the shrunk name of androidx.room.util.TableInfo (not served), with Column (a_2), ForeignKey (b_2) and Index (d_2).
package androidx.room.b;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class g extends TableInfo {
    public g(String name, Map<String, ? extends TableInfo.Column> columns, Set<? extends TableInfo.ForeignKey> foreignKeys, Set<? extends TableInfo.Index> indices) {
        super(name, columns, foreignKeys, indices);
    }

    public static g a(androidx.f.a.b_2 database, String tableName) {
        TableInfo info = TableInfo.read((SupportSQLiteDatabase) database, tableName);
        return new g(info.name, info.columns, info.foreignKeys, info.indices);
    }

    public static class a_2 extends TableInfo.Column {
        public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            super(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    public static class b_2 extends TableInfo.ForeignKey {
        public b_2(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
            super(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }
    }

    public static class d_2 extends TableInfo.Index {
        public d_2(String name, boolean unique, List<String> columns) {
            super(name, unique, columns);
        }
    }
}
