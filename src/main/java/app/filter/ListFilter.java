/*
 * Holds a list of strings built from one input string and answers whether a given string is in it.
 * An empty list matches nothing.
 */
package app.filter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import vm.AtlasFollowTracker;

public class ListFilter {
    public List<String> allowedItems;

    /**
     * The items are whatever AtlasFollowTracker.split returns for the input with a "," separator.
     * The copy-on-write list lets other threads read allowedItems while it is being changed.
     */
    public ListFilter(String str) {
        allowedItems = new CopyOnWriteArrayList<>();
        allowedItems.clear();
        allowedItems.addAll(AtlasFollowTracker.split(str, ","));
    }

    public boolean isListed(String target) {
        if (allowedItems.size() != 0) {
            return allowedItems.contains(target);
        }
        return false;
    }
}
