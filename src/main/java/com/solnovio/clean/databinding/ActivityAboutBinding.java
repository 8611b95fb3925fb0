/*
 * Typed references to the ten required views of the activity_about layout. inflate builds the view
 * tree and hands its root to bind, which finds each child by id and wraps the title child in its
 * own TitleLayoutBinding. The binding is returned only when every lookup succeeds; otherwise bind
 * throws, naming the first id it could not find. getRoot gives callers the top-level
 * ConstraintLayout.
 */
package com.solnovio.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnovio.clean.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ActivityAboutBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot.
     */
    private final ConstraintLayout rootView;

    public final TextView about;

    public final ImageView ivArrow;

    public final QMUIRadiusImageView2 ivLogo;

    /**
     * A nested binding rather than a View, so the title's children are reached through this
     * object's own fields.
     */
    public final TitleLayoutBinding layoutTitle;

    public final RelativeLayout rlPolicy;

    public final RelativeLayout rlTel;

    public final TextView tvPhone;

    public final TextView tvProject;

    public final TextView tvVersion;

    public final TextView updatePassword;

    private ActivityAboutBinding(ConstraintLayout rootView, TextView about, ImageView ivArrow, QMUIRadiusImageView2 ivLogo, TitleLayoutBinding layoutTitle, RelativeLayout rlPolicy, RelativeLayout rlTel, TextView tvPhone, TextView tvProject, TextView tvVersion, TextView updatePassword) {
        this.rootView = rootView;
        this.about = about;
        this.ivArrow = ivArrow;
        this.ivLogo = ivLogo;
        this.layoutTitle = layoutTitle;
        this.rlPolicy = rlPolicy;
        this.rlTel = rlTel;
        this.tvPhone = tvPhone;
        this.tvProject = tvProject;
        this.tvVersion = tvVersion;
        this.updatePassword = updatePassword;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout attributes are not resolved against any parent
        // container.
        return inflate(inflater, null, false);
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always called with false and the view is added by hand afterwards. This
        // way the call returns the layout's own root rather than the parent, which is the view
        // bind expects.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAboutBinding bind(View rootView) {
        // Any missing view breaks out of the block to report its resource name.
        int id;
        missingId: {
            // id is reassigned before every lookup, so after a break it holds exactly the id that
            // failed. For example, if tv_phone is absent, the six lookups before it succeed and
            // the message names tv_phone.
            id = R.id.about;
            TextView about = ViewBindings.findChildViewById(rootView, id);
            if (about == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            QMUIRadiusImageView2 ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.layout_title;
            // Found as a plain View and then handed to TitleLayoutBinding.bind, so the field
            // stores that nested binding instead of this view.
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            TitleLayoutBinding binding_layoutTitle = TitleLayoutBinding.bind(layoutTitle);

            id = R.id.rl_policy;
            RelativeLayout rlPolicy = ViewBindings.findChildViewById(rootView, id);
            if (rlPolicy == null) {
                break missingId;
            }

            id = R.id.rl_tel;
            RelativeLayout rlTel = ViewBindings.findChildViewById(rootView, id);
            if (rlTel == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_project;
            TextView tvProject = ViewBindings.findChildViewById(rootView, id);
            if (tvProject == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.update_password;
            TextView updatePassword = ViewBindings.findChildViewById(rootView, id);
            if (updatePassword == null) {
                break missingId;
            }

            // The cast requires the root passed in to be a ConstraintLayout; any other root type
            // throws ClassCastException, but only after all ten lookups have succeeded.
            return new ActivityAboutBinding((ConstraintLayout) rootView, about, ivArrow, ivLogo,
                    binding_layoutTitle, rlPolicy, rlTel, tvPhone, tvProject, tvVersion,
                    updatePassword);
        }
        // Turns the failing integer into a full resource name of the form package:id/tv_phone, so
        // the message identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
