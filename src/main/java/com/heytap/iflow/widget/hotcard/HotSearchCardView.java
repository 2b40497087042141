/*
 * Self-loading vertical list that requests hot-search card data while it is being constructed,
 * separating rows with a VerticalItemDecoration. loadData picks a system id and asks
 * CardRequestManager for data. onDataResult posts the result through TaskRunner to handleData,
 * which hands the list to the adapter only when it holds more than three items. The loading flag
 * blocks repeat requests: it is set once a request starts, and cleared when a list is shown or the
 * result is null. Tapping a row opens a VIEW intent built from urlPrefix plus the item's encoded
 * URL.
 */
package com.heytap.iflow.widget.hotcard;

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

import r4.CardData;
import r4.CardItem;

import s4.CardRequestManager;

import u4.DimenUtils;
import u4.TaskRunner;

public class HotSearchCardView extends RecyclerView implements HotSearchCardAdapter.OnItemClickListener {

    private static String urlPrefix = "heytapbrowser://webpage/view?url=";


    private HotSearchCardAdapter adapter;
    private LinearLayoutManager layoutManager;
    private Context context;
    private String systemId;
    /**
     * A non-null result with three or fewer items leaves this true, so later loadIfNeeded calls do
     * nothing.
     */
    private AtomicBoolean loading = new AtomicBoolean(false);

    public HotSearchCardView(@NonNull Context context) {
        // The chained constructor has already run setup, so calling setup again here does nothing.
        this(context, null);
        this.context = context;
        setup(context);
    }

    public HotSearchCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
        setup(context);
    }

    public HotSearchCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.cardAttributes);
        this.systemId = a.getString(R.styleable.cardAttributes_system_id);
        a.recycle();
        this.context = context;
        setup(context);
    }

    private void setup(Context context) {
        // A non-null adapter marks setup as done, because the constructor chain reaches this
        // method up to three times.
        if (adapter != null) {
            return;
        }
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        setLayoutManager(layoutManager);
        adapter = new HotSearchCardAdapter(context);
        addSpacingDecoration(this);
        setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Starts the first request while the view is still being built, before it is attached to a
        // window.
        loadIfNeeded(context);
    }

    private void addSpacingDecoration(RecyclerView recyclerView) {
        int spacing = DimenUtils.toPx(2.0F);
        recyclerView.addItemDecoration(new VerticalItemDecoration(spacing));
    }

    private void handleData(CardData cardData) {
        List<CardItem> items = cardData.getItems();
        if (items != null && !items.isEmpty()) {
            // A list of one to three items is dropped, and the rows already shown stay as they
            // are.
            if (items.size() > 3) {
                showHotSearches(items);
            }
        }
    }

    private void onDataResult(final CardData data, String systemId) {
        if (data == null) {
            // Clears the flag through TaskRunner, the same path by which showHotSearches clears it
            // after a successful update.
            TaskRunner.post(() -> loading.set(false));
            return;
        }
        Log.d("card", "HotSearchCardView data: " + data);
        TaskRunner.post(() -> HotSearchCardView.this.handleData(data));
    }

    private void loadData(Context context) {
        String systemId = "";
        Log.d("name", "loadDataTask: " + context.getPackageName());
        // Without a configured system id, derive it from the host app's package
        if (TextUtils.isEmpty(this.systemId)) {
            String packageName = context.getPackageName();
            if (!TextUtils.isEmpty(packageName)) {
                // Any package matching neither check leaves systemId as an empty string.
                if (packageName.equalsIgnoreCase("com.oppo.quicksearchbox")) {
                    systemId = "globalSearch";
                }
                if(packageName.equalsIgnoreCase("com.heytap.market") || packageName.equalsIgnoreCase("com.oppo.market")) {
                    systemId = "appStore";
                }
            }
        } else {
            systemId = this.systemId;
        }
        CardRequestManager.getInstance().request(context, systemId, 22, (data, str) -> HotSearchCardView.this.onDataResult(data, str));
    }

    private void showHotSearches(List<CardItem> hotItems) {
        adapter.setItems(hotItems);
        adapter.notifyDataSetChanged();
        loading.set(false);
    }

    @Override
    public void onItemClick(CardItem item) {
        String url = item.getUrl();
        if (!TextUtils.isEmpty(url)) {
            try {
                // Only the item URL is encoded, so its own '?' and '&' stay inside the url value.
                // The back-hand parameter is appended unencoded, which makes it a parameter of the
                // outer URI.
                url = URLEncoder.encode(url, "utf-8") + "&_back_hand_=1";
                Intent intent = new Intent("android.intent.action.VIEW");
                Uri uri = Uri.parse(urlPrefix + url);
                intent.setData(uri);
                // NEW_TASK is required because the view's context need not be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.context.startActivity(intent);
            } catch (Exception e) {
                Log.e("card", "HotSearchCardView open item failed", e);
            }
        }
    }

    public void loadIfNeeded(Context context) {
        // Does nothing while loading is true, whether a request is in flight or an earlier result
        // left the flag set.
        if (!loading.get()) {
            loadData(context);
            loading.set(true);
        }
    }
}
