package touch;

/**
 * A view that shows its own pressed state; a PressFeedbackRelativeLayout around it gives no press
 * feedback of its own while it is pressed.
 */
public interface Pressable {
    boolean isTouchPressed();
}
