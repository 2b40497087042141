// Stand-in for androidx.fragment.app.FragmentActivity (fragment, not served): a ComponentActivity that hosts fragments and drives its FragmentManager.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

public class FragmentActivity extends ComponentActivity {
    private final FragmentManager mFragments = new FragmentManager(this, null);
    private final SparseArray<String> mPendingFragmentRequests = new SparseArray<>();
    private int mNextCandidateRequestIndex;
    private boolean mCreated;

    public FragmentActivity() {
        super();
    }

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    public void onAttachFragment(Fragment fragment) {
    }

    /**
     * A layout's {@code <fragment android:name="..." android:id="..."/>} tag: a container with the
     * tag's id, and the named fragment added to it at once (its view comes when the activity is
     * created, once the container is in the window).
     */
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (!"fragment".equals(name)) {
            return super.onCreateView(parent, name, context, attrs);
        }
        String ns = "http://schemas.android.com/apk/res/android";
        String fname = attrs.getAttributeValue(ns, "name");
        if (fname == null) {
            fname = attrs.getAttributeValue(null, "class");
        }
        int id = attrs.getAttributeResourceValue(ns, "id", View.NO_ID);
        FrameLayout container = new FrameLayout(context, attrs);
        container.setId(id);
        if (fname != null && id != View.NO_ID && mFragments.findFragmentById(id) == null) {
            Fragment fragment = Fragment.instantiate(context, fname);
            fragment.mInLayout = true;
            mFragments.beginTransaction().add(id, fragment).commitNowAllowingStateLoss();
        }
        return container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragments.dispatchCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!mCreated) {
            mCreated = true;
            mFragments.dispatchActivityCreated();
        }
        mFragments.dispatchStart();
        mFragments.execPendingActions();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        mFragments.dispatchResume();
        mFragments.execPendingActions();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mFragments.dispatchPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mFragments.dispatchStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mFragments.dispatchDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mFragments.dispatchSaveInstanceState(outState);
        mFragments.noteStateSaved();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mFragments.dispatchConfigurationChanged(newConfig);
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        mFragments.dispatchMultiWindowModeChanged(isInMultiWindowMode);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mFragments.dispatchLowMemory();
    }

    private int allocateRequestIndex(Fragment fragment) {
        while (mPendingFragmentRequests.indexOfKey(mNextCandidateRequestIndex) >= 0) {
            mNextCandidateRequestIndex = (mNextCandidateRequestIndex + 1) % 0xfffe;
        }
        int requestIndex = mNextCandidateRequestIndex;
        mPendingFragmentRequests.put(requestIndex, fragment.mWho);
        mNextCandidateRequestIndex = (mNextCandidateRequestIndex + 1) % 0xfffe;
        return requestIndex;
    }

    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        if (requestCode == -1) {
            startActivityForResult(intent, -1, options);
            return;
        }
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
        int requestIndex = allocateRequestIndex(fragment);
        startActivityForResult(intent, ((requestIndex + 1) << 16) + (requestCode & 0xffff), options);
    }

    void requestPermissionsFromFragment(Fragment fragment, String[] permissions, int requestCode) {
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
        int requestIndex = allocateRequestIndex(fragment);
        requestPermissions(permissions, ((requestIndex + 1) << 16) + (requestCode & 0xffff));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int requestIndex = requestCode >> 16;
        if (requestIndex != 0 && requestIndex < 0xffff) {
            requestIndex--;
            String who = mPendingFragmentRequests.get(requestIndex);
            mPendingFragmentRequests.remove(requestIndex);
            if (who != null) {
                mFragments.dispatchActivityResult(requestCode & 0xffff, resultCode, data, who);
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int requestIndex = requestCode >> 16;
        if (requestIndex != 0 && requestIndex < 0xffff) {
            requestIndex--;
            String who = mPendingFragmentRequests.get(requestIndex);
            mPendingFragmentRequests.remove(requestIndex);
            if (who != null) {
                mFragments.dispatchPermissionsResult(requestCode & 0xffff, permissions, grantResults, who);
                return;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void supportFinishAfterTransition() {
        finishAfterTransition();
    }

    public void supportPostponeEnterTransition() {
        postponeEnterTransition();
    }

    public void supportStartPostponedEnterTransition() {
        startPostponedEnterTransition();
    }
}
