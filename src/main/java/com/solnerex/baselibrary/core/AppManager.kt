package com.solnerex.baselibrary.core

import android.app.Activity
import java.util.Stack

/**
 * The stack of the activities that are open, in the order they were created.
 */
class AppManager private constructor() {

    private val activityStack: Stack<Activity> = Stack()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun finishActivity(activity: Activity) {
        activity.finish()
        activityStack.remove(activity)
    }

    companion object {
        private val INSTANCE by lazy { AppManager() }

        fun getInstance(): AppManager = INSTANCE
    }
}
