// Stand-in for androidx.recyclerview.widget.SimpleItemAnimator under its short name d0_2 (not served); V sets whether change animations run.
package androidx.recyclerview.widget;

public abstract class d0_2 extends SimpleItemAnimator {
    public void V(boolean supportsChangeAnimations) {
        setSupportsChangeAnimations(supportsChangeAnimations);
    }
}
