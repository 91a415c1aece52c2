// Stand-in for EasyImage's MediaSource (pl.aprilapps.easyphotopicker): where picked files came from.
package pl.aprilapps.easyphotopicker;

public enum MediaSource {
    GALLERY,
    DOCUMENTS,
    CAMERA_IMAGE,
    CAMERA_VIDEO
}
