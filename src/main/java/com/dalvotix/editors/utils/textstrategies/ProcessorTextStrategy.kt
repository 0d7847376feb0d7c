/*
 * Keeps an EditText's content equal to its processor's output: each edit reaches afterTextChanged,
 * which reprocesses the text with the current focus state, writes back any difference, then
 * reports the final text to the optional callback.
 */
package com.dalvotix.editors.utils.textstrategies

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

open class ProcessorTextStrategy(private val processor: TextProcessor, val editor: EditText,
                                 private val textChangedCallback: ((CharSequence) -> Unit)?): TextWatcher
{
    init {
        editor.addTextChangedListener(this)
        // Replaces any focus listener already set on the editor.
        editor.setOnFocusChangeListener { _, hasFocus -> onFocusChanged(hasFocus) }
    }

    open fun onFocusChanged(hasFocus: Boolean) {}

    fun applyActualText(text: CharSequence, force: Boolean) {
        val displayText = processor(text, editor.hasFocus())
        if (force || !text.contentEquals(displayText)) {
            // Detached during the write so the replacement does not re-enter afterTextChanged.
            editor.removeTextChangedListener(this)
            editor.text.replace(0, editor.length(), displayText)
            editor.addTextChangedListener(this)
        }
    }

    fun raiseTextChanged() {
        textChangedCallback?.invoke(editor.text.toString())
    }

    override fun afterTextChanged(s: Editable) {
        applyActualText(s, false)
        raiseTextChanged()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
