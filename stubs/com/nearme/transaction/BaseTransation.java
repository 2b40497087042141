// Stand-in for com.nearme.transaction.BaseTransation (task SDK's older spelling, not served): the same prioritised background task.
package com.nearme.transaction;

public abstract class BaseTransation<T> extends BaseTransaction<T> {

    public BaseTransation() {
        super();
    }

    public BaseTransation(int type, Priority priority) {
        super(type, priority);
    }
}
