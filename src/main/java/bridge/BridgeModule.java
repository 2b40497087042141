package bridge;

/** A module of the JS bridge: a group of native calls a hybrid page's actions are given. */
public interface BridgeModule {
}
