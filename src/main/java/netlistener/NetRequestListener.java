package netlistener;

import com.nearme.transaction.TransactionListener;

/** Hears the result of a request the mini-game network module runs in the background. */
public interface NetRequestListener<T> extends TransactionListener<T> {
}
