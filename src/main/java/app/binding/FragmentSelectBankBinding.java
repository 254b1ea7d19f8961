/*
 * Exposes the views of the fragment_select_bank layout as typed fields of one object: a
 * LinearLayout, two ConstraintLayout sections, a RecyclerView, three images and four text views
 * under a ConstraintLayout root. inflate builds the tree and hands it to bind. bind resolves the
 * eleven children in a fixed order and only then calls the constructor, so every field is
 * non-null. A missing child makes it throw a NullPointerException that names the first id not
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbero.hizlihesap.R;

public final class FragmentSelectBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bankListLyt;

  @NonNull
  public final ConstraintLayout emptyLyt;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ConstraintLayout insertLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView31;

  /**
   * Constructor parameters bankListLayout and emptyLayout feed the fields bankListLyt and
   * emptyLyt; the order of arguments in bind must match this parameter list, since several share a
   * type and a swap would still compile.
   */
  private FragmentSelectBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bankListLayout, @NonNull ConstraintLayout emptyLayout,
      @NonNull ImageView imageView19, @NonNull ImageView imageView20,
      @NonNull ConstraintLayout insertLayout, @NonNull ImageView backImage,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView23, @NonNull TextView textView28,
      @NonNull TextView textView29, @NonNull TextView textView31) {
    this.rootView = rootView;
    this.bankListLyt = bankListLayout;
    this.emptyLyt = emptyLayout;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.insertLayout = insertLayout;
    this.backImage = backImage;
    this.recyclerView = recyclerView;
    this.textView23 = textView23;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView31 = textView31;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the inflated root instead of the parent, while a
    // non-null parent still supplies its layout params; the manual addView then attaches it if
    // requested.
    View root = inflater.inflate(R.layout.fragment_select_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectBankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every null lookup breaks to the throw after this block, so the return is reached only when
    // all eleven views exist.
    missingId: {
      id = R.id.bankListLyt;
      LinearLayout bankListLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankListLayout == null) {
        break missingId;
      }

      id = R.id.emptyLyt;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      // The field insertLayout is filled from the id insertLyt, and backImage below from iv_back,
      // so the field names do not always match the ids.
      id = R.id.insertLyt;
      ConstraintLayout insertLayout = ViewBindings.findChildViewById(rootView, id);
      if (insertLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // Checking stops at the first miss: if the RecyclerView is absent, six lookups have already
      // succeeded, id holds R.id.recyclerView, and the four text view ids are never checked.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      // The root is cast rather than found by id; a root of any other type than ConstraintLayout
      // throws a ClassCastException here.
      return new FragmentSelectBankBinding((ConstraintLayout) rootView, bankListLayout,
          emptyLayout, imageView19, imageView20, insertLayout, backImage, recyclerView, textView23,
          textView28, textView29, textView31);
    }
    // id still holds the failed lookup's id, and getResourceName gives its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
