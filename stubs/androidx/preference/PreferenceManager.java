// Stand-in for androidx.preference.PreferenceManager (not served): the SharedPreferences behind a preference hierarchy, the XML inflater of preference screens and the hub for tree clicks and dialogs.
package androidx.preference;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Constructor;

public class PreferenceManager {
    private final Context mContext;
    private SharedPreferences mSharedPreferences;
    private String mSharedPreferencesName;
    private int mSharedPreferencesMode = Context.MODE_PRIVATE;
    private PreferenceScreen mPreferenceScreen;
    private OnPreferenceTreeClickListener mOnPreferenceTreeClickListener;
    private OnDisplayPreferenceDialogListener mOnDisplayPreferenceDialogListener;

    public PreferenceManager(Context context) {
        mContext = context;
        mSharedPreferencesName = getDefaultSharedPreferencesName(context);
    }

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return context.getSharedPreferences(getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE);
    }

    private static String getDefaultSharedPreferencesName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public Context getContext() {
        return mContext;
    }

    public SharedPreferences getSharedPreferences() {
        if (mSharedPreferences == null) {
            mSharedPreferences = mContext.getSharedPreferences(mSharedPreferencesName, mSharedPreferencesMode);
        }
        return mSharedPreferences;
    }




    public PreferenceScreen getPreferenceScreen() {
        return mPreferenceScreen;
    }

    public boolean setPreferences(PreferenceScreen preferenceScreen) {
        if (preferenceScreen == mPreferenceScreen) return false;
        if (mPreferenceScreen != null) mPreferenceScreen.onDetached();
        mPreferenceScreen = preferenceScreen;
        return true;
    }

    public <T extends Preference> T findPreference(CharSequence key) {
        return mPreferenceScreen == null ? null : mPreferenceScreen.findPreference(key);
    }


    public PreferenceScreen inflateFromResource(Context context, int resId, PreferenceScreen rootPreferences) {
        // Commits are not held back while the tree is built, whereas the library turns on
        // no-commit during inflation and applies the pending edits once it ends.
        XmlResourceParser parser = context.getResources().getXml(resId);
        try {
            AttributeSet attrs = Xml.asAttributeSet(parser);
            int type;
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                // skip to the root element
            }
            if (type != XmlPullParser.START_TAG) throw new IllegalArgumentException("No start tag found in preference XML");
            PreferenceGroup root = rootPreferences;
            if (root == null) root = (PreferenceGroup) createItem(context, parser.getName(), attrs);
            root.onAttachedToHierarchy(this);
            inflateChildren(context, parser, root, attrs);
            return (PreferenceScreen) root;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // Failures come out as IllegalStateException, here and in createItem, whereas the
            // library's inflater reports them as android.view.InflateException.
            throw new IllegalStateException("Could not inflate preferences from resource " + resId, e);
        } finally {
            parser.close();
        }
    }

    private void inflateChildren(Context context, XmlResourceParser parser, Preference parent, AttributeSet attrs)
            throws Exception {
        int depth = parser.getDepth();
        int type;
        while (((type = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth)
                && type != XmlPullParser.END_DOCUMENT) {
            if (type != XmlPullParser.START_TAG) continue;
            String name = parser.getName();
            if ("intent".equals(name)) {
                parent.setIntent(Intent.parseIntent(context.getResources(), parser, attrs));
            } else if ("extra".equals(name)) {
                context.getResources().parseBundleExtra("extra", attrs, parent.getExtras());
                skipElement(parser);
            } else {
                Preference item = createItem(context, name, attrs);
                ((PreferenceGroup) parent).addPreference(item);
                inflateChildren(context, parser, item, attrs);
            }
        }
    }

    private static void skipElement(XmlResourceParser parser) throws Exception {
        int depth = parser.getDepth();
        int type;
        while (((type = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth)
                && type != XmlPullParser.END_DOCUMENT) {
            // skip nested content
        }
    }

    private static Preference createItem(Context context, String name, AttributeSet attrs) {
        String className = name.indexOf('.') >= 0 ? name : "androidx.preference." + name;
        try {
            Class<?> clazz = Class.forName(className, false, context.getClassLoader());
            Constructor<?> constructor = clazz.getConstructor(Context.class, AttributeSet.class);
            constructor.setAccessible(true);
            return (Preference) constructor.newInstance(context, attrs);
        } catch (Exception e) {
            throw new IllegalStateException(attrs.getPositionDescription() + ": Error inflating class " + className, e);
        }
    }

    public OnPreferenceTreeClickListener getOnPreferenceTreeClickListener() {
        return mOnPreferenceTreeClickListener;
    }

    public void setOnPreferenceTreeClickListener(OnPreferenceTreeClickListener listener) {
        mOnPreferenceTreeClickListener = listener;
    }


    public void setOnDisplayPreferenceDialogListener(OnDisplayPreferenceDialogListener listener) {
        mOnDisplayPreferenceDialogListener = listener;
    }

    public void showDialog(Preference preference) {
        if (mOnDisplayPreferenceDialogListener != null) mOnDisplayPreferenceDialogListener.onDisplayPreferenceDialog(preference);
    }

    public interface OnPreferenceTreeClickListener {
        boolean onPreferenceTreeClick(Preference preference);
    }

    public interface OnDisplayPreferenceDialogListener {
        void onDisplayPreferenceDialog(Preference preference);
    }
}
