// Stand-in for EasyImage's DefaultCallback (pl.aprilapps.easyphotopicker).
package pl.aprilapps.easyphotopicker;

public abstract class DefaultCallback {

    public abstract void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source);

    /**
     * Unlike EasyImage, whose DefaultCallback gives onImagePickerError and onCanceled empty
     * bodies, this stub makes both abstract, so every subclass must implement all three.
     */
    public abstract void onImagePickerError(Throwable error, MediaSource source);

    public abstract void onCanceled(MediaSource source);
}
