/*
 * Resolves the courier picker screen's labels from string resources through the application
 * context. Each property is read once, when the object is built. The class has no scope, so every
 * injection builds a new instance from the resources current at that moment.
 */
package net.lorrotra.lorrotra.internal.impls

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.courier.picker.CourierPickerScreenStrings

class CourierPickerScreenStringsImpl @Inject constructor(@ApplicationContext val context: Context) : CourierPickerScreenStrings {
    override val searching: String = context.getString(R.string.search_label)
    override val manyServicesDetected: String = context.getString(R.string.many_couriers_detected)
    override val determineAutomatically: String = context.getString(R.string.auto_detect)
    override val allServices: String = context.getString(R.string.all_couriers)
    override val carriers: String = context.getString(R.string.couriers_label)
    override val noResultsFound: String = context.getString(R.string.empty_list)
}
