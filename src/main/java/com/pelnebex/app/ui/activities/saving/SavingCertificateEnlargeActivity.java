/*
 * Shows a certificate image, loaded with Picasso from the URL in the certificate extra and rotated
 * 90 degrees. The close icon acts on the screen_name extra: from the confirmation flow it opens
 * SavingDashboardActivity before finishing, and from the dashboard it only finishes.
 */
package com.pelnebex.app.ui.activities.saving;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.squareup.picasso.Picasso;

public class SavingCertificateEnlargeActivity extends BaseActivity {

    @BindView(R.id.img_certificate)
    ImageView imgCertificate;
    @BindView(R.id.img_close)
    ImageView imgClose;
    String screen_name = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate_enlarge);
        ButterKnife.bind(this);
        String image_url = "";
        if (getIntent().getExtras() != null) {
            image_url = getIntent().getStringExtra("certificate");
            // Defaults to an empty string, so without screen_name a close tap matches neither
            // branch and does nothing.
            screen_name = getIntent().getExtras().getString("screen_name", "");
            loadCardImg(image_url);
            Log.d("img", image_url);
        }

    }

    private void loadCardImg(String scardimgurl) {
        // Picasso loads the image asynchronously and sets the rotated bitmap into imgCertificate
        // once it arrives.
        Picasso.get().load(scardimgurl).rotate(90f).into(imgCertificate);
    }

    @OnClick(R.id.img_close)
    public void onViewClicked() {
        if(screen_name.equals("confirmation")){
            startActivity(new Intent(this, SavingDashboardActivity.class));
            finish();
        }
        else if(screen_name.equals("dashboard")){
            finish();
        }
    }
}
