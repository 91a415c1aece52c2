// Stand-in for EasyImage's MediaFile (pl.aprilapps.easyphotopicker): a picked file, in the app's cache.
package pl.aprilapps.easyphotopicker;

import java.io.File;

public class MediaFile {

    private final File file;

    public MediaFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
