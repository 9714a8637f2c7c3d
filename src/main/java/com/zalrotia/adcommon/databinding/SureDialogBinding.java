package com.zalrotia.adcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.adcommon.R;

/**
 * Abstract data binding for the sure_dialog layout. It exposes four views that have IDs and four
 * bindable variables (content, isAd, title, isShowTit). The setters are abstract, and
 * SureDialogBindingImpl implements them so that each change marks the matching view for a rebind.
 * The static inflate and bind overloads all pass R.layout.sure_dialog to ViewDataBinding, and the
 * shorter overloads fill in DataBindingUtil's default component.
 */
public abstract class SureDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView canelTv;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final CheckBox titCb;

  @NonNull
  public final TextView titleTv;

  /**
   * The subclass setter writes this field before scheduling a rebind, and the getter reads it
   * directly. So a get right after a set returns the new value even though the views have not yet
   * been updated.
   */
  @Bindable
  protected String mContent;

  @Bindable
  protected Boolean mIsAd;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mIsShowTit;

  /**
   * The view arguments are taken from the subclass's mapped bindings array, so they must match the
   * IDs in sure_dialog.
   */
  protected SureDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView canelTv, TextView sureTv, CheckBox titCb, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canelTv = canelTv;
    this.sureTv = sureTv;
    this.titCb = titCb;
    this.titleTv = titleTv;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setIsAd(@Nullable Boolean isAd);

  @Nullable
  public Boolean getIsAd() {
    return mIsAd;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsShowTit(@Nullable Boolean isShowTit);

  @Nullable
  public Boolean getIsShowTit() {
    return mIsShowTit;
  }

  @NonNull
  public static SureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot set to false, the root is used only
    // for layout parameters and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SureDialogBinding>inflateInternal(inflater, R.layout.sure_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the dialog root gets no parent layout
    // parameters and is left detached for the caller to place.
    return ViewDataBinding.<SureDialogBinding>inflateInternal(inflater, R.layout.sure_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from sure_dialog instead of inflating a new one.
   */
  public static SureDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SureDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from sure_dialog, since the binding that is created depends
    // on that layout ID.
    return (SureDialogBinding)bind(component, view, R.layout.sure_dialog);
  }
}
