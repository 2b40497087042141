/*
 * Gives HTTP DNS transactions a shared BaseTransaction subtype that passes priority and level
 * straight through.
 */
package httpdns;

import com.nearme.transaction.BaseTransaction;

public abstract class HttpDnsBaseTransaction<T> extends BaseTransaction<T> {

    public HttpDnsBaseTransaction(int priority, Priority level) {
        super(priority, level);
    }
}
