/*
 * Implements the parcel details view and all eleven listed handler and listener interfaces with
 * empty bodies. One object can therefore be passed wherever any of these callbacks is required.
 * Every override returns at once without reading its arguments or keeping state, so a call through
 * this object has no effect.
 */
package net.lorrotra.lorrotra.parcel.details.screen

import net.lorrotra.lorrotra.parcel.details.screen.elements.barcode.couriers.and.set.courier.CourierSetCallbacks
import net.lorrotra.lorrotra.parcel.details.screen.elements.buttons.panel.ButtonsPanelListener
import net.lorrotra.lorrotra.parcel.details.screen.elements.compact.tracking.map.TrackingMapListener
import net.lorrotra.lorrotra.parcel.details.screen.elements.consolidated.track.number.TrackNumberHandler
import net.lorrotra.lorrotra.parcel.details.screen.elements.description.input.DescriptionInputHandler
import net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item.FlowItemListener
import net.lorrotra.lorrotra.parcel.details.screen.elements.origin.and.destination.OriginAndDestinationHandler
import net.lorrotra.lorrotra.parcel.details.screen.elements.other.track.numbers.OtherTrackNumbersHandler
import net.lorrotra.lorrotra.parcel.details.screen.elements.product.ProductHandler
import net.lorrotra.lorrotra.parcel.details.screen.elements.toolbar.ToolbarActions

/**
 * Because an object must implement each abstract member it inherits, a new abstract member in any
 * of these interfaces needs an empty override here before this compiles.
 */
object NoOpScreenActions : ParcelDetailsView, ToolbarActions, CourierSetCallbacks,
    OriginAndDestinationHandler, OtherTrackNumbersHandler, ProductHandler, TrackNumberHandler,
    DescriptionInputHandler, TrackingMapListener, FlowItemListener, ButtonsPanelListener {

    override fun onAdClick() {

    }
    override fun onUrlClick(url: String) {

    }
    override fun onCopyTrackNumber(trackNumber: String) {

    }
    override fun onShareTrackNumber(trackNumber: String) {

    }
    override fun onTrackNumberClick(trackNumber: String) {

    }
    override fun onLinkClick(url: String) {

    }
    override fun onTextChanged(text: String) {

    }
    override fun onEditTrackNumber(trackNumber: String) {

    }
    override fun onValueChanged(newValue: String) {

    }
    override fun onBarcodeSelected(trackNumber: String, barcodeType: String) {

    }
    /**
     * Both refresh entry points, this one and refreshScreen, are empty, so no refresh starts from
     * here.
     */
    override fun onRefresh() {

    }
    override fun onItemClick(itemId: Long) {

    }
    /**
     * The nullable value is ignored like every other argument, so null and non-null calls behave
     * the same.
     */
    override fun onItemAction(itemId: Long, value: Long?) {

    }
    override fun onCourierChangeClick() {

    }
    override fun onConsolidatedClick(itemId: Long) {

    }
    override fun onSetCourierClick() {

    }
    override fun onDeliveryInfoClick() {

    }
    override fun onDescriptionClick() {

    }
    override fun refreshScreen() {

    }


}
