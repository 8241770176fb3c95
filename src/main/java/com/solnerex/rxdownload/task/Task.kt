package com.solnerex.rxdownload.task

/**
 * A file to download: from url into the folder savePath under the name saveName.
 */
class Task(
    val url: String,
    val saveName: String,
    val savePath: String
)
