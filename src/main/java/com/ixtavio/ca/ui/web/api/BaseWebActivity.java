/*
 * Base Activity that forwards its lifecycle, back presses, configuration changes and activity
 * results to a PictorialWebDelegate built for this activity. Subclasses supply the layout through
 * getLayoutResId, which the delegate receives in onCreate. They may override onCastResult to
 * receive the cast results the delegate reports.
 */
package com.ixtavio.ca.ui.web.api;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixtavio.feed.api.view.PlayerView;

import app.zalrezo.PlayCastManager;
import web.utils.PictorialWebDelegate;

public abstract class BaseWebActivity extends Activity {

    /**
     * The anonymous subclass routes the delegate's cast results back to this activity's
     * overridable hook.
     */
    public final PictorialWebDelegate delegate = new PictorialWebDelegate(this) {
        @Override
        public void onCastResult(@Nullable PlayerView playerView, @Nullable PlayCastManager.CastResult castResult) {
            BaseWebActivity.this.onCastResult(playerView, castResult);
        }
    };

    /**
     * Does nothing unless a subclass overrides it.
     */
    public void onCastResult(@Nullable PlayerView playerView, @Nullable PlayCastManager.CastResult castResult) {
    }

    public abstract int getLayoutResId();

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        delegate.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBackPressed() {
        // The default back behaviour runs only when the delegate reports that it did not handle
        // the press.
        if (!delegate.onBackPressed()) {
            super.onBackPressed();
        }
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        delegate.onConfigurationChanged(newConfig);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate.onCreate(savedInstanceState, getLayoutResId());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroy() {
        // The delegate is torn down before the activity's own destroy, while the other lifecycle
        // callbacks reach it after super.
        delegate.onDestroy();
        super.onDestroy();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onResume() {
        super.onResume();
        delegate.onResume();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void onStop() {
        super.onStop();
        delegate.onStop();
    }
}
