package app.feed4;

import response.AdRetCodeHandler;

/**
 * Store of ad resources keyed by position id.
 */
public interface AdResourceStore {
    /**
     * Checks whether resources for the given position are in the store.
     *
     * @param posId The position id.
     * @return True if found; false otherwise.
     */
    boolean contains(String posId);


    /**
     * Stores the handler's result under the given position id.
     */
    void store(AdRetCodeHandler adRetCodeHandler, String positionId);

    String read(String posId);

    boolean remove(String posId);

}
