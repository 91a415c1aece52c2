// Stand-in for stepstone material-stepper's AbstractFragmentStepAdapter
// (com.stepstone.stepper.adapter): steps that are fragments, shown through a FragmentManager.
package com.stepstone.stepper.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.viewmodel.StepViewModel;

public abstract class AbstractFragmentStepAdapter implements StepAdapter {

    protected final Context context;
    private final FragmentManager fragmentManager;
    private final SparseArray<Step> steps = new SparseArray<>();

    public AbstractFragmentStepAdapter(FragmentManager fm, Context context) {
        this.fragmentManager = fm;
        this.context = context;
    }

    public abstract Step createStep(int position);

    @Override
    public StepViewModel getViewModel(int position) {
        return new StepViewModel.Builder(context).create();
    }

    @Override
    public Step findStep(int position) {
        // Steps are made once per position and kept here; the library's adapter is a
        // FragmentPagerAdapter that finds them in the FragmentManager by tag instead.
        Step step = steps.get(position);
        if (step == null) {
            step = createStep(position);
            steps.put(position, step);
        }
        return step;
    }

    @Override
    public void showStep(int containerId, int position, Runnable onShown) {
        final Fragment fragment = (Fragment) findStep(position);
        final boolean[] done = {false};
        final Runnable once = () -> {
            if (!done[0]) {
                done[0] = true;
                onShown.run();
            }
        };
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v,
                                              android.os.Bundle savedInstanceState) {
                if (f != fragment) return;
                fm.unregisterFragmentLifecycleCallbacks(this);
                once.run();
            }
        }, false);
        fragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
        // A fragment that stays in place keeps its view, so no new view is created for it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.getView() != null) once.run();
        });
    }
}
