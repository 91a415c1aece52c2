// Stand-in for stepstone material-stepper's StepperLayout (com.stepstone.stepper): shows the
// adapter's steps one at a time with a title and Back / Next / Complete buttons, checks each step
// before moving on and reports to its StepperListener.
package com.stepstone.stepper;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.stepstone.stepper.adapter.StepAdapter;
import com.stepstone.stepper.internal.widget.RightNavigationButton;

public class StepperLayout extends LinearLayout {

    public interface StepperListener {
        void onCompleted(View completeButton);

        void onError(VerificationError verificationError);

        void onStepSelected(int newStepPosition);

        void onReturn();
    }

    public class OnNextClickedCallback {
        public void goToNextStep() {
            showStep(currentPosition + 1);
        }
    }

    public class OnCompleteClickedCallback {
        public void complete() {
            if (listener != null) listener.onCompleted(completeButton);
        }
    }

    public class OnBackClickedCallback {
        public void goToPrevStep() {
            if (currentPosition > 0) showStep(currentPosition - 1);
            else if (listener != null) listener.onReturn();
        }
    }

    private final TextView title;
    private final FrameLayout container;
    private final Button backButton;
    private final RightNavigationButton nextButton;
    private final RightNavigationButton completeButton;
    private StepAdapter adapter;
    private StepperListener listener;
    private int currentPosition;

    public StepperLayout(Context context) {
        this(context, null);
    }

    public StepperLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepperLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Shows one title line for the current step, whereas the library draws a tabs, dots or
        // progress-bar indicator chosen by ms_stepperType.
        title = new TextView(context);
        title.setId(id("ms_stepTitle"));
        addView(title);
        // Each shown step's fragment replaces the one in this FrameLayout, whereas the library
        // pages its steps in a ViewPager.
        container = new FrameLayout(context);
        int containerId = id("ms_stepPager");
        container.setId(containerId != 0 ? containerId : View.generateViewId());
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout bar = new LinearLayout(context);
        backButton = new Button(context);
        backButton.setId(id("ms_stepPrevButton"));
        backButton.setText(label(context, attrs, "ms_backButtonText", "Back"));
        backButton.setOnClickListener(v -> onBackClicked());
        nextButton = new RightNavigationButton(context);
        nextButton.setId(id("ms_stepNextButton"));
        nextButton.setText(label(context, attrs, "ms_nextButtonText", "Next"));
        nextButton.setOnClickListener(v -> onNext());
        completeButton = new RightNavigationButton(context);
        completeButton.setId(id("ms_stepCompleteButton"));
        completeButton.setText(label(context, attrs, "ms_completeButtonText", "Complete"));
        completeButton.setOnClickListener(v -> onComplete());
        bar.addView(backButton);
        bar.addView(new View(context), new LayoutParams(0, 0, 1f));
        bar.addView(nextButton);
        bar.addView(completeButton);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Only ms_showBottomNavigation and the three button labels are read from XML here; the
        // library also reads attributes such as ms_stepperType and its colours, which this stub
        // ignores.
        if (attrs != null)
            for (int i = 0; i < attrs.getAttributeCount(); i++)
                if ("ms_showBottomNavigation".equals(attrs.getAttributeName(i)) && !attrs.getAttributeBooleanValue(i, true))
                    bar.setVisibility(GONE);
        updateNavigation();
    }

    /** The ids the app looks these views up by are resources of the app, so they are found by name. */
    private int id(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    private static CharSequence label(Context context, AttributeSet attrs, String name, String fallback) {
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if (!name.equals(attrs.getAttributeName(i))) continue;
                int res = attrs.getAttributeResourceValue(i, 0);
                return res != 0 ? context.getText(res) : attrs.getAttributeValue(i);
            }
        }
        return fallback;
    }

    public void setAdapter(StepAdapter adapter) {
        this.adapter = adapter;
        showStep(0);
    }

    public StepAdapter getAdapter() {
        return adapter;
    }

    public void setListener(StepperListener listener) {
        this.listener = listener;
    }

    public int getCurrentStepPosition() {
        return currentPosition;
    }

    public void setCurrentStepPosition(int position) {
        showStep(position);
    }

    public void setNextButtonVerificationFailed(boolean failed) {
        nextButton.setVerificationFailed(failed);
    }

    public void setCompleteButtonVerificationFailed(boolean failed) {
        completeButton.setVerificationFailed(failed);
    }

    /** Same as tapping Next, or Complete on the last step. */
    public void proceed() {
        if (isLastStep()) onComplete();
        else onNext();
    }

    /** Same as tapping Back. */
    public void onBackClicked() {
        Step step = currentStep();
        OnBackClickedCallback callback = new OnBackClickedCallback();
        if (step instanceof BlockingStep) ((BlockingStep) step).onBackClicked(callback);
        else callback.goToPrevStep();
    }

    private void onNext() {
        Step step = verifiedCurrentStep();
        if (step == null) return;
        OnNextClickedCallback callback = new OnNextClickedCallback();
        if (step instanceof BlockingStep) ((BlockingStep) step).onNextClicked(callback);
        else callback.goToNextStep();
    }

    private void onComplete() {
        Step step = verifiedCurrentStep();
        if (step == null) return;
        OnCompleteClickedCallback callback = new OnCompleteClickedCallback();
        if (step instanceof BlockingStep) ((BlockingStep) step).onCompleteClicked(callback);
        else callback.complete();
    }

    /** @return the current step if it passes its check, else null after reporting the error */
    private Step verifiedCurrentStep() {
        Step step = currentStep();
        if (step == null) return null;
        VerificationError error = step.verifyStep();
        if (error == null) return step;
        step.onError(error);
        if (listener != null) listener.onError(error);
        return null;
    }

    private Step currentStep() {
        return adapter == null || adapter.getCount() == 0 ? null : adapter.findStep(currentPosition);
    }

    private boolean isLastStep() {
        return adapter == null || currentPosition >= adapter.getCount() - 1;
    }

    private void showStep(final int position) {
        if (adapter == null || position < 0 || position >= adapter.getCount()) return;
        currentPosition = position;
        title.setText(adapter.getViewModel(position).getTitle());
        updateNavigation();
        final StepAdapter shownBy = adapter;
        adapter.showStep(container.getId(), position, () -> {
            if (adapter != shownBy || currentPosition != position) return;
            adapter.findStep(position).onSelected();
            if (listener != null) listener.onStepSelected(position);
        });
    }

    private void updateNavigation() {
        backButton.setVisibility(currentPosition > 0 ? VISIBLE : INVISIBLE);
        nextButton.setVisibility(isLastStep() ? GONE : VISIBLE);
        completeButton.setVisibility(isLastStep() ? VISIBLE : GONE);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.position = currentPosition;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        super.onRestoreInstanceState(((SavedState) state).getSuperState());
        showStep(((SavedState) state).position);
    }

    static class SavedState extends BaseSavedState {
        int position;

        SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel in) {
            super(in);
            position = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(position);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
