/*
 * A dialog built from a data-binding layout and filled with the given title, content and button
 * texts, with the binding's ad and title flags set false. Each button closes the dialog and then
 * calls the matching ItemListener method, if one was added. addItemListener returns the dialog, so
 * it can be chained before show.
 */
package com.zalrotia.adcommon.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.zalrotia.adcommon.databinding.SureDialogBinding;

/**
 * A confirm dialog: title, content, a cancel and a confirm button, each reported to the
 * ItemListener after the dialog closes.
 */
public class SureDialog extends Dialog {
    /**
     * Null until addItemListener is called; a click before that only closes the dialog.
     */
    private ItemListener itemListener;

    public SureDialog(Context context, String content, String cancel, String sure, String title) {
        super(context);
        // Must come before setContentView, because window features can't be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        SureDialogBinding binding = SureDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.setTitle(title);
        binding.setContent(content);
        binding.setIsAd(false);
        binding.setIsShowTit(false);
        binding.canelTv.setText(cancel);
        binding.sureTv.setText(sure);
        binding.canelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (itemListener != null) {
                    itemListener.onClickCanel();
                }
            }
        });
        binding.sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (itemListener != null) {
                    itemListener.onClickSure();
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    public SureDialog addItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
        return this;
    }

    public interface ItemListener {
        void onClickSure();

        void onClickCanel();
    }
}
