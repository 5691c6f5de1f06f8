package com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.request.entity.GoodsNameReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.TimeInfoReq;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.GoodsNameDetailResp;
import com.syteto.chuangxingpingtai.network.response.GoodsNameInfoResp;
import com.syteto.chuangxingpingtai.network.response.TimeInfoResp;
import com.syteto.chuangxingpingtai.network.response.TimeInfoResp1;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.WeixinInoviceBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.AirKaiDan.OrderCheckActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ChoseNameActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.GoodTabRow;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.Base64Utils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SaveObjectUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import rx.Subscriber;

// Shipping-order entry: loads goods names and time types, handles photos and OCR results, and resets the form.
public class KaiDanActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {

	EditText tjEt;

	EditText fhdwEt;
	EditText fkhmEt;
	EditText fkzhEt;
	EditText fksjhEt;
	EditText fhrxmEt;
	EditText fhdzEt;
	EditText sjhEt;
	EditText shdwEt, shdhEt, shrEt, khdmEt, xxdzEt;
	EditText sxfEt;
	TextView ydh_tv, hmEt, sx_tv, tv_hm;
	EditText hdEt, jsEt;
	private EditText dsEt;
	Button btnTakePhoto;
	private SaveObjectUtils util;
	TableLayout goods_tl;
	EditText pdhCode,srCaridEt;
	LinearLayout show_ll;
	ImageView img1, img2, img3;
	List<String> OcrInfo = null;
	String tempkhdmEt = "";
	String tempshdhEt = "";
	String tempfhdhEt = "";
	String tempfhdwEt = "";
	String tempfhrxmEt = "";
	String tempshrEt = "";
	private List<String> oneList;
	private List<String> twoList;
	private int GoodsNameType = -1;
	private int GoodsName2Type = -1;
	private String[] GoodsNameArr = null;
	private String[] JydArr = null;
	private WeixinInoviceBean weixinInoviceBean;
	private String[] sxArray;
	private List<String> sxList = new ArrayList<>();
	private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();
	private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();
	private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();
	private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();
	PhotoConfig photoConfig = new PhotoConfig();
	private List<GoodsNameDetailResp> goodsNameList;
	private String[] mGoodsName2Arr = null;
	private WeixinInoviceBean weixinInoviceBean1;
	private int JydType = -1;

	private void obtainShiXiaoType() {
		if (!CheckNetUtil.checkNet(this)) {
			return;
		}
		TimeInfoReq timeInfoReq = new TimeInfoReq();
		ReqHeader reqHeader = new ReqHeader();
		reqHeader.setUserName(configPre.getUserName());
		reqHeader.setPassword(configPre.getPassword());
		reqHeader.setSendTime(DateUtils.getTodayString());
		// An empty version or user ID is sent when none is available, never null.
		reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
		reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
		timeInfoReq.setReqHeader(reqHeader);
		webService.Execute(330, timeInfoReq.getStringXml(), new Subscriber<TimeInfoResp>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
				e.printStackTrace();
				showErrorDialog("数据错误", "");
			}

			@Override
			public void onNext(TimeInfoResp loginResp) {
				// Flag "2" marks success. Any other flag is ignored silently here.
				if (loginResp.getRespHeader().getFlag().equals("2")) {
					if (loginResp.getSelectResp1s() != null) {
						for (TimeInfoResp1 info : loginResp.getSelectResp1s()) {
							sxList.add(info.getTimeType());
						}
					}
					// Time types are appended to sxList, never replaced, so a second successful
					// call adds them again.
					sxArray = sxList.toArray(new String[sxList.size()]);

					if (sxArray.length > 0)
						sx_tv.setText(sxArray[0]);

					// A remark from the passed-in bean overrides the default of the first time
					// type.
					if (weixinInoviceBean!=null&&weixinInoviceBean.getRemark1() != null) {
						sx_tv.setText(weixinInoviceBean.getRemark1());
						}
					selectShiXianAction();
				}
			}
		});
	}

	void checkOrderAction() {
		Intent intent = new Intent(this, OrderCheckActivity.class);
		intent.putExtra("orderNo", ydh_tv.getText().toString());
		// Request code 1003 identifies the order-check result.
		startActivityForResult(intent, 1003);
	}
	void hm2() {
		if (GoodsNameType==-1){
			ToastTools.showToast("请优先获取货名");
			return;
		}
		twoList.clear();
		for (GoodsNameDetailResp info : goodsNameList) {
			// Types are 1-based, so category 1 maps to GoodsNameArr[0]. The -1 check above is what
			// keeps this from indexing at -2.
			if (GoodsNameArr[GoodsNameType-1].equals(info.Category)) {
				twoList.add(info.Cargoname);
			}
		}

		Intent intent = new Intent(this, ChoseNameActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("GoodsNameChoose", (Serializable) twoList);
		intent.putExtras(bundle);
		startActivity(intent);
	}
	private void weixinInvoiceData() {
		// The four customer search lists are emptied before the intent data is applied again.
		searchCustomerRespListFHR.clear();
		searchCustomerRespListFHDH.clear();
		searchCustomerRespListSHR.clear();
		searchCustomerRespListSHDH.clear();
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// Both bean fields end up holding the same object taken from the intent extras.
			weixinInoviceBean1 = (WeixinInoviceBean) bundle.getSerializable("wexinInvoiceBean");
			WeixinInoviceBean wexinInvoiceBean = weixinInoviceBean1;
			weixinInoviceBean = wexinInvoiceBean;
			Log.d("bean", "bean+++" + wexinInvoiceBean);
			pdhCode.setText(wexinInvoiceBean.getYdh());
			getUserInfo();
			checkPOrderNoForWeiXin(wexinInvoiceBean.getYdh());
		}
	}

	void showView() {
		// Each call flips show_ll between GONE and VISIBLE.
		if (show_ll.getVisibility() == View.GONE) {
			show_ll.setVisibility(View.VISIBLE);
		} else {
			show_ll.setVisibility(View.GONE);
		}
	}


	private void initUpData(CustomerInfoDetailResp loginResp, int type) {
		nextActionSuccess(loginResp, "", type);
	}

	private void initData(final int result) {
		CustomerInfoDetailResp loginRespData = util.getObject("_loginRespData", CustomerInfoDetailResp.class);
		if (loginRespData == null) {
			ToastTools.showToast("请重新登录");
			return;
		}
		// Codes 0 and 1002 also wipe the sender fields and photos and reload the intent data. Any
		// other code clears only the receiver, fee and goods fields below.
		if (result == 0 || result == 1002) {
			try {
				khdmEt.setText("");
				fhdwEt.setText("");
				fhrxmEt.setText("");
				sjhEt.setText("");
				fhdzEt.setText("");
				fkzhEt.setText("");
				fkhmEt.setText("");
				fksjhEt.setText("");
				srCaridEt.setText("");
				clearPhotos();
				weixinInvoiceData();
				pdhCode.setText("");
				ydh_tv.setText("系统生成");
			} catch (Exception e) {
				e.printStackTrace();
				pdhCode.setText("");
				ydh_tv.setText("系统生成");
			}
		}
		shdwEt.setText("");
		shrEt.setText("");
		shdhEt.setText("");
		dsEt.setText("");
		sxfEt.setText("");
		jsEt.setText("");
		hdEt.setText("");
		tjEt.setText("");
		xxdzEt.setText("");
		tempkhdmEt = "";
		tempshdhEt = "";
		tempfhdhEt = "";
		tempfhdwEt = "";
		tempfhrxmEt = "";
		tempshrEt = "";
		// A type of -1 means nothing was picked, so the first entry is used. Otherwise the 1-based
		// type is shifted to a 0-based index. This needs JydArr and both goods-name arrays to be
		// non-empty.
		String cusStation = JydType == -1 ? JydArr[0] : JydArr[JydType - 1];
		setGBFAndBXF(cusStation, 1);
		String goodsName = GoodsNameType == -1 ? GoodsNameArr[0] : GoodsNameArr[GoodsNameType - 1];
		String goodsName2 = GoodsName2Type == -1 ? mGoodsName2Arr[0] : mGoodsName2Arr[GoodsName2Type - 1];
		tv_hm.setText(goodsName);
		hmEt.setText(goodsName2);

		if (goods_tl.getChildCount() > 0) {
			for (int i = 0; i < goods_tl.getChildCount(); i++) {
				GoodTabRow view = (GoodTabRow) goods_tl.getChildAt(i);
				TextView hm_tv = (TextView) view.findViewById(R.id.kind_tv);
				TextView kd_tv = (TextView) view.findViewById(R.id.hm_tv);
				// Only the first goods row gets its names reset; later rows keep their text.
				if (i == 0) {
					hm_tv.setText(goodsName);
					kd_tv.setText(goodsName2);
				}
			}
		}
		fhdwEt.requestFocus();
		clearPhotos();
	}
	private void loadImg() {
		// OCR runs only when the button doesn't show the ID-photo label and either the sender name
		// or the ID number is still empty.
		if (!"身份证照".equals(btnTakePhoto.getText().toString())) {
			if (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty()) {
				ToastTools.showToast("识别信息中...");
			}
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				photoConfig.cutImgAction();
				try {
					if (!"身份证照".equals(btnTakePhoto.getText().toString())) {
						if (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty()) {
							// The image goes to OCR as Base64 without line wrapping.
							String path = photoConfig.getPhotoFileUri().getPath();
							OcrInfo = webService.ocrPost(Base64Utils.base64FromImagePathNoWrap(path));
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				// Views are touched only on the UI thread. setImg runs whether or not OCR ran or
				// succeeded.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// A result needs at least two entries: the name, then the ID number. An
						// empty first entry is treated as a recognition failure.
						if (null != OcrInfo && OcrInfo.size() > 1) {
							if (OcrInfo.get(0).equals("")) {
								ToastTools.showToast("识别失败");
							} else {
								fhrxmEt.setText(OcrInfo.get(0));
								srCaridEt.setText(OcrInfo.get(1));
							}
						}
						setImg(photoConfig.getPhotoFileUri());
					}
				});
			}
		}).start();
	}

	private void setImg(final Uri uri) {
		// The slot is chosen from the count photoConfig reports after setPhotos. A count outside 1
		// to 3 leaves every ImageView unchanged.
		photoConfig.setPhotos();
		try {
			if (photoConfig.getPhotoNum() == 1) {
				img1.setImageBitmap(getBitmap(uri));
				img1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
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
					public void onClick(View v) {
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
					public void onClick(View v) {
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
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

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
	public void delPhoto(final ImageView iv, final Uri uri) {
		// The photo is removed from photoConfig as well as the view, and its listeners are cleared
		// so the empty slot can't be previewed or deleted again.
		photoConfig.delPhotos(uri);
		iv.setImageBitmap(null);
		iv.setOnClickListener(null);
		iv.setOnLongClickListener(null);
	}

	/**
	 * Returns null if decoding throws. setImageBitmap(null) then shows an empty slot.
	 */
	private Bitmap getBitmap(Uri path) {
		try {
			Bitmap bitmap = BitmapFactory.decodeFile(path.getPath());
			return bitmap;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	//===========================================调用相册或相机
	void startPhoto() {
		if (!checkCameraPermission()) {
			return;
		}
		// Three matches the three image slots img1 to img3.
		if (3 == photoConfig.getPhotoNum()) {
			showToast("最多只能拍三张");
			return;
		}
		new AlertDialog.Builder(this)
				.setItems(new String[]{"拍摄照片", "从相册选择",}, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
							case 0:
								takePhotos();
								break;
							case 1:
								getPhotoFromAlbum();
								break;
						}
						dialog.dismiss();
					}
				}).show();
	}


	private void takePhotos() {
		//调用系统相机
		Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		//指定照片保存路径
		photoConfig.initPhotoFileUri(this);
		// The camera is started only if a target file URI was created. Otherwise the tap does
		// nothing.
		if (photoConfig.getPhotoFileUri() != null) {
			intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
			startActivityForResult(intentCamera, PhotoConfig.PHOTO_REQUEST_ACTION);
		}
	}

	private void getPhotoFromAlbum() {
		//调用系统相册
		Intent intentAlbum = new Intent(Intent.ACTION_PICK);
		intentAlbum.setType("image/*");
		startActivityForResult(intentAlbum, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
	}

	private void initGoodsName() {
		if (!CheckNetUtil.checkNet(this)) {
			return;
		}
		GoodsNameReq bizReq = new GoodsNameReq();
		ReqHeader reqHeader = new ReqHeader();
		reqHeader.setUserName(configPre.getUserName());
		reqHeader.setPassword(configPre.getPassword());
		reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
		reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
		reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
		bizReq.setReqHeader(reqHeader);
		webService.Execute(24, bizReq.getStringXml(), new Subscriber<GoodsNameInfoResp>() {
			@Override
			public void onStart() {
				showLoadingDialog("正在获取货物信息", "");
				super.onStart();
			}

			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				showErrorDialog("加载货物信息失败，请重试", "");
				e.printStackTrace();
			}

			@Override
			public void onNext(GoodsNameInfoResp infoResp) {

				Log.e("ExecWebRequest", "返回:" + infoResp);
				// The loading dialog is closed only here. onError shows an error dialog instead.
				dismissDialog();
				if ("2".equals(infoResp.getRespHeader().getFlag())) {
					goodsNameList = infoResp.getGoodsNameDetailResp();
					for (GoodsNameDetailResp goodsNameInfo : goodsNameList) {
						// Categories arrive once per goods row, so duplicates are dropped while
						// first-seen order is kept.
						if (!oneList.contains(goodsNameInfo.Category)) {
							oneList.add(goodsNameInfo.Category);
						}
					}
					GoodsNameArr = oneList.toArray(new String[oneList.size()]);
					twoList.clear();
					// An unset category defaults to 1, the first one. For example, rows with
					// categories A, B, A give GoodsNameArr {A, B}, and the second-level names then
					// come from A's rows only.
					GoodsNameType = -1 == GoodsNameType ? 1 : GoodsNameType;
					for (GoodsNameDetailResp info : goodsNameList) {
						if (GoodsNameArr[GoodsNameType - 1].equals(info.Category)) {
							twoList.add(info.Cargoname);
						}
					}
					mGoodsName2Arr = twoList.toArray(new String[twoList.size()]);
				} else if ("4".equals(infoResp.getRespHeader().getFlag())) {
					showToast("该员工号禁止");
				} else if ("1".equals(infoResp.getRespHeader().getFlag())) {
					showToast("用户名或密码错误");
				} else {
					showToast("Welcome!");
				}
			}


		});
	}
}
