/*
 * Switches the footer of a paged list between hidden, loading, no-more-data and network-error
 * looks. bindViews must run first, because setState uses the views it stores and would throw
 * NullPointerException on the still-null fields.
 */
package app.loadmore;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.heytap.pictorial.mainapp.R;

public class LoadMoreFooter {
    public View rootView;
    public LinearLayout loadingLayout;
    public TextView noMoreText;

    /**
     * 初始化底部加载Layout
     *
     * @param bottomLayout bottomLayout
     */
    public void bindViews(View bottomLayout) {
        this.rootView = bottomLayout;
        this.loadingLayout = bottomLayout.findViewById(R.id.ll_more_loading);
        this.noMoreText = bottomLayout.findViewById(R.id.tv_no_more);
        FrameLayout loadingView = bottomLayout.findViewById(R.id.loading_view);
        // loading_view is made visible once here, and setState never changes it directly.
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * 设置底部加载状态
     *
     * @param state 状态
     */
    public void setState(int state) {
        // State 1 shows the loading row. States 2 and 3 show the text row with the no_more_tip or
        // update_network_error string. Any other value, such as 0, hides the whole footer.
        if (state == 1) {
            rootView.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.VISIBLE);
            noMoreText.setVisibility(View.GONE);
        } else if (state == 2) {
            rootView.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
            noMoreText.setVisibility(View.VISIBLE);
            Context context = rootView.getContext();
            // The text is replaced only when a context is available; otherwise the previous text
            // stays.
            if (context != null) {
                noMoreText.setText(context.getString(R.string.no_more_tip));
            }
        } else if (state == 3) {
            rootView.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
            noMoreText.setVisibility(View.VISIBLE);
            Context context = rootView.getContext();
            if (context != null) {
                noMoreText.setText(context.getString(R.string.update_network_error));
            }
        } else {
            rootView.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.GONE);
            noMoreText.setVisibility(View.GONE);
        }
    }

}
