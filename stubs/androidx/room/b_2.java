// Stand-in for the shrunk name of androidx.room.EmptyResultSetException (not served): a query that must return a row returned none.
package androidx.room;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
