/*
 * Returns true when a string is null or has length zero.
 */
package app.route;

public class StringUtils2 {

    public static boolean isEmpty(String str) {
        if (str == null || str.isEmpty()) {
            return true;
        }
        return false;
    }

}
