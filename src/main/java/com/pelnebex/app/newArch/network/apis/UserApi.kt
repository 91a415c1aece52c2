/*
 * Declares the user API interface, which has no endpoints.
 */
package com.pelnebex.app.newArch.network.apis

interface UserApi
