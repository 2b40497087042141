// Stand-in for androidx.room.Room (not served): builders that find the generated <Database>_Impl class.
package androidx.room;

import android.content.Context;

public class Room {
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name.");
        }
        return new RoomDatabase.Builder<>(context, klass, name);
    }

    @SuppressWarnings("unchecked")
    static <T, C> T getGeneratedImplementation(Class<C> klass, String suffix) {
        // Uses the binary name, so nested classes keep '$'; Room turns the dots in their nested
        // names into underscores instead.
        String fullName = klass.getName();
        try {
            return (T) Class.forName(fullName + suffix, true, klass.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("cannot find implementation for " + fullName + ". " + klass.getSimpleName() + suffix + " does not exist");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to create an instance of " + fullName, e);
        }
    }
}
