// Stand-in for the potyvideo slider's BaseSliderView (com.potyvideo.slider.library.SliderTypes):
// one slide, an image loaded from a URL, with a click listener.
package com.potyvideo.slider.library.SliderTypes;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public abstract class BaseSliderView {

    /**
     * Only CenterCrop exists in this stub, and any other or unset scale type draws as FIT_CENTER;
     * the library also offers Fit, CenterInside and FitCenterCrop.
     */
    public enum ScaleType {
        CenterCrop
    }

    public interface OnSliderClickListener {
        void onSliderClick(BaseSliderView slider);
    }

    protected final Context mContext;
    private String url;
    private ScaleType scaleType;
    private OnSliderClickListener clickListener;

    protected BaseSliderView(Context context) {
        this.mContext = context;
    }

    public BaseSliderView image(String url) {
        this.url = url;
        return this;
    }

    public BaseSliderView setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public BaseSliderView setOnSliderClickListener(OnSliderClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    public abstract View getView();

    protected void bindImage(View slide, ImageView target) {
        slide.setOnClickListener(v -> {
            if (clickListener != null) clickListener.onSliderClick(this);
        });
        target.setScaleType(scaleType == ScaleType.CenterCrop ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        if (url != null) Glide.with(mContext).load(url).into(target);
    }
}
