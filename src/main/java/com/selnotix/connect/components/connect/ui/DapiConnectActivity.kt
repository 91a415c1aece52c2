/*
 * Hosts the connect navigation graph. On creation it registers itself with ConnectLauncher as the
 * finish listener, so the launcher can close it through finish3. It also passes its CONFIG and
 * CLIENT_USER_ID intent extras to the graph as start arguments.
 */
package com.selnotix.connect.components.connect.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.selnotix.connect.R
import com.selnotix.connect.launcher.ConnectLauncher

internal class DapiConnectActivity : AppCompatActivity(), ConnectLauncher.ConnectFinishListener {

    /**
     * This is lazy because the nav host fragment only exists after setContentView. Looking it up
     * earlier would fail.
     */
    private val navController: NavController by lazy {
        Navigation.findNavController(
            this,
            R.id.connect_web_nav_host_fragment
        )
    }

    override fun finish3() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_dapi_connect)

        // Registering here lets ConnectLauncher close this activity later.
        ConnectLauncher.setFinishListener(this)


        // Either extra may be null, and it is forwarded unchanged.
        val config = intent.getSerializableExtra("CONFIG")
        val clientUserID = intent.getStringExtra("CLIENT_USER_ID")

        val bundle = Bundle().apply {
            putSerializable("CONFIG", config)
            putString("CLIENT_USER_ID", clientUserID)
        }

        // The bundle becomes the start destination's arguments.
        navController.setGraph(R.navigation.connect_nav_graph, bundle)
    }
}
