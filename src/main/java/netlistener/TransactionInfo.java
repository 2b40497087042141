package netlistener;

/** What a caller tells of the transaction a request belongs to: its tag. */
public interface TransactionInfo {
    String getTag();
}
