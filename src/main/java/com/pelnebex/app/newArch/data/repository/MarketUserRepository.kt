/*
 * Holds a UserRemoteDataSource in a BaseRepository subclass that declares no members of its own.
 */
package com.pelnebex.app.newArch.data.repository

import com.pelnebex.app.newArch.base.BaseRepository
import com.pelnebex.app.newArch.data.remoteDataSource.UserRemoteDataSource

class MarketUserRepository(private val userRemoteDataSource: UserRemoteDataSource) : BaseRepository() {
}
