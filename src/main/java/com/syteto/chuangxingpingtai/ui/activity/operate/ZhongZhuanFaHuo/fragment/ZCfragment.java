/*
 * Shows shipment items as a table of rows, lets the user filter them by typed or scanned text,
 * tick rows, and submit the ticked ones through ZZUploadUtil. The host fills newResp1s, type,
 * driverInfoBean, bran and province before the view is first created. loadView copies newResp1s
 * into arrayList, the subset on screen, and loadTableView builds one row per arrayList entry.
 * Ticking a row adds it to selectResp1s, and updateView refreshes the submit label. sureAction
 * checks the counts before uploadAction sends one bean per ticked item; when the upload reports
 * back, the selection is cleared and the host is asked to refresh.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanFaHuo.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syteto.chuangxingpingtai.BillingApplication;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.response.ScanListDetailNewResp1;
import com.syteto.chuangxingpingtai.ui.activity.bean.CarDriverInfoBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.ScanUploadBean;
import com.syteto.chuangxingpingtai.ui.activity.fragments.BaseFragment;
import com.syteto.chuangxingpingtai.ui.activity.operate.JieHuoYanShou.JieHuoOrderDetailActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.syteto.chuangxingpingtai.utils.ZZUploadUtil;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.util.ArrayList;
import java.util.List;

public class ZCfragment extends BaseFragment {
    private View view;
    TableLayout detail_tl;

    Button sure_btn;
    EditText search_et;
    Button search_btn;
    Button select_btn;


    /**
     * This is the full list from the host. arrayList holds the subset on screen and is refilled
     * from this list whenever the search box is emptied.
     */
    public List<ScanListDetailNewResp1> newResp1s = new ArrayList<>();
    public List<ScanListDetailNewResp1> arrayList = new ArrayList<>();
    public String bran = "";
    public String province = "";

    /**
     * Mode 0 offers rows that already have loaded pieces, and mode 1 offers rows that still have
     * unloaded pieces. The mode also picks the scan request code, the button labels and the upload
     * scan type.
     */
    public int type = 0;


    public CarDriverInfoBean driverInfoBean;

    /**
     * Ticked items in the order they were ticked. Each item is also flagged through its Tag, so a
     * rebuilt row can restore its checkbox.
     */
    private List<ScanListDetailNewResp1> selectResp1s = new ArrayList<>();

    private ZZUploadUtil zzUploadUtil;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view is cached, so inflation and loadView run only on the first call; later
        // calls reuse the view and bind it again.
        if (view == null) {
            super.onCreateView(inflater, container, savedInstanceState);
            view = inflater.inflate(R.layout.zc_fragment, null);
            ButterKnife.bind(this, view);
            loadView();
        }
        ButterKnife.bind(this, view);
        return view;
    }

    private void loadView() {

        zzUploadUtil = new ZZUploadUtil(getContext());
        // An ACTION_UP whose x lies between width minus total right padding and width minus plain
        // right padding is on the right compound drawable (index 2), and it starts a scan.
        // Returning false leaves normal text handling in place.
        search_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (search_et.getCompoundDrawables()[2] != null) {
                        // 判断是否点击右侧图标
                        boolean isInnerWidth = (event.getX() > (search_et.getWidth() - search_et.getTotalPaddingRight())
                                && (event.getX() < ((search_et.getWidth() - search_et.getPaddingRight()))));
                        if (isInnerWidth) {

                            if (type == 0) {
                                scanAction(BillingApplication.app.request001);
                            } else if (type == 1) {
                                scanAction(BillingApplication.app.request002);
                            }
                        }
                    }
                }
                return false;
            }
        });
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text only shows the search button, and filtering waits for
                // searchBtnAction. Clearing the text restores the full list.
                if (s.toString().length() > 0) {
                    search_btn.setVisibility(View.VISIBLE);
                } else {
                    search_btn.setVisibility(View.GONE);
                    arrayList.clear();
                    arrayList.addAll(newResp1s);
                    loadTableView();
                }
            }
        });


        arrayList.clear();
        arrayList.addAll(newResp1s);

        loadTableView();

        // After every upload report, whether it succeeded or not, the selection is emptied and the
        // host refreshed. refreshClickListener is called without a null check, so
        // setRefreshClickListener must run before any upload finishes.
        zzUploadUtil.setServiceLister(new ZZUploadUtil.UploadServiceLister() {
            @Override
            public void uploadService(boolean isSuccess) {
                selectResp1s.clear();
                updateView();
                refreshClickListener.RefreshItemClick();
            }
        });

        // The same labels that updateView uses when nothing is selected.
        if (type == 0) {
            sure_btn.setText("取消装车");
        } else if (type == 1) {
            sure_btn.setText("装车");
        }
    }


    /**
     * On API 23 and above without camera permission, this either shows a toast when a rationale is
     * due or requests the permission with code 252. It returns false in both cases, so no scan
     * starts. Older APIs always get true.
     */
    protected boolean checkCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().
                    checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(
                        Manifest.permission.CAMERA)) {
                    ToastTools.showToast("您已禁止相机权限，需要重新开启才能使用");
                } else {

                    requestPermissions(
                            new String[]{Manifest.permission.CAMERA},
                            252);

                }
                return false;
            }
        }
        return true;
    }

    private void scanAction(int qint) {
        if (!checkCameraPermission()) {
            return;
        }
        // Accepts every barcode type the scan kit supports; the result comes back to
        // onActivityResult under qint.
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                .setHmsScanTypes(HmsScan.ALL_SCAN_TYPE).create();
        ScanUtil.startScan(getActivity(), qint, options);
    }


    void searchBtnAction() {
        arrayList.clear();
        List<ScanListDetailNewResp1> respList = new ArrayList<>();
        String sear = search_et.getText().toString().trim();
        // Matching is a substring test on each item's toString. Text that is empty after trimming
        // matches every item.
        for (ScanListDetailNewResp1 listDetailNewResp1 : newResp1s) {
            if (listDetailNewResp1.toString().contains(sear)) {
                respList.add(listDetailNewResp1);
            }
        }
        arrayList.addAll(respList);
        loadTableView();
    }


    private void loadTableView() {
        detail_tl.removeAllViews();
        // The first pass resets each shown item's input count to its remaining count, num minus
        // loadNum, with null counting as 0. For example, num 10 and loadNum 4 give 6. Counts typed
        // into rows are replaced whenever the table is rebuilt.
        for (int x = 0; x < arrayList.size(); x++) {
            ScanListDetailNewResp1 listDetailNewResp1 = arrayList.get(x);
            int all = 0, have = 0, no = 0;
            if (listDetailNewResp1.getNum() != null) {
                all = Integer.parseInt(listDetailNewResp1.getNum());
            }
            if (listDetailNewResp1.getLoadNum() != null) {
                have = Integer.parseInt(listDetailNewResp1.getLoadNum());
            }
            no = all - have;
            listDetailNewResp1.setInputNum(no+"");
        }
        for (int x = 0; x < arrayList.size(); x++) {
            ScanListDetailNewResp1 listDetailNewResp1 = arrayList.get(x);
            addTabView(listDetailNewResp1);
        }
    }

    private void addTabView(ScanListDetailNewResp1 item) {
        TableRow row = new TableRow(getActivity());
        View rowsView = View.inflate(getActivity(), R.layout.zc_fragment_item, null);
        row.addView(rowsView);

        int all = 0, have = 0, no = 0;
        if (item.getNum() != null) {
            all = Integer.parseInt(item.getNum());
        }
        if (item.getLoadNum() != null) {
            have = Integer.parseInt(item.getLoadNum());
        }
        no = all - have;


        TextView order_tv = row.findViewById(R.id.order_tv);
        order_tv.setText(item.getTrackingNum());
        TextView allNum_tv = row.findViewById(R.id.allNum_tv);
        allNum_tv.setText(item.getNum());
        TextView noNum_tv = row.findViewById(R.id.noNum_tv);
        noNum_tv.setText(no + "");
        TextView haveNum_tv = row.findViewById(R.id.haveNum_tv);
        haveNum_tv.setText(item.getLoadNum());
        TextView cargo_tv = row.findViewById(R.id.cargo_tv);
        cargo_tv.setText(item.getCargoName());

        ImageView xinTV = row.findViewById(R.id.xin_im);
        // The marker shows only when info1 parses to a positive number.
        if (item.getInfo1() != null && Integer.parseInt(item.getInfo1()) > 0) {
            xinTV.setVisibility(View.VISIBLE);
        } else {
            xinTV.setVisibility(View.GONE);
        }


        CheckBox selectCb = row.findViewById(R.id.select_cb);

        LinearLayout numLL = row.findViewById(R.id.num_ll);


        Button detailBtn = row.findViewById(R.id.detail_btn);
        detailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextAction(item);
            }
        });

        // Same rule as isSelectable. For example, num 5 and loadNum 5 leave 0 remaining, so the
        // box is shown in type 0 but hidden in type 1.
        if (type == 0) {
            if (have > 0) {
                selectCb.setVisibility(View.VISIBLE);
            } else {
                selectCb.setVisibility(View.GONE);
            }
        } else if (type == 1) {
            if (no > 0) {
                selectCb.setVisibility(View.VISIBLE);
            } else {
                selectCb.setVisibility(View.GONE);
            }
        }


        int finalNo = no;
        selectCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.Tag = isChecked;
                if (isChecked) {
                    if (!selectResp1s.contains(item)) {
                        selectResp1s.add(item);
                    }
                    // The count editor appears only when more than one piece remains; with 0 or 1
                    // remaining, the preset count stands.
                    if (finalNo <= 1) {
                        numLL.setVisibility(View.GONE);
                    } else {
                        numLL.setVisibility(View.VISIBLE);
                    }
                } else {
                    selectResp1s.remove(item);
                    numLL.setVisibility(View.GONE);
                }
                updateView();
            }
        });

        // Setting the box after the listener is attached replays a saved tick through it, which
        // adds the item again. The contains check above keeps it from being duplicated in
        // selectResp1s.
        selectCb.setChecked(item.Tag);
        {
            if (selectCb.isChecked()) {
                if (finalNo <= 1) {
                    numLL.setVisibility(View.GONE);
                } else {
                    numLL.setVisibility(View.VISIBLE);
                }
            } else {
                numLL.setVisibility(View.GONE);
            }

        }




        EditText numEt = row.findViewById(R.id.num_et);
        numEt.setText(item.getInputNum());
        numEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only edits made while the field has focus are stored, so text set from code does
                // not overwrite inputNum.
                if (numEt.hasFocus()) {
                    item.setInputNum(s.toString());
                }
            }
        });
        detail_tl.addView(row);
        // The row's position after it is added gives a 1-based number: the third row has index 2
        // and shows 3.
        int index = detail_tl.indexOfChild(row) + 1;
        TextView index_tv = row.findViewById(R.id.index_tv);
        index_tv.setText(index + "");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes handle a scan the same way. The decoded text goes into search_et, which shows
        // the search button but does not filter until the button is pressed.
        if (requestCode == 1111) {
            if (resultCode == Activity.RESULT_OK) {
                Object obj = data.getParcelableExtra(ScanUtil.RESULT);
                if (obj instanceof HmsScan) {
                    //判断解码结果是否为空
                    if (((HmsScan) obj).getOriginalValue() != null) {
                        String scanResult = ((HmsScan) obj).getOriginalValue();
                        search_et.setText(scanResult);
                    }
                }
            }
        }
        if (requestCode == 1112) {
            if (resultCode == Activity.RESULT_OK) {
                Object obj = data.getParcelableExtra(ScanUtil.RESULT);
                if (obj instanceof HmsScan) {
                    //判断解码结果是否为空
                    if (((HmsScan) obj).getOriginalValue() != null) {
                        String scanResult = ((HmsScan) obj).getOriginalValue();
                        search_et.setText(scanResult);
                    }
                }
            }
        }
    }



    void selectAction() {
        // The button's own label holds the toggle state, so these label strings must match the
        // ones this method sets.
        if (select_btn.getText().toString().equals("全选")) {
            select_btn.setText("取消全选");
            selectResp1s.clear();
            // Only shown items that pass isSelectable are ticked. selectResp1s is rebuilt from the
            // shown list alone.
            for (ScanListDetailNewResp1 item : arrayList) {
                if (!isSelectable(item)) {
                    continue;
                }
                item.setTag(true);
                selectResp1s.add(item);
            }
        } else {
            select_btn.setText("全选");
            selectResp1s.clear();
            for (ScanListDetailNewResp1 item : arrayList) {
                item.setTag(false);
            }
        }
        // Rebuilding makes each row read its Tag. Ticked rows pass through the checkbox listener
        // again and are found already in selectResp1s.
        loadTableView();
        updateView();
    }

    private boolean isSelectable(ScanListDetailNewResp1 item) {
        int all = item.getNum() == null ? 0 : Integer.parseInt(item.getNum());
        int have = item.getLoadNum() == null ? 0 : Integer.parseInt(item.getLoadNum());
        // Type 0 needs loaded pieces, type 1 needs unloaded pieces, and any other type allows
        // every item. For example, num 5 with loadNum 2 can be selected in both modes.
        return type == 0 ? have > 0 : type != 1 || all - have > 0;
    }

    private void updateView() {
        // With nothing ticked, the label returns to the mode's default; otherwise it shows the
        // ticked count.
        if (selectResp1s.size() == 0) {
            if (type == 0) {
                sure_btn.setText("取消装车");
            } else if (type == 1) {
                sure_btn.setText("装车");
            }
        } else {
            sure_btn.setText("已选中" + selectResp1s.size() + "单");
        }
    }


    private void nextAction(ScanListDetailNewResp1 listDetailNewResp1) {
        Intent intent = new Intent(getActivity(), JieHuoOrderDetailActivity.class);
        // The detail screen is keyed by the item's orderID.
        intent.putExtra("orderID", listDetailNewResp1.getOrderID());
        startActivity(intent);
    }

    void sureAction() {
        // Checking stops at the first bad item, so nothing is uploaded unless every ticked count
        // parses and fits. For example, num 10 and loadNum 4 allow at most 6, so 7 is rejected. A
        // null input counts as 0.
        if (selectResp1s.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }
        for (ScanListDetailNewResp1 item : selectResp1s) {
            int all = 0, have = 0, no = 0, input = 0;
            if (item.getNum() != null) {
                all = Integer.parseInt(item.getNum());
            }
            if (item.getLoadNum() != null) {
                have = Integer.parseInt(item.getLoadNum());
            }
            no = all - have;
            try {
                input = Integer.parseInt(item.getInputNum() == null ? "0" : item.getInputNum());
            } catch (NumberFormatException e) {
                ToastTools.showToast("请输入正确的件数");
                return;
            }
            if (input > no) {
                ToastTools.showToast("输入的件数不能大于未扫的件数");
                return;
            }
        }
        uploadAction();
    }


    /**
     * Without driverInfoBean the vehicle fields go empty and the list id as "0". The scan type
     * defaults to "发件" and becomes "取消装车" in type 0.
     */
    private void uploadAction() {
        String uuid = SpUtils.getString(getActivity(), "user_id");
        List<ScanUploadBean> beans = new ArrayList<>();
        String smlx = "发件";
        if (type == 0) {
            smlx = "取消装车";
        }
        CarDriverInfoBean car = driverInfoBean == null ? new CarDriverInfoBean("", "", "", "") : driverInfoBean;
        // Each ticked item becomes one bean carrying its tracking number and input count, with "1"
        // used when no count was set.
        for (ScanListDetailNewResp1 item : selectResp1s) {
            ScanUploadBean bean = new ScanUploadBean("0", province, BillingApplication.Latitude, BillingApplication.Longitude,
                    bran, smlx, DateUtils.getTodayString(), "", item.getTrackingNum(), "1", uuid,
                    car.getCarno(), car.getDriverName(),
                    car.getTel(), car.getCarType());
            bean.setDistrListID(car.getDistrListID());
            bean.setNum(item.getInputNum() == null ? "1" : item.getInputNum());
            beans.add(bean);
        }

        // The outcome arrives through the listener set in loadView.
        zzUploadUtil.uploadService(beans);

    }


    /**
     * Lets the host reload its data after an upload report.
     */
    public interface RefreshClickListener {
        void RefreshItemClick();
    }

    private RefreshClickListener refreshClickListener;

    public void setRefreshClickListener(RefreshClickListener refreshClickListener) {
        this.refreshClickListener = refreshClickListener;
    }

}
