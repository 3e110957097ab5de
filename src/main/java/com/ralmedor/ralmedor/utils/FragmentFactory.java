/*
 * Lazily creates and caches one statistics fragment per tab position in a static map, so repeated
 * requests for the same tab return the same instance. Each newly created fragment is also appended
 * to a static list, whose order follows the first request for each tab rather than the tab
 * constants. Both collections are static, so they persist across calls and are shared by all
 * callers.
 */
package com.ralmedor.ralmedor.utils;

import com.ralmedor.ralmedor.base.BaseFragment;
import com.ralmedor.ralmedor.funcmodule.statistics.FinanceStatisticsFragment;
import com.ralmedor.ralmedor.funcmodule.statistics.GoodsStatisticsFragment;
import com.ralmedor.ralmedor.funcmodule.statistics.TimeStatisticsFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentFactory {
    /**
     * Position-to-fragment cache; an unknown position ends up stored here with a null value.
     */
    private static Map<Integer, BaseFragment> mFragmentMap = new HashMap<>();
    private static List<BaseFragment> mFragmentList = new ArrayList<>();

    /**
     * 商品统计
     */
    public static final int TAB_GOODS_STATISTICS = 0;
    /**
     * 时间统计
     */
    public static final int TAB_TIME_STATISTICS = 1;
    /**
     * 资金统计
     */
    public static final int TAB_FINANCE_STATISTICS = 2;

    public static Map<Integer, BaseFragment> getmFragmentMap() {
        return mFragmentMap;
    }

    public static List<BaseFragment> getFragmentList() {
        return mFragmentList;
    }

    /**
     * @param position 对应tab的位置
     * @return 根据tab位置创建对应的fragment
     */
    public static BaseFragment createFragment(int position) {
        BaseFragment fragment = mFragmentMap.get(position);
        LogUtils.e("mFragmentList--size:" + mFragmentList.size());
        // Example: requesting 2 and then 0 builds the finance fragment first, so the list holds
        // finance at index 0 and goods at index 1.
        if (fragment == null) {// 缓存不存在才重新创建
            switch (position) {
                case TAB_GOODS_STATISTICS:
                    fragment = new GoodsStatisticsFragment();
                    break;
                case TAB_TIME_STATISTICS:
                    fragment = new TimeStatisticsFragment();
                    break;
                case TAB_FINANCE_STATISTICS:
                    fragment = new FinanceStatisticsFragment();
                    break;
            }
            mFragmentMap.put(position, fragment);
            // An unknown position leaves fragment null, so nothing is added to the list and null
            // is returned.
            if (fragment != null)
                mFragmentList.add(fragment);
        }
        return fragment;
    }
}
