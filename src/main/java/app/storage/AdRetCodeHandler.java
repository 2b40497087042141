package app.storage;

/**
 * Told when the storage volumes change (a card or an OTG drive mounted or removed); registered
 * with Environment2.registerListener.
 */
public interface AdRetCodeHandler {
    void onEnvironmentChanged();
}
