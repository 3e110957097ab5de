/*
 * Fetches a list of levels from the server and lets the user pick one. The class id and name id
 * come from the launching intent. initView binds the views and reads the two extras. initData then
 * sends them with the saved token, so it depends on initView having run first. The response
 * becomes one LevelHolder row per level in the ListView. Tapping a row posts a LevelEvent on the
 * default EventBus and closes the screen, so the result goes back by event instead of by an
 * activity result.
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
import com.ralmedor.ralmedor.bean.LevelInfo;
import com.ralmedor.ralmedor.event.LevelEvent;
import com.ralmedor.ralmedor.utils.ParamsMap;
import com.ralmedor.ralmedor.utils.RetrofitUtils;
import com.ralmedor.ralmedor.utils.SPUtils;
import com.ralmedor.ralmedor.utils.UIUtils;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 树种级别选择界面
 */

public class LevelActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.bt_right)
    Button btRight;
    @BindView(R.id.lv_category)
    ListView lvCategory;

    /**
     * Both come from intent extras in initView and are null if the caller did not put them. nameId
     * is sent under the "class" key and classId under "classId".
     */
    String nameId, classId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_level);
        ButterKnife.bind(this);
        tvTitle.setText("选择等级");
        // The caller must supply these two extras before the request in initData can target a
        // specific class.
        classId = getIntent().getStringExtra("classId");
        nameId = getIntent().getStringExtra("nameId");
    }

    @Override
    protected void initData() {

        SourcesListService service = RetrofitUtils.createApi(SourcesListService.class);
        // The token is read from shared preferences with an empty default, so the request is still
        // sent when no token is stored.
        Map<String, String> params = new ParamsMap()
                .putParams("token", SPUtils.getString(MyApplication.getApplication(), "token", ""))
                .putParams("classId", classId)
                .putParams("class", nameId);

        // The work runs on the IO scheduler and results come back on the main thread, so
        // setAdapter in the callback touches the ListView on the UI thread.
        service.getLevel(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResultSubscriber<LevelInfo>() {
                    @Override
                    protected void _onSuccess(LevelInfo levelInfo) {
                        // Each success installs a new adapter built from the level list, replacing
                        // whatever the list showed before.
                        lvCategory.setAdapter(new LevelAdapter(lvCategory, levelInfo.getLevelList()));
                    }

                    @Override
                    protected void _onError(Throwable e) {

                    }
                });

    }


    /**
     * An inner, non-static class, so the click listener can call the enclosing activity's
     * finish().
     */
    class LevelHolder extends BaseHolder<LevelInfo.LevelListEntity> {

        TextView tv;
        View view;

        @Override
        protected View initView() {

            // The row layout is inflated once per holder; refreshView only rebinds text and the
            // listener when the row is reused.
            view = UIUtils.inflate(R.layout.holder_sort);
            tv = (TextView) view.findViewById(R.id.tv_name);
            return view;
        }

        @Override
        protected void refreshView(final LevelInfo.LevelListEntity data) {

            tv.setText(data.getClassName());
            // The listener is replaced on every refresh, so it always captures the item currently
            // shown in this row.
            view.setOnClickListener(v -> {
                // The event is posted before finish(), so subscribers receive the chosen class id
                // and name while the screen closes.
                EventBus.getDefault().post(new LevelEvent(data.getClassId(), data.getClassName()));
                finish();

            });
        }
    }

    /**
     * DefaultAdapter calls getHolder to obtain a new LevelHolder for each row it needs.
     */
    private class LevelAdapter extends DefaultAdapter {

        public LevelAdapter(AbsListView absListView, List datas) {
            super(absListView, datas);
        }

        @Override
        protected BaseHolder getHolder() {
            return new LevelHolder();
        }
    }

}
