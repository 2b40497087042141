package app.util3;

import com.heytap.browser.common.log.Log;

import java.io.File;
import java.io.FileWriter;

/**
 * Static helpers for creating directories and replacing a file's text through a sibling ".tmp"
 * file.
 */
public class FileUtil {
    public static boolean ensureDirectory(File dir) {
        if (dir == null) {
            return false;
        }

        // Returns true only if the directory exists after the call; a mkdirs failure shows up as
        // false.
        if (!dir.isDirectory()) {
            dir.mkdirs();
            return dir.isDirectory();
        }
        return true;
    }

    public static boolean ensureParentDirectory(File file) {
        return (file != null) && ensureDirectory(file.getParentFile());
    }

    public static String orEmpty(String value) {
        return (value != null) ? value : "";
    }

    public static boolean writeText(File file, String text) {
        return writeTextAtomic(file, text, true);
    }

    /**
     * Attempt to atomic-ally edit a file's content
     *
     * @param file target file
     * @param text text content to edit
     * @return whether operation is successful
     */
    public static boolean writeTextAtomic(File file, String text,
            boolean overwrite) {
        boolean result = false;

        // The old file is replaced by the rename only after the temp file has been written, so a
        // failed write leaves it intact; with overwrite false an existing file is never touched.
        if (file.exists()) {
            if (!overwrite) {
                return false;
            }
        }

        File temp = new File(file.getAbsolutePath() + ".tmp");

        FileUtil.ensureParentDirectory(temp);

        // The rename happens while the writer is still open, after flush; any exception is logged
        // and yields false.
        try (FileWriter wr = new FileWriter(temp)) {
            wr.write(orEmpty(text));
            wr.flush();
            result = temp.renameTo(file);
        } catch (Exception e) {
            Log.w("FileUtil", "writeText", e);
        } finally {
            // On any failure the temp file is removed so no ".tmp" file is left behind.
            if (!result) {
                temp.delete();
            }
        }

        return result;
    }
}
