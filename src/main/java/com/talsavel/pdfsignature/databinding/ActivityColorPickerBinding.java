/*
 * Gives typed access to the four views of the activity_color_picker layout: a ColorPickerView, an
 * AlphaTileView, a MaterialButton and a MaterialCardView. Each field is set once in the
 * constructor from views a subclass has already resolved. The inflate overloads build a new view
 * tree and bind wraps one that exists. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and call ViewDataBinding with
 * R.layout.activity_color_picker.
 */
package com.talsavel.pdfsignature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.pdfsignature.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.skydoves.colorpickerview.AlphaTileView;
import com.skydoves.colorpickerview.ColorPickerView;

public abstract class ActivityColorPickerBinding extends ViewDataBinding {
  @NonNull
  public final AlphaTileView alphaTileView;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final MaterialButton mBtnSave;

  @NonNull
  public final MaterialCardView mcvBack;

  /**
   * _localFieldCount counts observable fields for the base class; ActivityColorPickerBindingImpl
   * passes 0.
   */
  protected ActivityColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaTileView alphaTileView, ColorPickerView colorPickerView, MaterialButton mBtnSave,
      MaterialCardView mcvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaTileView = alphaTileView;
    this.colorPickerView = colorPickerView;
    this.mBtnSave = mBtnSave;
    this.mcvBack = mcvBack;
  }

  @NonNull
  public static ActivityColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityColorPickerBinding>inflateInternal(inflater, R.layout.activity_color_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<ActivityColorPickerBinding>inflateInternal(inflater, R.layout.activity_color_picker, null, false, component);
  }

  public static ActivityColorPickerBinding bind(@NonNull View view) {
    // Wraps a view tree inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityColorPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityColorPickerBinding)bind(component, view, R.layout.activity_color_picker);
  }
}
