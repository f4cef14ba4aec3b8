/*
 * Declares the camera screen's binding. It holds view references for a camera preview, an image
 * view, a camera panel, a crop panel and a crop view. It also holds two bindable variables, a
 * click proxy and a camera view model, whose setters a subclass implements. Every static inflate
 * and bind method resolves to the sbds_hw_tool_fragment_camera layout, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.garrilix.sbds.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.garrilix.sbds.hw.HwToolScanFragment;
import com.garrilix.smzs.viewmodel.ToolCameraViewModel;
import com.otaliastudios.cameraview.CameraView;
import com.yalantis.ucrop.view.UCropView;

public abstract class SbdsHwToolFragmentCameraBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout cameraPanel;

  @NonNull
  public final ConstraintLayout cropPanel;

  @NonNull
  public final UCropView cropView;

  /**
   * Protected, so outside code changes it through setProxyClick rather than directly.
   */
  @Bindable
  protected HwToolScanFragment.ProxyClick proxyClick;

  @Bindable
  protected ToolCameraViewModel viewModel;

  /**
   * cameraPanel takes the linearLayout argument and cropPanel takes the constraintLayout
   * argument. linearLayout2 and linearLayout3 are accepted but not stored.
   */
  protected SbdsHwToolFragmentCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CameraView cameraView, ImageView imageView,
      ShapeLinearLayout linearLayout3, ConstraintLayout linearLayout, ConstraintLayout linearLayout2,
      ConstraintLayout constraintLayout, UCropView cropView) {
    // _localFieldCount tells the base class how many observable slots the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.imageView = imageView;
    this.cameraPanel = linearLayout;
    this.cropPanel = constraintLayout;
    this.cropView = cropView;
  }

  public abstract void setProxyClick(@Nullable HwToolScanFragment.ProxyClick proxyClick);

  public abstract void setViewModel(@Nullable ToolCameraViewModel viewModel);

  @NonNull
  public static SbdsHwToolFragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SbdsHwToolFragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type; attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<SbdsHwToolFragmentCameraBinding>inflateInternal(inflater, com.garrilix.sbds.scan.R.layout.sbds_hw_tool_fragment_camera, root, attachToRoot, component);
  }

  @NonNull
  public static SbdsHwToolFragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SbdsHwToolFragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it.
    return ViewDataBinding.<SbdsHwToolFragmentCameraBinding>inflateInternal(inflater, com.garrilix.sbds.scan.R.layout.sbds_hw_tool_fragment_camera, null, false, component);
  }

  public static SbdsHwToolFragmentCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SbdsHwToolFragmentCameraBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, and the cast holds only for a root of
    // sbds_tool_fragment_camera's layout sbds_hw_tool_fragment_camera.
    return (SbdsHwToolFragmentCameraBinding)bind(component, view, com.garrilix.sbds.scan.R.layout.sbds_hw_tool_fragment_camera);
  }
}
