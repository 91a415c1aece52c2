/*
 * Declares one contract: an entity exposes an integer id.
 */
package com.pelnebex.app.newArch.base

interface BaseEntity {
    fun entityId(): Int
}
