// Stand-in for Reactive Streams' Subscription under its shrunk name (jb0.d_2): the served
// org.reactivestreams.Subscription (request / cancel).
package jb0;

public interface d_2 extends org.reactivestreams.Subscription {
}
