package com.ixmero.navigation

/**
 * Marker interface indicating that fragment will slide on opening.
 */

interface SlideFragment
