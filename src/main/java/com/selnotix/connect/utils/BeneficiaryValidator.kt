/*
 * Checks beneficiary and transfer fields against validation rules, where each field must fully
 * match a regex and fit a maximum length. validateField holds the single check, and
 * validateBeneficiary and validateTransfer call it once per field. Each caller passes a lambda
 * that records a shortened prefix when a value is too long. When shouldTruncate is set, those
 * prefixes are written back, but the field still counts as invalid, so the returned flag stays
 * false. The object keeps no state; all truncation results live in local variables of each call.
 */
package com.selnotix.connect.utils

import android.util.Log
import com.selnotix.connect.data.endpoint_models.BeneficiaryValidation
import com.selnotix.connect.data.endpoint_models.TransferValidation
import com.selnotix.connect.data.endpoint_models.ValidationRequirement
import com.selnotix.connect.data.models.DapiBeneficiaryInfo
import com.selnotix.connect.data.models.DapiError

object BeneficiaryValidator {

    /**
     * Returns true when no rule applies or the value is absent. Otherwise the whole value must
     * match allowedCharacters and then be no longer than length. onTruncate fires only for values
     * that pass the regex but are too long, so a value with bad characters is never shortened.
     */
    private fun validateField(
        value: String?,
        validation: ValidationRequirement?,
        onTruncate: (String, Int) -> Unit
    ): Boolean {
        if (validation == null) return true
        if (!validation.required && !validation.optional) return true // Skip validation if both are false
        if (value == null) return true // A missing value passes

        // If required or optional is true, enforce validation
        if ((validation.required || validation.optional) && !Regex(validation.allowedCharacters).matches(
                value
            )
        ) return false
        // Example: with length 5, "ABCDEFG" (assuming it matches the regex) calls onTruncate with
        // max 5 and still returns false.
        if (value.length > validation.length) {
            onTruncate(value, validation.length)
            return false // Value is too long
        }

        return true // No truncation required
    }

    /**
     * A null info or null validation makes every field pass, giving true with info unchanged. When
     * truncation happens, info is changed in place and the same reference is returned.
     */
    fun validateBeneficiary(
        info: DapiBeneficiaryInfo?,
        validation: BeneficiaryValidation?,
        shouldTruncate: Boolean
    ): Pair<Boolean, DapiBeneficiaryInfo?> {
        var line1Truncated: String? = null
        var line2Truncated: String? = null
        var line3Truncated: String? = null
        var branchAddressTruncated: String? = null
        var branchNameTruncated: String? = null
        var countryTruncated: String? = null
        var nameTruncated: String? = null
        var phoneNumberTruncated: String? = null
        var swiftCodeTruncated: String? = null

        // maxOf turns a negative length into 0, which yields an empty string instead of an
        // exception. The callback runs only when value is longer than max, so substring stays in
        // range.
        val line1Valid =
            validateField(info?.linesAddress?.line1, validation?.address?.line1) { value, max ->
                line1Truncated = value.substring(0, maxOf(max, 0))
            }
        val line2Valid =
            validateField(info?.linesAddress?.line2, validation?.address?.line2) { value, max ->
                line2Truncated = value.substring(0, maxOf(max, 0))
            }
        val line3Valid =
            validateField(info?.linesAddress?.line3, validation?.address?.line3) { value, max ->
                line3Truncated = value.substring(0, maxOf(max, 0))
            }
        val branchAddressValid =
            validateField(info?.branchAddress, validation?.branchAddress) { value, max ->
                branchAddressTruncated = value.substring(0, maxOf(max, 0))
            }
        val branchNameValid =
            validateField(info?.branchName, validation?.branchName) { value, max ->
                branchNameTruncated = value.substring(0, maxOf(max, 0))
            }
        val countryValid = validateField(info?.country, validation?.country) { value, max ->
            countryTruncated = value.substring(0, maxOf(max, 0))
        }
        val nameValid = validateField(info?.name, validation?.name) { value, max ->
            nameTruncated = value.substring(0, maxOf(max, 0))
        }
        val phoneNumberValid =
            validateField(info?.getPhoneNumber(), validation?.phoneNumber) { value, max ->
                phoneNumberTruncated = value.substring(0, maxOf(max, 0))
            }
        val swiftCodeValid = validateField(info?.swiftCode, validation?.swiftCode) { value, max ->
            swiftCodeTruncated = value.substring(0, maxOf(max, 0))
        }

        // Update truncated values in beneficiaryInfo if required
        line1Truncated?.let { if (shouldTruncate) info?.linesAddress?.line1 = it }
        // Truncated values exist only for fields that were too long, so fields that passed, or
        // that failed on characters, are left as they were.
        line2Truncated?.let { if (shouldTruncate) info?.linesAddress?.line2 = it }
        line3Truncated?.let { if (shouldTruncate) info?.linesAddress?.line3 = it }
        branchAddressTruncated?.let { if (shouldTruncate) info?.branchAddress = it }
        branchNameTruncated?.let { if (shouldTruncate) info?.branchName = it }
        countryTruncated?.let { if (shouldTruncate) info?.country = it }
        nameTruncated?.let { if (shouldTruncate) info?.name = it }
        phoneNumberTruncated?.let { if (shouldTruncate) info?.setPhoneNumber(it) }
        swiftCodeTruncated?.let { if (shouldTruncate) info?.swiftCode = it }

        // Each failing field is logged separately, so one call may log several errors. Logging
        // does not affect the returned flag.
        if (!line1Valid) Log.e(
            "DapiError",
            DapiError("INVALID_PARAM", "Invalid address line1", null, null).toString()
        )
        if (!line2Valid) Log.e(
            "DapiError",
            DapiError("INVALID_PARAM", "Invalid address line2", null, null).toString()
        )
        if (!line3Valid) Log.e(
            "DapiError",
            DapiError("INVALID_PARAM", "Invalid address line3", null, null).toString()
        )
        if (!branchAddressValid) Log.e(
            "DapiError",
            DapiError("INVALID_PARAM", "Invalid branchAddress", null, null).toString()
        )
        if (!branchNameValid) Log.e(
            "DapiError",
            DapiError("INVALID_PARAM", "Invalid branchName", null, null).toString()
        )
        if (!countryValid) Log.e(
            "DapiError",
            DapiError("INVALID_PARAM", "Invalid country", null, null).toString()
        )
        if (!nameValid) Log.e("DapiError", DapiError("INVALID_PARAM", "Invalid name", null, null).toString())
        if (!phoneNumberValid) Log.e(
            "DapiError",
            DapiError("INVALID_PARAM", "Invalid phoneNumber", null, null).toString()
        )
        if (!swiftCodeValid) Log.e(
            "DapiError",
            DapiError("INVALID_PARAM", "Invalid swiftCode", null, null).toString()
        )

        // A truncated field already returned false, so isValid is false whenever any truncation
        // happened, even after the shortened value is written back.
        val isValid = line1Valid && line2Valid && line3Valid &&
                branchAddressValid && branchNameValid &&
                countryValid && nameValid &&
                phoneNumberValid && swiftCodeValid

        return Pair(isValid, info)
    }

    /**
     * Applies the same rules to remarks alone. The second element is the truncated prefix only
     * when truncation happened and shouldTruncate is true. Otherwise the original remarks are
     * returned, which may be null or still too long.
     */
    fun validateTransfer(
        remarks: String?,
        validation: TransferValidation?,
        shouldTruncate: Boolean
    ): Pair<Boolean, String?> {
        var remarkTruncated: String? = null

        val isValid = validateField(remarks, validation?.remarks) { value, max ->
            remarkTruncated = value.substring(0, maxOf(max, 0))
        }

        return if (remarkTruncated != null && shouldTruncate) {
            Pair(isValid, remarkTruncated)
        } else {
            Pair(isValid, remarks)
        }
    }

}
