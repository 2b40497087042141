package binding;

/**
 * The bindable variable ids of {@link BR} under the names the slide bindings use; ERROR_LAYOUT is
 * the id the included error layout reports its changes with, the catch-all one.
 */
public class BindingVariables {
  public static final int all = BR._all;

  public static final int ERROR_LAYOUT = BR._all;

  public static final int activityVM = 2;

  public static final int data = 6;

  public static final int horizontalVm = 7;
}
