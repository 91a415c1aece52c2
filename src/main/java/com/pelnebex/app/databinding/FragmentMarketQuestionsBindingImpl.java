/*
 * Keeps the fragment_market_questions views in step with a MerchantTourViewModel by watching six
 * of its observable fields and redrawing only the views they feed. Each watched field owns one bit
 * of mDirtyFlags (0x1 current question, 0x2 visibilityWrong, 0x4 enableCheck, 0x8 buttonString,
 * 0x10 questionLabelString, 0x20 visibilityRight); 0x40 marks a new view model and 0x80 a full
 * invalidation. setViewModel, onFieldChange and invalidateAll set bits and request a rebind.
 * executeBindings then takes and clears the bits, re-reads and re-registers the affected fields,
 * and updates the matching views. Clicks on quizButton reach checkAnswer.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.BR;

/**
 * Implements the click listener interface so the shared callback object can route clicks back here
 * with source id 1.
 */
public class FragmentMarketQuestionsBindingImpl extends FragmentMarketQuestionsBinding implements com.pelnebex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings fills all seven slots from the views' binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Shows the current question text (slot 1); mboundView5 shows the question label (slot 5).
     */
    @NonNull
    private final com.pelnebex.app.systemDesign.views.AppTextView mboundView1;
    @NonNull
    private final com.pelnebex.app.systemDesign.views.AppTextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentMarketQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root ScrollView at 0 and six tagged views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMarketQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding can register, one per localFieldId
        // handled in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Each view's layout tag is cleared once the view is stored, removing the binding marker
        // used to find it.
        this.layoutCorrectAnswer.setTag(null);
        this.layoutInCorrectAnswer.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pelnebex.app.systemDesign.views.AppTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.pelnebex.app.systemDesign.views.AppTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.quizButton.setTag(null);
        this.rvQuestions.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it again.
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelnebex.app.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback1 is created, because the first binding pass attaches it to
        // quizButton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x80, so this one bit makes the
                // next pass read every field, set every view and attach the click listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the view model, the same id setViewModel passes to notifyPropertyChanged; any
        // other id is left unset and reported false.
        if (5 == variableId) {
            setViewModel((com.pelnebex.app.newArch.features.marketPlace.tour.viewModel.MerchantTourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelnebex.app.newArch.features.marketPlace.tour.viewModel.MerchantTourViewModel ViewModel) {
        // The model is stored before the bit is set, so a pass triggered by requestRebind sees the
        // new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every field mask but the listener's, so the next pass re-reads all six
            // fields from the new model, moving each registration off the old model's observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; each handler
        // sets that field's bit, and returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetCurrentQuestions((androidx.databinding.ObservableField<com.pelnebex.app.newArch.model.apiResponse.marketplace.Question>) object, fieldId);
            case 1 :
                return onChangeViewModelVisibilityWrong((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEnableCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelButtonString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelQuestionLabelString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelVisibilityRight((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetCurrentQuestions(androidx.databinding.ObservableField<com.pelnebex.app.newArch.model.apiResponse.marketplace.Question> ViewModelGetCurrentQuestions, int fieldId) {
        // Only BR._all, the id an ObservableField or ObservableBoolean reports when its value is
        // set, marks the field dirty; any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibilityWrong(androidx.databinding.ObservableBoolean ViewModelVisibilityWrong, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableCheck(androidx.databinding.ObservableBoolean ViewModelEnableCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonString(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionLabelString(androidx.databinding.ObservableField<java.lang.String> ViewModelQuestionLabelString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibilityRight(androidx.databinding.ObservableBoolean ViewModelVisibilityRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change that arrives mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVisibilityWrongGoneView8Int = 0;
        com.pelnebex.app.newArch.model.apiResponse.marketplace.Question viewModelGetCurrentQuestions = null;
        java.lang.String viewModelGetCurrentQuestionsQuestion = null;
        androidx.databinding.ObservableField<com.pelnebex.app.newArch.model.apiResponse.marketplace.Question> viewModelGetCurrentQuestions1 = null;
        boolean viewModelVisibilityWrongGet = false;
        int viewModelVisibilityRightGoneView8Int = 0;
        // The model is read once, so a concurrent setViewModel cannot change it partway through
        // this pass.
        com.pelnebex.app.newArch.features.marketPlace.tour.viewModel.MerchantTourViewModel viewModel = mViewModel;
        java.lang.String viewModelButtonStringGet = null;
        androidx.databinding.ObservableBoolean viewModelEnableCheck = null;
        java.lang.String viewModelQuestionLabelStringGet = null;
        com.pelnebex.app.newArch.features.marketPlace.tour.adpter.MerchantAnswersAdapter viewModelMerchantAnswersAdapter = null;
        boolean viewModelVisibilityRightGet = false;
        androidx.databinding.ObservableBoolean viewModelVisibilityWrong = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuestionLabelString = null;
        boolean viewModelEnableCheckGet = false;
        androidx.databinding.ObservableBoolean viewModelVisibilityRight = null;

        // 0xff covers every bit that onFieldChange, setViewModel and invalidateAll can set.
        if ((dirtyFlags & 0xffL) != 0) {


            // Worked case: when only visibilityWrong fires, dirtyFlags is 0x2 and 0xc1 & 0x2 is 0,
            // so this block and the mboundView1 update are skipped while the 0xc2 blocks run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCurrentQuestions()
                        viewModelGetCurrentQuestions1 = viewModel.getCurrentQuestions();
                    }
                    // Runs even when the model or field is null, so a listener held on a previous
                    // observable is dropped; otherwise it moves to the current one.
                    updateRegistration(0, viewModelGetCurrentQuestions1);


                    if (viewModelGetCurrentQuestions1 != null) {
                        // read viewModel.getCurrentQuestions().get()
                        viewModelGetCurrentQuestions = viewModelGetCurrentQuestions1.get();
                    }


                    // With no model, no current question or no question text, the value stays null
                    // and is still passed to setText for mboundView1.
                    if (viewModelGetCurrentQuestions != null) {
                        // read viewModel.getCurrentQuestions().get().getQuestion()
                        viewModelGetCurrentQuestionsQuestion = viewModelGetCurrentQuestions.getQuestion();
                    }
            }
            // The answers adapter comes from a plain getter with no observable, so it is refreshed
            // only when the model changes or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getMerchantAnswersAdapter()
                        viewModelMerchantAnswersAdapter = viewModel.getMerchantAnswersAdapter();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getVisibilityWrong()
                        viewModelVisibilityWrong = viewModel.getVisibilityWrong();
                    }
                    updateRegistration(1, viewModelVisibilityWrong);


                    // A missing model or field leaves the flag false, which maps to VISIBLE below.
                    if (viewModelVisibilityWrong != null) {
                        // read viewModel.getVisibilityWrong().get()
                        viewModelVisibilityWrongGet = viewModelVisibilityWrong.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelVisibilityWrongGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.getVisibilityWrong().get() ? View.GONE : View.VISIBLE
                    viewModelVisibilityWrongGoneView8Int = ((viewModelVisibilityWrongGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEnableCheck()
                        viewModelEnableCheck = viewModel.getEnableCheck();
                    }
                    updateRegistration(2, viewModelEnableCheck);


                    // Without a model the flag stays false, so quizButton ends up disabled.
                    if (viewModelEnableCheck != null) {
                        // read viewModel.getEnableCheck().get()
                        viewModelEnableCheckGet = viewModelEnableCheck.get();
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelEnableCheckGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getButtonString()
                        viewModelButtonString = viewModel.getButtonString();
                    }
                    updateRegistration(3, viewModelButtonString);


                    if (viewModelButtonString != null) {
                        // read viewModel.getButtonString().get()
                        viewModelButtonStringGet = viewModelButtonString.get();
                    }
            }
            // 0xd0 pairs the question-label bit 0x10 with the model and full-invalidation bits.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getQuestionLabelString()
                        viewModelQuestionLabelString = viewModel.getQuestionLabelString();
                    }
                    updateRegistration(4, viewModelQuestionLabelString);


                    if (viewModelQuestionLabelString != null) {
                        // read viewModel.getQuestionLabelString().get()
                        viewModelQuestionLabelStringGet = viewModelQuestionLabelString.get();
                    }
            }
            // visibilityRight feeds layoutCorrectAnswer, whereas visibilityWrong above feeds
            // layoutInCorrectAnswer.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getVisibilityRight()
                        viewModelVisibilityRight = viewModel.getVisibilityRight();
                    }
                    updateRegistration(5, viewModelVisibilityRight);


                    // True here hides layoutCorrectAnswer (GONE); false, including a missing
                    // model, shows it.
                    if (viewModelVisibilityRight != null) {
                        // read viewModel.getVisibilityRight().get()
                        viewModelVisibilityRightGet = viewModelVisibilityRight.get();
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelVisibilityRightGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read viewModel.getVisibilityRight().get() ? View.GONE : View.VISIBLE
                    viewModelVisibilityRightGoneView8Int = ((viewModelVisibilityRightGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Each view is written only when the same mask that guarded its read is dirty, so
        // unchanged views are left alone.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.layoutCorrectAnswer.setVisibility(viewModelVisibilityRightGoneView8Int);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.layoutInCorrectAnswer.setVisibility(viewModelVisibilityWrongGoneView8Int);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGetCurrentQuestionsQuestion);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelQuestionLabelStringGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.quizButton.setEnabled(viewModelEnableCheckGet);
        }
        // mCallback1 never changes, so it is attached only on full invalidation, which the
        // constructor triggers.
        if ((dirtyFlags & 0x80L) != 0) {

            this.quizButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The button label comes from buttonString; a null value is passed through as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quizButton, viewModelButtonStringGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The adapter, null when there is no model, goes to the app's setAdapter binding
            // adapter for rvQuestions.
            com.pelnebex.app.bindingAdapter.BindingAdaptersKt.setAdapter(this.rvQuestions, viewModelMerchantAnswersAdapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.pelnebex.app.newArch.features.marketPlace.tour.viewModel.MerchantTourViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read once into a local; with none set the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.checkAnswer();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
