/*
 * Inflates the company task layout and gives typed access to 23 of its descendant views: a refresh
 * container with its list, title and action rows, a nested constraint group, thirteen images,
 * three text views and one linear row. Either inflate overload hands the new tree to bind, which
 * resolves each id in turn and builds the binding only if all 23 resolve. A single absent view
 * stops the whole bind with a NullPointerException naming that id, so a layout that drops even one
 * of these views cannot be bound with this class. The root itself must be a ConstraintLayout.
 */
package com.solnovio.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnovio.clean.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances hold fixed references: every field is final and set once by the private constructor.
 */
public final class FragmentTaskCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnNewApply;

  /**
   * A ConstraintLayout found below the root; it is a different view from rootView even though both
   * have the same type, because the lookup only searches descendants.
   */
  @NonNull
  public final ConstraintLayout conPointView;

  /**
   * First of thirteen ImageView fields; each has its own id and bind requires every one of them.
   */
  @NonNull
  public final ImageView ivApproved;

  @NonNull
  public final ImageView ivApproving;

  @NonNull
  public final ImageView ivApprovingArrowPass;

  @NonNull
  public final ImageView ivApprovingXc;

  @NonNull
  public final ImageView ivApprovingXcArrowPass;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivCommit;

  @NonNull
  public final ImageView ivCommitArrowPass;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final ImageView ivDesc1;

  @NonNull
  public final ImageView ivIvApprovedArrowPass;

  /**
   * The only LinearLayout in the binding; like the other fields, it must be present or bind fails.
   */
  @NonNull
  public final LinearLayout llUploadSense;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCommitBook;

  @NonNull
  public final TextView tvMyCompanyDesc;

  /**
   * Typed as RelativeLayout, not TextView, so TextView methods such as setText are not available
   * on this field.
   */
  @NonNull
  public final RelativeLayout tvQuestion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments must come in the same order bind passes them; many neighbours share the ImageView
   * type, so a swapped pair would still compile and bind the wrong image.
   */
  private FragmentTaskCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnNewApply, @NonNull ConstraintLayout conPointView,
      @NonNull ImageView ivApproved, @NonNull ImageView ivApproving,
      @NonNull ImageView ivApprovingArrowPass, @NonNull ImageView ivApprovingXc,
      @NonNull ImageView ivApprovingXcArrowPass, @NonNull ImageView ivArrow1,
      @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3, @NonNull ImageView ivCommit,
      @NonNull ImageView ivCommitArrowPass, @NonNull ImageView ivDesc, @NonNull ImageView ivDesc1,
      @NonNull ImageView ivIvApprovedArrowPass, @NonNull LinearLayout llUploadSense,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvList, @NonNull TextView tvCommitBook,
      @NonNull TextView tvMyCompanyDesc, @NonNull RelativeLayout tvQuestion,
      @NonNull TextView tvTitle) {
    // Plain field copies; no view is read or changed here.
    this.rootView = rootView;
    this.btnNewApply = btnNewApply;
    this.conPointView = conPointView;
    this.ivApproved = ivApproved;
    this.ivApproving = ivApproving;
    this.ivApprovingArrowPass = ivApprovingArrowPass;
    this.ivApprovingXc = ivApprovingXc;
    this.ivApprovingXcArrowPass = ivApprovingXcArrowPass;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivCommit = ivCommit;
    this.ivCommitArrowPass = ivCommitArrowPass;
    this.ivDesc = ivDesc;
    this.ivDesc1 = ivDesc1;
    this.ivIvApprovedArrowPass = ivIvApprovedArrowPass;
    this.llUploadSense = llUploadSense;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.tvCommitBook = tvCommitBook;
    this.tvMyCompanyDesc = tvMyCompanyDesc;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received; every other field lies somewhere beneath it.
    return rootView;
  }

  @NonNull
  public static FragmentTaskCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; the root is added below only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_task_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskCompanyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from any step jumps straight to the throw, and views found before it are discarded.
    missingId: {
      id = R.id.btn_new_apply;
      RelativeLayout btnNewApply = ViewBindings.findChildViewById(rootView, id);
      if (btnNewApply == null) {
        break missingId;
      }

      id = R.id.con_point_view;
      ConstraintLayout conPointView = ViewBindings.findChildViewById(rootView, id);
      if (conPointView == null) {
        break missingId;
      }

      // Example: if iv_approved is absent but btn_new_apply and con_point_view exist, two lookups
      // succeed, this one breaks out, and the twenty ids after it are never looked up.
      id = R.id.iv_approved;
      ImageView ivApproved = ViewBindings.findChildViewById(rootView, id);
      if (ivApproved == null) {
        break missingId;
      }

      id = R.id.iv_approving;
      ImageView ivApproving = ViewBindings.findChildViewById(rootView, id);
      if (ivApproving == null) {
        break missingId;
      }

      id = R.id.iv_approving_arrow_pass;
      ImageView ivApprovingArrowPass = ViewBindings.findChildViewById(rootView, id);
      if (ivApprovingArrowPass == null) {
        break missingId;
      }

      id = R.id.iv_approving_xc;
      ImageView ivApprovingXc = ViewBindings.findChildViewById(rootView, id);
      if (ivApprovingXc == null) {
        break missingId;
      }

      id = R.id.iv_approving_xc_arrow_pass;
      ImageView ivApprovingXcArrowPass = ViewBindings.findChildViewById(rootView, id);
      if (ivApprovingXcArrowPass == null) {
        break missingId;
      }

      id = R.id.iv_arrow_1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_3;
      ImageView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_commit;
      ImageView ivCommit = ViewBindings.findChildViewById(rootView, id);
      if (ivCommit == null) {
        break missingId;
      }

      id = R.id.iv_commit_arrow_pass;
      ImageView ivCommitArrowPass = ViewBindings.findChildViewById(rootView, id);
      if (ivCommitArrowPass == null) {
        break missingId;
      }

      id = R.id.iv_desc;
      ImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.iv_desc_1;
      ImageView ivDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc1 == null) {
        break missingId;
      }

      id = R.id.iv_iv_approved_arrow_pass;
      ImageView ivIvApprovedArrowPass = ViewBindings.findChildViewById(rootView, id);
      if (ivIvApprovedArrowPass == null) {
        break missingId;
      }

      id = R.id.ll_upload_sense;
      LinearLayout llUploadSense = ViewBindings.findChildViewById(rootView, id);
      if (llUploadSense == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_commit_book;
      TextView tvCommitBook = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitBook == null) {
        break missingId;
      }

      id = R.id.tv_my_company_desc;
      TextView tvMyCompanyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCompanyDesc == null) {
        break missingId;
      }

      id = R.id.tv_question;
      // The lookup's generic return is assigned as RelativeLayout; if the view with this id has
      // another type, a ClassCastException is thrown here, not a null.
      RelativeLayout tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed; the cast of rootView is the last check and fails
      // if the root is not a ConstraintLayout.
      return new FragmentTaskCompanyBinding((ConstraintLayout) rootView, btnNewApply, conPointView,
          ivApproved, ivApproving, ivApprovingArrowPass, ivApprovingXc, ivApprovingXcArrowPass,
          ivArrow1, ivArrow2, ivArrow3, ivCommit, ivCommitArrowPass, ivDesc, ivDesc1,
          ivIvApprovedArrowPass, llUploadSense, refreshLayout, rlTitle, rvList, tvCommitBook,
          tvMyCompanyDesc, tvQuestion, tvTitle);
    }
    // Reachable only through a break; getResourceName turns the numeric id into its
    // package:type/name form, so the message points to a layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
