/*
 * Switches one screen between three states by toggling visibility: a progress view, an empty or
 * error message with an icon, and the main content. setUpRootView and setMainView must both be
 * called before any show method, because those methods use the stored views directly. retry
 * attaches a listener to the whole empty layout. EmptyData supplies the message text.
 */
package com.pelnebex.app.utility;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnebex.app.R;
import com.pelnebex.app.application.Init;

public class LayoutManagerUtil {

    private Context mContext;
    private View mRootView;

    private View mLyProgress;

    private View mMainView;
    private View mLyEmpty;
    private TextView mTvEmpty;
    private ImageView mImgEmpty;

    public LayoutManagerUtil(Context context) {
        mContext = context;
    }

    /**
     * Finds the container and its parts by fixed ids inside the given view, then shows the
     * container. It returns this, so calls can be chained.
     */
    public LayoutManagerUtil setUpRootView(View rootView) {
        mRootView = rootView.findViewById(R.id.ll_layout_manager);
        mLyProgress = rootView.findViewById(R.id.layout_wait);
        mLyEmpty = rootView.findViewById(R.id.layout_empty);
        mTvEmpty = rootView.findViewById(R.id.tv_text_empty);
        mImgEmpty = rootView.findViewById(R.id.img_icon_empty);
        mRootView.setVisibility(View.VISIBLE);
        return this;
    }

    public LayoutManagerUtil setMainView(View mainView) {
        mMainView = mainView;
        return this;
    }

    /**
     * A tap anywhere on the empty layout runs the listener. This needs setUpRootView to have run
     * first.
     */
    public LayoutManagerUtil retry(View.OnClickListener onClickListener) {
        mLyEmpty.setOnClickListener(onClickListener);
        return this;
    }

    public void showProgress() {
        showProgress(mContext.getResources().getString(R.string.text_please_wait));
    }

    /**
     * Shows the container with only the progress view visible, and hides the main content.
     */
    private void showProgress(String message) {
        mRootView.setVisibility(View.VISIBLE);
        showEmptyLayout(false);
        showProgressLayout(true);
        mMainView.setVisibility(View.GONE);
    }

    /**
     * Hiding the container also hides the empty layout inside it, whatever that layout's own
     * visibility is.
     */
    public void showMainView() {
        mRootView.setVisibility(View.GONE);
        showProgressLayout(false);
        mMainView.setVisibility(View.VISIBLE);
    }

    public void showEmpty(LayoutManagerUtil.EmptyData emptyData) {
        showEmpty(emptyData.getTitle(), emptyData.getIconResId());
    }

    /**
     * Text and icon are set before the empty layout is made visible. Progress is turned off so
     * that only the message shows.
     */
    private void showEmpty(String message, int drawableId) {
        mRootView.setVisibility(View.VISIBLE);
        mMainView.setVisibility(View.GONE);
        mTvEmpty.setText(message);
        mImgEmpty.setImageResource(drawableId);
        showProgressLayout(false);
        showEmptyLayout(true);
    }

    private void showProgressLayout(boolean visible) {
        if (visible) {
            mLyProgress.setVisibility(View.VISIBLE);
        } else {
            mLyProgress.setVisibility(View.GONE);
        }
    }

    public void showEmptyLayout(boolean visible) {
        if (visible) {
            mLyEmpty.setVisibility(View.VISIBLE);
        } else {
            mLyEmpty.setVisibility(View.GONE);
        }
    }

    public enum EmptyData {

        NO_INTERNET(R.string.no_internet_connection_msg),
        NO_DATA(R.string.locate_vendor_no_vendors_available),
        NO_GPS(R.string.locate_vendors_gps_msg),
        SOMETHING_HAPPEN(R.string.err_something_wrong);

        private int titleResId;
        private int iconResId;

        /**
         * Only the title is assigned. iconResId stays at its default, so getIconResId returns 0
         * for each constant.
         */
        EmptyData(int titleRes) {
            this.titleResId = titleRes;
        }

        /**
         * The string is resolved on each call through the application context, so it follows the
         * current resources.
         */
        public String getTitle() {
            return Init.getContext().getString(titleResId);
        }

        public int getIconResId() {
            return iconResId;
        }

    }

}
