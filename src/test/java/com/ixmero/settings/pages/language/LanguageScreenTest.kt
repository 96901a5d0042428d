/*
 * Tests the language page in two ways. First it renders the composable alone with a hand-made
 * LanguageState, collects its intents into a list, and plays the view model's part by replacing
 * the state. Then it runs inside the signed-in app: the fragment's view model loads the device's
 * locale, the test picks and saves another one, and checks that it reached CallsBackend, the app's
 * locales and the stored profile settings. The app-wide locales are reset at the end.
 */
package com.ixmero.settings.pages.language

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.ixmero.calls.CallsBackend
import androidx.room.Room
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.sharedprefereces.PrefUserOptions
import com.ixmero.db.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import com.ixmero.settings.navigation.SettingsNavigateImpl
import org.robolectric.Robolectric
import com.ixmero.common.ui.theme.AppCloseTheme
import com.ixmero.settings.pages.language.mvi.ILanguageViewModel.LanguageState
import com.ixmero.settings.pages.language.mvi.ILanguageViewModel.LanguageVMIntent
import com.ixmero.settings.pages.language.model.AppLanguage
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The language list: a tap picks a language, and saving is offered only once something changed. */
@RunWith(RobolectricTestRunner::class)
class LanguageScreenTest {

    @get:Rule
    val compose = createComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun `picking a language reports it and only then offers saving`() {
        val sent = mutableListOf<LanguageVMIntent>()
        // Held in Compose state, so assigning it below recomposes the screen.
        var state by mutableStateOf(LanguageState(language = AppLanguage.ENGLISH))
        compose.setContent { AppCloseTheme { LanguageScreen(state) { sent += it } } }
        val save = context.getString(com.ixmero.common.R.string.i3)
        // With no change made, the save text is not in the tree at all, not merely hidden.
        compose.onNodeWithText(save).assertDoesNotExist()

        compose.onNodeWithText(context.getString(com.ixmero.settings.R.string.C)).performClick()
        // The click only reports the intent. Nothing handles it here, so the state still says
        // English.
        assertEquals(listOf<LanguageVMIntent>(LanguageVMIntent.OnLanguageClick(AppLanguage.FRENCH)), sent)

        // Sets the state a pick would lead to. userMadeAnyChanges set to true is what lets the
        // save action appear.
        state = state.copy(language = AppLanguage.FRENCH, userMadeAnyChanges = true)
        compose.onNodeWithText(save).performClick()
        // last, because the earlier language click is still in the list.
        assertEquals(LanguageVMIntent.OnSaveClick, sent.last())
    }

    @Test
    fun `a language saved from the settings' page reaches the backend and is applied to the app, the chat options staying as they were`() = CallsBackend().use { calls ->
        PrefUserInfo.localeCode = "de-DE" // the language kept on the device, which the page shows once it has loaded
        PrefUserOptions.chatSounds = false // the device's chat sound option, which the app's first update sends as the account's chat settings
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.CHAT)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CHAT.name).commitNow()
        tab.getRouter().navigateTo(SettingsNavigateImpl().languageScreen)
        // Waits until the view model reports German, taken from the stored de-DE, before clicking,
        // so the page has loaded.
        CallsBackend.until { tab.childFragmentManager.fragments.filterIsInstance<LanguageFragment>().singleOrNull()?.viewModel?.stateFlow?.value?.language == AppLanguage.GERMAN }
        // Clicks the same node that reported FRENCH in the first test, then the string that test
        // holds as save.
        compose.onNodeWithText(context.getString(com.ixmero.settings.R.string.C)).performClick()
        compose.onNodeWithText(context.getString(com.ixmero.common.R.string.i3)).performClick()

        // The app's locale list reads fr-CA with a hyphen, while the backend and the database hold
        // fr_CA with an underscore.
        CallsBackend.until { AppCompatDelegate.getApplicationLocales().toLanguageTags() == "fr-CA" }
        assertEquals("fr_CA", calls.backend.document("ann@example.org", "/profile/settings")!!.asJsonObject["language"].asString)
        val db = Room.databaseBuilder(context, AppDatabase::class.java, "appclose.db").build()
        // messageSound false matches the chatSounds option set before start, so saving the
        // language left the chat settings as they were.
        CallsBackend.until { runBlocking { db.profileSettingsDao.observeSettings().first() }?.let { it.language == "fr_CA" && it.chats?.messageSound == false } == true }
        db.close()
        // Clears the app-wide locales so fr-CA does not carry over into later tests.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }
}
