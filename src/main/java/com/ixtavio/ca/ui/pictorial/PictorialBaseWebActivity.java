/*
 * Abstract activity that forwards its lifecycle, back handling, activity results and configuration
 * changes to one PictorialWebDelegate. Subclasses supply the layout through getLayoutId, which the
 * delegate receives in onCreate. They override onPlayerBound to react when the delegate reports a
 * player together with its cast result. The remaining public methods expose delegate operations to
 * subclasses.
 */
package com.ixtavio.ca.ui.pictorial;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;

import com.ixtavio.feed.api.view.PlayerView;

import app.zalrezo.PlayCastManager.CastResult;

import web.utils.PictorialWebDelegate;

public abstract class PictorialBaseWebActivity extends ComponentActivity {

    /**
     * The anonymous subclass routes the delegate's player callback back into this activity's
     * overridable onPlayerBound.
     */
    public final PictorialWebDelegate delegate = new PictorialWebDelegate(this) {
        @Override
        public void onPlayerBound(@Nullable PlayerView playerView, @Nullable CastResult result) {
            PictorialBaseWebActivity.this.onPlayerBound(playerView, result);
        }
    };

    public abstract int getLayoutId();

    public void onPlayerBound(@Nullable PlayerView playerView, @Nullable CastResult result) {
    }

    public void onNestedScroll(boolean b, int i) {
        delegate.onNestedScroll(b, i);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        delegate.onActivityResult(requestCode, resultCode, data);
    }

    public void onBackClick() {
        delegate.onBackClick();
    }

    @Override
    public void onBackPressed() {
        // The delegate gets the first chance; default back handling runs only when it returns
        // false.
        if (!delegate.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        delegate.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate.onCreate(savedInstanceState, getLayoutId());
    }

    @Override
    public void onDestroy() {
        // The delegate is torn down before the framework destroy, the reverse of onCreate, where
        // super runs first.
        delegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        delegate.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        delegate.onStop();
    }

    public void releasePlayer() {
        delegate.releasePlayer();
    }

    public int getScrollOffset() {
        return delegate.getScrollOffset();
    }

    public boolean isPlayerCollapsed() {
        return delegate.isPlayerCollapsed();
    }

    public void shareContent() {
        delegate.shareContent();
    }
}
