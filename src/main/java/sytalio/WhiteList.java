/*
 * Splits a comma-separated string into a thread-safe copy-on-write list. contains returns false
 * whenever that list is empty.
 */
package sytalio;

import com.oplus.shield.utils.g_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WhiteList {
    public List<String> items;

    public WhiteList(String android) {
        items = new CopyOnWriteArrayList<>();
        items.clear();
        items.addAll(g_2.c(android, ","));
    }

    public boolean contains(String s) {
        if (items.size() == 0) return false;
        return items.contains(s);
    }
}
