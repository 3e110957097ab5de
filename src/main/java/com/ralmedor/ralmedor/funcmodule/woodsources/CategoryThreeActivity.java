/*
 * Shows the last step of the category picker: it requests the product names under the class picked
 * on the previous screen and lists them. The ids and names of the two earlier choices arrive as
 * intent extras. Tapping a row posts one CategoryEvent holding all three levels on the default
 * EventBus, then closes the screen. The two earlier screens finish themselves when they open the
 * next one, so closing here returns to the screen that opened the first step.
 */
package com.ralmedor.ralmedor.funcmodule.woodsources;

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
import com.ralmedor.ralmedor.event.CategoryEvent;
import com.ralmedor.ralmedor.utils.ParamsMap;
import com.ralmedor.ralmedor.utils.RetrofitUtils;
import com.ralmedor.ralmedor.utils.SPUtils;
import com.ralmedor.ralmedor.utils.UIUtils;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CategoryThreeActivity extends BaseActivity {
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
     * Ids and names from the first two steps, read from the intent in initView and only passed
     * along: classId goes into the request, and all four go into the event.
     */
    String classId;
    String categoryName;
    String categoryId;
    String className;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_category_three);
        ButterKnife.bind(this);
        tvTitle.setText("选择品名");
        // These keys must match the extras CategoryTwoActivity writes, because getStringExtra
        // returns null for a key that is absent.
        classId = getIntent().getStringExtra("classId");
        categoryName = getIntent().getStringExtra("categoryName");
        categoryId = getIntent().getStringExtra("categoryId");
        className = getIntent().getStringExtra("className");
    }

    @Override
    protected void initData() {
        SourcesListService sourcesListService = RetrofitUtils.createApi(SourcesListService.class);
        // classId chooses which class's product names the server sends back.
        Map<String, String> params = new ParamsMap()
                .putParams("token", SPUtils.getString(MyApplication.getApplication(), "token", ""))
                .putParams("classId", classId);
        // The request runs on the IO scheduler and its result arrives on the main thread, where
        // the ListView may be changed.
        sourcesListService.getCategoryThree(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResultSubscriber<CategoryInfo>() {
                    @Override
                    protected void _onSuccess(CategoryInfo categoryInfo) {
                        // This step reads the name list from the response, while the other two
                        // steps read the category list and the class list of the same CategoryInfo
                        // type.
                        lvCategory.setAdapter(new CategoryAdapter(lvCategory,categoryInfo.getNameList()));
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
     * Row holder for name entries: the row is inflated once, and refreshView rebinds the text and
     * the click listener.
     */
    class CategoryHolder extends BaseHolder<CategoryInfo.NameListEntity> {
        View view;
        TextView tv;

        @Override
        protected View initView() {
            view = UIUtils.inflate(R.layout.holder_sort);
            tv = (TextView) view.findViewById(R.id.tv_name);
            return view;
        }

        @Override
        protected void refreshView(CategoryInfo.NameListEntity data) {
            tv.setText(data.getClassName());
            // The listener is replaced on every refresh, so a reused row always reports the entry
            // it shows now.
            view.setOnClickListener(v -> {

                // The arguments go from the outer level to the inner one: category id and name,
                // class id and name, then this entry's getClassX value and its name. This order
                // must stay in step with the CategoryEvent constructor.
                EventBus.getDefault().post(new CategoryEvent(categoryId,categoryName,classId,className,data.getClassX(),data.getClassName()));
                finish();
            });
        }
    }
}
