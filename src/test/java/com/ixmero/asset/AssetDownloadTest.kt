/*
 * Runs asset upload and download from end to end against the local backend. Files are uploaded
 * through ApiCdnFileServiceRetrofit, recorded by AssetProviderImpl in an in-memory Room database,
 * and fetched again through DownloadFacadeImpl, whose interactor asks for asset records over a
 * connected WsServiceImpl. setUp must go online, start the backend, point Server.PROD at it and
 * sign in before the socket connects. The tests cover a download by public id and its reuse, an
 * unknown id, saving a remote image twice into Pictures, and an upload queue with one good file
 * and one missing file.
 */
package com.ixmero.asset

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Environment
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.chibatching.kotpref.Kotpref
import com.ixmero.apirest.ApiCdnFileServiceRetrofit
import com.ixmero.apirest.api.ApiAppClose
import com.ixmero.apirest.api.ApiGraphQl
import com.ixmero.apirest.interceptor.MainHeaderInterceptor
import com.ixmero.apirest.qraphql.GraphQlServiceRetrofit
import com.ixmero.apiws.ApiAssetServiceSocket
import com.ixmero.apiws.requests.firstupdate.FirstUpdateInfoHelper
import com.ixmero.apiws.requests.join.FirstUpdateHelper
import com.ixmero.apiws.socket.WsServiceImpl
import com.ixmero.apiws.utils.analytics.WsPerformanceReporter
import com.ixmero.asset.download.DownloadFacadeImpl
import com.ixmero.asset.filesaver.FileSaver
import com.ixmero.asset.filesaver.FileSaverManagerImpl
import com.ixmero.asset.usecase.AssetInteractorImpl
import com.ixmero.assetapi.download.DownloadData
import com.ixmero.common.utils.ResourceUtilsImpl
import com.ixmero.common.utils.SystemUtils
import com.ixmero.data.api.ApiCdnFileService
import com.ixmero.data.api.graphql.GraphQlMutation
import com.ixmero.data.api.requests.graphql.SendCodeInputRequest
import com.ixmero.data.api.requests.graphql.SignInInputRequest
import com.ixmero.data.api.responses.socket.UpdatesResponse
import com.ixmero.data.api.socket.WsServiceProcessor
import com.ixmero.data.db.parentdays.parentranges.ParentDaysRangeProvider
import com.ixmero.data.db.settings.SettingsProvider
import com.ixmero.data.entity.parentdays.parentranges.ParentDayRange
import com.ixmero.data.entity.settings.ProfileSettings
import com.ixmero.data.sharedprefereces.PrefCalendar
import com.ixmero.data.sharedprefereces.PrefCalendarItemsCache
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.sharedprefereces.PrefUserOptions
import com.ixmero.data.utils.ConnectionUtils
import com.ixmero.common.utils.FileUtilsImpl
import com.ixmero.data.db.chat.message.chat.MessageForChatProvider
import com.ixmero.data.utils.PerformanceTraceHelper
import com.ixmero.data.utils.Server
import com.ixmero.data.utils.contentresolver.ContentResolverHelper
import com.ixmero.data.utils.contentresolver.UriHelper
import com.ixmero.data.utils.saver.UpdatesResponseSaver
import com.ixmero.db.AppDatabase
import com.ixmero.db.asset.AssetProviderImpl
import com.ixmero.stubs.backend.BackendStandIn
import java.io.File
import com.ixmero.asset.upload.UploadQueueImpl
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.threeten.bp.Instant
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A file uploaded to the CDN of the backend stand-in is stored as an asset, downloaded again by public id (the record
 * fetched anew over the socket) and saved to the device's public folder.
 */
@RunWith(RobolectricTestRunner::class)
class AssetDownloadTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var backend: BackendStandIn
    private lateinit var db: AppDatabase
    private lateinit var socket: WsServiceImpl
    private lateinit var cdn: ApiCdnFileService
    private lateinit var assets: AssetProviderImpl
    private lateinit var downloads: DownloadFacadeImpl
    private val uriHelper = UriHelper(context)

    @Before
    fun setUp() {
        Kotpref.init(context)
        // Robolectric's active network reports no internet until this capability is added;
        // ConnectionUtils for the CDN service is built on this same context.
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, internet)
        backend = BackendStandIn().start()
        Server.PROD.baseUrl = backend.baseUrl
        // One client with MainHeaderInterceptor is shared by the GraphQL, REST and CDN services
        // built below.
        val client = OkHttpClient.Builder().addInterceptor(MainHeaderInterceptor(context, PrefUserInfo)).build()
        fun <T> api(type: Class<T>, url: String) = Retrofit.Builder().baseUrl(url).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(type)
        val graphQl = GraphQlServiceRetrofit(api(ApiGraphQl::class.java, Server.PROD.graphQlUrl))
        runBlocking {
            val sent = checkNotNull(graphQl.sendCode(GraphQlMutation.sendCode(SendCodeInputRequest("ann@example.org"))).data?.sendCode)
            val tokens = graphQl.signIn(GraphQlMutation.signIn(SignInInputRequest(sent.sessionToken!!, sent.verificationCode!!)))
            PrefUserInfo.accessToken = checkNotNull(tokens.data?.accountTokensResponse?.accessToken)
        }
        // Room refuses main-thread queries unless they are allowed, and the tests call the DAO
        // from runBlocking on Robolectric's main thread.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        // The same assetDao is passed for both parameters.
        assets = AssetProviderImpl(db.assetDao, db.assetDao)
        // MessageForChatProvider is filled by a dynamic proxy that returns null from every call. A
        // method with a primitive return type would throw if called, so the paths tested here must
        // not rely on it.
        val fileUtils = FileUtilsImpl(context, uriHelper, java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(MessageForChatProvider::class.java)) { _, _, _ -> null } as MessageForChatProvider)
        cdn = ApiCdnFileServiceRetrofit(assets, api(ApiAppClose::class.java, Server.PROD.restUrl), client, fileUtils, uriHelper,
            ConnectionUtils(context), ContentResolverHelper(context))
        // socket() connects at once, so it must come after the access token is stored above.
        socket = socket()
        val interactor = AssetInteractorImpl(assets, ApiAssetServiceSocket(socket), uriHelper)
        downloads = DownloadFacadeImpl(context, ServiceUtils(context), interactor, cdn, assets, fileUtils)
    }

    @After
    fun tearDown() {
        // The token is cleared first so that no later test inherits this sign-in through shared
        // preferences.
        PrefUserInfo.accessToken = ""
        socket.disconnect()
        db.close()
        backend.close()
    }

    /**
     * Builds the socket with doubles that keep nothing: updates are dropped, settings are null,
     * ranges are empty and pushed events are ignored. Only its request-and-reply path is used
     * here, by ApiAssetServiceSocket.
     */
    private fun socket(): WsServiceImpl {
        val saver = object : UpdatesResponseSaver {
            override suspend fun save(response: UpdatesResponse?, clearDb: Boolean) = Unit
        }
        val firstUpdate = FirstUpdateHelper(
            PrefUserInfo, PrefCalendarItemsCache(), WsPerformanceReporter(PerformanceTraceHelper()), FirstUpdateInfoHelper(),
            object : SettingsProvider {
                override suspend fun upsert(settings: ProfileSettings) = Unit
                override suspend fun deleteAll() = 0
                override fun observeSettings() = flowOf<ProfileSettings?>(null)
            },
            PrefUserOptions, SystemUtils(context),
            object : ParentDaysRangeProvider {
                override suspend fun insertAll(parentDaysRanges: List<ParentDayRange>) = Unit
                override suspend fun deleteAll() = Unit
                override suspend fun findByUuid(uuid: String): ParentDayRange? = null
                override suspend fun deleteInRange(from: String, to: String) = Unit
                override suspend fun findInRangeForTemplates(from: Instant, to: Instant, templatesUuids: List<String>) =
                    emptyList<ParentDayRange>()
            }
        )
        val processor = object : WsServiceProcessor {
            override suspend fun process(topic: String, event: String, payload: String) = Unit
        }
        return WsServiceImpl(saver, PrefUserInfo, PrefCalendar(), firstUpdate, processor).also { it.connect() }
    }

    /**
     * Writes the bytes to a cache file, uploads it as an attachment and returns the public id it
     * is given. It fails the test if the asset or its id is null.
     */
    private fun upload(name: String, bytes: ByteArray): String = runBlocking {
        val file = File(context.cacheDir, name).apply { writeBytes(bytes) }
        val asset = checkNotNull(cdn.uploadFileSuspend(ApiCdnFileService.UploadType.ATTACHMENTS, Uri.fromFile(file)))
        checkNotNull(asset.publicId)
    }

    @Test
    fun uploadedFileIsDownloadedByPublicIdAndStored() = runBlocking {
        val bytes = "the school timetable".toByteArray()
        val publicId = upload("timetable.txt", bytes)
        // The upload has already stored the asset locally under its public id, with the original
        // filename.
        assertEquals("timetable.txt", assets.getAssetByPublicId(publicId)?.filename)

        val dir = File(context.filesDir, "downloads").absolutePath
        // Downloads into a folder inside filesDir; getOrThrow below yields true on success or
        // rethrows the failure.
        val result = downloads.download(DownloadData(publicId, dir))

        assertTrue(result.getOrThrow())
        val saved = File(dir, "timetable.txt")
        assertTrue(saved.readBytes().contentEquals(bytes))
        // The record now points at the saved file, and the second download below depends on that.
        assertEquals(Uri.fromFile(saved).toString(), assets.getAssetByPublicId(publicId)?.localOriginalPath)
        // asked for again, the file already on the device is used, not loaded once more
        val again = File(context.filesDir, "again").absolutePath
        assertTrue(downloads.download(DownloadData(publicId, again)).getOrThrow())
        assertFalse(File(again, "timetable.txt").exists())
        assertEquals(Uri.fromFile(saved).toString(), assets.getAssetByPublicId(publicId)?.localOriginalPath)
    }

    @Test
    fun unknownAssetFailsAndNothingIsSaved() = runBlocking {
        val dir = File(context.filesDir, "none")
        var finished: Any? = null
        // The callback records the latest progress state, so the test can check that the download
        // finished with an error.
        val result = downloads.download(DownloadData("no-such-id", dir.absolutePath) { state, _ -> finished = state })

        assertTrue(result.isFailure)
        assertTrue(finished is com.ixmero.assetapi.download.DownloadingProgress.State.Finished.Error)
        // A failed download does not even create the target folder.
        assertFalse(dir.exists())
    }

    @Test
    fun remoteImageIsSavedToPicturesWithoutOverwriting() {
        val publicId = upload("kids.png", byteArrayOf(1, 2, 3, 4))
        // FileSaverManagerImpl is given the download facade, and the remote uri passed below is
        // one the CDN serves for this asset.
        val saver = FileSaverManagerImpl(FileSaver(ResourceUtilsImpl(context), uriHelper, ContentResolverHelper(context)), uriHelper, downloads)
        val paths = mutableListOf<String?>()
        repeat(2) {
            var error: Exception? = null
            // saveAsImage answers through a callback, so the path and error are collected here and
            // until waits for them.
            saver.saveAsImage(Uri.parse(backend.asset(publicId)!!.get("url").asString), publicId) { path, e -> paths += path; error = e }
            // Waits for this round's callback: one path after round 0 and two paths after round 1.
            until { paths.size == it + 1 }
            assertNull(error)
        }
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "AppClose")
        // The second save under the same name gets " (1)" before the extension instead of
        // replacing kids.png.
        assertEquals(listOf(File(folder, "kids.png").path, File(folder, "kids (1).png").path), paths)
        assertTrue(File(paths[1]!!).readBytes().contentEquals(byteArrayOf(1, 2, 3, 4)))
        // the copy loaded from the CDN for saving is not kept
        assertNotNull(paths[0])
        assertTrue(uriHelper.getTempDirectory().listFiles().orEmpty().isEmpty())
    }

    @Test
    fun attachmentQueueUploadsToTheCdnAndSendsEachResult() = runBlocking {
        // The queue uploads through the same CDN service and sends each finished upload on
        // resultChannel.
        val queue = UploadQueueImpl(cdn)
        val file = File(context.cacheDir, "receipt.pdf").apply { writeBytes(byteArrayOf(7, 7, 7)) }
        // This file is never written, so its upload must fail.
        val missing = Uri.fromFile(File(context.cacheDir, "gone.pdf"))
        val results = queue.resultChannel
        // Both uploads run in this runBlocking scope; awaiting activeUploads lets both finish
        // before the results are read.
        queue.enqueue("a", Uri.fromFile(file), this)
        queue.enqueue("b", missing, this)
        queue.activeUploads().awaitAll()

        // Results may arrive in either order, so they are matched by key.
        val byKey = listOf(results.receive(), results.receive()).associateBy { it.key }
        val publicId = checkNotNull(byKey.getValue("a").publicId)
        assertEquals("receipt.pdf", backend.asset(publicId)?.get("filename")?.asString)
        // 3L is the size of the three bytes written to receipt.pdf.
        assertEquals(3L, assets.getAssetByPublicId(publicId)?.fileSize)
        assertNull(byKey.getValue("b").publicId)
        assertNotNull(byKey.getValue("b").throwable)
        // finished uploads leave the queue, so a failed one can be enqueued again
        assertTrue(queue.keys.isEmpty())
    }

    /**
     * Checks the condition for at most 60 seconds, idling the main looper between checks so posted
     * callbacks can run, then asserts it. A timeout fails with "condition not reached".
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }
}
