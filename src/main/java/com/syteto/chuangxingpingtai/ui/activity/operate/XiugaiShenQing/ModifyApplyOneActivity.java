/*
 * Shows an edit form for an existing order passed in through the launching intent, prefills its
 * goods rows and drives three chained spinners from server lookups. The area request runs first,
 * and its reply triggers the station request. Station records grouped by one key fill the first
 * spinner. Selecting an entry there regroups its records by a second key into the second spinner,
 * and that choice picks a matching area group for the last spinner. Each stage tries to select the
 * order's existing value and appends a placeholder entry when the server list lacks it. A separate
 * pay-type request fills skfs_sp, and up to three photos from the camera or album appear in img1
 * to img3.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.CalStationInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SignPayTypeReq;
import com.syteto.chuangxingpingtai.network.request.entity.StationAreaInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.StationAreaInfoReqHeader;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersSelectResp1;
import com.syteto.chuangxingpingtai.network.response.T_OrdersSelectResp2;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.JydAdapter1;
import com.syteto.chuangxingpingtai.ui.adapter.JydAdapter2;
import com.syteto.chuangxingpingtai.ui.adapter.JydAdapter3;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class ModifyApplyOneActivity extends BizActivity {

    @BindView(R.id.back_ll)
    LinearLayout back_ll;

    @BindView(R.id.pdh_et)
    EditText pdh_et;

    @BindView(R.id.ydh_et)
    EditText ydh_et;

    @BindView(R.id.fhrxm_et)
    EditText fhrxm_et;

    @BindView(R.id.fhrdh_et)
    EditText fhrdh_et;

    @BindView(R.id.fhdw_et)
    EditText fhdw_et;

    @BindView(R.id.fhdz_et)
    EditText fhdz_et;

    @BindView(R.id.smz_et)
    EditText smz_et;

    @BindView(R.id.carid_et)
    EditText carid_et;

    @BindView(R.id.img1)
    ImageView img1;

    @BindView(R.id.img2)
    ImageView img2;

    @BindView(R.id.img3)
    ImageView img3;

    @BindView(R.id.fangkuan_ll)
    LinearLayout fangkuan_ll;

    @BindView(R.id.fkxx_tl)
    TableLayout fkxx_tl;

    @BindView(R.id.fkzh_et)
    EditText fkzh_et;

    @BindView(R.id.fkhm_et)
    EditText fkhm_et;

    @BindView(R.id.fksjh_et)
    EditText fksjh_et;

    @BindView(R.id.shr_et)
    EditText shr_et;

    @BindView(R.id.shdh_et)
    EditText shdh_et;

    @BindView(R.id.shdw_et)
    EditText shdw_et;

    @BindView(R.id.arrive_et)
    EditText arrive_et;

    @BindView(R.id.jyd_sp1)
    Spinner jyd_sp1;

    @BindView(R.id.jyd_sp2)
    Spinner jyd_sp2;

    @BindView(R.id.jyd_tv3)
    TextView jyd_tv3;

    @BindView(R.id.jyd_sp4)
    Spinner jyd_sp4;

    @BindView(R.id.xxdz_et)
    EditText xxdz_et;

    @BindView(R.id.goods_tl)
    TableLayout goods_tl;

    @BindView(R.id.hm_tv1)
    TextView hm_tv1;

    @BindView(R.id.hm_tv2)
    TextView hm_tv2;

    @BindView(R.id.hd_et)
    EditText hd_et;

    @BindView(R.id.js_et)
    EditText js_et;

    @BindView(R.id.ds_et)
    EditText ds_et;


    @BindView(R.id.fklx_rg)
    RadioGroup fklx_rg;

    @BindView(R.id.yf_rb)
    RadioButton yf_rb;

    @BindView(R.id.dzh_rb)
    RadioButton dzh_rb;

    @BindView(R.id.dsf_rb)
    RadioButton dsf_rb;

    @BindView(R.id.yf_et)
    EditText yf_et;

    @BindView(R.id.tbjz_et)
    EditText tbjz_et;

    @BindView(R.id.show_ll)
    LinearLayout show_ll;

    @BindView(R.id.zl_et)
    EditText zl_et;

    @BindView(R.id.tj_et)
    EditText tj_et;

    @BindView(R.id.thf_et)
    EditText thf_et;

    @BindView(R.id.shf_et)
    EditText shf_et;

    @BindView(R.id.bzf_et)
    EditText bzf_et;

    @BindView(R.id.qtf_et)
    EditText qtf_et;

    @BindView(R.id.gbf_et)
    EditText gbf_et;

    @BindView(R.id.bxf_et)
    EditText bxf_et;

    @BindView(R.id.shixiao_rg)
    RadioGroup shixiao_rg;

    @BindView(R.id.kj_rb)
    RadioButton kj_rb;

    @BindView(R.id.pj_rb)
    RadioButton pj_rb;

    @BindView(R.id.xf_et)
    EditText xf_et;

    @BindView(R.id.qf_et)
    EditText qf_et;

    @BindView(R.id.pay_ll)
    LinearLayout pay_ll;


    @BindView(R.id.fkfs_rg)
    RadioGroup fkfs_rg;

    @BindView(R.id.daofu_rb)
    RadioButton daofu_rb;

    @BindView(R.id.xianfu_rb)
    RadioButton xianfu_rb;

    @BindView(R.id.yucunxianfu_rb)
    RadioButton yucunxianfu_rb;

    @BindView(R.id.koufu_rb)
    RadioButton koufu_rb;

    @BindView(R.id.yuejie_rb)
    RadioButton yuejie_rb;

    @BindView(R.id.hddk_rb)
    RadioButton hddk_rb;

    @BindView(R.id.skfs_ll)
    LinearLayout skfs_ll;

    @BindView(R.id.skfs_sp)
    Spinner skfs_sp;

    @BindView(R.id.ysfs_rg)
    RadioGroup ysfs_rg;

    @BindView(R.id.tl_rb)
    RadioButton tl_rb;

    @BindView(R.id.hk_rb)
    RadioButton hk_rb;

    @BindView(R.id.qy_rb)
    RadioButton qy_rb;

    @BindView(R.id.ttz_switch)
    Switch ttz_switch;

    @BindView(R.id.shfs_rg)
    RadioGroup shfs_rg;

    @BindView(R.id.zt_rb)
    RadioButton zt_rb;

    @BindView(R.id.sh_rb)
    RadioButton sh_rb;

    @BindView(R.id.bz_tv)
    TextView bz_tv;

    @BindView(R.id.print_ll)
    LinearLayout print_ll;

    @BindView(R.id.fhl_switch)
    Switch fhl_switch; //付货联

    @BindView(R.id.xzl_switch)
    Switch xzl_switch; //小证联

    @BindView(R.id.hq_switch)
    Switch hq_switch; //回签


    @BindView(R.id.showBtn)
    Button showBtn;

    @BindView(R.id.input_arriver_ll)
    LinearLayout input_arriver_ll;

    /**
     * skfsList backs skfs_sp and is refilled by every successful pay-type reply. jffsList holds the
     * three fixed charge bases that every goods row shares.
     */
    private SpinnerAdapter skfsAdapter;
    private List<String> skfsList = new ArrayList<>();

    private SpinnerAdapter jffsAdapter;
    private List<String> jffsList = new ArrayList<>();


    /**
     * These adapters are rebuilt whenever their list is regrouped or extended, rather than being
     * notified of changes.
     */
    private JydAdapter1 jydAdapter1;
    private JydAdapter2 jydAdapter2;
    private JydAdapter3 jydAdapter3;

    /**
     * Holds one inner list per distinct CalCusStation value from the station reply. jyd_sp1 shows
     * one entry per inner list, and its listener indexes this list by spinner position.
     */
    private List<List<CalStationInfoDetailResp>> jydLists1 = new ArrayList<>();
    /**
     * Rebuilt on each jyd_sp1 selection from the chosen group's records, regrouped by CusStation,
     * with one inner list per jyd_sp2 entry.
     */
    private List<List<CalStationInfoDetailResp>> jydLists2 = new ArrayList<>();
    /**
     * Holds area records grouped by Station, filled when the area reply arrives. findQuYuData
     * searches it by the city chosen in jyd_sp2.
     */
    private List<List<StationAreaInfoDetailResp>> qyLists = new ArrayList<>();
    /**
     * Aliases whichever group findQuYuData returned. A placeholder added through this list also
     * lands inside qyLists and is found on the next lookup.
     */
    private List<StationAreaInfoDetailResp> qyList3 = new ArrayList<>();

    /**
     * The order under edit, read from the intent in initView. Every preselection and placeholder
     * takes its values from this object.
     */
    private T_OrdersSelectResp1 selectResp1;

    /**
     * Tracks the photo URI being captured and how many photos are shown. The count decides which
     * of img1 to img3 a new photo fills.
     */
    PhotoConfig photoConfig = new PhotoConfig();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_modify_apply_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("修改申请");
        // Requires the launching intent to carry a serializable T_OrdersSelectResp1 under the key
        // "resp". Without extras this call throws and the screen cannot start.
        selectResp1 = (T_OrdersSelectResp1) getIntent().getExtras().getSerializable("resp");

        // The area request, once it is answered, chains into the station request. That request
        // fills jyd_sp1 and, through the listeners attached by loadViewAction, the later spinners.
        obtainPayStyle();//获取结算方式 异步
        obtainStationArea();//获取县市区三级级联 异步
        loadViewAction();

        // The three charge bases have to be in jffsList before the goods loop below. Each row
        // builds its spinner adapter over this list and looks up the saved cost type in it, so
        // adding rows earlier would find an empty list.
        jffsList.add("重量");
        jffsList.add("体积");
        jffsList.add("件数");

        //加载货物
        for (T_OrdersSelectResp2 resp2 : selectResp1.getSelect1Resps()) {
            // Adds one row per saved goods item, filled from the order. A null item list from
            // getSelect1Resps would throw in the loop.
            addGoodsRow(resp2);
        }
    }

    /**
     * Copies the sender, receiver and totals from the order into the top form fields, as the
     * strings the order returns.
     */
    private void loadViewData() {
        fhrxm_et.setText(selectResp1.getSendPerson());
        fhrdh_et.setText(selectResp1.getSPPhone());
        fhdw_et.setText(selectResp1.getCompanyName());
        fhdz_et.setText(selectResp1.getSendAdd());
        shr_et.setText(selectResp1.getContact());
        shdh_et.setText(selectResp1.getCPhone());
        shdw_et.setText(selectResp1.getContactCompany());
        js_et.setText(selectResp1.getNum());
        zl_et.setText(selectResp1.getWeight());
        tj_et.setText(selectResp1.getVolume());
    }

    private void loadViewAction() {

        // Choosing a jyd_sp1 entry regroups that entry's records by CusStation, refills jyd_sp2
        // and tries to reselect the order's end city there.
        jyd_sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes jydLists1 directly, so the jyd_sp1 adapter has to be built over
                // that same list. HashMap iteration order sets the jyd_sp2 order. For example,
                // records with CusStation X, Y and X give two groups, [X, X] and [Y], in whatever
                // order the map yields them.
                List<CalStationInfoDetailResp> resps = jydLists1.get(position);
                Map<String, List<CalStationInfoDetailResp>> result = new HashMap<>();
                for (CalStationInfoDetailResp detailResp : resps) {
                    String key = detailResp.getCusStation();
                    if (result.get(key) == null) {
                        List<CalStationInfoDetailResp> list = new ArrayList<>();
                        list.add(detailResp);
                        result.put(key, list);
                    } else {
                        result.get(key).add(detailResp);
                    }
                }
                // jydLists2 is cleared and refilled in place, so the new adapter and the list that
                // the jyd_sp2 listener indexes are the same object.
                jydLists2.clear();
                for (Map.Entry<String, List<CalStationInfoDetailResp>> entry : result.entrySet()) {
                    jydLists2.add(entry.getValue());
                }
                jydAdapter2 = new JydAdapter2(jydLists2);
                jyd_sp2.setAdapter(jydAdapter2);
                // A result of -1 means no group matches the end city, which leads to the
                // placeholder branch.
                int index = jydAdapter2.getItemIndexFromKey(selectResp1.getEndCity());
                if (index != -1) {
                    jyd_sp2.setSelection(index);
                } else {
                    // The placeholder matches the one built for jyd_sp1. It takes the end city as
                    // CusStation, the conveyor city as CalCusStation and empty strings for the
                    // remaining fields. The adapter is then rebuilt and the lookup repeated.
                    List<CalStationInfoDetailResp> list = new ArrayList<>();
                    CalStationInfoDetailResp detailResp = new CalStationInfoDetailResp();
                    detailResp.setCusStation(selectResp1.getEndCity());
                    detailResp.setCalCusStation(selectResp1.getConveyorCity());
                    detailResp.setStationSign("");
                    detailResp.setUnderCom("");
                    detailResp.setmProductionMon("");
                    detailResp.setmInsuranceMon("");
                    detailResp.setMiniPrice("");
                    list.add(detailResp);
                    jydLists2.add(list);

                    jydAdapter2 = new JydAdapter2(jydLists2);
                    jyd_sp2.setAdapter(jydAdapter2);
                    int index1 = jydAdapter2.getItemIndexFromKey(selectResp1.getEndCity());
                    if (index1 != -1) {
                        jyd_sp2.setSelection(index1);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Choosing a jyd_sp2 entry takes the city of its first record and loads the matching area
        // group into jyd_sp4.
        jyd_sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // get(0) does not fail here because every group holds at least the record that
                // created it.
                String city = jydLists2.get(position).get(0).getCusStation();
                List<StationAreaInfoDetailResp> findList = findQuYuData(city);
                // When no area group matches, for example when the area reply was not applied,
                // jyd_sp4 keeps whatever it showed before.
                if (null == findList) {
                    return;
                }
                // qyList3 becomes the same list object that qyLists holds, not a copy.
                qyList3 = findList;
                jydAdapter3 = new JydAdapter3(qyList3);
                jyd_sp4.setAdapter(jydAdapter3);
                int index = jydAdapter3.getItemIndexFromKey(selectResp1.getCDirAreaName());
                if (index != -1) {
                    jyd_sp4.setSelection(index);
                } else {
                    // If the order's area name is absent, a placeholder with the end city as
                    // Station and the area name as SubStation is appended to the shared group, and
                    // the lookup is repeated.
                    StationAreaInfoDetailResp detailResp = new StationAreaInfoDetailResp();
                    detailResp.setStation(selectResp1.getEndCity());
                    detailResp.setSubStation(selectResp1.getCDirAreaName());
                    detailResp.setSubStationSign("");
                    qyList3.add(detailResp);
                    jydAdapter3 = new JydAdapter3(qyList3);
                    jyd_sp4.setAdapter(jydAdapter3);
                    int index1 = jydAdapter3.getItemIndexFromKey(selectResp1.getCDirAreaName());
                    if (index1 != -1) {
                        jyd_sp4.setSelection(index1);
                    }
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    //根据城市找到对应的区域数据，加载到第三组
    private List<StationAreaInfoDetailResp> findQuYuData(String city) {
        // Searches linearly by each group's first Station, and the first match wins. It returns
        // null when the city matches no group or when qyLists is still empty.
        for (List<StationAreaInfoDetailResp> detailResps : qyLists) {
            if (city.equals(detailResps.get(0).getStation())) {
                return detailResps;
            }
        }
        return null;
    }

    /**
     * Requests the pay types. On a reply flagged "2" it replaces skfsList and gives skfs_sp a new
     * adapter. It is called from initView and again from the getskfs button.
     */
    private void obtainPayStyle() {
        // When CheckNetUtil.checkNet reports false, nothing is sent and skfs_sp keeps its previous
        // adapter.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        SignPayTypeReq req = new SignPayTypeReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or user id is replaced by an empty string, so these two header
        // fields are never null.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ?
                "" : SpUtils.getString(this, "user_id"));
        header.setType("");
        req.setReqHeader(header);

        webService.Execute(14,
                req.getStringXml(), new Subscriber<SignPayTypeResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(SignPayTypeResp resp) {
                        // Replies with any other flag are ignored without feedback, and errors are
                        // only printed, so skfs_sp stays as it was.
                        if (resp.getRespHeader().getFlag().equals("2")) {
                            skfsList.clear();
                            // A flagged reply with no detail list still clears skfsList, which
                            // leaves skfs_sp with an empty adapter.
                            if (resp.getSignPayTypeDetailResps() != null) {
                                for (SignPayTypeDetailResp detailResp : resp.getSignPayTypeDetailResps()) {
                                    skfsList.add(detailResp.getPayAccountType());
                                }
                            }
                            skfsAdapter = new SpinnerAdapter(skfsList);
                            skfs_sp.setAdapter(skfsAdapter);
                        }
                    }
                });
    }

    /**
     * Requests the area list. Its reply is what starts the station request, so qyLists is filled
     * before station data can drive jyd_sp1 and then jyd_sp2.
     */
    private void obtainStationArea() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        StationAreaInfoReq req = new StationAreaInfoReq();
        StationAreaInfoReqHeader header = new StationAreaInfoReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ?
                SpUtils.getString(this, "user_id") : "");
        header.setType("登陆");
        req.setReqHeader(header);
        webService.Execute(7,
                req.getStringXml(), new Subscriber<StationAreaInfoResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failed area request shows an error dialog and never reaches
                        // obtainStation, so the route spinners stay empty.
                        showErrorDialog("数据错误", "");

                    }

                    @Override
                    public void onNext(StationAreaInfoResp resp) {
                        if (resp.getRespHeader().getFlag().equals("2")) {
                            dealSubStationData(resp);
                        }
                        // obtainStation runs even when the flag is not "2". In that case qyLists
                        // stays empty and jyd_sp4 is not filled.
                        obtainStation();
                    }
                });
    }

    /**
     * Groups area records by Station into qyLists, with one inner list per distinct station. A
     * null detail list adds nothing.
     */
    private void dealSubStationData(StationAreaInfoResp resp) {
        if (resp.getStationInfoDetailList() != null) {
            Map<String, List<StationAreaInfoDetailResp>> result = new HashMap<>();
            for (StationAreaInfoDetailResp detailResp : resp.getStationInfoDetailList()) {
                String key = detailResp.getStation();
                if (result.get(key) == null) {
                    List<StationAreaInfoDetailResp> list = new ArrayList<>();
                    list.add(detailResp);
                    result.put(key, list);
                } else {
                    result.get(key).add(detailResp);
                }
            }
            for (Map.Entry<String, List<StationAreaInfoDetailResp>> entry : result.entrySet()) {
                qyLists.add(entry.getValue());
            }
        }
    }

    /**
     * Requests the station records and passes replies flagged "2" to dealStationData. Errors show
     * a retry dialog.
     */
    private void obtainStation() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        // jydLists1 is cleared before sending, so any earlier groups are dropped even if this
        // request then fails.
        jydLists1.clear();
        CalStationInfoReq req = new CalStationInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ?
                SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(header);
        webService.Execute(37,
                req.getStringXml(), new Subscriber<CalStationInfoResp>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorDialog("加载经由地信息失败，请重试", "");
                        e.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(CalStationInfoResp resp) {
                        if (resp.getRespHeader().getFlag().equals("2")) {
                            dealStationData(resp);
                        }
                    }
                });
    }

    /**
     * Groups station records by CalCusStation into jydLists1, shows them in jyd_sp1 and selects
     * the order's conveyor city. A placeholder group is appended when that city is missing.
     */
    private void dealStationData(CalStationInfoResp resp) {
        if (resp.getCalStationInfoDetailResp() != null) {
            Map<String, List<CalStationInfoDetailResp>> result = new HashMap<>();
            for (CalStationInfoDetailResp detailResp : resp.getCalStationInfoDetailResp()) {
                String key = detailResp.getCalCusStation();
                if (result.get(key) == null) {
                    List<CalStationInfoDetailResp> list = new ArrayList<>();
                    list.add(detailResp);
                    result.put(key, list);
                } else {
                    result.get(key).add(detailResp);
                }
            }
            for (Map.Entry<String, List<CalStationInfoDetailResp>> entry : result.entrySet()) {
                jydLists1.add(entry.getValue());
            }
            // The adapter wraps jydLists1 itself, so the positions that jyd_sp1 reports index this
            // list in its listener.
            jydAdapter1 = new JydAdapter1(jydLists1);

            jyd_sp1.setAdapter(jydAdapter1);

            // A result of -1 means no group matches the conveyor city. For example, groups for A
            // and B with conveyor city C take the else branch, which appends a third group for C
            // as the last entry and then looks it up again.
            int index = jydAdapter1.getItemIndexFromKey(selectResp1.getConveyorCity());

            if (index != -1) {
                jyd_sp1.setSelection(index);
            } else {
                // The placeholder carries the end city and conveyor city from the order and empty
                // strings everywhere else. It is enough for the next stage to regroup by
                // CusStation.
                List<CalStationInfoDetailResp> list = new ArrayList<>();
                CalStationInfoDetailResp detailResp = new CalStationInfoDetailResp();

                detailResp.setCusStation(selectResp1.getEndCity());
                detailResp.setCalCusStation(selectResp1.getConveyorCity());
                detailResp.setStationSign("");
                detailResp.setUnderCom("");
                detailResp.setmProductionMon("");
                detailResp.setmInsuranceMon("");
                detailResp.setMiniPrice("");
                list.add(detailResp);

                jydLists1.add(list);
                jydAdapter1 = new JydAdapter1(jydLists1);

                jyd_sp1.setAdapter(jydAdapter1);

                int index1 = jydAdapter1.getItemIndexFromKey(selectResp1.getConveyorCity());
                if (index1 != -1) {
                    jyd_sp1.setSelection(index1);
                }
            }
        }
    }

    @OnClick(R.id.pdh_query_btn)
    void lineCodeAction() {
    }

    @OnClick(R.id.ydh_check_btn)
    void orderCheckAction() {
    }

    @OnClick(R.id.dmh_query_btn)
    void codeNoAction() {
    }

    /**
     * Checks permission and the photo count, then lets the user choose the camera or the album.
     * Results come back in onActivityResult.
     */
    @OnClick(R.id.btn_take_photo)
    void photoAction() {
        // When checkCameraPermission returns false, nothing else happens on this tap.
        if (!checkCameraPermission()) {
            return;
        }

        // Only a count of exactly 3 blocks a new photo, matching the three slots that setImg
        // fills.
        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
            return;
        }

        new AlertDialog.Builder(this)
                .setItems(new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Item 0 of the dialog starts the camera and item 1 opens the album. The
                        // dialog is dismissed either way.
                        switch (which) {
                            case 0:
                                takePhotos();//拍摄照片
                                break;
                            case 1:
                                getPhotoFromAlbum();//从相册选择
                                break;
                        }
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * The camera writes into the file URI prepared by initPhotoFileUri. If that URI is null, no
     * camera is launched.
     */
    private void takePhotos() {
        Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
        photoConfig.initPhotoFileUri(this);
        if (null != photoConfig.getPhotoFileUri()) {
            getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            startActivityForResult(getImageByCamera, PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }

    /**
     * ACTION_PICK with an image type lets the user choose one picture, and its URI comes back in
     * the result intent.
     */
    private void getPhotoFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }

    @OnClick(R.id.input_btn)
    void inputArriveAction() {
        // Toggles between GONE and VISIBLE. The INVISIBLE state is treated like VISIBLE and goes
        // to GONE.
        if (input_arriver_ll.getVisibility() == View.GONE) {
            input_arriver_ll.setVisibility(View.VISIBLE);
        } else {
            input_arriver_ll.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.add_btn)
    void addAction() {
        addGoodsRow(null);
    }

    /**
     * Inflates one goods row into goods_tl. With null it adds an empty row for manual entry;
     * otherwise it fills the row from a saved goods item.
     */
    private void addGoodsRow(T_OrdersSelectResp2 resp2) {

        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.add_goods_item, null);
        row.addView(rowsView);

        EditText hm_et, bz_et, hdh_et, js_et, zl_et, tj_et, jsdj_et, zldj_et, tjdj_et, yf_et;
        Spinner jffs_sp;

        // Views are found through the row, so each row's fields are separate even though the ids
        // repeat across rows. These local names shadow the activity's own js_et, zl_et, tj_et and
        // yf_et.
        hm_et = row.findViewById(R.id.hm_et);
        bz_et = row.findViewById(R.id.bz_et);
        hdh_et = row.findViewById(R.id.hdh_et);
        js_et = row.findViewById(R.id.js_et);
        zl_et = row.findViewById(R.id.zl_et);
        tj_et = row.findViewById(R.id.tj_et);
        jsdj_et = row.findViewById(R.id.jsdj_et);
        zldj_et = row.findViewById(R.id.zldj_et);
        tjdj_et = row.findViewById(R.id.tjdj_et);
        yf_et = row.findViewById(R.id.yf_et);

        jffs_sp = row.findViewById(R.id.jffs_sp);
        // Each row gets its own adapter over the shared jffsList, and jffsAdapter ends up pointing
        // at the adapter of the most recently added row.
        jffs_sp.setAdapter(jffsAdapter =
                new SpinnerAdapter(jffsList));

        if (resp2 != null) {
            hm_et.setText(resp2.getCargoName());
            bz_et.setText(resp2.getCargoPackage());
            js_et.setText(resp2.getNum());
            zl_et.setText(resp2.getWeight());
            tj_et.setText(resp2.getVolume());
            jsdj_et.setText(resp2.getNumPrice());
            zldj_et.setText(resp2.getWetPrice());
            tjdj_et.setText(resp2.getVolPrice());
            yf_et.setText(resp2.getTransportMon());

            // The saved cost type is looked up among the charge bases, and that index is selected
            // in this row's spinner.
            int index = jffsAdapter.getItemIndexFromKey(resp2.getCostType());
            jffs_sp.setSelection(index);
        }
        // Rows are appended, so saved items keep their order and rows added with add_btn follow
        // them.
        goods_tl.addView(row);
    }

    @OnClick(R.id.showBtn)
    void showAction() {
        // Toggles show_ll and sets the button label to match the new state.
        if (show_ll.getVisibility() == View.GONE) {
            show_ll.setVisibility(View.VISIBLE);
            showBtn.setText("收起");
        } else {
            show_ll.setVisibility(View.GONE);
            showBtn.setText("展开");
        }
    }

    @OnClick(R.id.getskfs_btn)
    void getskfsAction() {
        obtainPayStyle();
    }

    @OnClick(R.id.dq_ll)
    void printLableAction() {
        // Toggles print_ll between VISIBLE and GONE.
        if (print_ll.getVisibility() == View.VISIBLE) {
            print_ll.setVisibility(View.GONE);
        } else {
            print_ll.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btn_upload)
    void uplaodAction() {
    }

    @OnClick(R.id.back_ll)
    void backAction() {
        // Closes the screen without sending anything.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result code other than RESULT_CANCELED is handled.
        if (resultCode != RESULT_CANCELED) {
            // With EXTRA_OUTPUT set, the camera writes to the prepared file whether or not a result
            // intent comes back, so the stored URI holds the finished capture.
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION) {
                // The stored capture URI is turned into a file path by getRealPathFromUri and
                // stored back as a URI, so getBitmap can read it with getPath.
                String imagePath = getRealPathFromUri(photoConfig.getPhotoFileUri());
                photoConfig.setPhotoFileUri(Uri.parse(imagePath));

                loadImg();
            }
            if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && null != data) {
                try {
                    Uri uriImage = data.getData();
                    if (null != uriImage) {
                        String uriStr = uriImage.toString();
                        String substring = uriStr.substring(10, uriStr.length());
                        if (substring.startsWith("com.sec.android.gallery3d")) {
                            return;
                        }
                    }
                    // Queries the DATA column to turn the picked URI into a file path. A null
                    // cursor or a missing column throws and ends in the catch below.
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(uriImage, filePathColumn, null, null, null);
                    String picturePath;
                    try {
                        // Move to first row
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        picturePath = cursor.getString(columnIndex);
                    } finally {
                        cursor.close();
                    }

                    // The path is stored as a URI, so getBitmap can read it back with getPath.
                    photoConfig.setPhotoFileUri(Uri.parse(picturePath));

                    loadImg();

                } catch (Exception e) {
                    // Any failure in the album branch shows a toast instead of ending the
                    // activity.
                    Toast.makeText(this, "程序崩溃", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    /**
     * Runs cutImgAction on a background thread, then shows the photo on the UI thread. setImg has
     * to run there because it changes the image views.
     */
    private void loadImg() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                photoConfig.cutImgAction();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setImg(photoConfig.getPhotoFileUri());
                    }
                });
            }
        }).start();
    }


    private void setImg(final Uri uri) {
        // setPhotos runs before the count is read, and the count after that call picks the slot: 1
        // fills img1, 2 fills img2, 3 fills img3, and any other value shows nothing.
        photoConfig.setPhotos();
        try {
            if (photoConfig.getPhotoNum() == 1) {
                img1.setImageBitmap(getBitmap(uri));

                // Each listener captures this photo's URI, so a tap previews and a long press
                // offers to delete this specific photo.
                img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        photoPreview(uri);
                    }
                });

                img1.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showDelDialog(img1, uri);
                        return false;
                    }
                });
            } else if (photoConfig.getPhotoNum() == 2) {
                img2.setImageBitmap(getBitmap(uri));

                img2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        photoPreview(uri);
                    }
                });

                img2.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showDelDialog(img2, uri);
                        return false;
                    }
                });
            } else if (photoConfig.getPhotoNum() == 3) {
                img3.setImageBitmap(getBitmap(uri));

                img3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        photoPreview(uri);
                    }
                });

                img3.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showDelDialog(img3, uri);
                        return false;
                    }
                });
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Resets the photo state and empties all three slots, removing their listeners.
     */
    private void clearPhotos() {
        photoConfig.clear();

        img1.setImageBitmap(null);
        img1.setOnClickListener(null);
        img1.setOnLongClickListener(null);

        img2.setImageBitmap(null);
        img2.setOnClickListener(null);
        img2.setOnLongClickListener(null);

        img3.setImageBitmap(null);
        img3.setOnClickListener(null);
        img3.setOnLongClickListener(null);
    }

    @Override
    public void delPhoto(ImageView imageView, Uri uri) {
        // Removes one photo from photoConfig by URI and empties the given slot. Its listeners are
        // dropped so the empty view no longer previews or deletes.
        photoConfig.delPhotos(uri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }

    private Bitmap getBitmap(Uri uri) {
        try {
            // decodeFile returns null for a path it cannot decode. A null from here leaves the
            // slot blank.
            return BitmapFactory.decodeFile(uri.getPath());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

}
