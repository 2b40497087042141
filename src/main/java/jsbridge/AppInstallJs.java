/*
 * Answers script queries about an app by passing pkg and id, with the number 2, to the layout's
 * openUrlAndRecord or, when there is no layout, to WebUtilities.openDeeplink. The boolean comes
 * back as 1 or 0.
 */
package jsbridge;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixtavio.ca.ui.web.api.view.WebLayout;
import com.ixtavio.ca.ui.web.view.WebViewApi;

import web.utils.WebUtilities;

public class AppInstallJs
{
    public final Context context;
    public final WebViewApi webView;

    public AppInstallJs(@NonNull Context context, WebViewApi webView)
    {
        this.context = context;
        this.webView = webView;
    }

    public int checkAppInstalled(String pkg)
    {
        return queryAppInstalled(pkg, "");
    }

    /**
     * Any exception yields 0, the same value as a false answer.
     */
    public int queryAppInstalled(String pkg, String id)
    {
        try
        {
            WebLayout layout = webView.getLayout();
            if (layout != null)
            {
                return layout.openUrlAndRecord(pkg, 2, id) ? 1 : 0;
            }
            else
            {
                return WebUtilities.openDeeplink(context, pkg, 2, id) ? 1 : 0;
            }
        }
        catch (Exception e)
        {
            return 0;
        }
    }
}
