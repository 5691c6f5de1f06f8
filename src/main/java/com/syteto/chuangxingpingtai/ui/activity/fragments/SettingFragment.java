package com.syteto.chuangxingpingtai.ui.activity.fragments;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.chuangxingpingtai.BillingApplication;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.datasource.DaoManager;
import com.syteto.chuangxingpingtai.datasource.entity.CustomerCodeEntity;
import com.syteto.chuangxingpingtai.datasource.entity.GoodNameEntity;
import com.syteto.chuangxingpingtai.datasource.entity.JydEntity;
import com.syteto.chuangxingpingtai.datasource.entity.ReveiveCustomerEntity;
import com.syteto.chuangxingpingtai.datasource.entity.SendCustomerEntity;
import com.syteto.chuangxingpingtai.datasource.entity.UpLoadTiSongEntity;
import com.syteto.chuangxingpingtai.datasource.entity.UpLoadydhEntity;
import com.syteto.chuangxingpingtai.datasource.gen.CustomerCodeEntityDao;
import com.syteto.chuangxingpingtai.datasource.gen.Dao;
import com.syteto.chuangxingpingtai.datasource.gen.ReveiveCustomerEntityDao;
import com.syteto.chuangxingpingtai.datasource.gen.SendCustomerEntityDao;
import com.syteto.chuangxingpingtai.entity.RecyclerItemEntity;
import com.syteto.chuangxingpingtai.network.Webservice;
import com.syteto.chuangxingpingtai.network.request.CalStationInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.DownKhdmInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.DownReveiveCustomerInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.DownSendCustomerInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.GoodsNameReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadPDANReq;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReqBody;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SignPayTypeReq;
import com.syteto.chuangxingpingtai.network.request.entity.StationAreaInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.StationAreaInfoReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.StationInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.Task.TaskUploadInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.TransStationInfoReq;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoResp;
import com.syteto.chuangxingpingtai.network.response.DownKHDMDetailResp;
import com.syteto.chuangxingpingtai.network.response.DownKHDMInfoResp;
import com.syteto.chuangxingpingtai.network.response.DownReveiveCustomerInfoResp;
import com.syteto.chuangxingpingtai.network.response.DownSendCustomerInfoResp;
import com.syteto.chuangxingpingtai.network.response.GoodsNameDetailResp;
import com.syteto.chuangxingpingtai.network.response.GoodsNameInfoResp;
import com.syteto.chuangxingpingtai.network.response.ScanUploadPDANResp;
import com.syteto.chuangxingpingtai.network.response.ScanUploadResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoResp;
import com.syteto.chuangxingpingtai.network.response.task.TaskUploadInfoResp;
import com.syteto.chuangxingpingtai.network.upgrade.UpgradeTools;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.ui.activity.base.AutoUploadListener;
import com.syteto.chuangxingpingtai.ui.activity.base.AutoUploadManager;
import com.syteto.chuangxingpingtai.ui.activity.base.BlueToothActivity;
import com.syteto.chuangxingpingtai.ui.activity.base.ErWeiMaActivity;
import com.syteto.chuangxingpingtai.ui.activity.base.ObjectSaveListener;
import com.syteto.chuangxingpingtai.ui.activity.base.ObjectSaveManager;
import com.syteto.chuangxingpingtai.ui.activity.bean.MessageCountBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.ScanUploadBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.XiuGaiMiMaActivity;
import com.syteto.chuangxingpingtai.ui.activity.settings.BluetoothRecordActivity;
import com.syteto.chuangxingpingtai.ui.activity.settings.DZLabelSettingActivity;
import com.syteto.chuangxingpingtai.ui.activity.settings.GpsAutoUploadSetActivity;
import com.syteto.chuangxingpingtai.ui.activity.settings.KaidanPrintSettingActivity;
import com.syteto.chuangxingpingtai.ui.activity.settings.ServerAddrSetActivity;
import com.syteto.chuangxingpingtai.ui.activity.settings.about.AboutActivity;
import com.syteto.chuangxingpingtai.ui.activity.task.SetTrunkParamsActivity;
import com.syteto.chuangxingpingtai.ui.adapter.CommonRecyclerViewAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.ObjectSaveUtils;
import com.syteto.chuangxingpingtai.utils.RxBus;
import com.syteto.chuangxingpingtai.utils.SaveObjectUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SettingFragment extends BaseFragment implements ObjectSaveListener, AutoUploadListener{
    @BindView(R.id.tvRight)
    TextView tvRight;
    private int listsize;
    private List<UpLoadydhEntity> mNoUpEntityList;
    @BindView(R.id.tv_xiaoxi)
    TextView tv_xiaoxi;
    private View view;
    @BindView(R.id.rl_xiaoxi)
    RelativeLayout rl_xiaoxi;
    @BindView(R.id.idRecyclerview)
    RecyclerView idRecyclerview;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.backback_ll)
    LinearLayout backback_ll;

    List<RecyclerItemEntity> lists = new ArrayList<>();

    CommonRecyclerViewAdapter recAdapter;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    List<DownKHDMDetailResp> khdmList = new ArrayList<>();
    private int page_khdm;
    private int page_shr;
    private int page_fhr;
    private Dao mDao;
    protected UpLoadydhEntity nowUploadEntity;
    protected Subscription subscription;
    SignPayTypeResp mSignPayTypeResp;
    protected CompositeSubscription mCompositeSubscription;
    protected UpLoadTiSongEntity mUpLoadTiSongEntity;
    private SaveObjectUtils mUtils;
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();
    private List<GoodsNameDetailResp> goodsNameList = new ArrayList<>();
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    StationInfoResp mTempStationInfoResp = null;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_setting, null);
            ButterKnife.bind(this, view);
            initView();
            rl_xiaoxi.setVisibility(View.VISIBLE);
            backback_ll.setVisibility(View.GONE);
            rl_xiaoxi.setClickable(true);
            rl_xiaoxi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initDataConfig();
                }
            });
            doSubscribeMessage();
        }
        ButterKnife.bind(this, view);
        return view;
    }


    public void doSubscribeMessage() {
        Subscription subscription = RxBus.getInstance().tObservable(MessageCountBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MessageCountBean>() {
                    @Override
                    public void call(MessageCountBean model) {
                        if (model.getMessage().equals("通知")) {
                            tv_xiaoxi.setText("" + model.getCount());
                            if (model.getCount() == 0) {
                                tv_xiaoxi.setVisibility(View.GONE);
                            } else {
                                tv_xiaoxi.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
//添加到订阅管理
        RxBus.getInstance().addSubscription(this, subscription);
    }

    private void initView() {
        mDao = new Dao(getContext());
        page_khdm = 1;
        page_shr = 1;
        page_fhr = 1;
        pDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.PROGRESS_TYPE);
        dbManager = DaoManager.getInstance();
        webService = new Webservice();
        upLoadydhEntityDao = dbManager.getDaoSession().getUpLoadydhEntityDao();
        customerCodeEntityDao = dbManager.getDaoSession().getCustomerCodeEntityDao();
        sendCustomerEntityDao = dbManager.getDaoSession().getSendCustomerEntityDao();
        reveiveCustomerEntityDao = dbManager.getDaoSession().getReveiveCustomerEntityDao();
        mJydEntityDao = dbManager.getDaoSession().getJydEntityDao();
        mGoodNameEntityDao = dbManager.getDaoSession().getGoodNameEntityDao();
        mUtils = new SaveObjectUtils(getContext(), "name");
        configPre = Preferences.getDefaultPreferences();
        mNoUpEntityList = new ArrayList<>();
        tvTitle.setText("设置");
        setRightTitleOnclick("收款码");
        obtainScanUploadData();
        rxBusObservers();
        //注册保存object上传自动manager
        ObjectSaveManager.getInstance().registrationObserver(this);
        //注册定时服务自动上传任务
        AutoUploadManager.getInstance().registrationObserver(this);

    }

    public void setRightTitleOnclick(String title) {
        if (toolbar != null && title != null) {
            tvRight.setText(title);
            tvRight.setClickable(true);
            tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    titileOnclick();
                }
            });
        }
    }


    public void startNextActivity(Class cls) {
        Intent intent = new Intent(getContext(), cls);
        startActivity(intent);
    }

    public void titileOnclick() {
        startNextActivity(ErWeiMaActivity.class);


    }

    private void initData() {
        lists.add(new RecyclerItemEntity("WLAN设置", R.mipmap.wifi, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        }));
        lists.add(new RecyclerItemEntity("图文蓝牙打印机链接", R.mipmap.bluetooth1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(new Intent(getActivity(), BlueToothActivity.class));
            }
        }));
        lists.add(new RecyclerItemEntity("开单打印设置", R.mipmap.kaidan_print, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(new Intent(getActivity(), KaidanPrintSettingActivity.class));
            }
        }));
        lists.add(new RecyclerItemEntity("到站标签设置", R.mipmap.biaoqian, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(new Intent(getActivity(), DZLabelSettingActivity.class));
            }
        }));
        lists.add(new RecyclerItemEntity("打印机链接记录", R.mipmap.jilu, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(new Intent(getActivity(), BluetoothRecordActivity.class));
            }
        }));
        //服务器地址设置
        lists.add(new RecyclerItemEntity("服务器地址设置", R.mipmap.server_addr, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(new Intent(getActivity(), ServerAddrSetActivity.class));
            }
        }));
        lists.add(new RecyclerItemEntity("GPS设置", R.mipmap.gps, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(new Intent(getActivity(), GpsAutoUploadSetActivity.class));
            }
        }));
        //车辆设置
        lists.add(new RecyclerItemEntity("货车信息设置", R.mipmap.gps, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(new Intent(getActivity(), SetTrunkParamsActivity.class));
            }
        }));

        lists.add(new RecyclerItemEntity("数据上传", R.mipmap.gps, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanUploadService();
            }
        }, "" + listsize));

        lists.add(new RecyclerItemEntity("经由地下载", R.mipmap.gps, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downLoadJyd();
            }
        }));
        lists.add(new RecyclerItemEntity("货名信息下载", R.mipmap.gps, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downLoadGoodsName();
            }
        }));
        lists.add(new RecyclerItemEntity("站点信息下载", R.mipmap.gps, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getStationInfoFromServer();
            }
        }));

        lists.add(new RecyclerItemEntity("中转站信息下载", R.mipmap.gps, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downLoadTransStationInfo();
            }
        }));
        lists.add(new RecyclerItemEntity("版本信息", R.mipmap.ruanjianxinxi, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseFragment.showMessageDialog(getActivity(), "软件版本", AppUtils.getVersionName(getActivity()));
            }
        }));

        lists.add(new RecyclerItemEntity("软件升级", R.mipmap.shengji, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpgradeTools.checkVersion(getActivity(), false);
            }
        }));

        lists.add(new RecyclerItemEntity("修改密码", R.mipmap.shengji, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(new Intent(getActivity(), XiuGaiMiMaActivity.class));
                getActivity().finish();
            }
        }));
        lists.add(new RecyclerItemEntity("关于", R.mipmap.yinsizhengce, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(new Intent(getActivity(), AboutActivity.class));
            }
        }));

    }




    protected void rxBusObservers() {
        subscription = RxBus.getInstance().toObserverable()
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object event) {
                    }
                });

//添加到订阅管理
        addSubscription(subscription);
    }

    /**
     * 加入Rxjava到订阅管理
     *
     * @param subscription
     */
    public void addSubscription(final Subscription subscription) {

        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    protected void uploadDataProcess() {
        upload();
    }

    public void upload() {
        showLoadingDialog("正在上传数据", "");
        Observable.from(queryNoUpSaoMiao())
                .map(new Func1<UpLoadydhEntity, ScanUploadReq>() {
                    @Override
                    public ScanUploadReq call(UpLoadydhEntity uploadEntity) {
                        nowUploadEntity = uploadEntity;
                        return getXmlUploadEntity(uploadEntity);
                    }
                })
                .flatMap(new Func1<ScanUploadReq, Observable<ScanUploadResp>>() {
                    @Override
                    public Observable<ScanUploadResp> call(ScanUploadReq req) {
                        return webService.client.scanUploadPDA(req.getStringXml());
                    }
                })
                .filter(new Func1<ScanUploadResp, Boolean>() {
                    @Override
                    public Boolean call(ScanUploadResp respEntity) {
                        boolean ret = "2".equals(respEntity.getRespHeader().getFlag());
                        Log.d("SettingLog", "respEntity.getData().getID():" + respEntity.getData().getID());
                        return ret;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ScanUploadResp>() {
                    @Override
                    public void onCompleted() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorDialog("请求异常", "");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ScanUploadResp respEntity) {
                        Log.e("ExecWebRequest", "返回:" + respEntity);
                        if ("2".equals(respEntity.getRespHeader().getFlag())) {
                            ToastTools.showToast("上传成功");
                            //上传成功删除数据
                            upLoadydhEntityDao.deleteByKey(Long.parseLong(respEntity.getData().getID()));
                            Log.d("SettingLog", "删除成功");
                            RxBus.getInstance().post("-");
                        } else if ("4".equals(respEntity.getRespHeader().getFlag())) {
                            ToastTools.showToast("该员工号禁止登陆");
                        } else if ("1".equals(respEntity.getRespHeader().getFlag())) {
                            ToastTools.showToast("用户名或密码错误");
                        } else {
                            ToastTools.showToast("上传失败，请重试");
                        }
                    }
                });
    }


    private ScanUploadReq getXmlUploadEntity(UpLoadydhEntity uploadEntity) {
        ScanUploadReq req = new ScanUploadReq();
        ScanUploadReqHeader header = new ScanUploadReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(getActivity()) == null ? "" : AppUtils.getVersionName(getActivity()));
        header.setUserID(SpUtils.getString(getActivity(), "user_id") != null ? SpUtils.getString(getActivity(), "user_id") : "");
        ScanUploadReqBody body = new ScanUploadReqBody();
        body.setSmlx(uploadEntity.getSmlx());
        body.setYsh(uploadEntity.getYsh());
        body.setPsqmdz(uploadEntity.getPsqmdz());
        body.setCsbh(uploadEntity.getCsbh());
        body.setSmsj(uploadEntity.getSmsj());
        body.setUnderPhoto(uploadEntity.getUnderPhoto());
        body.setZl(uploadEntity.getZl());
        body.setLatitude(BillingApplication.Latitude);
        body.setLongitude(BillingApplication.Longitude);
        body.setID(uploadEntity.getId().toString());
        req.setReqHeader(header);
        req.setReqBody(body);
        return req;
    }

    private void downKhdm(final int pages) {
        showLoadingDialog("正在加载数据", "");
        DownKhdmInfoReq request = new DownKhdmInfoReq();
        ReqHeader param = new ReqHeader();
        param.setPages("" + pages);
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        String thisTiem = DateUtils.dateTimeFormat(new Date());
        param.setSendTime(thisTiem);
        param.setVersion(AppUtils.getVersionName(getActivity()) == null ? "" : AppUtils.getVersionName(getActivity()));
        param.setUserID(SpUtils.getString(getActivity(), "user_id") != null ? SpUtils.getString(getActivity(), "user_id") : "");
        param.setPreTime(SpUtils.getString(getContext(), "sprtime", "2018-03-01"));

        request.setReqHeader(param);
        webService.Execute(28, request.getStringXml(), new Subscriber<DownKHDMInfoResp>() {
            @Override
            public void onStart() {
                Log.d("SettingLog", "onStart");
            }

            @Override
            public void onCompleted() {
                Log.d("SettingLog", "onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("获取信息失败", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(DownKHDMInfoResp respEntity) {
                if (respEntity.getKHDMDetail() != null && respEntity.getKHDMDetail().size() != 0) {
                    khdmList.clear();
                    khdmList.addAll(respEntity.getKHDMDetail());
                    for (final DownKHDMDetailResp item : khdmList) {

                        if ("0".equals(item.getIdentify())) {
                            if (chaKanShiFouYouId(item.getID()).size() > 0) {
                                ContentValues values = new ContentValues();
                                values.put(CustomerCodeEntityDao.Properties.CusNo.columnName, item.getCusNo());
                                values.put(CustomerCodeEntityDao.Properties.CusCom.columnName, item.getCusCom());
                                values.put(CustomerCodeEntityDao.Properties.CusName.columnName, item.getCusName());
                                values.put(CustomerCodeEntityDao.Properties.CusTel.columnName, item.getCusTel());
                                values.put(CustomerCodeEntityDao.Properties.CusAdd.columnName, item.getCusAdd());
                                values.put(CustomerCodeEntityDao.Properties.Fkhm.columnName, item.getFkhm());
                                values.put(CustomerCodeEntityDao.Properties.Fkzh.columnName, item.getFkzh());
                                values.put(CustomerCodeEntityDao.Properties.Fksjh.columnName, item.getFksjh());
                                values.put(CustomerCodeEntityDao.Properties.ProvierName.columnName, item.getProvierName());
                                Log.d("SettingLog", "修改了个:" + item.getID());
                                mDao.updata("CUSTOMER_CODE_ENTITY", values, CustomerCodeEntityDao.Properties.DownLoadId.columnName + "= ?", new String[]{item.getID()});
                            } else {
                                CustomerCodeEntity entity = new CustomerCodeEntity();
                                entity.setCusNo(item.getCusNo());
                                entity.setDownLoadId(item.getID());
                                entity.setIdentify(item.getIdentify());
                                entity.setCusCom(item.getCusCom());
                                entity.setCusName(item.getCusName());
                                entity.setCusTel(item.getCusTel());
                                entity.setCusAdd(item.getCusAdd());
                                entity.setFkhm(item.getFkhm());
                                entity.setFkzh(item.fkzh);
                                entity.setFksjh(item.getFksjh());
                                entity.setProvierName(configPre.getUndertakerName());
                                entity.setUserName(configPre.getUserName());
                                customerCodeEntityDao.insert(entity);
                                Log.d("SettingLog", "增加了个:" + item.getID());
                            }

                        } else if ("1".equals(item.getIdentify())) {
                            //删除
                            mDao.delete("CUSTOMER_CODE_ENTITY", CustomerCodeEntityDao.Properties.DownLoadId.columnName + "= ?", new String[]{item.getID()});
                            Log.d("SettingLog", "删除了个:" + item.getID());
                        }
                    }
                    dismissDialog();
                    if (!respEntity.getRespHeader().getPages().equals(respEntity.getRespHeader().getPageTotle())) {
                        ToastTools.showToast(respEntity.getRespHeader().getPages() + "/" + respEntity.getRespHeader().getPageTotle());
                        page_khdm++;
                        downKhdm(page_khdm);
                    } else {
                        ToastTools.showLazzToast("下载完成");
                        SpUtils.putString(getContext(), "sprtime", thisTiem);
                    }
                } else {
                    dismissDialog();
                    ToastTools.showToast("无更新数据");
                }

            }
        });

    }

    private void downFHRInfo(final int pages) {
        showLoadingDialog("正在加载数据", "");
        DownSendCustomerInfoReq request = new DownSendCustomerInfoReq();
        ReqHeader param = new ReqHeader();
        param.setPages("" + pages);
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        param.setSendTime(DateUtils.dateTimeFormat(new Date()));
        String thisTiem = DateUtils.dateTimeFormat(new Date());
        param.setPreTime(SpUtils.getString(getContext(), "sprtime_fhr", "2018-03-01"));
        request.setReqHeader(param);
        webService.Execute(29, request.getStringXml(), new Subscriber<DownSendCustomerInfoResp>() {
            @Override
            public void onStart() {
                Log.d("SettingLog", "onStart");
            }

            @Override
            public void onCompleted() {
                Log.d("SettingLog", "onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("获取信息失败", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(DownSendCustomerInfoResp respEntity) {
                Log.d("SettingLog", "onNext");
                if (respEntity.getKHDMDetail() != null && respEntity.getKHDMDetail().size() != 0) {
                    khdmList.clear();
                    khdmList.addAll(respEntity.getKHDMDetail());
                    int i = 1;
                    for (final DownKHDMDetailResp item : khdmList) {
                        if ("0".equals(item.getIdentify())) {
                            if (chaKanShiFouYouId(item.getID()).size() > 0) {
                                ContentValues values = new ContentValues();
                                values.put(SendCustomerEntityDao.Properties.CusCom.columnName, item.getCusCom());
                                values.put(SendCustomerEntityDao.Properties.CusName.columnName, item.getCusName());
                                values.put(SendCustomerEntityDao.Properties.CusTel.columnName, item.getCusTel());
                                values.put(SendCustomerEntityDao.Properties.CusAdd.columnName, item.getCusAdd());
                                values.put(SendCustomerEntityDao.Properties.Fkhm.columnName, item.getFkhm());
                                values.put(SendCustomerEntityDao.Properties.Fkzh.columnName, item.getFkzh());
                                values.put(SendCustomerEntityDao.Properties.Fksjh.columnName, item.getFksjh());
                                values.put(SendCustomerEntityDao.Properties.ProvierName.columnName, item.getProvierName());
                                Log.d("SettingLog", "修改了个:" + item.getID());
                                mDao.updata("SEND_CUSTOMER_ENTITY", values, SendCustomerEntityDao.Properties.DownLoadId.columnName + "= ?", new String[]{item.getID()});
                            } else {
                                SendCustomerEntity entity = new SendCustomerEntity();
                                entity.setUserName(configPre.getUserName());
                                entity.setCusCom(item.getCusCom());
                                entity.setCusName(item.getCusName());
                                entity.setDownLoadId(item.getID());
                                entity.setIdentify(item.getIdentify());
                                entity.setCusTel(item.getCusTel());
                                entity.setCusAdd(item.getCusAdd());
                                entity.setFkhm(item.getFkhm());
                                entity.setFkzh(item.fkzh);
                                entity.setFksjh(item.getFksjh());
                                entity.setProvierName(configPre.getUndertakerName());
                                sendCustomerEntityDao.insert(entity);
                                i++;
                                Log.d("SettingLog", "增加了个:" + item.getID());
                            }
                        } else if ("1".equals(item.getIdentify())) {
                            //删除
                            mDao.delete("SEND_CUSTOMER_ENTITY", SendCustomerEntityDao.Properties.DownLoadId.columnName + "= ?", new String[]{item.getID()});
                            Log.d("SettingLog", "删除了个:" + item.getID());
                        }
                    }


                    dismissDialog();
                    if (!respEntity.getRespHeader().getPages().equals(respEntity.getRespHeader().getPageTotle())) {
                        ToastTools.showToast(respEntity.getRespHeader().getPages() + "/" + respEntity.getRespHeader().getPageTotle());
                        page_fhr++;
                        downFHRInfo(page_fhr);
                    } else {
                        ToastTools.showLazzToast("下载完成");
                        SpUtils.putString(getContext(), "sprtime_fhr", thisTiem);
                    }
                } else {
                    dismissDialog();
                    ToastTools.showToast("无更新数据");
                }

            }
        });

    }


    private void downSHRInfo(final int pages) {
        showLoadingDialog("正在加载数据", "");
        DownReveiveCustomerInfoReq request = new DownReveiveCustomerInfoReq();
        ReqHeader param = new ReqHeader();
        param.setPages("" + pages);
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        param.setSendTime(DateUtils.dateTimeFormat(new Date()));
        String thisTiem = DateUtils.dateTimeFormat(new Date());
        param.setSendTime(thisTiem);
        param.setPreTime(SpUtils.getString(getContext(), "sprtime_shr", "2018-03-01"));
        request.setReqHeader(param);
        webService.Execute(30, request.getStringXml(), new Subscriber<DownReveiveCustomerInfoResp>() {
            @Override
            public void onStart() {
                Log.d("SettingLog", "onStart");
            }

            @Override
            public void onCompleted() {
                Log.d("SettingLog", "onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("获取信息失败", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(DownReveiveCustomerInfoResp respEntity) {
                Log.d("SettingLog", "onNext");
                if (respEntity.getKHDMDetail() != null && respEntity.getKHDMDetail().size() != 0) {
                    khdmList.clear();
                    if (respEntity.getKHDMDetail().size() > 0) {
                        khdmList.addAll(respEntity.getKHDMDetail());
                        for (final DownKHDMDetailResp item : khdmList) {
                            if ("0".equals(item.getIdentify())) {
                                if (chaKanShiFouYouId(item.getID()).size() > 0) {
                                    ContentValues values = new ContentValues();
                                    values.put(ReveiveCustomerEntityDao.Properties.CusCom.columnName, item.getCusCom());
                                    values.put(ReveiveCustomerEntityDao.Properties.CusName.columnName, item.getCusName());
                                    values.put(ReveiveCustomerEntityDao.Properties.CusTel.columnName, item.getCusTel());
                                    values.put(ReveiveCustomerEntityDao.Properties.CusAdd.columnName, item.getCusAdd());
                                    values.put(ReveiveCustomerEntityDao.Properties.CusStation.columnName, item.getCusStation());
                                    values.put(ReveiveCustomerEntityDao.Properties.CusDest.columnName, item.getCusDest());
                                    values.put(ReveiveCustomerEntityDao.Properties.CusArea.columnName, item.getCusArea());
                                    values.put(ReveiveCustomerEntityDao.Properties.ProvierName.columnName, item.getProvierName());
                                    Log.d("SettingLog", "修改了个:" + item.getID());
                                    mDao.updata("REVEIVE_CUSTOMER_ENTITY", values, ReveiveCustomerEntityDao.Properties.DownLoadId.columnName + "= ?", new String[]{item.getID()});
                                } else {
                                    ReveiveCustomerEntity entity = new ReveiveCustomerEntity();
                                    entity.setDownLoadId(item.getID());
                                    entity.setIdentify(item.getIdentify());
                                    entity.setUserName(configPre.getUserName());
                                    entity.setCusCom(item.getCusCom());
                                    entity.setCusName(item.getCusName());
                                    entity.setCusTel(item.getCusTel());
                                    entity.setCusAdd(item.getCusAdd());
                                    entity.setCusStation(item.getCusStation());
                                    entity.setCusDest(item.getCusDest());
                                    entity.setCusArea(item.getCusArea());
                                    entity.setProvierName(configPre.getUndertakerName());
                                    reveiveCustomerEntityDao.insert(entity);
                                    Log.d("SettingLog", "增加了个:" + item.getID());
                                }

                            } else if ("1".equals(item.getIdentify())) {
                                //删除
                                mDao.delete("REVEIVE_CUSTOMER_ENTITY", ReveiveCustomerEntityDao.Properties.DownLoadId.columnName + "= ?", new String[]{item.getID()});
                                Log.d("SettingLog", "删除了个:" + item.getID());
                            }
                        }
                        dismissDialog();
                        if (!respEntity.getRespHeader().getPages().equals(respEntity.getRespHeader().getPageTotle())) {
                            ToastTools.showToast(respEntity.getRespHeader().getPages() + "/" + respEntity.getRespHeader().getPageTotle());
                            page_shr++;
                            downSHRInfo(page_shr);
                        } else {
                            ToastTools.showLazzToast("下载完成");
                            SpUtils.putString(getContext(), "sprtime_shr", thisTiem);
                        }
                    } else {
                        ToastTools.showToast("无更新数据");
                    }

                } else {
                    dismissDialog();
                    ToastTools.showToast("无更新数据");
                }

            }
        });

    }


    private void getYdhNum() {
        Observable.just(QuChongTask())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<UpLoadydhEntity>>() {
                    @Override
                    public void call(List<UpLoadydhEntity> upLoadydhEntityList) {
                        mNoUpEntityList = upLoadydhEntityList;
                        listsize = mNoUpEntityList.size();
                        initData();
                        recAdapter = new CommonRecyclerViewAdapter(lists);
                        idRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
                        idRecyclerview.setAdapter(recAdapter);
                    }
                });
    }


    List<UpLoadydhEntity> QuChongTask() {
        return queryNoUpSaoMiao();
    }


    public void doSubscribe() {
        Subscription subscription = RxBus.getInstance().tObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String model) {
                        if ("-".equals(model)) {
                            --listsize;
                        } else {
                            ++listsize;
                        }
                        Log.d("SettingLog", "doSubscribe");
                        lists.set(8, new RecyclerItemEntity("数据上传", R.mipmap.gps, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                uploadDataProcess();
                            }
                        }, "" + listsize));
                        recAdapter.notifyDataSetChanged();
                    }
                });
//添加到订阅管理
        RxBus.getInstance().addSubscription(this, subscription);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
//移除所有的事件订阅
        RxBus.getInstance().unSubscribe(this);
        ObjectSaveManager.getInstance().unregistrationObserver(this);
        AutoUploadManager.getInstance().unregistrationObserver(this);
    }


    //*****************************************************************上传提送货
    public void uploadTiSongHuo() {
        showLoadingDialog("正在上传数据", "");
        Observable.from(queryNoUpSaoMiao2())
                .map(new Func1<UpLoadTiSongEntity, TaskUploadInfoReq>() {
                    @Override
                    public TaskUploadInfoReq call(UpLoadTiSongEntity uploadEntity) {
                        mUpLoadTiSongEntity = uploadEntity;
                        return getTiSongUploadEntity(uploadEntity);
                    }
                })
                .flatMap(new Func1<TaskUploadInfoReq, Observable<TaskUploadInfoResp>>() {
                    @Override
                    public Observable<TaskUploadInfoResp> call(TaskUploadInfoReq req) {
                        return webService.client.UploadTask(req.getStringXml());
                    }
                })
                .filter(new Func1<TaskUploadInfoResp, Boolean>() {
                    @Override
                    public Boolean call(TaskUploadInfoResp respEntity) {
                        return "2".equals(respEntity.getRespHeader().getFlag());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TaskUploadInfoResp>() {
                    @Override
                    public void onCompleted() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorDialog("请求异常", "");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(TaskUploadInfoResp respEntity) {
                        Log.e("ExecWebRequest", "返回:" + respEntity);
                        if ("2".equals(respEntity.getRespHeader().getFlag())) {
                            ToastTools.showToast("上传成功");
                            //上传成功删除数据
                            mUpLoadTiSongEntityDao.deleteByKey(Long.parseLong(respEntity.getTaskDetail().get(0).getID()));
                            Log.d("SettingLog", "删除成功");
                            RxBus.getInstance().post("-");
                        } else if ("4".equals(respEntity.getRespHeader().getFlag())) {
                            ToastTools.showToast("该员工号禁止登陆");
                        } else if ("1".equals(respEntity.getRespHeader().getFlag())) {
                            ToastTools.showToast("用户名或密码错误");
                        } else {
                            ToastTools.showToast("上传失败，请重试");
                        }
                    }
                });
    }

    private TaskUploadInfoReq getTiSongUploadEntity(UpLoadTiSongEntity uploadEntity) {
        TaskUploadInfoReq request = new TaskUploadInfoReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        head.setVersion(AppUtils.getVersionName(getActivity()) == null ? "" : AppUtils.getVersionName(getActivity()));
        head.setUserID(SpUtils.getString(getActivity(), "user_id") == null ? "" : SpUtils.getString(getActivity(), "user_id"));
        head.setType(uploadEntity.getType());
        head.setOrderNos(uploadEntity.getOrderNo());
        head.setID("" + uploadEntity.getId());
        request.setReqHeader(head);
        return request;
    }

    //下载经由地
    private void downLoadJyd() {
        if (!CheckNetUtil.checkNet(getContext())) {
            return;
        }
        mCalStationInfoDetailRespList.clear();
        CalStationInfoReq req = new CalStationInfoReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setVersion(AppUtils.getVersionName(getActivity()) == null ? "" : AppUtils.getVersionName(getActivity()));
        head.setUserID(SpUtils.getString(getActivity(), "user_id") != null ? SpUtils.getString(getActivity(), "user_id") : "");
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        req.setReqHeader(head);
        webService.Execute(37, req.getStringXml(), new Subscriber<CalStationInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取货物信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(CalStationInfoResp calStationInfoResp) {
                Log.e("ExecWebRequest", "返回:" + calStationInfoResp);
                dismissDialog();
                if ("2".equals(calStationInfoResp.getRespHeader().getFlag())) {
                    mJydEntityDao.deleteAll();
                    mCalStationInfoDetailRespList = calStationInfoResp.getCalStationInfoDetailResp();
                    for (CalStationInfoDetailResp item : mCalStationInfoDetailRespList) {
                        JydEntity entity = new JydEntity();
                        entity.setUserName(configPre.getUserName());
                        entity.setCusStation(item.getCusStation());
                        entity.setCalCusStation(item.getCalCusStation());
                        mJydEntityDao.insert(entity);
                    }
                } else if ("4".equals(calStationInfoResp.getRespHeader().getFlag())) {
                    ToastTools.showToast("该员工号禁止");
                } else if ("1".equals(calStationInfoResp.getRespHeader().getFlag())) {
                    ToastTools.showToast("用户名或密码错误");
                } else {
                    ToastTools.showToast("获取失败，请重试");
                }
            }
        });
    }

    //下载货名信息
    private void downLoadGoodsName() {
        if (!CheckNetUtil.checkNet(getContext())) {
            return;
        }
        goodsNameList.clear();
        GoodsNameReq req = new GoodsNameReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        head.setVersion(AppUtils.getVersionName(getActivity()) == null ? "" : AppUtils.getVersionName(getActivity()));
        head.setUserID(SpUtils.getString(getActivity(), "user_id") != null ? SpUtils.getString(getActivity(), "user_id") : "");
        req.setReqHeader(head);
        webService.Execute(24, req.getStringXml(), new Subscriber<GoodsNameInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取货物信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(GoodsNameInfoResp goodsNameResp) {
                Log.e("ExecWebRequest", "返回:" + goodsNameResp);
                dismissDialog();
                if ("2".equals(goodsNameResp.getRespHeader().getFlag())) {
                    mGoodNameEntityDao.deleteAll();
                    goodsNameList = goodsNameResp.getGoodsNameDetailResp();
                    for (GoodsNameDetailResp item : goodsNameList) {
                        GoodNameEntity entity = new GoodNameEntity();
                        entity.setUserName(configPre.getUserName());
                        entity.setCategory(item.getCategory());
                        entity.setCargoname(item.getCargoname());
                        mGoodNameEntityDao.insert(entity);
                    }
                } else if ("4".equals(goodsNameResp.getRespHeader().getFlag())) {
                    ToastTools.showToast("该员工号禁止");
                } else if ("1".equals(goodsNameResp.getRespHeader().getFlag())) {
                    ToastTools.showToast("用户名或密码错误");
                } else {
                    ToastTools.showToast("获取失败，请重试");
                }
            }
        });
    }

    //下载站点信息
    private void getStationInfoFromServer() {
        StationInfoReq req = new StationInfoReq();
        ReqHeader header = new ReqHeader();
        header.attributeInit();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(getActivity()) == null ? "" : AppUtils.getVersionName(getActivity()));
        header.setUserID(SpUtils.getString(getActivity(), "user_id") != null ? SpUtils.getString(getActivity(), "user_id") : "");
        header.setType("登陆");
        req.setReqHeader(header);
        subscribeOnCreate(Observable.just(req.getStringXml())
                .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                    @Override
                    public Observable<StationInfoResp> call(String s) {
                        return ExecWebRequest(6, s);
                    }
                })
                //签收方式类型下载
                .flatMap(new Func1<StationInfoResp, Observable<?>>() {
                    @Override
                    public Observable<SignPayTypeResp> call(StationInfoResp stationInfoResp) {
                        mTempStationInfoResp = stationInfoResp;
                        mUtils.setObject("mstationinforesp", mTempStationInfoResp);
                        return ExecWebRequest(14, getSignPayTypeReq().getStringXml());
                    }
                })
                //站点区域下载
                .flatMap(new Func1<Object, Observable<?>>() {
                    @Override
                    public Observable<?> call(Object o) {
                        mSignPayTypeResp = (SignPayTypeResp) o;
                        mUtils.setObject("msignpaytyperesp", mSignPayTypeResp);
                        return ExecWebRequest(7, getStationAreaInfoReq().getStringXml());
                    }
                }), new Subscriber<StationAreaInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在下载站点数据", "");
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("下载失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(StationAreaInfoResp resp) {
                Log.e("ExecWebRequest", "StationAreaInfoResp返回:" + resp);
                dismissDialog();
                if ("2".equals(resp.respHeader.getFlag())) {
                    mTempStationAreaInfoResp = resp;
                    mUtils.setObject("mtempstationareainforesp", resp);
                } else if ("4".equals(resp.respHeader.getFlag())) {
                    ToastTools.showToast("该员工号禁止");
                } else if ("1".equals(resp.respHeader.getFlag())) {
                    ToastTools.showToast("用户名或密码错误");
                } else {
                    ToastTools.showToast("获取失败，请重试");
                }
            }
        });
    }

    private SignPayTypeReq getSignPayTypeReq() {
        SignPayTypeReq req = new SignPayTypeReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(getActivity()) == null ? "" : AppUtils.getVersionName(getActivity()));
        header.setUserID(SpUtils.getString(getActivity(), "user_id") == null ? "" : SpUtils.getString(getActivity(), "user_id"));
        header.setType("");
        req.setReqHeader(header);
        return req;
    }

    private StationAreaInfoReq getStationAreaInfoReq() {
        StationAreaInfoReq stationAreaInfoReq = new StationAreaInfoReq();
        StationAreaInfoReqHeader header1 = new StationAreaInfoReqHeader();
        header1.setUserName(configPre.getUserName());
        header1.setPassword(configPre.getPassword());
        header1.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header1.setVersion(AppUtils.getVersionName(getActivity()) == null ? "" : AppUtils.getVersionName(getActivity()));
        header1.setUserID(SpUtils.getString(getActivity(), "user_id") != null ? SpUtils.getString(getActivity(), "user_id") : "");
        header1.setType("登陆");
        stationAreaInfoReq.setReqHeader(header1);
        return stationAreaInfoReq;
    }

    //中转站信息下载
    private void downLoadTransStationInfo() {
        if (!CheckNetUtil.checkNet(getContext())) {
            return;
        }
        TransStationInfoReq req = new TransStationInfoReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        head.setVersion(AppUtils.getVersionName(getActivity()) == null ? "" : AppUtils.getVersionName(getActivity()));
        head.setUserID(SpUtils.getString(getActivity(), "user_id") != null ? SpUtils.getString(getActivity(), "user_id") : "");
        req.setReqHeader(head);
        webService.Execute(39, req.getStringXml(), new Subscriber<TransStationInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取到站信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(TransStationInfoResp transStationInfoResp) {
                Log.e("ExecWebRequest", "返回:" + transStationInfoResp);
                dismissDialog();
                if ("2".equals(transStationInfoResp.getRespHeader().getFlag())) {
                    mUtils.setObject("zhongzhuanresp", transStationInfoResp);
                } else if ("4".equals(transStationInfoResp.getRespHeader().getFlag())) {
                    ToastTools.showToast("该员工号禁止");
                } else if ("1".equals(transStationInfoResp.getRespHeader().getFlag())) {
                    ToastTools.showToast("用户名或密码错误");
                } else {
                    ToastTools.showToast("获取失败，请重试");
                }
            }
        });
    }




    /*
    *扫描数据上传
    * */

    private List<List<ScanUploadBean>> allBeanLists = new ArrayList<>();
    private List<List<ScanUploadBean>> origBeanLists = new ArrayList<>();
    private List<List<ScanUploadBean>> haveBeanLists = new ArrayList<>();

    private void obtainScanUploadData() {

        int count = 0;
        //"fahuo_scan_save"存储需要上传的数据
        Object faObject = ObjectSaveUtils.getObject(getActivity(), "fahuo_scan_save");
        if (faObject != null) {
            List<ScanUploadBean> beanList = (List<ScanUploadBean>) faObject;
            count += beanList.size();
        }
        listsize = count;
        initData();
        recAdapter = new CommonRecyclerViewAdapter(lists);
        idRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        idRecyclerview.setAdapter(recAdapter);
    }


    @Override
    public void uploadSaveObject(String msg) {
        //根据标识进行业务处理
        scanUploadData();
    }

    private void scanUploadData() {
        try {
            int count = 0;
            //"fahuo_scan_save"存储需要上传的数据
            Object faObject = ObjectSaveUtils.getObject(getActivity(), "fahuo_scan_save");
            if (faObject != null) {
                List<ScanUploadBean> beanList = (List<ScanUploadBean>) faObject;
                count += beanList.size();
            }
            listsize = count;
            lists.set(8, new RecyclerItemEntity("数据上传", R.mipmap.shangchuan, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scanUploadService();
                }
            }, "" + listsize));
            recAdapter.notifyDataSetChanged();
            if (allBeanLists.size() == origBeanLists.size() && origBeanLists.size() > 0) {
                scanUploadService();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void scanUploadService() {
        if (isUploading) {
            return;
        }
        allBeanLists.clear();
        origBeanLists.clear();
        haveBeanLists.clear();

        List<ScanUploadBean> listOne = (List<ScanUploadBean>) ObjectSaveUtils.getObject(getActivity(), "fahuo_scan_save");
        if (listOne == null || listOne.size() <= 0) {
            return;
        }

        List<ScanUploadBean> newList = new ArrayList<>();

        for (ScanUploadBean bean : listOne) {
            newList.add(bean);
        }

        if (newList.size() == 0) {
            return;
        }

        List<List<ScanUploadBean>> beanLists = new ArrayList<>();

        Map<String, List<ScanUploadBean>> result = new HashMap<>();
        //遍历Bean集合
        for (ScanUploadBean bean : newList) {
            //按扫描类型、csbh和psqmdz组合的key分组填装到Map中
            String key = bean.getSmlx()+"|"+bean.getCsbh()+"|"+bean.getPsqmdz();
            if (result.get(key) == null) {
                //如果当前key值没有内容
                List<ScanUploadBean> list = new ArrayList<>();//定义一个临时的beanlist
                list.add(bean);//将相应的bean放入
                result.put(key, list);//讲临时的放入map中
            } else {
                result.get(key).add(bean);//如果存在key值放在相应的List中
            }
        }
        Log.d("checkcount", "checkcount+" + result.entrySet());

        for (Map.Entry<String, List<ScanUploadBean>> entry : result.entrySet()) {
            beanLists.add(entry.getValue());
        }

        List<List<ScanUploadBean>> uploadBeans = new ArrayList<>();

        for (List<ScanUploadBean> beans : beanLists) {
            List<List<ScanUploadBean>> lists = splitAry(beans, 100);
            for (List<ScanUploadBean> list : lists) {
                uploadBeans.add(list);
            }
        }

        origBeanLists.addAll(uploadBeans);

        isUploading = true;
        uploadService(uploadBeans);
    }

    private void uploadService(final List<List<ScanUploadBean>> beans) {
        if(!CheckNetUtil.checkNet(getContext())){
            isUploading = false;
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                all = 0;
                for (List list : origBeanLists) {
                    all = all + list.size();
                }
                uploadedCount = 0;
                for (List list : haveBeanLists) {
                    uploadedCount = uploadedCount + list.size();
                }
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showLoadingDialogOne("共" + all + "条已上传" + uploadedCount + "条");
                        }
                    });
                }
                webService.Execute(413, getXmlUploadEntity1(beans.get(0)).getStringXml(), new Subscriber<ScanUploadPDANResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissDialogOne();
                                }
                            });
                        }
                        isUploading = false;
                        //如果返回本地错误则下次上传再上传，终止当前循环
                        if (!allBeanLists.contains(beans.get(0))) {
                            allBeanLists.add(beans.get(0));
                        }

                    }

                    @Override
                    public void onNext(final ScanUploadPDANResp resp) {
                        allBeanLists.add(beans.get(0));
                        if (resp.getRespHeader().getFlag().equals("2")) {
                            haveBeanLists.add(beans.get(0));
                        } else {
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastTools.showToast(resp.getRespHeader().getMessage());
                                    }
                                });
                            }
                        }
                        beans.remove(beans.get(0));
                        if (beans.size() == 0) {
                            uploadSuccessDelete();
                            scanUploadData();
                            // The run is over: unlike a run cut short in onError, the next save
                            // does not start it again.
                            allBeanLists.clear();
                            isUploading = false;
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissDialogOne();
                                    }
                                });
                            }
                        } else {
                            uploadService(beans);
                        }
                    }
                });
            }
        }).start();

    }

    private ScanUploadPDANReq getXmlUploadEntity1(List<ScanUploadBean> beans) {
        ScanUploadPDANReq req = new ScanUploadPDANReq();

        ScanUploadReqHeader header = new ScanUploadReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(getContext()) == null ? "" : AppUtils.getVersionName(getContext()));
        header.setUserID(SpUtils.getString(getContext(), "user_id") == null ? "" : SpUtils.getString(getContext(), "user_id"));
        header.setUnderType("扫描上传");
        if (beans.get(0).getDistrListID() == null) {
            header.setDistrListID("0");
        } else {
            header.setDistrListID(beans.get(0).getDistrListID());
        }
        String orders = "";
        for (int i = 0; i < beans.size(); i++) {
            ScanUploadBean bean = beans.get(i);
            String num = "1";
            if (bean.getNum() != null) {
                num = bean.getNum();
            }

            String ysh = bean.getYsh().replaceAll(":", "");//冒号
            ysh = ysh.replaceAll("&", "");//&
            ysh = ysh.replaceAll("#", "");
            ysh = ysh.replaceAll(",", "");
            ysh = ysh.replaceAll("'", "");//违规词汇
            ysh = ysh.replaceAll("￥", "");//违规词汇
            ysh = ysh.replaceAll("\\.", "");//句点号
            ysh = ysh.replaceAll("。", "");//句号
            ysh = ysh.replaceAll("、", "");//顿号
            ysh = ysh.replaceAll("，", "");//逗号
            ysh = ysh.replaceAll("\\?", "");
            ysh = ysh.replaceAll("？", "");//疑问号
            ysh = ysh.replaceAll("=", "");
            ysh = ysh.replaceAll("\\*", "");
            ysh = ysh.replaceAll("……", "");
            ysh = ysh.replaceAll("%", "");
            ysh = ysh.replaceAll("\t", "");//制表符
            ysh = ysh.replaceAll("\u000B", "");//垂直制表符
            ysh = ysh.replaceAll("\f", "");
            ysh = ysh.replaceAll("\u001C", "");//文件
            ysh = ysh.replaceAll("\u001D", "");
            ysh = ysh.replaceAll("\u001E", "");
            ysh = ysh.replaceAll("\u001F", "");
            ysh = ysh.replaceAll("\u0004", "");//结束传输
            ysh = ysh.trim();
            String order;
            order = ysh + "#" + num + "#" + bean.getZl() + "#" + bean.getSmsj();
            if (i == beans.size() - 1) {
                orders = orders + order;
            } else {
                orders = orders + order + ",";
            }
        }

        ScanUploadReqBody body = new ScanUploadReqBody();
        body.setID(beans.get(0).getId());
        body.setCsbh(beans.get(0).getCsbh());
        body.setLatitude(beans.get(0).getLat());
        body.setLongitude(beans.get(0).getLon());
        body.setPsqmdz(beans.get(0).getPsqmdz());
        body.setSmlx(beans.get(0).getSmlx());
        body.setSmsj(beans.get(0).getSmsj());
        body.setYsh(orders);
        body.zl = beans.get(0).getZl();
        body.setUnderPhoto(beans.get(0).getUnderphoto());
        body.setBqbh(beans.get(0).getBqhb());
        body.setScanNum("1");

        req.setReqHeader(header);
        req.setReqBody(body);
        return req;
    }


    private int all = 0;
    private int uploadedCount = 0;
    private volatile boolean isUploading = false;

    //上传成功删除该条数据
    private void uploadSuccessDelete() {
        List<ScanUploadBean> saved = (List<ScanUploadBean>) ObjectSaveUtils.getObject(getActivity(), "fahuo_scan_save");
        if (saved != null) {
            for (List<ScanUploadBean> uploaded : haveBeanLists) {
                for (ScanUploadBean done : uploaded) {
                    for (int i = 0; i < saved.size(); i++) {
                        ScanUploadBean stored = saved.get(i);
                        if (String.valueOf(stored.getYsh()).equals(String.valueOf(done.getYsh()))
                                && String.valueOf(stored.getSmsj()).equals(String.valueOf(done.getSmsj()))
                                && String.valueOf(stored.getSmlx()).equals(String.valueOf(done.getSmlx()))
                                && String.valueOf(stored.getCsbh()).equals(String.valueOf(done.getCsbh()))
                                && String.valueOf(stored.getPsqmdz()).equals(String.valueOf(done.getPsqmdz()))) {
                            saved.remove(i);
                            break;
                        }
                    }
                }
            }
        }
        // An emptied queue is stored as null, as it was before any scan was queued.
        ObjectSaveUtils.saveObject(getActivity(), "fahuo_scan_save", saved == null || saved.isEmpty() ? null : saved);
        scanUploadData();
    }

    @Override
    public void autoUploadService(String msg) {
        scanUploadService();
    }
}
