/*
 * Loads the resource list and the sort options through SourcesListService and delivers the results
 * to the view on the main thread. getSourceList treats page 1 as an initial load: it shows a
 * progress dialog, hides it, then calls setData. Other pages go to refreshList with no dialog.
 * getSort sends only the saved token, and one response fills both the sort list and the currency
 * list.
 */
package com.ralmedor.ralmedor.funcmodule.woodsources;

import com.ralmedor.ralmedor.MyApplication;
import com.ralmedor.ralmedor.base.HttpResultSubscriber;
import com.ralmedor.ralmedor.bean.SortInfo;
import com.ralmedor.ralmedor.bean.SourcesListInfo;
import com.ralmedor.ralmedor.utils.ParamsMap;
import com.ralmedor.ralmedor.utils.RetrofitUtils;
import com.ralmedor.ralmedor.utils.SPUtils;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SourcesListPresenter implements SourcesListContract.Presenter {

    /**
     * Held for the presenter's whole life; the request callbacks call it whenever a response
     * arrives.
     */
    SourcesListContract.View view;
    private SourcesListService service;

    public SourcesListPresenter(SourcesListContract.View view) {
        this.view = view;
        service = RetrofitUtils.createApi(SourcesListService.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void getSourceList(final int page, Map<String, String> params) {

        // Example: page 1 shows the dialog, and on success hides it and calls setData. Page 2
        // shows nothing and, on success, calls refreshList with the new rows.
        if (page == 1) {
            view.showProgressDialog("数据加载中...");
        }
        service.getSourcesList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResultSubscriber<SourcesListInfo>() {
                    @Override
                    protected void _onSuccess(SourcesListInfo sourcesListInfo) {
                        if (page == 1) {
                            view.hideProgressDialog();
                            view.setData(sourcesListInfo.getResourceList());
                        } else {
                            view.refreshList(sourcesListInfo.getResourceList());
                        }
                    }

                    @Override
                    protected void _onError(Throwable e) {
                        // On failure the dialog is hidden whatever the page, and no list method is
                        // called, so the view keeps its current rows.
                        view.hideProgressDialog();
                    }
                });
    }

    @Override
    public void getSort() {
        // A new service is built and stored in the shared field, so later getSourceList calls use
        // this instance.
        service = RetrofitUtils.createApi(SourcesListService.class);
        Map<String, String> params = new ParamsMap()
                .putParams("token", SPUtils.getString(MyApplication.getApplication(), "token", ""));

        service.getSort(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResultSubscriber<SortInfo>() {
                    @Override
                    protected void _onSuccess(SortInfo sortInfo) {
                        // Both lists come from the same response and are handed over in this
                        // order: sort options first, then currencies.
                        view.setSort(sortInfo.getSortord());
                        view.setPriceCom(sortInfo.getCurrencyList());
                    }

                    @Override
                    protected void _onError(Throwable e) {

                    }
                });

    }
}
