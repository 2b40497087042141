package viewbinding;

/**
 * A generated view binding under the short name its binding classes import; it is an
 * {@link androidx.viewbinding.ViewBinding}.
 */
public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
