/*
 * Education levels, from None through University, in declaration order.
 */
package com.valrevia.talbero.helpers

enum class SuitabilityTestEnum {
    None,
    PrimarySchool,
    HighSchool,
    University
}
