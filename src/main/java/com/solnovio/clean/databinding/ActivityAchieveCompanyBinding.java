/*
 * Typed references to the seven required views of the activity_achieve_company layout. inflate
 * creates the tree from that layout and passes its root to bind. bind looks up each child by id,
 * in the same order as the fields, and returns a binding only when all seven are found. Otherwise
 * it throws, naming the first id that was absent, and getRoot returns the top ConstraintLayout.
 */
package com.solnovio.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnovio.clean.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAchieveCompanyBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final FloatingActionButton btnNewApply;

    /**
     * Held as a plain RelativeLayout found by id, not as a nested binding.
     */
    public final RelativeLayout layoutTitle;

    public final LinearLayout llBack;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView rvList;

    public final TextView tvTitle;

    public final TextView tvUpLoad;

    private ActivityAchieveCompanyBinding(ConstraintLayout rootView,
            FloatingActionButton btnNewApply, RelativeLayout layoutTitle, LinearLayout llBack,
            SmartRefreshLayout refreshLayout, RecyclerView rvList, TextView tvTitle,
            TextView tvUpLoad) {
        this.rootView = rootView;
        this.btnNewApply = btnNewApply;
        this.layoutTitle = layoutTitle;
        this.llBack = llBack;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
        this.tvUpLoad = tvUpLoad;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityAchieveCompanyBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the root's layout attributes are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    public static ActivityAchieveCompanyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always called with false, so it returns the layout's own root; attaching
        // is then done separately below.
        View root = inflater.inflate(R.layout.activity_achieve_company, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAchieveCompanyBinding bind(View rootView) {
        // Any missing view breaks out of the block to report its resource name.
        int id;
        missingId: {
            // id is reassigned before each lookup, so a break leaves it holding the failing id.
            // For example, if only tv_up_load is missing, the other six lookups succeed and it
            // alone is reported.
            id = R.id.btn_new_apply;
            FloatingActionButton btnNewApply = ViewBindings.findChildViewById(rootView, id);
            if (btnNewApply == null) {
                break missingId;
            }

            id = R.id.layout_title;
            RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.ll_back;
            LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_up_load;
            TextView tvUpLoad = ViewBindings.findChildViewById(rootView, id);
            if (tvUpLoad == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException here, after every lookup has succeeded.
            return new ActivityAchieveCompanyBinding((ConstraintLayout) rootView, btnNewApply,
                    layoutTitle, llBack, refreshLayout, rvList, tvTitle, tvUpLoad);
        }
        // Turns the integer id into its full resource name, so the exception names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
