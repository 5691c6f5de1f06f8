/*
 * Tabbed container for the task lists: a ViewPager shows six fragments, one per task state, and a
 * scrollable TabLayout is bound to it. The tab titles come from the title array at the same index.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.task_dai;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.BaseActivity;

/**
 * 待提任务信息: one tab per task state. The summary tabs open their lists through
 * startNextActivity (BaseFragment.startNextActivity_task).
 */
public class DaiTiAllActivity extends BaseActivity {
    /**
     * Titles and fragments are parallel arrays: titles[i] labels fragments[i], and getCount uses
     * the fragments array, so both arrays must keep the same length and order.
     */
    private final String[] titles = {"待接提货", "待接送货", "已接未提", "已接未送", "已提货", "已送货"};
    private final Fragment[] fragments = {new TaskDaiJieFragment(), new TaskDaiSongFragment(),
            new TaskYiJieWeiTiHuoFragment(), new TaskYiJieWeiSongHuoFragment(),
            new TaskYiTiHuoFragment(), new TaskYiSongHuoFragment()};

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_dai_ti_all;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("待提任务信息");
        ViewPager vpFragment = (ViewPager) findViewById(R.id.vp_fragment);
        vpFragment.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // Six tabs are usually too wide for fixed mode, so the tabs scroll instead of being
        // squeezed.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setupWithViewPager(vpFragment);
    }
}
