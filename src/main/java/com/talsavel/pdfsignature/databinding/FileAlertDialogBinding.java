/*
 * Gives final access to two MaterialCardViews, an EditText and three TextViews from one dialog
 * layout, each assigned once by the constructor. The parameters run in alphabetical order by field
 * name, and a subclass must follow it, because same-typed cards or TextViews could be swapped
 * without a compile error.
 */
package com.talsavel.pdfsignature.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class FileAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardCancel;

  @NonNull
  public final MaterialCardView cardSave;

  @NonNull
  public final EditText etFileName;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtTitle;

  /**
   * txtHeading, txtSave and txtTitle are all TextViews, so position alone maps each argument to
   * its field.
   */
  protected FileAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardCancel, MaterialCardView cardSave, EditText etFileName,
      TextView txtHeading, TextView txtSave, TextView txtTitle) {
    // The root and field count reach ViewDataBinding before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCancel = cardCancel;
    this.cardSave = cardSave;
    this.etFileName = etFileName;
    this.txtHeading = txtHeading;
    this.txtSave = txtSave;
    this.txtTitle = txtTitle;
  }
}
