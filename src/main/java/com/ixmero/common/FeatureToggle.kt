/*
 * Declares a singleton object that has no members in this code.
 */
package com.ixmero.common

object FeatureToggle
