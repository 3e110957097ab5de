/*
 * Shows the middle step of the category picker. It uses the category id passed from
 * CategoryOneActivity to request the classes in that category and lists them. Tapping a row starts
 * CategoryThreeActivity with the carried category id and name plus the chosen class id and name.
 * It then finishes, so this screen does not stay on the back stack behind the final step.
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

public class CategoryTwoActivity extends BaseActivity {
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
    /**
     * Both are set from the intent in initView: categoryId filters the request, and both are
     * passed on unchanged to the next screen.
     */
    String categoryId;
    String categoryName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_category_two);
        ButterKnife.bind(this);
        tvTitle.setText("选择分类");
        // These keys must match the ones CategoryOneActivity writes, because getStringExtra
        // returns null for a missing key, and that null would then be sent and passed on.
        categoryId = getIntent().getStringExtra("categoryId");
        categoryName = getIntent().getStringExtra("categoryName");
    }

    @Override
    protected void initData() {
        SourcesListService sourcesListService = RetrofitUtils.createApi(SourcesListService.class);
        Map<String, String> params = new ParamsMap()
                .putParams("token", SPUtils.getString(MyApplication.getApplication(), "token", ""))
                .putParams("categoryId", categoryId);
        // The request runs on the IO scheduler and its result arrives on the main thread, which
        // the success handler needs because it sets the ListView's adapter.
        sourcesListService.getCategoryTwo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResultSubscriber<CategoryInfo>() {
                    @Override
                    protected void _onSuccess(CategoryInfo categoryInfo) {
                        // The class list from the response becomes the rows, and a new adapter
                        // replaces any earlier one on each success.
                        lvCategory.setAdapter(new CategoryAdapter(lvCategory,categoryInfo.getClassList()));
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
     * initView inflates the row and keeps its name view, and refreshView binds the text and a
     * click listener to the class entry now shown.
     */
    class CategoryHolder extends BaseHolder<CategoryInfo.ClassListEntity> {
        View view;
        TextView tv;

        @Override
        protected View initView() {
            view = UIUtils.inflate(R.layout.holder_sort);
            tv = (TextView) view.findViewById(R.id.tv_name);
            return view;
        }

        @Override
        protected void refreshView(CategoryInfo.ClassListEntity data) {
            tv.setText(data.getClassName());
            view.setOnClickListener(v -> {
                // Four extras: the carried category pair and the tapped class pair, under the keys
                // CategoryThreeActivity reads in its initView.
                startActivity(new Intent(CategoryTwoActivity.this, CategoryThreeActivity.class)
                        .putExtra("categoryId", categoryId)
                        .putExtra("categoryName", categoryName)
                        .putExtra("classId", data.getClassId())
                        .putExtra("className", data.getClassName()));
                // Finishing after the start keeps this step out of the back stack, so leaving the
                // last step skips the earlier ones.
                finish();
            });
        }
    }
}
