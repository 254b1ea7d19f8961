/*
 * Wraps an already inflated view tree for document upload, giving typed access to its delete and
 * upload icons, a choose-document container and two text views. Only bind is offered, so the
 * caller inflates or includes the layout itself and passes in the root, which must be a
 * ConstraintLayout. bind finds each child by id in a fixed order and throws on the first one it
 * cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbero.hizlihesap.R;

public final class DocumentUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivUpload;

  /**
   * Filled from the view with id lytBtnChooseDoc; the field name and the id differ, so search the
   * layout for that id when editing it.
   */
  @NonNull
  public final LinearLayout btnChooseDocLayout;

  @NonNull
  public final TextView uploadInfo;

  @NonNull
  public final TextView uploadTitle;

  private DocumentUploadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivUpload, @NonNull LinearLayout btnChooseDocLayout,
      @NonNull TextView uploadInfo, @NonNull TextView uploadTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivUpload = ivUpload;
    this.btnChooseDocLayout = btnChooseDocLayout;
    this.uploadInfo = uploadInfo;
    this.uploadTitle = uploadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentUploadBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivUpload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.lytBtnChooseDoc;
      LinearLayout btnChooseDocLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseDocLayout == null) {
        break missingId;
      }

      id = R.id.uploadInfo;
      TextView uploadInfo = ViewBindings.findChildViewById(rootView, id);
      if (uploadInfo == null) {
        break missingId;
      }

      id = R.id.uploadTitle;
      TextView uploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadTitle == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed, so a root that is not a
      // ConstraintLayout gives ClassCastException rather than the missing-view error.
      return new DocumentUploadBinding((ConstraintLayout) rootView, ivDelete, ivUpload,
          btnChooseDocLayout, uploadInfo, uploadTitle);
    }
    // id still holds the first failed lookup; if uploadInfo and uploadTitle were both absent, the
    // message names uploadInfo, since the block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
