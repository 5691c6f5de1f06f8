package com.syteto.chuangxingpingtai.ui.activity.base;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.ui.activity.ViewPhotoActivity;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.SoundManager;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.syteto.chuangxingpingtai.utils.StringUtils;

/**
 * The screen frame (base_activity): a toolbar (back arrow, title tv_title, right text tv_right,
 * message count tv_xiaoxi) above base_content, into which getResourcesLayout() is inflated. Then
 * the subclass's views are bound (ButterKnife) and initView() runs, where setTitle and the
 * setShow* switches take effect at once. Every screen also closes when AutoExitManager sends
 * "退出".
 */
public abstract class BaseActivity extends AppCompatActivity implements AutoExitListener {
    /** The app's settings (login, server address, options); set before initView. */
    protected static Preferences configPre;
    /** The loading / error dialog behind showLoadingDialog, showErrorDialog and dismissDialog. */
    protected SweetAlertDialog pDialog;
    protected SoundManager sound = SoundManager.getInstance();
    /** Time of the first back press, for the screens that close on a second press within 2 s. */
    protected long exitTime;
    /** The frame's toolbar; its navigation arrow is the back button. */
    protected Toolbar toolbar;
    private TextView tvTitle;
    private TextView tvRight;
    private View rlXiaoxi;
    /** False while registering, so a stored "退出" from an earlier exit does not close a new screen. */
    private boolean autoExitReady;

    /** The content layout of the screen. */
    public abstract int getResourcesLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configPre = Preferences.getDefaultPreferences();
        setContentView(R.layout.base_activity);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvRight = (TextView) findViewById(R.id.tv_right);
        rlXiaoxi = findViewById(R.id.rl_xiaoxi);
        LayoutInflater.from(this).inflate(getResourcesLayout(), (ViewGroup) findViewById(R.id.base_content), true);
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        setShowBack(true);
        ButterKnife.bind(this);
        AutoExitManager.getInstance().registrationObserver(this);
        autoExitReady = true;
        initView();
    }

    /**
     * Hook for the subclass's setup; runs once its views are bound.
     */
    protected void initView() {
    }

    @Override
    protected void onDestroy() {
        AutoExitManager.getInstance().unregistrationObserver(this);
        if (pDialog.isShowing()) {
            pDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void autoExitService(String msg) {
        if (autoExitReady && "退出".equals(msg)) {
            finish();
        }
    }

    /** setTitle(...) shows the title in the toolbar. */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public void setShowToolBar(boolean show) {
        toolbar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** The back arrow; a click acts like the back key. */
    public void setShowBack(boolean show) {
        if (show) {
            toolbar.setNavigationIcon(R.mipmap.back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } else {
            toolbar.setNavigationIcon(null);
        }
    }

    /** The message count (unread notices saved under "messagecount"). */
    public void setShowXiaoxi(boolean show) {
        rlXiaoxi.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            ((TextView) findViewById(R.id.tv_xiaoxi)).setText(String.valueOf(SpUtils.getInt(this, "messagecount", 0)));
        }
    }

    /** Shows text at the right of the toolbar; a click calls titileOnclick(). */
    public void setRightTitleOnclick(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titileOnclick();
            }
        });
    }

    /** Click on the right toolbar text; screens that set one override this. */
    public void titileOnclick() {
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /** Toast with the error sound, for refusals the user may not be looking at. */
    public void showSoundToast(String msg) {
        showToast(msg);
        sound.failure();
    }

    /**
     * Opens the progress dialog (or only changes its texts when it is open). The user cannot
     * close it; dismissDialog or showErrorDialog follow.
     */
    protected void showLoadingDialog(String loadTitle, String msg) {
        pDialog.setTitleText(loadTitle);
        pDialog.setContentText(msg);
        pDialog.setCancelable(false);
        if (!pDialog.isShowing()) {
            pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            pDialog.show();
        }
        AppUtils.setLoadingDialog(pDialog);
    }

    /** Turns the dialog into an error message that its button closes. */
    protected void showErrorDialog(String errorTitle, String errorMsg) {
        pDialog.setTitleText(errorTitle);
        pDialog.setContentText(errorMsg);
        pDialog.setCancelable(true);
        pDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
    }

    /** Turns the dialog into a success message that its button closes. */
    protected void showSuccesDialog(String title, String msg) {
        pDialog.setTitleText(title);
        pDialog.setContentText(msg);
        pDialog.setCancelable(true);
        pDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
    }

    protected void dismissDialog() {
        if (pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    protected static void showMessageDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
    }

    public void startNextActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startNextActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void closeActivity() {
        finish();
    }

    /** Full-screen view of a local photo (ViewPhotoActivity). */
    public void photoPreview(Uri uri) {
        Intent intent = new Intent(this, ViewPhotoActivity.class);
        intent.putExtra(ViewPhotoActivity.PHOTO_ITEMS_KEY, new String[]{uri.toString()});
        startActivity(intent);
    }

    /** A photo from the server (URL) in a full-screen dialog, scaled to fit; a tap closes it. */
    public void photoNetWorkPreview(Context context, String photoPath) {
        showNetworkPhoto(context, photoPath, ImageView.ScaleType.FIT_CENTER);
    }

    /** The same, stretched to fill the screen. */
    public void photoNetWorkPreviewFitXY(Context context, String photoPath) {
        showNetworkPhoto(context, photoPath, ImageView.ScaleType.FIT_XY);
    }

    private void showNetworkPhoto(Context context, String photoPath, ImageView.ScaleType scaleType) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(context);
        image.setScaleType(scaleType);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(image);
        Glide.with(context).load(photoPath).into(image);
        dialog.show();
    }

    /** Asks whether to delete a taken photo; yes calls delPhoto. */
    public void showDelDialog(final ImageView imageView, final Uri uri) {
        new AlertDialog.Builder(this)
                .setMessage("确定删除这张图片吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        delPhoto(imageView, uri);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /** Removes a photo after showDelDialog; screens with photos override this. */
    public void delPhoto(ImageView imageView, Uri uri) {
    }

    /** File path of a content:// (media) or file URI; other URIs give their path part. */
    public String getRealPathFromUri(Uri uri) {
        if ("content".equals(uri.getScheme())) {
            Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor == null) {
                return null;
            }
            try {
                return cursor.moveToFirst() ? cursor.getString(0) : null;
            } finally {
                cursor.close();
            }
        }
        return uri.getPath();
    }

    /** Opens the dialer with the number filled in (the user places the call). */
    public void playPhoneAction(String tel) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + tel));
        startActivity(intent);
    }

    public void copyClipboard(String text) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        showToast("已复制到剪贴板");
    }

    /**
     * True when fine location may be used; otherwise asks for it and returns false.
     */
    protected boolean checkGpsPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 0xfd);
            return false;
        }
        return true;
    }

    /** Only ASCII digits; "" counts as a number. */
    public boolean isNumber(String str) {
        return str.matches("[0-9]*");
    }

    /** A decimal number such as "12", "12.5" or "-0.5". */
    public boolean isFloatNumber(String str) {
        return StringUtils.isNumberDecimals(str);
    }
}
