/*
 * Holds one required value of type Data.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

data class BazaarQuiz(
    var data: Data,
)
