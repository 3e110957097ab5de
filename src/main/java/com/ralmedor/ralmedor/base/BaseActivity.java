package com.ralmedor.ralmedor.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Every screen builds its views in initView and loads its data in initData, in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        AppManager.getAppManager().addActivity(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    public Context getContext() {
        return context;
    }

    /**
     * The title bar's back arrow calls this through android:onClick="back".
     */
    public void back(View view) {
        finish();
    }
}
