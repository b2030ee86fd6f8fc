/*
 * Holds typed references to the views of the home layout, so callers reach them without their own
 * findViewById calls. Both inflate methods turn the layout resource into a view tree and pass it
 * to bind. bind looks up each required child by ID and either builds the binding or throws with
 * the name of the first ID it cannot find. The root must be a FrameLayout because bind casts it.
 * getRoot and homeLayout both return that same root object.
 */
package com.fenrotia.aminoacid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotia.aminoacid.R;

public final class HomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind assigns the same cast root object to homeLayout as well.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnGemPopupOk;

  /**
   * Not found by ID lookup like the other fields; bind fills it with the root view itself.
   */
  @NonNull
  public final FrameLayout homeLayout;

  @NonNull
  public final ImageView imgGif;

  @NonNull
  public final LinearLayout moviePopup;

  @NonNull
  public final LinearLayout scrollContentLayout;

  @NonNull
  public final TextView txtBtnMode1;

  @NonNull
  public final TextView txtBtnMode2;

  @NonNull
  public final TextView txtBtnMode3;

  @NonNull
  public final TextView txtBtnMode4;

  @NonNull
  public final TextView txtMode0;

  @NonNull
  public final TextView txtMode1;

  @NonNull
  public final TextView txtMode2;

  @NonNull
  public final TextView txtMode3;

  @NonNull
  public final TextView txtMode4;

  @NonNull
  public final TextView txtShowMovieLabel;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only once every
   * lookup has succeeded.
   */
  private HomeBinding(@NonNull FrameLayout rootView, @NonNull Button btnGemPopupOk,
      @NonNull FrameLayout homeLayout, @NonNull ImageView imgGif,
      @NonNull LinearLayout moviePopup, @NonNull LinearLayout scrollContentLayout,
      @NonNull TextView txtBtnMode1, @NonNull TextView txtBtnMode2, @NonNull TextView txtBtnMode3,
      @NonNull TextView txtBtnMode4, @NonNull TextView txtMode0, @NonNull TextView txtMode1,
      @NonNull TextView txtMode2, @NonNull TextView txtMode3, @NonNull TextView txtMode4,
      @NonNull TextView txtShowMovieLabel) {
    this.rootView = rootView;
    this.btnGemPopupOk = btnGemPopupOk;
    this.homeLayout = homeLayout;
    this.imgGif = imgGif;
    this.moviePopup = moviePopup;
    this.scrollContentLayout = scrollContentLayout;
    this.txtBtnMode1 = txtBtnMode1;
    this.txtBtnMode2 = txtBtnMode2;
    this.txtBtnMode3 = txtBtnMode3;
    this.txtBtnMode4 = txtBtnMode4;
    this.txtMode0 = txtMode0;
    this.txtMode1 = txtMode1;
    this.txtMode2 = txtMode2;
    this.txtMode3 = txtMode3;
    this.txtMode4 = txtMode4;
    this.txtShowMovieLabel = txtShowMovieLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not generated against a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent. The parent is still passed so the root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.home, parent, false);
    // Attaching is done here by hand, which lets bind receive the layout root in both cases. When
    // attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // A break from this labeled block skips the return and drops to the error path below. At that
    // point id still holds the last ID tried, which is the missing one. For example, if img_gif is
    // absent, id equals R.id.img_gif when the break runs, and the message names that view.
    missingId: {
      id = R.id.btn_gem_popup_ok;
      Button btnGemPopupOk = ViewBindings.findChildViewById(rootView, id);
      if (btnGemPopupOk == null) {
        break missingId;
      }

      // Runs after the first lookup, so a root that is not a FrameLayout fails here with
      // ClassCastException rather than the missing-view error.
      FrameLayout homeLayout = (FrameLayout) rootView;

      id = R.id.img_gif;
      ImageView imgGif = ViewBindings.findChildViewById(rootView, id);
      if (imgGif == null) {
        break missingId;
      }

      id = R.id.movie_popup;
      LinearLayout moviePopup = ViewBindings.findChildViewById(rootView, id);
      if (moviePopup == null) {
        break missingId;
      }

      id = R.id.scroll_content_layout;
      LinearLayout scrollContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollContentLayout == null) {
        break missingId;
      }

      id = R.id.txt_btn_mode1;
      TextView txtBtnMode1 = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnMode1 == null) {
        break missingId;
      }

      id = R.id.txt_btn_mode2;
      TextView txtBtnMode2 = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnMode2 == null) {
        break missingId;
      }

      id = R.id.txt_btn_mode3;
      TextView txtBtnMode3 = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnMode3 == null) {
        break missingId;
      }

      id = R.id.txt_btn_mode4;
      TextView txtBtnMode4 = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnMode4 == null) {
        break missingId;
      }

      id = R.id.txt_mode0;
      TextView txtMode0 = ViewBindings.findChildViewById(rootView, id);
      if (txtMode0 == null) {
        break missingId;
      }

      id = R.id.txt_mode1;
      TextView txtMode1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMode1 == null) {
        break missingId;
      }

      id = R.id.txt_mode2;
      TextView txtMode2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMode2 == null) {
        break missingId;
      }

      id = R.id.txt_mode3;
      TextView txtMode3 = ViewBindings.findChildViewById(rootView, id);
      if (txtMode3 == null) {
        break missingId;
      }

      id = R.id.txt_mode4;
      TextView txtMode4 = ViewBindings.findChildViewById(rootView, id);
      if (txtMode4 == null) {
        break missingId;
      }

      id = R.id.txt_show_movie_label;
      TextView txtShowMovieLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtShowMovieLabel == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the binding root and once as homeLayout.
      return new HomeBinding((FrameLayout) rootView, btnGemPopupOk, homeLayout, imgGif, moviePopup,
          scrollContentLayout, txtBtnMode1, txtBtnMode2, txtBtnMode3, txtBtnMode4, txtMode0,
          txtMode1, txtMode2, txtMode3, txtMode4, txtShowMovieLabel);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception names the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null, which keeps its @NonNull promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
