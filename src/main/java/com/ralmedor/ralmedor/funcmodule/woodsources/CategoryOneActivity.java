/*
 * Shows the first step of a three-step category picker. It asks SourcesListService for the
 * top-level list, sending the saved token, and shows one row per entry in a ListView. Tapping a
 * row starts CategoryTwoActivity with that entry's id and name, then closes this screen. initData
 * reads lvCategory, so it depends on initView having bound the views first.
 */
package com.ralmedor.ralmedor.funcmodule.woodsources;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmedor.ralmedor.MyApplication;
import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.base.BaseActivity;
import com.ralmedor.ralmedor.base.BaseHolder;
import com.ralmedor.ralmedor.base.DefaultAdapter;
import com.ralmedor.ralmedor.base.HttpResultSubscriber;
import com.ralmedor.ralmedor.bean.CategoryInfo;
import com.ralmedor.ralmedor.utils.ParamsMap;
import com.ralmedor.ralmedor.utils.RetrofitUtils;
import com.ralmedor.ralmedor.utils.SPUtils;
import com.ralmedor.ralmedor.utils.UIUtils;

import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CategoryOneActivity extends BaseActivity {
    @BindView(R.id.bt_right)
    Button btRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_category)
    ListView lvCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // The layout must be set before ButterKnife.bind, because binding finds each annotated
        // view by id in the content view and fails if one is missing.
        setContentView(R.layout.activity_category_one);
        ButterKnife.bind(this);
        tvTitle.setText("选择品类");
    }

    @Override
    protected void initData() {
        // The token read from shared preferences under the key token is the only parameter, since
        // the top level has no parent id to filter by.
        SourcesListService sourcesListService = RetrofitUtils.createApi(SourcesListService.class);
        Map<String, String> params = new ParamsMap()
                .putParams("token", SPUtils.getString(MyApplication.getApplication(), "token", ""));
        // The request runs on the IO scheduler and its result arrives on the main thread, which
        // the success handler needs because it changes the ListView.
        sourcesListService.getCategoryOne(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResultSubscriber<CategoryInfo>() {
                    @Override
                    protected void _onSuccess(CategoryInfo categoryInfo) {
                        // Each successful response gets a new adapter built over the returned
                        // category list, which replaces whatever the list showed before.
                        lvCategory.setAdapter(new CategoryAdapter(lvCategory,categoryInfo.getCategoryList()));
                    }

                    @Override
                    protected void _onError(Throwable e) {

                    }
                });
    }

    private class CategoryAdapter extends DefaultAdapter {

        public CategoryAdapter(AbsListView listView, List list) {
            super(listView, list);
        }

        @Override
        protected BaseHolder getHolder() {
            return new CategoryHolder();
        }
    }

    /**
     * initView inflates the row once and keeps its name view, and refreshView points both the text
     * and the click target at the entry now shown.
     */
    class CategoryHolder extends BaseHolder<CategoryInfo.CategoryListEntity> {
        View view;
        TextView tv;

        @Override
        protected View initView() {
            view = UIUtils.inflate(R.layout.holder_sort);
            tv = (TextView) view.findViewById(R.id.tv_name);
            return view;
        }

        @Override
        protected void refreshView(CategoryInfo.CategoryListEntity data) {
            tv.setText(data.getClassName());
            view.setOnClickListener(v -> {
                // The entry's class id is sent under the key categoryId, which CategoryTwoActivity
                // reads back along with categoryName, so renaming a key on either side makes the
                // other read null.
                startActivity(new Intent(CategoryOneActivity.this, CategoryTwoActivity.class)
                        .putExtra("categoryId", data.getClassId())
                        .putExtra("categoryName", data.getClassName()));
                finish();
            });
        }
    }
}
