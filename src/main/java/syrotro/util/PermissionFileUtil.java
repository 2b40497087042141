/*
 * Reads an XML list of default permission grants from a fixed relative path. When an entry names
 * one specific package, it sets a system setting to 1. The pull parser first moves to the root
 * start tag, which must be "packages", and then visits each later start tag with skipToStartTag
 * until the document ends. Parse and I/O errors are logged rather than thrown.
 */
package syrotro.util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PermissionFileUtil {
    public static void grantDefaultPermissions(Context context) {
        File grantingFile = new File("system/oppo/default_grant_permissions_list.xml");
        // A missing file is logged and ignored, and settings stay untouched.
        if (!grantingFile.exists()) {
            Log.w("FileUtil", "Couldn't find permissions file " + grantingFile);
            return;
        }
        try {
            FileInputStream stream = new FileInputStream(grantingFile);
            try {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(stream, null);
                int type;
                while (true) {
                    type = parser.next();
                    // XmlPullParser event 1 is END_DOCUMENT and event 2 is START_TAG, so this
                    // stops at the root element or at the end of an empty document.
                    if (1 == type || 2 == type) {
                        break;
                    }
                }
                if (2 != type) {
                    Log.w("TAG", "No start tag found");
                    try {
                        stream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (parser.getName().equals("packages")) {
                    while (true) {
                        skipToStartTag(parser);
                        // On this path the stream is closed only once the document ends.
                        if (1 == parser.getEventType()) {
                            try {
                                stream.close();
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        }
                        if ("default-grant-permissions".equals(parser.getName())) {
                            String attributeValue = parser.getAttributeValue(null, "package");
                            // The package match is exact and case-sensitive, and the setting is
                            // written again for each matching entry.
                            if ("com.heytap.pictorial".equals(attributeValue)) {
                                Settings.System.putInt(context.getContentResolver(), "oppo_pictorial_permission_ui_shown", 1);
                            }
                            // An entry without a package attribute has its children skipped. Other
                            // entries are not skipped, so their nested start tags are visited on
                            // the next pass of the loop.
                            if (TextUtils.isEmpty(attributeValue)) {
                                Log.d("TAG", "skip package");
                                skipSubtree(parser);
                            }
                        }
                    }
                } else {
                    Log.w("TAG", "Unexpected start tag in " + grantingFile + ": found " + parser.getName() + ", expected 'packages'");
                    try {
                        stream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (XmlPullParserException xml) {
                Log.w("FileUtil", "Got XmlPullParserException parsing default grant permissions: " + xml);
                try {
                    stream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (IOException io) {
                Log.w("FileUtil", "Got IOException parsing default grant permissions: " + io);
               try {
                    stream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Throwable th) {
               try {
                    stream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                throw th;
            }
        } catch (FileNotFoundException e) {
            Log.w("FileUtil", "Couldn't open permissions file " + grantingFile);
        }
    }

   public static final void skipToStartTag(XmlPullParser parser) throws XmlPullParserException, IOException {
        while (true) {
            // It always advances at least one event, so a parser already on a start tag moves past
            // it. It stops on START_TAG or END_DOCUMENT.
            int type = parser.next();
            if (2 != type && 1 != type) {
            } else {
                return;
            }
        }
    }

    public static void skipSubtree(XmlPullParser parser) throws XmlPullParserException, IOException {
        // Call this while positioned on a start tag. It reads until END_DOCUMENT, or until an
        // END_TAG (event 3) at that tag's depth or shallower, which leaves the parser on the
        // matching end tag.
        int outerDepth = parser.getDepth();
        int type;
        do {
            type = parser.next();
        } while (1 != type && (3 != type || parser.getDepth() > outerDepth));
    }
}
