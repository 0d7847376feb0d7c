/*
 * Function type that renders text through an optional format pattern.
 */
package com.dalvotix.editors

typealias DisplayTextFormatter = (text: CharSequence, format: CharSequence?) -> CharSequence
