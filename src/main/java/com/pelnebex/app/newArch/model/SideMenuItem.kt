/*
 * Holds one side-menu entry's title, type and image resource. The optional action type, intent and
 * custom callback all default to null.
 */
package com.pelnebex.app.newArch.model

import android.content.Intent
import com.pelnebex.app.newArch.features.sidemenu.view.SideMenuActivity

data class SideMenuItem(var title:String,var type:SideMenuActivity.MenuItemType , var img: Int, var action_type: SideMenuActivity.MenuItemActionType?=null, var intent: Intent?=null, var customAction: (() -> Unit)?=null)
