package app.storage4;

/** Told when the market's remote download service connects and disconnects. */
public interface ConnectionStateListener {
    void onConnected();

    void onDisconnected();
}
