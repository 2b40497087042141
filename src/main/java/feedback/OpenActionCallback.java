package feedback;

/** Runs the open action that was held back until the screen was unlocked. */
public interface OpenActionCallback {
    void doOpenAction();
}
