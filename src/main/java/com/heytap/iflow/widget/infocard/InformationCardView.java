/*
 * Builds a vertical list of information cards that fetches its own data as soon as it is
 * constructed and opens a tapped card in a browser page. Construction reads the optional system_id
 * attribute, then init wires the layout manager, spacing and InfoCardAdapter and calls loadCards.
 * requestData chooses a request id and asks CardRequestManager for cards. The reply goes through
 * onCardDataCallback and is passed on by TaskRunner.post to onCardDataLoaded and updateAdapter.
 * The loading flag is set when a request starts and cleared once data is shown or the request
 * fails.
 */
package com.heytap.iflow.widget.infocard;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.iflow.R;
import com.heytap.iflow.widget.VerticalItemDecoration;

import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import model.CardItem;
import model.CardData;
import request.CardRequestManager;

import util.DimenUtils;
import util.TaskRunner;

public class InformationCardView extends RecyclerView implements InfoCardAdapter.OnItemClickListener {
    /**
     * The card's own URL is percent-encoded and appended after this prefix, so it travels as the
     * value of the url parameter.
     */
    private static String cardUrlPrefix = "heytapbrowser://webpage/view?url=";
    /**
     * Stops loadCards from sending a second request while one is still pending.
     */
    private AtomicBoolean loading = new AtomicBoolean(false);
    private InfoCardAdapter adapter;
    private LinearLayoutManager layoutManager;
    private Context context;
    /**
     * Null when the system_id attribute is missing from the XML; requestData then derives an id
     * from the host package name.
     */
    private String systemId;

    public InformationCardView(@NonNull Context context) {
        this(context, null);
    }

    public InformationCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InformationCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Once recycled, the TypedArray must not be read again, so the attribute is copied into
        // systemId first.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.cardAttributes);
        systemId = typedArray.getString(R.styleable.cardAttributes_system_id);
        typedArray.recycle();
        this.context = context;
        init(context);
    }

    private void init(Context context) {
        // Items are stacked top to bottom, in their normal order.
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        this.setLayoutManager(layoutManager);
        adapter = new InfoCardAdapter(context);
        addDecoration(this);
        this.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // The request starts from the constructor, so the view begins loading as soon as it is
        // created, including when inflated from XML.
        loadCards(context);
    }

    private void addDecoration(RecyclerView recyclerView) {
        // 2 dp converted to pixels, used as the gap under each item.
        int bottomMargin = DimenUtils.dpToPx(2.0F);
        VerticalItemDecoration decoration = new VerticalItemDecoration(bottomMargin);
        recyclerView.addItemDecoration(decoration);
    }

    private void onCardDataLoaded(final CardData cardData) {
        List<CardItem> cardItems = cardData.getItems();
        // Only lists with more than three items are shown: a list of 3 is dropped, a list of 4 is
        // displayed. Null and empty lists are dropped too.
        if (null != cardItems && !cardItems.isEmpty() && cardItems.size() > 3) {
            updateAdapter(cardItems);
        }
    }

    private void onCardDataCallback(final CardData cardData, final String errorInfo) {
        if (null != cardData) {
            Log.d("card", "InformationCardView data: " + cardData);
            // The adapter is not touched on the reply's own thread; the update is handed to
            // TaskRunner.post. The failure branch resets loading in the same way.
            TaskRunner.post(() -> onCardDataLoaded(cardData));
        } else {
            Log.w("card", "InformationCardView request failed: " + errorInfo);
            TaskRunner.post(() -> loading.set(false));
        }
    }

    private void requestData(final Context context) {
        String modifyId = "";
        // An explicit system_id always wins. Without one, two known host package families map to
        // fixed ids, and any other package sends an empty id.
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

        CardRequestManager.getInstance().requestCards(context, modifyId, 21, (cardData, error) -> onCardDataCallback(cardData, error));
    }

    private void updateAdapter(List<CardItem> cardItems) {
        adapter.setItems(cardItems);
        adapter.notifyDataSetChanged();
        loading.set(false);
    }

    @Override
    public void onItemClick(CardItem item) {
        final String url = item.getUrl();
        if (!TextUtils.isEmpty(url)) {
            try {
                final String encodeStr = URLEncoder.encode(url, "utf-8");
                final String finalUrl = encodeStr + "&_back_hand_=1";
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(cardUrlPrefix + finalUrl));
                // Needed so startActivity also works when the stored context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                // Catches encoding errors and the ActivityNotFoundException thrown when nothing
                // handles the view intent, so a tap can never crash the list.
                Log.e("card", "InformationCardView cannot open card url", e);
            }
        }
    }

    public void loadCards(Context context) {
        // A call made while a request is pending does nothing; the flag is set right after the
        // request is sent.
        if (!loading.get()) {
            requestData(context);
            loading.set(true);
        }
    }
}
