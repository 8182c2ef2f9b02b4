/*
 * Holds typed references to the views of the activity_new_lead layout, one final public field for
 * each, plus a bindable NewLeadActivity that a subclass fills through setActivity. Callers get
 * instances through the static inflate and bind methods, which pass the layout resource to
 * DataBindingUtil or ViewDataBinding. The library then builds the concrete subclass, which
 * collects the views and hands them up through the protected constructor. The view fields are
 * assigned once there and cannot change, so callers may cache them. mActivity may be replaced at
 * any time.
 */
package com.elmetia.jaldatec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Abstract: setActivity and the binding work ViewDataBinding asks for are left to a concrete
 * subclass. This class only holds the view references and the activity variable, so callers can
 * work with one type.
 */
public abstract class ActivityNewLeadBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected com.jaldatec.ui.activity.NewLeadActivity mActivity;

    /**
     * The four addNewLead text views and the four lyViewNewLead constraint layouts share the
     * suffixes Info, Contacts, Photos and Repairs. Nothing in this class links them, so any
     * pairing is up to the code that uses the binding.
     */
    public final android.widget.TextView addNewLeadContacts;
    public final android.widget.TextView addNewLeadInfo;
    public final android.widget.TextView addNewLeadPhotos;
    public final android.widget.TextView addNewLeadRepairs;
    public final LinearLayout contactsContainerView;
    public final android.widget.LinearLayout dynamicParentLinearLYRepairsView;
    /**
     * Sixteen of the seventeen EditText fields share a suffix with a TextInputLayout field below.
     * The exceptions are etAddLeadMobile, which has no lyAddLeadMobile, and lyAddLeadContact,
     * which has no etAddLeadContact, so pairing the two lists by name fails for those.
     */
    public final EditText etAddLeadActualValue;
    public final EditText etAddLeadAddress;
    public final EditText etAddLeadCity;
    public final EditText etAddLeadCompany;
    public final EditText etAddLeadCost;
    public final EditText etAddLeadDescription;
    public final EditText etAddLeadEmail;
    public final EditText etAddLeadFirstName;
    public final EditText etAddLeadLastName;
    public final EditText etAddLeadMarketValue;
    public final EditText etAddLeadMobile;
    public final EditText etAddLeadOwnerDetails;
    public final EditText etAddLeadPropertyValue;
    public final EditText etAddLeadState;
    public final EditText etAddLeadStatus;
    public final EditText etAddLeadValuationPercent;
    public final EditText etAddLeadZip;
    /**
     * There are seven FloatingActionButton fields: five fabAdd buttons plus fabContactsMenu and
     * fabRepairsMenu. Being final, each stays tied to the view found when the binding was built.
     */
    public final FloatingActionButton fabAddEmail;
    public final FloatingActionButton fabAddFax;
    public final FloatingActionButton fabAddItem;
    public final FloatingActionButton fabAddMobile;
    public final FloatingActionButton fabAddPhone;
    public final FloatingActionButton fabContactsMenu;
    public final FloatingActionButton fabRepairsMenu;
    public final ImageView imageView3;
    public final ImageView imageView5;
    public final ImageView imageView7;
    public final ImageView ivBack;
    public final ImageView ivCallType;
    public final ImageView ivContactLocation;
    public final ImageView ivNoPhoto;
    public final ImageView ivSubmitNewLead;
    public final ConstraintLayout layoutParent;
    public final TextInputLayout lyAddLeadActualValue;
    public final TextInputLayout lyAddLeadAddress;
    public final TextInputLayout lyAddLeadCity;
    public final TextInputLayout lyAddLeadCompany;
    public final TextInputLayout lyAddLeadContact;
    public final TextInputLayout lyAddLeadCost;
    public final TextInputLayout lyAddLeadDescription;
    public final TextInputLayout lyAddLeadEmail;
    public final TextInputLayout lyAddLeadFirstName;
    public final TextInputLayout lyAddLeadLastName;
    public final TextInputLayout lyAddLeadMarketValue;
    public final TextInputLayout lyAddLeadOwnerDetails;
    public final TextInputLayout lyAddLeadPropertyValue;
    public final TextInputLayout lyAddLeadState;
    public final TextInputLayout lyAddLeadStatus;
    public final TextInputLayout lyAddLeadValuationPercent;
    public final TextInputLayout lyAddLeadZip;
    public final android.support.constraint.ConstraintLayout lyParent;
    public final android.support.constraint.ConstraintLayout lyViewNewLeadContacts;
    public final android.support.constraint.ConstraintLayout lyViewNewLeadInfo;
    public final android.support.constraint.ConstraintLayout lyViewNewLeadPhotos;
    public final android.support.constraint.ConstraintLayout lyViewNewLeadRepairs;
    public final LinearLayout newLeadNaviView;
    public final ProgressBar progressBar;
    public final android.support.v7.widget.RecyclerView rvPhotosView;
    public final android.support.v7.widget.Toolbar toolbar;
    public final TextView tvNoPhoto;
    public final android.widget.TextView txtToolbarTitle;
    /**
     * Parameters follow the alphabetical order of the field names, and the concrete subclass must
     * pass views in exactly that order. Many neighbours share a type, such as seventeen EditTexts
     * in a row, so a swapped pair still compiles and silently binds the wrong view. No value is
     * checked: a null passed in is stored as it is.
     */
    protected ActivityNewLeadBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addNewLeadContacts, android.widget.TextView addNewLeadInfo, android.widget.TextView addNewLeadPhotos
        , android.widget.TextView addNewLeadRepairs, android.widget.LinearLayout contactsContainerView, android.widget.LinearLayout dynamicParentLinearLYRepairsView
        , EditText etAddLeadActualValue, EditText etAddLeadAddress, EditText etAddLeadCity
        , EditText etAddLeadCompany, EditText etAddLeadCost, EditText etAddLeadDescription
        , EditText etAddLeadEmail, EditText etAddLeadFirstName, EditText etAddLeadLastName
        , EditText etAddLeadMarketValue, EditText etAddLeadMobile, EditText etAddLeadOwnerDetails
        , EditText etAddLeadPropertyValue, EditText etAddLeadState, EditText etAddLeadStatus
        , EditText etAddLeadValuationPercent, EditText etAddLeadZip, FloatingActionButton fabAddEmail
        , FloatingActionButton fabAddFax, FloatingActionButton fabAddItem, FloatingActionButton fabAddMobile
        , FloatingActionButton fabAddPhone, FloatingActionButton fabContactsMenu, FloatingActionButton fabRepairsMenu
        , ImageView imageView3, ImageView imageView5, ImageView imageView7
        , ImageView ivBack, ImageView ivCallType, ImageView ivContactLocation
        , ImageView ivNoPhoto, ImageView ivSubmitNewLead, ConstraintLayout layoutParent
        , TextInputLayout lyAddLeadActualValue, TextInputLayout lyAddLeadAddress, TextInputLayout lyAddLeadCity
        , TextInputLayout lyAddLeadCompany, TextInputLayout lyAddLeadContact, TextInputLayout lyAddLeadCost
        , TextInputLayout lyAddLeadDescription, TextInputLayout lyAddLeadEmail, TextInputLayout lyAddLeadFirstName
        , TextInputLayout lyAddLeadLastName, TextInputLayout lyAddLeadMarketValue, TextInputLayout lyAddLeadOwnerDetails
        , TextInputLayout lyAddLeadPropertyValue, TextInputLayout lyAddLeadState, TextInputLayout lyAddLeadStatus
        , TextInputLayout lyAddLeadValuationPercent, TextInputLayout lyAddLeadZip, android.support.constraint.ConstraintLayout lyParent
        , android.support.constraint.ConstraintLayout lyViewNewLeadContacts, android.support.constraint.ConstraintLayout lyViewNewLeadInfo
        , android.support.constraint.ConstraintLayout lyViewNewLeadPhotos, android.support.constraint.ConstraintLayout lyViewNewLeadRepairs, LinearLayout newLeadNaviView
        , ProgressBar progressBar, android.support.v7.widget.RecyclerView rvPhotosView, android.support.v7.widget.Toolbar toolbar
        , TextView tvNoPhoto, android.widget.TextView txtToolbarTitle) {
        // ViewDataBinding uses _localFieldCount to size its table of observed fields; the subclass
        // chooses the value.
        super(_bindingComponent, _root, _localFieldCount);
        this.addNewLeadContacts = addNewLeadContacts;
        this.addNewLeadInfo = addNewLeadInfo;
        this.addNewLeadPhotos = addNewLeadPhotos;
        this.addNewLeadRepairs = addNewLeadRepairs;
        this.contactsContainerView = contactsContainerView;
        this.dynamicParentLinearLYRepairsView = dynamicParentLinearLYRepairsView;
        this.etAddLeadActualValue = etAddLeadActualValue;
        this.etAddLeadAddress = etAddLeadAddress;
        this.etAddLeadCity = etAddLeadCity;
        this.etAddLeadCompany = etAddLeadCompany;
        this.etAddLeadCost = etAddLeadCost;
        this.etAddLeadDescription = etAddLeadDescription;
        this.etAddLeadEmail = etAddLeadEmail;
        this.etAddLeadFirstName = etAddLeadFirstName;
        this.etAddLeadLastName = etAddLeadLastName;
        this.etAddLeadMarketValue = etAddLeadMarketValue;
        this.etAddLeadMobile = etAddLeadMobile;
        this.etAddLeadOwnerDetails = etAddLeadOwnerDetails;
        this.etAddLeadPropertyValue = etAddLeadPropertyValue;
        this.etAddLeadState = etAddLeadState;
        this.etAddLeadStatus = etAddLeadStatus;
        this.etAddLeadValuationPercent = etAddLeadValuationPercent;
        this.etAddLeadZip = etAddLeadZip;
        this.fabAddEmail = fabAddEmail;
        this.fabAddFax = fabAddFax;
        this.fabAddItem = fabAddItem;
        this.fabAddMobile = fabAddMobile;
        this.fabAddPhone = fabAddPhone;
        this.fabContactsMenu = fabContactsMenu;
        this.fabRepairsMenu = fabRepairsMenu;
        this.imageView3 = imageView3;
        this.imageView5 = imageView5;
        this.imageView7 = imageView7;
        this.ivBack = ivBack;
        this.ivCallType = ivCallType;
        this.ivContactLocation = ivContactLocation;
        this.ivNoPhoto = ivNoPhoto;
        this.ivSubmitNewLead = ivSubmitNewLead;
        this.layoutParent = layoutParent;
        this.lyAddLeadActualValue = lyAddLeadActualValue;
        this.lyAddLeadAddress = lyAddLeadAddress;
        this.lyAddLeadCity = lyAddLeadCity;
        this.lyAddLeadCompany = lyAddLeadCompany;
        this.lyAddLeadContact = lyAddLeadContact;
        this.lyAddLeadCost = lyAddLeadCost;
        this.lyAddLeadDescription = lyAddLeadDescription;
        this.lyAddLeadEmail = lyAddLeadEmail;
        this.lyAddLeadFirstName = lyAddLeadFirstName;
        this.lyAddLeadLastName = lyAddLeadLastName;
        this.lyAddLeadMarketValue = lyAddLeadMarketValue;
        this.lyAddLeadOwnerDetails = lyAddLeadOwnerDetails;
        this.lyAddLeadPropertyValue = lyAddLeadPropertyValue;
        this.lyAddLeadState = lyAddLeadState;
        this.lyAddLeadStatus = lyAddLeadStatus;
        this.lyAddLeadValuationPercent = lyAddLeadValuationPercent;
        this.lyAddLeadZip = lyAddLeadZip;
        this.lyParent = lyParent;
        this.lyViewNewLeadContacts = lyViewNewLeadContacts;
        this.lyViewNewLeadInfo = lyViewNewLeadInfo;
        this.lyViewNewLeadPhotos = lyViewNewLeadPhotos;
        this.lyViewNewLeadRepairs = lyViewNewLeadRepairs;
        this.newLeadNaviView = newLeadNaviView;
        this.progressBar = progressBar;
        this.rvPhotosView = rvPhotosView;
        this.toolbar = toolbar;
        this.tvNoPhoto = tvNoPhoto;
        this.txtToolbarTitle = txtToolbarTitle;
    }
    /**
     * Implemented by the subclass, which assigns mActivity. getActivity below returns that value,
     * or null before any call.
     */
    public abstract void setActivity(@Nullable com.jaldatec.ui.activity.NewLeadActivity activity);
    @Nullable
    public com.jaldatec.ui.activity.NewLeadActivity getActivity() {
        return mActivity;
    }
    /**
     * Uses the default DataBindingComponent. root and attachToRoot behave as in
     * LayoutInflater.inflate: with attachToRoot false, root only supplies layout parameters and
     * may be null.
     */
    @NonNull
    public static ActivityNewLeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewLeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which binding to build, and the type argument
        // returns it already typed as ActivityNewLeadBinding.
        return android.databinding.DataBindingUtil.<ActivityNewLeadBinding>inflate(inflater, com.elmetia.jaldatec.R.layout.activity_new_lead, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewLeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewLeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and no attaching, so the root view gets no layout parameters from a
        // container.
        return android.databinding.DataBindingUtil.<ActivityNewLeadBinding>inflate(inflater, com.elmetia.jaldatec.R.layout.activity_new_lead, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_new_lead, using the default component.
     */
    public static ActivityNewLeadBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewLeadBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Hands the layout id to ViewDataBinding.bind and casts the result, which assumes the view
        // came from this layout.
        return (ActivityNewLeadBinding)bind(bindingComponent, view, com.elmetia.jaldatec.R.layout.activity_new_lead);
    }
}
