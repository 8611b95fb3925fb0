/*
 * Typed references to the seven required views of the activity_achieve_admin layout. inflate
 * creates the view tree and passes its root to bind. bind looks up each child by id in a fixed
 * order and builds the binding only when all seven are present; otherwise it throws with the name
 * of the first missing id. getRoot returns the top ConstraintLayout.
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

public final class ActivityAchieveAdminBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final FloatingActionButton btnUpload;

    /**
     * Here this is a plain RelativeLayout found by id, not a nested binding.
     */
    public final RelativeLayout layoutTitle;

    public final LinearLayout llBack;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView rvList;

    public final TextView tvDownload;

    public final TextView tvTitle;

    private ActivityAchieveAdminBinding(ConstraintLayout rootView, FloatingActionButton btnUpload,
            RelativeLayout layoutTitle, LinearLayout llBack, SmartRefreshLayout refreshLayout,
            RecyclerView rvList, TextView tvDownload, TextView tvTitle) {
        this.rootView = rootView;
        this.btnUpload = btnUpload;
        this.layoutTitle = layoutTitle;
        this.llBack = llBack;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.tvDownload = tvDownload;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityAchieveAdminBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout attributes are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    public static ActivityAchieveAdminBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false and adding the view afterwards makes the call return the layout
        // root itself, which bind needs.
        View root = inflater.inflate(R.layout.activity_achieve_admin, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAchieveAdminBinding bind(View rootView) {
        // Any missing view breaks out of the block to report its resource name.
        int id;
        missingId: {
            // id tracks the lookup in progress, so after a break it names the view that failed.
            // For example, a missing rv_list is reported after the four earlier lookups have
            // passed.
            id = R.id.btn_upload;
            FloatingActionButton btnUpload = ViewBindings.findChildViewById(rootView, id);
            if (btnUpload == null) {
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

            id = R.id.tv_download;
            TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout; any other root type fails here with
            // ClassCastException.
            return new ActivityAchieveAdminBinding((ConstraintLayout) rootView, btnUpload,
                    layoutTitle, llBack, refreshLayout, rvList, tvDownload, tvTitle);
        }
        // Resolves the failing id to its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
