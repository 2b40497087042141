// Stand-in for a shrunk name of androidx.viewbinding.ViewBinding (not served): a generated binding's root view.
package j1;

public interface a_2 extends androidx.viewbinding.ViewBinding {
}
