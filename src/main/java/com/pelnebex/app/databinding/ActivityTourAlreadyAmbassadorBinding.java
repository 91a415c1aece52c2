/*
 * Gives typed entry points for building a binding over R.layout.activity_tour_already_ambassador,
 * either by inflating the layout or by attaching to a view that already holds it. The class
 * declares no view fields, so only the root inherited from ViewDataBinding is reachable. The
 * non-deprecated inflate and bind overloads fill in DataBindingUtil's default component and
 * delegate to the deprecated ones, which call the library with the layout id.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;

/**
 * Binding for R.layout.activity_tour_already_ambassador: the views its screen reads by id.
 */
public abstract class ActivityTourAlreadyAmbassadorBinding extends ViewDataBinding {
  /**
   * Subclasses pass the root and the local field count straight to ViewDataBinding, because there
   * are no views to store.
   */
  protected ActivityTourAlreadyAmbassadorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTourAlreadyAmbassadorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component. With attachToRoot true the inflated view is added to root;
    // with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTourAlreadyAmbassadorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTourAlreadyAmbassadorBinding>inflateInternal(inflater, R.layout.activity_tour_already_ambassador, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTourAlreadyAmbassadorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTourAlreadyAmbassadorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityTourAlreadyAmbassadorBinding>inflateInternal(inflater, R.layout.activity_tour_already_ambassador, null, false, component);
  }

  public static ActivityTourAlreadyAmbassadorBinding bind(@NonNull View view) {
    // Short form that supplies DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTourAlreadyAmbassadorBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class for this layout id, and the result is cast to this
    // type, so view must come from this layout.
    return (ActivityTourAlreadyAmbassadorBinding)bind(component, view, R.layout.activity_tour_already_ambassador);
  }
}
