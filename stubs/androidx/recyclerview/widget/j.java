// Stand-in for androidx.recyclerview.widget.DefaultItemAnimator under its short name j (not served).
package androidx.recyclerview.widget;

public class j extends j_2 {
}
