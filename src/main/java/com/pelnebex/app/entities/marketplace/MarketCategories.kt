/*
 * Marketplace category record whose lateinit fields throw if read before being set.
 */
package com.pelnebex.app.entities.marketplace

class MarketCategories {
    lateinit var id: String
    lateinit var name: String
    lateinit var icon: String
    lateinit var desc: String
}
