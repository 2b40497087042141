package feedui;

/** A view that can tell whether a finger is on it now. */
public interface TouchAwareView {
    boolean isTouching();
}
