/*
 * Shows one electronic waybill, chosen on an earlier screen, and draws its codes. initView sets
 * the title and calls loadData. loadData reads the record passed in the intent and calls
 * fetchData. fetchData builds a request from the stored login data and the record's order number
 * and sends it as service 58. A successful reply fills the text views and draws a one-dimensional
 * barcode and a QR code into the two image views, and a failed call shows an error dialog.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.JiLuQuery;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.OrderPrReq;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReqHeader;
import com.syteto.chuangxingpingtai.network.response.OrderPrResp;
import com.syteto.chuangxingpingtai.network.response.OrderUpDetailResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.RecordInfoBean;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.syteto.chuangxingpingtai.utils.ZxingUtils;
import com.google.zxing.WriterException;

import rx.Subscriber;

public class JiLuQueryLookActivity extends BizActivity {

    @Override
    public int getResourcesLayout() {
        // Layout whose ids the generated binder looks up; every bound id must exist in it.
        return R.layout.activity_ji_lu_query_look;
    }
    @BindView(R.id.gsmc_tv)
    TextView gsmc_tv;
    @BindView(R.id.orderno_tv)
    TextView orderno_tv;
    @BindView(R.id.rqwd_tv)
    TextView rqwd;
    @BindView(R.id.daozhan_tv)
    TextView daozhan_tv;
    @BindView(R.id.dzcity_tv)
    TextView dzcity_tv;
    @BindView(R.id.fd3h_tv)
    TextView fd3h_tv;
    @BindView(R.id.fd4h_tv)
    TextView fd4h_tv;
    @BindView(R.id.fd5h_tv)
    TextView fd5h_tv;
    @BindView(R.id.fd6h_tv)
    TextView fd6h_tv;
    @BindView(R.id.fd7h_tv)
    TextView fd7h_tv;
    @BindView(R.id.fd8h_tv)
    TextView fd8h_tv;
    @BindView(R.id.j6h_tv)
    TextView j6h_tv;
    @BindView(R.id.j2h_tv)
    TextView j2h_tv;
    @BindView(R.id.j4h_tv)
    TextView j4h_tv;
    @BindView(R.id.j3h_tv)
    TextView j3h_tv;
    @BindView(R.id.order_qrcode_iv)
    ImageView order_qrcode_iv;
    @BindView(R.id.qrcode_iv)
    ImageView qrcode_iv;

    /**
     * Record handed over through the intent; only its order number is used, to build the request.
     */
    private RecordInfoBean infoBean;
    /**
     * Barcode of the waybill number, kept so the bitmap stays referenced while it is shown.
     */
    private Bitmap bitmap;
    private Bitmap qrCodeBitmap;
    /**
     * Last successful reply, kept after setData has shown it.
     */
    private OrderUpDetailResp detailResp;
    @Override
    protected void initView() {
        super.initView();
        setTitle("电子运单");
        // The data load starts as soon as the view is set up, so the text views stay empty until
        // the reply arrives.
        loadData();
    }

    private void loadData() {
        Bundle bundle = getIntent().getExtras();
        // Precondition: the starting intent must carry extras with a Serializable RecordInfoBean
        // under "bean", since the bundle and the record are used without a null check.
        infoBean = (RecordInfoBean) bundle.getSerializable("bean");
        fetchData();
    }

    private void fetchData() {
        // Without a network the method returns quietly, sends no request and leaves the screen
        // empty.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        OrderPrReq req = new OrderPrReq();
        ScanUploadReqHeader header = new ScanUploadReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A missing version name is sent as an empty string instead of null.
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id")!=null? SpUtils.getString(this, "user_id"):"");
        // The order number of the passed record selects which waybill the service returns.
        header.setOrderNo(infoBean.getOrderNo());
        header.setUnderType("扫描上传");
        req.setReqHeader(header);
        // Service code 58 with the request serialized as XML; the reply arrives as an OrderPrResp
        // in the subscriber.
        webService.Execute(58, req.getStringXml(), new Subscriber<OrderPrResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Any transport or parsing error ends in this dialog; no retry is made.
                showErrorDialog("数据获取失败", "");
            }

            @Override
            public void onNext(OrderPrResp orderPrResp) {
                // Only flag "2" counts as success; any other flag leaves the screen empty and
                // shows no message.
                if (orderPrResp.respHeader.flag.equals("2")) {
                    detailResp = orderPrResp.getOrderUpDetailResp();

                    // A failure while drawing is only logged, so the views set before it keep
                    // their text and later ones stay empty.
                    try {
                        setData(detailResp);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void setData(OrderUpDetailResp detailResp) throws WriterException {
        gsmc_tv.setText(detailResp.getGsmc());
        orderno_tv.setText(detailResp.getYdh());
        rqwd.setText(detailResp.getRqwd());
        // The station label is fixed text, while the city comes from the reply below it.
        daozhan_tv.setText("到站");
        dzcity_tv.setText(detailResp.getDzcity());
        fd3h_tv.setText(detailResp.getFd3h());
        fd4h_tv.setText(detailResp.getFd4h());
        fd5h_tv.setText(detailResp.getFd5h());
        fd6h_tv.setText(detailResp.getFd6h());
        fd7h_tv.setText(detailResp.getFd7h());
        fd8h_tv.setText(detailResp.getFd8h());
        j6h_tv.setText(detailResp.getJ6h());
        j2h_tv.setText(detailResp.getJ2h());
        j3h_tv.setText(detailResp.getJ3h());
        j4h_tv.setText(detailResp.getJ4h());

        // The waybill number becomes a 400×80 one-dimensional barcode, the same number shown in
        // orderno_tv.
        bitmap = ZxingUtils.CreateOneDCode(detailResp.getYdh(), 400, 80);
        order_qrcode_iv.setImageBitmap(bitmap);

        // The QR code, 150×150, encodes the j1h value, which is not shown as text on this screen.
        qrCodeBitmap = ZxingUtils.generateBitmap(detailResp.getJ1h(), 150, 150);
        qrcode_iv.setImageBitmap(qrCodeBitmap);
    }
}
