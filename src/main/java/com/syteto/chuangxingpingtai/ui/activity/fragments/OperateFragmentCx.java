/*
 * Builds the main menu screen. It shows a three-column grid of function tiles with an advert
 * carousel header above it, a search box that opens a waybill query, and a message badge in the
 * toolbar. The tiles come from loginInfoResp1s, which has to be filled before the view is first
 * created. initView then builds either one tile per group or a flat list of recognised function
 * names, depending on the login remarks. getAdvertisement runs after initView so its answer can
 * attach a header to the wrapping adapter that initView installed, and refreshNoticeDT repeats the
 * build and re-attaches that header. Scan results reach this fragment only when the host passes
 * them to onActivityResultOne, and RxBus events drive the toolbar badge.
 */
package com.syteto.chuangxingpingtai.ui.activity.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syteto.chuangxingpingtai.BillingApplication;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.entity.RecyclerItemEntity;
import com.syteto.chuangxingpingtai.network.request.entity.AdInfoReq;
import com.syteto.chuangxingpingtai.network.response.AdInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.AdInfoResp;
import com.syteto.chuangxingpingtai.network.response.LoginInfoResp1;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.ui.activity.LoginActivity;
import com.syteto.chuangxingpingtai.ui.activity.MainActivity;
import com.syteto.chuangxingpingtai.ui.activity.base.AutoExitListener;
import com.syteto.chuangxingpingtai.ui.activity.base.AutoExitManager;
import com.syteto.chuangxingpingtai.ui.activity.base.ErWeiMaActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.MessageCountBean;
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
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.ui.view.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.syteto.chuangxingpingtai.ui.view.recyclerview.HeaderSpanSizeLookup;
import com.syteto.chuangxingpingtai.ui.view.recyclerview.RecyclerViewUtils;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.ObtainAreaUtil;
import com.syteto.chuangxingpingtai.utils.RxBus;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements AutoExitListener so the AutoExitManager registration made in onCreateView can close
 * the host activity. webService, configPre and initDataConfig are used below without being
 * declared here, so they come from BaseFragment or one of its ancestors.
 */
public class OperateFragmentCx extends BaseFragment implements AutoExitListener {
    /**
     * Cached root view. onCreateView inflates and wires everything only while this is null. When
     * the fragment's view is created again, the same view object comes back with the same
     * listeners, adapter, RxBus subscription and AutoExitManager registration, none of which are
     * built a second time.
     */
    private View view;
    /**
     * Adverts handed to the carousel header. The response list replaces it, or an empty list does
     * when the request fails.
     */
    private List<AdInfoDetailResp> adInfoItems;
    /**
     * Application instance from BillingApplication.app. It is the context given to the carousel
     * header and to the GridLayoutManager, so both are created with the application rather than
     * with the host activity.
     */
    private BillingApplication app;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;
    /**
     * Advert carousel header. It stays null until the advert request finishes through onError or
     * through onNext with flag 2, and it is never created when there is no network. That is why
     * every lifecycle method checks it before resuming or pausing.
     */
    RollPagerViewHeader autoPlayView;
    /**
     * Entries of the comma-separated showData preference, read once when the view is first built.
     * Splitting an empty stored string gives an array with one empty entry, not an empty array. A
     * value stored later is not seen by the cached view.
     */
    private String[] needShow;
    /**
     * Back area in the toolbar. onCreateView hides it on this root screen, and its ButterKnife
     * click handler is backNotice.
     */
    @BindView(R.id.backback_ll)
    LinearLayout backback_ll;

    /**
     * Message area in the toolbar. onCreateView makes it visible and clickable, and tapping it
     * runs initDataConfig.
     */
    @BindView(R.id.rl_xiaoxi)
    RelativeLayout rl_xiaoxi;
    /**
     * Badge text inside the message area. Only doSubscribeMessage changes its text and visibility.
     */
    @BindView(R.id.tv_xiaoxi)
    TextView tv_xiaoxi;
    /**
     * Search box. Its right-hand compound drawable works as a scan button (see queryAction), and
     * dealOrderNo writes scanned numbers into it.
     */
    @BindView(R.id.queryET)
    EditText queryET;
    @BindView(R.id.query_btn)
    Button query_btn;
    /**
     * Tile adapter over itemEntitie. initView replaces it on every call, so a reference kept from
     * an earlier build no longer points at the adapter on screen.
     */
    MainMenuRecyclerViewAdapter viewAdapter;
    /**
     * Menu source, with one inner list per function group. It has to be filled from outside before
     * the view is created or refreshed. initData reads only the first element of each group for
     * the tile's name and icon, while initDataTwo looks at every element of every group.
     */
    public List<List<LoginInfoResp1>> loginInfoResp1s = new ArrayList<>();
    /**
     * Request code for the HMS scan started on the host activity. onActivityResultOne acts only on
     * results that carry this code and ignores all others.
     */
    protected int request009 = 0x0ff09;
    /**
     * Wraps viewAdapter so a header view can sit above the tiles. A new wrapper is made on every
     * initView call, and it starts without the header the previous one held.
     */
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter = null;
    /**
     * Province data passed to the WeChat order screen. It starts as an empty ArrayList, and the
     * list reported by ObtainAreaUtil replaces it once ObtainSuccess is called.
     */
    private List<ProBean> proBeanArray = new ArrayList<>();
    /**
     * Tile list that viewAdapter displays. initView makes a new list each time, so tiles never
     * pile up across rebuilds.
     */
    private List<RecyclerItemEntity> itemEntitie;
    /**
     * Badge number for the 微信接单 tile in the flat layout. It is turned into text when the tile is
     * built, so a new value is shown only after refreshNoticeDT rebuilds the menu.
     */
    public int dtNoticeCount = 0;

    /**
     * Builds the screen on the first call and returns the cached view on later calls. The order of
     * the first pass matters. ButterKnife must bind before any bound field is used, app must be
     * set before initView uses it as a context, and initView must install the wrapping adapter
     * before getAdvertisement can attach a header. doSubscribeMessage also needs tv_xiaoxi to be
     * bound already.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A later call skips all of the setup below: the advert request, the RxBus subscription,
        // the AutoExitManager registration and the permission prompt. None of them is repeated
        // when the view is reused.
        if (view == null) {
            super.onCreateView(inflater, container, savedInstanceState);
            // Inflated with no parent, so the root's layout parameters are not resolved against
            // the container passed in.
            view = inflater.inflate(R.layout.fragment_operate, null);

            ButterKnife.bind(this, view);
            tvTitle.setText("主界面");
            // The back area stays hidden on this screen, so its click handler backNotice cannot
            // fire unless something shows the view again.
            backback_ll.setVisibility(View.GONE);
            // Runs after ButterKnife.bind because setRightTitleOnclick does nothing while toolbar
            // is still null. Tapping the text later opens ErWeiMaActivity through titileOnclick.
            setRightTitleOnclick("收款码");
            rl_xiaoxi.setVisibility(View.VISIBLE);
            rl_xiaoxi.setClickable(true);
            // The message area's click only calls initDataConfig. The number inside it is updated
            // separately, by the RxBus subscription started just below.
            rl_xiaoxi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initDataConfig();
                }
            });
            doSubscribeMessage();

            // Read here because initView, called a few lines below, passes app to the
            // GridLayoutManager. The advert callbacks also pass it to the header.
            app = BillingApplication.app;
            needShow = SpUtils.getString(getContext(), "showData").split(",");
            // Has to come before getAdvertisement. setHeaderView attaches the carousel to the
            // HeaderAndFooterRecyclerViewAdapter that initView sets on rvMenu.
            initView();
            getAdvertisement();
            queryAction();
            // Starts listening for province data. The WeChat order tile reads whatever list has
            // arrived by the time the user taps it.
            otainArea();
            // Registers this fragment for auto-exit notifications, which are handled in
            // autoExitService.
            AutoExitManager.getInstance().registrationObserver(this);
            // Runs after the menu is built. The request is asynchronous, and nothing in
            // onCreateView depends on its result.
            bluetoothPermissions();
        }
        // Binds again on every call. On the first pass this repeats the bind above. On later
        // passes it points the bound fields at the cached view once more before it is returned.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Asks for the location permissions on API 23 and above, and also for Bluetooth scan and
     * connect on API 31 and above. Nothing here waits for the answer. All missing permissions are
     * asked for together in one request with code 1.
     */
    private void bluetoothPermissions(){
        // Each check below adds to this list on its own, and a permission that is already granted
        // is never added.
        List<String> missingPermissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                String[] permissionArray = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
                Collections.addAll(missingPermissions, permissionArray);
            }
        }
        // Coarse location is checked apart from fine location. A device with fine granted but
        // coarse refused is asked only for coarse.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                String[] permissionArray = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};
                Collections.addAll(missingPermissions, permissionArray);
            }
        }
        // Both Bluetooth permissions are added together whenever either one is missing. Example:
        // on API 31 with location granted and only BLUETOOTH_CONNECT missing, the request array is
        // [BLUETOOTH_SCAN, BLUETOOTH_CONNECT], so BLUETOOTH_SCAN is asked for again even though it
        // is already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.BLUETOOTH_SCAN)
                    != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.BLUETOOTH_CONNECT)
                    != PackageManager.PERMISSION_GRANTED) {
                String[] permissionArray = new String[]{Manifest.permission.BLUETOOTH_SCAN,Manifest.permission.BLUETOOTH_CONNECT};
                Collections.addAll(missingPermissions, permissionArray);
            }
        }
        if (!missingPermissions.isEmpty()) {
            // Goes through ActivityCompat with the host activity, so the answer arrives at the
            // activity's onRequestPermissionsResult with code 1, not at this fragment. The toArray
            // call with a zero-length array gives a String array sized to the list.
            ActivityCompat.requestPermissions(getActivity(), missingPermissions.toArray(new String[0]), 1);
        }
    }

    /**
     * Sets the right toolbar text and makes it open ErWeiMaActivity. Nothing changes when toolbar
     * has not been bound yet or the text is null. The guard tests toolbar but then writes tvRight,
     * which works because both fields are filled by the same ButterKnife bind.
     */
    public void setRightTitleOnclick(String rightTitleStr){
        if(toolbar!=null&&rightTitleStr!=null){
            tvRight.setText(rightTitleStr);
            tvRight.setClickable(true);
            tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    titileOnclick();
                }
            });
        }
    }

    /**
     * Click target of the right toolbar text. It opens ErWeiMaActivity with no extras.
     */
    public void titileOnclick(){
        startNextActivity(ErWeiMaActivity.class);
    }

    /**
     * Starts cls with an empty intent built on this fragment's context. Every tile in initDataTwo
     * launches through here. In initDataOne, the tiles from 车辆保养 onward and a few near the top
     * also use it, while the rest go through MainActivity's own startNextActivity.
     */
    public void startNextActivity(Class cls) {
        Intent intent = new Intent(getContext(), cls);
        startActivity(intent);
    }

    /**
     * Requests the home-page adverts and installs the carousel header once the answer arrives.
     * Without a network connection it returns at once, and autoPlayView stays null for the life of
     * the cached view. The request header carries the stored user name and password, the current
     * time from DateUtils and the banner name 主页. webService.Execute receives service number 13
     * and the request XML.
     */
    private void getAdvertisement() {
        if (!CheckNetUtil.checkNet(getContext())) return;
        AdInfoReq adInfoReq = new AdInfoReq();

        // The user name and password are read from the default Preferences when the request is
        // built. The request therefore uses whichever account is stored when the view is first
        // created.
        adInfoReq.reqHeader.userName = Preferences.getDefaultPreferences().getUserName();
        adInfoReq.reqHeader.password = Preferences.getDefaultPreferences().getPassword();
        adInfoReq.reqHeader.sendTime = DateUtils.dateTimeFormat(new Date());
        adInfoReq.reqHeader.setBanner("主页");

        // The subscriber runs later, after onCreateView has finished. By then initView has already
        // put the wrapping adapter on rvMenu, which setHeaderView needs.
        webService.Execute(13, adInfoReq.getStringXml(), new rx.Subscriber<AdInfoResp>() {
            @Override
            public void onStart() {
                super.onStart();

            }

            // On failure the stack trace is only printed, and no message is shown. A header with
            // an empty advert list is still created and attached, so autoPlayView becomes non-null
            // and onResume, onPause and onStop will drive it.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                adInfoItems = new ArrayList<>();
                // Built with the application context and true. init receives the same empty list
                // that was just stored in adInfoItems.
                autoPlayView = new RollPagerViewHeader(app, true);
                autoPlayView.init(app, adInfoItems);
                RecyclerViewUtils.setHeaderView(rvMenu, autoPlayView);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(AdInfoResp adinfoResp) {
                // Logs the whole response at error level under the ExecWebRequest tag, whatever
                // its flag is.
                Log.e("ExecWebRequest", "返回:" + adinfoResp);
                // The loading dialog is closed before the flag is checked, so it closes for any
                // flag, not only for success.
                AppUtils.dismissDialog();
                // Only a flag of "2" installs the header. Any other flag leaves autoPlayView
                // unchanged, which on this first and only request means it stays null and no
                // header is shown.
                if ("2".equals(adinfoResp.getRespHeader().getFlag())) {
                    // The advert list from the response is stored and passed on as it is.
                    adInfoItems = adinfoResp.getAdInfoDetailRespList();
                    autoPlayView = new RollPagerViewHeader(app, true);
                    autoPlayView.init(app, adInfoItems);
                    RecyclerViewUtils.setHeaderView(rvMenu, autoPlayView);
                }
            }
        });

    }

    /**
     * Wires the search box. Tapping its right-hand drawable starts a scan, and the button runs the
     * query with the typed text.
     */
    private void queryAction() {
        queryET.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the finger-up event is tested. A press that starts on the icon and slides
                // off before release is judged by where it ends, not where it began.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //判断存不存在drawableRight
                    if (queryET.getCompoundDrawables()[2] != null) {
                        // getCompoundDrawables returns left, top, right and bottom in that order,
                        // so index 2 is the right drawable. The hit area runs from the start of
                        // the total right padding (drawable plus padding) to the start of the
                        // plain right padding. Example: width 600, total right padding 80 and
                        // right padding 16 give a hit for 520 < x < 584, while x = 590 lies in the
                        // padding and is ignored.
                        boolean rightClick = (event.getX() > (queryET.getWidth() -
                                queryET.getTotalPaddingRight()) && (event.getX() < ((queryET.getWidth() -
                                queryET.getPaddingRight()))));
                        if (rightClick) {
                            //处理点击事件
                            scanAction();
                        }
                    }
                }

                // Returning false lets the EditText handle the same touch as usual. Focus, cursor
                // placement and the soft keyboard therefore still react when the icon is tapped.
                return false;
            }
        });
        // The button does not scan. It sends whatever the box holds, including an empty string.
        query_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderQueryAction();
            }
        });
    }

    /**
     * Starts an HMS scan after checking for camera permission. When the permission is not granted
     * yet, checkCameraPermission asks for it and nothing is started, so the user has to tap the
     * icon again once it is granted.
     */
    private void scanAction() {
        if (!checkCameraPermission()) {
            return;
        }
        // ALL_SCAN_TYPE makes the scanner accept every code format HMS supports, so both barcode
        // labels and QR codes reach dealOrderNo.
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.ALL_SCAN_TYPE).create();
        // Started on the host activity rather than on this fragment. The result goes to the
        // activity's onActivityResult under request009 and reaches this fragment only if the
        // activity passes it to onActivityResultOne.
        ScanUtil.startScan(getActivity(), request009, options);
    }

    /**
     * Returns true only when the camera may be used right now. Below API 23 it always returns
     * true. When the permission was refused before and the rationale flag is set, the user also
     * sees a toast. In either case the permission is requested with code 252. In both of those cases it
     * returns false, so the scan must be started again after permission is granted.
     */
    protected boolean checkCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Calls the activity's checkSelfPermission, which exists only from API 23. That is why
            // the whole check sits inside the version test.
            if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    ToastTools.showToast("您已禁止相机权限，需要重新开启才能使用");
                    // Uses the fragment's own requestPermissions, so the answer is delivered to
                    // this fragment's onRequestPermissionsResult with code 252, not to the
                    // activity.
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 252);
                    return false;
                } else {
                    // 申请权限，发起权限申请
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 252);
                    return false;
                }
            } else {
                return true;
            }
        }
        return true;
    }

    /**
     * Opens HuiZongOneActivity with the current box text under the queryValue extra. The text is
     * passed unchanged, with no trimming and no check for an empty value.
     */
    private void orderQueryAction(){
        Intent indent=new Intent(getActivity(), HuiZongOneActivity.class);
        indent.putExtra("queryValue",queryET.getText().toString());
        startActivity(indent);
    }

    /**
     * Handles a scan result passed on by the host activity. Only request009 is processed and
     * resultCode is never looked at. A null intent, a missing HmsScan parcel or a null original
     * value ends the method without touching the search box or starting a query.
     */
    public void onActivityResultOne(int requestCode, int resultCode, Intent data) {
        // 接收二维码扫码成功后的结果
        if (requestCode == request009) {
            // 取出扫码结果
            if (data != null) {
                // ScanUtil.RESULT is the key under which HMS puts the HmsScan parcel in the result
                // intent.
                HmsScan obj = data.getParcelableExtra(ScanUtil.RESULT);
                if (obj != null) {
                    // 处理解码结果
                    if (null != obj.getOriginalValue()) {
                        // The raw decoded text is used, not any parsed form of the code.
                        String scanResult = obj.getOriginalValue();
                        dealOrderNo(scanResult);
                    }
                }
            }
        }
    }

    /**
     * Puts a scanned number into the search box and runs the query at once. When the text contains
     * a hyphen, only the part before the first one is kept: A1001-3 becomes A1001 and 12-5-7
     * becomes 12. A value that starts with a hyphen, such as -9, leaves an empty box. orderNo must
     * not be null, which onActivityResultOne checks before calling.
     */
    public void dealOrderNo(String orderNo){
        if(orderNo.contains("-")){
            String[] orderData = orderNo.split("-");
            queryET.setText(orderData[0]);
        }else {
            queryET.setText(orderNo);
        }
        // orderQueryAction reads the box again, so the shortened value written above is what gets
        // sent.
        orderQueryAction();
    }

    /**
     * Builds the menu grid from loginInfoResp1s. When the login remarks contain 一级界面, each
     * recognised function becomes its own tile through initDataTwo. Otherwise initData makes one
     * tile per group. Each call creates a new tile list, adapter, header wrapper and layout
     * manager and sets them on rvMenu, which drops any header the old wrapper held.
     * refreshNoticeDT relies on this and attaches the header again afterwards.
     */
    private void initView() {
        itemEntitie = new ArrayList<RecyclerItemEntity>();
        if(configPre.getLoginRemarks().contains("一级界面")){
            initDataTwo();
        }else {
            initData();
        }
        // With false, changes to the adapter's contents may also change the RecyclerView's own
        // size at the next layout.
        rvMenu.setHasFixedSize(false);
        // The decoration sets every offset to zero, so tiles get no spacing beyond what their own
        // layout gives. Each initView call adds one more such decoration. Since all of them report
        // zero, the total offset stays zero however many there are.
        rvMenu.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left=0;
                outRect.top=0;
                outRect.right=0;
                outRect.bottom=0;
            }
        });

        // viewAdapter draws the tiles, and the wrapper adds header and footer positions around
        // them.
        viewAdapter = new MainMenuRecyclerViewAdapter(itemEntitie);
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(viewAdapter);
        rvMenu.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
        // Three columns, with the application as context.
        GridLayoutManager manger = new GridLayoutManager(app, 3);
        // The span lookup gets the wrapper just set on rvMenu together with the span count of 3,
        // so it can tell header positions from tile positions. The cast holds because the adapter
        // was set on rvMenu the line before.
        manger.setSpanSizeLookup(new HeaderSpanSizeLookup((HeaderAndFooterRecyclerViewAdapter) rvMenu.getAdapter(), manger.getSpanCount()));
        rvMenu.setLayoutManager(manger);
    }

    /**
     * Grouped layout: one tile per group. The tile is named by the first element's primary node
     * and drawn with the mipmap named photo plus that element's icon value. Tapping the tile sends
     * the whole group to nextAction. An exit tile that finishes the host activity is added after
     * all groups.
     */
    private void initData(){
        // Logs the resource id of R.mipmap.back under the GridLayoutManager tag. It has no effect
        // on the menu.
        Log.d("GridLayoutManager", String.valueOf(R.mipmap.back));
        try {
            // With no groups the method returns before the exit tile too, so the grid shows
            // nothing but the header, if one is attached.
            if (loginInfoResp1s.size()==0){
                return;
            }
            for (int i=0;i<loginInfoResp1s.size();i++){
                // get(0) is called for every group, so an empty inner list throws
                // IndexOutOfBoundsException. The outer catch then swallows it: tiles already added
                // stay, while later groups and the exit tile are skipped.
                final List<LoginInfoResp1> list=loginInfoResp1s.get(i);
                // The icon value is joined as text, so icon 7 gives photo7 and a null icon gives
                // the name photonull.
                String photo="photo"+list.get(0).getIcon();
                Class res= R.mipmap.class;
                // A group is shown only when its first element has a primary node. Primary nodes
                // of the later elements in the group are never checked.
                if(list.get(0).getPrimarynode()!=null){
                    // a missing icon resource falls back to photo1 below
                    try {
                        // This reflective lookup only prints a stack trace when R.mipmap has no
                        // field of that name. The id that is actually used comes from
                        // getIdentifier below.
                        res.getField(photo);
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    }
                    // getIdentifier returns 0 when the app package holds no mipmap of that name,
                    // which triggers the fallback.
                    int resourceId = getResources().getIdentifier(photo, "mipmap", getActivity().getPackageName());
                    if(resourceId==0){
                        resourceId=R.mipmap.photo1;
                    }
                    // The tile text is the first element's primary node. The other elements of the
                    // group do not change the tile, only what nextAction receives.
                    String name=list.get(0).getPrimarynode();
                    // list is final so the listener can capture it, and each tile keeps a
                    // reference to its own group.
                    itemEntitie.add(new RecyclerItemEntity(name, resourceId, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) { nextAction(list);}
                    }));
                }
            }
            // The exit tile only finishes the host activity. Unlike exitToLogin, it starts no
            // other screen.
            itemEntitie.add(new RecyclerItemEntity("退出", R.mipmap.exitexit, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            }));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Passes a group to the host, which has to be a MainActivity; any other host makes the cast
     * throw ClassCastException when the tile is tapped. MainActivity.startNextActivity receives
     * FunctionActivity and the group list.
     */
    private void nextAction(List<LoginInfoResp1> list){
        MainActivity mainActivity = ((MainActivity)getActivity());
        mainActivity.startNextActivity(FunctionActivity.class,list);
    }

    /**
     * Flat layout. Every element of every group is checked, and an element whose secondary node
     * matches one of the names below becomes a tile. Names must match exactly, so an unknown or
     * differently spelt name adds nothing. Tiles follow the order of loginInfoResp1s, not the
     * order of the checks, and an element listed twice gives two tiles. The icon is photo plus the
     * element's sub-icon, with photo1 as fallback. The exit tile comes last unless an exception
     * stops the build.
     */
    private void initDataTwo(){
        try {
            // name is declared outside the loops and overwritten for each element, so only its
            // current value matters.
            String name="";
            int resourceId;
            for (int i=0;i<loginInfoResp1s.size();i++){
                List<LoginInfoResp1> tempList=loginInfoResp1s.get(i);
                for (int j=0;j<tempList.size();j++) {
                    final LoginInfoResp1 infoResp1 = tempList.get(j);
                    name = infoResp1.getSecondarynode();
                    // Elements without a secondary node are skipped completely, including the
                    // order-type update below.
                    if (name!=null){
                        // The sub-icon is joined as text, so sub-icon 15 gives photo15. A missing
                        // mipmap makes getIdentifier return 0, which falls back to photo1.
                        String photo = "photo" + infoResp1.getSubIcon();
                        resourceId = getResources().getIdentifier(photo, "mipmap", getActivity().getPackageName());
                        if (resourceId == 0) {
                            resourceId = R.mipmap.photo1;
                        }
                        // Stores a billing mode in configPre while the menu is built: 0 for 开票, 1
                        // for Air开单, 2 for 开单. Each match overwrites the last, so the last match
                        // in list order wins. Example: groups listing 开票 and then 开单 leave 2. If
                        // none of the three names appears, the stored value stays as it was.
                        if(name.equals("开票")){
                            configPre.setOrderType("0");
                        }else if (name.equals("Air开单")){
                            configPre.setOrderType("1");
                        }else if (name.equals("开单")){
                            configPre.setOrderType("2");
                        }
                        // Each check below is a separate if, not an else-if. All the names are
                        // different, so at most one matches a given element, but every check is
                        // still run for each element.
                        if ("开票".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("开票", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(BillingStepOneActivity.class);}
                            }));
                        }
                        // 场内接货 is matched on the whole string, so a name such as 场内接货扫描 would
                        // match nothing here.
                        if ("场内接货".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("场内接货", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(ChangNeiJieHuoActicity.class);}
                            }));
                        }
                        if ("打签".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("打签", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(ReprintActicity.class);}
                            }));
                        }
                        if ("待提任务信息".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("待提任务信息", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(DaiTiAllActivity.class);}
                            }));
                        }
                        if ("提货扫描".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("提货扫描", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(GetGoodsActivity.class);}
                            }));
                        }
                        if ("中转发货".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("中转发货", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(FaHuoScanOneActivity.class);}
                            }));
                        }
                        if ("到货扫描".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("到货扫描", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(RecvGoodsActivity.class);}
                            }));
                        }
                        if ("派件扫描".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("派件扫描", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(DeliveryPieceActivity.class);}
                            }));
                        }
                        // The slash is part of the name, so 汇报/申请 must arrive with exactly that
                        // character to get a tile.
                        if ("汇报/申请".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("汇报/申请", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(PhotoUpActivity.class);}
                            }));
                        }
                        if ("签收".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("签收", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(SignActivity.class);}
                            }));
                        }
                        if ("批量签收".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("批量签收", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(MoreSignOneActivity.class);}
                            }));
                        }
                        if ("大智汇签收".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("大智汇签收", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(DzhSignActivity.class);}
                            }));
                        }
                        if ("退回签收".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("退回签收", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(TuiHuiQianShouActivity.class);}
                            }));
                        }
                        // 代收回款 and 全代收回款 are separate exact names and open different screens,
                        // HuoWuFaYunActivity and HuoWuFaYun_QuanActivity.
                        if("代收回款".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("代收回款", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(HuoWuFaYunActivity.class);}
                            }));
                        }
                        if("全代收回款".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("全代收回款", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(HuoWuFaYun_QuanActivity.class);}
                            }));
                        }
                        if ("普通放款".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("普通放款", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(PuTongFangkuanActivity.class);}
                            }));
                        }
                        if ("数据采集".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("数据采集", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(ShuJuCaiJiActivity.class);}
                            }));
                        }
                        // 二维码解码 opens QrDecodeActivity, which is separate from the scan started by
                        // the search-box icon. That scan ends in dealOrderNo.
                        if ("二维码解码".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("二维码解码", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(QrDecodeActivity.class);}
                            }));
                        }
                        if ("记录查询".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("记录查询", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(JiLuQueryActivity.class);}
                            }));
                        }
                        if ("集货扫描".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("集货扫描", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(JiHuoScanActivity.class);}
                            }));
                        }
                        if ("扫描比对".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("扫描比对", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(SaoMiaoBDActivity.class);}
                            }));
                        }
                        if ("控货放行".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("控货放行", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(KongHuoFangXingActivity.class);}
                            }));
                        }
                        if ("到站标签".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("到站标签", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(LianXuPrintActivity.class);}
                            }));
                        }
                        // This Air开单 tile comes from the same element that set order type 1 above.
                        // The tile itself opens AirKaiDanActivity with no extras.
                        if ("Air开单".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("Air开单", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(AirKaiDanActivity.class);}
                            }));
                        }
                        // 图表分析 and 网点营业饼状 further down both open ChatChoseActivity. Each of the
                        // other chart names has its own chooser screen.
                        if("图表分析".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("图表分析", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(ChatChoseActivity.class);}
                            }));
                        }
                        if ("提货入库扫描".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("提货入库扫描", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(PickInstorageActivity.class);}
                            }));
                        }
                        if ("库存扫描".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("库存扫描", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(InventoryScanActivity.class);}
                            }));
                        }
                        // Air改单 opens GaiDanActivity, while the plain 改单 entry further down opens
                        // KDGDActivity.
                        if ("Air改单".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("Air改单", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(GaiDanActivity.class);}
                            }));
                        }
                        if ("在途跟踪".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("在途跟踪", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(OnRoadTrackActivity.class);}
                            }));
                        }
                        if ("删除订单".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("删除订单", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(DeleteOrderActivity.class);}
                            }));
                        }
                        if ("回单拍照".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("回单拍照", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(HuiDanPhotoActivity.class);}
                            }));
                        }
                        if ("接货验收".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("接货验收", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(JieHuoYSActivity.class);}
                            }));
                        }
                        if("货物发运".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("货物发运", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(HuoWuDeliveryActivity.class);}
                            }));
                        }
                        if("卸货完成".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("卸货完成", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(UnloadCompleteActivity.class);}
                            }));
                        }
                        if ("司机加油".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("司机加油", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(AddOilActivity.class);}
                            }));
                        }
                        // equals does not match prefixes, so 提货 matches only that exact word.
                        // 提货扫描, 提货调整, 提货入库扫描 and 提货任务 each have their own check.
                        if ("提货".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("提货", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(TiHuoActivity.class);}
                            }));
                        }
                        if ("提货调整".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("提货调整", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(TiHuoAdjustActivity.class);}
                            }));
                        }
                        // The same holds for 中转: 中转调整, 中转发货 and 中转接货 are separate names with
                        // separate targets.
                        if ("中转".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("中转", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(ZhongZhuanActivity.class);}
                            }));
                        }
                        if ("中转调整".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("中转调整", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(ZhongZhuanAdjustActivity.class);}
                            }));
                        }
                        if ("配送".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("配送", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(PeiSongActivity.class);}
                            }));
                        }
                        if ("配送调整".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("配送调整", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(PeiSongAdjustActivity.class);}
                            }));
                        }
                        if ("调度任务".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("调度任务", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(DIaoDuActivity.class);}
                            }));
                        }
                        if ("修改申请".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("修改申请", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(ModifyApplyActivity.class);}
                            }));
                        }
                        if ("修改审核".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("修改审核", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(ModityAuditActivity.class);}
                            }));
                        }
                        if ("拆单".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("拆单", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(ChaiDanActivity.class);}
                            }));
                        }
                        if ("报告异常".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("报告异常", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(ExceptionActivity.class);}
                            }));
                        }
                        if ("责任方确认".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("责任方确认", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(DuteActivity.class);}
                            }));
                        }
                        if ("仲裁方确认".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("仲裁方确认", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(ZCActivity.class);}
                            }));
                        }
                        if ("到货回单".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("到货回单", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(DaoHuoHDActivity.class);}
                            }));
                        }
                        if ("打包调整".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("打包调整", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(DaBaoAdjustActivity.class);}
                            }));
                        }
                        if ("打包发出".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("打包发出", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(DaBaoSendActivity.class);}
                            }));
                        }
                        if ("打包接收".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("打包接收", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(DaBaoReceActivity.class);}
                            }));
                        }
                        if ("回单发放".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("回单发放", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(HuiDanSendActivity.class);}
                            }));
                        }
                        if ("回单拍照退回".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("回单拍照退回", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { startNextActivity(HuiDanPhotoTHActivity.class);}
                            }));
                        }
                        if ("回单统计".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("回单统计", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(HuiDanStatisticalActivity.class);}
                            }));
                        }
                        if ("客服领单".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("客服领单", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(ServiceLingDanActivity.class);}
                            }));
                        }
                        if ("三方回单接收".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("三方回单接收", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(SanFangHuiDanActivity.class);}
                            }));
                        }
                        // The 账单 entries open ZhangDan screens, and the 账目 entries further down
                        // open XianJin screens, so the two words are not interchangeable in the
                        // login data.
                        if ("账单复核".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("账单复核", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(ZhangFHActivity.class);}
                            }));
                        }
                        if ("账单结算".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("账单结算", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(ZhangDanJSActivity.class);}
                            }));
                        }
                        if ("账单审核".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("账单审核", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(ZhangDanSHActivity.class);}
                            }));
                        }
                        if ("账单结算退回".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("账单结算退回", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(ZhangDanJSTHActivity.class);}
                            }));
                        }
                        if ("取消账单复核".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("取消账单复核", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(ZhangDanCancelFHActivity.class);}
                            }));
                        }
                        if ("账单取消审核".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("账单取消审核", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(ZhangDanCancelSHActivity.class);}
                            }));
                        }
                        if ("司机复核".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("司机复核", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(DriverFuHeActivity.class);}
                            }));
                        }
                        if ("司机取消复核".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("司机取消复核", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(DriverFuHeTHActivity.class);}
                            }));
                        }
                        if ("账目复核".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("账目复核", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(XianJinFuHeActivity.class);}
                            }));
                        }
                        if ("取消账目复核".equals(name)) {
                            itemEntitie.add(new RecyclerItemEntity("取消账目复核", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(XianJinCancelFuheActivity.class);}
                            }));
                        }
                        if("发货生成账单".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("发货生成账单", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(FaHuoZDActivity.class);}
                            }));
                        }
                        if("发货账单调整".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("发货账单调整", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(FaHuoZDAdjustActivity.class);}
                            }));
                        }
                        if("干线结算".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("干线结算", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(LineJieSuanActivity.class);}
                            }));
                        }
                        if("干线调整".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("干线调整", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(LineAdjustActivity.class);}
                            }));
                        }
                        if("装卸费用".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("装卸费用", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(ZhuangXieFeiActivity.class);}
                            }));
                        }
                        if("特殊费申请".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("特殊费申请", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(TeShuFeiApplyActivity.class);}
                            }));
                        }
                        if("特殊费接收确认".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("特殊费接收确认", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(TeShuFeiReceActivity.class);}
                            }));
                        }
                        if("特殊费申请记录".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("特殊费申请记录", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(TeShuFeiRecordActivity.class);}
                            }));
                        }
                        if("特殊费总部确认".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("特殊费总部确认", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(TeShuFeiHeadquartersActivity.class);}
                            }));
                        }
                        if("特殊费汇总".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("特殊费汇总", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(TeShuFeiHZActivity.class);}
                            }));
                        }
                        if("货代".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("货代", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(DaiDaiActivity.class);}
                            }));
                        }
                        if("货代调整".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("货代调整", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(DaiDaiAdjustActivity.class);}
                            }));
                        }
                        if("应付虚拟单".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("应付虚拟单", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(YingFuXuNiActivity.class);}
                            }));
                        }
                        if("车辆维修".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("车辆维修", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(CarMaintainActivity.class);}
                            }));
                        }
                        if("车辆保养".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("车辆保养", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(CarKeepActivity.class);}
                            }));
                        }
                        if("入库".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("入库", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(InStorageActivity.class);}
                            }));
                        }
                        if("出库".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("出库", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(OutStorageActivity.class);}
                            }));
                        }
                        if("出入库统计".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("出入库统计", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(OutInUnifyActivity.class);}
                            }));
                        }
                        if("车辆其它收入".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("车辆其它收入", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(CarOtherInComeActivity.class);}
                            }));
                        }
                        if("车辆其它支出".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("车辆其它支出", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(CarOtherOutComeActivity.class);}
                            }));
                        }
                        if("对接推送".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("对接推送", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(OrderPushActivity.class);}
                            }));
                        }
                        if("对接接收".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("对接接收", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startNextActivity(OrderReceiverActivity.class);}
                            }));
                        }
                        if("运单提货".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("运单提货", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(OrderDeliveryActivity.class);}
                            }));
                        }
                        if("提货任务".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("提货任务", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(TiHuoRenWuActivity.class);}
                            }));
                        }
                        // 运单查询 opens HuiZongInfoActivity with no extras, unlike the search button,
                        // which opens HuiZongOneActivity with queryValue.
                        if("运单查询".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("运单查询", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(HuiZongInfoActivity.class);}
                            }));
                        }
                        if("微信接单".equals(name)){
                            // The only tile built with a fifth argument: dtNoticeCount as text,
                            // fixed at build time. A count of 3 gives "3" and a count of 0 gives
                            // "0".
                            itemEntitie.add(new RecyclerItemEntity("微信接单", resourceId, new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // Starts WeixinInvoiceOneActivity with empty khpdm, hyh, fhdh,
                                    // shdh and inputValue extras, so nothing is preset from this
                                    // screen.
                                    Intent intent1=new Intent(getActivity(), WeixinInvoiceOneActivity.class);
                                    intent1.putExtra("khpdm","");
                                    intent1.putExtra("hyh","");
                                    intent1.putExtra("fhdh","");
                                    intent1.putExtra("shdh","");
                                    Bundle bundle=new Bundle();
                                    // proBeanArray is read when the tile is tapped, not when it is
                                    // built, so province data that arrived after the menu was made
                                    // is still passed on. The cast needs the list object to be
                                    // Serializable, which the initial ArrayList is.
                                    bundle.putSerializable("proBeans", (Serializable) proBeanArray);
                                    intent1.putExtras(bundle);
                                    intent1.putExtra("inputValue","");
                                    startActivity(intent1);
                                }
                            },""+dtNoticeCount));
                        }
                        // This entry and the three after it each open a chart chooser; 网点营业饼状
                        // shares its screen with 图表分析.
                        if("网点营业饼状".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("网点营业饼状", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(ChatChoseActivity.class);}
                            }));
                        }
                        if("收款方式饼状".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("收款方式饼状", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(ChatChoseOneActivity.class);}
                            }));
                        }
                        if("网点营业柱状".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("网点营业柱状", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(ChatChoseTwoActivity.class);}
                            }));
                        }
                        if("到站营业饼状".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("到站营业饼状", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(ChatChoseThreeActivity.class);}
                            }));
                        }
                        if("合同调整".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("合同调整", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(HeTongAdjustActivity.class);}
                            }));
                        }
                        if("交账".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("交账", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(JiaoZhangActivity.class);}
                            }));
                        }
                        if("交账调整".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("交账调整", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(JiaoZhangAdjustActivity.class);}
                            }));
                        }
                        if("交账记录".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("交账记录", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(JiaoZhangAdjustRecordActivity.class);}
                            }));
                        }
                        if("卸车扫描".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("卸车扫描", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(XieCheScanActivity.class);}
                            }));
                        }
                        if("扫描记录".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("扫描记录", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(ScanRecordActivity.class);}
                            }));
                        }
                        if("快速开单".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("快速开单", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startNextActivity(KuaiOrderActivity.class);
                                }
                            }));
                        }
                        if("快速改单".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("快速改单", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(KuaiGDActivity.class);}
                            }));
                        }
                        // 开单 both sets order type 2 (see above) and gets this tile, which opens
                        // KaiDanActivity.
                        if("开单".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("开单", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startNextActivity(KaiDanActivity.class);
                                }
                            }));
                        }
                        if("改单".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("改单", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startNextActivity(KDGDActivity.class);
                                }
                            }));
                        }
                        if("全面开单".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("全面开单", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startNextActivity(QMOrderActivity.class);
                                }
                            }));
                        }
                        if("全面改单".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("全面改单", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startNextActivity(QMGDActivity.class);
                                }
                            }));
                        }
                        if("收款签收".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("收款签收", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startNextActivity(SKSignActivity.class);
                                }
                            }));
                        }
                        if("附加信息".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("附加信息", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startNextActivity(FuJiaInfoActivity.class);
                                }
                            }));
                        }
                        if("补代收收款码".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("补代收收款码", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startNextActivity(BdsCodeActivity.class);
                                }
                            }));
                        }
                        if("航班进场".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("航班进场", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startNextActivity(JCDengJiActivity.class);
                                }
                            }));
                        }
                        // Last recognised name. An element that matched none of the checks adds
                        // nothing, and the loop moves on.
                        if("中转接货".equals(name)){
                            itemEntitie.add(new RecyclerItemEntity("中转接货", resourceId, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {startNextActivity(ZZJieHuoActivity.class);}
                            }));
                        }
                    }
                }
            }
            // Added after both loops, so it is always the last tile when the build completes. With
            // an empty loginInfoResp1s it is the only tile.
            itemEntitie.add(new RecyclerItemEntity("退出", R.mipmap.exitexit, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            }));
        } catch (Exception exception) {
            // Any exception is printed and stops the build. Tiles added before it stay in the
            // list, and the exit tile is not added.
            exception.printStackTrace();
        }
    }

    /**
     * Fixed menu that ignores login data: each tile has a preset icon and target. It adds no exit
     * tile and leaves the stored order type alone. Most tiles launch through
     * MainActivity.startNextActivity, which needs the host to be MainActivity. 补代收收款码, 附加信息, 运单查询,
     * 收款签收, 微信接单 and every tile from 车辆保养 on use this fragment's own launch path instead.
     */
    private void initDataOne(){
        // Casts the host to MainActivity only when the tile is tapped, not when it is built. A
        // different host fails only on the tap.
        itemEntitie.add(new RecyclerItemEntity("中转接货", R.mipmap.send_goods, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(ZZJieHuoActivity.class);
            }
        }));
        itemEntitie.add(new RecyclerItemEntity("扫描比对", R.mipmap.send_goods, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(SaoMiaoBDActivity.class);
            }
        }));
        itemEntitie.add(new RecyclerItemEntity("航班进场", R.mipmap.send_goods, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(JCDengJiActivity.class);
            }
        }));
        itemEntitie.add(new RecyclerItemEntity("中转发货", R.mipmap.send_goods, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(FaHuoScanOneActivity.class);
            }
        }));
        // From here through the second 运单查询, tiles launch through this fragment's
        // startNextActivity or startActivity and do not depend on the host type.
        itemEntitie.add(new RecyclerItemEntity("补代收收款码", R.mipmap.jianchachaxun, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNextActivity(BdsCodeActivity.class);
            }
        }));
        itemEntitie.add(new RecyclerItemEntity("附加信息", R.mipmap.jianchachaxun, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNextActivity(FuJiaInfoActivity.class);
            }
        }));
        itemEntitie.add(new RecyclerItemEntity("运单查询", R.mipmap.jianchachaxun, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNextActivity(HuiZongInfoActivity.class);
            }
        }));
        itemEntitie.add(new RecyclerItemEntity("收款签收", R.mipmap.jianchachaxun, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNextActivity(SKSignActivity.class);
            }
        }));
        // Unlike the flat layout, this 微信接单 tile carries no badge text. It still reads
        // proBeanArray at tap time.
        itemEntitie.add(new RecyclerItemEntity("微信接单", R.mipmap.daijiedan, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent1=new Intent(getActivity(), WeixinInvoiceOneActivity.class);
                intent1.putExtra("khpdm","");
                intent1.putExtra("hyh","");
                intent1.putExtra("fhdh","");
                intent1.putExtra("shdh","");
                Bundle bundle=new Bundle();
                bundle.putSerializable("proBeans", (Serializable) proBeanArray);
                intent1.putExtras(bundle);
                intent1.putExtra("inputValue","");
                startActivity(intent1);
            }
        }));
        itemEntitie.add(new RecyclerItemEntity("运单查询", R.mipmap.jianchachaxun, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNextActivity(HuiZongInfoActivity.class);
            }
        }));
        // Back to launching through MainActivity. This 开票 tile does not touch the stored order
        // type.
        itemEntitie.add(new RecyclerItemEntity("开票", R.mipmap.kaidan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(BillingStepOneActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("场内接货", R.mipmap.repair_print, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(ChangNeiJieHuoActicity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("打签", R.mipmap.repair_print, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(ReprintActicity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("待提任务信息", R.mipmap.dai_recv_goods, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(DaiTiAllActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("提货扫描", R.mipmap.send_goods, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(GetGoodsActivity.class);
            }
        }));
        itemEntitie.add(new RecyclerItemEntity("到货扫描", R.mipmap.recv_goods, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(RecvGoodsActivity.class);
            }
        }));
        itemEntitie.add(new RecyclerItemEntity("派件扫描", R.mipmap.paijian, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(DeliveryPieceActivity.class);
            }
        }));
        itemEntitie.add(new RecyclerItemEntity("汇报/申请", R.mipmap.photo_up, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(PhotoUpActivity.class);
            }
        }));
        itemEntitie.add(new RecyclerItemEntity("签收", R.mipmap.qianshou, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(SignActivity.class);
            }
        }));
        itemEntitie.add(new RecyclerItemEntity("批量签收", R.mipmap.qianshou, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(MoreSignOneActivity.class);
            }
        }));
        itemEntitie.add(new RecyclerItemEntity("大智汇签收", R.mipmap.zhihui, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(DzhSignActivity.class);
            }
        }));
        itemEntitie.add(new RecyclerItemEntity("退回签收", R.mipmap.tuihuiqianshou, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(TuiHuiQianShouActivity.class);
            }
        }));
        itemEntitie.add(new RecyclerItemEntity("代收回款", R.mipmap.gzsk, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(HuoWuFaYunActivity.class);
            }
        }));
        itemEntitie.add(new RecyclerItemEntity("全代收回款", R.mipmap.gzsk, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(HuoWuFaYun_QuanActivity.class);
            }
        }));
        itemEntitie.add(new RecyclerItemEntity("普通放款", R.mipmap.zijnchi, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(PuTongFangkuanActivity.class);
            }
        }));
        itemEntitie.add(new RecyclerItemEntity("数据采集", R.mipmap.shuju_shangchuan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(ShuJuCaiJiActivity.class);
            }
        }));
        itemEntitie.add(new RecyclerItemEntity("二维码解码", R.mipmap.qianshou, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(QrDecodeActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("记录查询", R.mipmap.jiehuoyanshou, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(JiLuQueryActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("集货扫描", R.mipmap.send_goods, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(JiHuoScanActivity.class);
            }
        }));
        itemEntitie.add(new RecyclerItemEntity("到站标签", R.mipmap.repair_print, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(LianXuPrintActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("Air开单", R.mipmap.kaidan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(AirKaiDanActivity.class);
            }
        }));

        // 图表分析 opens ChatChoseActivity, the same screen the flat layout gives 网点营业饼状.
        itemEntitie.add(new RecyclerItemEntity("图表分析", R.mipmap.price_trend_menu, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(ChatChoseActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("提货入库扫描", R.mipmap.send_goods, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(PickInstorageActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("库存扫描", R.mipmap.send_goods, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(InventoryScanActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("Air改单", R.mipmap.kaidan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(GaiDanActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("在途跟踪", R.mipmap.onroad, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(OnRoadTrackActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("删除订单", R.mipmap.huowufayun, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(DeleteOrderActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("回单拍照", R.mipmap.huidan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(HuiDanPhotoActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("接货验收", R.mipmap.jizhuang, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(JieHuoYSActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("货物发运", R.mipmap.zonghetiaozheng, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(HuoWuDeliveryActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("卸货完成", R.mipmap.jiehuoyanshou, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(UnloadCompleteActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("司机加油", R.mipmap.jiehuoyanshou, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(AddOilActivity.class);
            }
        }));

        // Tiles from 提货 to 配送调整 reuse generic photo icons in place of icons named for their
        // function.
        itemEntitie.add(new RecyclerItemEntity("提货", R.mipmap.photo1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(TiHuoActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("提货调整", R.mipmap.photo2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(TiHuoAdjustActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("中转", R.mipmap.photo3, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(ZhongZhuanActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("中转调整", R.mipmap.photo4, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(ZhongZhuanAdjustActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("配送", R.mipmap.photo5, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(PeiSongActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("配送调整", R.mipmap.photo6, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(PeiSongAdjustActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("调度任务", R.mipmap.jiehuoyanshou, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(DIaoDuActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("修改申请", R.mipmap.photo5, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(ModifyApplyActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("修改审核", R.mipmap.photo6, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(ModityAuditActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("拆单", R.mipmap.photo3, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(ChaiDanActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("报告异常", R.mipmap.yic, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(ExceptionActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("责任方确认", R.mipmap.photo1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(DuteActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("仲裁方确认", R.mipmap.photo2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(ZCActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("到货回单", R.mipmap.photo4, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(DaoHuoHDActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("打包调整", R.mipmap.photo5, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(DaBaoAdjustActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("打包发出", R.mipmap.photo6, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(DaBaoSendActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("打包接收", R.mipmap.photo7, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(DaBaoReceActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("回单发放", R.mipmap.photo8, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(HuiDanSendActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("回单拍照退回", R.mipmap.photo9, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(HuiDanPhotoTHActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("回单统计", R.mipmap.photo10, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(HuiDanStatisticalActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("客服领单", R.mipmap.photo4, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(ServiceLingDanActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("三方回单接收", R.mipmap.photo3, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(SanFangHuiDanActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("控货放行", R.mipmap.konghuofangxing, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(KongHuoFangXingActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("账单复核", R.mipmap.zhangdanfuhe, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(ZhangFHActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("账单结算", R.mipmap.jiesuan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(ZhangDanJSActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("账单审核", R.mipmap.shenghe, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(ZhangDanSHActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("账单结算退回", R.mipmap.tuihui, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(ZhangDanJSTHActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("取消账单复核", R.mipmap.quxiaotuihui, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(ZhangDanCancelFHActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("账单取消审核", R.mipmap.quxiaotuihui, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(ZhangDanCancelSHActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("司机复核", R.mipmap.sijiguanli, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(DriverFuHeActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("司机取消复核", R.mipmap.quxiaotuihui, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(DriverFuHeTHActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("账目复核", R.mipmap.zhangmufuhe, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(XianJinFuHeActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("取消账目复核", R.mipmap.quxiaotuihui, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(XianJinCancelFuheActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("发货生成账单", R.mipmap.shengchengzhangdan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(FaHuoZDActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("发货账单调整", R.mipmap.shengchengzhangdan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(FaHuoZDAdjustActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("干线结算", R.mipmap.zhuxian, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(LineJieSuanActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("干线调整", R.mipmap.tiaozheng, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(LineAdjustActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("装卸费用", R.mipmap.zhuangxiefei, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(ZhuangXieFeiActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("特殊费申请", R.mipmap.teshufei, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(TeShuFeiApplyActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("特殊费接收确认", R.mipmap.teshufei, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(TeShuFeiReceActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("特殊费申请记录", R.mipmap.shenqingjilu, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(TeShuFeiRecordActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("特殊费总部确认", R.mipmap.zongbu, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(TeShuFeiHeadquartersActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("特殊费汇总", R.mipmap.huizong, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(TeShuFeiHZActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("货代", R.mipmap.huodai, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(DaiDaiActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("货代调整", R.mipmap.huodai, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(DaiDaiAdjustActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("应付虚拟单", R.mipmap.xunidan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(YingFuXuNiActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("车辆维修", R.mipmap.carrepair, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ((MainActivity)getActivity());
                mainActivity.startNextActivity(CarMaintainActivity.class);
            }
        }));

        // From here to the end, every tile launches through this fragment's startNextActivity,
        // which works with any host activity.
        itemEntitie.add(new RecyclerItemEntity("车辆保养", R.mipmap.carkeep, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNextActivity(CarKeepActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("入库", R.mipmap.in, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNextActivity(InStorageActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("出库", R.mipmap.out, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNextActivity(OutStorageActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("出入库统计", R.mipmap.outin, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNextActivity(OutInUnifyActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("车辆其它收入", R.mipmap.qitashouru, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNextActivity(CarOtherInComeActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("车辆其它支出", R.mipmap.qitazhichu, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNextActivity(CarOtherOutComeActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("对接推送", R.mipmap.duijietuisong, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNextActivity(OrderPushActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("对接接收", R.mipmap.jieshou, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNextActivity(OrderReceiverActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("运单提货", R.mipmap.bataitihuo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNextActivity(OrderDeliveryActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("提货任务", R.mipmap.bataitihuo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNextActivity(TiHuoRenWuActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("运单查询", R.mipmap.jianchachaxun, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNextActivity(HuiZongInfoActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("合同调整", R.mipmap.jianchachaxun, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNextActivity(HeTongAdjustActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("交账", R.mipmap.jianchachaxun, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNextActivity(JiaoZhangActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("交账调整", R.mipmap.jianchachaxun, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNextActivity(JiaoZhangAdjustActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("交账记录", R.mipmap.jianchachaxun, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNextActivity(JiaoZhangAdjustRecordActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("卸车扫描", R.mipmap.xcsm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNextActivity(XieCheScanActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("扫描记录", R.mipmap.scanrecord, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNextActivity(ScanRecordActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("快速开单", R.mipmap.kaidan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNextActivity(KuaiOrderActivity.class);
            }
        }));
        itemEntitie.add(new RecyclerItemEntity("快速改单", R.mipmap.kaidan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNextActivity(KuaiGDActivity.class);
            }
        }));
        // Unlike in initDataTwo, 开单 here leaves the stored order type unchanged.
        itemEntitie.add(new RecyclerItemEntity("开单", R.mipmap.kaidan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {startNextActivity(KaiDanActivity.class);}
        }));
        itemEntitie.add(new RecyclerItemEntity("改单", R.mipmap.kaidan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNextActivity(KDGDActivity.class);
            }
        }));
        itemEntitie.add(new RecyclerItemEntity("全面开单", R.mipmap.kaidan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNextActivity(QMOrderActivity.class);
            }
        }));
        // Last tile of the fixed menu. No exit tile follows in this layout.
        itemEntitie.add(new RecyclerItemEntity("全面改单", R.mipmap.kaidan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNextActivity(QMGDActivity.class);
            }
        }));
    }

    /**
     * Bound by ButterKnife to backback_ll. Because onCreateView hides that view, this runs only if
     * the view is shown again.
     */
    @OnClick(R.id.backback_ll)
    protected void backNotice() {
        exitToLogin();
    }

    /**
     * Opens LoginActivity and finishes the host. FLAG_ACTIVITY_CLEAR_TOP closes any activities
     * above an existing LoginActivity in the task, and when there is none a new one is started.
     */
    private void exitToLogin() {
        Intent intent = new Intent(getContext(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Finishing after startActivity keeps the host from staying below the login screen.
        getActivity().finish();
    }

    /**
     * Resumes the carousel each time the fragment returns to the foreground. The null check covers
     * the time before the advert request finishes, and the whole session when there was no
     * network.
     */
    @Override
    public void onResume() {
        if (autoPlayView!=null) {
            autoPlayView.resume();
        }
        super.onResume();
    }

    /**
     * Pauses the carousel before the base class pauses the fragment.
     */
    @Override
    public void onPause() {
        if (autoPlayView!=null) {
            autoPlayView.pause();
        }
        super.onPause();
    }

    /**
     * onPause has normally paused the carousel already, so this is usually a second pause call in
     * a row.
     */
    @Override
    public void onStop() {
        if (autoPlayView!=null) {
            autoPlayView.pause();
        }
        super.onStop();
    }

    /**
     * Only the base teardown runs here. The view field is kept, so the next onCreateView returns
     * the same view without rebuilding the menu.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Keeps the toolbar badge in step with MessageCountBean events posted on RxBus. Only events
     * whose message is 通知 are used. A count of 5 shows "5" and makes the badge visible, while a
     * count of 0 hides it. Events are subscribed on the IO scheduler and delivered on the main
     * thread, where views may be changed.
     */
    public void doSubscribeMessage() {
        Subscription mSubscription = RxBus.getInstance()
                .tObservable(MessageCountBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MessageCountBean>() {
                    @Override
                    public void call(MessageCountBean model) {
                        // getMessage is called before equals, so every event of this type needs a
                        // non-null message. Events with any other message leave the badge as it
                        // is.
                        if (model.getMessage().equals("通知")) {
                            // The text is written before visibility is decided, so a zero count
                            // still puts "0" into the hidden view.
                            tv_xiaoxi.setText(""+model.getCount());
                            if (model.getCount()==0){
                                tv_xiaoxi.setVisibility(View.GONE);
                            }else {
                                tv_xiaoxi.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
        // The subscription is stored in RxBus with this fragment as its key, not in a field here.
        RxBus.getInstance().addSubscription(this, mSubscription);
    }

    /**
     * Creates an ObtainAreaUtil with this fragment's context and keeps its result in proBeanArray.
     * The shown code only builds it and sets the listener. Until ObtainSuccess is called, the
     * WeChat order screen receives the empty initial list.
     */
    private void otainArea(){
        ObtainAreaUtil obtainAreaUtil=new ObtainAreaUtil(getContext());
        obtainAreaUtil.setSuccessListener(new ObtainAreaUtil.ObtainSuccessListener() {
            @Override
            public void ObtainSuccess(List<ProBean> proBeanArray1) {
                // Replaces the reference rather than copying the items, so the field now points at
                // the same list object the callback received.
                proBeanArray=proBeanArray1;
            }
        });
    }

    /**
     * Reacts to AutoExitManager. Content 退出 finishes the host activity, and anything else,
     * including null, is ignored. getActivity returns null when the fragment is not attached, and
     * then nothing happens.
     */
    @Override
    public void autoExitService(String content) {
        if(content!=null&&content.equals("退出")){
            if(getActivity()!=null){
                getActivity().finish();
            }
        }
    }

    /**
     * Rebuilds the menu, for example after dtNoticeCount changes, because the 微信接单 badge text is
     * fixed when the tile is built; loginInfoResp1s is read again too. Call it only after
     * onCreateView, since initView uses the bound rvMenu. initView sets a new wrapper, so the
     * existing carousel is attached again. If no advert header exists yet, the grid stays without
     * one until the first advert response arrives, because getAdvertisement is not called again
     * here.
     */
    public void refreshNoticeDT(){
        initView();
        if (autoPlayView != null) {
            RecyclerViewUtils.setHeaderView(rvMenu, autoPlayView);
        }
    }
}
