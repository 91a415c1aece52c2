/*
 * Holds a UserApi on top of BaseRemoteDataSource but defines no calls of its own.
 */
package com.pelnebex.app.newArch.data.remoteDataSource

import com.pelnebex.app.newArch.network.BaseRemoteDataSource
import com.pelnebex.app.newArch.network.apis.UserApi

class UserRemoteDataSource constructor(private val userApi: UserApi) :
    BaseRemoteDataSource() {


}
