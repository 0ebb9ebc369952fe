/*
 * Stands in for the View scope of satoshun's coroutine autodispose (com.github.satoshun.coroutine.autodispose),
 * which no registry here serves. Only the member the app calls: View.autoDisposeScope, a coroutine scope on the
 * main thread that is cancelled when the view is detached from its window.
 */
package com.github.satoshun.coroutine.autodispose.view

import android.view.View
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

private val scopes = WeakHashMap<View, CoroutineScope>()

/**
 * The view's scope: the same one until the view is detached, which cancels it; the next read after that
 * gives a new one. A view that is not attached yet keeps its scope until its first detach.
 */
val View.autoDisposeScope: CoroutineScope
    get() = scopes.getOrPut(this) {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                scopes.remove(v)
                scope.cancel()
            }
        })
        scope
    }
