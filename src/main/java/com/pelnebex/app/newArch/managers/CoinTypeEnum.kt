/*
 * Coin categories, each carrying a string value equal to its constant name.
 */
package com.pelnebex.app.newArch.managers

enum  class CoinTypeEnum(val  value: String) {
    MAJD_CARD("MAJD_CARD"),BILL("BILL"), CRYPTO("CRYPTO"),SAVING("SAVING"), BAZAAR("BAZAAR"), ALL("ALL")
}
