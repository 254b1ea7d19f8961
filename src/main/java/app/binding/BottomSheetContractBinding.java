/*
 * Binds bottom_sheet_contract, exposing its ConstraintLayout root and five child views: an inner
 * content_layout, a title TextView, the webview_pdf WebView, the btn_scroll_wb ImageView and the
 * apply_button MaterialButton. inflate always routes through bind, which resolves the five in a
 * fixed order. bind aborts at the first absent view, so a constructed instance has every field
 * non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.talbero.hizlihesap.R;

/**
 * Typed handles to the views of bottom_sheet_contract, looked up once in bind.
 */
public final class BottomSheetContractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webviewPdf;

  @NonNull
  public final ImageView btnScrollWb;

  @NonNull
  public final MaterialButton applyButton;

  private BottomSheetContractBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull TextView title, @NonNull WebView webviewPdf, @NonNull ImageView btnScrollWb, @NonNull MaterialButton applyButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.title = title;
    this.webviewPdf = webviewPdf;
    this.btnScrollWb = btnScrollWb;
    this.applyButton = applyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching the root; only the addView below attaches
    // it, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetContractBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content_layout is a separate ConstraintLayout below rootView; the search skips the root
      // itself, so giving the root this id would not satisfy the lookup.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Example: if title was found but webview_pdf was not, id now holds R.id.webview_pdf, so the
      // exception names webview_pdf and the later views are never searched.
      id = R.id.webview_pdf;
      WebView webviewPdf = ViewBindings.findChildViewById(rootView, id);
      if (webviewPdf == null) {
        break missingId;
      }

      id = R.id.btn_scroll_wb;
      ImageView btnScrollWb = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollWb == null) {
        break missingId;
      }

      id = R.id.apply_button;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      return new BottomSheetContractBinding((ConstraintLayout) rootView, contentLayout, title, webviewPdf, btnScrollWb, applyButton);
    }
    // Reached only through a break; the message is the fixed prefix followed by the resource name
    // of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
