/*
 * Holds the Uri the camera should write the next photo to, plus an ordered list of kept photo
 * Uris. A caller runs initPhotoFileUri to pick the output Uri and launches the capture. It then
 * calls setPhotos to append that Uri, and cutImgAction or cutImgActionNew to rescale the file at
 * its path through CompressImg. getBase64Img and getPhotosPath flatten the list into
 * delimiter-terminated strings. photoFileUri is shared state, so the append and rescale steps must
 * run before the next initPhotoFileUri call replaces it.
 */
package com.syteto.chuangxingpingtai.preferences;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.utils.Base64Utils;
import com.syteto.chuangxingpingtai.utils.CompressImg;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 照片信息配置类
 */
public class PhotoConfig {
    public static int PHOTO_REQUEST_ACTION = 0xffdd; // 拍照请求
    public static int REQUEST_CODE_PICK_IMAGE = 0xffcc;    // 从相册取图片
    /**
     * Nothing in this class checks the list size against this limit.
     */
    public static final int MAX_PHOTO_NUM = 3; // 最大照片数
    /**
     * getPhotosUri hands out this same list, so changes made outside show up here. Duplicates are
     * kept, and a null Uri is added if setPhotos runs before a Uri is set.
     */
    List<Uri> photos_uri = new ArrayList<Uri>();
    private Uri photoFileUri; // 照片保存的URI，本地文件
    private Context context;
    /**
     * Compared with the current photo's path in cutImgActionNew to decide whether to keep the
     * original size.
     */
    private String beforePHotoUrl;

    public PhotoConfig() {
        super();
    }

    public void setPhotoFileUri(Uri photoFileUri) {
        this.photoFileUri = photoFileUri;
    }

    public Uri getPhotoFileUri() {
        return photoFileUri;
    }

    /**
     * Always yields a file Uri in today's folder under the image directory, whatever the API
     * level. The result is null if AppConfig could not build it.
     */
    public void initPhotoFileUri() {
        photoFileUri = AppConfig.getImgFileUri(AppConfig
                .getImgFileName(UUID.randomUUID().toString()));
    }
    /**
     * Below API 24 this hands out a file Uri under CAE_IMG_DIR. From 24 on, file Uris cannot be
     * passed to other apps, so a MediaStore row pointing at /temp/<millis>.jpg is inserted and its
     * content Uri is used; from 29 on MediaStore refuses a caller-set path, so the row only names
     * the file and MediaStore places it. The parameter hides the context field.
     */
    public void initPhotoFileUri(BizActivity context) {

        File outputImage = new File(Environment.getExternalStorageDirectory(),
                "/temp/" + System.currentTimeMillis() + ".jpg");
        if(!outputImage.getParentFile().exists()){
            outputImage.getParentFile().mkdirs();
        }

        String path = outputImage.getPath();

        //适配安卓7.0
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            //将File转为Uri
            photoFileUri = AppConfig
                    .getImgFileUri(AppConfig.getImgFileName(UUID.randomUUID().toString()));
        } else {
            ContentValues contentValues = new ContentValues(1);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                contentValues.put(MediaStore.Images.Media.DATA, path);
            } else {
                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, outputImage.getName());
            }
            // ContentResolver.insert can return null, which leaves photoFileUri null.
            photoFileUri = context.getApplication().getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        }
    }
    /**
     * Call once per capture, after the output Uri is set; a second call appends the same Uri
     * again.
     */
    public void setPhotos() {
        if (photos_uri != null) {
            this.photos_uri.add(photoFileUri);
        }
    }

    /**
     * 删除照片
     *
     * @param uri 要删除的照片
     */
    public void delPhotos(Uri uri) {
        if (photos_uri.size() > 0) {
            // Removes only the first entry equal to uri; an absent uri leaves the list unchanged.
            photos_uri.remove(uri);
        }
    }

    public List<Uri> getPhotosUri() {
        return photos_uri;
    }

    /**
     * 获取Base64格式的图片内容
     */
    public String getBase64Img() {
        // Each encoded image is followed by a comma, the last one too: two photos give A,B, and an
        // empty list gives an empty string. An image whose encoding throws is left out, along with
        // its comma.
        String img = "";
        if (photos_uri.size() > 0) {
            for (Uri item : photos_uri) {
                try {
                    img += Base64Utils.base64FromImage(item.getPath()) + ",";
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        return img;
    }

    /**
     * 获取照片路径
     */
    public String getPhotosPath() {
        String img = "";
        if (photos_uri.size() > 0) {
            for (Uri item : photos_uri) {

                img += item.getPath() + ",";
            }
        }
        return img;
    }

    public void cutImgAction() {
        // The target size is fixed at 600 by 800 whatever the source size, and photoFileUri must
        // already be set.
        CompressImg.bitmapCut(600, 800, 128, photoFileUri.getPath());

    }

    /**
     * photoType 1 keeps the original size when beforePHotoUrl equals the current path and scales
     * otherwise. photoType 2 always scales. Any other value does nothing.
     */
    public void cutImgActionNew(int photoType) {
        if (photoType == 1) {
            BitmapFactory.Options newOpts = new BitmapFactory.Options();
            //开始读入图片，此时把options.inJustDecodeBounds 设回true了
            newOpts.inJustDecodeBounds = true;
            // Bounds-only decode: it fills outWidth and outHeight without loading any pixels.
            BitmapFactory.decodeFile(photoFileUri.getPath(), newOpts);

            newOpts.inJustDecodeBounds = false;
            int w = newOpts.outWidth;
            int h = newOpts.outHeight;
            if (beforePHotoUrl != null && !(beforePHotoUrl.length() == 0)) {
                if (beforePHotoUrl.equals(photoFileUri.getPath())) {
                    // The path is the same as before, so the file is rewritten at its current
                    // dimensions.
                    CompressImg.bitmapCut(w, h, 128, photoFileUri.getPath());
                } else {
                    // Example: a 2400 by 1800 image gives sc 0.5 and a 1200 by 900 target.
                    float sc = scaleToPhoto(w);
                    w = (int) (w * sc);
                    h = (int) (h * sc);
                    CompressImg.bitmapCut(w, h, 128, photoFileUri.getPath());
                }
            } else {
                float sc = scaleToPhoto(w);
                w = (int) (w * sc);
                h = (int) (h * sc);
                CompressImg.bitmapCut(w, h, 128, photoFileUri.getPath());
            }
        } else if (photoType == 2) {
            BitmapFactory.Options newOpts = new BitmapFactory.Options();
            //开始读入图片，此时把options.inJustDecodeBounds 设回true了
            newOpts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(photoFileUri.getPath(), newOpts);

            newOpts.inJustDecodeBounds = false;
            int w = newOpts.outWidth;
            int h = newOpts.outHeight;
            float sc = scaleToPhoto(w);
            w = (int) (w * sc);
            h = (int) (h * sc);
            CompressImg.bitmapCut(w, h, 128, photoFileUri.getPath());
        }
    }

    /**
     * Scale depends on width only and never enlarges: widths up to 1200 get 1, and wider ones get
     * 1200 divided by the width. Height is multiplied by the same factor, which keeps the aspect
     * ratio.
     */
    private float scaleToPhoto(int w) {
        int maxWidth = 1200;
        if (w <= maxWidth) {
            return 1;
        } else {
            return (float) maxWidth / w;
        }

    }

    public int getPhotoNum() {
        return photos_uri.size();
    }

    private String getPhotosStr() {
        String photo = "";
        if (photos_uri.size() > 0) {
            for (Uri file : photos_uri) {
                // Unlike in getPhotosPath, entries here end with a semicolon.
                photo += file.getPath() + ";"; // 连接取图片路径
            }
        }
        return photo;
    }

    public void clear() {
        // Only the list is emptied; photoFileUri and beforePHotoUrl keep their values.
        if (photos_uri != null)
            photos_uri.clear();
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getBeforePHotoUrl() {
        return beforePHotoUrl;
    }

    public void setBeforePHotoUrl(String beforePHotoUrl) {
        this.beforePHotoUrl = beforePHotoUrl;
    }
}
