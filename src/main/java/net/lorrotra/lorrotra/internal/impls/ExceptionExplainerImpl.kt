/*
 * App-wide ExceptionExplainer that turns any throwable into readable TextValue by delegating to
 * the shared readableMessage extension.
 */
package net.lorrotra.lorrotra.internal.impls

import com.evviren.android.commons.ExceptionExplainer
import com.evviren.android.commons.values.TextValue

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.lorrotra.ui.common.utils.readableMessage

@Singleton
internal class ExceptionExplainerImpl @Inject constructor() : ExceptionExplainer {

	override fun readableMessage(e: Throwable): TextValue {
		return e.readableMessage()
	}

}
