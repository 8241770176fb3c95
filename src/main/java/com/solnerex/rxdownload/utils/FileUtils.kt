/*
 * Download file helpers: each target file gets two sibling paths built from its canonical path, a
 * .download progress file and a .tmp file, and clear deletes all three. recreate resets a file to
 * a pre-sized length, and the Task extensions map a task's save path and name to files.
 */
package com.solnerex.rxdownload.utils

import com.solnerex.rxdownload.task.Task
import java.io.File
import java.io.RandomAccessFile
import java.nio.channels.FileChannel

/** 存放下载进度的文件 */
internal fun File.shadow(): File {
    return File("$canonicalPath.download")
}

/** 文件下载临时文件 */
internal fun File.tmp(): File {
    return File("$canonicalPath.tmp")
}

/** 重新创建文件，注意block执行在recreate之后 */
fun File.recreate(length: Long = 0L, block: () -> Unit = {}) {
    delete()
    // If the file still exists after delete, createNewFile returns false and the check throws
    // IllegalStateException instead of resizing a stale file.
    check(createNewFile()) { "File create failed!" }
    setLength(length)
    block()
}

/** 预先占位下载文件 */
fun File.setLength(length: Long = 0L) {
    RandomAccessFile(this, "rw").use { it.setLength(length) }
}

/** 获取文件通道 */
fun File.channel(): FileChannel {
    val r = RandomAccessFile(this, "rw")
    return r.channel
}

/** 删除文件相关的所有文件 */
fun File.clear() {
    val shadowFile = shadow()
    val tmpFile = tmp()
    shadowFile.delete()
    tmpFile.delete()
    delete()
}

/** 下载路径 */
internal val Task.dir: File
    get() = File(savePath)

/** 文件路径 */
internal val Task.file: File
    get() = File(savePath, saveName)
