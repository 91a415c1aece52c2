/*
 * A concrete binding for the PDF and web view layout, built from a single root view. mapBindings
 * walks the tree once into a 5-slot array. The root FrameLayout goes in slot 0, and the id table
 * places the PDF view, web view, error text and loader in slots 1 to 4. No variables or observed
 * fields exist, so the dirty flag only tracks whether a rebind was requested.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;

public class CustomViewPdfWebviewBindingImpl extends CustomViewPdfWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must stay in step with the casts in the constructor.
        sViewsWithIds.put(R.id.pdf_view, 1);
        sViewsWithIds.put(R.id.webview, 2);
        sViewsWithIds.put(R.id.tv_error_msg, 3);
        sViewsWithIds.put(R.id.pb_loader, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CustomViewPdfWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four id-tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomViewPdfWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so slot 4 (the loader)
        // comes first.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[4]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[1]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[3]
            , (android.webkit.WebView) bindings[2]
            );
        // Slot 0, the root FrameLayout, is kept in a private field since the parent exposes no
        // field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears its layout tag so that setRootTag can then store this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, and any non-zero value reads as a pending rebind.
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
        // Reports success for any variable while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Binding work consists only of marking the state clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
