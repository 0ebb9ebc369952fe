/*
 * Models each row of a parcel details list as one immutable variant of a closed type. Every
 * variant carries a listId, and as data classes they compare by all their constructor properties,
 * so rows sharing a listId can still differ. Being sealed, the type lets a when expression cover
 * all variants without an else branch.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.item

import android.text.Spanned
import net.lorrotra.core.contries.entities.Country
import net.lorrotra.core.configs.ad.AdtoMobiBannerIds
import net.lorrotra.core.entities.Parcel
import net.lorrotra.lorrotra.ui.common.TripleState
import net.lorrotra.lorrotra.ui.common.parcel.flow.ParcelFlowItem
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.MapContent
import ua.com.selmelio.android.commons.values.ColorValue
import ua.com.selmelio.android.commons.values.TextValue

sealed class ParcelDetailsItem {

    /**
     * Declared by every variant in its constructor, so it takes part in each variant's equality.
     */
    abstract val listId: Long

    data class HeaderItem(
        override val listId: Long,
        val parcel: Parcel,
        val destinationCountry: TripleState<Country>
    ) : ParcelDetailsItem()

    data class DescriptionInputItem(
        override val listId: Long
    ) : ParcelDetailsItem()

    data class StatusItem(
        override val listId: Long,
        val parcel: Parcel,
        val styledStatus: Spanned,
        val palette: ParcelDetailsPalette
    ) : ParcelDetailsItem()

    data class InfoItem(
        override val listId: Long,
        val infoKey: String,
        val infoValue: String,
        val backgroundResId: Int
    ) : ParcelDetailsItem()

    data class RouteItem(
        override val listId: Long,
        val statusIconBg: Int,
        val statusIcon: Int,
        val statusIconTitle: TextValue,
        val statusIconTitleColor: ColorValue.ResId,
        val mapContent: MapContent
    ) : ParcelDetailsItem()

    data class FlowItem(
        override val listId: Long,
        val item: ParcelFlowItem
    ) : ParcelDetailsItem()

    data class CustomAdItem(
        override val listId: Long,
        val ids: AdtoMobiBannerIds
    ) : ParcelDetailsItem()

    data class SmartyAdItem(
        override val listId: Long
    ) : ParcelDetailsItem()

    /**
     * Holds only listId, so two instances with equal listId are equal.
     */
    data class GoogleAdItem(
        override val listId: Long
    ) : ParcelDetailsItem()

    data class FooterItem(
        override val listId: Long,
        val parcel: Parcel,
        val archived: Boolean,
        val delivered: Boolean
    ) : ParcelDetailsItem()
}
