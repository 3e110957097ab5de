/*
 * Base for view holders. The constructor builds the content view through the subclass's initView
 * and tags that view with the holder. setData stores an item and then calls refreshView so the
 * view shows it.
 */
package com.ralmedor.ralmedor.base;

import android.view.View;

public abstract class BaseHolder<Data> {

    protected View mContentView; // View的组成就可以有很多种情况

    protected Data data; // 通过泛型来传递实例

    protected abstract View initView(); // 需要什么View, 留给孩子处理

    protected abstract void refreshView(Data data); // 刷新View

    protected int position;

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public BaseHolder() {
        // initView runs inside this constructor, before subclass field initializers, so it must
        // not depend on subclass fields. It must not return null, because setTag is called on the
        // result.
        mContentView = initView();

        // 设置tag
        mContentView.setTag(this);
    }

    public View getContentView() {
        return mContentView;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
        // 刷新view..
        refreshView(data);
    }

    public void recycle() {

    }
}
