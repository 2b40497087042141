package share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Shares a page's link through the system share sheet: the text is the title and link, the subject
 * the title (or summary). No share SDK ships with this build, so the target the page names (1 is
 * the default) is only passed on as an extra and the user picks the app.
 */
public final class ShareManager {
    public static final String EXTRA_SHARE_TARGET = "share_target";

    private static volatile ShareManager instance;

    private final Context appContext;

    private ShareManager(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
    }

    public static ShareManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ShareManager.class) {
                if (instance == null) {
                    instance = new ShareManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns whether the share sheet was opened; false for no data or no link, or when nothing
     * can take the share.
     */
    public boolean share(Activity activity, int target, ShareData data) {
        if (data == null || TextUtils.isEmpty(data.url)) {
            return false;
        }
        String text = TextUtils.isEmpty(data.title) ? data.url : data.title + "\n" + data.url;
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        String subject = !TextUtils.isEmpty(data.title) ? data.title : data.summary;
        if (!TextUtils.isEmpty(subject)) {
            send.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        send.putExtra(EXTRA_SHARE_TARGET, target);
        Intent chooser = Intent.createChooser(send, data.title);
        Context context = activity != null ? activity : appContext;
        if (activity == null) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(chooser);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
