// Stand-in for the HeyTap log SDK's logger under its shrunk name (eb.c_2): the listener its log
// upload reports to (f_2: success, or failure with a reason), and the upload checker's listener
// (d_2: the user-trace config that asks for an upload, or why none is needed).
package eb;

public class c_2 {
    public interface f_2 {
        void onUploaderSuccess();

        void onUploaderFailed(String error);
    }

    public interface d_2 {
        void onNeedUpload(uc.a_2 config);

        void onDontNeedUpload(String msg);
    }
}
