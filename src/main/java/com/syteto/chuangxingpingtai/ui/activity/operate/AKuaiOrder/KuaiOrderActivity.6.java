package com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiOrder;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SignPayTypeReq;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.GoodsNameBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.WeixinInoviceBean;
import com.syteto.chuangxingpingtai.ui.adapter.StationSpinnerAdapter;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class KuaiOrderActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {

    EditText khYdhCode;
    Button btnQuery;
    EditText pdhCode;
    EditText khdmEt;
    EditText dwmcEt;
    EditText fhrxmEt;
    EditText sjhEt;
    EditText fhdzEt;
    EditText shrEt;
    EditText shdhEt;
    EditText xxdzEt;
    EditText fkzhEt;
    EditText fkhmEt;
    EditText fksjhEt;
    EditText dbjzEt;
    EditText srCaridEt;
    EditText et_name;
    RadioButton hkRb;
    RadioButton qyRb;
    RadioButton tlRb;
    RadioButton huifuRb;
    RadioButton xianfuRb;
    RadioButton daofuRb;
    RadioButton zyjRb;
    RadioButton rb_yufan;
    RadioButton rb_daishoufan;
    RadioButton rb_konghuofan;
    String mFklx ="代收放";
    EditText gbfEt;
    EditText bxfEt;
    EditText sxfEt;
    EditText jsEt;
    EditText dsEt;
    TextView dzsEt;
    TextView dzqySp;
    EditText tjEt;
    TextView jydSp;
    TextView hmEt;
    TextView tv_hm;
    TextView bzEt;
    RadioButton yesRb;
    RadioButton noRb;
    TextView xianlu_tv;
    EditText search_et;
    TextView package_tv;
    StationSpinnerAdapter mStationSpAdapter;
    private String limitPrice = "";

    boolean hasJyd = false, hasDzqy = false;

    String tempDzqy = "";

    private int GoodsNameType = -1;
    private String[] GoodsNameArr = null;
    private String[] JydArr = null;
    private String[] Jyd2Arr = null;
    private String[] Jyd3Arr = null;
    private int Jyd3Type = -1;
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();
    private List<String> twoList_jyd = new ArrayList<>();
    private List<String> threeList_jyd = new ArrayList<>();

    private String[] xianluArr = null;
    private String mProductionMon = "";
    private String mInsuranceMon = "";
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    PhotoConfig photoConfig = new PhotoConfig();
    private WeixinInoviceBean weixinInoviceBean;
    private int xianlu = -1;
    private int JydType = -1;
    private int Jyd2Type = -1;

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        if (reqCode == 4444) {
            if (resultCode == RESULT_OK) {
                GoodsNameBean goodsNameBean = (GoodsNameBean) data.getExtras().getSerializable("GoodsNameBean");
                String name = goodsNameBean.getName();
                dzsEt.setText(name);
            }
        }

        if (reqCode == 1000) {
            if (resultCode == 1001) {
                // Both result codes lead to the same call; the code is passed through to initData.
                initData(resultCode);
            } else {
                initData(resultCode);
            }
        }
        // The three scan requests and the photo branch form one chain. The photo branch is reached
        // only when the request is none of the scan codes and the result is not RESULT_CANCELED.
        if (reqCode == request001 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                // After a scan, focus moves to the next step: the query button here, and khdmEt
                // for the customer waybill code.
                pdhCode.setText(scanResult);
                btnQuery.requestFocus();
            }
        } else if (reqCode == request002 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                khYdhCode.setText(scanResult);
                khdmEt.requestFocus();
            }
        } else if (reqCode == request003 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                search_et.setText(scanResult);
            }
        } else if (resultCode != RESULT_CANCELED) {
            // A photo result without an Intent is handled by loadImg, not by reading the Intent.
            if (reqCode == PhotoConfig.PHOTO_REQUEST_ACTION && data == null) {
                loadImg();
            }
            if (reqCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && data != null) {
                try {
                    Uri uriImage = data.getData();
                    if (null != uriImage) {
                        String uriStr = uriImage.toString();
                        if (uriStr != null) {
                            if (uriStr.substring(10, uriStr.length()).startsWith("com.sec.android.gallery3d")) {
                                return;
                            }
                        }
                    }
                    // Resolves the picked URI to a file path through the MediaStore DATA column.
                    // The path is then stored as a Uri in photoConfig before loadImg.
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(uriImage, filePathColumn, null, null, null);
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String picturePath = cursor.getString(columnIndex);
                    cursor.close();
                    photoConfig.setPhotoFileUri(Uri.parse(picturePath));
                    loadImg();
                } catch (Exception e) {
                    Toast.makeText(this, "程序崩溃", Toast.LENGTH_SHORT).show();
                }
            }
        }
        if (reqCode == 3333) {
            if (resultCode == RESULT_OK) {
                String pack = data.getStringExtra("package");
                package_tv.setText(pack);
            }
        }

        if (reqCode == 2222) {
            if (resultCode == RESULT_OK) {
                String note = data.getStringExtra("note");
                bzEt.setText(note);
            }
        }
    }

    /**
     * Fills the order form from the customer's stored information.
     *
     * @param snCustomerInfoDetailResp
     */
    private void setSnDataInfo(SnCustomerInfoDetailResp snCustomerInfoDetailResp) {
        if (snCustomerInfoDetailResp != null) {
            mSnCustomerInfoDetailResp = snCustomerInfoDetailResp;
            khdmEt.setText(snCustomerInfoDetailResp.getCusNo());
            dwmcEt.setText(snCustomerInfoDetailResp.getsCusName());
            fhrxmEt.setText(snCustomerInfoDetailResp.getsPersonName());
            sjhEt.setText(snCustomerInfoDetailResp.getsCusTel());
            fhdzEt.setText(snCustomerInfoDetailResp.getsCusAdd());
            shrEt.setText(snCustomerInfoDetailResp.getrPersonName());
            shdhEt.setText(snCustomerInfoDetailResp.getrCusTel());
            xxdzEt.setText(snCustomerInfoDetailResp.getrCusAdd());
            fkzhEt.setText(snCustomerInfoDetailResp.getFkzh());
            fkhmEt.setText(snCustomerInfoDetailResp.getFkhm());
            fksjhEt.setText(snCustomerInfoDetailResp.getFksjh());
            srCaridEt.setText(snCustomerInfoDetailResp.getSrcarid());
            et_name.setText(snCustomerInfoDetailResp.getSrname());


            // Sets mFklx and its radio button together. A remark4 value matching none of the three
            // leaves mFklx at its previous value, "代收放" on a fresh activity.
            if (snCustomerInfoDetailResp.getRemark4().equals("预付")) {
                mFklx = "预付";
                rb_yufan.setChecked(true);
            } else if (snCustomerInfoDetailResp.getRemark4().equals("大智汇")) {
                mFklx = "大智汇";
                rb_konghuofan.setChecked(true);
            } else if (snCustomerInfoDetailResp.getRemark4().equals("代收放")) {
                mFklx = "代收放";
                rb_daishoufan.setChecked(true);
            }

            String cusStation = snCustomerInfoDetailResp.cusStation;
            if (cusStation != null && !snCustomerInfoDetailResp.cusStation.equals("")) {
                if (mStationSpAdapter != null) {
                    jydSp.setText(snCustomerInfoDetailResp.cusStation);
                    String cusDest = snCustomerInfoDetailResp.cusStation;
                    // The third argument is 1 when a WeixinInoviceBean is pending and 0 otherwise.
                    // The later calls follow the same rule.
                    if (weixinInoviceBean != null) {
                        setStationAreaSpInfo(cusDest, xianlu_tv.getText().toString(), 1, null);
                    } else {
                        setStationAreaSpInfo(cusDest, xianlu_tv.getText().toString(), 0, null);
                    }
                }
                if (snCustomerInfoDetailResp.cusArea == null) {
                    dzsEt.setText("无中转");
                } else {
                    dzsEt.setText(snCustomerInfoDetailResp.getCusDest());
                }
                hasJyd = true;
                if (snCustomerInfoDetailResp.cusArea != null && !snCustomerInfoDetailResp.cusArea.equals("")) {
                    hasDzqy = true;
                    tempDzqy = snCustomerInfoDetailResp.cusArea;
                    dzqySp.setText(snCustomerInfoDetailResp.cusArea);

                    obtainAreaInfo8();
                    if (weixinInoviceBean != null) {
                        String ddd = jydSp.getText().toString();
                        setStationAreaSpInfo(ddd, xianlu_tv.getText().toString(), 1, dzqySp.getText().toString());
                    }
                }
            }

            dsEt.setText(snCustomerInfoDetailResp.getDshk());
            sxfEt.setText(snCustomerInfoDetailResp.getZl());
            jsEt.setText(snCustomerInfoDetailResp.getJs());
            hmEt.setText(snCustomerInfoDetailResp.getHwmc());
            tjEt.setText(snCustomerInfoDetailResp.getVolume());
            xianlu_tv.setText(snCustomerInfoDetailResp.getProvince() == null ? "线路" : snCustomerInfoDetailResp.getProvince());
            jydSp.setText(snCustomerInfoDetailResp.getCusStation() == null ? "" : snCustomerInfoDetailResp.getCusStation());
            dzsEt.setText(snCustomerInfoDetailResp.getCusDest() == null ? "无中转" : snCustomerInfoDetailResp.getCusDest());
            if (snCustomerInfoDetailResp.getCusArea() != null && !snCustomerInfoDetailResp.getCusArea().equals("")) {
                dzqySp.setText(snCustomerInfoDetailResp.getCusArea() != null ? snCustomerInfoDetailResp.getCusArea() : "");
                obtainAreaInfo8();
                if (weixinInoviceBean != null) {
                    String ddd = jydSp.getText().toString();
                    setStationAreaSpInfo(ddd, xianlu_tv.getText().toString(), 1, dzqySp.getText().toString());
                }
            } else if (weixinInoviceBean != null) {
                dzqySp.setText(weixinInoviceBean.getDzq() != null ? weixinInoviceBean.getDzq() : "");
                obtainAreaInfo8();
            } else {
                dzqySp.setText("");
                obtainAreaInfo8();
            }
            // Only the exact text "是" checks yesRb; any other value checks noRb.
            if (snCustomerInfoDetailResp.getTtz().equals("是")) {
                yesRb.setChecked(true);
            } else {
                noRb.setChecked(true);
            }
            if (snCustomerInfoDetailResp.getFkfs().equals("到付")) {
                daofuRb.setChecked(true);
            } else if (snCustomerInfoDetailResp.getFkfs().equals("现付")) {
                xianfuRb.setChecked(true);
            } else if (snCustomerInfoDetailResp.getFkfs().equals("扣付")) {
                huifuRb.setChecked(true);
            } else if (snCustomerInfoDetailResp.getFkfs().equals("欠付")) {
                zyjRb.setChecked(true);
            }

            if (snCustomerInfoDetailResp.getYsfs().equals("铁路")) {
                tlRb.setChecked(true);
            } else if (snCustomerInfoDetailResp.getYsfs().equals("航空")) {
                hkRb.setChecked(true);
            } else if (snCustomerInfoDetailResp.getYsfs().equals("汽运")) {
                qyRb.setChecked(true);
            }
            // Type 1 makes the fee lookup use the customer's station. xianluDialog passes type 2
            // with a line name.
            setGBFAndBXF(snCustomerInfoDetailResp.getCusStation(), 1);





            if (snCustomerInfoDetailResp.getProvince() == null) {//无线路
                xianlu_tv.setText("线路");
            } else {//有线路
                xianlu_tv.setText(snCustomerInfoDetailResp.getProvince());

                setProvince(snCustomerInfoDetailResp.getProvince());

                twoList_jyd.clear();
                // Produces a 1-based position, so the lookup below subtracts 1. A station at
                // JydArr[0] gives JydType 1 and reads JydArr[0].
                JydType = returnJydIndex(snCustomerInfoDetailResp.getCusStation());
                // Collects every second-level station whose calCusStation equals the chosen
                // first-level entry. The first of them (Jyd2Type = 1) is then shown in jydSp.
                for (CalStationInfoDetailResp calStationInfoDetailResp : mCalStationInfoDetailRespList) {
                    if (JydArr[JydType - 1].equals(calStationInfoDetailResp.getCalCusStation())) {
                        twoList_jyd.add(calStationInfoDetailResp.getCusStation());
                    }
                }
                Jyd2Arr = twoList_jyd.toArray(new String[twoList_jyd.size()]);

                Jyd2Type = 1;
                jydSp.setText(Jyd2Arr[Jyd2Type - 1]);

                setProvince(jydSp.getText().toString());

                String cusDest = Jyd2Arr[Jyd2Type - 1];
                if (weixinInoviceBean != null) {
                    setStationAreaSpInfo(cusDest, xianlu_tv.getText().toString(), 1, null);
                } else {
                    setStationAreaSpInfo(cusDest, xianlu_tv.getText().toString(), 0, null);
                }


                threeList_jyd.clear();
                for (TransStationInfoDetailResp transStationInfoDetailResp : transStationInfoDetailRespList) {
                    if (Jyd2Arr[Jyd2Type - 1].equals(transStationInfoDetailResp.getCusStation())) {
                        threeList_jyd.add(transStationInfoDetailResp.getCusDest());
                    }
                }
                // Jyd3Arr and Jyd3Type are replaced only when at least one destination matched.
                // Otherwise they keep whatever a previous fill left there.
                if (threeList_jyd.size() != 0) {
                    Jyd3Arr = threeList_jyd.toArray(new String[threeList_jyd.size()]);
                    Jyd3Type = 1;
                }

                // Resets the destination to "无中转" before checkPOrderNo, so that call always sees
                // the no-transfer value in this branch.
                dzsEt.setText("无中转");
                checkPOrderNo();


                selectXianluUpdataJYD(snCustomerInfoDetailResp.getProvince() == null ? "线路" : snCustomerInfoDetailResp.getProvince());
            }

            // Runs last, so its values override everything set above. Within each source, a field
            // is overwritten only when that source's value is non-null; otherwise the text chosen
            // earlier stays.
            if (weixinInoviceBean != null) {
                if (weixinInoviceBean.getUnderCom() != null) {
                    xianlu_tv.setText(weixinInoviceBean.getUnderCom());
                }
                if (weixinInoviceBean.getCusStation() != null) {
                    jydSp.setText(weixinInoviceBean.getCusStation());
                }
                if (weixinInoviceBean.getCusDest() != null) {
                    dzsEt.setText(weixinInoviceBean.getCusDest());
                }
                if (weixinInoviceBean.getCusArea() != null) {
                    dzqySp.setText(weixinInoviceBean.getCusArea());
                    obtainAreaInfo8();
                    String indexOf = jydSp.getText().toString();
                    setStationAreaSpInfo(indexOf, xianlu_tv.getText().toString(), 1, weixinInoviceBean.getCusArea());
                }
                if (weixinInoviceBean.getBz() != null) {
                    bzEt.setText(weixinInoviceBean.getBz());
                }

                // Clearing the bean makes its values apply to one fill only. Any later call to
                // this method falls through to the customer-data branch below.
                weixinInoviceBean = null;
            } else {
                if (snCustomerInfoDetailResp.getUnderCom() != null) {
                    xianlu_tv.setText(snCustomerInfoDetailResp.getUnderCom());
                }
                if (snCustomerInfoDetailResp.getCusStation() != null) {
                    jydSp.setText(snCustomerInfoDetailResp.getCusStation());
                }
                if (snCustomerInfoDetailResp.getCusDest() != null) {
                    dzsEt.setText(snCustomerInfoDetailResp.getCusDest());
                }
                if (snCustomerInfoDetailResp.getCusArea() != null) {
                    dzqySp.setText(snCustomerInfoDetailResp.getCusArea());
                    obtainAreaInfo8();
                    String indexOf = jydSp.getText().toString();
                    setStationAreaSpInfo(indexOf, xianlu_tv.getText().toString(), 1, snCustomerInfoDetailResp.getCusArea());
                }
                if (snCustomerInfoDetailResp.getBz() != null) {
                    bzEt.setText(snCustomerInfoDetailResp.getBz());
                }

                selectXianluUpdataJYD1(snCustomerInfoDetailResp.getUnderCom() != null ? snCustomerInfoDetailResp.getUnderCom() : "线路", snCustomerInfoDetailResp.getCusStation());
            }
        }
    }

    /**
     * Returns the 1-based position of the station in JydArr, or -1 if it is not there.
     */
    private int returnJydIndex(String mProvince) {
        // Linear search by exact text. Returns i + 1 on the first hit, so index 0 maps to 1.
        for (int i = 0; i < JydArr.length; i++) {
            if (mProvince.equals(JydArr[i])) {
                return i + 1;
            }
        }
        return -1;
    }

    private SignPayTypeReq getSignPayTypeReq() {
        SignPayTypeReq signPayTypeReq = new SignPayTypeReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        // The send time is taken at the moment the request is built.
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // Null version or user id is sent as an empty string rather than omitted.
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setType("");
        signPayTypeReq.setReqHeader(reqHeader);
        Log.d("SignPayTypeReq++", signPayTypeReq.getStringXml());
        return signPayTypeReq;
    }

    public void showGoodsNameDialog() {
        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择货名类型");
        // The first item is pre-checked, and picking any item closes the dialog at once.
        // GoodsNameType is stored 1-based.
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        GoodsNameType = which + 1;
                        if (GoodsNameType != -1) {
                            tv_hm.setText(GoodsNameArr[GoodsNameType - 1]);
                        }
                        dialog.dismiss();
                    }
                });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        // The button colour is set only after show(), once the dialog's buttons exist.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * Like showGoodsNameDialog, but writes into the given TextView and then moves focus to the
     * given count field.
     */
    public void showGoodsNameDialog1(TextView goodTv, EditText js_et) {
        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择货名类型");
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        GoodsNameType = which + 1;
                        if (GoodsNameType != -1) {
                            goodTv.setText(GoodsNameArr[GoodsNameType - 1]);
                            js_et.requestFocus();
                        }
                        dialog.dismiss();
                    }
                });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    public void xianluDialog() {
        List<String> xianluList = new ArrayList<>();
        if (xianluArr != null && xianluArr.length > 0) {
            for (String x : xianluArr) {
                // The dialog lists only the part before the first ':' of each entry.
                // findClickXianLu later matches the clicked name back to the full entry.
                String[] s = x.split(":");
                if (s.length > 0) {
                    xianluList.add(s[0]);
                }
            }
        }
        final String[] xArr = xianluList.toArray(new String[xianluList.size()]);

        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择到站");
        singleChoiceDialog.setSingleChoiceItems(xArr, 0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The field stores the choice 1-based; index 0 in the list becomes xianlu
                        // 1.
                        xianlu = which + 1;
                        if (xianlu != -1) {
                            xianlu_tv.setText(xArr[xianlu - 1]);
                            String x01 = findClickXianLu(xArr[xianlu - 1]);
                            if (!x01.equals("")) {
                                // entry format: name:gbf:bxf:...:dbjz
                                String[] xs0 = x01.split(":");
                                if (xs0[1] != null) {
                                    gbfEt.setText(xs0[1]);
                                } else {
                                    gbfEt.setText("");
                                }
                                if (xs0[2] != null) {
                                    bxfEt.setText(xs0[2]);
                                } else {
                                    bxfEt.setText("");
                                }
                                // A literal "null" text in the dbjz field is treated as empty.
                                if (xs0[4] != null && !xs0[4].equals("null")) {
                                    dbjzEt.setText(xs0[4] != null ? xs0[4] : "");
                                } else {
                                    dbjzEt.setText("");
                                }

                            }

                            // The callback's local name shadows the field, so the field is read
                            // through KuaiOrderActivity.this.
                            String xianlu = xArr[KuaiOrderActivity.this.xianlu - 1];
                            selectXianluUpdataJYD(xianlu);
                            // Runs after the values parsed from the line entry, so it has the last
                            // word on gbfEt and bxfEt. When findJYDforData finds nothing for this
                            // line, both fields are cleared again, even though they were just
                            // filled from xs0.
                            setGBFAndBXF(xianlu, 2);
                        }
                        dialog.dismiss();
                    }
                });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * Returns the full line entry whose name matches, or an empty string.
     *
     * @param s
     * @return
     */
    private String findClickXianLu(String s) {
        // Returns the first entry whose name matches. The empty string signals no match, and
        // xianluDialog checks for it before splitting.
        for (String x1 : xianluArr) {
            String[] s1 = x1.split(":");
            if (s1[0].equals(s)) {
                return x1;
            }
        }
        return "";
    }

    /**
     * 从线路 或 到达站表 中查询并赋值保费保价
     *
     * @param inputData
     * @param type
     */
    private void setGBFAndBXF(String inputData, int type) {
        selectCalStationResp = findJYDforData(inputData, type);
        // With no matching record, all three derived amounts are reset to empty and collection on
        // delivery (dsEt) is editable again.
        if (selectCalStationResp == null) {
            mProductionMon = "";
            mInsuranceMon = "";
            limitPrice = "";
            gbfEt.setText(mProductionMon);
            bxfEt.setText(mInsuranceMon);
            dsEt.setEnabled(true);
        } else {
            mProductionMon = selectCalStationResp.getmProductionMon();
            mInsuranceMon = selectCalStationResp.getmInsuranceMon();
            limitPrice = selectCalStationResp.getMiniPrice();
            gbfEt.setText(mProductionMon);
            bxfEt.setText(mInsuranceMon);
            dbjzEt.setText(selectCalStationResp.getCargoValueMon() == null ? "" : selectCalStationResp.getCargoValueMon());
            // Only this exact info1 text disables and clears dsEt. Any other value leaves dsEt
            // enabled or disabled as it already was.
            if (selectCalStationResp.getInfo1() != null) {
                if (selectCalStationResp.getInfo1().equals("不允许录入代收")) {
                    dsEt.setEnabled(false);
                    dsEt.setText("");
                }
            }
        }
    }

    /**
     * Holds the record from the most recent setGBFAndBXF lookup, or null when nothing matched.
     */
    private CalStationInfoDetailResp selectCalStationResp;
}
