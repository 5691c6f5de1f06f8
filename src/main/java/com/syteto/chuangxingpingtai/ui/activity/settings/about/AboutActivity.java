package com.syteto.chuangxingpingtai.ui.activity.settings.about;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.Webservice;
import com.syteto.chuangxingpingtai.network.request.entity.AboutInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.AboutInfoResp;
import com.syteto.chuangxingpingtai.network.response.AboutInfoResp1;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.syteto.chuangxingpingtai.utils.ZxingUtils;

import rx.Subscriber;

public class AboutActivity extends AppCompatActivity {
    private LinearLayout back_ll;
    private TextView name_tv, version_tv,company_tv,copright_tv;
    private ImageView code_im, one_iv, two_iv, three_iv, four_iv;
    private LinearLayout one_ll1, two_ll1, three_ll1, four_ll1;
    private LinearLayout one_ll2, two_ll2, three_ll2;
    private WebView one_wv, two_wv, three_wv;

    /**
     * Holds the accepted reply body. It is null until onNext stores one, and loadView and the
     * three web view loaders all read it.
     */
    private AboutInfoResp1 infoResp1;
    /**
     * These start as empty strings, but initView replaces them with getStringExtra, which returns
     * null when the launching intent lacks the extra.
     */
    private String name="";
    private String password="";
    private Webservice webService = new Webservice();
    private Preferences configPre = Preferences.getDefaultPreferences();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        initView();
    }

    private void initView() {
        name_tv = (TextView) findViewById(R.id.name_tv);
        version_tv = (TextView) findViewById(R.id.version_tv);
        code_im = (ImageView) findViewById(R.id.code_im);
        one_ll1 = (LinearLayout) findViewById(R.id.one_ll1);
        one_iv = (ImageView) findViewById(R.id.one_iv);
        one_ll2 = (LinearLayout) findViewById(R.id.one_ll2);
        two_ll1 = (LinearLayout) findViewById(R.id.two_ll1);
        two_iv = (ImageView) findViewById(R.id.two_iv);
        two_ll2 = (LinearLayout) findViewById(R.id.two_ll2);
        three_ll1 = (LinearLayout) findViewById(R.id.three_ll1);
        three_iv = (ImageView) findViewById(R.id.three_iv);
        three_ll2 = (LinearLayout) findViewById(R.id.three_ll2);
        four_ll1 = (LinearLayout) findViewById(R.id.four_ll1);
        four_iv = (ImageView) findViewById(R.id.four_iv);
        copright_tv = (TextView) findViewById(R.id.copright_tv);
        company_tv = (TextView) findViewById(R.id.company_tv);
        one_wv = (WebView) findViewById(R.id.one_wv);
        two_wv = (WebView) findViewById(R.id.two_wv);
        three_wv = (WebView) findViewById(R.id.three_wv);
        back_ll = (LinearLayout) findViewById(R.id.back_ll);

        one_ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oneAction();
            }
        });
        two_ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                twoAction();
            }
        });
        three_ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                threeAction();
            }
        });
        four_ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fourAction();
            }
        });
        back_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The request starts before the extras are read. The reply only touches views, so this
        // order does not affect the values later forwarded by fourAction.
        obtainData();
        name=getIntent().getStringExtra("name");
        password=getIntent().getStringExtra("password");

        // Placeholder texts shown until a reply arrives. loadView falls back to the same texts
        // when the reply leaves these fields null.
        copright_tv.setText("2023-2026");
        company_tv.setText("示例企业");
    }

    private void obtainData() {
        AboutInfoReq req = new AboutInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        // The header carries empty credentials, plus the send time, version, user id and a fixed
        // customer number.
        reqHeader.setUserName("");
        reqHeader.setPassword("");
        reqHeader.setSendTime(DateUtils.dateFormat());
        // A null version name or stored user id becomes an empty string, so neither header field
        // is set to null.
        reqHeader.setVersion(AppUtils.getVersionName(this) == null
                ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null
                ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setCusNum("56");

        req.setReqHeader(reqHeader);
        // Failures are only printed, so on error the page keeps its placeholder texts and the
        // sections stay empty.
        webService.Execute(423, req.getStringXml(), new Subscriber<AboutInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(AboutInfoResp resp) {
                // Any reply without flag "2" and a non-null body is ignored without a message.
                if (resp.getRespHeader().getFlag().equals("2")&&resp.getInfoResp1()!=null) {
                    infoResp1 = resp.getInfoResp1();
                    loadView();
                }
            }
        });
    }

    private void loadView() {
        name_tv.setText(infoResp1.getAppName());
        version_tv.setText(infoResp1.getVersion());
        // Encodes the returned URL as a 150 by 150 pixel QR bitmap.
        Bitmap zxingCode = ZxingUtils.generateBitmap(infoResp1.getURL(), 150, 150);
        code_im.setImageBitmap(zxingCode);
        loadWebView1();
        loadWebView2();
        loadWebView3();
        copright_tv.setText(infoResp1.getCopyright()==null?"2023-2026":infoResp1.getCopyright());
        company_tv.setText(infoResp1.getCompanyName()==null?"示例企业":infoResp1.getCompanyName());

    }

    /**
     * Each section enables JavaScript and installs a plain WebViewClient, which keeps link
     * navigation inside the web view instead of handing it to a browser.
     */
    private void loadWebView1() {
        WebSettings webSettings = one_wv.getSettings();
        webSettings.setJavaScriptEnabled(true);

        one_wv.setWebViewClient(new WebViewClient());
        one_wv.loadData(infoResp1.getInfo1(), "text/html", "utf-8");
    }

    private void loadWebView2() {
        WebSettings webSettings = two_wv.getSettings();
        webSettings.setJavaScriptEnabled(true);

        two_wv.setWebViewClient(new WebViewClient());
        two_wv.loadData(infoResp1.getInfo2(), "text/html", "utf-8");
    }

    private void loadWebView3() {
        WebSettings webSettings = three_wv.getSettings();
        webSettings.setJavaScriptEnabled(true);

        three_wv.setWebViewClient(new WebViewClient());
        three_wv.loadData(infoResp1.getInfo3(), "text/html", "utf-8");
        // Flips section three once its content is loaded, so a section hidden in the layout opens
        // and a visible one closes.
        threeAction();
    }

    private void oneAction() {
        // A visible section is hidden and its arrow points right; otherwise the section is shown
        // and its arrow points down. twoAction and threeAction follow the same pattern.
        if (one_ll2.getVisibility() == View.VISIBLE) {
            one_ll2.setVisibility(View.GONE);
            one_iv.setImageResource(R.mipmap.jiantou_right);
        } else {
            one_ll2.setVisibility(View.VISIBLE);
            one_iv.setImageResource(R.mipmap.jiantou_down1);
        }
    }

    private void twoAction() {
        if (two_ll2.getVisibility() == View.VISIBLE) {
            two_ll2.setVisibility(View.GONE);
            two_iv.setImageResource(R.mipmap.jiantou_right);
        } else {
            two_ll2.setVisibility(View.VISIBLE);
            two_iv.setImageResource(R.mipmap.jiantou_down1);
        }
    }

    private void threeAction() {
        if (three_ll2.getVisibility() == View.VISIBLE) {
            three_ll2.setVisibility(View.GONE);
            three_iv.setImageResource(R.mipmap.jiantou_right);
        } else {
            three_ll2.setVisibility(View.VISIBLE);
            three_iv.setImageResource(R.mipmap.jiantou_down1);
        }
    }

    private void fourAction() {
        // Forwards the extras read in initView, which may be null. Because the about screen
        // finishes, going back from the cancel screen does not return here.
        Intent intent = new Intent(this, CancelAccoutActivity.class);
        intent.putExtra("name",name);
        intent.putExtra("password",password);
        startActivity(intent);
        finish();
    }
}
