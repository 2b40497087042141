/*
 * A bottom-sheet menu for a feed ad, offering share, "unlike" and close rows, with colours chosen
 * for day or night mode. Views are inflated and wired in the constructor. The ad and its view must
 * be attached with bindAd before share or unlike have any effect. Share dismisses the sheet, asks
 * the SDK manager to dismiss the keyguard, and on success sends the ad text through a system share
 * chooser. Unlike dismisses the sheet and clicks the bound ad view's close view.
 */
package app.pictorial2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garberex.appcompat.panel.COUIBottomSheetDialog;
import com.ixtavio.ca.ui.pictorial.R;
import com.ixtavio.ca.ui.pictorial.utils.ColorUtils2;
import com.ixtavio.ca.ui.pictorial.view.ThemeAdView;

import ad.unique.model.FeedAdBase;
import app.ui.util.ViewHelper;

/**
 * pictorial 三点菜单栏
 */
public class FeedMoreDialog extends COUIBottomSheetDialog {

    public View rootView;

    public ImageView shareIcon;
    public TextView shareText;
    public View shareLayout;

    public ImageView unlikeIcon;
    public TextView unlikeText;
    public View unlikeLayout;
    public TextView closeText;

    public FeedAdBase ad;
    public ThemeAdView adView;

    /**
     * Looks the style up by name at runtime; the Android resources API returns 0 when no such
     * style exists in the app package.
     */
    public static int getStyleId(Context context, String styleName) {
        return context.getResources().getIdentifier(styleName, "style", context.getPackageName());
    }

    /**
     * Does nothing until bindAd has supplied an ad view that exposes a close view.
     */
    private void clickCloseView() {
        if (adView != null) {
            View closeView = adView.getCloseView();
            if (closeView != null) {
                closeView.performClick();
            }
        }
    }

    public static void performAdClose(FeedMoreDialog dialog) {
        dialog.clickCloseView();
    }

    public static void invokeShare(FeedMoreDialog dialog, Context context) {
        dialog.shareAd(context);
    }

    public FeedMoreDialog(@NonNull Context context) {
        super(context, getStyleId(context, "DefaultBottomSheetDialog"));
        initViews(context);
    }

    /**
     * 初始化根视图及监听器
     */
    public final void initViews(final Context context) {
        // Each view reference is filled from the inflated layout before applyTheme runs, which
        // then sets their icons and colours.
        rootView = View.inflate(context, R.layout.feed_more_dialog_view, null);
        shareIcon = rootView.findViewById(R.id.share_iv);
        shareText = rootView.findViewById(R.id.share_tv);
        shareLayout = rootView.findViewById(R.id.ca_share_layout);
        unlikeIcon = rootView.findViewById(R.id.unlike_iv);
        unlikeText = rootView.findViewById(R.id.unlike_tv);
        unlikeLayout = rootView.findViewById(R.id.ca_unlike_layout);
        closeText = rootView.findViewById(R.id.feed_close_tv);
        setCanPullUp(false);
        setContentView(rootView);
        setCanceledOnTouchOutside(true);
        setPanelDragViewDrawable(new ColorDrawable(Color.TRANSPARENT));
        applyTheme(ColorUtils2.isNightMode(context));

        ViewHelper.setClickListener(closeText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Sharing goes through a separate listener so the keyguard can be dismissed before the
        // share chooser opens.
        ViewHelper.setClickListener(shareLayout, new ShareClickListener(FeedMoreDialog.this, context));

        ViewHelper.setClickListener(unlikeLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before the close click is simulated on the ad view.
                dismiss(false);
                performAdClose(FeedMoreDialog.this);
            }
        });
    }


    public void bindAd(FeedAdBase ad, ThemeAdView adView) {
        this.ad = ad;
        this.adView = adView;
    }

    /**
     * 根据日间/夜间模式，修改dialog样式
     */
    public void applyTheme(boolean isNightMode) {
        // Text colours use alpha 0xE6, so labels are slightly translucent. Each view is
        // null-checked because a layout lacking an id would leave that field null.
        setPanelBackground(new ColorDrawable(isNightMode ? 0xFF1E1E1E : 0xFFF0F1F2));
        final int textColor = isNightMode ? 0xE6FFFFFF : 0xE6000000;
        if (shareIcon != null) {
            shareIcon.setImageResource(isNightMode ? R.drawable.ic_ca_share_night : R.drawable.ic_ca_share_day);
        }
        if (shareText != null) {
            shareText.setTextColor(textColor);
        }
        if (unlikeIcon != null) {
            unlikeIcon.setImageResource(isNightMode ? R.drawable.ic_ca_unlike_night : R.drawable.ic_ca_unlike_day);
        }
        if (unlikeText != null) {
            unlikeText.setTextColor(textColor);
        }
        if (closeText != null) {
            closeText.setTextColor(isNightMode ? 0xFF5C9DFF : 0xFF0066FF);
        }
    }

    public final void shareAd(Context context) {
        // Without a bound ad there is nothing to share.
        if (ad == null) {
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The ad source text becomes the shared body and the button text the subject. Any
            // exception while building or starting the chooser is swallowed, so sharing then
            // silently does nothing.
            intent.putExtra(Intent.EXTRA_TEXT, ad.getAdSource().getText());
            intent.putExtra(Intent.EXTRA_SUBJECT, ad.getButtonText());
            Intent it = Intent.createChooser(intent, null);
            // setFlags replaces all flags on the chooser intent with just
            // FLAG_ACTIVITY_SINGLE_TOP.
            it.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(it);
        } catch (Exception e) {
        }
    }
}
