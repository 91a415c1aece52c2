/*
 * Binds an AmbassadorTourViewModel to the questions screen: a question text, a RecyclerView of
 * answers, two layouts whose visibility follows right and wrong flags, a label and a check button.
 * Each view-model change or observable notification sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later snapshots those bits, then reads and pushes only the values whose
 * masks intersect them. Six observable fields are tracked in listener slots 0 to 5 and
 * re-registered whenever they are re-read. A click on the button goes through mCallback7 to
 * _internalCallbackOnClick, which calls checkAnswer on the view model held at that moment.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.BR;

public class FragmentAmbassadorQuestionsBindingImpl extends FragmentAmbassadorQuestionsBinding implements com.pelnebex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; every view comes from the bound-view slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.pelnebex.app.systemDesign.views.AppTextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.pelnebex.app.systemDesign.views.AppTextView mboundView5;
    @NonNull
    private final com.pelnebex.app.systemDesign.views.AppButton mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentAmbassadorQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for seven slots: the ScrollView root at 0 and the six bound child views at 1 to 6,
        // each cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAmbassadorQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six local fields are listener slots 0 to 5, used by updateRegistration and
        // dispatched by onFieldChange.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pelnebex.app.systemDesign.views.AppTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.pelnebex.app.systemDesign.views.AppTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.pelnebex.app.systemDesign.views.AppButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.pelnebex.app.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback7 is created, because the pass it schedules attaches that
        // listener to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is set only here and is part of every mask in executeBindings. A full
                // invalidation therefore refreshes every view, and it is the only case that
                // attaches the click listener.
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
        if (5 == variableId) {
            // Id 5 is the same id passed to notifyPropertyChanged in setViewModel. A value of
            // another type sent with this id fails the cast with ClassCastException.
            setViewModel((com.pelnebex.app.viewmodel.AmbassadorTourViewModel) variable);
        }
        else {
            // Unknown ids are reported back as unhandled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelnebex.app.viewmodel.AmbassadorTourViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 appears in every mask below, so a new view model forces every derived value
            // to be re-read.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners on this binding that property 5 changed, and only then requests the
        // rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Each case maps
        // to the dirty bit of the same index; for example, slot 3 maps to 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetCurrentQuestions((androidx.databinding.ObservableField<com.pelnebex.app.entities.ambassador.AmbassadorQuestions>) object, fieldId);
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
    private boolean onChangeViewModelGetCurrentQuestions(androidx.databinding.ObservableField<com.pelnebex.app.entities.ambassador.AmbassadorQuestions> ViewModelGetCurrentQuestions, int fieldId) {
        // Only a whole-value change of the field (BR._all) marks the question dirty. Returning
        // true tells the library a rebind is needed; any other fieldId is ignored.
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
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // updated then sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.pelnebex.app.entities.ambassador.AmbassadorQuestions> viewModelGetCurrentQuestions = null;
        java.lang.String viewModelGetCurrentQuestionsGetQuestion = null;
        boolean viewModelVisibilityWrongGet = false;
        boolean viewModelVisibilityRightGet = false;
        com.pelnebex.app.viewmodel.AmbassadorTourViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuestionLabelString = null;
        androidx.databinding.ObservableBoolean viewModelVisibilityWrong = null;
        androidx.databinding.ObservableBoolean viewModelEnableCheck = null;
        com.pelnebex.app.ui.adapters.ambassador.AmbassadorAnswersAdapter viewModelAmbassadorAnswersAdapter = null;
        java.lang.String viewModelButtonStringGet = null;
        com.pelnebex.app.entities.ambassador.AmbassadorQuestions viewModelGetCurrentQuestionsGet = null;
        androidx.databinding.ObservableBoolean viewModelVisibilityRight = null;
        boolean viewModelEnableCheckGet = false;
        java.lang.String viewModelQuestionLabelStringGet = null;

        // 0xff covers the six field bits, the view-model bit and the full-invalidation bit.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 = 0x80 | 0x40 | 0x1, so the question text is re-read on full invalidation, a
            // new view model, or a change of currentQuestions. A change of only visibilityWrong
            // (0x2) skips this block.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCurrentQuestions()
                        viewModelGetCurrentQuestions = viewModel.getCurrentQuestions();
                    }
                    // Points slot 0 at the field just read. When the view model is null, null is
                    // passed, which drops the previous registration so the old field no longer
                    // triggers rebinds.
                    updateRegistration(0, viewModelGetCurrentQuestions);


                    if (viewModelGetCurrentQuestions != null) {
                        // read viewModel.getCurrentQuestions().get()
                        viewModelGetCurrentQuestionsGet = viewModelGetCurrentQuestions.get();
                    }


                    // A null at any step (view model, field or question) leaves the text null.
                    if (viewModelGetCurrentQuestionsGet != null) {
                        // read viewModel.getCurrentQuestions().get().getQuestion()
                        viewModelGetCurrentQuestionsGetQuestion = viewModelGetCurrentQuestionsGet.getQuestion();
                    }
            }
            // The adapter is not observable, so it is refreshed only on full invalidation or a new
            // view model (0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getAmbassadorAnswersAdapter()
                        viewModelAmbassadorAnswersAdapter = viewModel.getAmbassadorAnswersAdapter();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getVisibilityWrong()
                        viewModelVisibilityWrong = viewModel.getVisibilityWrong();
                    }
                    updateRegistration(1, viewModelVisibilityWrong);


                    if (viewModelVisibilityWrong != null) {
                        // read viewModel.getVisibilityWrong().get()
                        viewModelVisibilityWrongGet = viewModelVisibilityWrong.get();
                    }
                // Records in the local copy which branch of the boolean was taken: 0x200 for true
                // and 0x100 for false. Both bits lie above the 0xff range that drives the reads.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelVisibilityWrongGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getEnableCheck()
                        viewModelEnableCheck = viewModel.getEnableCheck();
                    }
                    updateRegistration(2, viewModelEnableCheck);


                    if (viewModelEnableCheck != null) {
                        // read viewModel.getEnableCheck().get()
                        viewModelEnableCheckGet = viewModelEnableCheck.get();
                    }
                // Same branch recording for enableCheck, with 0x800 for true and 0x400 for false.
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
            // 0xd0 = 0x80 | 0x40 | 0x10, tying this block to questionLabelString.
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
            // 0xe0 = 0x80 | 0x40 | 0x20, tying this block to visibilityRight.
            if ((dirtyFlags & 0xe0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getVisibilityRight()
                        viewModelVisibilityRight = viewModel.getVisibilityRight();
                    }
                    updateRegistration(5, viewModelVisibilityRight);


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
            }
        }
        // For example, if only buttonString changed, the flags are 0x8. Then 0x8 & 0xc8 is nonzero
        // and the button text is set, while 0x8 & 0xc1 is 0 and the question text is left
        // unchanged.
        if ((dirtyFlags & 0xc1L) != 0) {

            // Called with null when the question could not be read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGetCurrentQuestionsGetQuestion);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // With a null view model, the adapter passed here is null.
            com.pelnebex.app.bindingAdapter.BindingAdaptersKt.setAdapter(this.mboundView2, viewModelAmbassadorAnswersAdapter);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The logic is inverted: visibilityRight true hides mboundView3 (GONE). False,
            // including the default when there is no view model, shows it.
            this.mboundView3.setVisibility(viewModelVisibilityRightGet ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Likewise, visibilityWrong true hides mboundView4, and false or a missing view model
            // shows it.
            this.mboundView4.setVisibility(viewModelVisibilityWrongGet ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelQuestionLabelStringGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // With no view model or a null enableCheck, the default false leaves the button
            // disabled.
            this.mboundView6.setEnabled(viewModelEnableCheckGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Attached only on full invalidation; the listener object is created once and never
            // replaced.
            this.mboundView6.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelButtonStringGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel at click time, so a click before setViewModel, or after it is set to
        // null, does nothing.
        com.pelnebex.app.viewmodel.AmbassadorTourViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.checkAnswer();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentQuestions
        flag 1 (0x2L): viewModel.visibilityWrong
        flag 2 (0x4L): viewModel.enableCheck
        flag 3 (0x8L): viewModel.buttonString
        flag 4 (0x10L): viewModel.questionLabelString
        flag 5 (0x20L): viewModel.visibilityRight
        flag 6 (0x40L): viewModel
    flag mapping end*/
}
