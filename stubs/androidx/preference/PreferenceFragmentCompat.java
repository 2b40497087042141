// Stand-in for androidx.preference.PreferenceFragmentCompat (not served): a fragment showing a PreferenceScreen (inflated from XML) in a RecyclerView, handling clicks, sub-screen fragments and preference dialogs.
package androidx.preference;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PreferenceFragmentCompat extends Fragment implements PreferenceManager.OnPreferenceTreeClickListener,
        PreferenceManager.OnDisplayPreferenceDialogListener, DialogPreference.TargetFragment {
    public static final String ARG_PREFERENCE_ROOT = "androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT";
    private static final String DIALOG_FRAGMENT_TAG = "androidx.preference.PreferenceFragment.DIALOG";

    private PreferenceManager mPreferenceManager;
    private RecyclerView mList;
    private boolean mHavePrefs;
    private boolean mInitDone;
    private final DividerDecoration mDividerDecoration = new DividerDecoration();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPreferenceManager = new PreferenceManager(requireContext());
        Bundle args = getArguments();
        String rootKey = args != null ? args.getString(ARG_PREFERENCE_ROOT) : null;
        onCreatePreferences(savedInstanceState, rootKey);
    }

    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the container in code and reads no divider from the theme, so none shows until
        // setDivider is called; the library inflates its layout and takes the divider, its height
        // and the after-last-row setting from preferenceFragmentCompatStyle.
        FrameLayout listContainer = new FrameLayout(inflater.getContext());
        listContainer.setId(android.R.id.list_container);
        RecyclerView listView = onCreateRecyclerView(inflater, listContainer, savedInstanceState);
        if (listView == null) throw new RuntimeException("Could not create RecyclerView");
        mList = listView;
        listView.addItemDecoration(mDividerDecoration);
        if (listView.getParent() == null) {
            listContainer.addView(listView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return listContainer;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mHavePrefs) bindPreferences();
        mInitDone = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        mPreferenceManager.setOnPreferenceTreeClickListener(this);
        mPreferenceManager.setOnDisplayPreferenceDialogListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        mPreferenceManager.setOnPreferenceTreeClickListener(null);
        mPreferenceManager.setOnDisplayPreferenceDialogListener(null);
    }

    @Override
    public void onDestroyView() {
        if (mHavePrefs && getPreferenceScreen() != null) {
            getPreferenceScreen().onDetached();
            onUnbindPreferences();
        }
        mList = null;
        mInitDone = false;
        super.onDestroyView();
    }

    public PreferenceManager getPreferenceManager() {
        return mPreferenceManager;
    }

    public void setPreferenceScreen(PreferenceScreen preferenceScreen) {
        if (mPreferenceManager.setPreferences(preferenceScreen) && preferenceScreen != null) {
            onUnbindPreferences();
            mHavePrefs = true;
            // Binds at once, whereas the library posts the bind to a handler, so there the list is
            // filled only after the current call returns.
            if (mInitDone) bindPreferences();
        }
    }

    public PreferenceScreen getPreferenceScreen() {
        return mPreferenceManager == null ? null : mPreferenceManager.getPreferenceScreen();
    }

    public void addPreferencesFromResource(int preferencesResId) {
        setPreferenceScreen(mPreferenceManager.inflateFromResource(requireContext(), preferencesResId, getPreferenceScreen()));
    }

    public void setPreferencesFromResource(int preferencesResId, String key) {
        PreferenceScreen xmlRoot = mPreferenceManager.inflateFromResource(requireContext(), preferencesResId, null);
        Object root = xmlRoot;
        if (key != null) {
            root = xmlRoot.findPreference(key);
            if (!(root instanceof PreferenceScreen)) {
                throw new IllegalArgumentException("Preference object with key " + key + " is not a PreferenceScreen");
            }
        }
        setPreferenceScreen((PreferenceScreen) root);
    }

    @Override
    public <T extends Preference> T findPreference(CharSequence key) {
        return mPreferenceManager == null ? null : mPreferenceManager.findPreference(key);
    }

    private void bindPreferences() {
        PreferenceScreen screen = getPreferenceScreen();
        if (screen != null && mList != null) {
            mList.setAdapter(onCreateAdapter(screen));
            screen.onAttached();
        }
        onBindPreferences();
    }

    protected void onBindPreferences() {
    }

    protected void onUnbindPreferences() {
    }

    public final RecyclerView getListView() {
        return mList;
    }

    public RecyclerView onCreateRecyclerView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(onCreateLayoutManager());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return recyclerView;
    }

    public RecyclerView.LayoutManager onCreateLayoutManager() {
        return new LinearLayoutManager(requireContext());
    }

    protected RecyclerView.Adapter onCreateAdapter(PreferenceScreen preferenceScreen) {
        return new h_2(preferenceScreen);
    }

    public void setDivider(Drawable divider) {
        mDividerDecoration.setDivider(divider);
    }

    public void setDividerHeight(int height) {
        mDividerDecoration.setDividerHeight(height);
    }


    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        // Opens the fragment directly, whereas the library first offers the click to the
        // onPreferenceStartFragment callbacks of the callback fragment, the parent fragments and
        // the activity.
        if (preference.getFragment() == null) return false;
        FragmentManager fragmentManager = getParentFragmentManager();
        Fragment fragment = Fragment.instantiate(requireContext(), preference.getFragment(), preference.getExtras());
        fragment.setTargetFragment(this, 0);
        fragmentManager.beginTransaction()
                .replace(((View) requireView().getParent()).getId(), fragment)
                .addToBackStack(null)
                .commit();
        return true;
    }

    @Override
    public void onDisplayPreferenceDialog(Preference preference) {
        FragmentManager fragmentManager = getParentFragmentManager();
        if (fragmentManager.findFragmentByTag(DIALOG_FRAGMENT_TAG) != null) return;
        // Only ListPreference gets a dialog here, and no onPreferenceDisplayDialog callback is
        // asked first; the library also builds dialogs for EditTextPreference and
        // MultiSelectListPreference.
        if (!(preference instanceof ListPreference)) {
            throw new IllegalArgumentException("Cannot display dialog for an unknown Preference type: "
                    + preference.getClass().getSimpleName() + ". Make sure to implement onPreferenceDisplayDialog() to handle displaying a custom dialog for this Preference.");
        }
        f_2 fragment = ListPreferenceDialogFragmentCompat.newInstance(preference.getKey());
        fragment.setTargetFragment(this, 0);
        fragment.show(fragmentManager, DIALOG_FRAGMENT_TAG);
    }

    private static final class DividerDecoration extends RecyclerView.ItemDecoration {
        private Drawable mDivider;
        private int mDividerHeight;

        /**
         * Neither setter redraws the list, whereas the library calls invalidateItemDecorations so
         * that a new divider or height shows at once.
         */
        void setDivider(Drawable divider) {
            mDivider = divider;
            mDividerHeight = divider != null ? divider.getIntrinsicHeight() : 0;
        }

        void setDividerHeight(int dividerHeight) {
            mDividerHeight = dividerHeight;
        }

        private boolean shouldDrawDividerBelow(View view, RecyclerView parent) {
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
            if (!(holder instanceof PreferenceViewHolder) || !((PreferenceViewHolder) holder).isDividerAllowedBelow()) return false;
            int index = parent.indexOfChild(view);
            if (index >= parent.getChildCount() - 1) return true;
            RecyclerView.ViewHolder next = parent.getChildViewHolder(parent.getChildAt(index + 1));
            return next instanceof PreferenceViewHolder && ((PreferenceViewHolder) next).isDividerAllowedAbove();
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            if (mDivider == null || mDividerHeight <= 0) return;
            int width = parent.getWidth();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View view = parent.getChildAt(i);
                if (!shouldDrawDividerBelow(view, parent)) continue;
                int top = (int) view.getY() + view.getHeight();
                mDivider.setBounds(0, top, width, top + mDividerHeight);
                mDivider.draw(c);
            }
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (shouldDrawDividerBelow(view, parent)) outRect.bottom = mDividerHeight;
        }
    }
}
