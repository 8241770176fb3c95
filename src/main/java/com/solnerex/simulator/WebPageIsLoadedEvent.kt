/*
 * Event with no data; MainActivity restarts its local server on receiving it.
 */
package com.solnerex.simulator

import com.solnerex.baselibrary.eventbus.MessageEvent

class WebPageIsLoadedEvent : MessageEvent
