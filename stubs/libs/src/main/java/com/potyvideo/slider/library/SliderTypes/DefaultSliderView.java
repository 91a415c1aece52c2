// Stand-in for the potyvideo slider's DefaultSliderView (com.potyvideo.slider.library.SliderTypes):
// a slide that is just its image.
package com.potyvideo.slider.library.SliderTypes;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class DefaultSliderView extends BaseSliderView {

    public DefaultSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        ImageView image = new ImageView(mContext);
        bindImage(image, image);
        return image;
    }
}
