/*
 * Holds typed references to the views of the fragment_msg layout, so callers can reach them
 * without repeated id lookups. Callers get an instance from an inflate overload, which builds the
 * view tree and passes its root to bind, or they call bind directly on a tree that already exists.
 * bind looks up nineteen required views by id in a fixed order and either returns an instance with
 * every field set or throws, so no public field is ever null. The instance keeps no other state,
 * and getRoot hands back the root ConstraintLayout for the host to display.
 */
package com.solnovio.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnovio.clean.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMsgBinding implements ViewBinding {
  /**
   * The root of the bound tree is private, so callers reach it only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ConstraintLayout conCommitMsg;

  @NonNull
  public final ConstraintLayout conTitle;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  /**
   * A Guideline is required like the other views, so removing guide_v_0_5 from the layout makes
   * bind throw even though nothing here reads the field.
   */
  @NonNull
  public final Guideline guideV05;

  @NonNull
  public final ImageView ivCommitMsg;

  @NonNull
  public final ImageView ivPersonMsg;

  @NonNull
  public final ImageView ivSeeMsg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCommitTitle;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCommitTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleNum;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind passes it
   * only views it has already found under rootView.
   */
  private FragmentMsgBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCommit,
      @NonNull Button btnReset, @NonNull ConstraintLayout conCommitMsg,
      @NonNull ConstraintLayout conTitle, @NonNull EditText etContent, @NonNull EditText etTitle,
      @NonNull Guideline guideV05, @NonNull ImageView ivCommitMsg, @NonNull ImageView ivPersonMsg,
      @NonNull ImageView ivSeeMsg, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlCommitTitle, @NonNull RelativeLayout rlContent,
      @NonNull RecyclerView rvList, @NonNull TextView tvCommitTitle, @NonNull TextView tvContent,
      @NonNull TextView tvContentNum, @NonNull TextView tvTitle, @NonNull TextView tvTitleNum) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnReset = btnReset;
    this.conCommitMsg = conCommitMsg;
    this.conTitle = conTitle;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.guideV05 = guideV05;
    this.ivCommitMsg = ivCommitMsg;
    this.ivPersonMsg = ivPersonMsg;
    this.ivSeeMsg = ivSeeMsg;
    this.refreshLayout = refreshLayout;
    this.rlCommitTitle = rlCommitTitle;
    this.rlContent = rlContent;
    this.rvList = rvList;
    this.tvCommitTitle = tvCommitTitle;
    this.tvContent = tvContent;
    this.tvContentNum = tvContentNum;
    this.tvTitle = tvTitle;
    this.tvTitleNum = tvTitleNum;
  }

  /**
   * Returns the root given at construction. For an instance built by inflate without attaching,
   * the caller must add this view to a parent before it is shown.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so LayoutInflater returns the
    // layout's own root rather than parent. parent is still passed so that the root receives
    // layout params built for it.
    View root = inflater.inflate(R.layout.fragment_msg, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding, so if a view is missing, the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMsgBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups stop at the first miss, so only one id is ever reported. If both btn_reset and
      // tv_title are absent, the exception names btn_reset.
      id = R.id.btn_commit;
      // findChildViewById is generic, so the Button type is checked at this assignment. A view
      // with this id but of another class raises ClassCastException here, not the missing-view
      // error.
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.con_commit_msg;
      ConstraintLayout conCommitMsg = ViewBindings.findChildViewById(rootView, id);
      if (conCommitMsg == null) {
        break missingId;
      }

      id = R.id.con_title;
      ConstraintLayout conTitle = ViewBindings.findChildViewById(rootView, id);
      if (conTitle == null) {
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

      id = R.id.iv_commit_msg;
      ImageView ivCommitMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivCommitMsg == null) {
        break missingId;
      }

      id = R.id.iv_person_msg;
      ImageView ivPersonMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonMsg == null) {
        break missingId;
      }

      id = R.id.iv_see_msg;
      ImageView ivSeeMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeMsg == null) {
        break missingId;
      }

      // Each view is searched for from rootView, so the nesting of rv_list inside or beside the
      // refresh layout does not change how bind finds it.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_commit_title;
      RelativeLayout rlCommitTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlCommitTitle == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_commit_title;
      TextView tvCommitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitTitle == null) {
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

      // The cast requires the layout root to be a ConstraintLayout. Another root type throws
      // ClassCastException here, after every child lookup has succeeded.
      return new FragmentMsgBinding((ConstraintLayout) rootView, btnCommit, btnReset, conCommitMsg,
          conTitle, etContent, etTitle, guideV05, ivCommitMsg, ivPersonMsg, ivSeeMsg, refreshLayout,
          rlCommitTitle, rlContent, rvList, tvCommitTitle, tvContent, tvContentNum, tvTitle,
          tvTitleNum);
    }
    // This is reached only through a break, with id holding the first missing view's id.
    // getResourceName turns it into the full name, such as "com.solnovio.clean:id/btn_commit", for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
