/*
 * Holds the four views of the custom_view_pdf_webview layout as final fields: a PDFView, a
 * WebView, an error text and a loading ProgressBar. The inflate overloads create the layout, and
 * the bind overloads wrap a view already inflated from it. Overloads without a component argument
 * pass DataBindingUtil's default component to the component variants. The protected constructor
 * stores the views supplied by the subclass.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppTextView;
import com.github.barteksc.pdfviewer.PDFView;

public abstract class CustomViewPdfWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final AppTextView tvErrorMsg;

  @NonNull
  public final WebView webview;

  /**
   * Parameters run in this order: loader, PDF view, error text, web view. The subclass casts slots
   * 4, 1, 3 and 2 in that order.
   */
  protected CustomViewPdfWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbLoader, PDFView pdfView, AppTextView tvErrorMsg, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoader = pbLoader;
    this.pdfView = pdfView;
    this.tvErrorMsg = tvErrorMsg;
    this.webview = webview;
  }

  @NonNull
  public static CustomViewPdfWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomViewPdfWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomViewPdfWebviewBinding>inflateInternal(inflater, R.layout.custom_view_pdf_webview, root, attachToRoot, component);
  }

  @NonNull
  public static CustomViewPdfWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomViewPdfWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the root view.
    return ViewDataBinding.<CustomViewPdfWebviewBinding>inflateInternal(inflater, R.layout.custom_view_pdf_webview, null, false, component);
  }

  public static CustomViewPdfWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomViewPdfWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (CustomViewPdfWebviewBinding)bind(component, view, R.layout.custom_view_pdf_webview);
  }
}
