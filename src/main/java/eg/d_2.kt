package eg

import dg.m0_2
import dg.x1_2

/**
 * Sealed, so its subtypes must stay in this package and module.
 */
sealed class d_2 : x1_2(), m0_2
