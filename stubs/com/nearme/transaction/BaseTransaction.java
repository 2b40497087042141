// Stand-in for com.nearme.transaction.BaseTransaction (task SDK, not served): a prioritised background task that reports to a listener.
package com.nearme.transaction;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseTransaction<T> implements Runnable, Comparable<Object> {
    private static final AtomicInteger IDS = new AtomicInteger();

    public enum Priority {
        LOW, NORMAL, HIGH, IMMEDIATE
    }

    private final int type;
    private final int id = IDS.incrementAndGet();
    private final Priority priority;
    private volatile TransactionListener<T> listener;
    private volatile String tag;
    private volatile boolean canceled;

    public BaseTransaction() {
        this(0, Priority.NORMAL);
    }

    public BaseTransaction(int type, Priority priority) {
        this.type = type;
        this.priority = priority != null ? priority : Priority.NORMAL;
    }

    public int getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public Priority getPriority() {
        return priority;
    }

    public void setListener(TransactionListener<T> listener) {
        this.listener = listener;
    }

    /** The same as setListener. */
    public void setCallback(TransactionListener<T> listener) {
        setListener(listener);
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    /** The work itself; subclasses override this or one of the hooks it falls through to. */
    protected T onTask() {
        return doTask();
    }

    protected T doTask() {
        return l();
    }

    protected T l() {
        return onExecute();
    }

    protected T onExecute() {
        return executeRequest();
    }

    /** The hook the network module's transactions override (onExecute falls through to it). */
    public T executeRequest() {
        return doRequest();
    }

    /** The hook the remote-config transaction overrides. */
    public T doRequest() {
        return null;
    }

    @Override
    public void run() {
        try {
            if (!canceled) {
                onTask();
            }
        } finally {
            TransactionManager.getInstance().finished(this);
        }
    }

    public void execute() {
        TransactionManager.getInstance().start(this);
    }

    /** The same as execute. */
    public void start() {
        execute();
    }

    public void executeAsIO() {
        execute();
    }

    /** The same as execute, under its shrunk name (the subscription page's SubscribeTask). */
    public void b() {
        execute();
    }

    protected void notifySuccess(T result, int code) {
        TransactionListener<T> l = listener;
        if (l != null && !canceled) {
            l.onTransactionSucess(type, id, code, result);
        }
    }

    protected void notifyFailed(int code, Object failedReason) {
        TransactionListener<T> l = listener;
        if (l != null && !canceled) {
            l.onTransactionFailed(type, id, code, failedReason);
        }
    }

    /** The same as notifySuccess. */
    protected void dispatchSuccess(T result, int code) {
        notifySuccess(result, code);
    }

    /** The same as notifyFailed. */
    protected void dispatchFailure(int code, Object failedReason) {
        notifyFailed(code, failedReason);
    }

    @Override
    public int compareTo(Object o) {
        if (!(o instanceof BaseTransaction)) {
            return 0;
        }
        return ((BaseTransaction<?>) o).priority.ordinal() - priority.ordinal();
    }
}
