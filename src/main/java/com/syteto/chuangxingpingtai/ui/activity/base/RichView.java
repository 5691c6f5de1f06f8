/*
 * Stacks an HTML-backed text editor above a button that picks a picture and inserts it at the
 * cursor. On Android 6.0 and later the button first asks for storage read permission. The host
 * activity's forwarded onRequestPermissionsResult retries the pick after a grant, and its
 * forwarded onActivityResult hands the chosen content URI to Editor.insertImage. A picture lives
 * in the text as an img element whose src is that URI, and Editor's image getter opens the URI
 * again each time HTML is parsed.
 */
package com.syteto.chuangxingpingtai.ui.activity.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.io.InputStream;

/**
 * Rich-text note: an editor (mEditor) whose content is HTML, and a button that inserts a picture
 * from the gallery. The host activity passes its onActivityResult and onRequestPermissionsResult
 * calls on. setClickEnable(false) makes it a read-only display of the HTML.
 */
public class RichView extends LinearLayout {
    /**
     * Both codes are matched only against results the host forwards, so the host's own request
     * codes must differ from them.
     */
    private static final int REQUEST_PICK_IMAGE = 0x7e01;
    private static final int REQUEST_READ_STORAGE = 0x7e02;

    public final Editor mEditor;
    private final Button pictureBtn;

    /**
     * The context must be an Activity, since insertPicture casts it to start the picker and to
     * request permission.
     */
    public RichView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        mEditor = new Editor(context);
        mEditor.setGravity(Gravity.TOP | Gravity.START);
        mEditor.setMinLines(4);
        addView(mEditor, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        pictureBtn = new Button(context);
        pictureBtn.setText("插入图片");
        pictureBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                insertPicture();
            }
        });
        addView(pictureBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * With false, focus and cursor are off so the text can't be edited, and the button is hidden;
     * setHtml still fills the text.
     */
    public void setClickEnable(boolean enable) {
        mEditor.setFocusable(enable);
        mEditor.setFocusableInTouchMode(enable);
        mEditor.setCursorVisible(enable);
        pictureBtn.setVisibility(enable ? VISIBLE : GONE);
    }

    private void insertPicture() {
        Activity activity = (Activity) getContext();
        // Without the permission it only requests it and returns; the picker opens later, when the
        // grant comes back through onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_READ_STORAGE);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, another request code or a result without a URI is ignored.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            mEditor.insertImage(data.getData().toString());
        }
    }

    /**
     * A granted read permission goes on to the picker the user asked for.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A denial, or an empty result array as when the permission request is interrupted, does
        // nothing.
        if (requestCode == REQUEST_READ_STORAGE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            insertPicture();
        }
    }

    /**
     * Text field read and written as HTML; pictures are &lt;img src="uri"&gt; elements.
     */
    public static class Editor extends EditText {
        /**
         * Decodes each img src by opening it as a content URI; any failure, such as a missing file
         * or permission, returns null for that picture.
         */
        private final Html.ImageGetter imageGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                try {
                    InputStream in = getContext().getContentResolver().openInputStream(Uri.parse(source));
                    try {
                        Drawable d = Drawable.createFromStream(in, source);
                        // Without bounds a drawable has an empty size; if decoding gave null, this
                        // call throws and the catch returns null.
                        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                        return d;
                    } finally {
                        in.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        };

        public Editor(Context context) {
            super(context);
        }

        public void setHtml(String html) {
            setText(html == null ? "" : Html.fromHtml(html, imageGetter, null));
        }

        /**
         * The content as HTML; null while the editor is empty.
         */
        public String getHtml() {
            return getText().length() == 0 ? null : Html.toHtml(getText());
        }

        void insertImage(String uri) {
            // getSelectionStart is -1 when there is no cursor, so the picture then goes at the
            // start.
            int at = Math.max(getSelectionStart(), 0);
            getText().insert(at, Html.fromHtml("<img src=\"" + uri + "\">", imageGetter, null));
        }
    }
}
