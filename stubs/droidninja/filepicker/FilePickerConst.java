// Stand-in for filepicker's FilePickerConst: only the constants this app reads.
package droidninja.filepicker;

public final class FilePickerConst {
    private FilePickerConst() {
    }

    /** Request code of FilePickerBuilder.pickFile. */
    public static final int REQUEST_CODE_DOC = 234;
    /** Result extra holding the picked documents (ArrayList of Uri). */
    public static final String KEY_SELECTED_DOCS = "SELECTED_DOCS";
    /** Result extra holding the picked photos (ArrayList of Uri). */
    public static final String KEY_SELECTED_MEDIA = "SELECTED_PHOTOS";
}
