package com.selnotix.connect.data.models

class DapiBeneficiaryInfo(
    var linesAddress: LinesAddress?,
    var accountNumber: String?,
    var name: String?,
    var bankName: String?,
    var swiftCode: String?,
    var iban: String?,
    var country: String?,
    var branchAddress: String?,
    var branchName: String?,
    private var phoneNumber: String? = null
) {
    // Replaces the UAE international prefix with a local leading zero.
    fun getPhoneNumber(): String? {
        if (phoneNumber == null) return phoneNumber
        // The prefix is matched only at the start, and "+971" is checked before
        // "00971".
        val code: String? =
            if (phoneNumber!!.startsWith("+971"))
                "+971"
            else if (phoneNumber!!.startsWith("00971"))
                "00971"
            else
                null

        // Only the leading prefix is replaced, so "+971501234567" becomes "0501234567"; numbers without
        // either prefix are returned unchanged.
        return if (code != null) phoneNumber!!.replaceFirst(code, "0") else phoneNumber
    }

    fun setPhoneNumber(phoneNumber: String?) {
        this.phoneNumber = phoneNumber
    }
}
