/*
 * Declares the two sides of the wood source list screen. The view receives first pages, later
 * pages, sort options and currency lists. The presenter loads pages and sort data.
 */
package com.ralmedor.ralmedor.funcmodule.woodsources;

import com.ralmedor.ralmedor.base.BasePresenter;
import com.ralmedor.ralmedor.base.BaseView;
import com.ralmedor.ralmedor.bean.SortInfo;
import com.ralmedor.ralmedor.bean.SourcesListInfo;

import java.util.List;
import java.util.Map;

public interface SourcesListContract {
    interface View extends BaseView{
        void setData(List<SourcesListInfo.ResourceListEntity> resourceList);

        void setSort(List<SortInfo.SortordEntity> sortList);

        void setPriceCom(List<SortInfo.CurrencyListEntity> currencyList);

        void refreshList(List<SourcesListInfo.ResourceListEntity> resourceList);

        void hideProgressDialog();
    }

    interface Presenter extends BasePresenter {
        /**
         * In SourcesListPresenter, page 1 is a fresh load that replaces the list through setData;
         * any other page goes to refreshList.
         */
        void getSourceList(int page, Map<String, String> params);
        void getSort();
    }
}
