// Stand-in for androidx.fragment.app.Fragment (fragment, not served): a piece of UI with its own lifecycle, moved through its states by its FragmentManager.
package androidx.fragment.app;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Unlike the library class, this stub does not implement SavedStateRegistryOwner and offers no
 * getSavedStateRegistry.
 */
public class Fragment implements ComponentCallbacks, LifecycleOwner, ViewModelStoreOwner,
        HasDefaultViewModelProviderFactory, ActivityResultCaller {

    static final int INITIALIZING = 0;
    static final int ATTACHED = 1;
    static final int CREATED = 2;
    static final int VIEW_CREATED = 3;
    static final int STARTED = 4;
    static final int RESUMED = 5;

    int mState = INITIALIZING;
    String mWho = UUID.randomUUID().toString();
    Bundle mArguments;
    Bundle mSavedFragmentState;
    boolean mAdded;
    boolean mRemoving;
    boolean mHidden;
    boolean mDetached;
    boolean mInLayout;
    int mBackStackNesting;
    int mFragmentId;
    int mContainerId;
    String mTag;
    FragmentManager mFragmentManager;
    FragmentActivity mHost;
    Fragment mParentFragment;
    FragmentManager mChildFragmentManager;
    ViewGroup mContainer;
    View mView;
    boolean mCalled;
    boolean mRetainInstance;
    boolean mHasMenu;
    boolean mMenuVisible = true;
    boolean mUserVisibleHint = true;
    Fragment mTarget;
    int mTargetRequestCode;
    Lifecycle.State mMaxState = Lifecycle.State.RESUMED;
    private final int mContentLayoutId;
    private LayoutInflater mLayoutInflater;
    private ViewModelStore mViewModelStore;
    private ViewModelProvider.Factory mDefaultFactory;
    LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    FragmentViewLifecycleOwner mViewLifecycleOwner;
    final MutableLiveData<LifecycleOwner> mViewLifecycleOwnerLiveData = new MutableLiveData<>();
    private final ArrayList<Runnable> mOnAttachListeners = new ArrayList<>();
    private int mNextLocalRequestCode;

    public Fragment() {
        mContentLayoutId = 0;
    }

    public Fragment(int contentLayoutId) {
        mContentLayoutId = contentLayoutId;
    }

    public static Fragment instantiate(Context context, String fname) {
        return instantiate(context, fname, null);
    }

    public static Fragment instantiate(Context context, String fname, Bundle args) {
        Fragment f = new FragmentFactory().instantiate(context.getClassLoader(), fname);
        if (args != null) {
            args.setClassLoader(f.getClass().getClassLoader());
            f.setArguments(args);
        }
        return f;
    }

    public static class InstantiationException extends RuntimeException {
        public InstantiationException(String msg, Exception cause) {
            super(msg, cause);
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    public LifecycleOwner getViewLifecycleOwner() {
        if (mViewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        return mViewLifecycleOwner;
    }


    @Override
    public ViewModelStore getViewModelStore() {
        if (mFragmentManager == null) {
            throw new IllegalStateException("Can't access ViewModels from detached fragment");
        }
        // The store lives on this fragment object and is made on first use; the library keeps each
        // fragment's store in its FragmentManager's retained state, so ViewModels outlive a
        // fragment recreated after a configuration change.
        if (mViewModelStore == null) {
            mViewModelStore = new ViewModelStore();
        }
        return mViewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        if (mDefaultFactory == null) {
            // Builds an AndroidViewModelFactory, which gives no SavedStateHandle and ignores the
            // arguments; the library returns a SavedStateViewModelFactory built with the
            // application, this fragment and getArguments().
            mDefaultFactory = new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication());
        }
        return mDefaultFactory;
    }

    public final int getId() {
        return mFragmentId;
    }

    public final String getTag() {
        return mTag;
    }

    public void setArguments(Bundle args) {
        if (mFragmentManager != null && isStateSaved()) {
            throw new IllegalStateException("Fragment already added and state has been saved");
        }
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public final Bundle requireArguments() {
        if (mArguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        return mArguments;
    }

    public final boolean isStateSaved() {
        return mFragmentManager != null && mFragmentManager.isStateSaved();
    }

    @Deprecated
    public void setTargetFragment(Fragment fragment, int requestCode) {
        // Stores the target without checks; the library throws IllegalArgumentException when the
        // target belongs to another FragmentManager or when the targets would form a cycle.
        mTarget = fragment;
        mTargetRequestCode = requestCode;
    }

    @Deprecated
    public final Fragment getTargetFragment() {
        return mTarget;
    }


    public Context getContext() {
        return mHost;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final FragmentActivity getActivity() {
        return mHost;
    }

    public final FragmentActivity requireActivity() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public final Object getHost() {
        return mHost;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final CharSequence getText(int resId) {
        return getResources().getText(resId);
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    @Deprecated
    public final FragmentManager getFragmentManager() {
        return mFragmentManager;
    }

    public final FragmentManager getParentFragmentManager() {
        if (mFragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return mFragmentManager;
    }

    public final FragmentManager getChildFragmentManager() {
        if (mChildFragmentManager == null) {
            if (mHost == null) {
                throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
            }
            mChildFragmentManager = new FragmentManager(mHost, this);
            mChildFragmentManager.moveToState(mState);
        }
        return mChildFragmentManager;
    }

    public final Fragment getParentFragment() {
        return mParentFragment;
    }


    public final boolean isAdded() {
        return mHost != null && mAdded;
    }

    public final boolean isDetached() {
        return mDetached;
    }

    public final boolean isRemoving() {
        return mRemoving;
    }

    public final boolean isInLayout() {
        return mInLayout;
    }

    public final boolean isResumed() {
        return mState >= RESUMED;
    }

    public final boolean isVisible() {
        return isAdded() && !isHidden() && mView != null
                && mView.getWindowToken() != null && mView.getVisibility() == View.VISIBLE;
    }

    public final boolean isHidden() {
        return mHidden || (mParentFragment != null && mParentFragment.isHidden());
    }

    public void onHiddenChanged(boolean hidden) {
    }

    public android.view.animation.Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return null;
    }



    @Deprecated
    public void setHasOptionsMenu(boolean hasMenu) {
        // Only records the flag; the library also asks the host to invalidate its options menu
        // when the value changes while the fragment is added and not hidden.
        mHasMenu = hasMenu;
    }

    public void setMenuVisibility(boolean menuVisible) {
        // Likewise no menu invalidation here; the library invalidates when the value changes and
        // the fragment has a menu and is added and not hidden.
        mMenuVisible = menuVisible;
    }


    @Deprecated
    public void setUserVisibleHint(boolean isVisibleToUser) {
        mUserVisibleHint = isVisibleToUser;
    }

    @Deprecated
    public boolean getUserVisibleHint() {
        return mUserVisibleHint;
    }

    public void startActivity(Intent intent) {
        startActivity(intent, null);
    }

    public void startActivity(Intent intent, Bundle options) {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        mHost.startActivity(intent, options);
    }

    @Deprecated
    public void startActivityForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode, null);
    }

    @Deprecated
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        mHost.startActivityFromFragment(this, intent, requestCode, options);
    }

    @Deprecated
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Deprecated
    public final void requestPermissions(String[] permissions, int requestCode) {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        mHost.requestPermissionsFromFragment(this, permissions, requestCode);
    }

    @Deprecated
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public boolean shouldShowRequestPermissionRationale(String permission) {
        return mHost != null && mHost.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        if (mState > CREATED) {
            throw new IllegalStateException("Fragment " + this + " is attempting to registerForActivityResult after being created.");
        }
        final String key = "fragment_" + mWho + "_rq#" + mNextLocalRequestCode++;
        final ActivityResultLauncher<I>[] delegate = new ActivityResultLauncher[1];
        Runnable register = () -> delegate[0] = mHost.getActivityResultRegistry().register(key, contract, callback);
        if (mHost != null) {
            register.run();
        } else {
            mOnAttachListeners.add(register);
        }
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input, ActivityOptionsCompat options) {
                if (delegate[0] == null) {
                    throw new IllegalStateException("Operation cannot be started before fragment is in created state");
                }
                delegate[0].launch(input, options);
            }

            @Override
            public void unregister() {
                if (delegate[0] != null) {
                    delegate[0].unregister();
                }
            }
        };
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Returns a plain clone of the activity's inflater; the library also sets the child
        // fragment manager's layout inflater factory on it, so fragment tags in inflated layouts
        // become child fragments.
        return mHost.getLayoutInflater().cloneInContext(mHost);
    }

    public final LayoutInflater getLayoutInflater() {
        if (mLayoutInflater == null) {
            mLayoutInflater = onGetLayoutInflater(null);
        }
        return mLayoutInflater;
    }

    public void onAttachFragment(Fragment childFragment) {
    }

    public void onAttach(Context context) {
        mCalled = true;
        if (context instanceof Activity) {
            onAttach((Activity) context);
        }
    }

    @Deprecated
    public void onAttach(Activity activity) {
        mCalled = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        // Only marks the super call; the library also restores child fragment state from
        // savedInstanceState and moves the child manager to created.
        mCalled = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mContentLayoutId != 0) {
            return inflater.inflate(mContentLayoutId, container, false);
        }
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public View getView() {
        return mView;
    }

    public final View requireView() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }

    @Deprecated
    public void onActivityCreated(Bundle savedInstanceState) {
        mCalled = true;
    }

    public void onViewStateRestored(Bundle savedInstanceState) {
        mCalled = true;
    }

    public void onStart() {
        mCalled = true;
    }

    public void onResume() {
        mCalled = true;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
    }

    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        mCalled = true;
    }

    public void onPause() {
        mCalled = true;
    }

    public void onStop() {
        mCalled = true;
    }

    @Override
    public void onLowMemory() {
        mCalled = true;
    }

    public void onDestroyView() {
        mCalled = true;
    }

    public void onDestroy() {
        mCalled = true;
    }

    public void onDetach() {
        mCalled = true;
    }

    @Deprecated
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Deprecated
    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName()).append("{")
                .append(Integer.toHexString(System.identityHashCode(this))).append("} (").append(mWho);
        if (mFragmentId != 0) {
            sb.append(" id=0x").append(Integer.toHexString(mFragmentId));
        }
        if (mTag != null) {
            sb.append(" tag=").append(mTag);
        }
        return sb.append(")").toString();
    }

    // ---- driven by FragmentManager ----

    void performAttach(FragmentActivity host, FragmentManager manager, Fragment parent) {
        mHost = host;
        mFragmentManager = manager;
        mParentFragment = parent;
        for (Runnable r : mOnAttachListeners) {
            r.run();
        }
        mOnAttachListeners.clear();
        mCalled = false;
        onAttach((Context) host);
        if (!mCalled) {
            // A skipped super call throws IllegalStateException here and in the other perform
            // methods; the library throws its SuperNotCalledException, an AndroidRuntimeException,
            // which a catch of IllegalStateException does not take.
            throw new IllegalStateException("Fragment " + this + " did not call through to super.onAttach()");
        }
        if (parent != null) {
            parent.onAttachFragment(this);
        }
        if (mChildFragmentManager != null) {
            mChildFragmentManager.moveToState(ATTACHED);
        }
    }

    void performCreate(Bundle savedInstanceState) {
        mCalled = false;
        onCreate(savedInstanceState);
        if (!mCalled) {
            throw new IllegalStateException("Fragment " + this + " did not call through to super.onCreate()");
        }
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        if (mChildFragmentManager != null) {
            mChildFragmentManager.moveToState(CREATED);
        }
    }

    void performCreateView(ViewGroup container, Bundle savedInstanceState) {
        mContainer = container;
        mViewLifecycleOwner = new FragmentViewLifecycleOwner(this);
        mView = onCreateView(getLayoutInflater(), container, savedInstanceState);
        if (mView != null) {
            // Only the view tree lifecycle owner is set; the library also sets the view tree
            // ViewModelStore and SavedStateRegistry owners.
            ViewTreeLifecycleOwner.set(mView, mViewLifecycleOwner);
            mViewLifecycleOwnerLiveData.setValue(mViewLifecycleOwner);
        } else {
            // Drops the owner quietly; the library throws IllegalStateException if
            // getViewLifecycleOwner() was called during onCreateView() and no view came back.
            mViewLifecycleOwner = null;
        }
    }

    void performViewCreated(Bundle savedInstanceState) {
        if (mView != null) {
            onViewCreated(mView, savedInstanceState);
        }
        mCalled = false;
        onActivityCreated(savedInstanceState);
        if (!mCalled) {
            throw new IllegalStateException("Fragment " + this + " did not call through to super.onActivityCreated()");
        }
        mCalled = false;
        // mCalled is not checked after this call, so an override that skips
        // super.onViewStateRestored() passes; the library throws there.
        onViewStateRestored(savedInstanceState);
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        if (mChildFragmentManager != null) {
            mChildFragmentManager.moveToState(VIEW_CREATED);
        }
    }

    void performStart() {
        mCalled = false;
        onStart();
        if (!mCalled) {
            throw new IllegalStateException("Fragment " + this + " did not call through to super.onStart()");
        }
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
        if (mChildFragmentManager != null) {
            mChildFragmentManager.moveToState(STARTED);
        }
    }

    void performResume() {
        mCalled = false;
        onResume();
        if (!mCalled) {
            throw new IllegalStateException("Fragment " + this + " did not call through to super.onResume()");
        }
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
        if (mChildFragmentManager != null) {
            mChildFragmentManager.moveToState(RESUMED);
        }
    }

    void performPause() {
        if (mChildFragmentManager != null) {
            mChildFragmentManager.moveToState(STARTED);
        }
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        mCalled = false;
        onPause();
        if (!mCalled) {
            throw new IllegalStateException("Fragment " + this + " did not call through to super.onPause()");
        }
    }

    void performStop() {
        if (mChildFragmentManager != null) {
            mChildFragmentManager.moveToState(VIEW_CREATED);
        }
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        mCalled = false;
        onStop();
        if (!mCalled) {
            throw new IllegalStateException("Fragment " + this + " did not call through to super.onStop()");
        }
    }

    void performDestroyView() {
        if (mChildFragmentManager != null) {
            mChildFragmentManager.moveToState(CREATED);
        }
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        mCalled = false;
        onDestroyView();
        if (!mCalled) {
            throw new IllegalStateException("Fragment " + this + " did not call through to super.onDestroyView()");
        }
        if (mView != null && mContainer != null) {
            mContainer.removeView(mView);
        }
        mContainer = null;
        mView = null;
        mViewLifecycleOwner = null;
        mViewLifecycleOwnerLiveData.setValue(null);
        mInLayout = false;
    }

    void performDestroy() {
        if (mChildFragmentManager != null) {
            mChildFragmentManager.moveToState(ATTACHED);
        }
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        mCalled = false;
        onDestroy();
        if (!mCalled) {
            throw new IllegalStateException("Fragment " + this + " did not call through to super.onDestroy()");
        }
        if (mViewModelStore != null && (mHost == null || !mHost.isChangingConfigurations())) {
            mViewModelStore.clear();
        }
    }

    void performDetach() {
        if (mChildFragmentManager != null) {
            mChildFragmentManager.moveToState(INITIALIZING);
            mChildFragmentManager.dispatchDestroyed();
            mChildFragmentManager = null;
        }
        mCalled = false;
        onDetach();
        if (!mCalled) {
            throw new IllegalStateException("Fragment " + this + " did not call through to super.onDetach()");
        }
        mLayoutInflater = null;
        mHost = null;
        mParentFragment = null;
        if (!mAdded && mBackStackNesting <= 0) {
            mFragmentManager = null;
            mLifecycleRegistry = new LifecycleRegistry(this);
        }
    }

    void performHiddenChanged() {
        if (mView != null) {
            mView.setVisibility(mHidden ? View.GONE : View.VISIBLE);
        }
        onHiddenChanged(mHidden);
    }
}
