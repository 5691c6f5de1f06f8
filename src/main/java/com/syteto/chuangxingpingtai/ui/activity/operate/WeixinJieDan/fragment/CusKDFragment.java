/*
 * Lists WeixinInoviceBean orders held in the public weixinBeanList, lets the user enter freight
 * and weight per row, change a row's address through a popup, tick rows and upload the ticked
 * ones. onCreateView inflates once and runs initView, which builds the address popup and calls
 * refreshData; refreshData rebuilds selectList from each bean's Tag and installs a fresh adapter.
 * Row editors write straight into their bean and tick its checkbox, and the checkbox listener
 * keeps selectList and the button label in step. sureAction validates the selection, then
 * uploadService builds the order string, sends it, and on success opens the result screen with the
 * returned order numbers and the per-row summaries.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.WeixinJieDan.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.Webservice;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.WetChatUploadReq;
import com.syteto.chuangxingpingtai.network.response.WetChatUploadDetailResp;
import com.syteto.chuangxingpingtai.network.response.WetChatUploadResp;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.ui.activity.bean.WeixinInoviceBean;
import com.syteto.chuangxingpingtai.ui.activity.fragments.BaseFragment;
import com.syteto.chuangxingpingtai.ui.activity.operate.AirKaiDan.AirKaiDanActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.Bean.ProBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.KaiDanActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.WeixinJieDan.WeixinResultActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.BillingStepOneActivity;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.ui.view.AddressShowView;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class CusKDFragment extends BaseFragment {

    /**
     * Cached across onCreateView calls, so inflation, the Webservice and initView are set up only
     * on the first call and later calls return the same view.
     */
    private View view;
    @BindView(R.id.lv_content)
    ListView tableView;
    @BindView(R.id.sure_btn)
    Button sure_btn;
    @BindView(R.id.all_tv)
    TextView all_tv;
    @BindView(R.id.noData_ll)
    LinearLayout noData_ll;

    /**
     * Replaced on each setData call; the address popup callback refreshes whichever instance is
     * current.
     */
    private BaseAdapter WeiAdapter;
    /**
     * Filled with the order numbers from a successful upload response and handed to the result
     * screen; cleared by sureAction before each upload.
     */
    private List<String> orderList = new ArrayList<>();
    /**
     * One "ydh,fkfs,yf" string per uploaded row, built in uploadService and handed to the result
     * screen with orderList.
     */
    private List<String> pdhList = new ArrayList<>();
    /**
     * Rows currently ticked; kept in step by the checkbox listener and rebuilt by refreshData, and
     * it drives both the button label and what gets uploaded.
     */
    private List<WeixinInoviceBean> selectList = new ArrayList<>();
    public List<ProBean> proBeans = new ArrayList<>();
    private AddressShowView addressShowView;
    /**
     * Row whose address popup was opened last; the popup's back callback writes the chosen address
     * into this bean.
     */
    private WeixinInoviceBean selectBean;
    public List<WeixinInoviceBean> weixinBeanList = new ArrayList<>();
    /**
     * Choices for each row's payment spinner; this class only reads it.
     */
    public List<String> fkfsList = new ArrayList<>();
    private Preferences configPre = Preferences.getDefaultPreferences();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.cus_kd_fragment, null);
            ButterKnife.bind(this, view);
            webService = new Webservice();
            initView();
        }
        ButterKnife.bind(this, view);
        return view;

    }

    private void initView() {
        initAddressWheel();
        refreshData();
    }

    /**
     * selectList is emptied and then refilled with every bean whose Tag is true, including rows
     * that are not on screen.
     */
    public void refreshData() {
        selectList.clear();
        for (WeixinInoviceBean bean : weixinBeanList) {
            if (bean.Tag) {
                selectList.add(bean);
            }
        }
        // updateView runs after selectList is rebuilt so the button label counts the beans already
        // tagged, e.g. three tagged beans give "选中3单".
        updateView();
        // Re-enabling here also releases a button left disabled by an upload that reported
        // success.
        sure_btn.setEnabled(true);
        setData(weixinBeanList);
        // Shows the total number of beans, not just the ticked ones.
        all_tv.setText("" + weixinBeanList.size());
    }

    // 加载列表
    private void setData(List<WeixinInoviceBean> resultBeans) {
        // convert runs for every row bind on recycled views, so each listener and watcher below is
        // replaced per bind to stop it acting on a bean shown earlier in the same view.
        WeiAdapter = new CommonAdapter<WeixinInoviceBean>(getContext(), resultBeans, R.layout.weixin_invoice_item1) {
            @SuppressLint("NewApi")
            @Override
            public void convert(ViewHolder holder, final WeixinInoviceBean item, final int position) {
                if (item != null) {
                    String cusNo = "";
                    if (item.getCusNo() == null)
                        cusNo = "";
                    else
                        cusNo = item.getCusNo();
                    ((TextView) holder.getView(R.id.viperno_tv)).setText(cusNo);
                    // A null pick time hides the label but, being INVISIBLE rather than GONE,
                    // keeps its space in the row.
                    if (item.getRequestPickTime() == null) {
                        ((TextView) holder.getView(R.id.time_tv)).setVisibility(View.INVISIBLE);
                    } else {
                        ((TextView) holder.getView(R.id.time_tv)).setVisibility(View.VISIBLE);
                        // Values with a space are split into a date part and the piece after the
                        // first space; the date part is compared with DateUtils.dateFormat() and
                        // the one- and two-day offsets in yyyy-MM-dd, so a match on the one-day
                        // offset shows "明天" followed by that second piece, and any other date
                        // shows the raw value.
                        if (item.getRequestPickTime().contains(" ")) {
                            String[] array = item.getRequestPickTime().split(" ");
                            String before = array[0];
                            String after = array[1];
                            if (before.equals(DateUtils.dateFormat())) {
                                ((TextView) holder.getView(R.id.time_tv)).setText("今天 " + after);
                            } else if (before.equals(DateUtils.getYMDOtherDayFormat(1, "yyyy-MM-dd"))) {
                                ((TextView) holder.getView(R.id.time_tv)).setText("明天 " + after);
                            } else if (before.equals(DateUtils.getYMDOtherDayFormat(2, "yyyy-MM-dd"))) {
                                ((TextView) holder.getView(R.id.time_tv)).setText("后天 " + after);
                            } else {
                                ((TextView) holder.getView(R.id.time_tv)).setText(item.getRequestPickTime());
                            }
                        } else {
                            // Without a space the whole value is compared against the same three
                            // dates and replaced by the word alone on a match.
                            if (item.getRequestPickTime().equals(DateUtils.dateFormat())) {
                                ((TextView) holder.getView(R.id.time_tv)).setText("今天");
                            } else if (item.getRequestPickTime().equals(DateUtils.getYMDOtherDayFormat(1, "yyyy-MM-dd"))) {
                                ((TextView) holder.getView(R.id.time_tv)).setText("明天");
                            } else if (item.getRequestPickTime().equals(DateUtils.getYMDOtherDayFormat(2, "yyyy-MM-dd"))) {
                                ((TextView) holder.getView(R.id.time_tv)).setText("后天");
                            } else {
                                ((TextView) holder.getView(R.id.time_tv)).setText(item.getRequestPickTime());
                            }
                        }


                    }
                    ((TextView) holder.getView(R.id.type_tv)).setText(item.getOrderType());
                    ((TextView) holder.getView(R.id.linecode_tv)).setText(item.getYdh());
                    ((TextView) holder.getView(R.id.faName_tv)).setText(item.getSPersonName());
                    ((TextView) holder.getView(R.id.faPhone_tv)).setText(item.getSCusTel());
                    ((TextView) holder.getView(R.id.shouName_tv)).setText(item.getRPersonName());
                    ((TextView) holder.getView(R.id.shouPhone_tv)).setText(item.getRCusTel());
                    // Only the area is null-guarded; null station or destination still appear as
                    // "null" in the address line.
                    String cusArea = "";
                    if (item.getCusArea() == null)
                        cusArea = "";
                    else
                        cusArea = item.getCusArea();
                    ((TextView) holder.getView(R.id.place_tv)).setText("地址:" + item.getCusStation() + " " + item.getCusDest() + " " + cusArea);
                    ((TextView) holder.getView(R.id.number_tv)).setText("件数:" + item.getJs());
                    ((TextView) holder.getView(R.id.replace_tv)).setText("代收:" + item.getDshk());
                    ((TextView) holder.getView(R.id.hm_tv)).setText(item.getHwmc());
                    // A null info1 removes the label entirely with GONE.
                    if (item.getInfo1() == null) {
                        ((TextView) holder.getView(R.id.info_tv1)).setVisibility(View.GONE);
                    } else {
                        ((TextView) holder.getView(R.id.info_tv1)).setVisibility(View.VISIBLE);
                        ((TextView) holder.getView(R.id.info_tv1)).setText(item.getInfo1());
                    }
                    final TextView addressTV = holder.getView(R.id.addr_tv);
                    String dzq = "";
                    if (item.getDzq() == null)
                        dzq = "";
                    else
                        dzq = item.getDzq();
                    addressTV.setText(item.getJyd() + " " + item.getMdd() + " " + dzq);

                    // A null remark2 is shown as a premium of 0.
                    if (item.getRemark2() == null) {
                        ((TextView) holder.getView(R.id.bf_tv)).setText("保费：" + "0");
                    } else {
                        ((TextView) holder.getView(R.id.bf_tv)).setText("保费：" + item.getRemark2());
                    }
                    ((TextView) holder.getView(R.id.pay_tv)).setText(item.getFkfs());
                    ((TextView) holder.getView(R.id.index_tv)).setText((position + 1) + "");

                    final CheckBox selctCB = holder.getView(R.id.select_cb);
                    final EditText yfET = holder.getView(R.id.yf_et);
                    // Normalising remark3 to "" lets the equals check run; a value of "1" hides
                    // the checkbox and freight field, while the weight field stays visible.
                    if (item.getRemark3() == null) item.setRemark3("");
                    if (item.getRemark3().equals("1")) {
                        selctCB.setVisibility(View.INVISIBLE);
                        yfET.setVisibility(View.INVISIBLE);
                    } else {
                        selctCB.setVisibility(View.VISIBLE);
                        yfET.setVisibility(View.VISIBLE);
                    }

                    // The watcher from the previous bind is stored in the view tag and removed
                    // first, otherwise the setText below would fire it and write this text into
                    // the previously shown bean.
                    if (yfET.getTag() instanceof TextWatcher) {
                        yfET.removeTextChangedListener((TextWatcher) yfET.getTag());
                    }
                    // setText runs while no watcher is attached, so restoring the saved value does
                    // not change Tag or the checkbox.
                    yfET.setText(item.getYfIput());
                    TextWatcher textWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Emptying the freight clears Tag and unticks the row; any text sets
                            // Tag and ticks it, and that setChecked runs the checkbox listener,
                            // which updates selectList.
                            if (TextUtils.isEmpty(s)) {
                                item.setYfIput("");
                                item.Tag = false;
                                selctCB.setChecked(false);
                            } else {
                                item.setYfIput(s.toString());
                                item.Tag = true;
                                selctCB.setChecked(true);
                            }
                        }
                    };
                    yfET.addTextChangedListener(textWatcher);
                    yfET.setTag(textWatcher);

                    LinearLayout skfsLL = holder.getView(R.id.skfs_ll);
                    // A null payment method is written back into the bean as "现付", so that value
                    // is also what gets uploaded.
                    if (item.getFkfs() == null)
                        item.setFkfs("现付");

                    // The payment-method spinner row is shown only for "现付".
                    if (item.getFkfs().equals("现付")) {
                        skfsLL.setVisibility(View.VISIBLE);
                    } else {
                        skfsLL.setVisibility(View.GONE);
                    }

                    Spinner fkfsSP = holder.getView(R.id.skfs_sp);
                    // A new spinner adapter over the shared fkfsList is made on every bind.
                    SpinnerAdapter spinnerAdapter = new SpinnerAdapter(fkfsList);
                    fkfsSP.setAdapter(spinnerAdapter);

                    Button detailBtn = holder.getView(R.id.detail_btn);
                    detailBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            detailAction(item);
                        }
                    });
                    LinearLayout show_ll = holder.getView(R.id.show_ll);
                    // Tapping the address area records this row as selectBean and opens the popup
                    // prefilled with the row's current address text.
                    show_ll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectBean = item;
                            addressShowView.show();
                            addressShowView.showPopupWindow(addressTV.getText().toString());
                        }
                    });

                    // Province is reset to "" on every bind, so the province segment of the upload
                    // string is empty for any row that has been displayed.
                    item.setProvince("");
                    final EditText weightET = holder.getView(R.id.weight_et);
                    // Same watcher swap as the freight field, for the same reason.
                    if (weightET.getTag() instanceof TextWatcher) {
                        weightET.removeTextChangedListener((TextWatcher) weightET.getTag());
                    }
                    weightET.setText(item.getWeight());
                    // change events

                    TextWatcher watcher = new TextWatcher() {

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before,
                                                  int count) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start,
                                                      int count, int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (TextUtils.isEmpty(s)) {
                                item.setWeight("");
                                item.Tag = false;
                                selctCB.setChecked(false);
                            } else {
                                item.setWeight(s.toString());
                                item.Tag = true;
                                selctCB.setChecked(true);
                            }

                        }
                    };

                    weightET.addTextChangedListener(watcher);
                    weightET.setTag(watcher);

                    // Set before the setChecked below, so that call runs this listener whenever
                    // the box state changes and brings selectList in line with the bean's Tag.
                    selctCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            item.Tag = isChecked;
                            if (isChecked) {
                                // The contains check keeps selectList free of duplicates, since
                                // watchers and rebinds can tick the same bean repeatedly.
                                if (!selectList.contains(item))
                                    selectList.add(item);
                            } else {
                                selectList.remove(item);
                            }
                            updateView();
                        }

                    });

                    // Applies the bean's stored Tag to the recycled checkbox after the listener
                    // for this bean is in place.
                    selctCB.setChecked(item.Tag);
                }
            }
        };
        tableView.setAdapter(WeiAdapter);
    }

    private void updateView() {
        // An empty selection shows "确认"; otherwise the label carries the count.
        if (selectList.size() == 0) {
            sure_btn.setText("确认");
        } else {
            sure_btn.setText("选中" + (selectList.size()) + "单");
        }
    }

    private void detailAction(WeixinInoviceBean invoiceBean) {
        // The order type from preferences selects the billing screen for "0", "1" or "2"; any
        // other value makes the detail button do nothing. Each screen receives the bean under
        // "wexinInvoiceBean" plus type 1.
        if (configPre.getOrderType().equals("0")) {
            Intent intent = new Intent(getActivity(), BillingStepOneActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("wexinInvoiceBean", invoiceBean);
            intent.putExtra("type", 1);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (configPre.getOrderType().equals("1")) {
            Intent intent = new Intent(getActivity(), AirKaiDanActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("wexinInvoiceBean", invoiceBean);
            intent.putExtra("type", 1);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (configPre.getOrderType().equals("2")) {
            Intent intent = new Intent(getActivity(), KaiDanActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("wexinInvoiceBean", invoiceBean);
            intent.putExtra("type", 1);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @OnClick({R.id.sure_btn})
    void sureAction() {
        // An empty selection only shows a toast and sends nothing.
        if (selectList.size() == 0) {
            ToastTools.showToast("请选择");
            return;
        }
        for (WeixinInoviceBean invoiceBean : selectList) {
            // A single row of order type "客服下单" blocks the whole upload.
            if (invoiceBean.getOrderType() != null && invoiceBean.getOrderType().equals("客服下单")) {
                ToastTools.showToast("信息不完整请去开票");
                return;
            }
        }

        // Both lists are cleared before building so a repeated upload does not carry over entries
        // from the previous attempt.
        orderList.clear();
        pdhList.clear();
        uploadService();
    }

    private void uploadService() {
        String orderInfo = "";
        // Each ticked row becomes eight colon-separated fields, with commas only between rows;
        // e.g. ydh "Y1", blank freight, province "", jyd "P", mdd "C", dzq "D", fkfs "现付", weight
        // "3" gives "Y1:0::P:C:D:现付:3". Null fields are concatenated as "null".
        for (int i = 0; i < selectList.size(); i++) {
            WeixinInoviceBean bean = selectList.get(i);
            // A row without weight aborts before any request; pdhList may already hold entries for
            // earlier rows until the next sureAction clears it.
            if (bean.getWeight() == null || bean.getWeight().length() == 0) {
                ToastTools.showToast("重量不能为空");
                return;
            }
            // A blank freight is sent as "0" in both the order string and the pdh summary.
            String yf = "0";
            if (bean.getYfIput() != null && bean.getYfIput().length() > 0)
                yf = bean.getYfIput();
            String temp = bean.getYdh() + ":" + yf + ":" + bean.getProvince() + ":" + bean.getJyd() + ":"
                    + bean.getMdd() + ":" + bean.getDzq() + ":" + bean.getFkfs() + ":" + bean.getWeight();
            String pdhInfo = bean.getYdh() + "," + bean.getFkfs() + "," + yf;
            if (i == selectList.size() - 1) {
                orderInfo = orderInfo + temp;
            } else {
                orderInfo = orderInfo + temp + ",";
            }
            pdhList.add(pdhInfo);
        }
        WetChatUploadReq uploadReq = new WetChatUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(getActivity()));
        header.setUserID(SpUtils.getString(getActivity(), "user_id"));
        header.setOrderInfo(orderInfo);
        uploadReq.setReqHeader(header);

        // The button stays disabled while the request runs. It is re-enabled by onError, by a
        // response whose flag is not "2", or by refreshData.
        sure_btn.setEnabled(false);
        webService.Execute(385, uploadReq.getStringXml(), new Subscriber<WetChatUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastTools.showToast("上传失败");
                sure_btn.setEnabled(true);
            }

            @Override
            public void onNext(WetChatUploadResp wetChatUploadResp) {
                // Only a flag of "2" counts as success, and the button is then left disabled.
                if (wetChatUploadResp.respHeader.getFlag().equals("2")) {
                    // A null detail list is tolerated, so the result screen can open with an empty
                    // orderList.
                    if (wetChatUploadResp.getUploadDetailResps() != null) {
                        for (WetChatUploadDetailResp detail : wetChatUploadResp.getUploadDetailResps()) {
                            orderList.add(detail.getOrderNo());
                        }
                    }
                    ToastTools.showToast("上传成功");
                    successAction();
                } else {
                    // Any other flag shows the server's message and re-enables the button for
                    // another try.
                    ToastTools.showToast(wetChatUploadResp.respHeader.getMessage());
                    sure_btn.setEnabled(true);
                }
            }
        });
    }

    private void successAction() {
        Intent intent = new Intent(getActivity(), WeixinResultActivity.class);
        Bundle bundle = new Bundle();
        // The casts work because both lists are ArrayLists, which are Serializable.
        bundle.putSerializable("orders", (Serializable) orderList);
        bundle.putSerializable("pdhs", (Serializable) pdhList);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1111);
    }

    private void initAddressWheel() {
        // The popup is built with the cancel button as its only listened id and with proBeans as
        // its data.
        addressShowView = new AddressShowView(getActivity(), new int[]{R.id.cancel_btn}, proBeans);
        addressShowView.setOnCenterItemClickListener(new AddressShowView.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(AddressShowView view, View v) {
                // Only the cancel button is handled; it simply closes the popup.
                switch (v.getId()) {
                    case R.id.cancel_btn:
                        addressShowView.dismiss();
                        break;
                }
            }
        });
        addressShowView.setBackListener(new AddressShowView.PopupWindowsBackListener() {
            @Override
            public void callback(String province, String city, String area) {
                // The chosen province, city and area go into jyd, mdd and dzq of the row last
                // tapped, and notifyDataSetChanged rebinds so that row's address line is rebuilt
                // from those fields.
                selectBean.setJyd(province);
                selectBean.setMdd(city);
                selectBean.setDzq(area);
                WeiAdapter.notifyDataSetChanged();

            }
        });
    }
}
