// Stand-in for the shrunk name of RxJava 2's io.reactivex.functions.Consumer (served): the same callback.
package functions;

public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
}
