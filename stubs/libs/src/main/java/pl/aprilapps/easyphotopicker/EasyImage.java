// Stand-in for EasyImage (pl.aprilapps.easyphotopicker.EasyImage): starts the system gallery,
// document picker or camera, and turns the result into files in the app's cache.
// The camera writes through the FileProvider "<package>.easyphotopicker.fileprovider"
// (paths: res/xml/easyimage_file_paths.xml), which the app's manifest must declare.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * This stub has no openChooser, which EasyImage offers to pick from the gallery, the documents and
 * the camera through one chooser.
 */
public class EasyImage {

    private static final int REQ_GALLERY = 34961;
    private static final int REQ_DOCUMENTS = 34962;
    private static final int REQ_CAMERA_IMAGE = 34963;
    private static final int REQ_CAMERA_VIDEO = 34964;

    private final Context context;
    private final boolean allowMultiple;
    /** Where the camera was asked to write, until its result comes back. */
    private File cameraFile;

    private EasyImage(Context context, boolean allowMultiple) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.allowMultiple = allowMultiple;
    }

    public static class Builder {

        private final Context context;
        private boolean allowMultiple;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder allowMultiple(boolean allowMultiple) {
            this.allowMultiple = allowMultiple;
            return this;
        }

        public EasyImage build() {
            return new EasyImage(context, allowMultiple);
        }
    }

    public void openGallery(Activity activity) {
        activity.startActivityForResult(pickIntent(Intent.ACTION_GET_CONTENT, "image/*"), REQ_GALLERY);
    }

    public void openGallery(Fragment fragment) {
        fragment.startActivityForResult(pickIntent(Intent.ACTION_GET_CONTENT, "image/*"), REQ_GALLERY);
    }

    public void openDocuments(Activity activity) {
        activity.startActivityForResult(pickIntent(Intent.ACTION_OPEN_DOCUMENT, "*/*"), REQ_DOCUMENTS);
    }

    public void openDocuments(Fragment fragment) {
        fragment.startActivityForResult(pickIntent(Intent.ACTION_OPEN_DOCUMENT, "*/*"), REQ_DOCUMENTS);
    }

    public void openCameraForImage(Activity activity) {
        activity.startActivityForResult(cameraIntent(MediaStore.ACTION_IMAGE_CAPTURE, ".jpg"), REQ_CAMERA_IMAGE);
    }

    public void openCameraForImage(Fragment fragment) {
        fragment.startActivityForResult(cameraIntent(MediaStore.ACTION_IMAGE_CAPTURE, ".jpg"), REQ_CAMERA_IMAGE);
    }

    public void openCameraForVideo(Activity activity) {
        activity.startActivityForResult(cameraIntent(MediaStore.ACTION_VIDEO_CAPTURE, ".mp4"), REQ_CAMERA_VIDEO);
    }

    public void openCameraForVideo(Fragment fragment) {
        fragment.startActivityForResult(cameraIntent(MediaStore.ACTION_VIDEO_CAPTURE, ".mp4"), REQ_CAMERA_VIDEO);
    }

    private Intent pickIntent(String action, String type) {
        return new Intent(action)
                .setType(type)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
    }

    private Intent cameraIntent(String action, String extension) {
        File dir = new File(context.getCacheDir(), "EasyImage");
        dir.mkdirs();
        cameraFile = new File(dir, "camera_" + System.currentTimeMillis() + extension);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".easyphotopicker.fileprovider", cameraFile);
        return new Intent(action)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /** Results for request codes this instance did not start are left alone. */
    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, DefaultCallback callback) {
        MediaSource source;
        switch (requestCode) {
            case REQ_GALLERY: source = MediaSource.GALLERY; break;
            case REQ_DOCUMENTS: source = MediaSource.DOCUMENTS; break;
            case REQ_CAMERA_IMAGE: source = MediaSource.CAMERA_IMAGE; break;
            case REQ_CAMERA_VIDEO: source = MediaSource.CAMERA_VIDEO; break;
            default: return;
        }
        boolean camera = source == MediaSource.CAMERA_IMAGE || source == MediaSource.CAMERA_VIDEO;
        File taken = camera ? cameraFile : null;
        if (camera) cameraFile = null;
        if (resultCode != Activity.RESULT_OK) {
            if (taken != null) taken.delete();
            callback.onCanceled(source);
            return;
        }
        try {
            List<MediaFile> files = new ArrayList<>();
            if (taken != null && taken.length() > 0) {
                files.add(new MediaFile(taken));
            } else {
                for (Uri uri : resultUris(data)) files.add(new MediaFile(copyToCache(activity, uri)));
            }
            if (files.isEmpty()) throw new IOException("Nothing was picked");
            callback.onMediaFilesPicked(files.toArray(new MediaFile[0]), source);
        } catch (Exception e) {
            callback.onImagePickerError(e, source);
        }
    }

    private static List<Uri> resultUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) return uris;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** Copies the picked content under the cache, keeping its display name (so its extension). */
    private File copyToCache(Context activity, Uri uri) throws IOException {
        String name = null;
        if ("content".equals(uri.getScheme())) {
            try (Cursor c = activity.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (c != null && c.moveToFirst()) name = c.getString(0);
            }
        }
        if (name == null) name = uri.getLastPathSegment() != null ? new File(uri.getLastPathSegment()).getName() : "picked";
        File dir = new File(new File(context.getCacheDir(), "EasyImage"), String.valueOf(System.nanoTime()));
        if (!dir.mkdirs() && !dir.isDirectory()) throw new IOException("Cannot create " + dir);
        File file = new File(dir, name);
        try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("Cannot read " + uri);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        }
        return file;
    }
}
