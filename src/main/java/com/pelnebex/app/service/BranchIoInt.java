/*
 * Starts Branch sessions from an activity and hands their referral results to DeepLinkRoute. init
 * creates the Branch instance, turns on debug mode and opens a session with the intent's data URI,
 * and reInit reopens it with the same listener. The listener stores the "$deeplink_path" value and
 * any "CODE" value in DeepLinkRoute's static fields. When an account is in the session, it also
 * finishes the top activity and opens the stored page at once.
 */
package com.pelnebex.app.service;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.pelnebex.app.newArch.managers.SessionManager;

import io.branch.referral.Branch;

import kotlin.Lazy;

import org.json.JSONException;
import org.koin.java.KoinJavaComponent;

public class BranchIoInt {

  private static Lazy<SessionManager> sessionManager = KoinJavaComponent.inject(SessionManager.class);
  private static Branch.BranchReferralInitListener branchReferralInitListener = (referringParams, error) -> {
    if (error != null) {
      LogUtils.e(error);
    } else {
      LogUtils.d(referringParams);
      if (referringParams != null) {
        try {
          // Only a payload that carries "$deeplink_path" is routed; without it nothing is stored
          // or opened.
          if (referringParams.has("$deeplink_path") && referringParams.get("$deeplink_path") != null) {
            DeepLinkRoute.initPage(referringParams.get("$deeplink_path").toString());
            if (referringParams.has("CODE"))
              DeepLinkRoute.code = referringParams.get("CODE").toString();
            // With no account in the session, the path stays in DeepLinkRoute.lastPage and
            // templastPage for a later caller to open.
            if (sessionManager.getValue().getSharedAccount() != null) {
              ActivityUtils.getTopActivity().finish();
              DeepLinkRoute.parseLastUrl();
            }
          }

        } catch (JSONException e) {
          // A failed read still closes the top activity for a signed-in user, but opens no page.
          e.printStackTrace();
          if (sessionManager.getValue().getSharedAccount() != null) {
            ActivityUtils.getTopActivity().finish();
          }
        }
      }
    }
  };


  public static void reInit(Activity activity) {
    Branch.getInstance().reInitSession(activity, branchReferralInitListener);
  }

  public static void init(Activity activity, Intent intent) {
    // Creates the Branch singleton that the Branch.getInstance() calls below rely on.
    Branch.getAutoInstance(activity);

    Branch.enableDebugMode();
    Branch.getInstance().initSession(branchReferralInitListener, intent.getData(), activity);
  }




}
