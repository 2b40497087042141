// Stand-in for the HeyTap log SDK's logger under its shrunk name (eb.c_2): the listener its log
// upload reports to (f_2: success, or failure with a reason).
package eb;

public class c_2 {
    public interface f_2 {
        void onUploaderSuccess();

        void onUploaderFailed(String error);
    }
}
