/*
 * Holds a page's startup description: a page key, an optional first-frame spec, an ordered list of
 * layout preload configs and an optional preload key, all in final fields. Callers fill the nested
 * Builder with chained calls and then call build(). The constructor reads the builder through its
 * static accessors and snapshots the listener list. Later changes to the builder therefore do not
 * reach an already built spec.
 */
package com.heytap.pictorial.common_ui.preload;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.firstframe.FirstFrameSpec;
import com.heytap.pictorial.common_ui.firstframe.LayoutPreloadConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PageStartupSpec {

    public final String tag = "PageStartupSpec";
    @Nullable
    public final PagePreloadKey builder;
    @Nullable
    public final String pageKey;
    @Nullable
    public final FirstFrameSpec firstFrameCallback;
    @NonNull
    public final List<LayoutPreloadConfig> frameListeners;

    @Nullable
    public FirstFrameSpec getFirstFrameCallback() {
        return firstFrameCallback;
    }

    @NonNull
    public List<LayoutPreloadConfig> getFrameListeners() {
        return frameListeners;
    }

    public PageStartupSpec(Builder builder) {
        this.pageKey = Builder.getPageKey(builder);

        PictorialLog.logInfo(tag, "[constructor]: pageKey: " + pageKey);

        this.firstFrameCallback = Builder.getFirstFrameCallback(builder);
        // The list is copied before it is wrapped, so a later addFrameListener on the same builder
        // cannot change this spec, and callers of getFrameListeners cannot modify it.
        this.frameListeners = Collections.unmodifiableList(new ArrayList<>(Builder.getFrameListeners(builder)));
        this.builder = Builder.getNestedBuilder(builder);
    }

    /**
     * pageKey is fixed when the builder is created, and the other parts are set by chained calls.
     * Each build() call makes a separate snapshot of the listener list, although the first-frame
     * spec object itself is shared by reference.
     */
    public static class Builder {
        @NonNull
        public final List<LayoutPreloadConfig> frameListeners = new ArrayList<>();
        @Nullable
        public final String pageKey;
        @Nullable
        public FirstFrameSpec firstFrameCallback;

        @Nullable
        public PagePreloadKey nestedBuilder;

        public Builder(@Nullable String pageKey) {
            this.pageKey = pageKey;
        }

        public static FirstFrameSpec getFirstFrameCallback(Builder builder) {
            return builder.firstFrameCallback;
        }

        public static List getFrameListeners(Builder builder) {
            return builder.frameListeners;
        }

        public static String getPageKey(Builder builder) {
            return builder.pageKey;
        }

        public static PagePreloadKey getNestedBuilder(Builder builder) {
            return builder.nestedBuilder;
        }

        /**
         * Listeners keep their insertion order, and adding the same config twice stores it twice.
         */
        public Builder addFrameListener(@NonNull LayoutPreloadConfig frameListener) {
            this.frameListeners.add(frameListener);
            return this;
        }

        public Builder setFirstFrameCallback(@Nullable FirstFrameSpec callback) {
            this.firstFrameCallback = callback;
            return this;
        }

        public PageStartupSpec build() {
            return new PageStartupSpec(this);
        }
    }
}
