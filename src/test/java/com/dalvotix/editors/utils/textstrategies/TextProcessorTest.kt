/*
 * Checks that numeric filtering followed by display formatting turns "1-2a,345,6" into "12,34 kg"
 * when unfocused.
 */
package com.dalvotix.editors.utils.textstrategies

class TextProcessorTest {
    fun testFormattedNumber() {
        val processor = DisplayFormatTextProcessor("%s kg", { text, format -> "$format".format(text) },
                NumericTextProcessor(',', '-', 2, DefaultTextProcessor()))
        check(processor("1-2a,345,6", false) == "12,34 kg")
    }
}
