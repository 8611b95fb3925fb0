/*
 * Binds the views of the activity_apply_detail layout to typed, public final fields. inflate
 * builds the view tree from that layout and passes its root to bind, which looks up every required
 * child by id and hands them to the private constructor. getRoot returns the ConstraintLayout
 * root. Callers that already hold an inflated tree can call bind directly. Either path throws a
 * NullPointerException naming the first id, in bind's lookup order, that is absent from the tree.
 */
package com.solnovio.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnovio.clean.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ActivityApplyDetailBinding implements ViewBinding {
  /**
   * The root of the inflated tree. The cast in bind needs the layout's top-level view to be a
   * ConstraintLayout; with any other type, bind throws ClassCastException before any instance
   * exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 img;

  /**
   * Bound as a plain RelativeLayout rather than as a nested binding object, so only the container
   * itself is typed here.
   */
  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout llApplyFiles;

  @NonNull
  public final RelativeLayout llApplyTitle;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvApplyEdMan;

  @NonNull
  public final TextView tvApplyMan;

  @NonNull
  public final TextView tvApplySuggestion;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvApplyTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFileDesc;

  @NonNull
  public final TextView tvGuideFile;

  @NonNull
  public final TextView tvPdf;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSurveyFile;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWord;

  private ActivityApplyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView2 img, @NonNull RelativeLayout layoutTitle,
      @NonNull LinearLayout llApplyFiles, @NonNull RelativeLayout llApplyTitle,
      @NonNull LinearLayout llBack, @NonNull TextView tvApplyEdMan, @NonNull TextView tvApplyMan,
      @NonNull TextView tvApplySuggestion, @NonNull TextView tvApplyTime,
      @NonNull TextView tvApplyTitle, @NonNull TextView tvConfirm, @NonNull TextView tvFileDesc,
      @NonNull TextView tvGuideFile, @NonNull TextView tvPdf, @NonNull TextView tvStatus,
      @NonNull TextView tvSurveyFile, @NonNull TextView tvTitle, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.img = img;
    this.layoutTitle = layoutTitle;
    this.llApplyFiles = llApplyFiles;
    this.llApplyTitle = llApplyTitle;
    this.llBack = llBack;
    this.tvApplyEdMan = tvApplyEdMan;
    this.tvApplyMan = tvApplyMan;
    this.tvApplySuggestion = tvApplySuggestion;
    this.tvApplyTime = tvApplyTime;
    this.tvApplyTitle = tvApplyTitle;
    this.tvConfirm = tvConfirm;
    this.tvFileDesc = tvFileDesc;
    this.tvGuideFile = tvGuideFile;
    this.tvPdf = tvPdf;
    this.tvStatus = tvStatus;
    this.tvSurveyFile = tvSurveyFile;
    this.tvTitle = tvTitle;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not resolved against any container and
   * nothing is attached.
   */
  @NonNull
  public static ActivityApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the addView
    // below does any attaching. attachToParent set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root may already have been added to parent, so a missing view throws
    // while the root is still attached.
    return bind(root);
  }

  /**
   * Lookups run in the fixed order below and stop at the first miss. For example, if img is found
   * but layout_title is not, id still holds R.id.layout_title when the block is left, so that name
   * goes into the message.
   */
  @NonNull
  public static ActivityApplyDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A break skips the return at the end of the block, so the throw below is reached only when a
    // lookup missed.
    missingId: {
      id = R.id.img;
      // findChildViewById searches below rootView. Its generic result is cast to the variable's
      // type on assignment, so a view with this id but a different class throws ClassCastException
      // instead of reaching the null check.
      QMUIRadiusImageView2 img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_apply_files;
      LinearLayout llApplyFiles = ViewBindings.findChildViewById(rootView, id);
      if (llApplyFiles == null) {
        break missingId;
      }

      id = R.id.ll_apply_title;
      RelativeLayout llApplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (llApplyTitle == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tv_apply_ed_man;
      TextView tvApplyEdMan = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyEdMan == null) {
        break missingId;
      }

      id = R.id.tv_apply_man;
      TextView tvApplyMan = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyMan == null) {
        break missingId;
      }

      id = R.id.tv_apply_suggestion;
      TextView tvApplySuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvApplySuggestion == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_apply_title;
      TextView tvApplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_file_desc;
      TextView tvFileDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFileDesc == null) {
        break missingId;
      }

      id = R.id.tv_guide_file;
      TextView tvGuideFile = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideFile == null) {
        break missingId;
      }

      id = R.id.tv_pdf;
      TextView tvPdf = ViewBindings.findChildViewById(rootView, id);
      if (tvPdf == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_survey_file;
      TextView tvSurveyFile = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyFile == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. Several adjacent parameters share the
      // TextView type, so the argument order must match the constructor's order; a swap would
      // still compile.
      return new ActivityApplyDetailBinding((ConstraintLayout) rootView, img, layoutTitle,
          llApplyFiles, llApplyTitle, llBack, tvApplyEdMan, tvApplyMan, tvApplySuggestion,
          tvApplyTime, tvApplyTitle, tvConfirm, tvFileDesc, tvGuideFile, tvPdf, tvStatus,
          tvSurveyFile, tvTitle, tvWord);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it also propagates out of both inflate overloads without a
    // throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
