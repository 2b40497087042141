package app.reactive;

/**
 * Combines fusion-mode negotiation on a queue with org.reactivestreams.Subscription in one type.
 */
public interface FuseableSubscription<T>  extends FuseableQueue<T>, org.reactivestreams.Subscription {

}
