/*
 * Declares an interface with no members in the graphql use-case package.
 */
package com.ixmero.circlesapi.navigation.usecase.graphql

interface ProfileInteractor
