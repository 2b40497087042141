/*
 * Orders IOrderInfo items by their order string. Null items go last. Non-null items are ranked
 * first by the class of the first character: digits, ASCII letters, characters in a fixed range
 * given type 3, and everything else. Ties are then broken position by position, with digit runs
 * compared as numbers and letters compared case-insensitively, lowercase first. Two shared
 * instances exist, and COMPLEX_COMPARATOR routes compare through complexCompare. That method maps
 * a type-3 leading character to its first pinyin letter through pinyin4j, so such names interleave
 * with Latin names by initial.
 */
package com.coloros.commons.comparator;

import android.util.Log;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class NameComparator implements Comparator<NameComparator.IOrderInfo> {
    /**
     * Category codes returned by getLetterType. The compare methods subtract them, so digits sort
     * before letters, letters before type-3 characters, and those before any other character.
     */
    private static final int TYPE_CHINESE = 3;
    private static final int TYPE_LETTER = 2;
    private static final int TYPE_NUMBER = 1;
    private static final int TYPE_OTHER = 4;
    private final Collator collator;
    private final boolean mComplex;
    // Polyphonic leading character and the character it is sorted as
    private final char[] mDuoyin;

    public interface IOrderInfo {
        String getOrderInfo();
    }

    public static final NameComparator COMPARATOR = new NameComparator();
    public static final NameComparator COMPLEX_COMPARATOR = new NameComparator(true);
    private static final String TAG = "SettingsComparator";

    private NameComparator() {
        this.mDuoyin = new char[]{'长', '常'};
        this.collator = Collator.getInstance(Locale.CHINA);
        this.mComplex = false;
    }

    /**
     * Sets mComplex, which makes compare delegate to complexCompare instead of compare1.
     */
    private NameComparator(boolean isChinsesNew) {
        this.mDuoyin = new char[]{'长', '常'};
        this.collator = Collator.getInstance(Locale.CHINA);
        this.mComplex = true;
    }

    // Non-null entries sort before null entries
    private int getType(IOrderInfo object) {
        if (object != null) {
            return 1;
        }
        return 2;
    }

    /**
     * Null entries sort after non-null ones; two null entries compare as equal.
     */
    @Override
    public int compare(IOrderInfo object1, IOrderInfo object2) {
        int type1 = getType(object1);
        int type2 = getType(object2);
        if (type1 != type2) {
            return type1 - type2;
        }
        // The types are equal at this point, so if object1 is null then object2 is null too.
        if (object1 == null) {
            return 0;
        }
        if (this.mComplex) {
            return complexCompare(object1, object2);
        }
        return compare1(object1, object2);
    }

    /**
     * Both objects and their order strings must be non-null. An empty string sorts before any
     * non-empty one. First characters of different classes are decided by class code. Two letters
     * that differ only in case return c22 - c1, so 'a' against 'A' gives 65 - 97 = -32 and
     * lowercase comes first.
     */
    public int compare1(IOrderInfo object1, IOrderInfo object2) {
        String baseNameWithExt1 = object1.getOrderInfo();
        String baseNameWithExt2 = object2.getOrderInfo();
        if (baseNameWithExt1.length() == 0) {
            Log.d(TAG, "baseNameWithExt1.length==0");
            return baseNameWithExt2.length() == 0 ? 0 : -1;
        }
        char c1 = baseNameWithExt1.charAt(0);
        if (baseNameWithExt2.length() == 0) {
            Log.d(TAG, "baseNameWithExt2.length==0");
            return 1;
        }
        char c22 = baseNameWithExt2.charAt(0);
        int type1 = getLetterType(c1);
        int type2 = getLetterType(c22);
        if (type1 != type2) {
            return type1 - type2;
        }
        if (type1 == 2) {
            char lowerc11 = Character.toLowerCase(c1);
            char lowerc21 = Character.toLowerCase(c22);
            if (lowerc11 == lowerc21 && c1 != c22) {
                return c22 - c1;
            }
            if (lowerc11 == lowerc21) {
                return compare2(baseNameWithExt1, baseNameWithExt2);
            }
            return lowerc11 - lowerc21;
        }
        return compare2(baseNameWithExt1, baseNameWithExt2);
    }

    /**
     * Walks both strings in step over the shorter length, and the first position that differs
     * decides. If no position differs, the shorter string sorts first through len1 - len2. At a
     * type-3 pair that differs, the whole strings are handed to the Locale.CHINA collator rather
     * than just that character.
     */
    private int compare2(String str1, String str2) {
        char[] chars1 = str1.toCharArray();
        char[] chars2 = str2.toCharArray();
        int len1 = chars1.length;
        int len2 = chars2.length;
        int n = Math.min(len1, len2);
        for (int i = 0; i < n; i++) {
            char c1 = chars1[i];
            char c2 = chars2[i];
            int type1 = getLetterType(c1);
            int type2 = getLetterType(c2);
            if (type1 == type2) {
                int result;
                if (type1 == 3) {
                    if (c1 != c2) {
                        result = this.collator.compare(str1, str2);
                        return result;
                    }
                } else if (type1 == 1) {
                    // Digit runs compare by numeric value starting at position i, so "a9" sorts
                    // before "a10" because 9 - 10 = -1. When the values are equal, the loop moves
                    // on to the next single character.
                    int strlen1 = getNumber(str1.substring(i));
                    int strlen2 = getNumber(str2.substring(i));
                    if (strlen1 != strlen2) {
                        // A run longer than 8 digits yields -3 and sorts after any shorter
                        // number.
                        if (strlen1 == -3) {
                            return 1;
                        }
                        if (strlen2 == -3) {
                            return -1;
                        }
                        return strlen1 - strlen2;
                    }
                } else if (type1 == 2) {
                    // Same rule as the first-character check in compare1: case-insensitive order,
                    // with lowercase first when only the case differs.
                    char lowerc1 = Character.toLowerCase(c1);
                    char lowerc2 = Character.toLowerCase(c2);
                    if (lowerc1 == lowerc2 && c1 != c2) {
                        return c2 - c1;
                    }
                    if (lowerc1 != lowerc2) {
                        return lowerc1 - lowerc2;
                    }
                } else if (c1 != c2) {
                    return c1 - c2;
                }
            } else {
                return type1 - type2;
            }
        }
        return len1 - len2;
    }

    // Parses the leading digits; -3 when longer than 8 digits, Integer.MAX_VALUE when none
    private int getNumber(String str) {
        // Counts the leading run of digits. At most eight digits are parsed, so the value fits in
        // an int, with 99,999,999 as the largest.
        int len = 0;
        for (int i = 0; i < str.length() && str.charAt(i) >= '0' && str.charAt(i) <= '9'; i++) {
            len++;
        }
        if (len > 8) {
            return -3;
        }
        if (len > 0) {
            return Integer.parseInt(str.substring(0, len));
        }
        return Integer.MAX_VALUE;
    }

    private boolean isNum(char c) {
        return c >= '0' && c <= '9';
    }

    private boolean isLetter(char c) {
        return (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z');
    }

    private int getLetterType(char c) {
        // The fixed range 19968–40869 is checked before digits and letters and yields type 3.
        if (c >= 19968 && c <= 40869) {
            return 3;
        }
        if (isNum(c)) {
            return 1;
        }
        if (isLetter(c)) {
            return 2;
        }
        return 4;
    }

    /**
     * Returns the first letter of the first lowercase, toneless pinyin reading that pinyin4j gives
     * for the character. It returns '0' when the character has no reading or the format
     * combination is rejected. A new format object is built on each call.
     */
    public char getFirstSpell(char chars) {
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        try {
            String[] pinyinString = PinyinHelper.toHanyuPinyinStringArray(chars, defaultFormat);
            if (pinyinString == null || pinyinString.length == 0) {
                return '0';
            }
            return pinyinString[0].charAt(0);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
            return '0';
        }
    }

    /**
     * Works like compare1, but for cross-class comparison the first character of each type-3 name
     * is replaced by its pinyin initial, while type1 and type2 keep the original classes. A name
     * starting with mDuoyin[0] first has every occurrence of it replaced by mDuoyin[1]. Unlike
     * compare1, a null order string is treated as empty.
     */
    public int complexCompare(IOrderInfo object1, IOrderInfo object2) {
        char c1;
        String baseName1 = object1.getOrderInfo();
        String baseName2 = object2.getOrderInfo();
        if (baseName1 != null && baseName1.length() != 0 && baseName1.charAt(0) == this.mDuoyin[0]) {
            baseName1 = baseName1.replace(this.mDuoyin[0], this.mDuoyin[1]);
        }
        if (baseName2 != null && baseName2.length() != 0 && baseName2.charAt(0) == this.mDuoyin[0]) {
            baseName2 = baseName2.replace(this.mDuoyin[0], this.mDuoyin[1]);
        }
        if (baseName1 == null || baseName1.length() == 0) {
            Log.d(TAG, "baseName1=" + baseName1);
            return (baseName2 == null || baseName2.length() == 0) ? 0 : -1;
        }
        c1 = baseName1.charAt(0);
        if (baseName2 == null || baseName2.length() == 0) {
            Log.d(TAG, "baseName2=" + baseName2);
            return 1;
        }
        char c2 = baseName2.charAt(0);
        int type1 = getLetterType(c1);
        int type2 = getLetterType(c2);
        if (type1 == 3) {
            Log.i(TAG, "type1 == TYPE_CHINESE c1=" + c1);
            c1 = getFirstSpell(c1);
            Log.i(TAG, "FirstSpell c1=" + c1);
        }
        if (type2 == 3) {
            Log.i(TAG, "type2 == TYPE_CHINESE c2=" + c2);
            c2 = getFirstSpell(c2);
            Log.i(TAG, "FirstSpell c2=" + c2);
        }
        char lowerc1;
        char lowerc2;
        // Two type-3 names are ordered by compare2 on the full strings.
        if (type1 == 3 && type2 == 3) {
            this.collator.compare(baseName1, baseName2);
            return compare2(baseName1, baseName2);
        }
        // A letter against a type-3 name compares the letter with the pinyin initial. When the
        // initials match, the letter name comes first, so "b…" precedes a name whose initial maps
        // to 'b'.
        if (type1 == 2 && type2 == 3) {
            lowerc1 = Character.toLowerCase(c1);
            lowerc2 = Character.toLowerCase(c2);
            if (lowerc2 == lowerc1) {
                return -1;
            }
            return lowerc1 - lowerc2;
        } else if (type1 != 3 || type2 != 2) {
            if (type1 == type2 && type1 == 2) {
                lowerc1 = Character.toLowerCase(c1);
                lowerc2 = Character.toLowerCase(c2);
                if (lowerc1 == lowerc2 && c1 != c2) {
                    return c2 - c1;
                }
                if (lowerc1 != lowerc2) {
                    return lowerc1 - lowerc2;
                }
                return compare2(baseName1, baseName2);
            } else if (type1 == type2) {
                return compare2(baseName1, baseName2);
            } else {
                return type1 - type2;
            }
        } else {
            // Mirror of the letter-versus-type-3 case: when the initials match, the type-3 name
            // goes after the letter name.
            char lowerc12 = Character.toLowerCase(c1);
            lowerc2 = Character.toLowerCase(c2);
            if (lowerc2 == lowerc12) {
                return 1;
            }
            return lowerc12 - lowerc2;
        }
    }
}
