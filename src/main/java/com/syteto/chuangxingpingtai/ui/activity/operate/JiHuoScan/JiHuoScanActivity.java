/*
 * Runs the first screen of a collection scan: the user picks a date, a track entry and a site, and
 * the next button passes all three as text to JiHuoScanOneActivity. initView sets today's date and
 * sends the first request. A successful reply fills proList, shows its first entry and requests
 * the site list for that entry, which fills companyList and company_tv. Choosing another track in
 * its dialog repeats the site request. The next button reads whatever the three text views show,
 * which can be empty text if a request failed or returned nothing.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.JiHuoScan;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ProvinceInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SubCompanyInfoReq;
import com.syteto.chuangxingpingtai.network.response.ProvinceInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.ProvinceInfoResp;
import com.syteto.chuangxingpingtai.network.response.SubCompanyInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.SubCompanyInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

/**
 * 集货扫描第一步
 */
public class JiHuoScanActivity extends BizActivity {


    @BindView(R.id.time_tv) TextView time_tv;
    @BindView(R.id.track_tv) TextView track_tv;
    @BindView(R.id.company_tv) TextView company_tv;

    /**
     * Holds the getCalCusStation values from the first reply, in reply order; it stays null until
     * that reply arrives.
     */
    private String[] proList = null;
    /**
     * Holds the area names for the track entry most recently requested; each successful site reply
     * replaces it and a failed one empties it.
     */
    private String[] companyList = null;

    /**
     * Stores the dialog index plus one, so choosing the first entry stores 1; it stays -1 until a
     * choice is made.
     */
    private int trackType = -1;
    private int companyType = -1;


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_ji_huo_scan;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("集货扫描");
        // Starts with today's formatted date; starttimePick can replace it later.
        time_tv.setText(DateUtils.dateFormat());

        // Starts the request chain that fills track_tv and then company_tv.
        obtainProinceInfo();

    }

    @OnClick(R.id.time_tv)
    void starttimePick(View view){
        CustomDateUtil dateUtil = new CustomDateUtil(this,(TextView)view,false);
        dateUtil.GetDate();
    }

    private void obtainProinceInfo(){

        // Without a network connection no request is sent, so proList stays null and the track
        // views keep their layout text.
        if (!CheckNetUtil.checkNet(this)) return;

        ProvinceInfoReq req = new ProvinceInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        // A null version name or user id is sent as an empty string instead.
        header.setUserID(SpUtils.getString(this, "user_id") != null?SpUtils.getString(this, "user_id"):"");

        req.setReqHeader(header);

        webService.Execute(61, req.getStringXml(), new Subscriber<ProvinceInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(ProvinceInfoResp resp) {
                // Only flag "2" is handled; any other flag leaves the lists and views unchanged
                // and shows no message.
                if(resp.respHeader.flag.equals("2")){

                    if (resp.getProvinceInfoDetailResps() != null) {

                        List<String> strings = new ArrayList<>();
                        for (ProvinceInfoDetailResp detailResp : resp.getProvinceInfoDetailResps()) {
                            strings.add(detailResp.getCalCusStation());
                        }
                        // A reply with three details, for example, gives a three-element array
                        // whose first element is the one displayed.
                        proList = strings.toArray(new String[strings.size()]);

                        if (proList.length > 0) {
                            track_tv.setText(proList[0]);
                            // Loading sites for the first entry keeps company_tv matched to the
                            // track that is shown by default.
                            obtainLaiHuoService(proList[0]);
                        }

                    } else {
                        ToastTools.showToast("没有数据");
                    }

                }
            }
        });
    }

    @OnClick(R.id.track_tv)
    void trackAction(){
        showTrackDialog();
    }


    public void showTrackDialog() {
        final AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);

        // Item 0 starts checked whatever track_tv currently shows.
        singleChoiceDialog.setSingleChoiceItems(proList, 0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // 点击单选框后的处理
                        trackType = which + 1;
                        if (trackType != -1) {
                            // The stored value minus one gives back the clicked index: picking the
                            // third entry stores 3 and reads proList[2].
                            track_tv.setText(proList[trackType-1]);
                            // A new track reloads the site list, which overwrites company_tv with
                            // the first site of that track.
                            obtainLaiHuoService(proList[trackType-1]);
                        }
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = singleChoiceDialog.create();

        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);

    }



    private void obtainLaiHuoService(String company){

        if (!CheckNetUtil.checkNet(this)) return;

        SubCompanyInfoReq req = new SubCompanyInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null?SpUtils.getString(this, "user_id"):"");

        // The chosen track entry is sent in the header's province field, and that field is what
        // tells this request which sites to return.
        header.setProvince(company);
        req.setReqHeader(header);

        webService.Execute(63, req.getStringXml(), new Subscriber<SubCompanyInfoResp>() {
            @Override
            public void onCompleted() {

            }

            // Failures of the site request clear company_tv and the site list, and show an
            // error dialog like the province request.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                companyList = new String[0];
                company_tv.setText("");
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SubCompanyInfoResp resp) {
                if(resp.respHeader.flag.equals("2")){

                    if (resp.getInfoDetailResps() != null) {

                        List<String> strings = new ArrayList<>();
                        for (SubCompanyInfoDetailResp detailResp : resp.getInfoDetailResps()) {
                            strings.add(detailResp.getAreaName());
                        }
                        companyList = strings.toArray(new String[strings.size()]);

                        // An empty site list blanks company_tv instead of leaving a site from the
                        // previous track.
                        company_tv.setText(companyList.length > 0 ? companyList[0] : "");

                    } else {
                        // When the reply has no details, companyList and company_tv keep the
                        // values from the previous track.
                        ToastTools.showToast("没有数据");
                    }

                }
            }
        });

    }


    @OnClick(R.id.company_tv)
    void companyAction(){
        showCompanyDialog();

    }

    public void showCompanyDialog() {
        final AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);

        singleChoiceDialog.setSingleChoiceItems(companyList, 0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // 点击单选框后的处理
                        companyType = which + 1;
                        if (companyType != -1) {
                            // Only the text changes here; unlike the track dialog, picking a site
                            // sends no request.
                            company_tv.setText(companyList[companyType-1]);

                        }
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = singleChoiceDialog.create();

        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);

    }

    @OnClick(R.id.next_btn)
    void nextAction(){

        Intent intent = new Intent(this, JiHuoScanOneActivity.class);
        // The extras carry the displayed text rather than indexes, under the keys track, time and
        // site.
        intent.putExtra("track",track_tv.getText().toString());
        intent.putExtra("time",time_tv.getText().toString());
        intent.putExtra("site",company_tv.getText().toString());
        startActivity(intent);

    }



}
