// Stand-in for com.nearme.transaction.TransactionTag (task SDK, not served): an owner whose tag marks the requests it starts.
package com.nearme.transaction;

public interface TransactionTag extends TagProvider {
}
