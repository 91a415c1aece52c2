/*
 * Shows a document from a URL either as a PDF or in a web view. For a URL ending in "pdf", setUp
 * downloads it into the app's internal files folder as webview_file.pdf and renders it in the PDF
 * view, hiding the web view. Any other URL loads in the web view, which reroutes links ending in
 * "pdf" to the same download path. One progress bar tracks both page loading and the download, and
 * release cancels a running download.
 */
package com.pelnebex.app.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.pelnebex.app.databinding.CustomViewPdfWebviewBinding;
import com.pelnebex.app.newArch.util.AppLogger;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.downloader.request.DownloadRequest;

import java.io.File;

public class PdfWebViewSwitcher extends FrameLayout {

    private CustomViewPdfWebviewBinding mBinding;
    /**
     * Holds the current address; it is replaced when the web view follows a PDF link, and
     * loadPdfFile reads it.
     */
    private String url;
    private DownloadRequest pdfDownloader;

    public PdfWebViewSwitcher(Context context) {
        super(context);
        init();
    }

    public PdfWebViewSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PdfWebViewSwitcher(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mBinding = CustomViewPdfWebviewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setUp(String fileUrl) {
        this.url = fileUrl;

        if (isPdf(fileUrl)) {
            loadPdfFile();
        }

        else {
            mBinding.webview.getSettings().setJavaScriptEnabled(true);

            //links to PDF files are downloaded and shown in the PDF view instead of the web view
            mBinding.webview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String newUrl) {
                    // Returning true after stopLoading keeps the web view from navigating to the
                    // PDF itself.
                    if (isPdf(newUrl))  {
                        url = newUrl;
                        loadPdfFile();
                        mBinding.webview.stopLoading();
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, newUrl);
                }
            });

            //setting `webChromeClient` to webView
            mBinding.webview.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    // Progress below 100 shows the loader and 100 hides it, so the loader
                    // reappears on each new page load.
                    if (progress < 100) showLoading();
                    if (progress == 100) hideLoading();
                }
            });

            mBinding.webview.loadUrl(fileUrl);
        }
    }

    private boolean isPdf(String url) {
        LogUtils.d(url);
        // Only the suffix is checked, case-sensitively, so "report.PDF" or "file.pdf?x=1" goes to
        // the web view.
        return url.endsWith("pdf");
    }

    private void hideWebView() {
        mBinding.webview.setVisibility(GONE);
    }

    private void loadPdfFile() {
        showLoading();

        String folder = PathUtils.getInternalAppFilesPath();
        // Every download targets the same file name in the same folder.
        pdfDownloader = PRDownloader.download(url, folder, "webview_file.pdf").build();
        pdfDownloader.start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                hideLoading();
                hideWebView();

                File file = new File(folder, "webview_file.pdf");
                // Rendering errors are shown in the error text view instead of being thrown.
                mBinding.pdfView.fromFile(file)
                        .onError(throwable -> mBinding.tvErrorMsg.setText(throwable.getMessage()))
                        .load();
            }

            @Override
            public void onError(com.downloader.Error error) {
                AppLogger.INSTANCE.e(error.getConnectionException());
                // Hides the loader and shows the server's error message.
                showErrorMessage(error.getServerErrorMessage());
            }
        });

    }

    private void showErrorMessage(String message) {
        hideLoading();
        mBinding.tvErrorMsg.setText(message);
    }

    private void hideLoading() {
        mBinding.pbLoader.setVisibility(GONE);
    }

    private void showLoading() {
        mBinding.pbLoader.setVisibility(VISIBLE);
    }

    public void release() {

        // Only the PDF download is cancelled; loading in the web view is not stopped here.
        if (pdfDownloader !=null) pdfDownloader.cancel();
    }
}
