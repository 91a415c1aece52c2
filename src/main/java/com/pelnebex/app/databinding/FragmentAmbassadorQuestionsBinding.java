/*
 * Exposes the ambassador questions fragment layout as a binding whose only data is an
 * AmbassadorTourViewModel; it declares no public view fields. setViewModel is left to a subclass,
 * and getViewModel returns whatever that subclass stored in mViewModel. The inflate overloads
 * build the tree from R.layout.fragment_ambassador_questions and the bind overloads wrap an
 * existing tree. The overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;
import com.pelnebex.app.viewmodel.AmbassadorTourViewModel;

public abstract class FragmentAmbassadorQuestionsBinding extends ViewDataBinding {
  @Bindable
  protected AmbassadorTourViewModel mViewModel;

  protected FragmentAmbassadorQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AmbassadorTourViewModel viewModel);

  @Nullable
  public AmbassadorTourViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAmbassadorQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAmbassadorQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAmbassadorQuestionsBinding>inflateInternal(inflater, R.layout.fragment_ambassador_questions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAmbassadorQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAmbassadorQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentAmbassadorQuestionsBinding>inflateInternal(inflater, R.layout.fragment_ambassador_questions, null, false, component);
  }

  public static FragmentAmbassadorQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentAmbassadorQuestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a root view inflated from this layout; the cast assumes the library creates this
    // binding type for it.
    return (FragmentAmbassadorQuestionsBinding)bind(component, view, R.layout.fragment_ambassador_questions);
  }
}
