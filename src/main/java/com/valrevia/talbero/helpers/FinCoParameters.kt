/*
 * Bundles a context, an engine ID and a parameter model to pass together.
 */
package com.valrevia.talbero.helpers

import android.content.Context
import com.valrevia.talbero.model.FlutterParameterModel

class FinCoParameters(
    val context: Context,
    val engineID: String,
    val parameterModel: FlutterParameterModel
)
