package com.solnerex.baselibrary.eventbus

/**
 * A screen that BaseActivity registers on EventBus.
 */
interface EventBusSubscriber {
    fun onMessageEvent(messageEvent: MessageEvent)
}
