/*
 * Declares the typed view holder for R.layout.activity_card_settings. It exposes thirteen views:
 * five LinearLayout rows (block, close, replace, forget PIN code and report), the info icons
 * beside some of them, two arrow images, and the text views for the block/unblock label, the
 * close-card label and the support title. The root LinearLayout and the included app bar binding
 * are not exposed here; the concrete subclass keeps them privately. Every static factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The layout declares no
 * bindable variables.
 */
package com.pelnebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pelnebex.app.R;

public abstract class ActivityCardSettingsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * arrow and arrow2 are AppCompatImageView, while the three info icons below are plain
     * ImageView. Code that handles them must use the matching type.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrow2;
    @NonNull
    public final android.widget.ImageView blockInfo;
    @NonNull
    public final android.widget.ImageView closeInfo;
    @NonNull
    public final android.widget.LinearLayout layoutBlock;
    @NonNull
    public final android.widget.LinearLayout layoutClose;
    @NonNull
    public final android.widget.LinearLayout layoutForgetPinCode;
    @NonNull
    public final android.widget.LinearLayout layoutReplace;
    @NonNull
    public final android.widget.LinearLayout layoutReport;
    @NonNull
    public final android.widget.ImageView replaceInfo;
    @NonNull
    public final com.pelnebex.app.systemDesign.views.AppTextView tvBlockUnblockTxt;
    @NonNull
    public final com.pelnebex.app.systemDesign.views.AppTextView tvCloseCard;
    @NonNull
    public final com.pelnebex.app.systemDesign.views.AppTextView tvSettingSupportTitle;

  /**
   * Assigns all thirteen views exactly once. The fields are final afterwards, and the constructor
   * performs no null checks.
   */
  protected ActivityCardSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatImageView arrow,
      androidx.appcompat.widget.AppCompatImageView arrow2, android.widget.ImageView blockInfo,
      android.widget.ImageView closeInfo, android.widget.LinearLayout layoutBlock,
      android.widget.LinearLayout layoutClose, android.widget.LinearLayout layoutForgetPinCode,
      android.widget.LinearLayout layoutReplace, android.widget.LinearLayout layoutReport,
      android.widget.ImageView replaceInfo,
      com.pelnebex.app.systemDesign.views.AppTextView tvBlockUnblockTxt,
      com.pelnebex.app.systemDesign.views.AppTextView tvCloseCard,
      com.pelnebex.app.systemDesign.views.AppTextView tvSettingSupportTitle) {
    super(_bindingComponent, _root, _localFieldCount);
      this.arrow = arrow;
      this.arrow2 = arrow2;
      this.blockInfo = blockInfo;
      this.closeInfo = closeInfo;
      this.layoutBlock = layoutBlock;
      this.layoutClose = layoutClose;
      this.layoutForgetPinCode = layoutForgetPinCode;
      this.layoutReplace = layoutReplace;
      this.layoutReport = layoutReport;
      this.replaceInfo = replaceInfo;
      this.tvBlockUnblockTxt = tvBlockUnblockTxt;
      this.tvCloseCard = tvCloseCard;
      this.tvSettingSupportTitle = tvSettingSupportTitle;
  }
  /**
   * Delegates with the default component. When attachToRoot is false, the caller must attach
   * binding.getRoot() itself.
   */
  @NonNull
    public static ActivityCardSettingsBinding inflate(@NonNull
      android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates without a parent by way of the two-argument deprecated overload.
   */
  @NonNull
    public static ActivityCardSettingsBinding inflate(@NonNull
      android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates activity_card_settings and returns the binding the library creates for that layout,
   * cast to this type. Because the layout includes layout_app_bar_normal, the returned object also
   * owns that child binding.
   */
  @Deprecated
  @NonNull
    public static ActivityCardSettingsBinding inflate(@NonNull
      android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityCardSettingsBinding>inflateInternal(inflater, R.layout.activity_card_settings, root, attachToRoot, component);
  }
  /**
   * Passes a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
    public static ActivityCardSettingsBinding inflate(@NonNull
      android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityCardSettingsBinding>inflateInternal(inflater, R.layout.activity_card_settings, null, false, component);
  }
  /**
   * Wraps a view that is already inflated, using the default component.
   */
  @NonNull
    public static ActivityCardSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The cast works only for a view inflated from activity_card_settings.
   */
  @Deprecated
  @NonNull
    public static ActivityCardSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCardSettingsBinding)bind(component, view, R.layout.activity_card_settings);
  }
}
