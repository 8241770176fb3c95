/*
 * Holds the download link and version string from the remote config.
 */
package com.solnerex.simulator.data

data class Webpage(
    val download: String,
    val version: String
)
