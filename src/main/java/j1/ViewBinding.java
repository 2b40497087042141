package j1;

/**
 * A generated view binding, as {@link viewbinding.ViewBinding}.
 */
public interface ViewBinding extends viewbinding.ViewBinding {
}
