/*
 * Wraps an inflated data_feed_available_item tree and exposes its two text views and one image
 * view as final fields. Both inflate overloads build the layout unattached, add it to the parent
 * only when asked, and pass the root to bind. bind checks each child in a fixed order, then either
 * builds the instance or throws naming the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbero.hizlihesap.R;

/**
 * Typed handles to the views of data_feed_available_item, looked up once in bind.
 */
public final class DataFeedAvailableItemBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts whatever view it receives to ConstraintLayout, so a layout with
   * another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView requestDateValue;

  @NonNull
  public final ImageView checkboxButton;

  private DataFeedAvailableItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView statusTitle, @NonNull TextView requestDateValue, @NonNull ImageView checkboxButton) {
    this.rootView = rootView;
    this.statusTitle = statusTitle;
    this.requestDateValue = requestDateValue;
    this.checkboxButton = checkboxButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataFeedAvailableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params that suit it while attachToRoot stays
   * false; attachToParent true needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static DataFeedAvailableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.data_feed_available_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataFeedAvailableItemBinding bind(@NonNull View rootView) {
    // id always holds the ID last tried, so after a break it names the missing view: if
    // status_title exists but request_date_value does not, the message reports request_date_value
    // and checkbox_button is never looked up.
    int id;
    missingId: {
      id = R.id.status_title;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.request_date_value;
      TextView requestDateValue = ViewBindings.findChildViewById(rootView, id);
      if (requestDateValue == null) {
        break missingId;
      }

      id = R.id.checkbox_button;
      ImageView checkboxButton = ViewBindings.findChildViewById(rootView, id);
      if (checkboxButton == null) {
        break missingId;
      }

      return new DataFeedAvailableItemBinding((ConstraintLayout) rootView, statusTitle, requestDateValue, checkboxButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
