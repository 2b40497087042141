package app.feed4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import api.Action;
import ad.AdContent;

/**
 * One link of an ad click's chain (see {@link AdDispatcher}). A link either handles the click
 * itself and tells the event how it ended ({@link AdClickEvent#complete}, {@link AdClickEvent#consume})
 * or passes it on ({@link AdClickEvent#proceed()}). A plain listener that only overrides
 * {@link #onClick} is run and then passes the click on.
 */
public abstract class AdClickListener {

    /** Entry point of a link: interceptors override it and pass the click on themselves. */
    public void intercept(@NonNull AdClickEvent event) {
        dispatch(event);
    }

    /** Handles the click; by default runs {@link #onClick} and passes the click on. */
    public void dispatch(@NonNull AdClickEvent event) {
        onClick(event);
        event.proceed();
    }

    public void onClick(@NonNull AdClickEvent event) {
        onAdClick(event);
    }

    public void onAdClick(@NonNull AdClickEvent event) {
    }

    /**
     * An ad click on its way through a chain of listeners. It ends once: when a link completes or
     * consumes it, or when it passes the last link; the dispatcher's callback then gets the result.
     */
    public static class AdClickEvent {
        public final List<? extends AdClickListener> chain;
        public final int actionType;
        @NonNull
        public Action action;
        @Nullable
        public final View view;
        @Nullable
        public final AdDispatcher.ClickOptions callback;
        @Nullable
        public final String tag;
        @Nullable
        public final AdContent adContent;
        @Nullable
        public final AdRequestParams requestParams;
        public final long timeNs = System.nanoTime();
        public int index = -1;
        public boolean finished;
        @Nullable
        public String redirectUrl;
        @Nullable
        public String result;
        @Nullable
        public String originalResult;
        @Nullable
        public String actionTypeString;
        @Nullable
        public String actionScenes;
        @Nullable
        public Action lastAction;
        public boolean launchResult;

        public AdClickEvent(@NonNull List<? extends AdClickListener> chain, int actionType, @NonNull Action action,
                            @Nullable View view, @Nullable AdDispatcher.ClickOptions callback, @Nullable String tag,
                            @Nullable AdContent adContent, @Nullable AdRequestParams requestParams) {
            this.chain = chain;
            this.actionType = actionType;
            this.action = action;
            this.view = view;
            this.callback = callback;
            this.tag = tag;
            this.adContent = adContent;
            this.requestParams = requestParams;
        }

        /** Passes the click to the next link; after the last link the click ends with its result. */
        public void proceed() {
            if (finished) {
                return;
            }
            index++;
            if (index >= chain.size()) {
                AdDispatcher.finish(this);
                return;
            }
            AdClickListener next = chain.get(index);
            if (next == null) {
                proceed();
                return;
            }
            next.intercept(this);
        }

        /** Passes the click on with the action the rest of the chain is to take. */
        public void proceed(@Nullable Action action) {
            if (action != null) {
                this.action = action;
            }
            proceed();
        }

        /** Passes the click on with the result it has so far. */
        public void proceed(@Nullable String result) {
            this.originalResult = result;
            proceed();
        }

        /** Ends the click here with a result; the links after this one are not run. */
        public void complete(@Nullable String result) {
            if (finished) {
                return;
            }
            this.result = result;
            AdDispatcher.finish(this);
        }

        /** Ends the click here: this link took it over. */
        public void consume(@Nullable String result) {
            redirectUrl = null;
            complete(result);
        }

        public int getActionType() {
            return actionType;
        }

        public long getActionTimeNs() {
            return timeNs;
        }

        @NonNull
        public Action getAction() {
            return action;
        }

        @Nullable
        public View getView() {
            return view;
        }

        public long getTimeNs() {
            return timeNs;
        }

        @Nullable
        public AdRequestParams getRequestParams() {
            return requestParams;
        }

        @Nullable
        public String getOriginalResult() {
            return originalResult;
        }

        @Nullable
        public String getActionScenes() {
            return actionScenes;
        }

        public void setRedirectUrl(@Nullable String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }

        public void setResult(@Nullable String result) {
            this.result = result;
        }

        public void setLaunchResult(boolean launchResult) {
            this.launchResult = launchResult;
        }

        public void setLastAction(@Nullable Action lastAction) {
            this.lastAction = lastAction;
        }

        public void setActionTypeString(@Nullable String actionTypeString) {
            this.actionTypeString = actionTypeString;
        }

        @Override
        public String toString() {
            return "AdClickEvent{actionType=" + actionType + ", tag='" + tag + "', index=" + index + "/" + chain.size()
                    + ", finished=" + finished + ", result='" + result + "', redirectUrl='" + redirectUrl + "'}";
        }
    }
}
