/*
 * Hosts the statistics tabs. initView sets the layout, binds the views and sets the title.
 * initData then wires a ViewPager to a FragmentPagerAdapter whose pages come from FragmentFactory
 * and whose titles come from the tab_statistics string array. PagerTab follows the pager, and the
 * goods statistics tab opens first. On destroy, the FragmentFactory map is emptied.
 */
package com.ralmedor.ralmedor.funcmodule.statistics;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.base.BaseActivity;
import com.ralmedor.ralmedor.custom.PagerTab;
import com.ralmedor.ralmedor.utils.FragmentFactory;
import com.ralmedor.ralmedor.utils.UIUtils;

public class StatisticsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.bt_right)
    Button btRight;
    @BindView(R.id.top_tab)
    PagerTab topTab;
    @BindView(R.id.pager)
    ViewPager pager;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_statistics);
        ButterKnife.bind(this);
        tvTitle.setText("统计");
    }

    @Override
    protected void initData() {
        // Keeps up to two pages on each side of the current one alive, so moving between nearby
        // tabs does not rebuild their views.
        pager.setOffscreenPageLimit(2);
        pager.setAdapter(new StatisticsAdapter(getSupportFragmentManager()));
        topTab.setViewPager(pager);
        pager.setCurrentItem(FragmentFactory.TAB_GOODS_STATISTICS);
        // Marks the goods tab's view selected by hand, to match setCurrentItem.
        topTab.getChildAt(FragmentFactory.TAB_GOODS_STATISTICS).setSelected(true);
    }

    private class StatisticsAdapter extends FragmentPagerAdapter{
        private String[] mTabTitle = UIUtils.getStringArray(R.array.tab_statistics);
        public StatisticsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return FragmentFactory.createFragment(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabTitle[position];
        }

        /**
         * The page count equals the title count, so getPageTitle can index mTabTitle for any valid
         * position.
         */
        @Override
        public int getCount() {
            return mTabTitle.length;
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Emptying the map here ties its entries to this activity's lifetime.
        FragmentFactory.getmFragmentMap().clear();
    }
}
