/*
 * Renders one page of a three-style welcome wizard. The position passed to newInstance picks the
 * title and description from the string arrays, and also one of three icon and gradient pairs for
 * the background. refreshImageAnimation replays a scale-in on the icon once the view exists.
 */
package com.pelnebex.app.ui.fragments;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelnebex.app.R;
import com.pelnebex.app.application.Init;

public class WizardFragment extends Fragment {

    private String[] titles, descriptions;
    private static final String ARG_POSITION = "position";
    /**
     * Three two-colour gradients, one per page, each drawn from top-left to bottom-right.
     */
    private int position, gradientPage1[]={
            Color.parseColor("#866480"),
            Color.parseColor("#009ee2")

    }, gradientPage2[]={
            Color.parseColor("#ffaf00"),
            Color.parseColor("#ff6a09")

    }, gradientPage3[]={
            Color.parseColor("#ee3b20"),
            Color.parseColor("#866480")
    };
    private ImageView ivIcon;


    public static WizardFragment newInstance(int position) {
        WizardFragment f = new WizardFragment();
        Bundle b = new Bundle();
        b.putInt(ARG_POSITION, position);
        f.setArguments(b);
        return f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // position must be a valid index into both string arrays, or setText fails in
        // onCreateView.
        position = getArguments().getInt(ARG_POSITION);
        titles = getResources().getStringArray(R.array.welcome_wizard_title);
        descriptions = getResources().getStringArray(R.array.welcome_wizard_description);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_wizard, container, false);
        LinearLayout llLayout = (LinearLayout) rootView.findViewById(R.id.fragment_wizard_layout);
        TextView mTitle = (TextView) rootView.findViewById(R.id.tv_wizard_title);
        TextView mDescription = (TextView) rootView.findViewById(R.id.tv_wizard_description);
        ivIcon = (ImageView) rootView.findViewById(R.id.img_wizard_icon);
        ivIcon.setVisibility(View.VISIBLE);

        mDescription.setText(descriptions[position]);
        mTitle.setText(titles[position]);

        GradientDrawable drawable;

        // Position 0 uses page 1 and position 1 uses page 2; any other value, including values
        // above 2, falls back to page 3.
        if (position == 0) {
            ivIcon.setBackgroundResource(R.drawable.img_guide_page_1);

            drawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                    gradientPage1);
        } else if (position == 1) {
            ivIcon.setBackgroundResource(R.drawable.img_guide_page_2);

            drawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                    gradientPage2);
        } else {
            ivIcon.setBackgroundResource(R.drawable.img_guide_page_3);

            drawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                    gradientPage3);
        }
        // Radius 0 keeps square corners.
        drawable.setCornerRadius(0);

        llLayout.setBackgroundDrawable(drawable);
        llLayout.invalidate();
        return rootView;
    }


    /**
     * Loads the animation on every call, but starts it only if onCreateView has already set
     * ivIcon. The start callback makes the icon visible.
     */
    public void refreshImageAnimation() {
        Animation a = AnimationUtils.loadAnimation(Init.getContext(), R.anim.scale_in);
        a.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
                ivIcon.setVisibility(View.VISIBLE);
            }
        });

        if (ivIcon != null)
            ivIcon.startAnimation(a);

    }

}
