/*
 * Tests the requests list fragment against an in-memory database holding one parent and one child
 * relative. The presenter is built by hand from three objects declared in the class: the
 * interactor always hands back one shared MutableLiveData, the misc service records calendar-cache
 * requests, and the navigator records the params of screens it builds. TestHostActivity's inject
 * hook gives the fragment that presenter and navigator. Tests set requests.value before opening,
 * or afterwards to push updates into every fragment already open. Each row count is awaited before
 * the assertions read the list.
 */
package com.ixmero.requests

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.ixmero.common.ui.TestHostActivity
import com.ixmero.data.api.ApiMiscService
import com.ixmero.data.api.requests.misc.CalendarItemsRequest
import com.ixmero.data.entity.parent.Parent
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.entity.request.Request
import com.ixmero.data.entity.request.RequestState
import com.ixmero.data.entity.request.RequestType
import com.ixmero.data.entity.request.RequestsTypes
import com.ixmero.data.model.statistic.Direction
import com.ixmero.data.sharedprefereces.PrefCalendarItemsCache
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.usecase.CurrencyInteractor
import com.ixmero.data.usecase.DataCacheInteractor
import com.ixmero.db.AppDatabase
import com.ixmero.db.parent.ParentProviderImpl
import com.ixmero.db.relative.RelativeProviderImpl
import com.ixmero.requests.adapter.list.model.RequestListAdapterMapper
import com.ixmero.requests.list.RequestsListFragment
import com.ixmero.requests.list.mvp.RequestsListPresenter
import com.ixmero.requestsapi.navigation.RequestNavigate
import com.ixmero.requestsapi.navigation.params.RequestCreateParams
import com.ixmero.requestsapi.navigation.params.RequestDetailsParams
import com.ixmero.requestsapi.navigation.params.RequestSelectAndPayParams
import com.ixmero.requestsapi.navigation.params.RequestsTypesParam
import com.ixmero.requestsapi.usecase.RequestsInteractor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.threeten.bp.Instant

/**
 * The requests list on the stored relatives and profile (in-memory database); the requests come from a
 * LiveData the test fills the way the interactor hands them over (RequestSelectAndPayTest opens it through the graph).
 */
@RunWith(RobolectricTestRunner::class)
class RequestsListFragmentTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private lateinit var db: AppDatabase
    /**
     * One entry per fetchRequests call: the participant id and the request types asked for.
     */
    private val fetched = mutableListOf<Pair<String?, List<RequestType>>>()
    /**
     * Shared by every fragment opened in a test, since fetchRequests returns it whatever the
     * arguments.
     */
    private val requests = MutableLiveData<List<Request>?>()
    /**
     * Synchronized so the test's polling loop can read it while sends are being recorded.
     */
    private val cacheAsked = java.util.Collections.synchronizedList(mutableListOf<CalendarItemsRequest>())
    /**
     * Params of each create, details or pay screen built, in order, across all fragments a test
     * opens.
     */
    private val opened = mutableListOf<Any>()

    private val start = Instant.parse("2030-01-01T00:00:00Z")
    private val end = Instant.parse("2030-02-01T00:00:00Z")

    @Before
    fun setUp() {
        // Main-thread queries are allowed because the providers run on whatever thread the
        // presenter and mapper call them from.
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        // Kotpref must be initialised before PrefUserInfo is written.
        com.chibatching.kotpref.Kotpref.init(app)
        PrefUserInfo.accountUuid = "me"
        runBlocking {
            ParentProviderImpl(db.parentDao, PrefUserInfo).insertAll(listOf(Parent("me", country = "US")))
            // The child's uuid anna matches childrenUuids in invoice, which is how a row shows the
            // child's name.
            RelativeProviderImpl(db.relativeDao, PrefUserInfo).insertAll(
                listOf(Relative("anna", name = "Anna", relationType = RelationType.CHILD))
            )
        }
    }

    @After
    fun tearDown() = db.close()

    private fun open(params: RequestsTypesParam): Pair<TestHostActivity, RequestsListFragment> {
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
        val presenter = RequestsListPresenter(
            interactor,
            DataCacheInteractor(misc, PrefCalendarItemsCache()),
            RequestListAdapterMapper(RelativeProviderImpl(db.relativeDao, PrefUserInfo), RequestUtilsImpl(com.ixmero.common.utils.ResourceUtilsImpl(app)), CurrencyInteractor(ParentProviderImpl(db.parentDao, PrefUserInfo), PrefUserInfo)),
            CurrencyInteractor(ParentProviderImpl(db.parentDao, PrefUserInfo), PrefUserInfo)
        )
        // The hook casts what it is given to RequestsListFragment and sets its presenter and
        // navigation; it is set before the fragment is added below.
        activity.inject = {
            (it as RequestsListFragment).presenter = presenter
            it.requestNavigate = navigate
        }
        val fragment = RequestsListFragment.newInstance(params)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    /**
     * Polls for up to 60 s until the adapter holds at least count items, without asserting; a
     * short list is still returned and the caller's assertions fail on it.
     */
    private fun awaitRows(fragment: RequestsListFragment, count: Int): RecyclerView {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.G0)
        val until = System.currentTimeMillis() + 60000
        while ((list.adapter?.itemCount ?: 0) < count && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        // Unspecified measure specs and a 4000 px tall layout let every row of these short lists
        // exist as a child view.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return list
    }

    /**
     * All invoices share the same date, child and currency, so only createdAt orders them in the
     * list.
     */
    private fun invoice(uuid: String, amount: Double, state: RequestState, created: String) = Request(
        uuid = uuid, title = "School trip $uuid", type = RequestType.INVOICE, state = state, amount = amount,
        currency = "USD", childrenUuids = listOf("anna"), at = Instant.parse("2030-01-15T10:00:00Z"),
        createdAt = Instant.parse(created)
    )

    @Test
    fun payableInvoicesAreTotalledAndTheCheckedOnesGoToPayment() {
        requests.value = listOf(
            invoice("q1", 40.0, RequestState.APPROVED, "2030-01-02T00:00:00Z"),
            invoice("q2", 25.5, RequestState.APPROVED, "2030-01-05T00:00:00Z"),
            invoice("q3", 10.0, RequestState.PAID, "2030-01-09T00:00:00Z"),
        )
        val (activity, fragment) = open(RequestsTypesParam(RequestsTypes.PAYMENT_ONLY, start, end, userId = "me"))
        val list = awaitRows(fragment, 3)

        // A payment-only list for a user fetches invoices only, for that user.
        assertEquals(listOf("me" to listOf(RequestType.INVOICE)), fetched)
        // The period's requests are fetched into the cache, from its start at the latest.
        val until = System.currentTimeMillis() + 60000
        // The cache request may arrive after the rows, so this waits separately for one that
        // includes REQUESTS.
        while (cacheAsked.none { CalendarItemsRequest.Type.REQUESTS in it.types } && System.currentTimeMillis() < until) Thread.sleep(10)
        assertTrue(cacheAsked.first { CalendarItemsRequest.Type.REQUESTS in it.types }.startRange <= start)
        // Newest first; the paid invoice is listed but not offered for payment.
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.Q0).text.toString() }
        // Newest created first: q3 was created after q2, and q2 after q1.
        assertEquals(listOf("School trip q3", "School trip q2", "School trip q1"), titles)
        assertEquals("Anna", list.getChildAt(1).findViewById<TextView>(R.id.W0).text.toString())
        assertEquals(View.GONE, list.getChildAt(0).findViewById<CheckBox>(R.id.o).visibility)
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById<CheckBox>(R.id.o).visibility)
        val view = fragment.requireView()
        // The total covers only the approved invoices: 40.0 + 25.5 = 65.50; the paid 10.0 is left
        // out.
        assertTrue(view.findViewById<TextView>(R.id.w1).text.toString().contains("65.50"))

        // Row 2 is q1, the oldest, so only q1 is checked.
        list.getChildAt(2).findViewById<CheckBox>(R.id.o).performClick()
        view.findViewById<View>(R.id.J).performClick()
        ShadowLooper.idleMainLooper()

        val payment = opened.single() as RequestSelectAndPayParams
        // requestUuids holds every payable invoice in list order, while preSelectedRequestUuids
        // holds only the checked ones.
        assertEquals(listOf("q2", "q1"), payment.requestUuids)
        assertEquals(listOf("q1"), payment.preSelectedRequestUuids)
        // The navigator's "pay" screen is what the activity's command list received as a Forward.
        assertEquals("pay", ((activity.commands.single() as Forward).screen as FragmentScreen).screenKey)
    }

    @Test
    fun noPaymentIsOfferedForSentRequestsOrMixedTypes() {
        requests.value = listOf(invoice("q1", 40.0, RequestState.APPROVED, "2030-01-02T00:00:00Z"))
        // Payment is offered neither for requests the user sent nor for a list of all types.
        val (_, sent) = open(RequestsTypesParam(RequestsTypes.PAYMENT_ONLY, start, end, direction = Direction.SENT))
        awaitRows(sent, 1)
        assertEquals(View.GONE, sent.requireView().findViewById<View>(R.id.J).visibility)

        val (activity, all) = open(RequestsTypesParam(RequestsTypes.ALL, start, end))
        val list = awaitRows(all, 1)
        assertEquals(View.GONE, all.requireView().findViewById<View>(R.id.J).visibility)
        // A row opens the request's details.
        list.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        // opened holds one entry because the first fragment built no screens.
        assertEquals(RequestDetailsParams("q1"), opened.single())
        assertEquals("details", ((activity.commands.single() as Forward).screen as FragmentScreen).screenKey)

        // An empty period shows the empty state instead of the list.
        requests.value = emptyList()
        val empty = all.requireView().findViewById<View>(R.id.W)
        val until = System.currentTimeMillis() + 60000
        while (empty.visibility != View.VISIBLE && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertEquals(View.VISIBLE, empty.visibility)
        // z0 is hidden once the empty state is visible.
        assertEquals(View.GONE, all.requireView().findViewById<View>(R.id.z0).visibility)
    }

    private val interactor = object : RequestsInteractor {
        // Throws so that any use of the live query, instead of fetchRequests, fails the test.
        override fun getAllByParamsLive(ids: List<String>?, types: List<RequestType>, states: List<RequestState>, direction: Direction, startDate: Instant?, endDate: Instant?): LiveData<List<Request>> =
            throw UnsupportedOperationException()

        override fun fetchRequests(participantId: String?, requestsTypes: List<RequestType>, startDate: Instant, endDate: Instant, direction: Direction): LiveData<List<Request>?> {
            fetched += participantId to requestsTypes
            return requests
        }

        override fun restoreReminders() = Unit
    }

    private val misc = object : ApiMiscService {
        // Completes at once with Unit after recording the request.
        override fun send(request: CalendarItemsRequest) = CompletableDeferred(Unit).also { cacheAsked += request }
    }

    /**
     * Tests identify the built screen by its key; its fragment is an empty Fragment.
     */
    private fun screen(key: String): Screen = FragmentScreen(key) { androidx.fragment.app.Fragment() }

    private val navigate = object : RequestNavigate {
        override fun createRequestScreen(params: RequestCreateParams) = screen("create").also { opened += params }
        override fun requestDetailsScreen(params: RequestDetailsParams) = screen("details").also { opened += params }
        override fun openRequestSelectAndPay(params: RequestSelectAndPayParams) = screen("pay").also { opened += params }
        // Resubmit, merge and state-list screens are built without recording anything in opened.
        override fun requestResubmitScreen(requestUuid: String) = screen("resubmit")
        override fun mergeSwapDaysScreen(requestUuid: String): Screen = screen("merge-swap-days")
        override fun stateRequestListScreen(params: com.ixmero.requestsapi.navigation.params.StateRequestListParams): Screen = screen("state-requests")
    }
}
