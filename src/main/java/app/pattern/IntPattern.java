/*
 * Pattern that matches an int sequence of exactly one stored length. The first four values are
 * held in fields and the rest in a tail array. fromArray splits a code array into that form, and
 * matches compares the length, then the four head values, then the tail. Single codes and pairs
 * never match.
 */
package app.pattern;

import java.util.Arrays;

public final class IntPattern extends PatternBase {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final int[] tail;
    public final int length;

    public IntPattern(String pattern, int level, int first, int second, int third, int fourth, int[] tail, int length) {
        super(pattern, level);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.tail = tail;
        this.length = length;
    }

    public static IntPattern fromArray(String pattern, int level, int[] codes, int length) {
        // Arrays shorter than four are rejected. With exactly four the tail stays null, and only
        // positions 4 to length-1 are copied, so codes may be longer than length.
        if (length < 4) {
            throw new IllegalArgumentException();
        }
        int first = codes[0];
        int second = codes[1];
        int third = codes[2];
        int fourth = codes[3];
        int[] tail = (length - 4) > 0
                ? Arrays.copyOfRange(codes, 4, length) : null;
        return new IntPattern(pattern, level, first, second, third, fourth, tail, length);
    }

    @Override
    public boolean matchesOne(int code) {
        return false;
    }

    @Override
    public boolean matchesPair(int code1, int code2) {
        return false;
    }

    @Override
    public boolean matches(int[] codes, int length) {
        // The length check runs first, so head and tail reads stay within the pattern's own
        // length; codes must still hold at least length entries.
        if (length != this.length) {
            return false;
        }
        if (codes[0] != first) {
            return false;
        }
        if (codes[1] != second) {
            return false;
        }
        if (codes[2] != third) {
            return false;
        }
        if (codes[3] != fourth) {
            return false;
        }
        // Lengths 5..8 compare the tail from the last element down via fall-through
        switch (length) {
            // Lengths above 8 use the loop in matchesTail. Length 6, for example, enters at case 6
            // and checks codes[5], then falls through to codes[4].
            default:
                return matchesTail(codes);
            case 8:
                if (codes[7] != tail[3]) {
                    return false;
                }
            case 7:
                if (codes[6] != tail[2]) {
                    return false;
                }
            case 6:
                if (codes[5] != tail[1]) {
                    return false;
                }
            case 5:
                if (codes[4] != tail[0]) {
                    return false;
                }
            case 4:
                break;
        }
        return true;
    }

    /**
     * Compares codes[4..length-1] against tail[0..length-5]. For length 4 the count is 0, so the
     * null tail is never read.
     */
    public final boolean matchesTail(int[] codes) {
        int offset = 4;
        int count = length - offset;
        for (int i = 0; i < count; ++i) {
            if (codes[i + offset] != tail[i]) {
                return false;
            }
        }
        return true;
    }
}
