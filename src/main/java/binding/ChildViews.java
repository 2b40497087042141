package binding;

/**
 * The view-binding lookups of {@link viewbinding.ViewBindings}.
 */
public class ChildViews extends viewbinding.ViewBindings {
    protected ChildViews() {
    }
}
