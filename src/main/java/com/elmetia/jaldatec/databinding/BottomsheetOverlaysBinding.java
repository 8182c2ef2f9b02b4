/*
 * Holds typed references to the views of the bottomsheet_overlays layout: a close image, three
 * map-type text views, a switch, a progress bar, a RecyclerView, a plain text view and two
 * containers. It declares no bindable variable, so this binding only gives view access and carries
 * no data into the layout. The static inflate overloads fill in the default component, a null
 * parent or a false attach flag as needed, then end in DataBindingUtil.inflate with
 * R.layout.bottomsheet_overlays. The bind overloads wrap an existing view tree of that layout.
 */
package com.elmetia.jaldatec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elmetia.jaldatec.R;

public abstract class BottomsheetOverlaysBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeOverlayDialog;

  @NonNull
  public final TextView mapHybrid;

  @NonNull
  public final TextView mapNormal;

  @NonNull
  public final TextView mapSatellite;

  @NonNull
  public final ConstraintLayout overlay;

  @NonNull
  public final LinearLayout overlaySelectionView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvOverlayLeadType;

  @NonNull
  public final SwitchCompat switchAreas;

  @NonNull
  public final TextView textView;

  /**
   * Receives views already found and cast by a subclass; each field is final, so the references
   * stay fixed for the life of the binding.
   */
  protected BottomsheetOverlaysBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView closeOverlayDialog, TextView mapHybrid, TextView mapNormal,
      TextView mapSatellite, ConstraintLayout overlay, LinearLayout overlaySelectionView,
      ProgressBar progressBar, RecyclerView rvOverlayLeadType, SwitchCompat switchAreas,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeOverlayDialog = closeOverlayDialog;
    this.mapHybrid = mapHybrid;
    this.mapNormal = mapNormal;
    this.mapSatellite = mapSatellite;
    this.overlay = overlay;
    this.overlaySelectionView = overlaySelectionView;
    this.progressBar = progressBar;
    this.rvOverlayLeadType = rvOverlayLeadType;
    this.switchAreas = switchAreas;
    this.textView = textView;
  }

  /**
   * Uses the default component; adds the inflated tree to root only when attachToRoot is true, and
   * root may be null.
   */
  @NonNull
  public static BottomsheetOverlaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetOverlaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<BottomsheetOverlaysBinding>inflate(inflater, R.layout.bottomsheet_overlays, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller places the returned root view.
   */
  @NonNull
  public static BottomsheetOverlaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetOverlaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<BottomsheetOverlaysBinding>inflate(inflater, R.layout.bottomsheet_overlays, null, false, component);
  }

  /**
   * Expects a view tree inflated from bottomsheet_overlays, since the final lookup is keyed by
   * that layout id.
   */
  public static BottomsheetOverlaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BottomsheetOverlaysBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (BottomsheetOverlaysBinding)bind(component, view, R.layout.bottomsheet_overlays);
  }
}
