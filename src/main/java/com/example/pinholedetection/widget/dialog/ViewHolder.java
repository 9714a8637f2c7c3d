package com.example.pinholedetection.widget.dialog;

import android.view.View;

/**
 * The inflated view of a BaseNiceDialog, handed to its convertView.
 */
public class ViewHolder {
    private final View convertView;

    private ViewHolder(View view) {
        convertView = view;
    }

    public static ViewHolder create(View view) {
        return new ViewHolder(view);
    }
}
