/*
 * Binds the videos screen: a nested header bar, the videosRecyclerView RecyclerView and the
 * tvEmptyInfo TextView, under a ConstraintLayout root. bind resolves each child by id once and
 * throws with the resource name of the first missing one. The header is found as a plain View and
 * then bound to its own HeaderBarBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbero.hizlihesap.R;

/**
 * Typed handles to the views of fragment_videos, looked up once in bind.
 */
public final class VideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding nested inside this one, covering the views of the header bar; reach them through
   * customAppbar's fields.
   */
  @NonNull
  public final HeaderBarBinding customAppbar;

  @NonNull
  public final RecyclerView videosRecyclerView;

  @NonNull
  public final TextView tvEmptyInfo;

  private VideosBinding(@NonNull ConstraintLayout rootView, @NonNull HeaderBarBinding customAppbar, @NonNull RecyclerView videosRecyclerView, @NonNull TextView tvEmptyInfo) {
    this.rootView = rootView;
    this.customAppbar = customAppbar;
    this.videosRecyclerView = videosRecyclerView;
    this.tvEmptyInfo = tvEmptyInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_appbar;
      // Looked up as a plain View, since only the header's id is needed here; the null check
      // covers custom_appbar itself.
      View customAppbarView = ViewBindings.findChildViewById(rootView, id);
      if (customAppbarView == null) {
        break missingId;
      }
      // HeaderBarBinding.bind resolves the header's inner views against this subtree; this block
      // only checks that custom_appbar exists.
      HeaderBarBinding customAppbar = HeaderBarBinding.bind(customAppbarView);

      id = R.id.videos_recycler_view;
      RecyclerView videosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videosRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty_info;
      TextView tvEmptyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyInfo == null) {
        break missingId;
      }

      return new VideosBinding((ConstraintLayout) rootView, customAppbar, videosRecyclerView, tvEmptyInfo);
    }
    // id holds the id of the lookup that failed, which is the first missing view in order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
