/*
 * Shows a swipeable set of photos whose URI strings arrive in the launching intent under
 * PHOTO_ITEMS_KEY. onCreate inflates the layout and finds the pager and back view. initData then
 * installs a SamplePagerAdapter over the array, and initView sets the title, toolbar, status-bar
 * tint and back handlers. Each page is a zoomable PhotoView, created when the pager asks for it
 * and removed when the pager discards it.
 */
package com.syteto.chuangxingpingtai.ui.activity;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.view.HackyViewPager;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import uk.co.senab.photoview.PhotoView;

public class ViewPhotoActivity extends AppCompatActivity {

    public static final String PHOTO_ITEMS_KEY = "photo_items_key";
    private ViewPager mViewPager;
    private LinearLayout backLL;
    public String[] photos;

    /**
     * Both flags default to true; initView reads them to decide whether to use the toolbar and its
     * back arrow.
     */
    protected boolean showToolBar = true;
    protected boolean showBack = true;
    protected Toolbar toolbar;
    protected TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_photo_activity);
        ButterKnife.bind(this);
        // The pager view is cast to HackyViewPager but stored as a plain ViewPager.
        mViewPager = (HackyViewPager) findViewById(R.id.view_photo_pager);
        backLL = (LinearLayout) findViewById(R.id.back_ll);
        // initData runs before initView, so the adapter is in place before the toolbar and
        // handlers are set up; both need the layout already inflated.
        initData();
        initView();
    }

    /**
     * 控件初始化
     */
    protected void initView() {
        // With showToolBar false, the toolbar stays null and the tint setup below is skipped.
        toolbar = showToolBar ? (Toolbar) findViewById(R.id.toolbar) : null;
        title = (TextView) findViewById(R.id.tv_title);
        title.setText("图片查看");
        if (toolbar != null) {
            toolbar.setTitleTextAppearance(this, R.style.ToolBarTitleTextApperance);
            // The toolbar becomes the action bar, and its built-in title is hidden so that only
            // tv_title shows the text.
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            //适用于普通界面
            initAfterSetContentView(ContextCompat.getColor(this, R.color.titleBg));
        }
        if (showToolBar && showBack) {
            toolbar.setNavigationIcon(R.mipmap.back);
            //返回箭头点击事件
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        backLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 适用于普通界面
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    protected void initAfterSetContentView(int titleColor) {
        // Below KitKat the translucent flags are not added, but the tint manager is still created
        // and enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // create our manager instance after the content view is set
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        // status bar tint color
        tintManager.setStatusBarTintColor(titleColor);
        // enable status bar tint
        tintManager.setStatusBarTintEnabled(true);
    }

    private void initData() {
        // The intent must carry extras. A null or empty array leaves the pager without an adapter,
        // so no photos are shown.
        Bundle bundle = this.getIntent().getExtras();
        photos = bundle.getStringArray(PHOTO_ITEMS_KEY);

        if (photos != null && photos.length > 0) {
            mViewPager.setAdapter(new ViewPhotoActivity.SamplePagerAdapter(photos));
        }
    }

    /**
     * Each page object is the PhotoView itself, which is why isViewFromObject compares by
     * identity.
     */
    class SamplePagerAdapter extends PagerAdapter {
        private String[] sDrawables;

        public SamplePagerAdapter(String[] photos) {
            this.sDrawables = photos;
        }

        @Override
        public int getCount() {
            return sDrawables.length;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {

            // Each string is parsed as a URI and loaded with setImageURI; the view fills the whole
            // page.
            PhotoView photoView = new PhotoView(container.getContext());
            photoView.setImageURI(Uri.parse(sDrawables[position]));

            // Now just add PhotoView to ViewPager and return it
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes a page the pager no longer keeps, so the container does not hold views for
            // discarded positions.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }


}
