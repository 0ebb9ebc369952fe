/*
 * Data binding helpers: inflating a binding unattached to its parent, binding a view model into
 * the variable the layouts share, and small mutators for observable counters, flags and fields.
 */
package net.lorrotra.lorrotra.ui.common.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow

inline fun <reified T : ViewDataBinding> ViewGroup.inflate(@LayoutRes layoutId: Int): T {
    return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, this, false)
}

/**
 * Throws IllegalStateException when the layout has no variable with that id, so such a layout
 * fails here; returns the same binding for chaining.
 */
fun <VDB : ViewDataBinding> VDB.withViewModel(viewModel: Any?, lifecycleOwner: LifecycleOwner? = null): VDB {
    // 60 is the binding variable id the layouts use for the view model
    if (!this.setVariable(60, viewModel)) {
        throw IllegalStateException()
    }
    this.lifecycleOwner = lifecycleOwner
    return this
}
fun ViewDataBinding.setViewModel(viewModel: Any?, lifecycleOwner: LifecycleOwner) {
    withViewModel(viewModel, lifecycleOwner)
}
/**
 * Passing null clears both the view model and the lifecycle owner.
 */
fun ViewDataBinding.setViewModel(viewModel: Any?) {
    withViewModel(viewModel)
}

inline fun ObservableInt.dec(): Unit = set(get() - 1)
inline fun ObservableInt.inc(): Unit = set(get() + 1)

inline fun ObservableBoolean.inv() { set(!get()) }
inline fun MutableStateFlow<Boolean>.inv()  { value = !value }

/**
 * Returns the previous value, e.g. a field holding "a" replaced by "b" returns "a".
 */
infix fun <T> ObservableField<T>.replace(value: T?): T? {
    val prev = get()
    set(value)
    return prev
}
