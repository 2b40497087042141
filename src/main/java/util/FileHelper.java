package util;

import java.io.File;
import java.io.IOException;

/** File helpers of the remote detail service. */
public class FileHelper {
    /** Creates the file and its missing parent folders. */
    public static boolean createFile(File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return file.createNewFile();
    }
}
