/*
 * Shows one car's other-income and cost details in eight tables filled from a single web-service
 * call. initView reads a summary record and a start/end pair from the launching Intent and then
 * calls obtainData, which builds a request header from stored credentials, app version, user id,
 * the record's car number and that range. When the response's header flag is "2", onNext hands
 * each of the eight result lists, or an empty list when the response has none, to an add…Action
 * method. Each of those appends one inflated row per item to its own TableLayout and numbers the
 * row by its position there.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.CarOtherIncome;

import android.util.Log;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SummarystatisticsrevenueMinXiReq;
import com.syteto.chuangxingpingtai.network.response.SummarystatisticsrevenueMinXiResp;
import com.syteto.chuangxingpingtai.network.response.SummarystatisticsrevenueMinXiResp1;
import com.syteto.chuangxingpingtai.network.response.SummarystatisticsrevenueMinXiResp2;
import com.syteto.chuangxingpingtai.network.response.SummarystatisticsrevenueMinXiResp3;
import com.syteto.chuangxingpingtai.network.response.SummarystatisticsrevenueMinXiResp4;
import com.syteto.chuangxingpingtai.network.response.SummarystatisticsrevenueMinXiResp5;
import com.syteto.chuangxingpingtai.network.response.SummarystatisticsrevenueMinXiResp6;
import com.syteto.chuangxingpingtai.network.response.SummarystatisticsrevenueMinXiResp7;
import com.syteto.chuangxingpingtai.network.response.SummarystatisticsrevenueMinXiResp8;
import com.syteto.chuangxingpingtai.network.response.SummarystatisticsrevenueResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * The eight TableLayout fields are package-visible so the companion view binder can assign and
 * clear them; they must be set before any response arrives, since each add…Row writes into one of
 * them.
 */
public class CarOtherInComeOneActivity extends BizActivity {
    @Override
    public int getResourcesLayout() {
        // Layout that must contain the eight tables the view binder looks up by id.
        return R.layout.activity_car_other_in_come_one;
    }
    /**
     * Summary record passed in by the caller; only its car number is read, to pick which car the
     * request is about.
     */
    SummarystatisticsrevenueResp1 detailResp;
    /**
     * One table per result list; rows are only appended, never removed, so each successful
     * response adds to what a table already holds.
     */
    TableLayout income_tl, outcome_tl, setting_tl, insurance_tl, oil_tl, out_tl, keep_tl, repair_tl;

    /**
     * Range bounds taken from the Intent as strings and copied unchanged into the request header;
     * no format or order check is made here.
     */
    private String start, end;

    @Override
    protected void initView() {
        super.initView();
        setTitle("车辆其它收入详细");

        // The launching Intent must carry extras holding a detailResp of this type; without extras
        // getExtras returns null and this line fails, and a wrong type fails the cast.
        detailResp = (SummarystatisticsrevenueResp1) getIntent().getExtras().getSerializable("detailResp");
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");

        // The only call site of obtainData, so the data is requested once each time the view is
        // initialised.
        obtainData();
    }

    private void obtainData() {

        // With no network the method returns at once: no request is sent, no error dialog is shown
        // here, and the tables keep only what the layout gives them.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        SummarystatisticsrevenueMinXiReq req = new SummarystatisticsrevenueMinXiReq();
        ReqHeader header = new ReqHeader();
        // configPre comes from the base activity and supplies the stored login used to
        // authenticate the request.
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        //获取版本号
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        //获取user_id
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // Car number, start and end go in the header rather than the body; together they select
        // the car and the period to report on.
        header.setCarNo(detailResp.getCarNo());
        header.setStart(start);
        header.setEnd(end);

        req.setReqHeader(header);


        // The request is serialised to XML and sent under operation code 359; the answer is
        // delivered to the Subscriber below.
        webService.Execute(359,
                req.getStringXml(), new Subscriber<SummarystatisticsrevenueMinXiResp>() {
                    // Nothing to do on completion, since all table work happens in onNext.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                        e.printStackTrace();
                        showErrorDialog("数据错误", "");
                    }

                    @Override
                    public void onNext(SummarystatisticsrevenueMinXiResp responseEntity) {
                        List<SummarystatisticsrevenueMinXiResp1> resp1s = new ArrayList<>();           //录入收入
                        List<SummarystatisticsrevenueMinXiResp2> resp2s = new ArrayList<>();           //保养费用
                        List<SummarystatisticsrevenueMinXiResp3> resp3s = new ArrayList<>();           //维修费用
                        List<SummarystatisticsrevenueMinXiResp4> resp4s = new ArrayList<>();           //油卡管理
                        List<SummarystatisticsrevenueMinXiResp5> resp5s = new ArrayList<>();           //外租收入
                        List<SummarystatisticsrevenueMinXiResp6> resp6s = new ArrayList<>();           //保险续办
                        List<SummarystatisticsrevenueMinXiResp7> resp7s = new ArrayList<>();           //费用设定
                        List<SummarystatisticsrevenueMinXiResp8> resp8s = new ArrayList<>();           //费用录入


                        // Only flag "2" fills the tables; any other flag leaves every table as it
                        // was and shows no message.
                        if (responseEntity.getRespHeader().getFlag().equals("2")) {

                            if (responseEntity.getSummarystatisticsrevenueMinXiResp1s() != null) {
                                resp1s = responseEntity.getSummarystatisticsrevenueMinXiResp1s();
                            }
                            // Each list goes to its own table and each table numbers its own rows,
                            // so the order of these eight calls does not change any row numbers.
                            addIncomeAction(resp1s);

                            if (responseEntity.getSummarystatisticsrevenueMinXiResp2s() != null) {
                                resp2s = responseEntity.getSummarystatisticsrevenueMinXiResp2s();
                            }
                            addKeepAction(resp2s);

                            if (responseEntity.getSummarystatisticsrevenueMinXiResp3s() != null) {
                                resp3s = responseEntity.getSummarystatisticsrevenueMinXiResp3s();
                            }
                            addRepairAction(resp3s);


                            if (responseEntity.getSummarystatisticsrevenueMinXiResp4s() != null) {
                                resp4s = responseEntity.getSummarystatisticsrevenueMinXiResp4s();
                            }
                            addOilAction(resp4s);


                            if (responseEntity.getSummarystatisticsrevenueMinXiResp5s() != null) {
                                resp5s = responseEntity.getSummarystatisticsrevenueMinXiResp5s();
                            }
                            addOutAction(resp5s);


                            if (responseEntity.getSummarystatisticsrevenueMinXiResp6s() != null) {
                                resp6s = responseEntity.getSummarystatisticsrevenueMinXiResp6s();
                            }
                            addInsuranceAction(resp6s);


                            if (responseEntity.getSummarystatisticsrevenueMinXiResp7s() != null) {
                                resp7s = responseEntity.getSummarystatisticsrevenueMinXiResp7s();
                            }
                            addSettingAction(resp7s);


                            if (responseEntity.getSummarystatisticsrevenueMinXiResp8s() != null) {
                                resp8s = responseEntity.getSummarystatisticsrevenueMinXiResp8s();
                            }
                            addOutcomeAction(resp8s);

                        }

                    }
                });

    }

    /**
     * Adds one repair row per item in list order; an empty list adds nothing.
     */
    private void addRepairAction(List<SummarystatisticsrevenueMinXiResp3> resp3List) {
        for (SummarystatisticsrevenueMinXiResp3 resp3 : resp3List) {
            addRepairRow(resp3);
        }
    }

    /**
     * Each row wraps a freshly inflated item layout, so the TextViews found below are that row's
     * own copies and not shared between rows.
     */
    private void addRepairRow(SummarystatisticsrevenueMinXiResp3 item) {
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.car_other_income_item2, null);
        row.addView(rowsView);

        ((TextView)row.findViewById(R.id.carNo_tv)).setText(item.getCarNo());
        ((TextView)row.findViewById(R.id.belonger_tv)).setText(item.getBelonger());
        ((TextView)row.findViewById(R.id.carType_tv)).setText(item.getType());
        ((TextView)row.findViewById(R.id.carType_tv1)).setText(item.getVehiclebrand());
        ((TextView)row.findViewById(R.id.time_tv)).setText(item.getRepairDate());
        ((TextView)row.findViewById(R.id.company_tv)).setText(item.getOmpany());
        ((TextView)row.findViewById(R.id.content_tv)).setText(item.getContentS());
        ((TextView)row.findViewById(R.id.money_tv)).setText(item.getMoneryS());

        // The row must be attached before its number is read: indexOfChild returns -1 for a view
        // that is not a child, which would display 0.
        repair_tl.addView(row);

        // The number counts every child already in the table, including any the layout put there;
        // e.g. with 2 children before, the new row sits at index 2 and shows "3".
        int index = repair_tl.indexOfChild(row) + 1;
        ((TextView) row.findViewById(R.id.index_tv)).setText(index + "");
    }

    /**
     * Adds one maintenance row per item in list order; an empty list adds nothing.
     */
    private void addKeepAction(List<SummarystatisticsrevenueMinXiResp2> resp2List) {
        for (SummarystatisticsrevenueMinXiResp2 resp2 : resp2List) {
            addKeepRow(resp2);
        }
    }

    /**
     * Uses the same view ids and the same getter names as a repair row, but with a different item
     * layout and item type.
     */
    private void addKeepRow(SummarystatisticsrevenueMinXiResp2 item) {
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.car_other_income_item3, null);
        row.addView(rowsView);

        ((TextView)row.findViewById(R.id.carNo_tv)).setText(item.getCarNo());
        ((TextView)row.findViewById(R.id.belonger_tv)).setText(item.getBelonger());
        ((TextView)row.findViewById(R.id.carType_tv)).setText(item.getType());
        ((TextView)row.findViewById(R.id.carType_tv1)).setText(item.getVehiclebrand());
        ((TextView)row.findViewById(R.id.time_tv)).setText(item.getRepairDate());
        ((TextView)row.findViewById(R.id.company_tv)).setText(item.getOmpany());
        ((TextView)row.findViewById(R.id.content_tv)).setText(item.getContentS());
        ((TextView)row.findViewById(R.id.money_tv)).setText(item.getMoneryS());

        // Attached first so indexOfChild below finds the row instead of returning -1.
        keep_tl.addView(row);

        int index = keep_tl.indexOfChild(row) + 1;
        ((TextView) row.findViewById(R.id.index_tv)).setText(index + "");
    }

    /**
     * Adds one external-rental row per item in list order; an empty list adds nothing.
     */
    private void addOutAction(List<SummarystatisticsrevenueMinXiResp5> resp5List) {
        for (SummarystatisticsrevenueMinXiResp5 resp2 : resp5List) {
            addOutRow(resp2);
        }
    }

    /**
     * Fills purchase date, serial number, supplier, type, remarks, operator, time and branch into
     * the fourth item layout.
     */
    private void addOutRow(SummarystatisticsrevenueMinXiResp5 item) {
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.car_other_income_item4, null);
        row.addView(rowsView);

        ((TextView)row.findViewById(R.id.date_tv)).setText(item.getPurchasedate());
        ((TextView)row.findViewById(R.id.code_tv)).setText(item.getSerialnumber());
        ((TextView)row.findViewById(R.id.carrier_tv)).setText(item.getSupplier());
        ((TextView)row.findViewById(R.id.type_tv)).setText(item.getTypeS());
        ((TextView)row.findViewById(R.id.note_tv)).setText(item.getRemarks());
        ((TextView)row.findViewById(R.id.op_tv)).setText(item.getOP());
        ((TextView)row.findViewById(R.id.time_tv)).setText(item.getOPTIME());
        ((TextView)row.findViewById(R.id.site_tv)).setText(item.getBran());

        // Attached first so the row's position in out_tl can be read for its number.
        out_tl.addView(row);

        int index = out_tl.indexOfChild(row) + 1;
        ((TextView) row.findViewById(R.id.index_tv)).setText(index + "");
    }

    /**
     * Adds one oil-card row per item in list order; an empty list adds nothing.
     */
    private void addOilAction(List<SummarystatisticsrevenueMinXiResp4> resp4List) {
        for (SummarystatisticsrevenueMinXiResp4 resp4 : resp4List) {
            addOilRow(resp4);
        }
    }

    /**
     * Fills driver, card, amounts, mileage and fuel-consumption figures, then remarks, operator,
     * time and branch, into the fifth item layout.
     */
    private void addOilRow(SummarystatisticsrevenueMinXiResp4 item) {
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.car_other_income_item5, null);
        row.addView(rowsView);

        ((TextView)row.findViewById(R.id.driver_tv)).setText(item.getDriverName());
        ((TextView)row.findViewById(R.id.card_tv)).setText(item.getCard());
        ((TextView)row.findViewById(R.id.money_tv)).setText(item.getCardMoney());
        ((TextView)row.findViewById(R.id.money_tv1)).setText(item.getKmLq());
        ((TextView)row.findViewById(R.id.start_tv)).setText(item.getKmLz());
        ((TextView)row.findViewById(R.id.end_tv)).setText(item.getOilconsumption());
        ((TextView)row.findViewById(R.id.price_tv)).setText(item.getNormalFuelConsumption());
        ((TextView)row.findViewById(R.id.price_tv1)).setText(item.getNormalFuelConsumption());
        ((TextView)row.findViewById(R.id.price_tv2)).setText(item.getNormalFuelConsumptiondifference());
        ((TextView)row.findViewById(R.id.price_tv3)).setText(item.getDNormalFuelConsumption());
        ((TextView)row.findViewById(R.id.price_tv4)).setText(item.getDNormalFuelConsumptiondifference());
        ((TextView)row.findViewById(R.id.note_tv)).setText(item.getRemarks());
        ((TextView)row.findViewById(R.id.op_tv)).setText(item.getOP());
        ((TextView)row.findViewById(R.id.time_tv)).setText(item.getOPTime());
        ((TextView)row.findViewById(R.id.site_tv)).setText(item.getBran());

        // Attached first so the row's position in oil_tl can be read for its number.
        oil_tl.addView(row);

        int index = oil_tl.indexOfChild(row) + 1;
        ((TextView) row.findViewById(R.id.index_tv)).setText(index + "");
    }

    /**
     * Adds one insurance-renewal row per item in list order; an empty list adds nothing.
     */
    private void addInsuranceAction(List<SummarystatisticsrevenueMinXiResp6> resp5List) {
        for (SummarystatisticsrevenueMinXiResp6 resp6 : resp5List) {
            addInsuranceRow(resp6);
        }
    }

    /**
     * One row carries three policy groups side by side: getter suffix 1 fills the unsuffixed
     * views, suffix 2 the views ending in 1, and suffix 3 the views ending in 2.
     */
    private void addInsuranceRow(SummarystatisticsrevenueMinXiResp6 item) {
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.car_other_income_item6, null);
        row.addView(rowsView);

        ((TextView)row.findViewById(R.id.carNo_tv)).setText(item.getLicenseplate());
        ((TextView)row.findViewById(R.id.carType_tv)).setText(item.getVehicleownership());
        ((TextView)row.findViewById(R.id.carType_tv1)).setText(item.getVehiclenature());
        ((TextView)row.findViewById(R.id.bbxr_tv)).setText(item.getTheinsured());
        ((TextView)row.findViewById(R.id.syx_tv)).setText(item.getInsuranceinspection1());
        ((TextView)row.findViewById(R.id.company_tv)).setText(item.getInsurancecompany1());
        ((TextView)row.findViewById(R.id.order_tv)).setText(item.getPolicyNo1());
        ((TextView)row.findViewById(R.id.bxfy_tv)).setText(item.getInsuranceexpenses1());
        ((TextView)row.findViewById(R.id.start_tv)).setText(item.getPolicystarttime1());
        ((TextView)row.findViewById(R.id.end_tv)).setText(item.getPolicyterminationtime1());
        ((TextView)row.findViewById(R.id.bxtx_tv)).setText(item.getInsurancereminder1());
        ((TextView)row.findViewById(R.id.jqx_tv)).setText(item.getInsuranceinspection2());
        ((TextView)row.findViewById(R.id.company_tv1)).setText(item.getInsurancecompany2());
        ((TextView)row.findViewById(R.id.order_tv1)).setText(item.getPolicyNo2());
        ((TextView)row.findViewById(R.id.bxfy_tv1)).setText(item.getInsuranceexpenses2());
        ((TextView)row.findViewById(R.id.start_tv1)).setText(item.getPolicystarttime2());
        ((TextView)row.findViewById(R.id.end_tv1)).setText(item.getPolicyterminationtime2());
        ((TextView)row.findViewById(R.id.bxtx_tv1)).setText(item.getInsurancereminder2());
        ((TextView)row.findViewById(R.id.cpx_tv)).setText(item.getInsuranceinspection3());
        ((TextView)row.findViewById(R.id.company_tv2)).setText(item.getInsurancecompany3());
        ((TextView)row.findViewById(R.id.order_tv2)).setText(item.getPolicyNo3());
        ((TextView)row.findViewById(R.id.bxfy_tv2)).setText(item.getInsuranceexpenses3());
        ((TextView)row.findViewById(R.id.start_tv2)).setText(item.getPolicystarttime3());
        ((TextView)row.findViewById(R.id.end_tv2)).setText(item.getPolicyterminationtime3());
        ((TextView)row.findViewById(R.id.bxtx_tv2)).setText(item.getInsurancereminder3());

        // Attached first so the row's position in insurance_tl can be read for its number.
        insurance_tl.addView(row);

        int index = insurance_tl.indexOfChild(row) + 1;
        ((TextView) row.findViewById(R.id.index_tv)).setText(index + "");
    }

    /**
     * Adds one fee-setting row per item in list order; an empty list adds nothing.
     */
    private void addSettingAction(List<SummarystatisticsrevenueMinXiResp7> resp7List) {
        for (SummarystatisticsrevenueMinXiResp7 resp7 : resp7List) {
            addSettingRow(resp7);
        }
    }

    /**
     * Fills plate, oil consumption, years, coefficient and float-up into the seventh item layout.
     */
    private void addSettingRow(SummarystatisticsrevenueMinXiResp7 item) {
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.car_other_income_item7, null);
        row.addView(rowsView);

        ((TextView)row.findViewById(R.id.carNo_tv)).setText(item.getLicenseplate());
        ((TextView)row.findViewById(R.id.yh_tv)).setText(item.getOilconsumption());
        ((TextView)row.findViewById(R.id.ny_tv)).setText(item.getYearsA());
        ((TextView)row.findViewById(R.id.xs_tv)).setText(item.getCoefficientS());
        ((TextView)row.findViewById(R.id.sf_tv)).setText(item.getFloatup());

        // Attached first so the row's position in setting_tl can be read for its number.
        setting_tl.addView(row);

        int index = setting_tl.indexOfChild(row) + 1;
        ((TextView) row.findViewById(R.id.index_tv)).setText(index + "");
    }

    /**
     * Adds one entered-fee row per item in list order; an empty list adds nothing.
     */
    private void addOutcomeAction(List<SummarystatisticsrevenueMinXiResp8> resp8List) {
        for (SummarystatisticsrevenueMinXiResp8 resp8 : resp8List) {
            addOutcomeRow(resp8);
        }
    }

    /**
     * Fills settlement party, transaction number, two money amounts, branch, operator, dates,
     * status, type, account subject and note into the eighth item layout.
     */
    private void addOutcomeRow(SummarystatisticsrevenueMinXiResp8 item) {
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.car_other_income_item8, null);
        row.addView(rowsView);

        ((TextView)row.findViewById(R.id.jsf_tv)).setText(item.getSettsCom());
        ((TextView)row.findViewById(R.id.order_tv)).setText(item.getTranNumber());
        ((TextView)row.findViewById(R.id.money_tv)).setText(item.getMoney());
        ((TextView)row.findViewById(R.id.money_tv1)).setText(item.getAmount());
        ((TextView)row.findViewById(R.id.site_tv)).setText(item.getBran());
        ((TextView)row.findViewById(R.id.op_tv)).setText(item.getOperator());
        ((TextView)row.findViewById(R.id.time_tv)).setText(item.getOperatDate());
        ((TextView)row.findViewById(R.id.time_tv1)).setText(item.getTimeBucket());
        ((TextView)row.findViewById(R.id.status_tv)).setText(item.getStatus());
        ((TextView)row.findViewById(R.id.type_tv)).setText(item.getType());
        ((TextView)row.findViewById(R.id.project_tv)).setText(item.getAccSubjectName());
        ((TextView)row.findViewById(R.id.note_tv)).setText(item.getNote());


        // Attached first so the row's position in outcome_tl can be read for its number.
        outcome_tl.addView(row);

        int index = outcome_tl.indexOfChild(row) + 1;
        ((TextView) row.findViewById(R.id.index_tv)).setText(index + "");
    }

    /**
     * Adds one entered-income row per item in list order; an empty list adds nothing.
     */
    private void addIncomeAction(List<SummarystatisticsrevenueMinXiResp1> resp1List) {
        for (SummarystatisticsrevenueMinXiResp1 resp1 : resp1List) {
            addIncomeRow(resp1);
        }
    }

    /**
     * Fills carrier, driver, vehicle and trailer details, the payment breakdown, handling fields,
     * distribution time and check value into the first item layout.
     */
    private void addIncomeRow(SummarystatisticsrevenueMinXiResp1 item) {
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.car_other_income_item1, null);
        row.addView(rowsView);

        ((TextView)row.findViewById(R.id.carrier_tv)).setText(item.getCarrier());
        ((TextView)row.findViewById(R.id.driver_tv)).setText(item.getDriverName());
        ((TextView)row.findViewById(R.id.phone_tv)).setText(item.getPhone());
        ((TextView)row.findViewById(R.id.carNo_tv)).setText(item.getCarNumber());
        ((TextView)row.findViewById(R.id.carType_tv)).setText(item.getCarType());
        ((TextView)row.findViewById(R.id.carType_tv1)).setText(item.getType());
        ((TextView)row.findViewById(R.id.carNo_tv1)).setText(item.getTrailernumber());
        ((TextView)row.findViewById(R.id.xf_tv)).setText(item.getPayasyougo());
        ((TextView)row.findViewById(R.id.df_tv)).setText(item.getPayback());
        ((TextView)row.findViewById(R.id.yk_tv)).setText(item.getOilcard());
        ((TextView)row.findViewById(R.id.ds_tv)).setText(item.getDriverCollecMon());
        ((TextView)row.findViewById(R.id.tranFee_tv)).setText(item.getDeliveryfee());
        ((TextView)row.findViewById(R.id.zxr_tv)).setText(item.getStevedores());
        ((TextView)row.findViewById(R.id.zxf_tv)).setText(item.getHandlingcharges());
        ((TextView)row.findViewById(R.id.time_tv)).setText(item.getDistrTime());
        ((TextView)row.findViewById(R.id.fee_tv)).setText(item.getCheckCarVal());


        // Attached first so the row's position in income_tl can be read for its number.
        income_tl.addView(row);

        int index = income_tl.indexOfChild(row) + 1;
        ((TextView) row.findViewById(R.id.index_tv)).setText(index + "");
    }
}
