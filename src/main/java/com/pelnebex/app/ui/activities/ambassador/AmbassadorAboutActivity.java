/*
 * Explains the ambassador programme and lets the user either apply or open the terms screen.
 * Continue first checks connectivity, then runs BecomeAmbassadorTask through a TaskExecutor, which
 * reports back to this activity through onTaskFinished. On a successful reply tagged
 * AMBASSADOR_REQUEST, the ambassador status held in the session becomes "Pending", the pending
 * screen opens and this one closes. A failed reply shows the server's error text instead.
 */
package com.pelnebex.app.ui.activities.ambassador;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.ambassador.BecomeAmbassadorTask;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class AmbassadorAboutActivity extends BaseActivity implements TaskExecutorCallback {

    /**
     * Koin resolves the helper lazily on the first getValue. Because the field is static, every
     * instance of this activity shares it.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);
    @BindView(R.id.btn_continue)
    Button btnContinue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ambassador_about);
        ButterKnife.bind(this);
        setUpToolBar();
        setToolbarTitle(R.string.ambassador_screen_title);
        setToolBarBack();
        checkStatusBar();


    }


    private void handleOnClickConfirm() {
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }

        // The tag is how onTaskFinished recognises this request's reply.
        Task task = new BecomeAmbassadorTask(null).withTag(APITags.AMBASSADOR_REQUEST);
        new TaskExecutor(AmbassadorAboutActivity.this)
                .withTask(task).execute();
    }

    @Override
    public void onTaskFinished(TaskExecutor caller, APIResponse response) {
        // Replies carrying any other tag fall through without any action.
        if (APITags.AMBASSADOR_REQUEST.equals(response.getOwner().getTag())) {
            if (!response.isResult()) {
                ErrorDialog.newInstance(this).show(response.getErrorDesc());
                return;
            }
            // Changes only the status held in the session, with no new request, so later screens
            // that read the session see "Pending".
            sessionManager.getValue().getAmbassadorInfo().setUserStatus("Pending");
            Intent intent = new Intent(this, AmbassadorPendingActivity.class);
            startActivity(intent);
            finish();

        }


    }

    @OnClick({R.id.btn_continue, R.id.txt_tc})
    public void onViewClicked(View view) {
        // Both the continue button and the terms text are routed here, and the view id chooses the
        // action.
        switch (view.getId()) {
            case R.id.btn_continue:
                handleOnClickConfirm();
                break;
            case R.id.txt_tc:
                Intent intent = new Intent(this, AmbassadorTCActivity.class);
                startActivity(intent);
                break;
        }
    }
}
