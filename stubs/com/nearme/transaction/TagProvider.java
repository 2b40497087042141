// Stand-in for com.nearme.transaction.TagProvider (task SDK, not served): the tag that groups transactions for cancelling.
package com.nearme.transaction;

public interface TagProvider {
    String getTag();
}
