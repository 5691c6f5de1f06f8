/*
 * Builds a three-column grid of function tiles from the login entries passed in under
 * "loginInfos", and places a banner header with an order search box above the grid. initView sets
 * the title from the first entry and fills the grid through initTableView and initData. It then
 * requests banner ads and registers for area data, which is later handed to the WeChat order tile.
 * The header, and with it the search field and button, exists only after the ad request ends in an
 * error or returns flag "2". A query from the button, or from the scan icon inside the field,
 * opens HuiZongOneActivity with the typed or scanned order number. A scan comes back through
 * onActivityResult and then dealOrderNo.
 */
package com.syteto.chuangxingpingtai.ui.activity.fragments;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.syteto.chuangxingpingtai.BillingApplication;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.entity.RecyclerItemEntity;
import com.syteto.chuangxingpingtai.network.request.entity.AdInfoReq;
import com.syteto.chuangxingpingtai.network.response.AdInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.AdInfoResp;
import com.syteto.chuangxingpingtai.network.response.LoginInfoResp1;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiGaiDan.KuaiGDActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiOrder.KuaiOrderActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.AQuanMianOrder.GaiDan.QMGDActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.AQuanMianOrder.QMOrderActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.AddOil.AddOilActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.AirKaiDan.AirKaiDanActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.Bean.ProBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.GaiDan.KDGDActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.KaiDanActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.BuDaiShou.BdsCodeActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.CarKeep.CarKeepActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.CarMaintain.CarMaintainActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.CarOtherIncome.CarOtherInComeActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.CarOtherOutcome.CarOtherOutComeActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ChaiDan.ChaiDanActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ChatAnalysis.four.ChatChoseThreeActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ChatAnalysis.one.ChatChoseActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ChatAnalysis.three.ChatChoseTwoActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ChatAnalysis.two.ChatChoseOneActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.DaBaoReceive.DaBaoReceActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.DaBaoSend.DaBaoSendActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.DaBoAdjust.DaBaoAdjustActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.DaZhuHuiSign.DzhSignActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.DaiDai.DaiDaiActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.DaiDaiAdjust.DaiDaiAdjustActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.DaoHuoHuiDan.DaoHuoHDActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.DeleteOrder.DeleteOrderActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.DeliveryScan.RecvGoodsActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.DiaoDu.DIaoDuActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.DriverFuHe.DriverFuHeActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.DriverTuiHui.DriverFuHeTHActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.DuteSure.DuteActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.FaHuoZhangDan.FaHuoZDActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.FaHuoZhangDanAdhust.FaHuoZDAdjustActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.FuJiaInfo.FuJiaInfoActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.GaiDan.GaiDanActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.GanXianAdjust.LineAdjustActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.GanXianJieSuan.LineJieSuanActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.GetGoodsActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.HeTongAdjust.HeTongAdjustActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.HuiDanPaiZhao.HuiDanPhotoActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.HuiDanPhotoTuiHui.HuiDanPhotoTHActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.HuiDanSend.HuiDanSendActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.HuiDanStatistics.HuiDanStatisticalActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.HuiZongIInfo.HuiZongInfoActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.HuiZongIInfo.HuiZongOneActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.HuoWuDelivery.HuoWuDeliveryActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.InStorage.InStorageActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.InventoryScan.InventoryScanActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.JIaoZhang.JiaoZhangActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.JiHuoScan.JiHuoScanActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.JiLuQuery.JiLuQueryActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.JiaoZhangAdjust.JiaoZhangAdjustActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.JiaoZhangRecord.JiaoZhangAdjustRecordActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.JieHuoYanShou.JieHuoYSActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.JinChangDengJi.JCDengJiActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.KongHuoFangXing.KongHuoFangXingActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.LianXuPrint.LianXuPrintActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.OrderDelivery.OrderDeliveryActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.OrderPush.OrderPushActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.OrderReceiver.OrderReceiverActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.OutInUnify.OutInUnifyActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.OutStorage.OutStorageActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.PaiJianScan.DeliveryPieceActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.PeiSong.PeiSongActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.PeiSongAdjust.PeiSongAdjustActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.PhotoUpActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.PickInStorage.PickInstorageActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.PuTongFangkuanActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.QrDecodeActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ReportException.ExceptionActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ReprintActicity;
import com.syteto.chuangxingpingtai.ui.activity.operate.SKSign.SKSignActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.SanFangHuiDanHuiShou.SanFangHuiDanActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.SaoMiaoBiDui.SaoMiaoBDActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ScanRecord.ScanRecordActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ServiceLingDan.ServiceLingDanActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ShuJuCaiJiActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.SignActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.TeShuFeiApply.TeShuFeiApplyActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.TeShuFeiApplyRecord.TeShuFeiRecordActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.TeShuFeiHeadquarters.TeShuFeiHeadquartersActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.TeShuFeiHuiZong.TeShuFeiHZActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.TeShuFeiReceiver.TeShuFeiReceActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.TiHuo.TiHuoActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.TiHuoAdjust.TiHuoAdjustActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.TiHuoTask.TiHuoRenWuActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.UnloadComlete.UnloadCompleteActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.WeixinJieDan.WeixinInvoiceOneActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.XianJinCancelFuHe.XianJinCancelFuheActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.XianJinFuHe.XianJinFuHeActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.XieCheScan.XieCheScanActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.XiuGaiShenHe.ModityAuditActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.ModifyApplyActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.YingFuXuNiDan.YingFuXuNiActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZaiTuGenZong.OnRoadTrackActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanCancelFuHe.ZhangDanCancelFHActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanCanelShenHe.ZhangDanCancelSHActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanFuHe.ZhangFHActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanJieSuan.ZhangDanJSActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanJieSuanTuiHui.ZhangDanJSTHActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanShenHe.ZhangDanSHActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhongCai.ZCActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuan.ZhongZhuanActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanAdjust.ZhongZhuanAdjustActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanFaHuo.FaHuoScanOneActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanJieHuo.ZZJieHuoActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhuangXieFei.ZhuangXieFeiActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.BillingStepOneActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.changneishouhuo.ChangNeiJieHuoActicity;
import com.syteto.chuangxingpingtai.ui.activity.operate.daishouhuikuan.HuoWuFaYunActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.daishouhuikuan.HuoWuFaYun_QuanActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.moresign.MoreSignOneActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.task_dai.DaiTiAllActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.tuihuiqianshou.TuiHuiQianShouActivity;
import com.syteto.chuangxingpingtai.ui.adapter.MainMenuRecyclerViewAdapter;
import com.syteto.chuangxingpingtai.ui.view.RollPagerViewHeader;
import com.syteto.chuangxingpingtai.ui.view.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.syteto.chuangxingpingtai.ui.view.recyclerview.HeaderSpanSizeLookup;
import com.syteto.chuangxingpingtai.ui.view.recyclerview.RecyclerViewUtils;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.ObtainAreaUtil;
import com.huawei.hms.ml.scan.HmsScan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

/**
 * webService, configPre, request001, startScan and startNextActivity are not declared here; they
 * come from BizActivity or its supertypes. This class only decides which of them to call and in
 * what order. All of its own state lives in the fields below and is touched on the UI thread
 * through listeners and the request callbacks.
 */
public class FunctionActivity extends BizActivity {

    /**
     * The grid of tiles. initTableView gives it a wrapping adapter, and a later ad response adds
     * the banner through RecyclerViewUtils.setHeaderView, so the adapter is already set by then.
     */
    RecyclerView rvMenu;
    /**
     * Menu entries for the chosen top-level node. initView replaces this list with the one from
     * the intent, and initData sorts it in place. Anything that reads it afterwards, such as
     * getAdvertisement, sees the sorted order.
     */
    private List<LoginInfoResp1> loginInfoResp1s = new ArrayList<>();

    /**
     * Holds itemEntitie directly. Only the wrapper below is given to rvMenu, so the header can sit
     * before the tiles.
     */
    MainMenuRecyclerViewAdapter viewAdapter;
    /**
     * Tiles in display order, one for each login entry whose secondarynode matches a known label,
     * following the sorted entry list. If the sort or the loop throws, it keeps only the tiles
     * added before the failure.
     */
    private List<RecyclerItemEntity> itemEntitie;
    /**
     * Wraps viewAdapter and is the adapter actually set on rvMenu. HeaderSpanSizeLookup and
     * setHeaderView both work through this wrapper.
     */
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter = null;
    /**
     * Banner header. A new instance is built on each ad response that reaches onError or carries
     * flag "2". Its input field and button become queryET and queryBtn.
     */
    RollPagerViewHeader autoPlayView;
    /**
     * Null until the banner header is built. queryAction, orderQueryAction and dealOrderNo all
     * dereference it, so none of them may run before that.
     */
    private EditText queryET;
    private Button queryBtn;
    /**
     * Ads shown in the banner. It is set to an empty list on a request error, so the header still
     * appears with its search box but without ads.
     */
    private List<AdInfoDetailResp> adInfoItems;
    /**
     * Application instance. It is used as the context for the banner header and for the grid
     * layout manager instead of this activity.
     */
    private BillingApplication app;

    /**
     * Area data for the WeChat order screen. It starts as an empty list and is replaced when
     * ObtainAreaUtil reports success.
     */
    private List<ProBean> proBeanArray = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_function;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("子菜单");
        // Unchecked cast of the "loginInfos" extra. A missing extras bundle throws on getExtras(),
        // and a null or empty list throws on the get(0) below. The caller must pass a non-empty
        // list.
        loginInfoResp1s = (List<LoginInfoResp1>) getIntent().getExtras().getSerializable("loginInfos");
        // Overwrites the placeholder title set just above. The value is read before initData sorts
        // the list, so it comes from the first entry in the caller's order.
        setTitle(loginInfoResp1s.get(0).getPrimarynode());
        // Must be set before initTableView, which builds its GridLayoutManager with this context.
        app = BillingApplication.app;

        //列表显示
        initTableView();
        //获得广告
        getAdvertisement();
        //获得省市区乡镇信息
        obtainArea();
    }

    /**
     * Fetches banner ads and builds the header that carries the order search box. Without a
     * network connection it returns before any request, so this visit shows neither the banner nor
     * the search field. The request carries the stored user name and password and the current time
     * formatted by DateUtils. Its banner is the first entry's primarynode, read after initData has
     * sorted the list. When entries differ in primarynode, that can be a different entry from the
     * one that gave the title.
     */
    private void getAdvertisement() {
        //主线程
        //判断网络连接
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        //组织xml
        AdInfoReq adInfoReq = new AdInfoReq();
        adInfoReq.reqHeader.userName = Preferences.getDefaultPreferences().getUserName();
        adInfoReq.reqHeader.password = Preferences.getDefaultPreferences().getPassword();
        adInfoReq.reqHeader.sendTime = DateUtils.dateTimeFormat(new Date());
        adInfoReq.reqHeader.setBanner(loginInfoResp1s.get(0).getPrimarynode());
        // The request XML goes to webService.Execute with code 13, and the parsed AdInfoResp comes
        // back through this Subscriber. onStart only defers to the base class, and onCompleted
        // does nothing, so the work happens in onError and onNext.
        webService.Execute(13, adInfoReq.getStringXml(), new Subscriber<AdInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                // On failure the error is printed, and the header is still built with an empty ad
                // list. The search field and scan icon therefore remain available even when ads
                // cannot be loaded.
                e.printStackTrace();
                adInfoItems = new ArrayList<>();
                autoPlayView = new RollPagerViewHeader(app,true);
                autoPlayView.init(app,adInfoItems);
                queryET = autoPlayView.inputET;
                queryBtn = autoPlayView.queryBtn;
                // The header is attached before queryAction runs. queryAction needs queryET and
                // queryBtn, which are assigned from the header two lines above.
                RecyclerViewUtils.setHeaderView(rvMenu,autoPlayView);
                queryAction();
            }

            @Override
            public void onNext(AdInfoResp adinfoResp) {
                // Logs the whole response object and dismisses the progress dialog before checking
                // the flag. The dialog is closed whatever flag comes back.
                Log.e("ExecWebRequest", "返回:" + adinfoResp);
                AppUtils.dismissDialog();
                // Only flag "2" builds the header. Any other flag leaves the screen without banner
                // or search box. The equals call is on the literal, so a null flag simply fails
                // the check.
                if ("2".equals(adinfoResp.getRespHeader().getFlag())) {
                    // The list comes straight from the response. Whatever RollPagerViewHeader.init
                    // does with an empty or null list decides what the banner shows.
                    adInfoItems = adinfoResp.getAdInfoDetailRespList();
                    autoPlayView = new RollPagerViewHeader(app,true);
                    autoPlayView.init(app,adInfoItems);
                    queryET = autoPlayView.inputET;
                    queryBtn = autoPlayView.queryBtn;
                    RecyclerViewUtils.setHeaderView(rvMenu,autoPlayView);
                    queryAction();
                }
            }
        });

    }
    /**
     * Attaches the two ways of starting a query: tapping the icon on the right of the search field
     * starts a scan, and tapping the button queries the typed text. It must run after queryET and
     * queryBtn have been taken from the header.
     */
    private void queryAction() {

        queryET.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the finger lift counts. Down and move events pass through, so a swipe that
                // starts on the icon and ends elsewhere does not start a scan.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // getCompoundDrawables returns left, top, right and bottom drawables in that
                    // order. Index 2 is the right-hand icon, and without one the field behaves as
                    // a plain input.
                    if (queryET.getCompoundDrawables()[2] != null) {
                        // The icon occupies the band between the text area's right edge and the
                        // inner padding. For example, a width of 600, total right padding of 80
                        // and right padding of 10 accept touch x values strictly between 520 and
                        // 590.
                        boolean touchable = event.getX() > (queryET.getWidth()
                                - queryET.getTotalPaddingRight())
                                && (event.getX() < ((queryET.getWidth() - queryET.getPaddingRight())));
                        if (touchable) {
                            // request001 is the code that onActivityResult checks to recognise
                            // this scan's result.
                            startScan(request001);
                        }
                    }
                }
                // Returning false lets the EditText handle the same touch as well, so focus and
                // cursor placement still happen even when a scan starts.
                return false;
            }
        });

        queryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderQueryAction();
            }
        });

    }
    private void orderQueryAction() {
        // Sends the field's current text, possibly empty, under "queryValue". No trimming or
        // validation is done here, so an empty box still opens the result screen.
        Intent intent = new Intent(this, HuiZongOneActivity.class);
        intent.putExtra("queryValue", queryET.getText().toString());
        startActivity(intent);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on a successful result for the scan started from the search field. Other
        // request codes and cancelled scans fall through untouched, and super.onActivityResult is
        // not called.
        if ((requestCode == request001) && (resultCode == RESULT_OK)) {
            // The scanner returns an HmsScan parcel under "SCAN_RESULT". With RESULT_OK, data is
            // assumed to be non-null here.
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            // A missing parcel or raw value is ignored silently, so the field keeps its previous
            // text and no query starts.
            if (obj != null && obj.getOriginalValue() != null) {
                String result = obj.getOriginalValue();
                dealOrderNo(result);
            }
        }
    }
    /**
     * Puts a scanned value into the search field and queries at once. It is public but still needs
     * queryET, so it only works once the banner header exists.
     */
    public void dealOrderNo(String result){
        // String.split takes a regular expression, and a hyphen has no special meaning there, so
        // the value is cut at every hyphen and only the first piece is kept. For example,
        // "A1001-3" becomes "A1001". A value starting with a hyphen, such as "-3", leaves an empty
        // first piece, so the query goes out empty.
        if (result.contains("-")) {
            String[] orders = result.split("-");
            queryET.setText(orders[0]);
        } else {
            queryET.setText(result);
        }
        // The query starts without a button tap, so one scan both fills the field and opens the
        // result screen.
        orderQueryAction();
    }
    private void initTableView() {
        // itemEntitie is filled before the adapter is created around it. The first layout
        // therefore already has every tile, and no change notification is needed.
        itemEntitie = new ArrayList<>();
        initData();
        rvMenu.setHasFixedSize(false);
        // Each tile gets 1 px above, to the right and below, and nothing on the left. Neighbouring
        // columns end up 1 px apart (1 right + 0 left), and neighbouring rows 2 px apart (1 bottom
        // + 1 top).
        rvMenu.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = 0;
                outRect.top = 1;
                outRect.right = 1;
                outRect.bottom = 1;
            }
        });

        viewAdapter = new MainMenuRecyclerViewAdapter(itemEntitie);
        // The wrapper, not viewAdapter, goes to rvMenu, because the header added later lives in
        // the wrapper.
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(viewAdapter);
        rvMenu.setAdapter(mHeaderAndFooterRecyclerViewAdapter);

        // Three tiles per row. With 8 tiles, for example, the grid has two full rows and a third
        // row holding two tiles.
        final GridLayoutManager manager = new GridLayoutManager(app,3);
        // The adapter is read back from rvMenu, and the cast holds only because the wrapper was
        // set on the line above. setAdapter therefore has to stay before this line. The lookup
        // also receives the span count of 3.
        manager.setSpanSizeLookup(new HeaderSpanSizeLookup((HeaderAndFooterRecyclerViewAdapter) rvMenu.getAdapter(), manager.getSpanCount()));
        rvMenu.setLayoutManager(manager);
    }

    /**
     * Turns the login entries into tiles after sorting them. The whole body sits in one try, so an
     * exception in the sort or in any entry stops the build, keeps the tiles added so far and only
     * prints the stack trace.
     */
    private void initData() {
        try {
            // Sorts the shared list in place by cSorts read as an integer. Collections.sort is
            // stable, so entries with equal keys keep their incoming order.
            Collections.sort(loginInfoResp1s, new Comparator<LoginInfoResp1>() {

                public int compare(LoginInfoResp1 o1, LoginInfoResp1 o2) {
                    String mc1 = o1.getcSorts();
                    String mc2 = o2.getcSorts();

                    int b1 = 0;
                    int b2 = 0;
                    // A null cSorts counts as 0. An entry without a sort key therefore goes before
                    // every positive key: null against "3" compares as 0 against 3 and sorts
                    // first.
                    if (mc1 != null) {
                        // A non-numeric key such as "a" throws NumberFormatException out of the
                        // sort. The outer catch then ends initData with no tiles at all.
                        b1 = Integer.parseInt(mc1);
                    }
                    if (mc2 != null) {
                        b2 = Integer.parseInt(mc2);
                    }
                    // Compares numerically, not as text, so "2" goes before "10" even though "10"
                    // comes first as a string.
                    if (b1>b2) {
                        return 1;
                    } else if (b1==b2){
                        return 0;
                    }else {
                        return -1;
                    }
                }

            });

            int size = loginInfoResp1s.size();
            for (int i=0;i<size;i++){
                LoginInfoResp1 loginInfoResp1 = loginInfoResp1s.get(i);
                // The tile label is this secondarynode. Entries whose names match none of the
                // checks below still go through the icon lookup but add nothing.
                String secondarynode = loginInfoResp1.getSecondarynode();
                // A null subicon becomes the name "photonull" in the lookups below. No such icon
                // exists, so the default icon is used.
                String subicon = loginInfoResp1.getSubIcon();
                Class mipmap = R.mipmap.class;
                // throws when no icon field of this name exists
                try {
                    mipmap.getField("photo" + subicon);
                } catch (NoSuchFieldException e) {
                    // no such icon; the default icon below is used
                }
                // getIdentifier returns 0 when R.mipmap has no icon of this name, and the default
                // icon is used then.
                int ID = this.getResources().getIdentifier("photo" + subicon, "mipmap", getPackageName());
                if (ID == 0){
                    ID = R.mipmap.photo1;
                }
                // The order type is written for every matching entry. If the list holds more than
                // one of these three nodes, the one latest in sort order sets the stored value. A
                // null secondarynode throws here and ends the loop through the catch below.
                if (secondarynode.equals("开票")){
                    configPre.setOrderType("0");
                } else if (secondarynode.equals("Air开单")){
                    configPre.setOrderType("1");
                } else if (secondarynode.equals("开单")){
                    configPre.setOrderType("2");
                }
                // From here on, each known secondarynode adds one tile whose label is that same
                // name and whose listener opens one screen. The checks are separate ifs, but their
                // literals all differ, so an entry matches at most one. The same name listed twice
                // gives two identical tiles. Tile order follows the sorted entries, not the order
                // of these checks.
                if ("开票".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("开票", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tiles built through startNextActivity pass only the target class and
                            // no extras. The WeChat tile further down is the only one here that
                            // builds its own Intent.
                            startNextActivity(BillingStepOneActivity.class);
                        }
                    }));
                }
                if ("场内接货".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("场内接货", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(ChangNeiJieHuoActicity.class);
                        }
                    }));
                }
                // The "打签" tile opens ReprintActicity. The class name is spelled that way, and
                // "场内接货" above uses the same spelling in ChangNeiJieHuoActicity.
                if ("打签".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("打签", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(ReprintActicity.class);
                        }
                    }));
                }
                if ("待提任务信息".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("待提任务信息", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(DaiTiAllActivity.class);
                        }
                    }));
                }
                if ("提货扫描".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("提货扫描", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(GetGoodsActivity.class);
                        }
                    }));
                }
                if ("中转发货".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("中转发货", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(FaHuoScanOneActivity.class);
                        }
                    }));
                }
                if ("到货扫描".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("到货扫描", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(RecvGoodsActivity.class);
                        }
                    }));
                }
                if ("派件扫描".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("派件扫描", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(DeliveryPieceActivity.class);
                        }
                    }));
                }
                if ("汇报/申请".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("汇报/申请", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(PhotoUpActivity.class);
                        }
                    }));
                }
                // The single-sign, batch-sign, "大智汇" sign and return-sign tiles open four
                // different screens. A user sees only those whose node names appear in the login
                // list.
                if ("签收".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("签收", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(SignActivity.class);
                        }
                    }));
                }
                if ("批量签收".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("批量签收", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(MoreSignOneActivity.class);
                        }
                    }));
                }
                if ("大智汇签收".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("大智汇签收", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(DzhSignActivity.class);
                        }
                    }));
                }
                if ("退回签收".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("退回签收", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(TuiHuiQianShouActivity.class);
                        }
                    }));
                }
                // "代收回款" and "全代收回款" are separate nodes opening HuoWuFaYunActivity and
                // HuoWuFaYun_QuanActivity respectively. Both activities come from the same
                // daishouhuikuan package.
                if("代收回款".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("代收回款", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(HuoWuFaYunActivity.class);
                        }
                    }));
                }
                if ("全代收回款".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("全代收回款", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(HuoWuFaYun_QuanActivity.class);
                        }
                    }));
                }
                if ("普通放款".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("普通放款", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(PuTongFangkuanActivity.class);
                        }
                    }));
                }
                if ("数据采集".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("数据采集", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(ShuJuCaiJiActivity.class);
                        }
                    }));
                }

                if ("二维码解码".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("二维码解码", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(QrDecodeActivity.class);
                        }
                    }));
                }
                if ("记录查询".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("记录查询", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(JiLuQueryActivity.class);
                        }
                    }));
                }
                if ("集货扫描".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("集货扫描", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(JiHuoScanActivity.class);
                        }
                    }));
                }
                if ("扫描比对".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("扫描比对", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(SaoMiaoBDActivity.class);
                        }
                    }));
                }
                if ("控货放行".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("控货放行", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(KongHuoFangXingActivity.class);
                        }
                    }));
                }
                // The tile label "到站标签" opens LianXuPrintActivity. The label shown comes from the
                // node name, not from the target screen.
                if ("到站标签".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("到站标签", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(LianXuPrintActivity.class);
                        }
                    }));
                }
                // An "Air开单" entry both sets order type "1" in the chain above and gets this tile.
                // "开票" with "0" and "开单" with "2" follow the same pairing.
                if ("Air开单".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("Air开单", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(AirKaiDanActivity.class);
                        }
                    }));
                }
                // "图表分析" opens ChatChoseActivity, the same screen as the "网点营业饼状" tile further
                // down. A user granted both nodes sees two tiles leading to one screen.
                if ("图表分析".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("图表分析", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(ChatChoseActivity.class);
                        }
                    }));
                }
                if ("提货入库扫描".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("提货入库扫描", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(PickInstorageActivity.class);
                        }
                    }));
                }
                if ("库存扫描".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("库存扫描", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(InventoryScanActivity.class);
                        }
                    }));
                }
                // "Air改单" opens GaiDanActivity, while "改单" further down opens KDGDActivity. Tiles
                // with similar names can lead to unrelated screens, so the label alone does not
                // identify the target.
                if ("Air改单".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("Air改单", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(GaiDanActivity.class);
                        }
                    }));
                }
                if ("在途跟踪".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("在途跟踪", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(OnRoadTrackActivity.class);
                        }
                    }));
                }
                if ("删除订单".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("删除订单", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(DeleteOrderActivity.class);
                        }
                    }));
                }
                if ("回单拍照".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("回单拍照", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(HuiDanPhotoActivity.class);
                        }
                    }));
                }
                if ("接货验收".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("接货验收", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(JieHuoYSActivity.class);
                        }
                    }));
                }
                if ("货物发运".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("货物发运", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(HuoWuDeliveryActivity.class);
                        }
                    }));
                }
                if ("卸货完成".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("卸货完成", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(UnloadCompleteActivity.class);
                        }
                    }));
                }
                if ("司机加油".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("司机加油", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(AddOilActivity.class);
                        }
                    }));
                }
                // Each base screen and its adjustment screen, such as 提货 and 提货调整 or 中转 and 中转调整,
                // are independent nodes. An adjustment tile can appear without its base tile.
                if ("提货".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("提货", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(TiHuoActivity.class);
                        }
                    }));
                }
                if ("提货调整".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("提货调整", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(TiHuoAdjustActivity.class);
                        }
                    }));
                }
                if ("中转".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("中转", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(ZhongZhuanActivity.class);
                        }
                    }));
                }
                if ("中转调整".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("中转调整", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(ZhongZhuanAdjustActivity.class);
                        }
                    }));
                }
                if ("配送".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("配送", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(PeiSongActivity.class);
                        }
                    }));
                }
                if ("配送调整".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("配送调整", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(PeiSongAdjustActivity.class);
                        }
                    }));
                }
                if ("调度任务".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("调度任务", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(DIaoDuActivity.class);
                        }
                    }));
                }
                // The modify-request and modify-audit tiles open ModifyApplyActivity and
                // ModityAuditActivity. Both names are used as they stand in the imports.
                if ("修改申请".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("修改申请", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(ModifyApplyActivity.class);
                        }
                    }));
                }
                if ("修改审核".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("修改审核", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(ModityAuditActivity.class);
                        }
                    }));
                }
                if ("拆单".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("拆单", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(ChaiDanActivity.class);
                        }
                    }));
                }
                if ("报告异常".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("报告异常", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(ExceptionActivity.class);
                        }
                    }));
                }
                if ("责任方确认".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("责任方确认", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(DuteActivity.class);
                        }
                    }));
                }
                if ("仲裁方确认".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("仲裁方确认", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(ZCActivity.class);
                        }
                    }));
                }
                if ("到货回单".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("到货回单", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(DaoHuoHDActivity.class);
                        }
                    }));
                }
                if ("打包调整".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("打包调整", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(DaBaoAdjustActivity.class);
                        }
                    }));
                }
                if ("打包发出".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("打包发出", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(DaBaoSendActivity.class);
                        }
                    }));
                }
                if ("打包接收".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("打包接收", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(DaBaoReceActivity.class);
                        }
                    }));
                }
                if ("回单发放".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("回单发放", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(HuiDanSendActivity.class);
                        }
                    }));
                }
                if ("回单拍照退回".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("回单拍照退回", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(HuiDanPhotoTHActivity.class);
                        }
                    }));
                }
                if ("回单统计".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("回单统计", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(HuiDanStatisticalActivity.class);
                        }
                    }));
                }
                if ("客服领单".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("客服领单", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(ServiceLingDanActivity.class);
                        }
                    }));
                }
                if ("三方回单接收".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("三方回单接收", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(SanFangHuiDanActivity.class);
                        }
                    }));
                }
                // The bill tiles from here to "账单取消审核" each open their own screen. Review, settle,
                // audit, settle-return and the two cancel actions are separate nodes with no
                // ordering enforced between them here.
                if ("账单复核".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("账单复核", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(ZhangFHActivity.class);
                        }
                    }));
                }
                if ("账单结算".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("账单结算", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(ZhangDanJSActivity.class);
                        }
                    }));
                }
                if ("账单审核".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("账单审核", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(ZhangDanSHActivity.class);
                        }
                    }));
                }
                if ("账单结算退回".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("账单结算退回", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(ZhangDanJSTHActivity.class);
                        }
                    }));
                }
                if ("取消账单复核".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("取消账单复核", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(ZhangDanCancelFHActivity.class);
                        }
                    }));
                }
                if ("账单取消审核".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("账单取消审核", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(ZhangDanCancelSHActivity.class);
                        }
                    }));
                }
                // "司机取消复核" opens DriverFuHeTHActivity from the DriverTuiHui package, not a class
                // in the DriverFuHe package.
                if ("司机复核".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("司机复核", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(DriverFuHeActivity.class);
                        }
                    }));
                }
                if ("司机取消复核".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("司机取消复核", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(DriverFuHeTHActivity.class);
                        }
                    }));
                }
                // The "账目复核" and "取消账目复核" labels open XianJinFuHeActivity and
                // XianJinCancelFuheActivity. The tile labels and the class names describe the same
                // pair.
                if ("账目复核".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("账目复核", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(XianJinFuHeActivity.class);
                        }
                    }));
                }
                if ("取消账目复核".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("取消账目复核", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(XianJinCancelFuheActivity.class);
                        }
                    }));
                }
                if ("发货生成账单".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("发货生成账单", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(FaHuoZDActivity.class);
                        }
                    }));
                }
                if ("发货账单调整".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("发货账单调整", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(FaHuoZDAdjustActivity.class);
                        }
                    }));
                }
                if ("干线结算".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("干线结算", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(LineJieSuanActivity.class);
                        }
                    }));
                }
                if ("干线调整".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("干线调整", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(LineAdjustActivity.class);
                        }
                    }));
                }
                if ("装卸费用".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("装卸费用", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(ZhuangXieFeiActivity.class);
                        }
                    }));
                }
                // Five special-fee nodes follow: apply, receive confirm, apply record,
                // headquarters confirm and summary. Each opens its own screen, so granting one
                // shows just that tile.
                if ("特殊费申请".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("特殊费申请", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(TeShuFeiApplyActivity.class);
                        }
                    }));
                }
                if ("特殊费接收确认".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("特殊费接收确认", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(TeShuFeiReceActivity.class);
                        }
                    }));
                }
                if ("特殊费申请记录".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("特殊费申请记录", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(TeShuFeiRecordActivity.class);
                        }
                    }));
                }
                if ("特殊费总部确认".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("特殊费总部确认", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(TeShuFeiHeadquartersActivity.class);
                        }
                    }));
                }
                if ("特殊费汇总".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("特殊费汇总", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(TeShuFeiHZActivity.class);
                        }
                    }));
                }
                if ("货代".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("货代", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(DaiDaiActivity.class);
                        }
                    }));
                }
                if ("货代调整".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("货代调整", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(DaiDaiAdjustActivity.class);
                        }
                    }));
                }
                if ("应付虚拟单".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("应付虚拟单", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(YingFuXuNiActivity.class);
                        }
                    }));
                }
                if ("车辆维修".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("车辆维修", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(CarMaintainActivity.class);
                        }
                    }));
                }
                if ("车辆保养".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("车辆保养", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(CarKeepActivity.class);
                        }
                    }));
                }
                if ("入库".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("入库", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(InStorageActivity.class);
                        }
                    }));
                }
                if ("出库".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("出库", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(OutStorageActivity.class);
                        }
                    }));
                }
                if ("出入库统计".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("出入库统计", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(OutInUnifyActivity.class);
                        }
                    }));
                }
                if ("车辆其它收入".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("车辆其它收入", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(CarOtherInComeActivity.class);
                        }
                    }));
                }
                if ("车辆其它支出".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("车辆其它支出", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(CarOtherOutComeActivity.class);
                        }
                    }));
                }
                if ("对接推送".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("对接推送", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(OrderPushActivity.class);
                        }
                    }));
                }
                if ("对接接收".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("对接接收", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(OrderReceiverActivity.class);
                        }
                    }));
                }
                if ("运单提货".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("运单提货", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(OrderDeliveryActivity.class);
                        }
                    }));
                }
                if ("提货任务".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("提货任务", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(TiHuoRenWuActivity.class);
                        }
                    }));
                }
                // "运单查询" opens HuiZongInfoActivity, while the search box in the header opens
                // HuiZongOneActivity with a "queryValue" extra. These two query paths lead to
                // different screens.
                if ("运单查询".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("运单查询", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(HuiZongInfoActivity.class);
                        }
                    }));
                }
                // The only tile that builds its own Intent. It starts WeixinInvoiceOneActivity
                // with empty text fields and the area list, instead of going through
                // startNextActivity.
                if ("微信接单".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("微信接单", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(FunctionActivity.this, WeixinInvoiceOneActivity.class);
                            // The four codes and "inputValue" are sent as empty strings, so the
                            // target screen opens blank. Only "proBeans" carries data.
                            intent.putExtra("khpdm","");
                            intent.putExtra("hyh","");
                            intent.putExtra("fhdh","");
                            intent.putExtra("shdh","");
                            Bundle bundle = new Bundle();
                            // proBeanArray is read when the tile is tapped, not when it was built.
                            // A tap before obtainArea succeeds sends the initial empty list, and a
                            // tap after sends the loaded list.
                            bundle.putSerializable("proBeans", (Serializable) proBeanArray);
                            intent.putExtras(bundle);
                            intent.putExtra("inputValue", "");
                            startActivity(intent);
                        }
                    }));
                }
                // The four chart tiles that start here open four chooser screens:
                // ChatChoseActivity, ChatChoseOneActivity, ChatChoseTwoActivity and
                // ChatChoseThreeActivity. The packages one to four hold them in that order.
                if ("网点营业饼状".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("网点营业饼状", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(ChatChoseActivity.class);
                        }
                    }));
                }
                if ("收款方式饼状".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("收款方式饼状", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(ChatChoseOneActivity.class);
                        }
                    }));
                }
                if ("网点营业柱状".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("网点营业柱状", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(ChatChoseTwoActivity.class);
                        }
                    }));
                }
                if ("到站营业饼状".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("到站营业饼状", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(ChatChoseThreeActivity.class);
                        }
                    }));
                }
                if ("合同调整".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("合同调整", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(HeTongAdjustActivity.class);
                        }
                    }));
                }
                if ("交账".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("交账", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(JiaoZhangActivity.class);
                        }
                    }));
                }
                if ("交账调整".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("交账调整", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(JiaoZhangAdjustActivity.class);
                        }
                    }));
                }
                // "交账记录" opens JiaoZhangAdjustRecordActivity from the JiaoZhangRecord package. The
                // label names the record list, while the class name also contains "Adjust".
                if ("交账记录".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("交账记录", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(JiaoZhangAdjustRecordActivity.class);
                        }
                    }));
                }
                if ("卸车扫描".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("卸车扫描", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(XieCheScanActivity.class);
                        }
                    }));
                }
                if ("扫描记录".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("扫描记录", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(ScanRecordActivity.class);
                        }
                    }));
                }
                // Fast, plain and full order entry each come with an edit tile: 快速开单 and 快速改单, 开单
                // and 改单, 全面开单 and 全面改单. Each of the six is granted separately.
                if ("快速开单".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("快速开单", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(KuaiOrderActivity.class);
                        }
                    }));
                }
                if ("快速改单".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("快速改单", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(KuaiGDActivity.class);
                        }
                    }));
                }
                if ("开单".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("开单", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(KaiDanActivity.class);
                        }
                    }));
                }
                if ("改单".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("改单", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(KDGDActivity.class);
                        }
                    }));
                }
                if ("全面开单".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("全面开单", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(QMOrderActivity.class);
                        }
                    }));
                }
                if ("全面改单".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("全面改单", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(QMGDActivity.class);
                        }
                    }));
                }
                if ("收款签收".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("收款签收", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(SKSignActivity.class);
                        }
                    }));
                }
                if ("附加信息".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("附加信息", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(FuJiaInfoActivity.class);
                        }
                    }));
                }
                if ("补代收收款码".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("补代收收款码", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(BdsCodeActivity.class);
                        }
                    }));
                }
                if ("航班进场".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("航班进场", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(JCDengJiActivity.class);
                        }
                    }));
                }
                // Last check in the loop. An entry reaching here without a match adds no tile, and
                // the loop moves on to the next sorted entry.
                if ("中转接货".equals(secondarynode)){
                    itemEntitie.add(new RecyclerItemEntity("中转接货", ID, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNextActivity(ZZJieHuoActivity.class);
                        }
                    }));
                }
            }
        } catch (Exception e) {
            // Any failure, such as a non-numeric cSorts or a null secondarynode, ends up here. It
            // is only printed, and the grid shows whatever tiles were added before it.
            e.printStackTrace();
        }
    }
    private void obtainArea() {
        // Creates the area loader for this activity and registers the success listener. No failure
        // listener is set here, so on failure proBeanArray keeps its empty initial list.
        ObtainAreaUtil obtainAreaUtil = new ObtainAreaUtil(FunctionActivity.this);
        obtainAreaUtil.setSuccessListener(new ObtainAreaUtil.ObtainSuccessListener() {
            @Override
            public void ObtainSuccess(List<ProBean> proBeans) {
                // Replaces the field rather than copying into it. The WeChat tile sends whichever
                // list this field holds at the moment it is tapped.
                proBeanArray = proBeans;
            }
        });
    }
}
