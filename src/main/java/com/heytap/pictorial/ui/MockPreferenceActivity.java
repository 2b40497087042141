/*
 * Shows one framework Fragment whose class name arrives in the "key.fragment.name" extra; start
 * builds that intent. onCreate instantiates the class with an optional "key.fragment.bundle"
 * extra, sets titles when the fragment is an ActivityLabelProvider, and puts it in the content
 * view. An empty or missing name shows nothing; a failed instantiation is logged and the activity
 * finishes.
 */
package com.heytap.pictorial.ui;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.heytap.pictorial.common.Logger2;

public class MockPreferenceActivity extends AppCompatActivity {

    private static final String TAG = MockPreferenceActivity.class.getSimpleName();

    /**
     * start adds no bundle extra, so getBundleExtra in onCreate returns null.
     */
    public static void start(Context context, Class<? extends Fragment> fragmentClass) {
        Intent intent = new Intent(context, MockPreferenceActivity.class);
        intent.putExtra("key.fragment.name", fragmentClass.getName());
        context.startActivity(intent);
    }

    /**
     * Does nothing when there is no framework action bar.
     */
    protected void setActionBarTitle(int titleId) {
        if (getActionBar() != null) {
            getActionBar().setTitle(titleId);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        final String fragmentName = intent.getStringExtra("key.fragment.name");
        if (!TextUtils.isEmpty(fragmentName)) {
            Fragment fragment;
            try {
                fragment = Fragment.instantiate(this, fragmentName, intent.getBundleExtra("key.fragment.bundle"));
            } catch (Fragment.InstantiationException e) {
                Logger2.e(TAG, "onCreate", e);
                finish();
                return;
            }

            if (fragment instanceof ActivityLabelProvider) {
                ActivityLabelProvider labelProvider = (ActivityLabelProvider) fragment;
                setActionBarTitle(labelProvider.getActivityTitle());
                setTitle(labelProvider.getActivityLabel());
            }
            if (getActionBar() != null) {
                getSupportActionBar().setTitle("设置");
            }

            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // The class name doubles as the fragment tag, so the fragment can be found with
            // findFragmentByTag.
            ft.replace(android.R.id.content, fragment, fragmentName);
            ft.commit();
        }

    }

}
