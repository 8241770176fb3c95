/*
 * Checks the request path under Robolectric against a view that logs each call as a string. It
 * covers how a response code becomes data or a BaseException, and how FactoryException turns
 * errors into display texts. It also checks that BaseSubscriber shows only ApiException texts,
 * that excute answers on the main thread, and how the presenter's network checks report a missing
 * network.
 */
package com.solnerex.baselibrary

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Looper
import com.google.gson.JsonParseException
import com.solnerex.baselibrary.data.BaseResp
import com.solnerex.baselibrary.exception.ApiException
import com.solnerex.baselibrary.exception.FactoryException
import com.solnerex.baselibrary.ext.convert
import com.solnerex.baselibrary.ext.convertBoolean
import com.solnerex.baselibrary.ext.excute
import com.solnerex.baselibrary.mvp.IBaseView
import com.solnerex.baselibrary.mvp.presenter.BasePresenter
import com.solnerex.baselibrary.rx.BaseException
import com.solnerex.baselibrary.rx.BaseSubscriber
import com.solnerex.simulator.MainActivity
import com.solnerex.simulator.waitUntil
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo
import java.net.UnknownHostException

/**
 * Each call becomes a string, so tests compare whole call sequences.
 */
class RecordingView : IBaseView {
    val calls = mutableListOf<String>()
    override fun showLoading() { calls += "showLoading" }
    override fun hideLoading() { calls += "hideLoading" }
    override fun onError(text: String) { calls += "onError:$text" }
}

class TestPresenter : BasePresenter<IBaseView>()

/**
 * Blocks until the Observable ends and returns its error, or null if it completed.
 */
fun Observable<*>.blockingSubscribeError(): Throwable? {
    var error: Throwable? = null
    blockingSubscribe({}, { error = it })
    return error
}

@RunWith(RobolectricTestRunner::class)
class RequestRulesTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    private val view = RecordingView()
    /**
     * Given the application context and attached to the recording view directly, with no
     * injection.
     */
    private val presenter = TestPresenter().also { it.mContext = app; it.onAttach(view) }
    /**
     * The no-network text that the mapping and network checks are compared against.
     */
    private val noNetwork = app.getString(R.string.sys_unknown_host_error)

    @Test
    fun convertPassesDataOnCode100AndFailsOtherwise() {
        // Code 100 passes the data on, and convertBoolean turns it into true; code 7 fails with a
        // BaseException keeping code 7 and message bad.
        assertEquals("data", Observable.just(BaseResp(100, "", "data")).convert().blockingFirst())
        assertTrue(Observable.just(BaseResp(100, "", "data")).convertBoolean().blockingFirst())
        for (failing in listOf(Observable.just(BaseResp(7, "bad", "data")).convert(),
            Observable.just(BaseResp(7, "bad", "data")).convertBoolean())) {
            val error = failing.blockingSubscribeError() as BaseException
            assertEquals(7 to "bad", error.code to error.message)
        }
    }

    @Test
    fun factoryExceptionMapsErrorsToTexts() {
        val mapped = FactoryException.analysisExcetpion(BaseException(7, "bad"))
        assertEquals(7 to "bad", mapped.code to mapped.displayMessage)
        // An unknown host maps to the no-network text and a JSON parse error to the format text;
        // any other error keeps its own message.
        assertEquals(noNetwork, FactoryException.analysisExcetpion(UnknownHostException()).displayMessage)
        assertEquals(app.getString(R.string.sys_format_error),
            FactoryException.analysisExcetpion(JsonParseException("x")).displayMessage)
        assertEquals("boom", FactoryException.analysisExcetpion(IllegalStateException("boom")).displayMessage)
    }

    @Test
    fun baseSubscriberShowsApiErrorsOnly() {
        val subscriber = BaseSubscriber<String>(view)
        // Every ending hides the loading, but only the ApiException reaches onError, so hidden
        // never shows.
        subscriber.onError(ApiException(601, "Sign in again"))
        subscriber.onError(IllegalStateException("hidden"))
        subscriber.onComplete()
        assertEquals(listOf("hideLoading", "onError:Sign in again", "hideLoading", "hideLoading"), view.calls)
    }

    @Test
    fun excuteMapsErrorsAndAnswersOnTheMainThread() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val threads = mutableListOf<Boolean>()
        // Both the error and the value arrive on the main looper. The callable found no looper on
        // its thread, so the work ran off the main thread.
        Observable.error<String>(BaseException(9, "refused")).excute(object : BaseSubscriber<String>(view) {
            override fun onError(e: Throwable) {
                threads += Looper.myLooper() == Looper.getMainLooper()
                super.onError(e)
            }
        }, activity)
        Observable.fromCallable { Looper.myLooper() == null }.excute(object : BaseSubscriber<Boolean>(view) {
            override fun onNext(t: Boolean) {
                threads += t && Looper.myLooper() == Looper.getMainLooper()
            }
        }, activity)
        waitUntil { threads.size == 2 }
        assertEquals(listOf(true, true), threads)
        assertTrue(view.calls.contains("onError:refused"))
    }

    @Test
    fun networkChecks() {
        // With the default network both checks pass, and checkNetWorkShow also shows the loading.
        assertTrue(presenter.checkNetWork())
        assertTrue(presenter.checkNetWorkShow())
        assertEquals(listOf("showLoading"), view.calls)

        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info = ShadowWifiInfo.newInstance()
        // A connected BSSID matching the given one, whatever the letter case, fails
        // checkNetWorkWithOutDog; a different one passes.
        shadowOf(info).setBSSID("aa:bb:cc:dd:ee:ff")
        shadowOf(wifi).setConnectionInfo(info)
        assertFalse(presenter.checkNetWorkWithOutDog("AA:BB:CC:DD:EE:FF"))
        assertTrue(presenter.checkNetWorkWithOutDog("11:22:33:44:55:66"))

        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network all three checks fail, and each reports the no-network text once
        // through onError.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        view.calls.clear()
        assertFalse(presenter.checkNetWork())
        assertFalse(presenter.checkNetWorkShow())
        assertFalse(presenter.checkNetWorkWithOutDog("11:22:33:44:55:66"))
        assertEquals(List(3) { "onError:$noNetwork" }, view.calls)
    }
}
