// Stand-in for PRDownloader's DownloadRequest (com.downloader.request): one HTTP GET of a URL into
// dirPath/fileName on a background thread (through a temporary file, so a failed or cancelled
// download leaves no partial file), reporting to its listener on the main thread.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequest {

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;
    private volatile HttpURLConnection connection;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    /**
     * In the library, start queues the request on a shared executor and keeps it under the
     * returned id, which PRDownloader.cancel and pause then take. In this stub, each start spawns
     * a new daemon thread, and the id only names that thread.
     */
    public int start(OnDownloadListener listener) {
        int id = NEXT_ID.getAndIncrement();
        Thread thread = new Thread(() -> run(listener), "PRDownloader-" + id);
        thread.setDaemon(true);
        thread.start();
        return id;
    }

    /** Stops the download; its listener hears nothing more. */
    public void cancel() {
        cancelled = true;
        HttpURLConnection c = connection;
        if (c != null) c.disconnect();
    }

    private void run(OnDownloadListener listener) {
        File target = new File(dirPath, fileName);
        File temp = new File(dirPath, fileName + ".temp");
        try {
            target.getParentFile().mkdirs();
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            connection = c;
            c.setConnectTimeout(20000);
            c.setReadTimeout(20000);
            int code = c.getResponseCode();
            if (code >= 400) {
                String message = readAll(c.getErrorStream());
                if (message == null || message.isEmpty()) message = c.getResponseMessage();
                deliver(listener, new Error(message, new IOException("HTTP " + code + " for " + url)));
                return;
            }
            try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (cancelled) break;
                    out.write(buffer, 0, n);
                }
            }
            if (cancelled) {
                temp.delete();
                return;
            }
            if ((target.exists() && !target.delete()) || !temp.renameTo(target)) {
                throw new IOException("Cannot write " + target);
            }
            main.post(() -> {
                if (!cancelled) listener.onDownloadComplete();
            });
        } catch (Exception e) {
            temp.delete();
            deliver(listener, new Error(null, e));
        } finally {
            HttpURLConnection c = connection;
            if (c != null) c.disconnect();
        }
    }

    private void deliver(OnDownloadListener listener, Error error) {
        main.post(() -> {
            if (!cancelled) listener.onError(error);
        });
    }

    private static String readAll(InputStream in) throws IOException {
        if (in == null) return null;
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }
}
