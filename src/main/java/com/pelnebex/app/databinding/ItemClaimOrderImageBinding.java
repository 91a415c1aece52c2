/*
 * Gives typed access to the single image view of the claim order image item and offers inflate and
 * bind entry points for that layout. All overloads funnel into ViewDataBinding.inflateInternal or
 * bind with item_claim_order_image. They use the default binding component unless one is passed.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;

public abstract class ItemClaimOrderImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  /**
   * imageView must be the AppCompatImageView of the inflated layout. It is final, so it stays
   * fixed for the binding's life.
   */
  protected ItemClaimOrderImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * With a parent and attachToRoot true, the root joins that parent; otherwise the parent only
   * shapes the layout parameters.
   */
  @NonNull
  public static ItemClaimOrderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClaimOrderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClaimOrderImageBinding>inflateInternal(inflater, R.layout.item_claim_order_image, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller adds the root view to its container.
   */
  @NonNull
  public static ItemClaimOrderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClaimOrderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClaimOrderImageBinding>inflateInternal(inflater, R.layout.item_claim_order_image, null, false, component);
  }

  /**
   * Wraps an existing view. The cast in the overload below relies on the view coming from
   * item_claim_order_image.
   */
  public static ItemClaimOrderImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClaimOrderImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClaimOrderImageBinding)bind(component, view, R.layout.item_claim_order_image);
  }
}
