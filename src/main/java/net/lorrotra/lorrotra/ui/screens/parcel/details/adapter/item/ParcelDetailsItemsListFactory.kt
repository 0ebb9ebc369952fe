/*
 * Builds the ordered list of rows for the parcel details screen from the parcel, its loaded
 * details (if any), the ad config, products and related track numbers. `create` fixes the row
 * order: header, other track numbers, products, consolidated track numbers, status, route,
 * description input, ad, checkpoints, info and footer. The status, route, checkpoint and footer
 * rows appear only when details are present. Each kind of row takes its list id from a group that
 * is registered on one shared ListIdsProvider when the factory is built.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.item

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import net.lorrotra.core.ad.configs.entities.ParcelDetailsAdConfig
import net.lorrotra.core.consolidation.entities.AddedConsolidationInfo
import net.lorrotra.core.contries.entities.Country
import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.entities.ParcelDetailWithLocalParams
import net.lorrotra.core.track.numbers.OtherTrackNumbers
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.kotlincommons.ListIdsProvider
import net.lorrotra.lorrotra.ui.common.BaseViewModel
import net.lorrotra.lorrotra.ui.common.TripleState
import net.lorrotra.lorrotra.ui.common.parcel.flow.ParcelFlowFactory
import net.lorrotra.lorrotra.ui.common.utils.getStatusIcon
import net.lorrotra.lorrotra.ui.common.utils.getStatusIconBackground
import net.lorrotra.lorrotra.ui.common.utils.getStatusIconTitleColorResId
import net.lorrotra.lorrotra.ui.common.utils.getStatusIconTitleResId
import net.lorrotra.lorrotra.ui.common.utils.getTitleId
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.MapContent
import org.jetbrains.anko.append
import org.joda.time.DateTime
import ua.com.selmelio.android.commons.values.ColorValue
import ua.com.selmelio.android.commons.values.TextValue
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ParcelDetailsItemsListFactory @Inject constructor(
    private val parcelFlowFactory: ParcelFlowFactory
) {

    /**
     * The nested section factories and every group below all register on this one provider, so all
     * row ids in a list come from one source.
     */
    private val listIdsProvider = ListIdsProvider()
    private val headerGroup = listIdsProvider.singletonGroup()
    private val otherTrackNumbersFactory = OtherTrackNumbersItem.ListFactory(listIdsProvider)
    private val productsFactory = ProductsSectionItem.ListFactory(listIdsProvider)
    private val consolidatedTrackNumbersFactory =
        ConsolidatedTrackNumbersSectionItem.ListFactory(listIdsProvider)
    private val footerGroup = listIdsProvider.singletonGroup()
    private val statusGroup = listIdsProvider.singletonGroup()
    private val descriptionGroup = listIdsProvider.singletonGroup()
    private val routeGroup = listIdsProvider.singletonGroup()
    /**
     * Info rows are keyed by their info entry key, and checkpoint rows by the Long id of each flow
     * entry.
     */
    private val infoGroup = listIdsProvider.createGroup<String>()
    private val checkpointsGroup = listIdsProvider.createGroup<Long>()
    private val adBannerGroup = listIdsProvider.singletonGroup()

    fun create(
        adMode: ParcelDetailsAdConfig,
        parcel: Parcel,
        detailWithLocalParams: ParcelDetailWithLocalParams?,
        destinationCountry: TripleState<Country>,
        resourcesProvider: BaseViewModel.ResourcesProvider,
        consolidatedTrackNumbers: List<String>,
        products: List<Parcel.Product>,
        otherTrackNumbers: OtherTrackNumbers?,
        addedConsolidationInfo: AddedConsolidationInfo?
    ): List<ParcelDetailsItem> {
        // Each helper appends to this list in turn, so the order of calls below is the order of
        // rows on screen.
        val list = mutableListOf<ParcelDetailsItem>()
        // Prefer the parcel from the loaded details when available
        val actualParcel = detailWithLocalParams?.parcelDetail?.parcel ?: parcel
        addHeader(list, actualParcel, destinationCountry)
        // A null value skips this section entirely. The products factory returns an empty list for
        // no products, so that section needs no check here.
        if (otherTrackNumbers != null) {
            list.addAll(otherTrackNumbersFactory.create(otherTrackNumbers))
        }
        list.addAll(productsFactory.create(products))
        list.addAll(consolidatedTrackNumbersFactory.create(consolidatedTrackNumbers))
        // Status needs the palette and the archived flag, and both come only from the loaded
        // details.
        if (detailWithLocalParams != null) {
            addStatus(
                list,
                actualParcel,
                resourcesProvider,
                detailWithLocalParams
            )
        }
        if (detailWithLocalParams != null) {
            addRouteIfExists(list, actualParcel, detailWithLocalParams)
        }
        addDescriptionInput(list)
        addAdIfRequiredBy(list, adMode)
        if (detailWithLocalParams != null) {
            // When details exist, `actualParcel` is the details' own parcel, so
            // `startedTrackingAt` and `deliveryError` here match the parcel shown in the header.
            addCheckpoints(
                list,
                detailWithLocalParams.parcelDetail.checkpoints,
                addedConsolidationInfo,
                detailWithLocalParams.parcelDetail.parcel.startedTrackingAt,
                detailWithLocalParams.parcelDetail.delivered,
                detailWithLocalParams.parcelDetail.parcel.deliveryError
            )
        }
        // Info is always added. Without details it falls back to the `parcel` argument.
        addInfo(list, actualParcel)
        if (detailWithLocalParams != null) {
            addFooter(list, actualParcel, detailWithLocalParams.localParams)
        }
        return list
    }

    private fun addHeader(
        list: MutableList<ParcelDetailsItem>,
        parcel: Parcel,
        destination: TripleState<Country>
    ) {
        list.add(
            ParcelDetailsItem.HeaderItem(
                headerGroup.singletonListId,
                parcel,
                destination
            )
        )
    }

    private fun addStatus(
        list: MutableList<ParcelDetailsItem>,
        parcel: Parcel,
        resourcesProvider: BaseViewModel.ResourcesProvider,
        parcelDetailWithLocalParams: ParcelDetailWithLocalParams
    ) {
        // One palette is built here and used both to colour the status text and inside the
        // StatusItem, so the two always agree.
        val parcelDetailsPalette =
            ParcelDetailsPalette.from(resourcesProvider, parcelDetailWithLocalParams)

        val statusSpanned = computeStatus(
            parcel,
            parcelDetailsPalette,
            resourcesProvider,
            parcelDetailWithLocalParams.localParams
        )
        list.add(
            ParcelDetailsItem.StatusItem(
                statusGroup.singletonListId,
                parcel,
                statusSpanned,
                parcelDetailsPalette
            )
        )

    }

    private fun addRouteIfExists(
        list: MutableList<ParcelDetailsItem>,
        parcel: Parcel,
        parcelDetailWithLocalParams: ParcelDetailWithLocalParams
    ) {
        // Only the first route point decides whether the map is shown. An empty route, or a first
        // point without coordinates, adds no route row, but when shown the whole route goes to
        // MapContent.
        val goingMapPoint = parcelDetailWithLocalParams.parcelDetail.route.firstOrNull()
        if (goingMapPoint?.coordinates != null) {
            list.add(
                ParcelDetailsItem.RouteItem(
                    routeGroup.singletonListId,
                    getStatusIconBackground(parcel),
                    getStatusIcon(parcel),
                    TextValue.from(null, getStatusIconTitleResId(parcel)),
                    ColorValue.ResId(getStatusIconTitleColorResId(parcel)),
                    MapContent(
                        parcel.status,
                        parcelDetailWithLocalParams.parcelDetail.route
                    )
                )
            )
        }
    }

    private fun addDescriptionInput(list: MutableList<ParcelDetailsItem>) {
        list.add(ParcelDetailsItem.DescriptionInputItem(descriptionGroup.singletonListId))
    }

    private fun addAdIfRequiredBy(
        list: MutableList<ParcelDetailsItem>,
        adMode: ParcelDetailsAdConfig
    ) {
        val listId = adBannerGroup.singletonListId
        // The CustomAd and GoogleAd configs each produce a row. No and Smarty produce null, which
        // adds nothing.
        val item = when (adMode) {
            is ParcelDetailsAdConfig.CustomAd -> ParcelDetailsItem.CustomAdItem(
                listId,
                adMode.ids
            )
            is ParcelDetailsAdConfig.GoogleAd -> ParcelDetailsItem.GoogleAdItem(listId)
            is ParcelDetailsAdConfig.No -> null
            is ParcelDetailsAdConfig.Smarty -> null
        }
        // Appends only when a row was produced.
        item?.also(list::add)
    }

    private fun addCheckpoints(
        list: MutableList<ParcelDetailsItem>,
        checkpoints: List<Parcel.Checkpoint>,
        addedConsolidationInfo: AddedConsolidationInfo?,
        parcelStartedTrackingAt: DateTime,
        parcelDelivered: Boolean,
        parcelDeliveryError: Boolean
    ) {
        // The flow factory turns the raw checkpoints, the tracking start time and the
        // consolidation info into flow entries. Each entry becomes one FlowItem whose list id is
        // derived from the entry's id.
        val flow = parcelFlowFactory.create(
            checkpoints,
            parcelStartedTrackingAt,
            addedConsolidationInfo,
            parcelDelivered,
            parcelDeliveryError
        )
        list.addAll(flow.map {
            ParcelDetailsItem.FlowItem(
                checkpointsGroup.toListId(it.id),
                it
            )
        })
    }

    private fun addInfo(list: MutableList<ParcelDetailsItem>, parcel: Parcel) {
        // Rows follow the iteration order of the info map. Every row except the one whose key is
        // the last key gets the lined background. With keys A, B and C, rows A and B are lined and
        // C is transparent. An empty map adds no rows, and `keys.last()` is never reached.
        list.addAll(parcel.info.map { entry ->
            ParcelDetailsItem.InfoItem(
                infoGroup.toListId(entry.key),
                entry.key,
                entry.value,
                if (entry.key == parcel.info.keys.last()) R.drawable.bg_transparent else R.drawable.bg_transparent_lined
            )
        })
    }

    private fun addFooter(
        list: MutableList<ParcelDetailsItem>,
        actualParcel: Parcel,
        localParams: Parcel.LocalParams
    ) {
        list.add(
            ParcelDetailsItem.FooterItem(
                footerGroup.singletonListId,
                actualParcel,
                localParams.archived,
                actualParcel.status == Parcel.Status.Delivered
            )
        )
    }

    /**
     * Builds the coloured status text. When not archived it is just the status title, such as
     * "Delivered". When archived it is "<archive label> (<status title>)", with the label in
     * `archivedLabelTextColor` and the brackets and title in `statusTextColor`.
     */
    private fun computeStatus(
        parcel: Parcel,
        parcelDetailsPalette: ParcelDetailsPalette,
        resourcesProvider: BaseViewModel.ResourcesProvider,
        localParams: Parcel.LocalParams
    ): Spanned {
        val spanned = SpannableStringBuilder()
        if (localParams.archived) {
            spanned.append(
                resourcesProvider.getString(R.string.in_archive_label),
                ForegroundColorSpan(parcelDetailsPalette.archivedLabelTextColor)
            )
            spanned.appendWithStatusTextColor(" (", parcelDetailsPalette)
        }
        spanned.appendWithStatusTextColor(
            resourcesProvider.getString(parcel.status.getTitleId()),
            parcelDetailsPalette
        )
        if (localParams.archived) {
            spanned.appendWithStatusTextColor(")", parcelDetailsPalette)
        }
        return spanned
    }

    /**
     * Appends text with one foreground span in the palette's status colour.
     */
    private fun SpannableStringBuilder.appendWithStatusTextColor(
        text: String,
        parcelDetailsPalette: ParcelDetailsPalette
    ) {
        this.append(text, ForegroundColorSpan(parcelDetailsPalette.statusTextColor))
    }


}
