/*
 * Builds the character trie that SensitiveWordFilter walks. The constructor fetches the word list
 * from SensitiveWordsUpdate.initialize. initKeyWord copies that list into a set, which drops
 * duplicates, and then inserts each word one character at a time into nested HashMaps, marking the
 * node of its last character with "isEnd" = "1". Exceptions thrown while reading or inserting are
 * swallowed, and whatever map exists at that point is returned.
 */
package com.calvofen.commons.text;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * @hide
 */
public class SensitiveWordInit {

    /**
     * Root of the trie, null until initKeyWord runs.
     */
    public Map mSensitiveWordMap;
    private static final String TAG = "SensitiveWordInit";
    ArrayList<String> mInterdictoryWords = null;
    Context mContext = null;

    public SensitiveWordInit(Context context){
        this.mContext = context;
        // Loading happens at construction, so creating this object already queries the provider
        // and reads preferences.
        this.mInterdictoryWords = SensitiveWordsUpdate.initialize(mContext);
    }

    /**
     * 初始化敏感词库，构建DFA算法
     *
     */
    public Map initKeyWord() {
        try {
            // 读取敏感词库
            Set<String> keyWordSet = readSensitiveWord();
            // 将敏感词库加入到HashMap中
            addSensitiveWordToHashMap(keyWordSet);
        } catch (Exception e) {
        }
        // A null word list is caught inside readSensitiveWord and yields an empty set, which
        // produces an empty map rather than null.
        return mSensitiveWordMap;
    }

    /**
     * 读取敏感词库内容，装入HashMap中
     */
    @SuppressWarnings("rawtypes")
    private void addSensitiveWordToHashMap(Set<String> keyWordSet) {
        // 初始化HashMap对象并控制容器的大小
        mSensitiveWordMap = new HashMap(keyWordSet.size());
        String key = null;
        Map nowMap = null;
        Map<String, String> newWorMap = null;
        // 迭代keyWordSet
        Iterator<String> iterator = keyWordSet.iterator();
        while (iterator.hasNext()) {
            key = iterator.next();
            // Every word is inserted starting from the root.
            nowMap = mSensitiveWordMap;
            for (int i = 0; i < key.length(); i++) {
                // 转换为char型
                char keyChar = key.charAt(i);
                // 获取
                Object wordMap = nowMap.get(keyChar);
                // Shared prefixes reuse nodes: "ab" and "abc" share the 'a' and 'b' nodes, and the
                // 'b' node both ends "ab" and has a child 'c'.
                if (wordMap != null) {
                    // 如果值存在，则更改nowMap的值
                    nowMap = (Map) wordMap;
                } else {
                    // 如果值不存在，则构建一个HashMap
                    newWorMap = new HashMap<String, String>();
                    // 不是最后一个
                    newWorMap.put("isEnd", "0");
                    // Character keys go into maps created as Map<String, String> through the
                    // raw-typed nowMap, so a node mixes the "isEnd" string entry with its
                    // children.
                    nowMap.put(keyChar, newWorMap);
                    nowMap = newWorMap;
                }

                // An existing node becomes an end when a shorter word finishes there. Nodes that
                // already exist are not changed back to "0". An empty word runs no loop step and
                // adds nothing.
                if (i == key.length() - 1) {
                    // 最后一个
                    nowMap.put("isEnd", "1");
                }
            }
        }
    }

    /**
     * 读取敏感词库中的内容，将内容添加到set集合中
     *
     * @return
     * @throws Exception
     */
    @SuppressWarnings("resource")
    private Set<String> readSensitiveWord() throws Exception {
        Set<String> set = new HashSet<String>();
        try {
            for (String word : mInterdictoryWords) {
                set.add(word);
            }
        } catch (Exception e) {
            Log.e(TAG, "Add interdictory_words error!");
        }
        return set;
    }
}
