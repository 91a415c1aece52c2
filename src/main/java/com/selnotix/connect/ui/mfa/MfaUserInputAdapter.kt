/*
 * Shows a list of MFA inputs as security-question, OTP or captcha rows, choosing each row's layout
 * from its item's id, and gathers what the user types into a map keyed by that id. Each row's text
 * watcher stores its current text and then reports through the isSubmitClickable function whether
 * all inputs have non-empty answers. Replacing userInputs empties the map and rebinds every row.
 */
package com.selnotix.connect.ui.mfa

import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.selnotix.connect.R
import com.selnotix.connect.data.endpoint_models.UserInputsItem
import com.selnotix.connect.utils.hide
import com.selnotix.connect.utils.show

import java.util.Locale

import kotlin.reflect.KFunction

/**
 * bankCode only affects OTP rows: when it is null, their label and hint stay as the layout sets
 * them. isSubmitClickable must accept a single Boolean, because onAnswerChanged casts it to
 * (Boolean) -> Unit before calling it.
 */
class MfaUserInputAdapter(
    private val bankCode: String?,
    private val isSubmitClickable: KFunction<Unit>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing the list redraws every row and clears the answers given to the previous inputs.
     */
    var userInputs: List<UserInputsItem> = arrayListOf()
        set(value) {
            field = value
            answers.clear()
            notifyDataSetChanged()
        }
    /**
     * An entry appears only after the first text change in that row, so its size counts the inputs
     * touched, and a cleared input stays with an empty string.
     */
    val answers: HashMap<String, String> = HashMap()

    override fun getItemCount() = userInputs.size

    // 1 = security question, 2 = OTP, 3 = captcha
    override fun getItemViewType(position: Int): Int {
        // The checks run in order, so an id containing both "secretQuestion" and "captcha" is a
        // security question, and any other id, including an unrecognised one, becomes an OTP row;
        // a null id throws.
        return when {
            (userInputs[position].id!!.contains("secretQuestion")) -> 1
            (userInputs[position].id!!.contains("captcha")) -> 3
            else -> 2
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        if (holder.itemViewType == 1) {
            val tvSecurityQuestionText = view.findViewById<TextView>(R.id.tvSecurityQuestionText)
            // Only the row at position 0 shows the heading, so a question at any later position is
            // shown without it.
            if (position == 0) {
                tvSecurityQuestionText.show()
            } else {
                tvSecurityQuestionText.hide()
            }
            val textView = view.findViewById<TextView>(R.id.tvSecurityQuestion)
            textView.text = userInputs[position].query

            val etSecurityQuestionAnswer = view.findViewById<EditText>(R.id.etSecurityQuestionAnswer)
            etSecurityQuestionAnswer.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The position is read from the holder when the text changes, not captured at
                    // bind time, so the answer goes under the id of the item the row shows now.
                    val id = userInputs[holder.adapterPosition].id!!
                    val answer = s.toString()
                    answers[id] = answer
                    // Example with two inputs: answers {a="x"} gives false because there is one
                    // entry for two inputs; {a="x", b=""} also gives false; {a="x", b="1"} gives
                    // true.
                    onAnswerChanged()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }

        if (holder.itemViewType == 2) {
            bankCode?.let {
                val tvEnterSMSCode = view.findViewById<TextView>(R.id.tvEnterSMSCodeText)
                tvEnterSMSCode.text = userInputs[position].query
                // For "ENBD" the hint is a fixed label; any other bank code uses the item's id
                // upper-cased, so id "otp" gives the hint "OTP".
                if (bankCode == "ENBD") {
                    val etOTPAnswer = view.findViewById<EditText>(R.id.etOTPAnswer)
                    etOTPAnswer.hint = "SmartPass Token"
                } else {
                    val etOTPAnswer = view.findViewById<EditText>(R.id.etOTPAnswer)
                    etOTPAnswer.hint = userInputs[position].id?.uppercase(Locale.getDefault())
                }
            }
            val etOTPAnswer = view.findViewById<EditText>(R.id.etOTPAnswer)
            etOTPAnswer.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val id = userInputs[holder.adapterPosition].id!!
                    val answer = s.toString()
                    answers[id] = answer
                    onAnswerChanged()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }

        if (holder.itemViewType == 3) {
            // The query field carries the captcha image as Base64 text; the decoded bytes become a
            // Bitmap that Glide loads into ivCaptcha.
            val decodedString = Base64.decode(userInputs[position].query, Base64.DEFAULT)
            val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            Glide.with(view.context).load(decodedByte).into(view.findViewById<ImageView>(R.id.ivCaptcha))

            val etCaptchaAnswer = view.findViewById<EditText>(R.id.etCaptchaAnswer)
            etCaptchaAnswer.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    val id = userInputs[holder.adapterPosition].id!!
                    val answer = p0.toString()
                    answers[id] = answer
                    onAnswerChanged()
                }

                override fun afterTextChanged(p0: Editable?) {
                }

            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types come from getItemViewType, so 2 and any unexpected value inflate the OTP
        // layout.
        return when (viewType) {
            1 -> SecurityQuestionViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_mfa_security_question, parent, false)
            )
            3 -> CaptchaViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_mfa_captcha, parent, false)
            )
            else -> OtpViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_mfa_otp, parent, false)
            )
        }
    }

    // Submit is clickable only once every input has a non-empty answer
    @Suppress("UNCHECKED_CAST")
    private fun onAnswerChanged() {
        (isSubmitClickable as (Boolean) -> Unit).invoke(answers.size >= userInputs.size && !answers.values.contains(""))
    }

    /**
     * The holders keep no view references; onBindViewHolder finds each widget on itemView by id
     * and switches on itemViewType, not on the holder class.
     */
    inner class OtpViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    inner class SecurityQuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    inner class CaptchaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
