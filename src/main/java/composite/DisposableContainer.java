package composite;

import io.reactivex.disposables.Disposable;

/** A container that can hold onto multiple disposables. */
public interface DisposableContainer {

    /**
     * Removes the given Disposable from this container and calls its dispose() method.
     * @param disposable the disposable to delete and dispose, not null
     * @return true if successful, false if the Disposable was not in this container
     */
    boolean delete(Disposable disposable);

    /**
     * Removes (but does not dispose) the given Disposable if it is part of this
     * {@code DisposableContainer}.
     *
     * @param disposable the Disposable to remove (but not dispose), not null
     * @return true if the operation was successful, false if the target was not part of the container
     */
    boolean remove(Disposable disposable);

    /**
     * Adds a Disposable to this container or disposes it if the
     * container has been disposed.
     * @param disposable the disposable to add, not null
     * @return true if successful, false if this container has been disposed
     */
    boolean add(Disposable disposable);
}
