// Stand-in for androidx.recyclerview.widget.SnapHelper under its short name e0_2 (not served).
package androidx.recyclerview.widget;

public abstract class e0_2 extends SnapHelper {
}
