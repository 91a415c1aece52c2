package com.pelnebex.app.viewmodel

/**
 * Which side of a document the image picker was opened for.
 */
enum class ImageType(val type: Int) {
    FRONT(1),
    BACK(2)
}
