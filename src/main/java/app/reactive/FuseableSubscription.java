package app.reactive;

/**
 * Combines fusion-mode negotiation on a queue with jb0.d_2 in one type.
 */
public interface FuseableSubscription<T>  extends FuseableQueue<T>, jb0.d_2 {

}
