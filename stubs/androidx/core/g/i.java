// Stand-in for androidx.core.g.i (androidx core, not served; shrunk name of NestedScrollingChild).
package androidx.core.g;

public interface i extends androidx.core.view.NestedScrollingChild {
}
