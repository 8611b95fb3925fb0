/*
 * Binds fragment_commit_msg, exposing eleven children of its ConstraintLayout root as typed final
 * fields: two Buttons, two EditTexts, a Guideline, two RelativeLayouts and four TextViews. Both
 * inflate overloads inflate the layout and pass the root to bind, which finds each child by ID in
 * a fixed order before calling the private constructor. A missing ID stops bind with a
 * NullPointerException naming that ID, so any binding it returns has every field set.
 */
package com.solnovio.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnovio.clean.R;

public final class FragmentCommitMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  /**
   * A Guideline only positions other ConstraintLayout children and shows nothing itself, yet it is
   * bound like the rest, so removing it from the layout also makes bind throw.
   */
  @NonNull
  public final Guideline guideV05;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleNum;

  /**
   * Private, so instances come only from bind; four arguments are TextViews and two each are
   * Buttons, EditTexts and RelativeLayouts, so reordering the parameters without reordering the
   * call in bind would compile but put the wrong views in the fields.
   */
  private FragmentCommitMsgBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCommit,
      @NonNull Button btnReset, @NonNull EditText etContent, @NonNull EditText etTitle,
      @NonNull Guideline guideV05, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvContent,
      @NonNull TextView tvContentNum, @NonNull TextView tvTitle, @NonNull TextView tvTitleNum) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnReset = btnReset;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.guideV05 = guideV05;
    this.rlContent = rlContent;
    this.rlTitle = rlTitle;
    this.tvContent = tvContent;
    this.tvContentNum = tvContentNum;
    this.tvTitle = tvTitle;
    this.tvTitleNum = tvTitleNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommitMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommitMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always gets the layout root; attachToParent
    // adds it afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_commit_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommitMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress; for example, if btn_commit and btn_reset are found but
    // et_content is absent, the break leaves id equal to R.id.et_content, the exception names
    // et_content, and the eight later IDs are never checked.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.guide_v_0_5;
      Guideline guideV05 = ViewBindings.findChildViewById(rootView, id);
      if (guideV05 == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      TextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_num;
      TextView tvTitleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNum == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast of the root to ConstraintLayout
      // happens here, so a root of another type fails with ClassCastException only after the ID
      // checks.
      return new FragmentCommitMsgBinding((ConstraintLayout) rootView, btnCommit, btnReset,
          etContent, etTitle, guideV05, rlContent, rlTitle, tvContent, tvContentNum, tvTitle,
          tvTitleNum);
    }
    // getResourceName yields the package:type/entry form of the ID, so the message shows the
    // missing view's name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
