/*
 * Supplies this dialog's layout and binds nothing to its views. Once the base class has set up the
 * window, it pins the dialog to the left edge, gives it a slide animation style and sets a fixed
 * size.
 */
package com.example.pinholedetection.dialog;

import android.view.Gravity;
import android.view.Window;

import com.example.pinholedetection.R;
import com.example.pinholedetection.widget.dialog.BaseNiceDialog;
import com.example.pinholedetection.widget.dialog.ViewHolder;

public class MineDialog extends BaseNiceDialog {
    @Override
    public int intLayoutId() {
        return R.layout.dialog_mine;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

    }

    @Override
    protected void getWindows(Window dialogWindow) {
        // The base call comes first, so the settings below are applied after, and on top of,
        // anything the base class sets on the same window.
        super.getWindows(dialogWindow);
        if(dialogWindow != null){
            dialogWindow.setGravity(Gravity.LEFT);  //此处可以设置dialog显示的位置
            dialogWindow.setWindowAnimations(R.style.AnimLeft);  //添加动画
            // Window.setLayout takes raw pixels, so 250 by 1000 is not scaled by screen density
            // and covers a different share of the screen on each device.
            dialogWindow.setLayout(
                    250, 1000);
        }
    }

}
