/*
 * Declares only a private log tag, visible within this file.
 */
package com.solnerex.baselibrary.widget.swipeMenu

private const val TAG = "SwipeMenuRecyclerView"
