package app.pattern;

/**
 * A pattern of int codes (pattern is its text form, level its priority among patterns) that
 * answers whether one code, a pair of codes or a whole sequence matches it.
 */
public abstract class PatternBase {
    public final String pattern;
    public final int level;

    protected PatternBase(String pattern, int level) {
        this.pattern = pattern;
        this.level = level;
    }

    public abstract boolean matchesOne(int code);

    public abstract boolean matchesPair(int code1, int code2);

    public abstract boolean matches(int[] codes, int length);
}
