/*
 * Binds the fragment_market_video layout, which declares no variables or observed fields, so a
 * binding pass only clears the dirty flag. The id table places six views into slots 1 to 6 of the
 * array mapBindings fills, with the root ScrollView in slot 0. The private constructor casts those
 * slots into the base class fields before scheduling a first pass.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.twitter.sdk.android.R;

public class FragmentMarketVideoBindingImpl extends FragmentMarketVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots as assigned: 1 video view, 2 video link, 3 replay, 4 incentive text, 5 fees text,
        // 6 next.
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(com.pelnebex.app.R.id.video_link, 2);
        sViewsWithIds.put(com.pelnebex.app.R.id.btn_replay, 3);
        sViewsWithIds.put(com.pelnebex.app.R.id.incentive_tv, 4);
        sViewsWithIds.put(com.pelnebex.app.R.id.fees_tv, 5);
        sViewsWithIds.put(com.pelnebex.app.R.id.next, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMarketVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMarketVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so slot 3 (replay) comes
        // first and slot 1 (video view) last; zero observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[3]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[5]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[4]
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[6]
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[2]
            , (android.widget.VideoView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero mDirtyFlags counts as pending, so hasPendingBindings is true from
                // construction until executeBindings clears it.
                mDirtyFlags = 0x1L;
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
            // Accepts any variable id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
