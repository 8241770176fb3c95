package com.solnerex.baselibrary.eventbus

/**
 * Base type of the events posted on EventBus.
 */
interface MessageEvent
