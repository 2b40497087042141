package com.nearme.themespace.framework.common.ui;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.nearme.transaction.TransactionTag;

/**
 * Base of the statement framework's screens: each screen is the tag of the requests it starts,
 * and may colour the status bar for its own layout.
 */
public class BaseActivity extends AppCompatActivity implements TransactionTag {

    /** One tag per screen instance, so its requests can be told apart from another screen's. */
    @Override
    public String getTag() {
        return getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this));
    }

    /** The base keeps the status bar as the theme draws it; a screen laid out under it overrides this. */
    public void invertStatusBarColor(Context ctx) {
    }
}
