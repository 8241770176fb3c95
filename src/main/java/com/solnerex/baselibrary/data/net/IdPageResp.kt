package com.solnerex.baselibrary.data.net

/**
 * One page of a list paged by id: lastId is the cursor for the next page.
 */
class IdPageResp<T>(val total: Int, val items: MutableList<T>, val hasNext: Boolean, val lastId: String)
