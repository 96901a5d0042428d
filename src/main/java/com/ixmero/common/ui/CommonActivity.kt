package com.ixmero.common.ui

import moxy.MvpAppCompatActivity

/** Base of the app's activities: a Moxy activity that dialogs and helpers can be handed. */
abstract class CommonActivity : MvpAppCompatActivity()
