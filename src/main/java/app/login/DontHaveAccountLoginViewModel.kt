/*
 * Declares a ViewModel subclass that has no state and no methods.
 */
package app.login

import androidx.lifecycle.ViewModel

class DontHaveAccountLoginViewModel : ViewModel() {

}
