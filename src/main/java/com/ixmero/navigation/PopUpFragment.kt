package com.ixmero.navigation

/**
 * Marker interface indicating that fragment is opened and closed with the pop-up animation.
 */

interface PopUpFragment
