/*
 * Shows a row of DigitView children, one per code position, and rebuilds them whenever the length
 * or spacing changes. Each child reports back: an entered digit rebuilds code by joining the text
 * of all children, and a removed digit drops the last character. Every change to code restyles the
 * children as filled, focused or empty and then tells the listener whether the full length is
 * reached. All methods are marked for the UI thread.
 */
package ua.com.selmelio.codeinputview

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import androidx.annotation.UiThread
import androidx.core.view.children
import kotlin.properties.Delegates
import ua.com.selmelio.codeinputview.digit.DigitView
import ua.com.selmelio.codeinputview.digit.State

class CodeInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Each assignment restyles the children and then notifies the listener, even when the value is
     * unchanged.
     */
    var code: String by Delegates.observable("") { _, _, _ ->
        updateDigitViewsState()
        notifyCodeChanged(code)
    }

    /**
     * Each change discards and recreates every child, so any text already entered in them is lost.
     */
    var codeLength: Int by Delegates.observable(6) { _, _, _ -> updateDigitViews() }

    var spaceBetween: Float by Delegates.observable(0f) { _, _, _ -> updateDigitViews() }

    /**
     * digitSize and inputType only reach children created after they are set, at the next rebuild.
     */
    var digitSize: Float = 14f

    var inputType: Int = InputType.TYPE_CLASS_NUMBER

    var inputListener: OnCodeInputListener? = null

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.CodeInputView, 0, 0).apply {
            try {
                code = getString(R.styleable.CodeInputView_code) ?: ""
                codeLength = getInt(R.styleable.CodeInputView_codeLength, 6)
                spaceBetween = getDimension(R.styleable.CodeInputView_spaceBetweenDigits, 0f)
                digitSize = getDimension(R.styleable.CodeInputView_digitSize, 14f)
                inputType = getInt(R.styleable.CodeInputView_inputType, InputType.TYPE_CLASS_NUMBER)
            } finally {
                recycle()
            }
        }
        this.orientation = HORIZONTAL
        // Rebuilds again because the codeLength assignment above rebuilt before digitSize and
        // inputType were read.
        updateDigitViews()
    }

    @UiThread
    internal fun updateDigitViewsState() {
        children.forEachIndexed { index, view ->
            (view as DigitView).state = (
                when {
                    // With code "12" and length 6, children 0 and 1 are Filled, child 2 is OnFocus
                    // and children 3 to 5 are Empty.
                    index < code.length -> {
                        // Already filled
                        State.Filled
                    }
                    index == code.length -> {
                        // Focus on this element
                        State.OnFocus
                    }
                    else -> {
                        // This element isn't active yet
                        State.Empty
                    }
                }
            )
        }
    }

    @UiThread
    internal fun notifyCodeChanged(code: String) {
        // completed is true only when the length equals codeLength exactly.
        inputListener?.onCodeChanged(code, code.length == codeLength)
    }

    @UiThread
    private fun addDigitViews() {
        repeat(codeLength) {
            // Only the final child is flagged as last.
            addView(createDigitView(it == codeLength - 1), createLayoutParams())
        }
    }

    @UiThread
    private fun createDigitView(isLastDigit: Boolean): DigitView {
        return DigitView(context).apply {
            this.inputType = this@CodeInputView.inputType
            textSize = digitSize
            gravity = Gravity.CENTER
            this.isLastDigit = isLastDigit
            onDigitEntered = {
                buildCode()
            }
            onDigitRemoved = {
                this@CodeInputView.code = this@CodeInputView.code.dropLast(1)
            }
            setOnClickListener {
                setFocus()
            }
        }
    }

    @UiThread
    internal fun buildCode() {
        // Empty children add nothing, so the result is the entered characters in order.
        code = children.map { (it as EditText).text.toString() }.joinToString("")
    }

    // Focuses the first empty digit, or the last one when all are filled
    @UiThread
    private fun setFocus() {
        ((children.find { (it as DigitView).text?.isEmpty() == true }
            ?: children.last()) as DigitView).state = State.OnFocus
    }

    @UiThread
    private fun createLayoutParams(): LayoutParams {
        return LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            weight = 1f
            // Margins go on both sides, so neighbouring digits sit twice spaceBetween apart, in
            // pixels truncated to Int.
            setMargins(spaceBetween.toInt(), 0, spaceBetween.toInt(), 0)
        }
    }

    @UiThread
    internal fun updateDigitViews() {
        removeAllViews()
        addDigitViews()
        updateDigitViewsState()
    }

}
