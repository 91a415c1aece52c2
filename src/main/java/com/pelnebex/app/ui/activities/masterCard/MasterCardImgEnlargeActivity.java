/*
 * Full-screen view of the active card's image. onCreate binds the views and asks the server
 * through MasterCardGetIMGTask. When the task finishes, the image is taken from the base64 string
 * held in the active card of Init.masterCardSetting, then decoded, rotated and shown. If that
 * string is missing or empty, a dialog shows the response's error text and offers a retry.
 */
package com.pelnebex.app.ui.activities.masterCard;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Base64;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.mastercard.MasterCardGetIMGTask;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.CustomDialog;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class MasterCardImgEnlargeActivity extends BaseActivity implements TaskExecutorCallback {

    @BindView(R.id.img_mastercard)
    ImageView imgMastercard;
    @BindView(R.id.img_close)
    ImageView imgClose;

    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_card_enlarge);
        ButterKnife.bind(this);


        loadMasterCardIMG();
    }

    private void loadMasterCardIMG() {
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
        } else {
            Task task = new MasterCardGetIMGTask().withTag(APITags.MASTERCARD_IMGURL);
            new TaskExecutor(this).withTask(task).execute();
        }

    }

    /**
     * Everything up to and including the first comma is dropped, as with a data URI prefix such as
     * 'data:image/png;base64,'. A string without a comma gives indexOf -1, so the whole string is
     * decoded.
     */
    private void loadCardImg(String imgUrl) {
        imgUrl = imgUrl.substring(imgUrl.indexOf(",") + 1);
        byte[] decodedString = Base64.decode(imgUrl, Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        Matrix matrix = new Matrix();
        // postRotate(-90) turns the bitmap a quarter turn counter-clockwise, and createBitmap with
        // filtering on makes a rotated copy whose width and height are swapped.
        matrix.postRotate(-90);
        Bitmap rotatedBitmap = Bitmap.createBitmap(decodedByte, 0, 0, decodedByte.getWidth(), decodedByte.getHeight(), matrix, true);
        imgMastercard.setImageBitmap(rotatedBitmap);

    }

    @OnClick(R.id.img_close)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse response) {
        // The response body is not read; the image comes from the shared setting, and the response
        // only supplies the error text when that string is empty.
        if (APITags.MASTERCARD_IMGURL.equals(response.getOwner().getTag())) {
            if (Init.masterCardSetting.getActiveCard() != null && Init.masterCardSetting.getActiveCard().getHtmlImg() != null && !Init.masterCardSetting.getActiveCard().getHtmlImg().isEmpty()) {

                loadCardImg(Init.masterCardSetting.getActiveCard().getHtmlImg());

            } else {
                new CustomDialog(this)
                        .content(response.getErrorDesc())

                        .positive(R.string.btn_ok, dialog -> {
                            // OK requests the image again, which can lead back to this dialog;
                            // Cancel only dismisses it and leaves the screen open.
                            loadMasterCardIMG();
                            return null;
                        })
                        .negative(R.string.btn_cancel, dialog -> {
                            dialog.dismiss();
                            return null;
                        }).show();
            }


        }
    }
}
