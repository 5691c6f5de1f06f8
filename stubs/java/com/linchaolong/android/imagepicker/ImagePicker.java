/* Stand-in for linchaolong ImagePicker (com.linchaolong.android.imagepicker, not served by any registry here):
 * only the members this app calls. The app's screens start the camera and gallery intents and read the
 * picked image's uri themselves; they only create and configure the picker. */
package com.linchaolong.android.imagepicker;

public class ImagePicker {

    private String title;
    private boolean cropImage;

    /** Title of the camera/gallery choice. */
    public void setTitle(String title) {
        this.title = title;
    }

    /** Whether the picked image is cropped before it is handed back. */
    public void setCropImage(boolean cropImage) {
        this.cropImage = cropImage;
    }
}
