package com.pelnebex.app.entities.crypto;

import com.pelnebex.app.entities.AccountInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * "TradeResp" of consumer_cypto/buyTrade and sellTrade: the wallet balance after the trade.
 */
public class TradeResponse {

    @SerializedName("WalletBalance")
    @Expose
    private AccountInfo walletBalance;

    public AccountInfo getWalletBalance() {
        return walletBalance;
    }
}
