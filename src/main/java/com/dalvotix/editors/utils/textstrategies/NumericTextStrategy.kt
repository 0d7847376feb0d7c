/*
 * Builds a numeric-input text strategy by giving ProcessorTextStrategy a processor chain chosen
 * from the constructor arguments, and on each focus change reapplies the editor's text and raises
 * a change.
 */
package com.dalvotix.editors.utils.textstrategies

import android.widget.EditText
import com.dalvotix.editors.DisplayTextFormatter

class NumericTextStrategy(decimalSeparator: Char,
                          minusSign: Char,
                          maxDecimalDigitCount: Int,
                          editor: EditText,
                          textChangedCallback: ((CharSequence) -> Unit)? = null,
                          format: CharSequence?,
                          displayFormatter: DisplayTextFormatter?): ProcessorTextStrategy(
        when {
            /**
             * With a display formatter, the numeric processor is wrapped in
             * DisplayFormatTextProcessor with format; without one, format goes unused and the
             * numeric processor serves directly.
             */
            displayFormatter != null -> DisplayFormatTextProcessor(
                    format,
                    displayFormatter,
                    NumericTextProcessor(decimalSeparator,
                                         minusSign,
                                         maxDecimalDigitCount,
                                         DefaultTextProcessor()))
            else -> NumericTextProcessor(decimalSeparator,
                                         minusSign,
                                         maxDecimalDigitCount,
                                         DefaultTextProcessor())
        },
        editor,
        textChangedCallback)
{
    override fun onFocusChanged(hasFocus: Boolean) {
        super.onFocusChanged(hasFocus)
        // Runs after the base focus handling, so the editor's current text passes through the
        // processor chain before listeners are notified.
        applyActualText(editor.text, true)
        raiseTextChanged()
    }
}
