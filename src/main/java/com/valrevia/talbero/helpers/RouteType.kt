/*
 * Lists three navigation modes: push, replace and pushAndRemoveUntil.
 */
package com.valrevia.talbero.helpers

enum class RouteType {
    push,
    replace,
    pushAndRemoveUntil
}
