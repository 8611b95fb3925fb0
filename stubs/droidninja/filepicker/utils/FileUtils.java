// Stand-in for filepicker's FileUtils: only the member this app calls.
package droidninja.filepicker.utils;

import android.webkit.MimeTypeMap;

public final class FileUtils {
    private FileUtils() {
    }

    /** The mime type for the path's extension, or null when the extension is unknown. */
    public static String getFileType(String path) {
        int dot = path.lastIndexOf('.');
        if (dot < 0) {
            return null;
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(dot + 1).toLowerCase());
    }
}
