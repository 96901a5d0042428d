/*
 * Holds the views of one uploaded-document row, found by id inside the row's LinearLayout root.
 * The static inflate builds the row from its layout and hands the root to the private constructor,
 * which looks up each child once.
 */
package com.ixmero.ipayou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixmero.ipayou.R;

/** The views of one uploaded document row (list_item_uploaded_document). */
public final class ListItemUploadedDocumentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvDate;
  @NonNull
  public final ImageView imgStatus;
  @NonNull
  public final TextView tvStatus;
  @NonNull
  public final TextView tvFailureReason;
  @NonNull
  public final View vDivider;

  private ListItemUploadedDocumentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Each lookup is unchecked; an id absent from the layout leaves its field null.
    this.tvTitle = rootView.findViewById(R.id.uploadedDocumentTitle);
    this.tvDate = rootView.findViewById(R.id.uploadedDocumentDate);
    this.imgStatus = rootView.findViewById(R.id.uploadedDocumentStatusIcon);
    this.tvStatus = rootView.findViewById(R.id.uploadedDocumentStatus);
    this.tvFailureReason = rootView.findViewById(R.id.uploadedDocumentFailureReason);
    this.vDivider = rootView.findViewById(R.id.uploadedDocumentDivider);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUploadedDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_uploaded_document, parent, attachToParent);
    // With attachToParent true, inflate returns the parent rather than the row, so the new row is
    // taken as the parent's last child; otherwise the inflated root is the row itself.
    return new ListItemUploadedDocumentBinding((LinearLayout) (attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root));
  }
}
