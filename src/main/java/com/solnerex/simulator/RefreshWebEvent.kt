/*
 * Event with no data; subscribers recognise it only by its type.
 */
package com.solnerex.simulator

import com.solnerex.baselibrary.eventbus.MessageEvent

class RefreshWebEvent : MessageEvent
