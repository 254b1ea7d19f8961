/*
 * Names the device-event tables; sendDeviceEvent passes each constant's name verbatim as the table
 * name.
 */
package com.valrevia.talbero.helpers

enum class DengageTableNames {

    gy_mobil_30,
    gy_mobil_60,
    gy_mobil_90,
    gy_mobil_show_screen_60,
}
