package com.syteto.chuangxingpingtai.ui.activity.operate.AQuanMianOrder;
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
import android.widget.Spinner;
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
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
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

public class QMOrderActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {

	EditText
			jsEt,
	hdEt,
	tjEt;
  EditText
			fkzhEt,
			fkhmEt,
			fksjhEt,
			shdwEt,
			shrEt,
			shdhEt,
			dsEt,
			sxfEt;

	EditText
			fhdwEt,
			fhrxmEt,
			sjhEt,
			fhdzEt,
			srCaridEt,
			xxdzEt;

	EditText
      pdhCode;

	EditText
			khdmEt;

	ImageView
			img1,
			img2,
			img3;

	Button btnTakePhoto;

	TextView
			ydh_tv;

	TextView
			tv_hm,
			hmEt;

	TableLayout goods_tl;

	Spinner sx_sp;

    /**
     * Written on the photo worker thread and read on the main thread.
     */
    List<String> OcrInfo = null;
    String
            tempkhdmEt = "",
            tempshdhEt = "",
            tempfhdhEt = "",
            tempfhdwEt = "",
            tempfhrxmEt = "",
            tempshrEt = "";

    LinearLayout show_ll;

    private List<GoodsNameDetailResp> goodsNameList;  //货物名称集合
    private List<String>
            oneList,
            twoList;
    private SaveObjectUtils util;   //保存的信息
    private WeixinInoviceBean
            weixinInoviceBean,
            weixinInoviceBean1;

    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();

	void checkOrderAction(){
		Intent intent = new Intent(this, OrderCheckActivity.class);
		intent.putExtra("orderNo", ydh_tv.getText().toString());
		// Request code 1003 identifies this return in the activity result.
		startActivityForResult(intent, 1003);
	}

//时效
    private SpinnerAdapter sxAdapter;

    private List<String> sxList=new ArrayList<>();


// 从服务器读时效下拉框
    private void obtainShiXiaoType(){
        if (!CheckNetUtil.checkNet(QMOrderActivity.this )) return;
        TimeInfoReq req = new TimeInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version or user id is sent as an empty string.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        req.setReqHeader(header);
        webService.Execute(330, req.getStringXml(), new Subscriber<TimeInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(TimeInfoResp resp) {
                // Flag "2" marks success; on any other flag the spinner keeps its previous
                // adapter.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getSelectResp1s() != null) {
                        for (TimeInfoResp1 resp1 : resp.getSelectResp1s()) {
                            sxList.add(resp1.getTimeType());
                        }
                    }
                    sxAdapter = new SpinnerAdapter(sxList);
                    sx_sp.setAdapter(sxAdapter);
                }
            }
        });
    }



//货名
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;

	// 按所选货物类别打开货名选择页
	void hm2() {
		// -1 means the goods name list has not loaded; initGoodsName() sets a category only after
		// a successful response.
		if (GoodsNameType == -1) {
			ToastTools.showToast("请优先获取货名");
			return;
		}
		twoList.clear();
		for (GoodsNameDetailResp item : goodsNameList) {
			// GoodsNameType is 1-based, so index 1 reads GoodsNameArr[0]; the -1 guard above keeps
			// this from reading index -2.
			if (GoodsNameArr[GoodsNameType - 1].equals(item.Category)) {
				twoList.add(item.Cargoname);
			}
		}

		Intent intent = new Intent(this, ChoseNameActivity.class);
		Bundle mbundle = new Bundle();
		// twoList is refilled for the current category just before being handed to the picker.
		mbundle.putSerializable("GoodsNameChoose", (Serializable) twoList);
		intent.putExtras(mbundle);
		startActivity(intent);
	}


    //货物类别
    private String[] GoodsNameArr = null;
    //所选类别下的货物名称
    private String[] mGoodsName2Arr = null;
	//交运站
    private String[] JydArr = null;



	private void weixinInvoiceData(){
        /*
         * 读取微信开单传来的信息
         * */
        searchCustomerRespListFHR.clear();
        searchCustomerRespListFHDH.clear();
        searchCustomerRespListSHR.clear();
        searchCustomerRespListSHDH.clear();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Any non-null extras bundle is taken to carry a "wexinInvoiceBean" entry; without it
            // the next line throws.
            this.weixinInoviceBean = (WeixinInoviceBean) bundle.getSerializable("wexinInvoiceBean");
            this.weixinInoviceBean1=weixinInoviceBean;
			Log.d("bean","bean+++"+weixinInoviceBean);
            pdhCode.setText(weixinInoviceBean.getYdh());
            getUserInfo();
            checkPOrderNoForWeiXin(weixinInoviceBean.getYdh());
			}
	}





	void showView(){
		// Each call flips the section between shown and gone.
		if (show_ll.getVisibility() == View.GONE) {
			show_ll.setVisibility(View.VISIBLE);
		} else {
			show_ll.setVisibility(View.GONE);
		}
	}

    /*
     *初始化上传信息
     */
    private void initUpData(CustomerInfoDetailResp respHeader, int type) {
        nextActionSuccess(respHeader, "", type);
    }

    //重置表单信息
    private void initData(int result) {
        // A reset needs saved login data; without it the user is asked to log in again and no
        // field is cleared.
        CustomerInfoDetailResp urlData = util
                .getObject("_loginRespData",
                        CustomerInfoDetailResp.class);
        if (urlData == null) {
            ToastTools.showToast("请重新登录");
            return;
        } else {
            // Result 0 or 1002 also clears sender, payer, photos and order numbers; any other
            // result clears only receiver and goods fields, so sender details carry over.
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


            int jydIdx = JydType;
            // JydType is 1-based with -1 meaning none chosen; -1 falls back to the first station,
            // and 3 reads JydArr[2]. JydArr must already be filled.
            String jydStation = jydIdx == -1 ? JydArr[0] : JydArr[jydIdx - 1];
            setGBFAndBXF(jydStation, 1);

            int goodsNameIdx = GoodsNameType;
            // Same 1-based rule for categories; GoodsNameArr and mGoodsName2Arr must be loaded
            // before a reset, or these reads fail.
            String goodsName = goodsNameIdx == -1 ? GoodsNameArr[0] : GoodsNameArr[goodsNameIdx - 1];
            int goodsName2Idx = GoodsName2Type;
            String goodsName2 = goodsName2Idx == -1 ? mGoodsName2Arr[0] : mGoodsName2Arr[goodsName2Idx - 1];
            tv_hm.setText(goodsName);
            hmEt.setText(goodsName2);

            if (goods_tl.getChildCount() > 0) {
                for (int i = 0; i < goods_tl.getChildCount(); i++) {
                    GoodTabRow row = (GoodTabRow) goods_tl.getChildAt(i);
                    TextView kind_tv = (TextView) row.findViewById(R.id.kind_tv);
                    TextView hm_tv = (TextView) row.findViewById(R.id.hm_tv);
                    // Only the first goods row gets the default category and name; other rows keep
                    // their text.
                    if (i == 0) {
                        kind_tv.setText(goodsName);
                        hm_tv.setText(goodsName2);
                    }
                }
            }
            fhdwEt.requestFocus();
            clearPhotos();
        }
    }

    /*
     *加载照片
     */
   private void loadImg() {
		// OCR runs only when the button is not in ID-photo mode and the sender name or ID number
		// is still empty; filled fields are never overwritten by a new photo.
		if (!"身份证照".equals(btnTakePhoto.getText().toString()) && (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty())) {
			ToastTools.showToast("识别信息中...");
		}
		new Thread(new Runnable() {
			public void run() {
				// This runs on the worker thread before the file path is read, so the OCR upload
				// uses the file after this step.
				photoConfig.cutImgAction();
				try {
					if (!"身份证照".equals(btnTakePhoto.getText().toString()) && (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty())) {

						String imgPath = photoConfig.getPhotoFileUri().getPath();
						OcrInfo = webService.ocrPost(Base64Utils.base64FromImagePathNoWrap(imgPath));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// View updates are posted back to the main thread.
				runOnUiThread(new Runnable() {
					public void run() {
						// OCR results hold the name at index 0 and the ID number at index 1; fewer
						// than two entries are ignored, and an empty name counts as failure.
						if (null != OcrInfo && OcrInfo.size() > 1) {
							if (OcrInfo.get(0).equals("")) {
								ToastTools.showToast("识别失败");
							} else {
								fhrxmEt.setText(OcrInfo.get(0));
								srCaridEt.setText(OcrInfo.get(1));
							}
						}
						// The photo is shown whether or not recognition succeeded.
						setImg(photoConfig.getPhotoFileUri());
					}
				});
			}
		}).start();
	}

	PhotoConfig photoConfig = new PhotoConfig();

	private void setImg(final Uri uri) {
		// The count read after setPhotos() picks the slot, 1 to 3 for img1 to img3; any other
		// count leaves all three views unchanged.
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
						// Returning false leaves the long press unconsumed, so lifting the finger
						// can also fire the click listener and open the preview.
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

	/**
	 * Listeners are removed along with the bitmaps so empty slots cannot preview or delete an old
	 * URI.
	 */
	private void clearPhotos(){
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
        photoConfig.delPhotos(uri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }


    private Bitmap getBitmap(Uri uri){
    	try {
    		// decodeFile returns null for a missing or undecodable file, which leaves the view
    		// blank.
    		return BitmapFactory.decodeFile(uri.getPath());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}



    void startPhoto() {
    	if(!checkCameraPermission()){
    		return;
    	}
        // Three is the cap because there are only three image slots.
        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
            return;
        }
        new AlertDialog.Builder(this).
                setItems(new String[]{"拍摄照片", "从相册选择"},
                        new DialogInterface.OnClickListener() {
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
                        })
                .show();
    }

    private void takePhotos() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // The target URI must exist before the camera is launched; if it cannot be made, no camera
        // is started.
        photoConfig.initPhotoFileUri(this);
        if (photoConfig.getPhotoFileUri() == null) {
            return;
        }
        // 指定存储路径，这样就可以保存原图了
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
        startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION);
    }

    private void getPhotoFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent,
                PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }
    /*
     *货物名称
     */

    private void initGoodsName() {
        if (!CheckNetUtil.checkNet(QMOrderActivity.this)) return;

        GoodsNameReq req = new GoodsNameReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        head.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        req.setReqHeader(head);
        Log.d("GoodsNameReq", req.getStringXml());
        webService.Execute(24, req.getStringXml(), new Subscriber<GoodsNameInfoResp>() {

            @Override
            public void onStart() {
                showLoadingDialog("正在获取货物信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载货物信息失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(GoodsNameInfoResp goodsNameResp) {
                Log.e("ExecWebRequest", "返回:" + goodsNameResp);
                // The loading dialog is dismissed only when a response arrives.
                dismissDialog();
                // Flags seen here are "2" success, "4" employee number blocked and "1" bad user
                // name or password.
                if ("2".equals(goodsNameResp.getRespHeader().getFlag())) {
                    goodsNameList = goodsNameResp.getGoodsNameDetailResp();

                    for (GoodsNameDetailResp item : goodsNameList) {
                        // The contains check keeps each category once, in first-seen order, even
                        // across repeated loads, since oneList is not cleared here.
                        if (!oneList.contains(item.Category)) {
                            oneList.add(item.Category);
                        }
                    }
                    GoodsNameArr = oneList.toArray(new String[oneList.size()]);

                    // twoList is emptied so it only holds names from the selected category.
                    twoList.clear();
                    // When no category has been chosen yet, the first category (index 1) becomes
                    // the default, which also lets hm2() pass its guard.
                    GoodsNameType = -1 == GoodsNameType ? 1 : GoodsNameType;

                    for (GoodsNameDetailResp item : goodsNameList) {
                        // With GoodsNameType at 2, this collects the cargo names whose category
                        // equals GoodsNameArr[1].
                        if (GoodsNameArr[GoodsNameType - 1].equals(item.Category)) {
                            twoList.add(item.Cargoname);
                        }
                    }
                    mGoodsName2Arr = twoList.toArray(new String[twoList.size()]);
                } else if ("4".equals(goodsNameResp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(goodsNameResp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("Welcome!");
                }
            }
        });
    }



	// 所选交运站的序号，-1 表示未选择
	private int JydType = -1;

}
