/*
 * Binds the activity_generate_joy_card layout to typed fields: the generate button, the card
 * image, the special-balance container and two text views. Its static inflate and bind overloads
 * resolve to ViewDataBinding.inflateInternal and ViewDataBinding.bind with
 * R.layout.activity_generate_joy_card. Through them, the layout's registered subclass constructs
 * the binding and fills these fields.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.systemDesign.views.AppTextView;

public abstract class ActivityGenerateJoyCardBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnGenerateJoyCard;

  @NonNull
  public final AppCompatImageView ivCardShape;

  /**
   * Name spelled as in the layout id ll_special_joy_card_balanace; renaming it here alone would
   * not match the id the subclass maps.
   */
  @NonNull
  public final LinearLayoutCompat llSpecialJoyCardBalanace;

  @NonNull
  public final AppTextView tvGenerateJoyCardFeesHint;

  @NonNull
  public final AppTextView tvSpecialBalance;

  /**
   * Takes views that the subclass has already cast; _localFieldCount is forwarded to size the
   * observed-field table.
   */
  protected ActivityGenerateJoyCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnGenerateJoyCard, AppCompatImageView ivCardShape,
      LinearLayoutCompat llSpecialJoyCardBalanace, AppTextView tvGenerateJoyCardFeesHint,
      AppTextView tvSpecialBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGenerateJoyCard = btnGenerateJoyCard;
    this.ivCardShape = ivCardShape;
    this.llSpecialJoyCardBalanace = llSpecialJoyCardBalanace;
    this.tvGenerateJoyCardFeesHint = tvGenerateJoyCardFeesHint;
    this.tvSpecialBalance = tvSpecialBalance;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters to
   * the inflated root.
   */
  @NonNull
  public static ActivityGenerateJoyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with a caller-supplied component, passed unchanged to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityGenerateJoyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGenerateJoyCardBinding>inflateInternal(inflater, R.layout.activity_generate_joy_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityGenerateJoyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGenerateJoyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGenerateJoyCardBinding>inflateInternal(inflater, R.layout.activity_generate_joy_card, null, false, component);
  }

  /**
   * Wraps an already inflated root with the default component.
   */
  @NonNull
  public static ActivityGenerateJoyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGenerateJoyCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of activity_generate_joy_card; the library's result is cast
    // here.
    return (ActivityGenerateJoyCardBinding)bind(component, view, R.layout.activity_generate_joy_card);
  }
}
