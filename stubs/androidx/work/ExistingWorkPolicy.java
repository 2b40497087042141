// Stand-in for androidx.work.ExistingWorkPolicy (not served): what enqueueUniqueWork does when work of that name is pending.
package androidx.work;

public enum ExistingWorkPolicy {
    REPLACE, KEEP, APPEND
}
