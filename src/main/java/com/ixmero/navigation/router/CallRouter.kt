/*
 * A TransitionRouter subclass that adds no members; only its type differs.
 */
package com.ixmero.navigation.router

class CallRouter : TransitionRouter()
