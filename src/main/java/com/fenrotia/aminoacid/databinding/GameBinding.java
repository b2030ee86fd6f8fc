/*
 * Binds the views of the game layout to typed fields so callers can reach them without their own
 * id lookups. inflate builds the view tree from R.layout.game and hands its root to bind. bind
 * looks up each required child by resource id in a fixed order and passes them all to the private
 * constructor. If any lookup fails, bind stops at the first missing id and throws rather than
 * returning a partly filled binding. Every field is final and set once, so a binding always
 * reflects the one tree it was built from.
 */
package com.fenrotia.aminoacid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotia.aminoacid.R;
import com.google.android.gms.ads.AdView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private,
 * so every view field is non-null once an instance exists.
 */
public final class GameBinding implements ViewBinding {
  /**
   * The top-level view of the tree; bind casts the given root to FrameLayout, so a root of any
   * other type ends in ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdView adView;

  /**
   * Holds the same object as rootView, not a separate child: bind assigns the cast root here
   * instead of looking up R.id.game_layout.
   */
  @NonNull
  public final FrameLayout gameLayout;

  @NonNull
  public final ImageView imgAnswer1;

  @NonNull
  public final ImageView imgAnswer2;

  @NonNull
  public final ImageView imgAnswer3;

  @NonNull
  public final ImageView imgAnswer4;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final ConstraintLayout playedLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final ConstraintLayout settingPopup;

  /**
   * Twelve switches in six numbered pairs, one field per id from switch1_1 to switch6_2; the
   * digits of each field name match the digits of its id.
   */
  @NonNull
  public final SwitchCompat switch11;

  @NonNull
  public final SwitchCompat switch12;

  @NonNull
  public final SwitchCompat switch21;

  @NonNull
  public final SwitchCompat switch22;

  @NonNull
  public final SwitchCompat switch31;

  @NonNull
  public final SwitchCompat switch32;

  @NonNull
  public final SwitchCompat switch41;

  @NonNull
  public final SwitchCompat switch42;

  @NonNull
  public final SwitchCompat switch51;

  @NonNull
  public final SwitchCompat switch52;

  @NonNull
  public final SwitchCompat switch61;

  @NonNull
  public final SwitchCompat switch62;

  @NonNull
  public final TextView txtAnswer1;

  @NonNull
  public final TextView txtAnswer2;

  @NonNull
  public final TextView txtAnswer3;

  @NonNull
  public final TextView txtAnswer4;

  @NonNull
  public final TextView txtBlackLayer;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final TextView txtQuestion;

  /**
   * Stores each view without checks of its own; bind has already rejected nulls, and its argument
   * order must match this parameter order.
   */
  private GameBinding(@NonNull FrameLayout rootView, @NonNull AdView adView,
      @NonNull FrameLayout gameLayout, @NonNull ImageView imgAnswer1,
      @NonNull ImageView imgAnswer2, @NonNull ImageView imgAnswer3,
      @NonNull ImageView imgAnswer4, @NonNull ImageView imgQuestion,
      @NonNull ConstraintLayout playedLayout, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout progressLayout, @NonNull ConstraintLayout settingPopup,
      @NonNull SwitchCompat switch11, @NonNull SwitchCompat switch12,
      @NonNull SwitchCompat switch21, @NonNull SwitchCompat switch22,
      @NonNull SwitchCompat switch31, @NonNull SwitchCompat switch32,
      @NonNull SwitchCompat switch41, @NonNull SwitchCompat switch42,
      @NonNull SwitchCompat switch51, @NonNull SwitchCompat switch52,
      @NonNull SwitchCompat switch61, @NonNull SwitchCompat switch62,
      @NonNull TextView txtAnswer1, @NonNull TextView txtAnswer2, @NonNull TextView txtAnswer3,
      @NonNull TextView txtAnswer4, @NonNull TextView txtBlackLayer, @NonNull TextView txtProgress,
      @NonNull TextView txtQuestion) {
    this.rootView = rootView;
    this.adView = adView;
    this.gameLayout = gameLayout;
    this.imgAnswer1 = imgAnswer1;
    this.imgAnswer2 = imgAnswer2;
    this.imgAnswer3 = imgAnswer3;
    this.imgAnswer4 = imgAnswer4;
    this.imgQuestion = imgQuestion;
    this.playedLayout = playedLayout;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.settingPopup = settingPopup;
    this.switch11 = switch11;
    this.switch12 = switch12;
    this.switch21 = switch21;
    this.switch22 = switch22;
    this.switch31 = switch31;
    this.switch32 = switch32;
    this.switch41 = switch41;
    this.switch42 = switch42;
    this.switch51 = switch51;
    this.switch52 = switch52;
    this.switch61 = switch61;
    this.switch62 = switch62;
    this.txtAnswer1 = txtAnswer1;
    this.txtAnswer2 = txtAnswer2;
    this.txtAnswer3 = txtAnswer3;
    this.txtAnswer4 = txtAnswer4;
    this.txtBlackLayer = txtBlackLayer;
    this.txtProgress = txtProgress;
    this.txtQuestion = txtQuestion;
  }

  /**
   * Returns the FrameLayout given at construction, the same object held in gameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent-generated LayoutParams
   * until the caller adds it somewhere.
   */
  @NonNull
  public static GameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root; with true it would return
    // parent, and bind would then search and cast the wrong view. parent is still passed so the
    // root gets LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.game, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a FrameLayout with every listed id among its descendants. Lookups run
   * in the order below, so only the first missing id is reported: if adView and img_answer1 are
   * found but img_answer2 is absent, id still holds R.id.img_answer2 when the block exits, and
   * that name ends up in the exception.
   */
  @NonNull
  public static GameBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last assigned value, the id that failed, survives
    // a break and can be turned into a name afterwards.
    int id;
    // Any break out of this block skips the return at its end and falls through to the exception;
    // the block returns only when every lookup succeeds.
    missingId: {
      id = R.id.adView;
      // findChildViewById returns null when no view with this id is found under rootView; the
      // result type is inferred from the variable, so a view of another class at this id fails
      // with ClassCastException rather than a null.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The root itself serves as gameLayout; a root that is not a FrameLayout throws
      // ClassCastException here, after the adView lookup has already run.
      FrameLayout gameLayout = (FrameLayout) rootView;

      id = R.id.img_answer1;
      ImageView imgAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (imgAnswer1 == null) {
        break missingId;
      }

      id = R.id.img_answer2;
      ImageView imgAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (imgAnswer2 == null) {
        break missingId;
      }

      id = R.id.img_answer3;
      ImageView imgAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (imgAnswer3 == null) {
        break missingId;
      }

      id = R.id.img_answer4;
      ImageView imgAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (imgAnswer4 == null) {
        break missingId;
      }

      id = R.id.img_question;
      ImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.played_layout;
      ConstraintLayout playedLayout = ViewBindings.findChildViewById(rootView, id);
      if (playedLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.setting_popup;
      ConstraintLayout settingPopup = ViewBindings.findChildViewById(rootView, id);
      if (settingPopup == null) {
        break missingId;
      }

      id = R.id.switch1_1;
      SwitchCompat switch11 = ViewBindings.findChildViewById(rootView, id);
      if (switch11 == null) {
        break missingId;
      }

      id = R.id.switch1_2;
      SwitchCompat switch12 = ViewBindings.findChildViewById(rootView, id);
      if (switch12 == null) {
        break missingId;
      }

      id = R.id.switch2_1;
      SwitchCompat switch21 = ViewBindings.findChildViewById(rootView, id);
      if (switch21 == null) {
        break missingId;
      }

      id = R.id.switch2_2;
      SwitchCompat switch22 = ViewBindings.findChildViewById(rootView, id);
      if (switch22 == null) {
        break missingId;
      }

      id = R.id.switch3_1;
      SwitchCompat switch31 = ViewBindings.findChildViewById(rootView, id);
      if (switch31 == null) {
        break missingId;
      }

      id = R.id.switch3_2;
      SwitchCompat switch32 = ViewBindings.findChildViewById(rootView, id);
      if (switch32 == null) {
        break missingId;
      }

      id = R.id.switch4_1;
      SwitchCompat switch41 = ViewBindings.findChildViewById(rootView, id);
      if (switch41 == null) {
        break missingId;
      }

      id = R.id.switch4_2;
      SwitchCompat switch42 = ViewBindings.findChildViewById(rootView, id);
      if (switch42 == null) {
        break missingId;
      }

      id = R.id.switch5_1;
      SwitchCompat switch51 = ViewBindings.findChildViewById(rootView, id);
      if (switch51 == null) {
        break missingId;
      }

      id = R.id.switch5_2;
      SwitchCompat switch52 = ViewBindings.findChildViewById(rootView, id);
      if (switch52 == null) {
        break missingId;
      }

      id = R.id.switch6_1;
      SwitchCompat switch61 = ViewBindings.findChildViewById(rootView, id);
      if (switch61 == null) {
        break missingId;
      }

      id = R.id.switch6_2;
      SwitchCompat switch62 = ViewBindings.findChildViewById(rootView, id);
      if (switch62 == null) {
        break missingId;
      }

      id = R.id.txt_answer1;
      TextView txtAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer1 == null) {
        break missingId;
      }

      id = R.id.txt_answer2;
      TextView txtAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer2 == null) {
        break missingId;
      }

      id = R.id.txt_answer3;
      TextView txtAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer3 == null) {
        break missingId;
      }

      id = R.id.txt_answer4;
      TextView txtAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer4 == null) {
        break missingId;
      }

      id = R.id.txt_black_layer;
      TextView txtBlackLayer = ViewBindings.findChildViewById(rootView, id);
      if (txtBlackLayer == null) {
        break missingId;
      }

      id = R.id.txt_progress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txt_question;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; rootView is cast again for the
      // rootView field, so rootView and gameLayout refer to the same FrameLayout.
      return new GameBinding((FrameLayout) rootView, adView, gameLayout, imgAnswer1, imgAnswer2,
          imgAnswer3, imgAnswer4, imgQuestion, playedLayout, progressBar, progressLayout,
          settingPopup, switch11, switch12, switch21, switch22, switch31, switch32, switch41,
          switch42, switch51, switch52, switch61, switch62, txtAnswer1, txtAnswer2, txtAnswer3,
          txtAnswer4, txtBlackLayer, txtProgress, txtQuestion);
    }
    // Turns the numeric ID into its resource name, such as
    // "com.fenrotia.aminoacid:id/txt_question", so the message names the view instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name of the first id that failed its
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
