/*
 * A message dialog's content travels in one direction: a caller fills a MsgItem.Builder, builds
 * the item and passes it to show(), which each subclass implements to render the title, message
 * and buttons. MsgItem holds the values as final fields, so an item cannot change after it is
 * built. The enabled flag lives on the dialog, not on the item, and is kept between show() calls.
 */
package app.feed4;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A message dialog of the UI adapter (IFeedUiAdapter.createMsgDialog): a title, a message and two
 * buttons, described by a MsgItem.
 */
public abstract class MsgDialog {

    /** Whether the dialog is shown in its enabled (interactive) look. */
    public boolean enabled;

    /**
     * Subclasses render everything from the item; any field except cancelable may be null, since
     * the builder leaves unset strings and listeners as null.
     */
    public abstract void show(@NonNull MsgItem item);

    /**
     * Only records the flag; subclasses decide when to read it, so setting it after show() does
     * not restyle a dialog that is already on screen unless the subclass does so.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** What a message dialog shows and what its buttons do. */
    public static class MsgItem {
        public final boolean cancelable;
        @Nullable public final String title;
        @Nullable public final String message;
        @Nullable public final String positiveText;
        @Nullable public final DialogInterface.OnClickListener positiveListener;
        @Nullable public final String negativeText;
        @Nullable public final DialogInterface.OnClickListener negativeListener;

        /**
         * Copies each builder field once, so changes made to the builder after build() do not
         * reach items built earlier.
         */
        public MsgItem(Builder builder) {
            cancelable = builder.cancelable;
            title = builder.title;
            message = builder.message;
            positiveText = builder.positiveText;
            positiveListener = builder.positiveListener;
            negativeText = builder.negativeText;
            negativeListener = builder.negativeListener;
        }

        public static class Builder {
            /**
             * Unlike the other fields, cancelable starts true, so a dialog is closable unless
             * setCancelable(false) is called.
             */
            boolean cancelable = true;
            String title;
            String message;
            String positiveText;
            DialogInterface.OnClickListener positiveListener;
            String negativeText;
            DialogInterface.OnClickListener negativeListener;

            public Builder setCancelable(boolean cancelable) {
                this.cancelable = cancelable;
                return this;
            }

            public Builder setTitle(String title) {
                this.title = title;
                return this;
            }

            public Builder setMessage(String message) {
                this.message = message;
                return this;
            }

            public Builder setPositiveText(String positiveText) {
                this.positiveText = positiveText;
                return this;
            }

            public Builder setPositiveListener(DialogInterface.OnClickListener listener) {
                this.positiveListener = listener;
                return this;
            }

            public Builder setNegativeText(String negativeText) {
                this.negativeText = negativeText;
                return this;
            }

            public Builder setNegativeListener(DialogInterface.OnClickListener listener) {
                this.negativeListener = listener;
                return this;
            }

            /**
             * May be called repeatedly; each call gives a new item, and those items share the same
             * listener objects.
             */
            public MsgItem build() {
                return new MsgItem(this);
            }
        }
    }
}
