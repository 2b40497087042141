/*
 * Contract for turning a transaction code into a name for one service.
 */
package aidl;

public interface TransactionNames {
    String getServiceName();

    String lookupName(int txnId);
}
