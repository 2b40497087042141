package app.zalrezo;

/**
 * What an ad's interaction (its button text, progress and click handling) is to the views that
 * show it: listeners registered on it are told each time its state changes.
 */
public abstract class InteractionView {

    /** Told each time the interaction's text, progress or download state changes. */
    public interface InteractionListener {
        void onInteractionUpdated(InteractionView interactionView);
    }

    /** A listener that receives the update as a state change. */
    public abstract static class StateListener implements InteractionListener {
        public abstract void onStateChanged(InteractionView interactionView);

        @Override
        public final void onInteractionUpdated(InteractionView interactionView) {
            onStateChanged(interactionView);
        }
    }

    /** Turns the interaction on or off (off while the screen is not portrait). */
    public abstract void setInteractionEnabled(boolean interactionEnabled);
}
