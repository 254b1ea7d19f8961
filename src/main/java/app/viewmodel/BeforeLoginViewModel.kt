package app.viewmodel

import androidx.lifecycle.ViewModel

/** The view model that BeforeLoginActivity holds; the activity keeps no state in it yet. */
class BeforeLoginViewModel : ViewModel()
