/*
 * Shows a titled, horizontally scrolling strip of short video cards and opens a tapped card in a
 * browser page. Construction inflates the header title and a HorizontalRecyclerView into this
 * LinearLayout, wires VedioCardAdapter and item spacing, then starts loading. The request path
 * matches the information card list, except that a reply is accepted only when one of three
 * browser packages is installed. The first returned item supplies only the header title, and the
 * rest become video cards. A tapped card's URL gets a bar-style parameter from appendBarStyle, is
 * percent-encoded, and is wrapped in the browser deep-link prefix.
 */
package com.heytap.iflow.widget.vediocard;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.iflow.R;
import com.heytap.iflow.widget.HorizontalItemDecoration;
import com.heytap.iflow.widget.HorizontalRecyclerView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import model.CardItem;
import model.CardData;
import request.CardRequestManager;
import appcheck.AppInstallChecker;

import util.DimenUtils;
import util.TaskRunner;

public class ShortVedioCardView extends LinearLayout implements VedioCardAdapter.OnCardClickListener {
    /**
     * One of the three packages whose presence lets fetched cards be shown.
     */
    private static String browserPackage = "com.heytap.browser";
    /**
     * The modified, encoded card URL is appended after this prefix as the url parameter's value.
     */
    private static String urlPrefix = "heytapbrowser://webpage/view?url=";
    private AtomicBoolean loading = new AtomicBoolean(false);
    private AtomicBoolean ready = new AtomicBoolean(true);
    /**
     * Null when the system_id XML attribute is absent, which makes requestCards fall back to the
     * host package name.
     */
    private String systemId;
    private VedioCardAdapter adapter;
    private LinearLayoutManager layoutManager;
    private Context context;
    private TextView titleView;

    public interface ResultCallback {
    }

    public ShortVedioCardView(@NonNull Context context) {
        this(context, null);
    }

    public ShortVedioCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShortVedioCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attribute is read before initView so that the request started there already sees
        // systemId.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.cardAttributes);
        systemId = typedArray.getString(R.styleable.cardAttributes_system_id);
        typedArray.recycle();
        this.context = context;
        initView(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    private void initView(Context context) {
        // With attachToRoot true, the inflated children are added to this view, so findViewById on
        // this view finds the title and the list.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_short_video, this, true);
        titleView = findViewById(R.id.text_card_title);
        final HorizontalRecyclerView recyclerView = findViewById(R.id.layout_vedio_card);
        // The video cards scroll sideways, in their normal order.
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new VedioCardAdapter(context);
        addDecoration(recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setOnCardClickListener(this);
        // Loading starts as part of construction, after the adapter and click listener are set, so
        // a reply always has somewhere to go.
        loadCards(context);
    }

    private void addDecoration(RecyclerView recyclerView) {
        Context context = getContext();
        HorizontalItemDecoration decoration = new HorizontalItemDecoration();
        // All three offsets are 4 dp. The spacing value is converted through the view's context,
        // the two margins without one.
        int leftMargin = DimenUtils.dpToPx(4.0F);
        int rightMargin = DimenUtils.dpToPx(4.0F);
        int spaceWidth = DimenUtils.dpToPxWithContext(context, 4.0F);
        decoration.updateOffsets(leftMargin, rightMargin, spaceWidth);
        recyclerView.addItemDecoration(decoration);
    }

    public void setResultCallback(ResultCallback resultCallback) {
    }

    private void onCardsReceived(final CardData cardData) {
        List<CardItem> cardItems = cardData.getItems();
        // Lists of three items or fewer are dropped; a list of 4 yields one title item and three
        // video cards.
        if (null != cardItems && !cardItems.isEmpty() && cardItems.size() > 3) {
            updateCards(cardItems);
        }
    }

    private void onCardCallback(final Context context, final CardData cardData, final String errorInfo) {
        // Cards are posted only when at least one of these three browser packages is installed.
        // Otherwise the data is ignored and loading is reset.
        boolean isBrowserInstalled = AppInstallChecker.isInstalled(context, browserPackage);
        boolean isAndroidBrowserInstalled = AppInstallChecker.isInstalled(context, "com.android.browser");
        boolean isColorBrowserInstalled = AppInstallChecker.isInstalled(context, "com.coloros.browser");

        // Video cards are only shown when one of the supported browsers can open them
        if (isBrowserInstalled || isAndroidBrowserInstalled || isColorBrowserInstalled) {
            // When a browser is installed but the request failed, cardData is null and control
            // falls through to the loading reset below.
            if (null != cardData) {
                Log.d("card", "ShortVedioCardView data: " + cardData);
                TaskRunner.post(() -> onCardsReceived(cardData));
                return;
            }
        }
        // Reached when no supported browser is installed or no data arrived; only the flag is
        // reset and the current cards stay.
        TaskRunner.post(() -> loading.set(false));
    }

    private void requestCards(final Context context) {
        String modifyId = "";
        // An explicit system_id takes priority; otherwise two known host package families map to
        // fixed ids, and any other package sends "".
        if (TextUtils.isEmpty(systemId)) {
            String pkgName = context.getPackageName();
            if (!TextUtils.isEmpty(pkgName)) {
                if (pkgName.equalsIgnoreCase("com.oppo.quicksearchbox")) {
                    modifyId = "globalSearch";
                }
                if (pkgName.equalsIgnoreCase("com.heytap.market") || pkgName.equalsIgnoreCase("com.oppo.market")) {
                    modifyId = "appStore";
                }
            }
        } else {
            modifyId = systemId;
        }
        // The context is captured so the callback can run the browser install checks against it.
        CardRequestManager.getInstance().requestCards(context, modifyId, 20, (cardData, error) -> onCardCallback(context, cardData, error));
    }

    private void updateCards(List<CardItem> cardItems) {
        // The first item only supplies the card title
        final List<CardItem> items = new ArrayList<>(cardItems);
        // The copy keeps the caller's list intact for the title lookup below. With items [T, A, B,
        // C], the adapter gets [A, B, C] and the header shows T's title.
        items.remove(0);
        adapter.setItems(items);
        loading.set(false);
        if (!cardItems.isEmpty()) {
            final CardItem titleCard = cardItems.get(0);
            if (null != titleCard) {
                String title = titleCard.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    titleView.setText(title);
                } else {
                    // An empty title hides the header instead of showing a blank line.
                    titleView.setVisibility(GONE);
                }
            }
        }
    }

    @Override
    public void onCardClick(CardItem item) {
        final String url = item.getUrl();
        if (!TextUtils.isEmpty(url)) {
            try {
                // The bar-style parameter is added before encoding, so it ends up inside the
                // nested URL.
                final String modifyUrl = appendBarStyle(url);
                final String encodeStr = URLEncoder.encode(modifyUrl, "utf-8");
                final String finalUrl = encodeStr + "&_back_hand_=1";
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(urlPrefix + finalUrl));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // If the browser's target activity is already in the task, the activities above it
                // are cleared rather than a new copy being stacked on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } catch (Exception e) {
                // Catches encoding errors and a missing handler for the view intent, so a tap can
                // never crash the strip.
                Log.e("card", "ShortVedioCardView cannot open card url", e);
            }
        }
    }

    public void loadCards(Context context) {
        // Repeat calls during a pending request are ignored; onCardCallback or updateCards clears
        // the flag.
        if (!loading.get()) {
            requestCards(context);
            loading.set(true);
        }
    }

    /**
     * The bar style parameter goes before any "#/" fragment, because a parameter placed after the
     * fragment would not reach the server. Null or empty input returns "". With no "#/", "a?x=1"
     * becomes "a?x=1&__barStyle__=0_0_1". With "#/", a slash just before "#/" is dropped, so
     * "a?x=1/#/p" becomes "a?x=1&__barStyle__=0_0_1#/p". Any other character before "#/" is
     * kept.
     */
    public static String appendBarStyle(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String newUrl = "";
        if (url.contains("#/")) {
            final int beginIndex = url.indexOf("#/");
            // The beginIndex > 0 check keeps charAt from reading index -1. So for "#/p" the kept
            // prefix is "", and the result is "&__barStyle__=0_0_1#/p".
            newUrl = url.substring(0, beginIndex > 0 && url.charAt(beginIndex - 1) == '/' ? beginIndex - 1 : beginIndex);
            newUrl += "&__barStyle__=0_0_1" + url.substring(beginIndex);
        } else {
            newUrl = url + "&__barStyle__=0_0_1";
        }
        return newUrl;
    }
}
