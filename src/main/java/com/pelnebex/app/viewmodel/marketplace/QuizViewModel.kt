/*
 * Declares a view model with no members of its own beyond what BaseViewModel provides.
 */
package com.pelnebex.app.viewmodel.marketplace

import android.app.Application

import com.pelnebex.app.viewmodel.BaseViewModel

class QuizViewModel(application: Application) : BaseViewModel(application)
