/*
 * Supplies the sensitive word list. initialize reads a version and XML text from a content
 * provider row. When that row carries a newer version, or both versions are 0, it parses the XML's
 * "s" elements and caches the words and version in SharedPreferences; otherwise it reads the
 * cached words. If that still gives no words, it falls back to a bundled text resource with one
 * word per line, caches that too, and returns the list. Cached words are stored as one string with
 * each word followed by ";".
 */
package com.calvofen.commons.text;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * @hide
 */
public class SensitiveWordsUpdate {

    /**
     * @see SensitiveWordsUpdate#initialize(Context)
     */

    public static final String NOTE_SENSITIVE_WORDS = "per_note_sensitive_words";
    public static final String NOTE_SENSITIVE_WORDS_URI = "content://com.nearme.romupdate.provider.db/update_list";

    public static final String NOTE_SENSITIVE_WORDS_VERSION = "note_sensitive_words_version";
    public static final String SENSITIVE_WORDS = "sensitive_words";

    /**
     * Used both to join and to split the cached words, so a word that contains ";" comes back as
     * two words.
     */
    private static final String SEPARATOR = ";";

    private static final String TAG = "SensitiveWordsUpdate";

    /**
     * Set by parserXml from a "version" element, and saved when the default words are cached. It
     * stays 0 if no XML has been parsed in this process.
     */
    private static int mVersion;

    public static String getDefautWords(Context context) {
        StringBuilder sb = new StringBuilder();
        InputStream inputStream = null;
        String line = "";
        try {
            // If the resource is missing, wrapping the null stream throws a NullPointerException,
            // which is caught, and an empty string is returned.
            inputStream = context.getClass().getResourceAsStream("/resources/defaut_words.txt");
            BufferedReader bufferedreader = new BufferedReader(
                    new InputStreamReader(inputStream));
            while ((line = bufferedreader.readLine()) != null) {
                sb.append(line);
                sb.append(";");
            }
        } catch (Exception exception) {
            // line holds the last line read before the failure, or "" if none was read.
            Log.e(TAG, "getDefautWords = " + line, exception);
        } finally {
            try {
                if(inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
            }
        }
        return sb.toString();
    }

    private static ArrayList<String> getWords(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NOTE_SENSITIVE_WORDS,
                Context.MODE_PRIVATE);
        String wordsString = sp.getString(SENSITIVE_WORDS, null);
        ArrayList<String> words = new ArrayList<String>();
        if (!TextUtils.isEmpty(wordsString)) {
            // split drops trailing empty strings, so the cached "a;b;" comes back as [a, b].
            words.addAll(Arrays.asList(wordsString.split(SEPARATOR)));
        }
        Log.d(TAG, "getWords from SharedPreferences. ");
        return words;
    }

    /**
     * Step 1: Query Update List . Step 2: Get xmlString. Step 3: parse the
     * version and list< s> And Step 4: write version and list<s> to
     * SharedPreferences.
     *
     * @param context
     */
    public static ArrayList<String> initialize(Context context) {
        String xmlParser = null;
        String xmlVersion = null;
        int lastVersion = 0;
        int currentVersion = 0;
        InputStream inputstream = null;
        ArrayList<String> words = new ArrayList<String>();
        SharedPreferences sp = context.getSharedPreferences(NOTE_SENSITIVE_WORDS,
                Context.MODE_PRIVATE);
        // Defaults to 0 when nothing has been cached yet.
        lastVersion = sp.getInt(NOTE_SENSITIVE_WORDS_VERSION, 0);
        currentVersion = lastVersion;
        String[] projection = {
                "version",
                "xml"
        };
        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(Uri.parse(NOTE_SENSITIVE_WORDS_URI), projection,
                "filtername=\"" + NOTE_SENSITIVE_WORDS + "\"", null, null);
        try {
            // Only the first matching row is read. The indices follow the projection: 0 is the
            // version and 1 is the XML text.
            if (cursor != null && cursor.moveToFirst()) {
                xmlVersion = cursor.getString(1);
                currentVersion = cursor.getInt(0);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        Log.d(TAG, "initialize xml !=null " + (xmlVersion != null) + ",xmlVersion = "
                + currentVersion + ",localVersion = " + lastVersion);
        // && binds tighter than ||, so the XML is parsed when the provider's version is higher, or
        // when both versions are 0. With local 3 and provider 5 it parses; with 5 and 5 it reads
        // the cache; with 0 and 0 it parses again on every call.
        if (xmlVersion != null
                && (lastVersion < currentVersion || lastVersion == currentVersion
                        && currentVersion == 0)) {
            try {
                // The version is stored before parsing. If parsing throws, words stays an empty
                // list, so the default words below are loaded and cached.
                saveXmlVersion(sp, currentVersion);
                words = parserXml(xmlVersion, inputstream);
                saveWords(sp, words, cr);
            } catch (XmlPullParserException xx) {
                Log.e(TAG, "initialize ERROR.");
            } catch (Exception e) {
            }
        } else {
            words = getWords(context);
        }
        if (words == null || words.size() == 0) {
            xmlParser = getDefautWords(context);
            if (xmlParser != null) {
                // An empty resource string splits into a list holding one empty word, which adds
                // no node to the trie.
                words = parserText(xmlParser);
                saveXmlVersion(sp, mVersion);
                saveWords(sp, words, cr);
            }
        }
        return words;
    }

    private static ArrayList<String> parserText(String xmlParser) {
        ArrayList<String> words = new ArrayList<String>();
        // As with the cached string, a trailing ";" leaves no empty entry: "a;b;" gives [a, b].
        words.addAll(Arrays.asList(xmlParser.split(";")));
        return words;
    }

    private static ArrayList<String> parserXml(String strPath, InputStream is)
            throws XmlPullParserException, IOException {
        ArrayList<String> list = new ArrayList<String>();
        XmlPullParserFactory xmlPullParserFactory = XmlPullParserFactory.newInstance();
        XmlPullParser xmlPullParser = xmlPullParserFactory.newPullParser();
        // A non-empty string takes priority, and the stream is read only when the string is empty.
        if (!TextUtils.isEmpty(strPath)) {
            StringReader stringReader = new StringReader(strPath);
            xmlPullParser.setInput(stringReader);
        } else if (is != null) {
            xmlPullParser.setInput(is, "UTF-8");
        }
        // nextTag skips whitespace to the first start tag and throws if other content comes first.
        // The loop then begins on that root tag.
        xmlPullParser.nextTag();
        int eventType = xmlPullParser.getEventType();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            String name = null;
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    break;
                case XmlPullParser.START_TAG:
                    name = xmlPullParser.getName();

                    if ("version".equals(name)) {
                        // Non-numeric text throws NumberFormatException, which the generic catch
                        // in initialize swallows.
                        mVersion = Integer.valueOf(xmlPullParser.nextText());
                    } else if ("s".equals(name)) {
                        // nextText returns the element's text and moves to its end tag. "s" and
                        // "version" elements are read at any depth.
                        list.add(xmlPullParser.nextText());
                    }
                    break;
                case XmlPullParser.END_TAG:
                    break;
            }
            eventType = xmlPullParser.next();
        }
        return list;
    }

    private static void saveWords(SharedPreferences spEdit, ArrayList<String> words,
            ContentResolver contentResolver) {
        SharedPreferences.Editor editor = spEdit.edit();
        StringBuilder sb = new StringBuilder();
        // Each word is followed by the separator: [a, b] is stored as "a;b;".
        for (String word : words) {
            sb.append(word);
            sb.append(SEPARATOR);
        }
        editor.putString(SENSITIVE_WORDS, sb.toString());
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();
    }

    private static void saveXmlVersion(SharedPreferences editor, int currentVersion) {
        SharedPreferences.Editor spEdit = editor.edit();
        spEdit.putInt(NOTE_SENSITIVE_WORDS_VERSION, currentVersion);
        spEdit.apply();
    }

}
