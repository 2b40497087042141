/*
 * Finds sensitive words by walking a character trie that SensitiveWordInit builds. The trie is
 * loaded lazily by whichever public method first needs it, on the single instance that getInstance
 * hands out. CheckSensitiveWord measures the match that starts at one index. The other methods
 * slide that check along the text to collect the matched words, mask every occurrence of them, or
 * report whether any match exists.
 */
package com.calvofen.commons.text;

import android.content.Context;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * @hide
 */
public class SensitiveWordFilter {
    /** 最小匹配规则 */
    public static final int MIN_MATCH_TYPE = 1;
    /** 最大匹配规则 */
    public static final int MAX_MATCH_TYPE = 2;

    /**
     * Trie root: Character keys lead to child maps, and each node map also holds "isEnd" set to
     * "1" where a word ends. It stays null until the first load, and may stay null if that load
     * fails.
     */
    private Map mSensitiveWordMap = null;
    private static SensitiveWordFilter mSensitivewordFilter;
    private Context mContext = null;

    private SensitiveWordFilter(Context context) {
        this.mContext = context;
    }

    /**
     * Synchronized so that concurrent first calls create one instance. The context from the first
     * call is kept, and contexts passed later are ignored.
     */
    public synchronized static SensitiveWordFilter getInstance(Context context) {
        if (mSensitivewordFilter == null)
            mSensitivewordFilter = new SensitiveWordFilter(context);
        return mSensitivewordFilter;
    }

    /**
     * 检查文字中是否包含敏感字符
     *
     * @param txt
     * @param beginIndex
     * @param matchType
     * @return，如果存在，则返回敏感词字符的长度，不存在返回0
     */
    @SuppressWarnings({ "rawtypes"})
    public int CheckSensitiveWord(String txt, int beginIndex, int matchType) {
        // Records whether any complete word was reached during the walk.
        boolean newBooleanFlag = false;
        int matchFlag = 0;
        int wordEnd = 0;
        char word = 0;
        if (mSensitiveWordMap == null) {
            mSensitiveWordMap = new SensitiveWordInit(mContext).initKeyWord();
        }
        Map nowMap = mSensitiveWordMap;
        // A failed or empty load reports no match for every text.
        if(nowMap == null || nowMap.size() == 0) {
            return matchFlag;
        }
        for (int i = beginIndex; i < txt.length(); i++) {
            word = txt.charAt(i);
            // The char is boxed to a Character, matching the keys the trie was built with. A
            // missing child ends the walk.
            nowMap = (Map) nowMap.get(word);
            if (nowMap != null) {
                matchFlag++;
                if ("1".equals(nowMap.get("isEnd"))) {
                    newBooleanFlag = true;
                    wordEnd = matchFlag;
                    // With the minimum type the walk stops at the shortest word, and otherwise it
                    // goes on to the longest one. For the words "ab" and "abc" and the text "abcd"
                    // from index 0, the minimum type gives 2 and the maximum type gives 3.
                    if (MIN_MATCH_TYPE == matchType) {
                        break;
                    }
                }
            } else
                break;
        }
        // Single-char hits and prefixes with no word end count as no match. The count is the length
        // of the last complete word walked.
        matchFlag = wordEnd;
        if(matchFlag < 2 || !newBooleanFlag){
            matchFlag = 0;
        }
        return matchFlag;
    }

    /**
     * 获取文字中的敏感词
     *
     * @param txt
     * @param matchType
     * @return
     */
    public Set<String> getSensitiveWord(String txt, int matchType) {
        if (mSensitiveWordMap == null) {
            mSensitiveWordMap = new SensitiveWordInit(mContext).initKeyWord();
        }
        Set<String> sensitiveWordList = new HashSet<String>();
        // Every start index is tried, and the Set keeps each distinct word only once.
        for (int i = 0; i < txt.length(); i++) {
            int length = CheckSensitiveWord(txt, i, matchType);
            if (length > 0) {
                sensitiveWordList.add(txt.substring(i, i + length));
                // Jumps past the matched word so that overlapping matches are not reported. A
                // match of length 3 at index 2 sets i to 4, and the loop's increment resumes at 5.
                i = i + length - 1;
            }
        }
        return sensitiveWordList;
    }

    /**
     * 替换敏感字字符
     *
     * @param txt
     * @param matchType
     * @param replaceChar
     * @return
     */
    public String replaceSensitiveWord(String txt, int matchType,
            String replaceChar) {
        if (mSensitiveWordMap == null) {
            mSensitiveWordMap = new SensitiveWordInit(mContext).initKeyWord();
        }
        String resultTxt = txt;
        // Each distinct word is then replaced everywhere it occurs in the text, not only at the
        // positions where it was found.
        Set<String> set = getSensitiveWord(txt, matchType);
        Iterator<String> iterator = set.iterator();
        String word = null;
        String replaceString = null;
        while (iterator.hasNext()) {
            word = iterator.next();
            // The mask has the word's length: "*" and a 3-character word give "***".
            replaceString = getReplaceChars(replaceChar, word.length());
            try {
                // The word is quoted, so it is matched as literal text and not as a regex.
                resultTxt = resultTxt.replaceAll(Pattern.quote(word), replaceString);
            } catch (PatternSyntaxException e) {
                // Fallback masking: every character of the word, wherever it occurs in the text,
                // becomes the first character of the mask, or '*' when the mask is empty.
                char[] wordChars = word.toCharArray();
                char replaceCharChar = '*';
                if(replaceString != null && replaceString.length() > 0){
                    replaceCharChar = replaceString.charAt(0);
                }
                for(char wordChar : wordChars){
                    resultTxt = resultTxt.replace(wordChar, replaceCharChar);
                }
            }
        }
        return resultTxt;
    }

    /**
     * 获取替换字符串
     *
     * @param replaceChar
     * @param length
     * @return
     */
    private String getReplaceChars(String replaceChar, int length) {
        // For a length of 0 or 1 the loop does not run, and replaceChar is returned once.
        String resultReplace = replaceChar;
        for (int i = 1; i < length; i++) {
            resultReplace += replaceChar;
        }
        return resultReplace;
    }

    /**
     * @see SensitiveWordFilter#getInstance(Context)
     */
    public void initFilter(){
        // Rebuilds the trie, which re-runs the word-list loading in SensitiveWordsUpdate.
        mSensitiveWordMap = new SensitiveWordInit(mContext).initKeyWord();
    }

    public boolean isContaintSensitiveWord(String txt,int matchType){
        boolean flag = false;
        if(mSensitiveWordMap == null){
            mSensitiveWordMap = new SensitiveWordInit(mContext).initKeyWord();
        }
        // Checks every index without stopping early, and returns true when any index starts a
        // match.
        for(int i = 0 ; i < txt.length() ; i++){
            int matchFlag = this.CheckSensitiveWord(txt, i, matchType);
            if(matchFlag > 0){
                flag = true;
            }
        }
        return flag;
    }
}
