package j1;

/**
 * The view-binding lookups of {@link viewbinding.ViewBindings}.
 */
public class ViewBindings extends viewbinding.ViewBindings {
    protected ViewBindings() {
    }
}
