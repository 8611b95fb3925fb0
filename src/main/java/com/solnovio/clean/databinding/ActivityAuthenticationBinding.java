/*
 * Binds the views of the activity_authentication layout to typed, public final fields. The title
 * area is held as a nested TitleLayoutBinding instead of a single view. inflate builds the tree
 * and passes its root to bind. bind checks each required id in order, builds the nested binding
 * from the included view, and passes everything to the private constructor. If an id is absent,
 * bind throws a NullPointerException carrying that id's resource name.
 */
package com.solnovio.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnovio.clean.R;

public final class ActivityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, as is etCompanyName, while the other et fields are EditText. Only
   * TextView methods are therefore available on these two without a cast.
   */
  @NonNull
  public final TextView etCompanyAddress;

  @NonNull
  public final EditText etCompanyAddressDetail;

  @NonNull
  public final EditText etCompanyCode;

  @NonNull
  public final EditText etCompanyContract;

  @NonNull
  public final EditText etCompanyContractPhone;

  @NonNull
  public final EditText etCompanyLegal;

  @NonNull
  public final TextView etCompanyName;

  @NonNull
  public final EditText etLegalMobile;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBusImg;

  /**
   * A binding object, not a View. bind creates it with TitleLayoutBinding.bind from the view found
   * under R.id.layout_title.
   */
  @NonNull
  public final TitleLayoutBinding layoutTitle;

  @NonNull
  public final TextView tvAdder;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvModifyCommit;

  /**
   * Private, so bind is the only source of instances, and every argument reaching it has passed a
   * null check.
   */
  private ActivityAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView etCompanyAddress, @NonNull EditText etCompanyAddressDetail,
      @NonNull EditText etCompanyCode, @NonNull EditText etCompanyContract,
      @NonNull EditText etCompanyContractPhone, @NonNull EditText etCompanyLegal,
      @NonNull TextView etCompanyName, @NonNull EditText etLegalMobile, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBusImg, @NonNull TitleLayoutBinding layoutTitle,
      @NonNull TextView tvAdder, @NonNull TextView tvDesc, @NonNull TextView tvModifyCommit) {
    this.rootView = rootView;
    this.etCompanyAddress = etCompanyAddress;
    this.etCompanyAddressDetail = etCompanyAddressDetail;
    this.etCompanyCode = etCompanyCode;
    this.etCompanyContract = etCompanyContract;
    this.etCompanyContractPhone = etCompanyContractPhone;
    this.etCompanyLegal = etCompanyLegal;
    this.etCompanyName = etCompanyName;
    this.etLegalMobile = etLegalMobile;
    this.ivArrow = ivArrow;
    this.ivBusImg = ivBusImg;
    this.layoutTitle = layoutTitle;
    this.tvAdder = tvAdder;
    this.tvDesc = tvDesc;
    this.tvModifyCommit = tvModifyCommit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching; the root's layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only supplies layout params. Attaching is done by the addView
    // call, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first miss in the order below. For example, with every view present except
   * iv_bus_img, the message names iv_bus_img, and tv_adder and the later ids are never checked.
   */
  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.et_company_address;
      TextView etCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyAddress == null) {
        break missingId;
      }

      id = R.id.et_company_address_detail;
      EditText etCompanyAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_company_code;
      EditText etCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyCode == null) {
        break missingId;
      }

      id = R.id.et_company_contract;
      EditText etCompanyContract = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyContract == null) {
        break missingId;
      }

      id = R.id.et_company_contract_phone;
      EditText etCompanyContractPhone = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyContractPhone == null) {
        break missingId;
      }

      id = R.id.et_company_legal;
      EditText etCompanyLegal = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyLegal == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      TextView etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_legal_mobile;
      EditText etLegalMobile = ViewBindings.findChildViewById(rootView, id);
      if (etLegalMobile == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_bus_img;
      ImageView ivBusImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBusImg == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Looked up as a plain View because only its presence is checked here. Typed access comes
      // from the nested binding built next.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception from TitleLayoutBinding.bind
      // surfaces before tv_adder and the later ids are checked.
      TitleLayoutBinding binding_layoutTitle = TitleLayoutBinding.bind(layoutTitle);

      id = R.id.tv_adder;
      TextView tvAdder = ViewBindings.findChildViewById(rootView, id);
      if (tvAdder == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_modify_commit;
      TextView tvModifyCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyCommit == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. For layoutTitle, the nested binding is
      // passed, not the raw view.
      return new ActivityAuthenticationBinding((ConstraintLayout) rootView, etCompanyAddress,
          etCompanyAddressDetail, etCompanyCode, etCompanyContract, etCompanyContractPhone,
          etCompanyLegal, etCompanyName, etLegalMobile, ivArrow, ivBusImg, binding_layoutTitle,
          tvAdder, tvDesc, tvModifyCommit);
    }
    // Converts the id of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
