/*
 * Maps an auto-tracking status to the row's status label, indicator color attribute and text color
 * attribute. from handles each listed status plus null. Only Active overrides the default text
 * color.
 */
package net.lorrotra.lorrotra.ui.screens.track.number.auto.tracking.options

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import net.lorrotra.core.auto.tracking.entities.AutoTrackingStatus
import net.lorrotra.core.auto.tracking.entities.BackgroundTrackingStatus
import net.lorrotra.lorrotra.R

class AutoTrackingStatusStyle(
	@StringRes val title: Int,
	@AttrRes val indicatorColorAttr: Int,
	@AttrRes val textColorAttr: Int = R.attr.lightGrayOrQuaternary
) {
	companion object {
		/**
		 * A null status, which is what non-ShopCollection options pass, gets R.string._empty and
		 * the same transparent indicator as Manual.
		 */
		fun from(
			status: AutoTrackingStatus?
		) = when (status) {
			BackgroundTrackingStatus.Active -> AutoTrackingStatusStyle(
				R.string.auto_import_status_active,
				R.attr.totalGreen,
				R.attr.deepDarkBlueOrPrimary,
			)
			BackgroundTrackingStatus.Error -> AutoTrackingStatusStyle(
				R.string.auto_import_status_error,
				R.attr.totalYellow,
			)
			BackgroundTrackingStatus.NotConnected -> AutoTrackingStatusStyle(
				R.string.auto_import_status_disconnected,
				R.attr.lightGrayOrQuaternary,
			)
			AutoTrackingStatus.Manual -> AutoTrackingStatusStyle(
				R.string.auto_import_status_manual,
				R.attr.totalTransparent,
			)
			null -> AutoTrackingStatusStyle(
				R.string._empty,
				R.attr.totalTransparent,
			)
		}
	}
}
