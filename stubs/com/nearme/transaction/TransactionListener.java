// Stand-in for com.nearme.transaction.TransactionListener (task SDK, not served): hears a transaction's result.
package com.nearme.transaction;

public interface TransactionListener<T> {
    void onTransactionSucess(int type, int id, int code, T result);

    void onTransactionFailed(int type, int id, int code, Object failedReason);
}
