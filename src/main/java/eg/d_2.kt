package eg

import kotlinx.coroutines.Delay as m0_2
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher as x1_2

/**
 * Sealed, so its subtypes must stay in this package and module.
 */
@OptIn(InternalCoroutinesApi::class)
sealed class d_2 : x1_2(), m0_2
