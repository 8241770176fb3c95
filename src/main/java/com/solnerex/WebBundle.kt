/*
 * Fetches a zip archive from a stored URL and unpacks it into a folder on an io thread, then
 * reports back on the main thread. refreshWeb drives the flow and owns the loading popup. download
 * streams the response into tmp and renames it over the task file, and unzip writes each archive
 * entry under the target folder. Any exception from either step ends in refreshWeb's error
 * callback.
 */
package com.solnerex

import com.lxj.xpopup.impl.LoadingPopupView
import com.solnerex.baselibrary.R
import com.solnerex.baselibrary.ext.toast
import com.solnerex.rxdownload.request.okHttpClient
import com.solnerex.rxdownload.task.Task
import com.solnerex.rxdownload.utils.clear
import com.solnerex.rxdownload.utils.file
import com.solnerex.rxdownload.utils.recreate
import com.solnerex.rxdownload.utils.tmp
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

/**
 * Downloads the web bundle from the URL the launch stored under web_url and unpacks it into
 * webPath, so that webPath/dist holds it; then clears web_new and runs block on the main thread.
 * A failure hides the loading popup, shows an error and does not run block.
 */
fun refreshWeb(webPath: String, loading: LoadingPopupView, block: () -> Unit) {
    loading.show()
    val url = MMKV.defaultMMKV().decodeString("web_url")
    // A null or empty URL stops here with no request, and block is not run.
    if (url.isNullOrEmpty()) {
        loading.dismiss()
        loading.context.toast(loading.context.getString(R.string.sys_network_error))
        return
    }
    val task = Task(url, "dist.zip", webPath)
    Completable.fromAction {
        download(task)
        // Reached only after download returned, so a failed download keeps the old dist; deleting
        // it before unzipping also drops files the new archive lacks.
        File(webPath, "dist").deleteRecursively()
        unzip(task.file, File(webPath))
        task.file.clear()
    }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            MMKV.defaultMMKV().encode("web_new", false)
            loading.dismiss()
            block()
        }, {
            loading.dismiss()
            loading.context.toast(loading.context.getString(R.string.sys_network_error))
        })
}

private fun download(task: Task) {
    val request = Request.Builder().url(task.url).build()
    okHttpClient.newCall(request).execute().use { response ->
        if (!response.isSuccessful) {
            throw IOException("download failed: ${response.code()}")
        }
        // The body is written to tmp first, so task.file is replaced only after a full copy.
        val tmp = task.file.tmp()
        tmp.recreate()
        tmp.outputStream().use { out -> response.body()!!.byteStream().copyTo(out) }
        task.file.delete()
        // check turns a failed rename into IllegalStateException, which refreshWeb reports like
        // any other failure.
        check(tmp.renameTo(task.file)) { "cannot save ${task.file}" }
    }
}

private fun unzip(zip: File, dir: File) {
    ZipInputStream(zip.inputStream()).use { input ->
        var entry = input.nextEntry
        while (entry != null) {
            val target = File(dir, entry.name)
            if (entry.isDirectory) {
                target.mkdirs()
            } else {
                target.parentFile?.mkdirs()
                // copyTo stops at the end of the current entry; e.g. entry a/b.js becomes
                // dir/a/b.js, and dir/a is made even if the archive has no entry for it.
                target.outputStream().use { out -> input.copyTo(out) }
            }
            entry = input.nextEntry
        }
    }
}
