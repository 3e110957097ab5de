/*
 * Adapts a list of Data to an AbsListView. getView either builds a new holder from the subclass's
 * getHolder or reuses the one stored as the recycled view's tag, then gives it the position and
 * that element.
 */
package com.ralmedor.ralmedor.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Shows the caller's own list (kept by reference) through reused BaseHolders.
 */
public abstract class DefaultAdapter<Data> extends BaseAdapter {
    protected AbsListView listView;
    protected List<Data> datas;

    public DefaultAdapter(AbsListView listView, List<Data> datas) {
        this.listView = listView;
        this.datas = datas;
    }

    protected abstract BaseHolder<Data> getHolder();

    @Override
    public int getCount() {
        // A null list shows as zero rows; getItem and getView still need a non-null list.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view must carry its BaseHolder as its tag, or this cast fails.
        BaseHolder<Data> holder = convertView == null ? getHolder() : (BaseHolder<Data>) convertView.getTag();
        holder.setPosition(position);
        holder.setData(datas.get(position));
        return holder.getContentView();
    }
}
