/*
 * Hosts OptionsFragment on a test activity with an OptionsPresenter built from two hand-made
 * objects. stored answers the SettingsInteractor calls the page makes, and backend records every
 * ProfileSettings passed to saveSettings. The test reads the initial switches and the list, makes
 * two changes, and saves. It then checks the exact settings recorded and that the host's router
 * got a Back.
 */
package com.ixmero.settings.pages.options

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.terrakok.cicerone.Back
import com.ixmero.common.ui.TestHostActivity
import com.ixmero.data.api.ApiSettingsService
import com.ixmero.data.entity.settings.ChatSettings
import com.ixmero.data.entity.settings.ProfileSettings
import com.ixmero.data.utils.SettingsUtils
import com.ixmero.settings.R
import com.ixmero.settings.pages.options.mvp.OptionsPresenter
import com.ixmero.settingsapi.usecase.SettingsInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Chat options: the stored options are shown, and a change is saved to the backend only when the user saves. */
@RunWith(RobolectricTestRunner::class)
class OptionsFragmentTest {

    private val blue = Color.parseColor("#2196F3")
    private val green = Color.parseColor("#4CAF50")

    /** The stored chat options: sound on, objects not posted, blue messages. */
    private val stored = object : SettingsInteractor {
        override suspend fun setLanguage(language: String) = Unit
        // Two colours, blue then green. The list q is expected to hold two rows, and clicking its
        // second row leads to green's value being saved.
        override suspend fun getLanguage(): List<Int> = listOf(blue, green)
        override fun getAppLanguageFromDbFlow(): Flow<String> = emptyFlow()
        override suspend fun getProfileSettingsFromApi() = ProfileSettings()
        override suspend fun getChatColor(): Int = blue
        override fun getSettingsVersion(): Int = blue
        override suspend fun isPostObjects() = false
        override suspend fun isChatSoundEnabled() = true
    }

    private val saved = mutableListOf<ProfileSettings>()
    private val backend = object : ApiSettingsService {
        // Records the object instead of sending it, so the assertion can compare exactly what was
        // saved.
        override suspend fun saveSettings(settings: ProfileSettings) { saved += settings }
    }

    @Test
    fun `stored options are shown, a change offers saving and sends the whole chat settings`() {
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
        activity.inject = { OptionsFragment_MembersInjector.injectPresenter(it as OptionsFragment, OptionsPresenter(stored, SettingsUtils(), backend)) }
        val fragment = OptionsFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs the presenter's queued work so the stored options are on the page before it is
        // read.
        ShadowLooper.idleMainLooper()
        val view = fragment.requireView()
        val save = view.findViewById<View>(com.ixmero.common.R.id.toolbar_action_button)

        assertTrue(view.findViewById<SwitchCompat>(R.id.v).isChecked)
        assertFalse(view.findViewById<SwitchCompat>(R.id.w).isChecked)
        assertEquals(2, view.findViewById<RecyclerView>(R.id.q).adapter!!.itemCount)
        // Nothing has changed yet, so the save action is not shown.
        assertFalse(save.isShown)

        // Flips switch w from off and picks the second row of q, which is two changes before
        // saving.
        view.findViewById<SwitchCompat>(R.id.w).performClick()
        view.findViewById<RecyclerView>(R.id.q).getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(save.isShown)

        save.performClick()
        ShadowLooper.idleMainLooper()
        // A single save carrying all three chat values, not only the changed ones, with the colour
        // written as its hex text.
        assertEquals(listOf(ProfileSettings(chats = ChatSettings(true, "#4CAF50", true))), saved)
        // After saving, the page sends exactly one command to the router, and it is a Back.
        assertTrue(activity.commands.single() is Back)
    }
}
