// Stand-in for androidx.recyclerview.widget.DefaultItemAnimator under its short name j_2 (not served); R/V set change animations, A/w/z/x set the add/remove/move/change durations.
package androidx.recyclerview.widget;

public class j_2 extends DefaultItemAnimator {
    public void R(boolean supportsChangeAnimations) {
        setSupportsChangeAnimations(supportsChangeAnimations);
    }

    public void V(boolean supportsChangeAnimations) {
        setSupportsChangeAnimations(supportsChangeAnimations);
    }

    public void A(long duration) {
        setAddDuration(duration);
    }

    public void w(long duration) {
        setRemoveDuration(duration);
    }

    public void z(long duration) {
        setMoveDuration(duration);
    }

    public void x(long duration) {
        setChangeDuration(duration);
    }
}
