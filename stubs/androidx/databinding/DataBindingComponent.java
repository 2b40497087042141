// Stand-in for androidx.databinding.DataBindingComponent (databinding, not served): the per-app holder of binding adapter instances; this app's adapters are static, so it holds none.
package androidx.databinding;

public interface DataBindingComponent {
}
