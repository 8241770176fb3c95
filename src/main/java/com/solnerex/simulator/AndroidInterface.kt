/*
 * JavaScript bridge: when the page reports it has loaded, an event is posted on the main thread
 * and the script gets back length, which is 12 unless setLength changed it.
 */
package com.solnerex.simulator

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface
import com.just.agentweb.AgentWeb
import org.greenrobot.eventbus.EventBus

// 定义JS需要调用的方法
// 被JS调用的方法必须加入@JavascriptInterface注解
class AndroidInterface(
    private val agent: AgentWeb,
    private val context: Context
) {
    private val deliver: Handler = Handler(Looper.getMainLooper())
    private var length: Int = 12
    private var ffmpegCmds: ArrayList<Array<String>> = ArrayList()

    fun setLength(length: Int) {
        this.length = length
    }


    @JavascriptInterface
    fun webPageIsLoaded(msg: String): Int {
        // JavascriptInterface methods run on a WebView background thread, so the EventBus post is
        // passed to the main looper.
        deliver.post {
            Log.e("web", "模型加载完成")
            EventBus.getDefault().post(WebPageIsLoadedEvent())
        }
        return this.length
    }

}
