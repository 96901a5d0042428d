/*
 * Screen factory of the circles feature, declared in the circlesapi package. Callers such as
 * ChildrenMatchFragment get it by injection and pass its results to router.navigateTo. Screens
 * that need data take a params object; the others take none.
 */
package com.ixmero.circlesapi.navigation

import com.ixmero.circlesapi.navigation.params.AddEditECParams
import com.ixmero.circlesapi.navigation.params.AddEditRelativeInfoParams
import com.ixmero.circlesapi.navigation.params.CheckInListParams
import com.ixmero.circlesapi.navigation.params.ChildrenMatchParams
import com.ixmero.circlesapi.navigation.params.ChildrenMatchSuccessParams
import com.ixmero.circlesapi.navigation.params.CircleConnectParams
import com.ixmero.circlesapi.navigation.params.CircleEditParams
import com.ixmero.circlesapi.navigation.params.CircleParams
import com.ixmero.circlesapi.navigation.params.EditProfileParams
import com.ixmero.circlesapi.navigation.params.EditRelativeParams
import com.ixmero.circlesapi.navigation.params.JoinToCircleParams
import com.ixmero.circlesapi.navigation.params.RelativeInfoMergeParams
import com.ixmero.navigation.TabRootScreen
import com.github.terrakok.cicerone.Screen

/**
 * Each method only builds a Cicerone Screen of the circles feature from its params; a Router
 * performs the move.
 */
interface CirclesNavigate {
    /** The circles tab root; the params default to all deep-link flags off. */
    fun mainScreen(params: CircleParams = CircleParams()): TabRootScreen
    fun circlesScreen(): Screen
    fun parentScreen(): Screen
    fun createFamilyScreen(): Screen
    fun circleSelectorScreen(): Screen
    fun circleEdit(params: CircleEditParams): Screen
    fun circleConnectScreen(params: CircleConnectParams): Screen
    fun joinToCircleScreen(params: JoinToCircleParams): Screen
    fun editRelativeScreen(params: EditRelativeParams): Screen
    fun editProfileScreen(params: EditProfileParams): Screen
    /**
     * Takes the same params as editProfileScreen; only the screen returned differs.
     */
    fun editProfileAsProScreen(params: EditProfileParams): Screen
    fun addEditRelativeInfoScreen(params: AddEditRelativeInfoParams): Screen
    /**
     * Takes the params shape that RelativeInfoMergeInteractorImpl.mergeRelativeInfo produces, with
     * the child and pet candidates filled in.
     */
    fun relativeInfoMergeScreen(params: RelativeInfoMergeParams): Screen
    /**
     * ChildrenMatchParams carries no data.
     */
    fun childrenMatchScreen(params: ChildrenMatchParams): Screen
    /**
     * ChildrenMatchFragment opens this after closing itself.
     */
    fun childrenMatchSuccessScreen(params: ChildrenMatchSuccessParams): Screen
    fun checkInList(params: CheckInListParams): Screen
    fun addEditEC(params: AddEditECParams): Screen
    fun callRecordingsScreen(): Screen
    fun accountInfoScreen(): Screen
}
