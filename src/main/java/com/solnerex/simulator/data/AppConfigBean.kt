/*
 * Top-level app config payload that wraps the webpage settings block.
 */
package com.solnerex.simulator.data

class AppConfigBean(val webpage: Webpage) {
}
