/*
 * Settings screen that, on each resume, subscribes to two view-model streams through
 * subscribeOnResume. An ads-enabled event asks the Application to start ads if they are enabled. A
 * chosen subscription's SkuDetails starts a billing flow through the injected helper.
 */
package net.lorrotra.lorrotra.ui.screens.dashboard

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.SkuDetails
import javax.inject.Inject
import net.lorrotra.lorrotra.Application
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.ui.common.BindingFragment
import net.lorrotra.lorrotra.ui.common.utils.BillingHelper

class SettingsFragment : BindingFragment() {

	@LayoutRes
	override fun getLayoutId() = R.layout.fragment_settings

	/**
	 * Injected; it must be set before onResume launches any billing flow.
	 */
	@Inject
	lateinit var billingHelper: BillingHelper

	override fun onResume() {
		super.onResume()

		observeAdsEnabled()
		observeSubscriptionSelections()
	}

	private fun observeAdsEnabled() {
		subscribeOnResume(viewModel.adsEnabledEvents) {
			(requireActivity().application as Application).initAdsIfEnabled()
		}
	}

	private fun observeSubscriptionSelections() {
		subscribeOnResume(viewModel.observeSubscriptionSelections()) { skuDetails: SkuDetails ->
			billingHelper.launchBillingFlow(requireActivity(), skuDetails)
		}
	}

	override fun getViewModel() = viewModelInstance
	private val viewModelInstance by lazy {
		ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java)
	}
}
