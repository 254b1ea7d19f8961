/*
 * Holds typed references to the views of the fragment_profile_avatar_set layout and builds them in
 * one of two ways. inflate creates the view tree without attaching it, adds it to the parent
 * itself when asked, then passes the new root to bind. bind takes an existing root, looks up each
 * required id in a fixed order and stops at the first one not found, throwing with that id's
 * resource name. When every lookup succeeds, bind hands all the views to the private constructor,
 * so each public field of a built instance refers to a found view, and no other state is kept.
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

import com.valrevia.talbero.Components.Butons.BlueGradientButton;
import com.talbero.hizlihesap.R;

/**
 * Fields follow alphabetical rather than numeric name order, so avatar10 through avatar12 sit
 * before avatar2. The constructor parameters and the call in bind use this same order, and since
 * most arguments are ImageView, a swapped pair would still compile and silently bind the wrong
 * view to a field.
 */
public final class ProfileAvatarSetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatar1;

  @NonNull
  public final ImageView avatar10;

  @NonNull
  public final ImageView avatar11;

  @NonNull
  public final ImageView avatar12;

  @NonNull
  public final ImageView avatar2;

  @NonNull
  public final ImageView avatar3;

  @NonNull
  public final ImageView avatar4;

  @NonNull
  public final ImageView avatar5;

  @NonNull
  public final ImageView avatar6;

  @NonNull
  public final ImageView avatar7;

  @NonNull
  public final ImageView avatar8;

  @NonNull
  public final ImageView avatar9;

  @NonNull
  public final ImageView avatarOverlay1;

  @NonNull
  public final ImageView avatarOverlay10;

  @NonNull
  public final ImageView avatarOverlay11;

  @NonNull
  public final ImageView avatarOverlay12;

  @NonNull
  public final ImageView avatarOverlay2;

  @NonNull
  public final ImageView avatarOverlay3;

  @NonNull
  public final ImageView avatarOverlay4;

  @NonNull
  public final ImageView avatarOverlay5;

  @NonNull
  public final ImageView avatarOverlay6;

  @NonNull
  public final ImageView avatarOverlay7;

  @NonNull
  public final ImageView avatarOverlay8;

  @NonNull
  public final ImageView avatarOverlay9;

  @NonNull
  public final BlueGradientButton btnNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView30;

  /**
   * Reached only from bind, after all twenty-nine lookups have returned a view; the fields are
   * final, so a binding never points at other views later.
   */
  private ProfileAvatarSetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView avatar1, @NonNull ImageView avatar10, @NonNull ImageView avatar11,
      @NonNull ImageView avatar12, @NonNull ImageView avatar2, @NonNull ImageView avatar3,
      @NonNull ImageView avatar4, @NonNull ImageView avatar5, @NonNull ImageView avatar6,
      @NonNull ImageView avatar7, @NonNull ImageView avatar8, @NonNull ImageView avatar9,
      @NonNull ImageView avatarOverlay1, @NonNull ImageView avatarOverlay10,
      @NonNull ImageView avatarOverlay11, @NonNull ImageView avatarOverlay12,
      @NonNull ImageView avatarOverlay2, @NonNull ImageView avatarOverlay3,
      @NonNull ImageView avatarOverlay4, @NonNull ImageView avatarOverlay5,
      @NonNull ImageView avatarOverlay6, @NonNull ImageView avatarOverlay7,
      @NonNull ImageView avatarOverlay8, @NonNull ImageView avatarOverlay9,
      @NonNull BlueGradientButton btnNext, @NonNull ImageView ivBack, @NonNull TextView textView23,
      @NonNull TextView textView30) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatar1 = avatar1;
    this.avatar10 = avatar10;
    this.avatar11 = avatar11;
    this.avatar12 = avatar12;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.avatar4 = avatar4;
    this.avatar5 = avatar5;
    this.avatar6 = avatar6;
    this.avatar7 = avatar7;
    this.avatar8 = avatar8;
    this.avatar9 = avatar9;
    this.avatarOverlay1 = avatarOverlay1;
    this.avatarOverlay10 = avatarOverlay10;
    this.avatarOverlay11 = avatarOverlay11;
    this.avatarOverlay12 = avatarOverlay12;
    this.avatarOverlay2 = avatarOverlay2;
    this.avatarOverlay3 = avatarOverlay3;
    this.avatarOverlay4 = avatarOverlay4;
    this.avatarOverlay5 = avatarOverlay5;
    this.avatarOverlay6 = avatarOverlay6;
    this.avatarOverlay7 = avatarOverlay7;
    this.avatarOverlay8 = avatarOverlay8;
    this.avatarOverlay9 = avatarOverlay9;
    this.btnNext = btnNext;
    this.ivBack = ivBack;
    this.textView23 = textView23;
    this.textView30 = textView30;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, so a caller adding it to a hierarchy or
    // reading its children works on the live tree.
    return rootView;
  }

  @NonNull
  public static ProfileAvatarSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout parameters from parent
    // while still returning the layout's own root. With true it would return parent instead, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_profile_avatar_set, parent, false);
    // When attachToParent is true, parent must not be null despite its annotation, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout that lacks an id throws while its root is already
    // attached to parent.
    return bind(root);
  }

  /**
   * Builds a new binding on each call. ViewBindings.findChildViewById searches the children of
   * rootView rather than matching rootView itself, so every view must lie below the root.
   */
  @NonNull
  public static ProfileAvatarSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the value set just before the failed lookup. For example, if avatar
    // and avatar1 are found but avatar10 is not, id is R.id.avatar10 when the break runs, and the
    // message ends with that id's full resource name.
    missingId: {
      id = R.id.avatar;
      // The cast is applied before the null test. null passes through it, but a view with this id
      // that is not an ImageView raises ClassCastException here instead of the named error.
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar1;
      ImageView avatar1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatar1);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar10;
      ImageView avatar10 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatar10);
      if (avatar10 == null) {
        break missingId;
      }

      id = R.id.avatar11;
      ImageView avatar11 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatar11);
      if (avatar11 == null) {
        break missingId;
      }

      id = R.id.avatar12;
      ImageView avatar12 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatar12);
      if (avatar12 == null) {
        break missingId;
      }

      id = R.id.avatar2;
      ImageView avatar2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatar2);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar3;
      ImageView avatar3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatar3);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.avatar4;
      ImageView avatar4 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatar4);
      if (avatar4 == null) {
        break missingId;
      }

      id = R.id.avatar5;
      ImageView avatar5 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatar5);
      if (avatar5 == null) {
        break missingId;
      }

      id = R.id.avatar6;
      ImageView avatar6 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatar6);
      if (avatar6 == null) {
        break missingId;
      }

      id = R.id.avatar7;
      ImageView avatar7 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatar7);
      if (avatar7 == null) {
        break missingId;
      }

      id = R.id.avatar8;
      ImageView avatar8 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatar8);
      if (avatar8 == null) {
        break missingId;
      }

      id = R.id.avatar9;
      ImageView avatar9 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatar9);
      if (avatar9 == null) {
        break missingId;
      }

      // Overlay ids use underscores in resources while the fields use the camel-case form. Each
      // lookup names its id constant twice, in the assignment and in the search, and both must
      // change together or the error message will name the wrong id.
      id = R.id.avatar_overlay1;
      ImageView avatarOverlay1 = (ImageView) ViewBindings.findChildViewById(rootView,
          R.id.avatar_overlay1);
      if (avatarOverlay1 == null) {
        break missingId;
      }

      id = R.id.avatar_overlay10;
      ImageView avatarOverlay10 = (ImageView) ViewBindings.findChildViewById(rootView,
          R.id.avatar_overlay10);
      if (avatarOverlay10 == null) {
        break missingId;
      }

      id = R.id.avatar_overlay11;
      ImageView avatarOverlay11 = (ImageView) ViewBindings.findChildViewById(rootView,
          R.id.avatar_overlay11);
      if (avatarOverlay11 == null) {
        break missingId;
      }

      id = R.id.avatar_overlay12;
      ImageView avatarOverlay12 = (ImageView) ViewBindings.findChildViewById(rootView,
          R.id.avatar_overlay12);
      if (avatarOverlay12 == null) {
        break missingId;
      }

      id = R.id.avatar_overlay2;
      ImageView avatarOverlay2 = (ImageView) ViewBindings.findChildViewById(rootView,
          R.id.avatar_overlay2);
      if (avatarOverlay2 == null) {
        break missingId;
      }

      id = R.id.avatar_overlay3;
      ImageView avatarOverlay3 = (ImageView) ViewBindings.findChildViewById(rootView,
          R.id.avatar_overlay3);
      if (avatarOverlay3 == null) {
        break missingId;
      }

      id = R.id.avatar_overlay4;
      ImageView avatarOverlay4 = (ImageView) ViewBindings.findChildViewById(rootView,
          R.id.avatar_overlay4);
      if (avatarOverlay4 == null) {
        break missingId;
      }

      id = R.id.avatar_overlay5;
      ImageView avatarOverlay5 = (ImageView) ViewBindings.findChildViewById(rootView,
          R.id.avatar_overlay5);
      if (avatarOverlay5 == null) {
        break missingId;
      }

      id = R.id.avatar_overlay6;
      ImageView avatarOverlay6 = (ImageView) ViewBindings.findChildViewById(rootView,
          R.id.avatar_overlay6);
      if (avatarOverlay6 == null) {
        break missingId;
      }

      id = R.id.avatar_overlay7;
      ImageView avatarOverlay7 = (ImageView) ViewBindings.findChildViewById(rootView,
          R.id.avatar_overlay7);
      if (avatarOverlay7 == null) {
        break missingId;
      }

      id = R.id.avatar_overlay8;
      ImageView avatarOverlay8 = (ImageView) ViewBindings.findChildViewById(rootView,
          R.id.avatar_overlay8);
      if (avatarOverlay8 == null) {
        break missingId;
      }

      id = R.id.avatar_overlay9;
      ImageView avatarOverlay9 = (ImageView) ViewBindings.findChildViewById(rootView,
          R.id.avatar_overlay9);
      if (avatarOverlay9 == null) {
        break missingId;
      }

      // The view with this id must be a BlueGradientButton or a subclass of it, or the cast fails.
      id = R.id.btn_next;
      BlueGradientButton btnNext = (BlueGradientButton) ViewBindings.findChildViewById(rootView,
          R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      // textView23 and textView30 are required just like the images; removing either from the
      // layout makes every bind call throw.
      id = R.id.textView23;
      TextView textView23 = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.textView23);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.textView30);
      if (textView30 == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout happens only after all lookups succeed, so a root of
      // another type passes every check and then fails here with ClassCastException.
      return new ProfileAvatarSetBinding((ConstraintLayout) rootView, avatar, avatar1, avatar10,
          avatar11, avatar12, avatar2, avatar3, avatar4, avatar5, avatar6, avatar7, avatar8, avatar9,
          avatarOverlay1, avatarOverlay10, avatarOverlay11, avatarOverlay12, avatarOverlay2,
          avatarOverlay3, avatarOverlay4, avatarOverlay5, avatarOverlay6, avatarOverlay7,
          avatarOverlay8, avatarOverlay9, btnNext, ivBack, textView23, textView30);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
