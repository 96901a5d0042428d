/*
 * Tests ChatInteractorImpl's member lookups against an in-memory Room database. The database holds
 * one chat with four member uuids and accounts for three of them, and the signed-in account is
 * "me". Only the account and chat providers, the prefs, a UriHelper and a SeenInteractor are real;
 * every other constructor slot gets a proxy whose methods all return null. The test compares
 * loadChatMembers results for both flags, the uuid list from loadChatSummary, and the answer for
 * an unknown chat.
 */
package com.ixmero.chat.usecase

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.chibatching.kotpref.Kotpref
import com.ixmero.chatapi.usecase.ChatMember
import com.ixmero.common.usecase.seen.LocallySeenProviderImpl
import com.ixmero.common.usecase.seen.SeenInteractor
import com.ixmero.common.usecase.seen.delegate.SeenDelegateFactory
import com.ixmero.common.usecase.seen.delegate.SeenMessagesDelegate
import com.ixmero.common.usecase.seen.delegate.SeenRequestDelegate
import com.ixmero.data.sharedprefereces.PrefRequest
import com.ixmero.data.entity.account.Account
import com.ixmero.data.entity.chat.Chat
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.contentresolver.UriHelper
import com.ixmero.db.AppDatabase
import com.ixmero.db.account.AccountProviderImpl
import com.ixmero.db.chat.ChatProviderImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chat use cases on the stored chats and accounts: who a chat's members are, and the others' uuids. */
@RunWith(RobolectricTestRunner::class)
class ChatInteractorImplTest {
    private lateinit var db: AppDatabase
    private lateinit var interactor: ChatInteractorImpl

    /**
     * A dynamic proxy of the reified interface whose every method returns null, filling
     * constructor slots the test does not set up.
     */
    private inline fun <reified T> none(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Kotpref must be initialised with a context before PrefUserInfo is read or written.
        Kotpref.init(context)
        // Makes "me" the signed-in account, the one the withMe flag decides about.
        PrefUserInfo.accountUuid = "me"
        // In-memory, so each test starts empty; main-thread queries are allowed because the test
        // runs the DAO calls directly on its own thread.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        runBlocking {
            // Member order is me, bob, carl, dan; dan has no account, and carl's account is
            // deleted and has an empty last name.
            db.chatDao.insertChats(listOf(Chat("c1", memberUuids = listOf("me", "bob", "carl", "dan"), type = Chat.Type.CHAT)))
            db.accountDao.insertAccounts(
                listOf(
                    Account("me", firstName = "Ann", lastName = "Lee"),
                    Account("bob", firstName = "Bob", lastName = "Smith", avatar = "https://cdn/bob.png"),
                    Account("carl", firstName = "Carl", lastName = "", isDeleted = true),
                )
            )
        }
        interactor = ChatInteractorImpl(
            none(), none(), none(), AccountProviderImpl(db.accountDao, PrefUserInfo), none(), none(),
            ChatProviderImpl(db.chatDao), none(), PrefUserInfo, none(), none(), none(), UriHelper(context), seen(),
            none(), none(),
        )
    }

    /**
     * Builds a SeenInteractor whose message and request delegates share one
     * LocallySeenProviderImpl, with proxies for the remaining dependencies.
     */
    private fun seen(): SeenInteractor {
        val local = LocallySeenProviderImpl(PrefUserInfo)
        val messages = SeenMessagesDelegate(local, none())
        val requests = SeenRequestDelegate(local, none(), PrefRequest)
        return SeenInteractor(SeenDelegateFactory(requests, messages), local, PrefUserInfo, none(), none(), messages, requests)
    }

    @After
    fun tearDown() {
        // Resets the account so later tests do not see "me".
        PrefUserInfo.accountUuid = ""
        db.close()
    }

    @Test
    fun `members are the chat's accounts, with full or first names, the user only when asked, unknown and deleted accounts inactive`() = runBlocking {
        // Without the user and with full names: Bob gets "Bob Smith" and his avatar. Carl's empty
        // last name leaves just "Carl", inactive and deleted. Dan, with no account, has no name or
        // avatar and is inactive but not deleted.
        assertEquals(
            listOf(
                ChatMember("bob", "Bob Smith", "https://cdn/bob.png", isActive = true, isMe = false, deleted = false),
                ChatMember("carl", "Carl", null, isActive = false, isMe = false, deleted = true),
                ChatMember("dan", null, null, isActive = false, isMe = false, deleted = false),
            ),
            interactor.loadChatMembers("c1", withMe = false, fullName = true)
        )
        // With the user and first names only, the user comes first, and dan, who has no account,
        // still gives null.
        assertEquals(listOf("Ann", "Bob", "Carl", null), interactor.loadChatMembers("c1", withMe = true, fullName = false).map { it.name })
        assertEquals(true, interactor.loadChatMembers("c1", withMe = true, fullName = false).first().isMe)
        // The summary lists the other members' uuids, including dan though he has no account.
        assertEquals(listOf("bob", "carl", "dan"), interactor.loadChatSummary("c1"))
        // An unknown chat id gives an empty list rather than an error.
        assertEquals(emptyList<ChatMember>(), interactor.loadChatMembers("unknown", withMe = true, fullName = true))
    }
}
