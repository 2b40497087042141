package app.search.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.heytap.pictorial.R;
import com.heytap.pictorial.cyvirix.search.utils.PromptState;

import java.util.EnumMap;
import java.util.Map;

import baseadapter.BaseStreamAdapter;

/**
 * The state prompt of a search page: loading, empty, server-error and no-network views laid over
 * the page's container, one shown at a time. While the page already shows data, the states go to
 * the list's footer instead (FOOT_ states). A tap on an error or empty view hands the state to the
 * listener, which retries. The views are built by initialize(), or by the first state shown, so a
 * page that shows a state and then fills its view (the empty view's words) finds the view made.
 */
public class PromptController {

    /** What the page tells the prompt; each page overrides the members it has. */
    public interface PromptListener {
        default boolean hasResults() {
            return false;
        }

        default boolean hasData() {
            return hasResults();
        }

        default BaseStreamAdapter getStreamAdapter() {
            return null;
        }

        default BaseStreamAdapter getAdapter() {
            return getStreamAdapter();
        }

        /** True: the loading view takes the touches meant for the page below it. */
        default boolean isPromptBlocking() {
            return false;
        }

        default void onPromptState(PromptState state) {
        }

        /** A tap on the error or empty view in this state. */
        default void onPromptStateChanged(PromptState state) {
            onPromptState(state);
        }
    }

    /** A listener that reports whether the page has content. */
    public interface Callback extends PromptListener {
        boolean hasContent();

        @Override
        default boolean hasData() {
            return hasContent();
        }
    }

    private final Context context;
    private final ViewGroup container;
    private PromptListener listener;
    private PromptState state = PromptState.NONE;
    private final Map<PromptState, View> views = new EnumMap<>(PromptState.class);

    public PromptController(Context context, ViewGroup container, PromptListener listener) {
        this.context = context;
        this.container = container;
        this.listener = listener;
    }

    public PromptState getState() {
        return state;
    }

    /** The prompt view shown now, if any. */
    public View getPromptView() {
        return views.get(state);
    }

    public void initialize() {
        if (!views.isEmpty() || context == null || container == null) {
            return;
        }
        add(PromptState.LOADING, R.layout.layout_prompt_loading)
                .setClickable(listener != null && listener.isPromptBlocking());
        add(PromptState.ERROR_NET, R.layout.layout_prompt_neterror).setOnClickListener(v -> retry());
        add(PromptState.ERROR_SERVER, R.layout.layout_prompt_dataerror).setOnClickListener(v -> retry());
        add(PromptState.EMPTY_CONTENT, R.layout.layout_prompt_nocontent).setOnClickListener(v -> retry());
    }

    private View add(PromptState s, int layout) {
        View view = LayoutInflater.from(context).inflate(layout, container, false);
        view.setVisibility(View.GONE);
        container.addView(view);
        views.put(s, view);
        return view;
    }

    public void enableFeature() {
        initialize();
    }

    private void retry() {
        if (listener != null) {
            listener.onPromptStateChanged(state);
        }
    }

    public View getEmptyView() {
        initialize();
        return views.get(PromptState.EMPTY_CONTENT);
    }

    public void showLoading() {
        show(PromptState.LOADING, PromptState.FOOT_LOADING);
    }

    public void showEmpty() {
        show(PromptState.EMPTY_CONTENT, PromptState.FOOT_NOMORE);
    }

    public void showError() {
        show(PromptState.ERROR_SERVER, PromptState.FOOT_ERROR_SERVER);
    }

    public void showError(Throwable e) {
        showError();
    }

    public void showNoNetwork() {
        show(PromptState.ERROR_NET, PromptState.FOOT_ERROR_NET);
    }

    public void hide() {
        setState(PromptState.NONE);
    }

    /** The state by its number in PromptState (0: none). */
    public void setState(int s) {
        setState(PromptState.values()[s]);
    }

    /** The page is loading again: no prompt. */
    public void pause() {
        hide();
    }

    /** The page's load came back empty. */
    public void resume() {
        showEmpty();
    }

    /** The page's load failed for want of a network; it starts again from the prompt. */
    public void restart() {
        showNoNetwork();
    }

    public void release() {
        for (View view : views.values()) {
            if (container != null) {
                container.removeView(view);
            }
        }
        views.clear();
        state = PromptState.NONE;
        listener = null;
    }

    private void show(PromptState full, PromptState foot) {
        initialize();
        if (views.isEmpty()) {
            return;
        }
        BaseStreamAdapter adapter = listener != null ? listener.getAdapter() : null;
        if (adapter != null && listener.hasData()) {
            setState(PromptState.NONE);
            switch (foot) {
                case FOOT_LOADING: adapter.showFooterLoading(); break;
                case FOOT_NOMORE: adapter.showFooterNoMore(); break;
                case FOOT_ERROR_SERVER: adapter.showFooterServerError(); break;
                default: adapter.showFooterNetError(); break;
            }
            state = foot;
        } else {
            setState(full);
        }
    }

    private void setState(PromptState newState) {
        state = newState;
        for (Map.Entry<PromptState, View> e : views.entrySet()) {
            e.getValue().setVisibility(e.getKey() == newState ? View.VISIBLE : View.GONE);
        }
    }
}
