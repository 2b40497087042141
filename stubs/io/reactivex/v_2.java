// Stand-in for RxJava 2's ObservableTransformer under its shrunk name.
package io.reactivex;

public interface v_2<Upstream, Downstream> extends ObservableTransformer<Upstream, Downstream> {
}
