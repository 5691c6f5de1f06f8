package com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiOrder;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.request.entity.OrderUpReq;
import com.syteto.chuangxingpingtai.network.request.entity.OrderUpReqBody;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SignPayTypeReq;
import com.syteto.chuangxingpingtai.network.response.OrderUpResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.ImageBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.WeixinInoviceBean;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Screen for entering one order and uploading it. It also implements the Bluetooth connect
 * listener, and the connection is started before each upload.
 */
public class KuaiOrderActivity extends BizActivity implements BlueConnectTask.BlueConnectListener{


    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp=null;

    EditText khdmEt;        //客户代码
    EditText dbjzEt;
    TextView package_tv;           //包装规格

    TextView hmEt;           //货名

    EditText pdhCode;      //批单号

    EditText jsEt;             //件数

    EditText xfEt;                //现付信息

    EditText qfEt;                //欠付信息

    EditText qtfEt;                //其他费

    Button btnUpload;

    EditText dwmcEt;                //发货单位名称

    EditText fhrxmEt;                    //发货人姓名

    EditText sjhEt;                       //发货人电话

    TextView jydSp;

    EditText et_name;

    EditText shrEt;                       //收货人

    EditText shdhEt;                       //收货电话

    EditText xxdzEt;                //收货详细地址

    EditText shdwEt;                //收货单位

    TextView dzqySp;

    TextView dzsEt;

    EditText khYdhCode;    //客户运单号

    EditText shfEt;        //送货费

    EditText bxfEt;             //保险费

    EditText gbfEt;

    EditText yfEt;           //运费

    EditText thfEt;

    EditText bzfEt;              //包装费

    TextView bzEt;                //备注

    EditText dsEt;               //代收货款

    EditText tjEt;               //体积

    EditText sxfEt;

    RadioGroup dyfhlRg;


    RadioGroup dyfhxzRg;

    RadioGroup dyhqRg;

    RadioGroup fkfsRg;             //付款方式

    RadioButton daofuRb;           //到付

    RadioButton huifuRb;

    RadioButton qyRb;

    RadioButton ztRb;

    RadioButton noRb;

    RadioButton pjRb;

    EditText hdEt;                   //回单份数

    EditText fhdzEt;                //发货地址

    LinearLayout fuKuan_ll;

    EditText daofu_et;

    EditText xianfu_et;

    EditText qianfu_et;

    EditText yuejie_et;

    EditText koufu_et;

    RadioButton xianfuRb;

    RadioButton zyjRb;

    RadioButton yuejie_rb;

    EditText fkzhEt;                //付款账号

    EditText fkhmEt;                //付款户名

    EditText fksjhEt;                //付款手机号

    SignPayTypeResp mSignPayTypeResp;

    Spinner skfsSp;

    EditText qtf_et1;

    EditText byf_et1;

    EditText byf_et2;

    EditText srCaridEt;

    TableLayout storage_tl;

    TextView xianlu_tv;

    private String guid;

    private WeixinInoviceBean weixinInoviceBean1;

    /**
     * "0" makes freight mandatory and takes the goods name from hmEt. "1" builds the goods name
     * from the storage table rows instead.
     */
    private String srcarid = "0";

    private List<ImageBean> imageBeans = new ArrayList<>();

    private boolean wxPayIsSuccess = false;

    /**
     * These literals are the defaults sent when the user changes nothing. uploadService compares
     * mFkfs against a fixed literal to decide whether payinfo is needed.
     */
    String mFklx = "\u4ee3\u6536\u653e";    //付款类型

    String mYsfs = "\u6c7d\u8fd0";    //运输方式

    String mFkfs = "\u5230\u4ed8";

    String mShfs = "\u81ea\u63d0";

    String mTtzfh = "\u5426";

    String mShiXiao = "\u666e\u4ef6";

	/**
	 * Builds the order request from the form and sends it as call 5. Every validation failure
	 * returns before the request is sent, so nothing partial is sent. The Bluetooth link is
	 * started before any validation, so a rejected form still starts it.
	 */
	private void uploadService() {
		if (!CheckNetUtil.checkNet(KuaiOrderActivity.this))
			return;
		linkBlueAction();
		String dbjz = dbjzEt.getText().toString();
		String shf = shfEt.getText().toString();
		String bxf = bxfEt.getText().toString();
		String gbf = gbfEt.getText().toString();
		String yf = yfEt.getText().toString();
		String thf = thfEt.getText().toString();
		String bzf = bzfEt.getText().toString();
		String qtf = qtfEt.getText().toString();
		String ttz = mTtzfh;

		//srcarid为0时运费必须填写
		if(srcarid.equals("0")&&yf.isEmpty()){
			showToast("\u8fd0\u8d39\u4e0d\u80fd\u4e3a\u7a7a");
			return;
		}



		OrderUpReq req = new OrderUpReq();
		ScanUploadReqHeader reqHeader = new ScanUploadReqHeader();
		reqHeader.setUserName(configPre.getUserName());
		reqHeader.setPassword(configPre.getPassword());
		reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
		// A null version or user id is sent as "" so the header always has a value.
		reqHeader.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
		reqHeader.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
		reqHeader.setUnderType("");

		OrderUpReqBody reqBody = new OrderUpReqBody();
		reqBody.attributeInit();
		// A loaded invoice bean's waybill number takes precedence over the typed batch number.
		if (weixinInoviceBean1 != null) {
			reqBody.pdh = weixinInoviceBean1.getYdh();
		} else {
			String pdh=pdhCode.getText().toString();
			reqBody.pdh = pdh;
		}
		reqBody.khdm = khdmEt.getText().toString();
		reqBody.fhdw = dwmcEt.getText().toString();
		reqBody.fhr = fhrxmEt.getText().toString();
		reqBody.srname = et_name.getText().toString();
		reqBody.fhdh = sjhEt.getText().toString();
		reqBody.fklx = mFklx;
		reqBody.fhsji = khdmEt.getText().toString();
		reqBody.shr = shrEt.getText().toString();
		reqBody.shdh = shdhEt.getText().toString();
		// Each row becomes "goods:part:count", joined by commas with no trailing comma. An empty
		// count becomes "0", e.g. "A:B:3,C:D:0". Every child of storage_tl must be a TableRow
		// holding goods_tv, peijian_tv and js_et, or the cast or lookup fails.
		if(srcarid.equals("1")) {
			String otherGoodName = "";
			for (int x = 0; x < storage_tl.getChildCount(); x++) {
				TableRow row = (TableRow)storage_tl.getChildAt(x);
				TextView goods_tv=(TextView)row.findViewById(R.id.goods_tv);
				TextView peijian_tv=(TextView)row.findViewById(R.id.peijian_tv);
				EditText js_et=(EditText)row.findViewById(R.id.js_et);
				String js=js_et.getText().toString().isEmpty()?"0":js_et.getText().toString();
				String s=goods_tv.getText().toString()+":"+peijian_tv.getText().toString()+":"+js;
				if(x==storage_tl.getChildCount()-1){
					otherGoodName = otherGoodName+s;
				}else{
					otherGoodName =otherGoodName+ s + ",";
				}
			}
			reqBody.hwmc = otherGoodName;
		}else{
			reqBody.hwmc = hmEt.getText().toString();
		}

		reqBody.js = jsEt.getText().toString();

		reqBody.yf = yf;

		reqBody.bxf = bxf;
		reqBody.gbf = gbf;
		// The composite payment panel is used only while visible. Otherwise the single method in
		// mFkfs is sent.
		if (fuKuan_ll.getVisibility() == View.VISIBLE) {

			String dao = "", xian = "", qian = "", yue = "", kou = "";
			// The label strings send an empty amount as 0. The float values parse the raw text,
			// and Float.parseFloat throws NumberFormatException on non-numeric input.
			if (daofu_et.getText().toString().isEmpty()) {
				dao = "\u5230\u4ed8" + ":" + 0;
			} else {
				dao = "\u5230\u4ed8" + ":" + daofu_et.getText().toString();
			}
			if (xianfu_et.getText().toString().isEmpty()) {
				xian = "\u73b0\u4ed8" + ":" + 0;
			} else {
				xian = "\u73b0\u4ed8" + ":" + xianfu_et.getText().toString();
			}
			if (qianfu_et.getText().toString().isEmpty()) {
				qian = "\u6b20\u4ed8" + ":" + 0;
			} else {
				qian = "\u6b20\u4ed8" + ":" + qianfu_et.getText().toString();
			}
			if (yuejie_et.getText().toString().isEmpty()) {
				yue = "\u6708\u7ed3" + ":" + 0;
			} else {
				yue = "\u6708\u7ed3" + ":" + yuejie_et.getText().toString();
			}
			if (koufu_et.getText().toString().isEmpty()) {
				kou = "\u6263\u4ed8" + ":" + 0;
			} else {
				kou = "\u6263\u4ed8" + ":" + koufu_et.getText().toString();
			}

			float dao1, xian1, qian1, yue1, kou1;
			float total, total1;
			dao1 = 0;
			xian1 = 0;
			qian1 = 0;
			yue1 = 0;
			kou1 = 0;
			if (daofu_et.getText().toString().length() > 0) {
				dao1 = Float.parseFloat(daofu_et.getText().toString());
			}
			if (xianfu_et.getText().toString().length() > 0) {
				xian1 = Float.parseFloat(xianfu_et.getText().toString());
			}
			if (qianfu_et.getText().toString().length() > 0) {
				qian1 = Float.parseFloat(qianfu_et.getText().toString());
			}
			if (yuejie_et.getText().toString().length() > 0) {
				yue1 = Float.parseFloat(yuejie_et.getText().toString());
			}
			if (koufu_et.getText().toString().length() > 0) {
				kou1 = Float.parseFloat(koufu_et.getText().toString());
			}
			total = dao1 + xian1 + qian1 + yue1 + kou1;
			// If exactly one of the five amounts is positive, the split is not composite. The form
			// switches back to the single-method radio group with the matching button checked and
			// stops. The user must press upload again. Mapping: daofu→daofuRb, xianfu→xianfuRb,
			// qianfu→zyjRb, yuejie→yuejie_rb, koufu→huifuRb.
			if (dao1 > 0 && xian1 == 0 && qian1 == 0 && yue1 == 0 && kou1 == 0) {
				ToastTools.showToast("\u8bf7\u52fe\u9009\u4ed8\u6b3e\u65b9\u5f0f");
				fuKuan_ll.setVisibility(View.GONE);
				fkfsRg.setVisibility(View.VISIBLE);
				daofuRb.setChecked(true);
				return;
			} else if (dao1 == 0 && xian1 > 0 && qian1 == 0 && yue1 == 0 && kou1 == 0) {
				ToastTools.showToast("\u8bf7\u52fe\u9009\u4ed8\u6b3e\u65b9\u5f0f");
				fuKuan_ll.setVisibility(View.GONE);
				fkfsRg.setVisibility(View.VISIBLE);
				xianfuRb.setChecked(true);
				return;
			} else if (dao1 == 0 && xian1 == 0 && qian1 > 0 && yue1 == 0 && kou1 == 0) {
				ToastTools.showToast("\u8bf7\u52fe\u9009\u4ed8\u6b3e\u65b9\u5f0f");
				fuKuan_ll.setVisibility(View.GONE);
				fkfsRg.setVisibility(View.VISIBLE);
				zyjRb.setChecked(true);
				return;
			} else if (dao1 == 0 && xian1 == 0 && qian1 == 0 && yue1 > 0 && kou1 == 0) {
				ToastTools.showToast("\u8bf7\u52fe\u9009\u4ed8\u6b3e\u65b9\u5f0f");
				fuKuan_ll.setVisibility(View.GONE);
				fkfsRg.setVisibility(View.VISIBLE);
				yuejie_rb.setChecked(true);
				return;
			} else if (dao1 == 0 && xian1 == 0 && qian1 == 0 && yue1 == 0 && kou1 > 0) {
				ToastTools.showToast("\u8bf7\u52fe\u9009\u4ed8\u6b3e\u65b9\u5f0f");
				fuKuan_ll.setVisibility(View.GONE);
				fkfsRg.setVisibility(View.VISIBLE);
				huifuRb.setChecked(true);
				return;
			}

			float yf1, bxf1, gbf1, thf1, shf1, bzf1, qtf1, qt1, qt2, qt3;
			yf1 = 0;
			bxf1 = 0;
			gbf1 = 0;
			thf1 = 0;
			shf1 = 0;
			bzf1 = 0;
			qtf1 = 0;
			qt1 = 0;
			qt2 = 0;
			qt3 = 0;

			// Only freight skips a lone "."; the other fee fields are parsed as typed.
			if (yfEt.getText().toString().length() > 0 && !yfEt.getText().toString().equals(".")) {
				yf1 = Float.parseFloat(yfEt.getText().toString());
			}
			if (bxfEt.getText().toString().length() > 0) {
				bxf1 = Float.parseFloat(bxfEt.getText().toString());
			}
			if (gbfEt.getText().toString().length() > 0) {
				gbf1 = Float.parseFloat(gbfEt.getText().toString());
			}
			if (thfEt.getText().toString().length() > 0) {
				thf1 = Float.parseFloat(thfEt.getText().toString());
			}
			if (shfEt.getText().toString().length() > 0) {
				shf1 = Float.parseFloat(shfEt.getText().toString());
			}
			if (bzfEt.getText().toString().length() > 0) {
				bzf1 = Float.parseFloat(bzfEt.getText().toString());
			}
			if (qtfEt.getText().toString().length() > 0) {
				qtf1 = Float.parseFloat(qtfEt.getText().toString());
			}
			if (qtf_et1.getText().toString().length() > 0) {
				qt1 = Float.parseFloat(qtf_et1.getText().toString());
			}
			if (byf_et1.getText().toString().length() > 0) {
				qt2 = Float.parseFloat(byf_et1.getText().toString());
			}
			if (byf_et2.getText().toString().length() > 0) {
				qt3 = Float.parseFloat(byf_et2.getText().toString());
			}
			total1 = yf1 + bxf1 + gbf1 + thf1 + shf1 + bzf1 + qtf1 + qt1 + qt2 + qt3;
			// Rounds the fee sum to two decimals before comparing. Float addition can give e.g.
			// 10.1+0.2 = 10.299999, which becomes "10.30" and then 10.3.
			String total2 = String.format("%.2f", total1);
			total1 = Float.parseFloat(total2);
			// Rejects only when payments fall short of fees. For fees of 100, payments 60+40 pass,
			// 60+50 also pass, and 60+30 are rejected. With all amounts zero and any fee set, this
			// rejects.
			if (total < total1) {
				ToastTools.showToast("\u4ed8\u6b3e\u91d1\u989d\u4e0e\u8fd0\u8d39\u5408\u8ba1\u4e0d\u76f8\u7b49");
				return;
			}
			// Format: fixed prefix, a comma, then five "label:amount" parts joined by "#", always
			// in the order daofu, xianfu, qianfu, yuejie, koufu.
			String fuKuan = "\u590d\u5408," + dao + "#" + xian + "#" + qian + "#" + yue + "#" + kou;
			reqBody.fkfs = fuKuan;

		} else {
			reqBody.fkfs = mFkfs;
		}

		reqBody.dshk = dsEt.getText().toString();
		reqBody.fhdz = fhdzEt.getText().toString();

		reqBody.shdw = shdwEt.getText().toString();
		reqBody.sfsh = mShfs;
		reqBody.ysfs = mYsfs;
		reqBody.bsid = "0";
		reqBody.hdfs = hdEt.getText().toString();
		reqBody.tbjz = dbjz;
		reqBody.shdz = xxdzEt.getText().toString();

		reqBody.ysfx = jydSp.getText().toString();
		reqBody.dzcity = dzsEt.getText().toString();
		reqBody.dzqy = dzqySp.getText().toString();
		reqBody.StartCity = "";
		reqBody.Deliverymethod = "";


		reqBody.shf = shf;
		reqBody.zl = sxfEt.getText().toString();
		// If the trimmed remark equals the fixed literal, an empty remark is sent; otherwise the
		// trimmed text is sent.
		reqBody.bz = bzEt.getText().toString().trim().equals("\u5907\u6ce8") ? "" : bzEt.getText().toString().trim();
		reqBody.underCom = "";
		reqBody.tj = tjEt.getText().toString();

		reqBody.thf = thf;

		reqBody.bzf = bzf;

		reqBody.qtf = qtf;
		reqBody.ttz = ttz;
		reqBody.ydh = khYdhCode.getText().toString().trim();

		reqBody.xpay = xfEt.getText().toString();
		reqBody.qpay = qfEt.getText().toString();

		reqBody.guid = guid;
		reqBody.shixiao = mShiXiao;
		//付款账号等
		reqBody.fkzh = fkzhEt.getText().toString().trim();
		reqBody.fkhm = fkhmEt.getText().toString().trim();
		reqBody.fksjh = fksjhEt.getText().toString().trim();

		reqBody.srcarid = srCaridEt.getText().toString().trim();
		reqBody.ConveyorWay = "\u8d27\u6b3e";

		//线路不能为空，也不能为经由地
		if (xianlu_tv.getText().toString().length() == 0) {
			ToastTools.showToast("\u7ebf\u8def\u4e0d\u80fd\u4e3a\u7a7a");
			return;
		}
		if (xianlu_tv.getText().toString().equals("\u7ecf\u7531\u5730")) {
			ToastTools.showToast("\u7ebf\u8def\u4e0d\u80fd\u4e3a\u7ecf\u7531\u5730");
			return;
		}
		reqBody.setProvince(xianlu_tv.getText().toString());

		//图片路径#图片ID，以逗号分隔
		String pic = "";
		// Each image becomes "path#id", joined by commas. An empty list sends "".
		for (int i = 0; i < imageBeans.size(); i++) {
			ImageBean imageBean = imageBeans.get(i);
			String s = imageBean.getImagePath() + "#" + imageBean.getImageID();
			if (i == imageBeans.size() - 1) {
				pic = pic + s;
			} else {
				pic = pic + s + ",";
			}
		}
		reqBody.underPhoto = pic;

		//备用字段
		if (mSnCustomerInfoDetailResp != null) {
			reqBody.remark1 = mSnCustomerInfoDetailResp.getRemark1();
			reqBody.remark2 = mSnCustomerInfoDetailResp.getRemark2();
			reqBody.remark3 = mSnCustomerInfoDetailResp.getRemark3();
			reqBody.remark4 = mSnCustomerInfoDetailResp.getRemark4();
			reqBody.remark5 = mSnCustomerInfoDetailResp.getRemark5();
		}

		//若为现付
		if ("\u73b0\u4ed8".equals(mFkfs)) {
			if (skfsSp.getSelectedItem() == null) {
				showToast("\u8bf7\u91cd\u65b0\u83b7\u53d6\u4ed8\u6b3e\u65b9\u5f0f");
				return;
			}
			reqBody.payinfo = ((SignPayTypeDetailResp) (skfsSp.getSelectedItem())).getPayAccountType();
		}
		reqBody.hwbz = package_tv.getText().toString();
		// Empty extra-fee fields are sent as "0", unlike the other fee fields, which are sent as
		// typed.
		reqBody.OtherMon = qtf_et1.getText().toString().length() == 0 ? "0" : qtf_et1.getText().toString();
		reqBody.Info8Mon = byf_et1.getText().toString().length() == 0 ? "0" : byf_et1.getText().toString();
		reqBody.Info9Mon = byf_et2.getText().toString().length() == 0 ? "0" : byf_et2.getText().toString();
		req.setReqHeader(reqHeader);
		req.setReqBody(reqBody);

		// getProvince was just set from non-empty route text, so this check depends on what
		// setProvince stores.
		if (reqBody.getProvince() == null || reqBody.getProvince().length() == 0) {
			ToastTools.showToast("\u7ebf\u8def\u4e0d\u80fd\u4e3a\u7a7a");
			return;
		}


		// This check uses the spinner selection regardless of mFkfs. Choosing this pay type
		// without a confirmed wxPayIsSuccess shows the barcode instead of uploading.
		String payType = skfsSp.getSelectedItem() == null ? "" : ((SignPayTypeDetailResp) (skfsSp.getSelectedItem())).getPayAccountType();
		if (payType.equals("\u5fae\u4fe1\u5728\u7ebf\u652f\u4ed8") && !wxPayIsSuccess) {
			ToastTools.showToast("\u5fae\u4fe1\u5728\u7ebf\u652f\u4ed8\u672a\u67e5\u8be2\u5230\u652f\u4ed8\u4fe1\u606f\uff0c\u8bf7\u9009\u62e9\u5176\u4ed6\u4ed8\u6b3e\u65b9\u5f0f");
			showWXPayBarCode();
			return;
		}


		// Disabled to block duplicate submits while the request runs. Only onError re-enables it.
		btnUpload.setEnabled(false);
		btnUpload.setClickable(false);
		webService.Execute(5, req.getStringXml(),
				new Subscriber<OrderUpResp>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						btnUpload.setEnabled(true);
						btnUpload.setClickable(true);
						showErrorDialog("\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5", "");
						e.printStackTrace();
					}

					@Override
					public void onNext(OrderUpResp orderResp) {
						Log.e("ExecWebRequest", "\u8fd4\u56de:" + orderResp);
						dismissDialog();

						// Flag "2" is treated as success. Any other flag shows the server's
						// message.
						if ("2".equals(orderResp.respHeader.getFlag())) {

							showToast("\u4e0a\u4f20\u6210\u529f");
							gotoResult(orderResp);

						} else {
							ToastTools.showToast(orderResp.respHeader.getMessage());
						}
					}
				});



	}

	/**
	 * Sets the three print radio groups from stored preferences.
	 */
	private void initConfig() {
		if (configPre.getDyfhl())
			dyfhlRg.check(R.id.dyfhl_yes_rb1);
		else
			dyfhlRg.check(R.id.dyfhl_no_rb);

		if (configPre.getDyfh_xz())
			dyfhxzRg.check(R.id.dyfhxz_yes_rb1);
		else
			dyfhxzRg.check(R.id.dyfhxz_no_rb);

		if (configPre.getDyhq())
			dyhqRg.check(R.id.dyhq_yes_rb1);
		else
			dyhqRg.check(R.id.dyhq_no_rb);
	}

    /**
     * Fetches pay types with call 14. On success the response is stored in mSignPayTypeResp before
     * setPayTypeInfo fills the UI from it.
     */
    void getSkfsFromServer(){
        SignPayTypeReq req=getSignPayTypeReq();

        subscribeOnCreate(Observable.just(req.getStringXml())
                .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                    @Override
                    public Observable<StationInfoResp> call(String s) {
                        return ExecWebRequest(14, s);
                    }
                }), new Subscriber<SignPayTypeResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("\u6b63\u5728\u83b7\u53d6\u4ed8\u6b3e\u65b9\u5f0f", "");
                super.onStart();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("\u83b7\u53d6\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(SignPayTypeResp signPayTypeResp) {
                Log.e("ExecWebRequest", "SignPayTypeResp:" + signPayTypeResp);
                dismissDialog();

                if ("2".equals(signPayTypeResp.respHeader.getFlag())) {

					mSignPayTypeResp=signPayTypeResp;
					setPayTypeInfo(mSignPayTypeResp);

                } else {
                    ToastTools.showToast(signPayTypeResp.respHeader.getMessage());
                }
            }
        });

    }

	/**
	 * Clears the fee fields and restores the default radio choices, then hides the pay type
	 * section.
	 */
	private void initData() {
        dbjzEt.setText("");
        shfEt.setText("");
        bxfEt.setText("");
        thfEt.setText("");
        bzfEt.setText("");
		qtfEt.setText("");
		qyRb.setChecked(true);
		daofuRb.setChecked(true);
		ztRb.setChecked(true);
		noRb.setChecked(true);
		pjRb.setChecked(true);
		xfEt.setText("");
		qfEt.setText("");

        hiddenPayTypeInfo();
    }

}
