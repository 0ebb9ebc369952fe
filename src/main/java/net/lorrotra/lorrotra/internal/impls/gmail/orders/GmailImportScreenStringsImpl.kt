/*
 * Supplies the Gmail import screen's texts from Android string resources. Each text is resolved
 * once, when the object is built, through the application context.
 */
package net.lorrotra.lorrotra.internal.impls.gmail.orders

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.gmail.import_.screen.GmailImportScreenStrings

internal class GmailImportScreenStringsImpl @Inject constructor(
	@ApplicationContext private val context: Context
) : GmailImportScreenStrings {
	/**
	 * All values are read eagerly at construction, so they keep the locale active at that moment.
	 * A later language change is not reflected by an already built instance.
	 */
	override val addingPackage: String = context.getString(R.string.add_parcel_label)
	override val cancelled: String = context.getString(R.string.cancelled)
	/**
	 * The missing-permissions message comes from the gmail_scopes resource.
	 */
	override val requiredRightsAreMissing: String = context.getString(R.string.gmail_scopes)
	override val unknownError: String = context.getString(R.string.error_unknown)
	/**
	 * Reuses the shop auto-tracking waiting label rather than a Gmail-specific text.
	 */
	override val searchForNewParcels: String = context.getString(R.string.auto_tracking_wait_label_shops)
	override val importParcelsFromYourGmailAccount: String = context.getString(R.string.gmail_import_title)
	override val quickImport: String = context.getString(R.string.gmail_import_adv_1_title)
	override val importAllParcelsFrom: String = context.getString(R.string.gmail_import_adv_1_desc)
	override val dataProtected: String = context.getString(R.string.gmail_import_adv_2_title)
	override val yourDataIsProtected: String = context.getString(R.string.gmail_import_adv_2_desc)
	override val noNewParcelsWereFound: String = context.getString(R.string.new_parcels_not_found)
	override val signInWithGoogle: String = context.getString(R.string.gmail_import_signin)
	/**
	 * logOutOfAccount uses the confirmation text, while logOut is the plain action label.
	 */
	override val logOutOfAccount: String = context.getString(R.string.log_out_approve)
	override val logOut: String = context.getString(R.string.log_out)
}
