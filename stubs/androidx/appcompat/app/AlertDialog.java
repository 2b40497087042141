// Stand-in for androidx.appcompat.app.AlertDialog (appcompat, not served): a dialog with a title, message, list or custom view, and up to three buttons, laid out in code.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

public class AlertDialog extends AppCompatDialog {
    private CharSequence mTitle;
    private CharSequence mMessage;
    private Drawable mIcon;
    private View mCustomTitleView;
    private View mView;
    private int mViewLayoutResId;
    private ListAdapter mAdapter;
    private int mCheckedItem = -1;
    private boolean mSingleChoice;
    private DialogInterface.OnClickListener mItemListener;
    private final CharSequence[] mButtonTexts = new CharSequence[3];
    private final DialogInterface.OnClickListener[] mButtonListeners = new DialogInterface.OnClickListener[3];
    private final Button[] mButtons = new Button[3];
    private TextView mTitleView;
    private TextView mMessageView;
    private ListView mListView;
    private boolean mInstalled;

    protected AlertDialog(Context context) {
        this(context, 0);
    }

    /**
     * A theme of 0 reaches Dialog, which uses the theme's dialogTheme; androidx resolves
     * alertDialogTheme instead.
     */
    protected AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    protected AlertDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    private static int slot(int whichButton) {
        switch (whichButton) {
            case BUTTON_POSITIVE:
                return 0;
            case BUTTON_NEGATIVE:
                return 1;
            case BUTTON_NEUTRAL:
                return 2;
            default:
                throw new IllegalArgumentException("Button does not exist");
        }
    }

    /**
     * An unknown button id throws here, whereas androidx's getButton returns null.
     */
    public Button getButton(int whichButton) {
        return mButtons[slot(whichButton)];
    }

    public ListView getListView() {
        return mListView;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        mTitle = title;
        if (mTitleView != null) {
            mTitleView.setText(title);
            mTitleView.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    public void setCustomTitle(View customTitleView) {
        mCustomTitleView = customTitleView;
    }

    public void setMessage(CharSequence message) {
        mMessage = message;
        if (mMessageView != null) {
            mMessageView.setText(message);
            mMessageView.setVisibility(message == null ? View.GONE : View.VISIBLE);
        }
    }

    public void setView(View view) {
        mView = view;
        mViewLayoutResId = 0;
    }

    public void setIcon(Drawable icon) {
        mIcon = icon;
        if (mTitleView != null) {
            mTitleView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        }
    }

    public void setIcon(int resId) {
        setIcon(resId == 0 ? null : getContext().getDrawable(resId));
    }

    public void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        int i = slot(whichButton);
        mButtonTexts[i] = text;
        mButtonListeners[i] = listener;
        if (mButtons[i] != null) {
            mButtons[i].setText(text);
            mButtons[i].setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        installContent();
    }

    /**
     * Lays the dialog out in code, with fixed dp padding and a 20sp title, instead of inflating
     * the theme's alert dialog layout as androidx does.
     */
    private void installContent() {
        if (mInstalled) {
            return;
        }
        mInstalled = true;
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp(24), dp(20), dp(24), dp(8));

        if (mCustomTitleView != null) {
            root.addView(mCustomTitleView);
        } else {
            mTitleView = new TextView(context);
            mTitleView.setId(android.R.id.title);
            mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            mTitleView.setText(mTitle);
            mTitleView.setVisibility(mTitle == null || mTitle.length() == 0 ? View.GONE : View.VISIBLE);
            if (mIcon != null) {
                mTitleView.setCompoundDrawablesRelativeWithIntrinsicBounds(mIcon, null, null, null);
            }
            root.addView(mTitleView);
        }

        mMessageView = new TextView(context);
        mMessageView.setId(android.R.id.message);
        mMessageView.setPadding(0, dp(12), 0, dp(12));
        mMessageView.setText(mMessage);
        mMessageView.setVisibility(mMessage == null ? View.GONE : View.VISIBLE);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(mMessageView);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        if (mAdapter != null) {
            mListView = new ListView(context);
            mListView.setAdapter(mAdapter);
            if (mSingleChoice) {
                mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                if (mCheckedItem >= 0) {
                    mListView.setItemChecked(mCheckedItem, true);
                }
            }
            mListView.setOnItemClickListener((AdapterView<?> parent, View v, int position, long id) -> {
                if (mItemListener != null) {
                    mItemListener.onClick(AlertDialog.this, position);
                }
                if (!mSingleChoice) {
                    dismiss();
                }
            });
            root.addView(mListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }

        if (mView == null && mViewLayoutResId != 0) {
            mView = LayoutInflater.from(context).inflate(mViewLayoutResId, root, false);
        }
        if (mView != null) {
            if (mView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mView.getParent()).removeView(mView);
            }
            root.addView(mView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        LinearLayout buttonBar = new LinearLayout(context);
        buttonBar.setOrientation(LinearLayout.HORIZONTAL);
        buttonBar.setGravity(Gravity.END);
        int[] order = {BUTTON_NEUTRAL, BUTTON_NEGATIVE, BUTTON_POSITIVE};
        int[] ids = {android.R.id.button3, android.R.id.button2, android.R.id.button1};
        for (int k = 0; k < order.length; k++) {
            final int which = order[k];
            final int i = slot(which);
            Button b = new Button(context, null, android.R.attr.buttonBarButtonStyle);
            b.setId(ids[k]);
            b.setText(mButtonTexts[i]);
            b.setVisibility(mButtonTexts[i] == null || mButtonTexts[i].length() == 0 ? View.GONE : View.VISIBLE);
            b.setOnClickListener(v -> {
                if (mButtonListeners[i] != null) {
                    mButtonListeners[i].onClick(AlertDialog.this, which);
                }
                dismiss();
            });
            mButtons[i] = b;
            buttonBar.addView(b);
        }
        root.addView(buttonBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    /**
     * Has no multi-choice items, cursor lists or button icons, unlike androidx's builder.
     */
    public static class Builder {
        private final Context mContext;
        private final int mTheme;
        private CharSequence mTitle;
        private CharSequence mMessage;
        private Drawable mIcon;
        private View mCustomTitleView;
        private View mView;
        private int mViewLayoutResId;
        private ListAdapter mAdapter;
        private int mCheckedItem = -1;
        private boolean mSingleChoice;
        private DialogInterface.OnClickListener mItemListener;
        private final CharSequence[] mButtonTexts = new CharSequence[3];
        private final DialogInterface.OnClickListener[] mButtonListeners = new DialogInterface.OnClickListener[3];
        private boolean mCancelable = true;
        private DialogInterface.OnCancelListener mOnCancelListener;
        private DialogInterface.OnDismissListener mOnDismissListener;
        private DialogInterface.OnKeyListener mOnKeyListener;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int themeResId) {
            mContext = context;
            mTheme = themeResId;
        }

        /**
         * Returns the context as given; androidx wraps it in the resolved alert dialog theme and
         * builds texts and list adapters from that.
         */
        public Context getContext() {
            return mContext;
        }

        public Builder setTitle(int titleId) {
            return setTitle(mContext.getText(titleId));
        }

        public Builder setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder setCustomTitle(View customTitleView) {
            mCustomTitleView = customTitleView;
            return this;
        }

        public Builder setMessage(int messageId) {
            return setMessage(mContext.getText(messageId));
        }

        public Builder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        public Builder setIcon(int iconId) {
            return setIcon(iconId == 0 ? null : mContext.getDrawable(iconId));
        }

        public Builder setIcon(Drawable icon) {
            mIcon = icon;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(mContext.getText(textId), listener);
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            mButtonTexts[0] = text;
            mButtonListeners[0] = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(mContext.getText(textId), listener);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            mButtonTexts[1] = text;
            mButtonListeners[1] = listener;
            return this;
        }

        public Builder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
            return setNeutralButton(mContext.getText(textId), listener);
        }

        public Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            mButtonTexts[2] = text;
            mButtonListeners[2] = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            mOnCancelListener = onCancelListener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            mOnDismissListener = onDismissListener;
            return this;
        }

        public Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            mOnKeyListener = onKeyListener;
            return this;
        }

        public Builder setItems(int itemsId, DialogInterface.OnClickListener listener) {
            return setItems(mContext.getResources().getTextArray(itemsId), listener);
        }

        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            mAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, items);
            mItemListener = listener;
            mSingleChoice = false;
            return this;
        }

        public Builder setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
            mAdapter = adapter;
            mItemListener = listener;
            mSingleChoice = false;
            return this;
        }

        public Builder setSingleChoiceItems(int itemsId, int checkedItem, DialogInterface.OnClickListener listener) {
            return setSingleChoiceItems(mContext.getResources().getTextArray(itemsId), checkedItem, listener);
        }

        public Builder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
            mAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_single_choice, items);
            mCheckedItem = checkedItem;
            mItemListener = listener;
            mSingleChoice = true;
            return this;
        }

        public Builder setView(int layoutResId) {
            mView = null;
            mViewLayoutResId = layoutResId;
            return this;
        }

        public Builder setView(View view) {
            mView = view;
            mViewLayoutResId = 0;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(mContext, mTheme);
            dialog.mTitle = mTitle;
            dialog.mMessage = mMessage;
            dialog.mIcon = mIcon;
            dialog.mCustomTitleView = mCustomTitleView;
            dialog.mView = mView;
            dialog.mViewLayoutResId = mViewLayoutResId;
            dialog.mAdapter = mAdapter;
            dialog.mCheckedItem = mCheckedItem;
            dialog.mSingleChoice = mSingleChoice;
            dialog.mItemListener = mItemListener;
            System.arraycopy(mButtonTexts, 0, dialog.mButtonTexts, 0, 3);
            System.arraycopy(mButtonListeners, 0, dialog.mButtonListeners, 0, 3);
            if (mTitle != null) {
                dialog.setTitle(mTitle);
            }
            dialog.setCancelable(mCancelable);
            if (mCancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
            dialog.setOnCancelListener(mOnCancelListener);
            dialog.setOnDismissListener(mOnDismissListener);
            if (mOnKeyListener != null) {
                dialog.setOnKeyListener(mOnKeyListener);
            }
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
