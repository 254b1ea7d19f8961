/*
 * Shared holder of one NextMenu value, None until assigned.
 */
package com.valrevia.talbero.helpers

object NextMenuObj {
    var nextMenu: NextMenu = NextMenu.None
    @JvmName("setNextMenuFun") fun setNextMenu(value: NextMenu) { nextMenu = value }
}
