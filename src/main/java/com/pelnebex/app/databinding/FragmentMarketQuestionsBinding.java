/*
 * Declares the binding for the fragment_market_questions layout: typed fields for two
 * answer-feedback layouts, a button and a question list, plus a MerchantTourViewModel variable.
 * Callers inflate or bind through the static factories, then call setViewModel. The implementing
 * subclass reacts to that call by observing the view model's fields and refreshing the views.
 * Factories without a component argument forward to their deprecated twins with DataBindingUtil's
 * default component.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.R;
import com.pelnebex.app.newArch.features.marketPlace.tour.viewModel.MerchantTourViewModel;
import com.pelnebex.app.systemDesign.views.AppButton;

public abstract class FragmentMarketQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCorrectAnswer;

  @NonNull
  public final LinearLayout layoutInCorrectAnswer;

  @NonNull
  public final AppButton quizButton;

  @NonNull
  public final RecyclerView rvQuestions;

  /**
   * Null until setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected MerchantTourViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   */
  protected FragmentMarketQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutCorrectAnswer, LinearLayout layoutInCorrectAnswer,
      AppButton quizButton, RecyclerView rvQuestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCorrectAnswer = layoutCorrectAnswer;
    this.layoutInCorrectAnswer = layoutInCorrectAnswer;
    this.quizButton = quizButton;
    this.rvQuestions = rvQuestions;
  }

  /**
   * Implementations store the model and request a rebind so the views pick up its values.
   */
  public abstract void setViewModel(@Nullable MerchantTourViewModel viewModel);

  @Nullable
  public MerchantTourViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMarketQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds; with attachToRoot false the
    // parent only lends layout parameters.
    return ViewDataBinding.<FragmentMarketQuestionsBinding>inflateInternal(inflater, R.layout.fragment_market_questions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketQuestionsBinding>inflateInternal(inflater, R.layout.fragment_market_questions, null, false, component);
  }

  public static FragmentMarketQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_market_questions.
    return (FragmentMarketQuestionsBinding)bind(component, view, R.layout.fragment_market_questions);
  }
}
