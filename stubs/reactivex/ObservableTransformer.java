// Stand-in for RxJava 2's ObservableTransformer under a renamed package: it is io.reactivex's, so compose takes it.
package reactivex;

public interface ObservableTransformer<Upstream, Downstream> extends io.reactivex.ObservableTransformer<Upstream, Downstream> {
}
