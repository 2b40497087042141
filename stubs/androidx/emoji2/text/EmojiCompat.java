// Stand-in for androidx.emoji2.text.EmojiCompat (emoji2, not served): no emoji font is bundled, so it reports a failed load and hands text back unchanged.
package androidx.emoji2.text;

public class EmojiCompat {
    public static final int LOAD_STATE_DEFAULT = 3;
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;

    private static final EmojiCompat INSTANCE = new EmojiCompat();

    private EmojiCompat() {
    }

    public static EmojiCompat get() {
        return INSTANCE;
    }

    public int getLoadState() {
        return LOAD_STATE_FAILED;
    }

    public CharSequence process(CharSequence charSequence) {
        return charSequence;
    }
}
