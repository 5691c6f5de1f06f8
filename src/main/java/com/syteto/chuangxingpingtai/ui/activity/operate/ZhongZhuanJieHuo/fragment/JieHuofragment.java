/*
 * Shows a table of order rows for one receiving step. The user can filter the rows by typed or
 * scanned text, check rows, set a count for each, and upload the selection. newResp1s is the full
 * list, arrayList is the filtered subset that loadTableView rebuilds in full, and selectResp1s
 * holds the checked rows across rebuilds, with each item's Tag mirroring its checkbox. sureAction
 * checks the counts, uploadAction sends them through ZZUploadUtil, and that utility's callback
 * clears the selection and notifies the RefreshClickListener.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanJieHuo.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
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

public class JieHuofragment extends BaseFragment {

    private View view;
    TableLayout detail_tl;
    Button sure_btn;
    EditText search_et;
    Button search_btn;
    Button select_btn;
    /**
     * Full data set, public so the host can fill it. loadView copies it into arrayList only once,
     * so items added later appear only after a search or after the search text is cleared.
     */
    public List<ScanListDetailNewResp1> newResp1s = new ArrayList<>();
    /**
     * Rows currently rendered; searchBtnAction, selectAction and the empty-text watcher refill it
     * before each loadTableView.
     */
    public List<ScanListDetailNewResp1> arrayList = new ArrayList<>();

    /**
     * bran, province and distID go unchanged into every upload bean built by uploadAction.
     */
    public String bran = "";
    public String province = "";
    /**
     * Chooses the scan request code: 0 and 1 each map to an application request code, and any
     * other value makes the search field's icon do nothing.
     */
    public int type = 0;
    public String distID = "";

    private RefreshClickListener refreshClickListener;

    private ZZUploadUtil zzUploadUtil;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so a recreated fragment view returns the same tree with its
        // table intact, and loadView runs only once.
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

        search_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of the compound drawables is the right-hand drawable. A touch counts
                    // only when x lies between the text area and the right padding, that is, on
                    // the icon.
                    if (search_et.getCompoundDrawables()[2] != null) {
                        //drawableRight为DRAWABLE_RIGHT
                        boolean touchable = event.getX() > (search_et.getWidth() - search_et.getTotalPaddingRight()) &&
                                (event.getX() < ((search_et.getWidth() - search_et.getPaddingRight())));
                        if (touchable){
                            if(type == 0){
                                scanAction(BillingApplication.app.request001);
                            }else if ((type == 1)){
                                scanAction(BillingApplication.app.request002);
                            }
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch as usual, for focus and
                // cursor placement.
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
                // Typed text only reveals the search button, and filtering waits for a tap.
                // Clearing the text restores the full list at once.
                if (s.toString().length()>0){
                    search_btn.setVisibility(View.VISIBLE);
                }else {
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

        // The callback ignores its boolean, so success and failure alike clear the selection and
        // call the refresh listener, which must be set before an upload finishes.
        zzUploadUtil.setServiceLister(new ZZUploadUtil.UploadServiceLister() {
            @Override
            public void uploadService(boolean b) {
                selectResp1s.clear();
                updateView();
                refreshClickListener.RefreshItemClick();
            }
        });
    }
    /**
     * Returns true only when camera permission is held; below Android M it always returns true. In
     * the other two branches the scan does not start on this tap, so the user has to tap again
     * after granting.
     */
    protected boolean checkCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                ToastTools.showToast("\u60a8\u5df2\u7981\u6b62\u76f8\u673a\u6743\u9650\uff0c\u9700\u8981\u91cd\u65b0\u5f00\u542f\u624d\u80fd\u4f7f\u7528");
                return false;
            } else {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 0xFC);
            }
            return false;
        }
        return true;
    }

    private void scanAction(int code) {

        if (!checkCameraPermission()) {
            return;
        }

        // All barcode types are accepted. The result goes to the host activity's onActivityResult
        // under the given request code.
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                .setHmsScanTypes(HmsScan.ALL_SCAN_TYPE)//ALL_SCAN_TYPE是全部码都识别
                .create();
        ScanUtil.startScan(getActivity(), code, options);
    }

    /**
     * Matching is a substring test on resp.toString(), so the fields it covers depend on that
     * class's toString. The text is trimmed, and an empty string matches every row.
     */
    void searchBtnAction(){
        arrayList.clear();
        List<ScanListDetailNewResp1> respList = new ArrayList<>();
        String str = search_et.getText().toString().trim();
        for (ScanListDetailNewResp1 resp : newResp1s){
            if (resp.toString().contains(str)){
                respList.add(resp);
            }
        }
        arrayList.addAll(respList);
        loadTableView();
    }

    /**
     * The first pass resets each row's input count to its remaining count, discarding any typed
     * value. For example, num "10" and loadNum "3" give "7". A null count counts as 0, non-numeric
     * text throws NumberFormatException, and a loadNum above num gives a negative remaining count.
     */
    private void loadTableView() {
        detail_tl.removeAllViews();
        for (int i=0; i<arrayList.size(); i++){
            ScanListDetailNewResp1 resp = arrayList.get(i);
            int number = resp.getNum() == null ?0:Integer.parseInt(resp.getNum());
            int linghuo = resp.getLoadNum() == null ?0:Integer.parseInt(resp.getLoadNum());
            int xuhao = number - linghuo;
            resp.setInputNum(xuhao+"");
        }
        // Rows are added only after every input count has been reset, so each row's edit field
        // shows the fresh remaining value.
        for (int i=0; i<arrayList.size(); i++){
            ScanListDetailNewResp1 resp = arrayList.get(i);
           addTabView(resp);
        }
    }


    @SuppressLint("SetTextI18n")
    private void addTabView(ScanListDetailNewResp1 item) {

        TableRow row = new TableRow(getActivity());
        View rowsView = View.inflate(getActivity(), R.layout.zc_fragment_item, null);
        row.addView(rowsView);

        int number = item.getNum() == null ?0:Integer.parseInt(item.getNum());
        int linghuo = item.getLoadNum() == null ?0:Integer.parseInt(item.getLoadNum());
        int xuhao = number - linghuo;

        TextView tv1 = (TextView) row.findViewById(R.id.order_tv);
        tv1.setText(item.getTrackingNum());
        TextView tv2 = (TextView) row.findViewById(R.id.allNum_tv);
        tv2.setText(item.getNum());
        TextView tv3 = (TextView) row.findViewById(R.id.noNum_tv);
        tv3.setText(xuhao+"");
        TextView tv4 = (TextView) row.findViewById(R.id.haveNum_tv);
        tv4.setText(item.getLoadNum());
        TextView tv5 = (TextView) row.findViewById(R.id.cargo_tv);
        tv5.setText(item.getCargoName());
        ImageView xinTV = (ImageView) row.findViewById(R.id.xin_im);
        // info1 is parsed as an int, and the marker icon shows only when it is positive;
        // non-numeric text throws.
        if (item.getInfo1() != null && Integer.parseInt(item.getInfo1()) > 0){
            xinTV.setVisibility(View.VISIBLE);
        }else {
            xinTV.setVisibility(View.GONE);
        }
        EditText numEt = (EditText) row.findViewById(R.id.num_et);
        LinearLayout numLL = (LinearLayout) row.findViewById(R.id.num_ll);

        Button detailBtn = (Button) row.findViewById(R.id.detail_btn);

        // The listener captures this row's item, so each detail button opens its own order by
        // orderID.
        detailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextAction(item);
            }
        });

        //选中框
        CheckBox selectCb = (CheckBox) row.findViewById(R.id.select_cb);

        // The checkbox appears only when something remains. Select-all skips rows where it is
        // hidden.
        if (xuhao > 0){
            selectCb.setVisibility(View.VISIBLE);
        }else {
            selectCb.setVisibility(View.GONE);
        }
        // The listener is attached before setChecked, so restoring a true Tag fires it. That
        // re-adds the item to selectResp1s if it is missing and refreshes the button label. A
        // false Tag leaves the new unchecked box unchanged and fires nothing.
        selectCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.Tag = isChecked;
                if (isChecked) {
                    if (!selectResp1s.contains(item)){
                        selectResp1s.add(item);
                    }
                    // The count box stays hidden when at most 1 remains. The input count then
                    // keeps the value loadTableView set, for example "1".
                    if (xuhao <=1){
                        numLL.setVisibility(View.GONE);
                    }else {
                        numLL.setVisibility(View.VISIBLE);
                    }
                }else {
                    selectResp1s.remove(item);
                    numLL.setVisibility(View.GONE);
                }
                updateView();
            }
        });
        selectCb.setChecked(item.Tag);

        if (selectCb.isChecked()) {
            if (xuhao <=1){
                numLL.setVisibility(View.GONE);
            }else {
                numLL.setVisibility(View.VISIBLE);
            }
        }else {
            numLL.setVisibility(View.GONE);
        }

        // setText runs before the watcher is added, so the initial value is not written back to
        // the item.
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
                // Only edits made while the field has focus, meaning user typing, update the
                // item's input count.
                if (numEt.hasFocus()){
                    item.setInputNum(s.toString());
                }
            }
        });

        detail_tl.addView(row);
        // Rows are appended in order, so this 1-based position equals the row's place in arrayList
        // plus one.
        int index = detail_tl.indexOfChild(row);
        index = index + 1;
        TextView textView = (TextView) row.findViewById(R.id.index_tv);
        textView.setText(index+"");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both request codes are handled the same way: the scanned text goes into the search
        // field, whose watcher shows the search button. Filtering still waits for a tap. With
        // RESULT_OK, data is assumed to be non-null.
        if (requestCode == 1111) {
            if (resultCode == Activity.RESULT_OK) {
                //图片路径可自行选择HmsScan中获取
                HmsScan obj = data.getParcelableExtra(ScanUtil.RESULT);
                if (obj != null && obj.getOriginalValue()!= null) {
                    String scanResult = obj.getOriginalValue();
                    search_et.setText(scanResult);
                }
            }

        }
        if (requestCode == 1112) {
            if (resultCode == Activity.RESULT_OK) {
                //图片路径可自行选择HmsScan中获取
                HmsScan obj = data.getParcelableExtra(ScanUtil.RESULT);
                if (obj != null && obj.getOriginalValue()!= null) {
                    String scanResult = obj.getOriginalValue();
                    search_et.setText(scanResult);
                }
            }
        }
    }

    /**
     * contains and remove on this list rely on the response class's equals.
     */
    private List<ScanListDetailNewResp1> selectResp1s = new ArrayList<>();

    /**
     * The button label doubles as the toggle state, compared against a fixed string. Select-all
     * adds every row currently shown that has something remaining. loadTableView then resets all
     * input numbers to the remaining counts.
     */
    void selectAction(){
        if (select_btn.getText().toString().equals("\u5168\u9009")){
            select_btn.setText("\u53d6\u6d88\u5168\u9009");
            selectResp1s.clear();
            // Only rows in arrayList are selected, and the earlier clear drops any selection
            // outside the current filter. A row with num 5 and loadNum 5 has nothing left, so it
            // is skipped.
            for (ScanListDetailNewResp1 resp1: arrayList){
                int number = resp1.getNum() == null ?0:Integer.parseInt(resp1.getNum());
                int linghuo = resp1.getLoadNum() == null ?0:Integer.parseInt(resp1.getLoadNum());
                if (number - linghuo <= 0){
                    continue;
                }
                resp1.setTag(true);
                selectResp1s.add(resp1);
            }
        }else {
            select_btn.setText("\u5168\u9009");
            selectResp1s.clear();
            for (ScanListDetailNewResp1 resp : arrayList){
                resp.setTag(false);
            }
        }
        // The rebuild shows each checkbox from Tag and resets every input count to its remaining
        // value. updateView then relabels the confirm button with the selection size.
        loadTableView();
        updateView();
    }

    private void updateView(){
        // An empty selection shows the plain label; otherwise the count is placed between two
        // fixed strings.
        if (selectResp1s.size() == 0){
            sure_btn.setText("\u786e\u8ba4");
        }else {
            sure_btn.setText("\u5df2\u9009\u4e2d"+selectResp1s.size()+"\u5355");
        }
    }

    private void nextAction(ScanListDetailNewResp1 resp1){
        //订单明细
        Intent intent = new Intent(getActivity(), JieHuoOrderDetailActivity.class);
        intent.putExtra("orderID",resp1.getOrderID());
        startActivity(intent);
    }

    /**
     * Every selected row is checked before anything is uploaded, and one row over its remaining
     * count stops the whole upload. A null input counts as 0, empty input stops the upload with a
     * toast, and non-numeric input throws NumberFormatException.
     */
    void sureAction(){
        if (selectResp1s.size() == 0){
            ToastTools.showToast("\u8bf7\u9009\u62e9\u6570\u636e");
            return;
        }

        // Example: num "10" and loadNum "4" leave 6 remaining, so an input of "7" stops the upload
        // and "6" passes. Zero or negative input passes this check.
        for (ScanListDetailNewResp1 resp1: selectResp1s){
            int number = resp1.getNum() == null ?0:Integer.parseInt(resp1.getNum());
            int linghuo = resp1.getLoadNum() == null ?0:Integer.parseInt(resp1.getLoadNum());
            int xuhao = number - linghuo;
            if (resp1.getInputNum() != null && resp1.getInputNum().isEmpty()){
                ToastTools.showToast("\u8bf7\u8f93\u5165\u4ef6\u6570");
                return;
            }
            int num = Integer.parseInt(resp1.getInputNum() == null ?"0":resp1.getInputNum());
            if (num > xuhao){
                ToastTools.showToast("\u8f93\u5165\u7684\u4ef6\u6570\u4e0d\u80fd\u5927\u4e8e\u672a\u626b\u7684\u4ef6\u6570");
                return;
            }
        }

        uploadAction();
    }

    private void uploadAction() {
        // The user id is read from shared preferences under "user_id" and is sent with every bean.
        String uuid = SpUtils.getString(getActivity(), "user_id");
        List<ScanUploadBean> updateList = new ArrayList<>();
        // One bean is built per selected row, using fixed positional values, the row's tracking
        // number and the shared coordinates.
        for (ScanListDetailNewResp1 resp : selectResp1s){
            ScanUploadBean bean = new ScanUploadBean("0",province
                    , BillingApplication.Latitude, BillingApplication.Longitude
                    ,bran,"\u4e2d\u8f6c\u63a5\u8d27"
                    , DateUtils.getTodayString(), "", resp.getTrackingNum(), "1"
                    ,uuid
                    ,"","","","");
            bean.setDistrListID(distID);
            // A null input count is sent as "1", although sureAction treats null as 0 when it
            // checks the counts.
            bean.setNum(resp.getInputNum() == null ?"1":resp.getInputNum());
            updateList.add(bean);
        }
        // The outcome arrives through the listener set in loadView, not through a return value.
        zzUploadUtil.uploadService(updateList);
    }

    /**
     * Must be called before any upload completes, because the upload callback calls this listener
     * without a null check.
     */
    public void setRefreshClickListener(RefreshClickListener listener){
        this.refreshClickListener = listener;
    }


    public interface RefreshClickListener{
        void RefreshItemClick();
    }
}
