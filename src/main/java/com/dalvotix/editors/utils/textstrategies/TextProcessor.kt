/*
 * Processors compose as a chain, each wrapping the next and either filtering text before it or
 * formatting its result, with focus passed along.
 */
package com.dalvotix.editors.utils.textstrategies

import com.dalvotix.editors.DisplayTextFormatter

typealias TextProcessor = (text: CharSequence, hasFocus: Boolean) -> CharSequence

fun DefaultTextProcessor(): TextProcessor = { text, _ -> text }

fun NumericTextProcessor(decimalSeparator: Char, minusSign: Char, maxDecimalDigitCount: Int,
                         next: TextProcessor): TextProcessor = { text, hasFocus ->
    next(buildString {
        // Keeps a leading minus, one separator and digits until maxDecimalDigitCount follow the
        // separator: with max 2, "1,234" becomes "1,23".
        for (c in text) if (c == minusSign && isEmpty()
                || c == decimalSeparator && c !in this && maxDecimalDigitCount > 0
                || c in '0'..'9' && indexOf(decimalSeparator) !in 0 until length - maxDecimalDigitCount)
            append(c)
    }, hasFocus)
}

fun DisplayFormatTextProcessor(format: CharSequence?, displayFormatter: DisplayTextFormatter,
                               next: TextProcessor): TextProcessor = { text, hasFocus ->
    next(text, hasFocus).let { if (hasFocus) it else displayFormatter(it, format) }
}
