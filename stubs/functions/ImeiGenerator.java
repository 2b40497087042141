// Stand-in for the shrunk name of RxJava 2's io.reactivex.functions.Function (served): the same mapping.
package functions;

public interface ImeiGenerator<T, R> extends io.reactivex.functions.Function<T, R> {
}
