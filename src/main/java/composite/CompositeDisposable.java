/*
 * Holds Disposables and disposes all of them at once on dispose(). After that, any Disposable
 * passed to add() is disposed immediately. The volatile disposed flag is first read without the
 * lock as a fast path, then read again under the object monitor before the list is touched. The
 * list is created on the first add and detached on dispose, so disposeAll works on a list that no
 * other thread can still change.
 */
package composite;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * A disposable container that can hold onto multiple other disposables.
 */
public final class CompositeDisposable implements Disposable, DisposableContainer {

    /** The currently held Disposables. */
    public List<Disposable> disposables;

    /** Whether this container has been disposed. */
    public volatile boolean disposed;


    @Override
    public boolean delete(Disposable disposable) {
        // Disposes only when this container actually held the item, so a Disposable that was never
        // added, or was already removed, is left untouched and false is returned.
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean remove(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            // Second check under the lock: dispose() may have set the flag between the unlocked
            // read and entering the monitor.
            if (disposed) {
                return false;
            }

            List<Disposable> set = disposables;
            // A null list means nothing was added yet. List.remove drops only the first equal
            // element, so an item added twice needs two removals.
            if (set == null || !set.remove(disposable)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean add(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "d is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {

                    List<Disposable> set = disposables;
                    if (set == null) {
                        // Created on the first add. Because it is a list, the same Disposable can
                        // be held twice.
                        set = new LinkedList<Disposable>();
                        disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // disposed at this point: dispose and signal false
        disposable.dispose();
        return false;
    }

    /**
     * Disposes every element even if some throw. Non-fatal errors are collected and thrown after
     * the loop: a single one through wrapOrThrow, two or more wrapped in one CompositeException. A
     * null list does nothing.
     */
    public void disposeAll(List<Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;

        for (Disposable disposable : set) {
            try {
                disposable.dispose();
            } catch (Throwable ex) {
                // Fatal errors are rethrown at once and end the loop, so the remaining elements
                // are not disposed.
                Exceptions.throwIfFatal(ex);
                if (errors == null) {
                    errors = new ArrayList<Throwable>();
                }
                errors.add(ex);
            }
        }
        if (errors != null) {
            if (errors.size() ==1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        List<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // The flag is set and the list detached in one locked step, so add and remove see
            // either the old list or the disposed flag. The elements' dispose() calls then run
            // without this monitor held.
            disposed = true;
            set = disposables;
            disposables = null;
        }

        disposeAll(set);
    }


    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
