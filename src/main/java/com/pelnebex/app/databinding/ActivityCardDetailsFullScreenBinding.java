/*
 * Declares the typed view holder for R.layout.activity_card_details_full_screen. It exposes one
 * ImageView and four AppTextViews for the card's serial, validity date, CVC label and CVC value.
 * The root FrameLayout is not exposed as a field, and no bindable variables exist. Every static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and
 * falls back to DataBindingUtil.getDefaultComponent() when no component is given. The concrete
 * subclass assigns the views through the protected constructor.
 */
package com.pelnebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pelnebex.app.R;

public abstract class ActivityCardDetailsFullScreenBinding extends androidx.databinding.ViewDataBinding {
    /**
     * llBgCard is an ImageView even though its name starts with ll.
     */
    @NonNull
    public final android.widget.ImageView llBgCard;
    @NonNull
    public final com.pelnebex.app.systemDesign.views.AppTextView tvCardCvc;
    @NonNull
    public final com.pelnebex.app.systemDesign.views.AppTextView tvCardCvvLabel;
    @NonNull
    public final com.pelnebex.app.systemDesign.views.AppTextView tvCardSerial;
    @NonNull
    public final com.pelnebex.app.systemDesign.views.AppTextView tvCardValidDate;

  /**
   * Stores the five views once. They are final afterwards, and none is checked for null here.
   */
  protected ActivityCardDetailsFullScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView llBgCard,
      com.pelnebex.app.systemDesign.views.AppTextView tvCardCvc,
      com.pelnebex.app.systemDesign.views.AppTextView tvCardCvvLabel,
      com.pelnebex.app.systemDesign.views.AppTextView tvCardSerial,
      com.pelnebex.app.systemDesign.views.AppTextView tvCardValidDate) {
    super(_bindingComponent, _root, _localFieldCount);
      this.llBgCard = llBgCard;
      this.tvCardCvc = tvCardCvc;
      this.tvCardCvvLabel = tvCardCvvLabel;
      this.tvCardSerial = tvCardSerial;
      this.tvCardValidDate = tvCardValidDate;
  }
  /**
   * Fills in the default component. With attachToRoot false, root only sizes the layout
   * parameters.
   */
  @NonNull
    public static ActivityCardDetailsFullScreenBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Uses no parent at all, through the two-argument deprecated form.
   */
  @NonNull
    public static ActivityCardDetailsFullScreenBinding inflate(@NonNull
      android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates activity_card_details_full_screen and returns the library's binding object for it,
   * cast to this type.
   */
  @Deprecated
  @NonNull
    public static ActivityCardDetailsFullScreenBinding inflate(@NonNull
      android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityCardDetailsFullScreenBinding>inflateInternal(inflater, R.layout.activity_card_details_full_screen, root, attachToRoot, component);
  }
  /**
   * Passes a null parent and attachToRoot false to inflateInternal.
   */
  @Deprecated
  @NonNull
    public static ActivityCardDetailsFullScreenBinding inflate(@NonNull
      android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityCardDetailsFullScreenBinding>inflateInternal(inflater, R.layout.activity_card_details_full_screen, null, false, component);
  }
  /**
   * Wraps an already inflated view, using the default component.
   */
  @NonNull
    public static ActivityCardDetailsFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The cast holds only for views inflated from activity_card_details_full_screen.
   */
  @Deprecated
  @NonNull
    public static ActivityCardDetailsFullScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCardDetailsFullScreenBinding)bind(component, view, R.layout.activity_card_details_full_screen);
  }
}
