/*
 * Screen for entering a driver's fuel-filling record: header fields for car, driver and card, plus
 * one inflated row per filling in oil_tl, each row with its own PhotoConfig. Row text watchers
 * recompute the derived fields. Amount over unit price gives a row's litres, all amounts add up
 * into allOil_et, the last row's mileage minus the car's starting kilometres gives qjgl_et, and
 * total litres over qjgl_et gives yh_et. saveAction validates the form and stores it as an
 * AddOilBean in the list kept under "add_oil_info". For the full-tank choice it then sends an XML
 * request, and a reply flag of "2" marks the draft committed. selectConfig and selectIM tie a
 * camera or gallery result back to the row whose photo button was tapped.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.AddOil;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.DriverFuelFillingDetailReq;
import com.syteto.chuangxingpingtai.network.request.entity.DriverFuelFillingReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.DriverFuelFillingResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.AddOilBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.AddOilOneBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.GetInitialInfoBean;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.ObjectSaveUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class AddOilOneActivity extends BizActivity {

    /**
     * These fields are package-private so the generated binder can assign them; its unbind sets
     * them back to null.
     */
    EditText carNo_et, carName_et, card_et;
    TextView csgl_tv;//车辆起始公里
    Button add_btn;
    TableLayout oil_tl;

    Spinner volume_sp;//油量状态
    EditText allOil_et, qjgl_et, yh_et;
    Button sure_btn,delete_btn;


    /**
     * The adapter over volumeList; its key-to-index lookup restores the saved fuel state when a
     * draft is edited.
     */
    private SpinnerAdapter volumeAdapter;
    private List<String> volumeList = new ArrayList<>();
    /**
     * Shared by every row's payment spinner; saveService totals the amounts by matching these two
     * labels exactly.
     */
    private List<String> payList = new ArrayList<>();

    /**
     * Set by a row's photo button to that row's PhotoConfig, then read by startPhoto, takePhotos,
     * onActivityResult, loadImg and setImg.
     */
    private PhotoConfig selectConfig;
    private Uri imageUri;
    private ImageView selectIM;//选中的要替换的图像
    /**
     * Draft passed in through the "stageBean" extra, or null for a new record; tempStageService
     * replaces it with the rebuilt bean and uploadService reloads it from storage.
     */
    private AddOilBean stageBean;
    /**
     * oilID of the draft that tempStageService last stored; findStageCargoBean uses it to fetch
     * that draft again.
     */
    private String stagCargoID="";

    /**
     * Car data holding the starting kilometres. It comes from an edited draft or from a type 1
     * picker result, and calculateBetweenMile does nothing useful without it.
     */
    private GetInitialInfoBean getInitialInfoBean;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_add_oil;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("司机加油");
        volumeList.add("补油");
        volumeList.add("满油");
        volumeAdapter = new SpinnerAdapter(volumeList);
        volume_sp.setAdapter(volumeAdapter);

        payList.add("油卡");
        payList.add("现金");

        // Runs after the volume adapter is set, so a saved state can be looked up by index. It
        // also runs before the listeners below are attached, so restoring qjgl_et does not start
        // the delayed recalculation.
        obtainEditInfo();
        //设置按钮状态
        volume_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Only the button label changes here; saveAction reads the spinner again at click time
            // to choose between storing only and storing then uploading.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String status = volumeList.get(position);
                if (status.equals("补油")) {
                    sure_btn.setText("保存补油记录");

                } else if (status.equals("满油")) {
                    sure_btn.setText("满油提交");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //油耗文本框焦点变化时，计算综合油耗
        yh_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Fires on both gaining and losing focus, so entering or leaving the consumption field
            // refreshes it from the current rows.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                calculateOilWear();
            }
        });
        // Section mileage typed by hand or set by calculateBetweenMile recomputes consumption
        // through delayRun.
        qjgl_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(delayRun!=null){
                    //每次editText有变化的时候，则移除上次发出的延迟任务
                    handler.removeCallbacks(delayRun);
                }
                //延迟300ms，如果不再输入字符，则执行该任务的run方法
                handler.postDelayed(delayRun, 300);
            }
        });

    }

    /**
     * 获取编辑的信息
     */
    private void obtainEditInfo() {
        // There are three cases. A draft with isCommit "0" shows only the save button. Any other
        // draft shows only delete. No extras, or no stageBean, starts a fresh form with one empty
        // row and the logged-in user name as driver. Both draft cases reload the stored values
        // first.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null) {
            stageBean = (AddOilBean) bundle.getSerializable("stageBean");
            if(stageBean!=null) {
                if(stageBean.getIsCommit().equals("0")) {
                    //可编辑状态 可保存，可删除
                    loadInstoragEditView();
                    sure_btn.setVisibility(View.VISIBLE);
                    delete_btn.setVisibility(View.GONE);
                }else {
                    loadInstoragEditView();
                    //不可编辑状态
                    sure_btn.setVisibility(View.GONE);
                    delete_btn.setVisibility(View.VISIBLE);
                }
            }else{
                //为单子列表
                sure_btn.setVisibility(View.VISIBLE);
                delete_btn.setVisibility(View.GONE);
                addOilAction();
                carName_et.setText(configPre.getUserName());
            }
        }else{
            sure_btn.setVisibility(View.VISIBLE);
            delete_btn.setVisibility(View.GONE);
            addOilAction();
            carName_et.setText(configPre.getUserName());
        }

    }

    /***
     * 加载编辑内容
     */
    private void loadInstoragEditView() {
        // Any exception while restoring is printed and skips the steps after it, including the
        // starting kilometres, which are set last.
        String carNo = stageBean.getCarNo();
        String carName = stageBean.getDriverName();
        String card = stageBean.getCard();
        String yxrl = stageBean.getOilVolume();
        String jyze=stageBean.getAllOil();
        String qjgl=stageBean.getSectionMile();
        String yh=stageBean.getOilWear();
        try {
            carNo_et.setText(carNo);
            carName_et.setText(carName);
            card_et.setText(card);
            int index = volumeAdapter.getItemIndexFromKey(yxrl);
            volume_sp.setSelection(index);
            allOil_et.setText(jyze);
            qjgl_et.setText(qjgl);
            yh_et.setText(yh);

            // A draft saved with no rows leaves oil_tl empty, and the row-based calculations
            // return at once until a row is added.
            if(stageBean.getOneBeans().size()>0){
                addOilRecord();
            }
            getInitialInfoBean=stageBean.getInitialInfoBean();
            csgl_tv.setText(getInitialInfoBean.getStartKM());

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /***
     * 加载加油记录
     */
    private void addOilRecord() {
        for(AddOilOneBean bean:stageBean.getOneBeans()) {
            addOilRow(bean);
        }
    }

    /***
     * 添加加油
     */
    void addOilAction() {
        // Bound to add_btn, and also called for a fresh form so it opens with one blank row.
        addOilRow(null);
    }


    /**
     * 添加加油记录
     *
     * @param oneBean
     */
    private void addOilRow(AddOilOneBean oneBean) {
        // Each row wraps the inflated item layout and its own PhotoConfig. Every row reuses the
        // same child ids, so the other methods reach a field by taking the row by position in
        // oil_tl and then calling findViewById inside it.
        AddOilRow row = new AddOilRow(this);
        View rowsView = View.inflate(this, R.layout.driver_add_oil_item, null);
        row.addView(rowsView);

        EditText jyz_et = (EditText) row.findViewById(R.id.jyz_et);
        EditText jyje_et = (EditText) row.findViewById(R.id.jyje_et);
        EditText dj_et = (EditText) row.findViewById(R.id.dj_et);
        EditText jys_et = (EditText) row.findViewById(R.id.jys_et);
        EditText gls_et = (EditText) row.findViewById(R.id.gls_et);
        ImageView imageView = (ImageView) row.findViewById(R.id.img1);
        Spinner fkfs_sp = (Spinner) row.findViewById(R.id.fkfs_sp);
        EditText note_et = (EditText) row.findViewById(R.id.note_et);

        SpinnerAdapter fkfsAdapter = new SpinnerAdapter(payList);
        fkfs_sp.setAdapter(fkfsAdapter);

        // This one instance is shared by row.setPhotoConfig and the photo button's click handler,
        // so a picked photo lands in this row's config.
        PhotoConfig photoConfig = new PhotoConfig();
        if (oneBean != null) {
            jyz_et.setText(oneBean.getOilStation());
            int index = fkfsAdapter.getItemIndexFromKey(oneBean.getPayStyle());//根据付款方式进行选中
            fkfs_sp.setSelection(index);
            jyje_et.setText(oneBean.getOilMoney());
            dj_et.setText(oneBean.getUnitPirce());
            jys_et.setText(oneBean.getOilNum());
            gls_et.setText(oneBean.getMileage());
            note_et.setText(oneBean.getNote());
            String imagePath = oneBean.getImagePath();
            // A stored path is expected to end with a comma, which is cut off: "/a/b.jpg," becomes
            // "/a/b.jpg". Without the trailing comma weightP stays empty.
            if (imagePath.length() > 0) {
                String lastChar = imagePath.substring(imagePath.length() - 1, imagePath.length());
                String weightP = "";
                if (lastChar.equals(",")) {
                    weightP = imagePath.substring(0, imagePath.length() - 1);
                }
                // The image is loaded on a worker thread through loadImg1, which fills this row's
                // own image view.
                photoConfig.clear();
                photoConfig.setPhotoFileUri(Uri.parse(weightP));
                loadImg1(photoConfig, imageView);

            }
        }

        row.setPhotoConfig(photoConfig);
        Button  photo_btn = (Button) row.findViewById(R.id.photo_btn);
        photo_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records which row the next camera or gallery result belongs to before leaving
                // the screen.
                selectConfig = photoConfig;
                selectIM = imageView;
                startPhoto();
            }
        });

        jyje_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recalculates only when the unit price is non-empty and not written as 0, 0.0 or
                // 0.00. Other zero forms such as 0.000 still reach calculateOilNum, which then
                // returns on a zero price.
                String dj = dj_et.getText().toString();
                if (dj.length() != 0 && !dj.equals("0") && !dj.equals("0.0") && !dj.equals("0.00")) {
                    // Setting jys_et inside calculateOilNum fires that field's watcher, so overall
                    // consumption is recomputed as well.
                    calculateAddOil();
                    calculateOilNum(jyje_et, dj_et, jys_et);
                }
            }
        });
        dj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String jyje = jyje_et.getText().toString();
                if (jyje.length() != 0 && !jyje.equals("0") && !jyje.equals("0.0") && !jyje.equals("0.00")) {
                    calculateAddOil();
                    calculateOilNum(jyje_et, dj_et, jys_et);
                }
            }
        });
        jys_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A change in any row's litres recomputes consumption, which adds up the litres of
                // every row.
                calculateOilWear();

            }
        });
        gls_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any row's mileage edit triggers the recalculation, but only the last row's value
                // decides the result.
                calculateBetweenMile();

            }
        });
        // Appending makes this the last row, which is the one calculateBetweenMile reads.
        oil_tl.addView(row);
    }

    /***
     * 加油量计算
     */
    private void calculateOilNum(EditText jyjeET, EditText djET, EditText jysET) {
        // Litres are the amount divided by the unit price, to four decimals: 300 and 7.5 give
        // 40.0000. Empty text counts as 0. Unparsable text or a zero price leaves jys_et
        // unchanged.
        String jyjeStr = jyjeET.getText().toString();
        String djStr = djET.getText().toString();
        float jyjeF = 0, djF = 0;
        try {
            if (jyjeStr.length() > 0) {
                jyjeF = Float.parseFloat(jyjeStr);
            }
            if (djStr.length() > 0) {
                djF = Float.parseFloat(djStr);
            }
        } catch (NumberFormatException e) {
            return;
        }
        if (djF == 0) {
            return;
        }
        float shang = jyjeF / djF;
        String shangStr = String.format("%.4f", shang);
        jysET.setText(shangStr);
    }

    /***
     * 计算加油金额
     */
    private void calculateAddOil() {
        // Adds every row's amount, with empty or unparsable text counted as 0, and writes the
        // total to two decimals: rows of 100 and 50.5 give 150.50.
        if (oil_tl.getChildCount() == 0) {
            return;
        }
        float allF = 0;
        for (int i = 0; i < oil_tl.getChildCount(); i++) {
            AddOilRow row = (AddOilRow) oil_tl.getChildAt(i);
            EditText jyjeET = (EditText) row.findViewById(R.id.jyje_et);
            String jyjeStr = jyjeET.getText().toString();
            float subF = 0;
            if (jyjeStr.length() > 0) {
                try {
                    subF = Float.parseFloat(jyjeStr);
                } catch (NumberFormatException e) {
                    subF = 0;
                }
            }
            allF = allF + subF;
        }
        String all = String.format("%.2f", allF);
        allOil_et.setText(all);
    }

    /***
     * 计算两次加油之间的里程
     */
    private void calculateBetweenMile() {
        // With no car data loaded it only shows a prompt to choose a car, and qjgl_et keeps its
        // value.
        if (oil_tl.getChildCount() == 0) {
            return;
        }

        if(getInitialInfoBean==null){
            ToastTools.showToast("请选择车辆信息");
            return;
        }

        AddOilRow row = (AddOilRow) oil_tl.getChildAt(0);
        EditText firstMileET = (EditText) row.findViewById(R.id.gls_et);
        String firstStr = firstMileET.getText().toString();

        AddOilRow lastRow = (AddOilRow) oil_tl.getChildAt(oil_tl.getChildCount() - 1);
        EditText lastMileET = (EditText) lastRow.findViewById(R.id.gls_et);
        String lastStr = lastMileET.getText().toString();

        float firstF = 0, lastF = 0;
        try {
            if (firstStr.length() > 0) {
                firstF = Float.parseFloat(firstStr);
            }
            if (lastStr.length() > 0) {
                lastF = Float.parseFloat(lastStr);
            }
        } catch (NumberFormatException e) {
            return;
        }
        float jian = lastF - firstF;
        //起始公里不为空
        if(getInitialInfoBean!=null){
            AddOilRow lastRow1 = (AddOilRow) oil_tl.getChildAt(oil_tl.getChildCount() - 1);
            EditText lastMileET1 = (EditText) lastRow1.findViewById(R.id.gls_et);
            String lastStr1 = lastMileET1.getText().toString();
            float lastF1 = 0;
            if (lastStr1.length() > 0) {
                lastF1  = Float.parseFloat(lastStr1);
            }
           // Section mileage is the last row's reading minus the starting kilometres: 12500 and
           // 12000 give "500.0".
           float jian1= lastF1-Float.parseFloat(getInitialInfoBean.getStartKM());
            // Setting this text fires the qjgl_et watcher, so consumption is recomputed 300 ms
            // later.
            qjgl_et.setText(""+jian1);
        }else{
            qjgl_et.setText(""+jian);
        }
    }

    /***
     * 计算综合油耗
     */
    private void calculateOilWear() {
        // Consumption is the total litres of all rows divided by qjgl_et, to four decimals: 40
        // litres over 500 gives 0.0800. A zero total shows a toast. Empty, unparsable or zero
        // mileage leaves yh_et unchanged.
        if(oil_tl.getChildCount()==0){
            return;
        }
        float allF = 0;
        for (int i = 0; i < oil_tl.getChildCount(); i++) {
            AddOilRow row = (AddOilRow) oil_tl.getChildAt(i);
            EditText volumeET = (EditText) row.findViewById(R.id.jys_et);
            String volumeStr = volumeET.getText().toString();
            float subF = 0;
            if (volumeStr.length() > 0) {
                try {
                    subF = Float.parseFloat(volumeStr);
                } catch (NumberFormatException e) {
                    subF = 0;
                }
            }
            allF = allF + subF;
        }
        String all = String.format("%.2f", allF);
        if (allF == 0) {
            ToastTools.showToast("各加油数不为空");
            return;
        }
        String qjgl = qjgl_et.getText().toString();
        float qjglF = 0;
        if (qjgl.length() > 0) {
            try {
                qjglF = Float.parseFloat(qjgl);
            } catch (NumberFormatException e) {
                qjglF = 0;
            }
        }
        if (qjglF == 0) {
            return;
        }
        float shang = allF / qjglF;
        String shangStr = String.format("%.4f", shang);
        yh_et.setText(shangStr);

    }

    /*****************拍照   **********************/

    private void startPhoto() {
        // Each row allows one photo, so a config that already holds one refuses a new capture.
        boolean cameraPermission = checkCameraPermission();
        if (!cameraPermission) return;

        if (1 == selectConfig.getPhotoNum()) {
            showToast("最多只能拍一张");
            return;
        }
        // Item 0 opens the camera and item 1 the gallery; both return through onActivityResult
        // with different request codes.
        new AlertDialog.Builder(this).setItems(new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        takePhotos();
                        break;
                    case 1:
                        getPhotoFromAlbum();
                        break;
                    default:
                        break;
                }
                dialog.dismiss();
            }
        }).show();
    }

    private void takePhotos() {
        // The camera writes into the URI prepared by initPhotoFileUri; if that leaves no URI, no
        // intent is started.
        Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
        selectConfig.initPhotoFileUri(this);
        if (selectConfig.getPhotoFileUri() != null) {
            getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, selectConfig.getPhotoFileUri());
            startActivityForResult(getImageByCamera, PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }

    public Uri getImageUri() {
        // Builds a timestamped .jpg path under temp on external storage. Below Android N it
        // returns a file URI. From N on it inserts a MediaStore row with that path and returns the
        // content URI.
        File output = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!output.getParentFile().exists()) {
            //创建本地路径
            output.getParentFile().mkdirs();
        }
        String strAPP = output.getPath();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            imageUri = Uri.fromFile(output);
        } else {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, strAPP);
            imageUri = getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        }
        return imageUri;
    }

    //打开相册选择
    private void getPhotoFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }

    private void loadImg() {
        // cutImgAction runs on a worker thread; the image view is only touched inside
        // runOnUiThread, because views may only change on the UI thread.
        new Thread(new Runnable() {
            public void run() {
                selectConfig.cutImgAction();
                runOnUiThread(new Runnable() {//在UI线程中刷新
                    public void run() {
                        setImg(selectConfig.getPhotoFileUri());
                    }
                });
            }
        }).start();
    }

    /******
     * 设置本地图片
     ***/
    private void setImg(final Uri uri) {
        // setPhotos runs before the count check, so the image is shown only when the config then
        // holds exactly one photo. A tap previews it and a long press opens the delete dialog for
        // this uri.
        selectConfig.setPhotos();
        try {
            if (selectConfig.getPhotoNum() == 1) {
                selectIM.setImageBitmap(getBitmap(uri));
                Log.d("aaaaaa", uri.getPath());
                selectIM.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        photoPreview(uri);
                    }
                });
                selectIM.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showDelDialog((ImageView) v, uri);
                        return false;
                    }
                });
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void delPhoto(ImageView imageView, Uri uri) {
        // Finds the row that owns this image view by identity and removes the uri from that row's
        // config. It then clears the bitmap and listeners so the empty view can no longer be
        // previewed.
        for (int i = 0; i < oil_tl.getChildCount(); i++) {
            AddOilRow row = (AddOilRow) oil_tl.getChildAt(i);
            if (row.findViewById(R.id.img1) == imageView) {
                row.getPhotoConfig().delPhotos(uri);
            }
        }
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }

    private Bitmap getBitmap(Uri uri) {
        try {
            // Decodes the URI's path as a local file; BitmapFactory returns null when the file
            // cannot be decoded.
            return BitmapFactory.decodeFile(uri.getPath());
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /***
     * 通过Uri加载照片
     */
    private void loadImg1(final PhotoConfig photoConfig, final ImageView imageView) {
        // Like loadImg but for a given config and view, used when restoring saved rows, so it does
        // not depend on selectConfig.
        new Thread(new Runnable() {
            public void run() {
                photoConfig.cutImgAction();
                runOnUiThread(new Runnable() {//在UI线程中刷新
                    public void run() {
                        setImg1(photoConfig, imageView);
                    }
                });
            }
        }).start();
    }

    private void setImg1(final PhotoConfig photoConfig, final ImageView imageView) {
        photoConfig.setPhotos();
        try {
            if (photoConfig.getPhotoNum() == 1) {
                imageView.setImageBitmap(getBitmap(photoConfig.getPhotoFileUri()));
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        photoPreview(photoConfig.getPhotoFileUri());
                    }
                });
                imageView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showDelDialog(imageView, photoConfig.getPhotoFileUri());
                        return false;
                    }
                });
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled camera or gallery leaves the row unchanged.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        // With EXTRA_OUTPUT the picture is read from the URI handed to the camera, whether or not
        // it returns a data intent.
        if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION) {//拍照回调
            selectConfig.getPhotoFileUri();
            // The camera URI is turned into a file path and stored back, because getBitmap decodes
            // by path.
            String imagePath = getRealPathFromUri(selectConfig.getPhotoFileUri());
            selectConfig.setPhotoFileUri(Uri.parse(imagePath));
            loadImg();
        }
        if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && null != data) {
            try {
                Uri selectedImage = data.getData();
                if (selectedImage != null) {
                    String uriStr = selectedImage.toString();
                    String path = uriStr.substring(10, uriStr.length());
                    if (path.startsWith("com.sec.android.gallery3d")) {
                        return;
                    }
                }
                String imagePath = getRealPathFromUri(selectedImage);
                selectConfig.setPhotoFileUri(Uri.parse(imagePath));
                loadImg();
            } catch (Exception e) {
                // Any failure while resolving the picked image shows a toast and leaves the row
                // unchanged.
                Toast.makeText(this, "程序崩溃", Toast.LENGTH_SHORT).show();
            }
        }

        // Result of the picker opened by carInfoAction, where type names the tapped field. A car
        // bean fills car, driver and card, and only type 1 also keeps the bean and shows its
        // starting kilometres. A plain value fills only the tapped field: 1 car number, 2 driver,
        // 3 card.
        if (requestCode == 1009 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            GetInitialInfoBean infoBean=(GetInitialInfoBean) bundle.getSerializable("carBean");
            int type=data.getIntExtra("type",0);
            String value=data.getStringExtra("value");
            if(infoBean!=null) {
                if (type == 1) {
                    getInitialInfoBean=(GetInitialInfoBean) bundle.getSerializable("carBean");
                    carNo_et.setText(infoBean.getCarNo());
                    carName_et.setText(infoBean.getDriverName());
                    card_et.setText(infoBean.getOilCard());
                    csgl_tv.setText(getInitialInfoBean.getStartKM());
                } else if (type == 2) {
                    carNo_et.setText(infoBean.getCarNo());
                    carName_et.setText(infoBean.getDriverName());
                    card_et.setText(infoBean.getOilCard());
                } else if (type == 3) {
                    carNo_et.setText(infoBean.getCarNo());
                    carName_et.setText(infoBean.getDriverName());
                    card_et.setText(infoBean.getOilCard());
                }
            }
            if(value!=null) {
                if (type == 1) {
                    carNo_et.setText(value);
                } else if (type == 2) {
                    carName_et.setText(value);
                } else if (type == 3) {
                    card_et.setText(value);
                }
            }

        }
    }

    /******************
     * 保存
     ********************************/
    void saveAction() {
        // The top-up choice stores the draft and closes. The full-tank choice stores it and then
        // uploads.
        String status = volume_sp.getSelectedItem().toString();
        if (status.equals("补油")) {//保存补油记录
            tempStageService(0);// 修改暂存
        } else if (status.equals("满油")) {//满油提交
            tempStageService(1);// 修改暂存
        }
    }

    /*******
     * 保存提交
     **********************/
    private void saveService(final int type) {//type 0 保存  1 提交

        // The header takes the login data and form fields, and each row becomes one detail with
        // its photo as base64. Amounts are also totalled per payment method.
        if (!CheckNetUtil.checkNet(this)) return;
        try {
            DriverFuelFillingReq req = new DriverFuelFillingReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

            header.setCarNo(carNo_et.getText().toString());
            header.setDriverName(carName_et.getText().toString());
            header.setViceCard(card_et.getText().toString());
            header.setOidStatus(volume_sp.getSelectedItem().toString());
            header.setAllOil(allOil_et.getText().toString());
            header.setBetweenMile(qjgl_et.getText().toString());
            header.setOilWear(yh_et.getText().toString());
            header.setStartKM(csgl_tv.getText().toString());

            float ykF=0,xjF=0;

            List<DriverFuelFillingDetailReq> detailReqs = new ArrayList<>();
            for (int i = 0; i < oil_tl.getChildCount(); i++) {
                AddOilRow row = (AddOilRow) oil_tl.getChildAt(i);
                EditText jyz_et = (EditText) row.findViewById(R.id.jyz_et);
                String jyzStr = jyz_et.getText().toString();
                Spinner fkfs_sp = (Spinner) row.findViewById(R.id.fkfs_sp);
                String fkfsStr = fkfs_sp.getSelectedItem().toString();
                EditText jyje_et = (EditText) row.findViewById(R.id.jyje_et);
                String jyjeStr = jyje_et.getText().toString();
                EditText dj_et = (EditText) row.findViewById(R.id.dj_et);
                String djStr = dj_et.getText().toString();
                EditText jys_et = (EditText) row.findViewById(R.id.jys_et);
                String jysStr = jys_et.getText().toString();
                EditText gls_et = (EditText) row.findViewById(R.id.gls_et);
                String glsStr = gls_et.getText().toString();
                EditText note_et = (EditText) row.findViewById(R.id.note_et);
                String note = note_et.getText().toString();

                String imagePath = row.getPhotoConfig().getPhotosPath();
                DriverFuelFillingDetailReq detailReq = new DriverFuelFillingDetailReq();
                detailReq.setOilStation(jyzStr);
                detailReq.setPayStyle(fkfsStr);
                detailReq.setOilMoney(jyjeStr);
                detailReq.setUnitPrice(djStr);
                detailReq.setOilNum(jysStr);
                detailReq.setMileage(glsStr);

                PhotoConfig photoConfig = new PhotoConfig();
                // The row's stored photo path is wrapped in a new PhotoConfig only to produce the
                // base64 image.
                photoConfig.setPhotoFileUri(Uri.parse(imagePath));
                detailReq.setPhotoBase64(photoConfig.getBase64Img());

                detailReq.setRemark(note);
                detailReqs.add(detailReq);

                float jyjeF=0;
                if(jyjeStr.length()>0){
                    // An amount that cannot be parsed throws here, and the outer catch stops the
                    // upload before anything is sent.
                    jyjeF=Float.parseFloat(jyjeStr);
                }

                // Amounts are split by payment label: 200 by card and 50 in cash give card 200.00
                // and cash 50.00.
                if(fkfsStr.equals("油卡")){
                    ykF=ykF+jyjeF;
                }else if(fkfsStr.equals("现金")){
                    xjF=xjF+jyjeF;
                }

            }
            header.setCashOilMon(String.format("%.2f",xjF));
            header.setCardOilMon(String.format("%.2f",ykF));
            req.setReqHeader(header);
            req.setFillingDetailReqs(detailReqs);
            Log.d("filldeingl+", "details: " + detailReqs.size());
            // The button stays disabled until onError or onNext enables it again, so repeat taps
            // cannot send a second request meanwhile.
            sure_btn.setEnabled(false);
            showLoadingDialog("数据上传中...", "");
            webService.Execute(100, req.getStringXml(), new Subscriber<DriverFuelFillingResp>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    dismissDialog();
                    sure_btn.setEnabled(true);

                }

                @Override
                public void onNext(DriverFuelFillingResp resp) {
                    dismissDialog();
                    sure_btn.setEnabled(true);
                    // Any flag other than "2" re-enables the button and shows the server's
                    // message, and the draft stays uncommitted.
                    if (resp.respHeader.getFlag().equals("2")) {
                        ToastTools.showToast("上传成功");
                        // With type 0 the screen just closes. With type 1 the stored draft is
                        // first marked committed.
                        if (type == 0) {
                            finish();
                        } else if (type == 1) {
                            editCommitUpload();// 编辑提交
                        }

                        Log.d("resp", String.valueOf(resp));
                    } else {
                        ToastTools.showToast(resp.respHeader.getMessage());
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 上传草稿箱中提交
     */
    private void editCommitUpload() {
        // Sets isCommit to "1" on each stored draft whose oilID matches stageBean and writes the
        // list back; obtainEditInfo then shows such a draft with only the delete button.
        List<AddOilBean> oilBeans = (List<AddOilBean>) ObjectSaveUtils.getObject(this, "add_oil_info");
        for (int i = 0; i < oilBeans.size(); i++) {
            AddOilBean bean = oilBeans.get(i);
            if (stageBean.getOilID().equals(bean.getOilID())) {
                bean.setIsCommit("1");//提交状态
            }
        }
        ObjectSaveUtils.saveObject(this, "add_oil_info", oilBeans);
        finish();
    }

    /*******
     * 暂存
     **********************/
    private void tempStageService(int type) {
        // Checks run in this order: at least one row, then non-empty car number, driver and card,
        // then a photo in every row. The first failure shows a toast and nothing is stored.
        if(oil_tl.getChildCount()==0) {
            ToastTools.showToast("请添加加油记录");
            return;
        }
        if(carNo_et.getText().toString().length()==0) {
            ToastTools.showToast("车牌号不能为空");
            return;
        }
        if(carName_et.getText().toString().length()==0) {
            ToastTools.showToast("司机姓名不能为空");
            return;
        }
        if(card_et.getText().toString().length()==0) {
            ToastTools.showToast("副卡号不能为空");
            return;
        }
        List<AddOilOneBean> oneBeans = new ArrayList<>();
        for (int i = 0; i < oil_tl.getChildCount(); i++) {
            AddOilRow row = (AddOilRow) oil_tl.getChildAt(i);
            EditText jyz_et = (EditText) row.findViewById(R.id.jyz_et);
            String jyzStr = jyz_et.getText().toString();
            Spinner fkfs_sp = (Spinner) row.findViewById(R.id.fkfs_sp);
            String fkfsStr = fkfs_sp.getSelectedItem().toString();
            EditText jyje_et = (EditText) row.findViewById(R.id.jyje_et);
            String jyjeStr = jyje_et.getText().toString();
            EditText dj_et = (EditText) row.findViewById(R.id.dj_et);
            String djStr = dj_et.getText().toString();
            EditText jys_et = (EditText) row.findViewById(R.id.jys_et);
            String jysStr = jys_et.getText().toString();
            EditText gls_et = (EditText) row.findViewById(R.id.gls_et);
            String glsStr = gls_et.getText().toString();
            EditText note_et = (EditText) row.findViewById(R.id.note_et);
            String note = note_et.getText().toString();

            if((row.getPhotoConfig()==null)||row.getPhotoConfig().getPhotoNum()==0){
                ToastTools.showToast("请拍照再上传");
                return;
            }

            String imagePath = row.getPhotoConfig().getPhotosPath();

            AddOilOneBean oilOneBean = new AddOilOneBean(jyzStr, fkfsStr, jyjeStr, djStr, jysStr, glsStr, imagePath);
            oilOneBean.setNote(note);
            oneBeans.add(oilOneBean);
        }
        if (stageBean == null) {
           // A new draft's id is the current time in milliseconds, also kept in stagCargoID so
           // uploadService can find it again.
           String oilID = "" + DateUtils.getCurrentTimeInMills();
            stagCargoID = oilID;
            AddOilBean bean = new AddOilBean(
                    oilID,
                    carNo_et.getText().toString(),
                    carName_et.getText().toString(),
                    card_et.getText().toString(),
                    oneBeans,
                    volume_sp.getSelectedItem().toString(),
                    allOil_et.getText().toString(),
                    qjgl_et.getText().toString(),
                    yh_et.getText().toString(),
                    DateUtils.getTodayString(),
                    "0",//未提交
                    getInitialInfoBean);

            List<AddOilBean> oilBeans = (List<AddOilBean>) ObjectSaveUtils.getObject(this, "add_oil_info");
            // The first draft creates the list. Otherwise a new id goes to the front, and an
            // existing id is removed and added again at the end.
            if (oilBeans == null) {
                List<AddOilBean> stageBeans = new ArrayList<>();
                stageBeans.add(bean);
                ObjectSaveUtils.saveObject(this, "add_oil_info", stageBeans);
            } else {
                AddOilBean findBean = findStageBean(oilBeans, bean);
                if (findBean == null) {
                    oilBeans.add(0, bean);
                } else {
                    oilBeans.remove(findBean);
                    oilBeans.add(bean);
                }

                ObjectSaveUtils.saveObject(this, "add_oil_info", oilBeans);
            }
            ToastTools.showToast("暂存成功");
            if (type == 0) {
                finish();
            } else if (type == 1) {
                uploadService();
            }

        } else {
            // Editing keeps the draft's id, resets isCommit to "0", stamps today's date and moves
            // the rebuilt bean to the end of the stored list.
            stagCargoID = stageBean.getOilID();
            stageBean = new AddOilBean(
                    stageBean.getOilID(),
                    carNo_et.getText().toString(),
                    carName_et.getText().toString(),
                    card_et.getText().toString(),
                    oneBeans,
                    volume_sp.getSelectedItem().toString(),
                    allOil_et.getText().toString(),
                    qjgl_et.getText().toString(),
                    yh_et.getText().toString(),
                    DateUtils.getTodayString(),
                    "0",//未提交
                    getInitialInfoBean);
            List<AddOilBean> oilBeans = (List<AddOilBean>) ObjectSaveUtils.getObject(this, "add_oil_info");
            AddOilBean findBean = findStageBean(oilBeans, stageBean);
            oilBeans.remove(findBean);
            oilBeans.add(stageBean);
            ObjectSaveUtils.saveObject(this, "add_oil_info", oilBeans);
            ToastTools.showToast("编辑成功");
            if (type == 0) {
                finish();
            } else if (type == 1) {
                uploadService();
            }
        }
    }

    /****
     * 上传单据
     */
    private void uploadService() {
        // Reloads the draft just stored under stagCargoID. Finding it sends type 1, so a
        // successful upload marks it committed.
        stageBean = findStageCargoBean();
        if (stageBean == null) {
            saveService(0);// 暂存
        } else {
            saveService(1);// 已经暂存了，则是提交上传
        }
    }


    /***
     * 从暂存列表中找到相应的货单
     */
    private AddOilBean findStageCargoBean() {
        // Linear search by oilID that returns the first match, or null.
        List<AddOilBean> list = (List<AddOilBean>) ObjectSaveUtils.getObject(this, "add_oil_info");
        for (AddOilBean bean : list) {
            if (bean.getOilID().equals(stagCargoID)) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Matches by oilID only, so a rebuilt bean replaces the stored entry with the same id.
     */
    private AddOilBean findStageBean(List<AddOilBean> oilBeans, AddOilBean bean) {
        for (AddOilBean bean1 : oilBeans) {
            if (bean1.getOilID().equals(bean.getOilID())) {
                return bean1;
            }
        }
        return null;
    }

    /***********
     * 删除状态
     ************************/
    void deleteStateAction() {
        // Removes the stored entries whose oilID matches stageBean and closes the screen.
        // delete_btn, which is bound here, is shown only for drafts whose isCommit is not "0".
        List<AddOilBean> oilBeans = (List<AddOilBean>) ObjectSaveUtils.getObject(this, "add_oil_info");
        for (int i = 0; i < oilBeans.size(); i++) {
            AddOilBean bean = oilBeans.get(i);
            if (stageBean.getOilID().equals(bean.getOilID())) {
                oilBeans.remove(bean);
            }
        }
        ObjectSaveUtils.saveObject(this, "add_oil_info", oilBeans);
        finish();

    }

    /***
     * 车牌号点击
     */
    void nameAction() {
        // Each field's tap sends its own type code: the car-number field sends 1, the driver field
        // 2 and the card field 3.
        carInfoAction(1);
    }

    /***
     * 司机姓名点击
     */
    void carNoAction() {
        carInfoAction(2);
    }

    /***
     * 副卡号点击
     */
    void phoneAction() {
        carInfoAction(3);
    }




    /***
     * 选择车辆信息
     * @param type,1,2,3
     */
    private void carInfoAction(int type) {
        // onActivityResult recognises the picker's reply by request code 1009 and reads this type
        // back from the result.
        Intent intent=new Intent(this, AddOilInputActivity.class);
        intent.putExtra("type",type);
        startActivityForResult(intent,1009);

    }

    /**
     * Created with the activity, so it posts to the looper of the thread that builds the activity.
     */
    Handler handler = new Handler();

    //区间公里输入停止后延迟执行的任务
    Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            // Reads qjgl_et and all rows when it runs, not when it was posted, so it uses the
            // latest values.
            calculateOilWear();
        }
    };

}
