/*
 * Two constants, NUMERIC and TIME, with no attached values or behaviour.
 */
package app.util3

enum class ValueType {
    NUMERIC, TIME
}
