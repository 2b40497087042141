/*
 * Five fixed option constants, each with a code, an enabled flag and a hidden flag. VALUES lists
 * them in code order, so VALUES[code] returns the matching constant. Only OPTION_2 is disabled,
 * and only the deprecated OPTION_1 is hidden.
 */
package app.level;

public class Option {
    public final static Option OPTION_0 = new Option(0, true, false);
    @Deprecated
    public final static Option OPTION_1 = new Option(1, true, true);
    public final static Option OPTION_2 = new Option(2, false, false);
    public final static Option OPTION_3 = new Option(3, true, false);
    public final static Option OPTION_4 = new Option(4, true, false);

    public final static Option[] VALUES = new Option[]{OPTION_0, OPTION_1, OPTION_2, OPTION_3, OPTION_4};

    public final int code;
    public final boolean enabled;
    public final boolean hidden;

    public Option(int code, boolean enabled, boolean hidden) {
        this.code = code;
        this.enabled = enabled;
        this.hidden = hidden;
    }
}
