// Stand-in for androidx.appcompat.app.AppCompatActivity (appcompat, not served): a FragmentActivity with a support action bar set from a Toolbar.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private AppCompatDelegate mDelegate;
    private ActionBar mActionBar;

    public AppCompatActivity() {
        super();
    }

    public AppCompatDelegate getDelegate() {
        if (mDelegate == null) {
            mDelegate = new AppCompatDelegate() {
                @Override
                public ActionBar getSupportActionBar() {
                    return AppCompatActivity.this.getSupportActionBar();
                }

                @Override
                public void setSupportActionBar(Toolbar toolbar) {
                    AppCompatActivity.this.setSupportActionBar(toolbar);
                }
            };
        }
        return mDelegate;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        mActionBar = null;
        try {
            setActionBar(toolbar);
        } catch (IllegalStateException e) {
            // the window already has a decor action bar: keep that one
        }
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        if (bar == null) {
            return null;
        }
        if (mActionBar == null) {
            mActionBar = new ActionBar(bar);
        }
        return mActionBar;
    }


}
