/*
 * Shows a centered, fixed text message in place of a tab's content. The view is a plain TextView
 * built in code, with no layout file and no saved state.
 */
package com.ralmedor.ralmedor.custom;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stands in a tab whose permission is denied.
 */
public class EmptyFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(getActivity());
        text.setGravity(Gravity.CENTER);
        text.setText("没有操作权限");
        return text;
    }
}
