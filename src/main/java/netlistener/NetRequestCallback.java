package netlistener;

/** A request listener as the mini-game network manager's callers name it. */
public interface NetRequestCallback<T> extends NetRequestListener<T> {
}
