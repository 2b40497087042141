package binding;

/**
 * A generated view binding, as {@link viewbinding.ViewBinding}.
 */
public interface LayoutBinding extends viewbinding.ViewBinding {
}
