// Stand-in for RxJava 2's FlowableSubscriber under its shrunk name (io.reactivex.i_2): the served
// interface itself, so a subscriber of this name subscribes to any Flowable.
package io.reactivex;

public interface i_2<T> extends FlowableSubscriber<T> {
}
