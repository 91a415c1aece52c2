// Stand-in for PRDownloader's OnDownloadListener (com.downloader); called on the main thread.
package com.downloader;

public interface OnDownloadListener {

    void onDownloadComplete();

    void onError(Error error);
}
