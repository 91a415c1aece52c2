/*
 * Declares the typed view holder for R.layout.activity_ambassador_tour. It exposes the root
 * LinearLayout, an included view and a StepperLayout as final fields, and it keeps one bindable
 * view model slot. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and uses DataBindingUtil.getDefaultComponent() when no
 * component is given. The concrete subclass that the library creates fills the view fields and
 * implements setViewModel.
 */
package com.pelnebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.pelnebex.app.R;

public abstract class ActivityAmbassadorTourBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout LL;
    @NonNull
    public final android.view.View include;
    @NonNull
    public final com.stepstone.stepper.StepperLayout stepperLayout;
    /**
     * Holds whatever setViewModel stored. getViewModel returns it unchanged, so it is null until a
     * subclass assigns it.
     */
    @Bindable
    protected com.pelnebex.app.viewmodel.AmbassadorTourViewModel mViewModel;
    /**
     * The views arrive already found and cast by the subclass. _localFieldCount is the number of
     * observable fields the subclass tracks, and it is passed straight to ViewDataBinding.
     */
    protected ActivityAmbassadorTourBinding(Object _bindingComponent, View _root,
         int _localFieldCount, android.widget.LinearLayout LL, android.view.View include,
         com.stepstone.stepper.StepperLayout stepperLayout) {
      super(_bindingComponent, _root, _localFieldCount);
        this.LL = LL;
        this.include = include;
        this.stepperLayout = stepperLayout;
    }
    public abstract void setViewModel(@Nullable com.pelnebex.app.viewmodel.AmbassadorTourViewModel viewModel);
    @Nullable
    public com.pelnebex.app.viewmodel.AmbassadorTourViewModel getViewModel() {
      return mViewModel;
    }
  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the caller must add the returned root view itself.
   */
  @NonNull
    public static ActivityAmbassadorTourBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAmbassadorTourBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates activity_ambassador_tour and returns the binding object the library builds for that
     * layout, cast to this type.
     */
    @Deprecated
    @NonNull
    public static ActivityAmbassadorTourBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
      return androidx.databinding.ViewDataBinding.<ActivityAmbassadorTourBinding>inflateInternal(inflater, R.layout.activity_ambassador_tour, root, attachToRoot, component);
    }
    /**
     * Behaves like the four-argument form with a null parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static ActivityAmbassadorTourBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object component) {
      return androidx.databinding.ViewDataBinding.<ActivityAmbassadorTourBinding>inflateInternal(inflater, R.layout.activity_ambassador_tour, null, false, component);
    }
    @NonNull
    public static ActivityAmbassadorTourBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that is already inflated. The cast holds only if the view came from
     * activity_ambassador_tour.
     */
    @Deprecated
    @NonNull
    public static ActivityAmbassadorTourBinding bind(@NonNull View view,
        @Nullable Object component) {
      return (ActivityAmbassadorTourBinding)bind(component, view, R.layout.activity_ambassador_tour);
    }
}
