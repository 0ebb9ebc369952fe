/*
 * Supplies an app widget's preferences and its Glance content. It collects the parcel list, maps
 * each item to a display state with a status category and a description color, and picks a small
 * or large layout from the current cell width. Tapping the widget stores the current time in a
 * shared state flow, which restarts a one-second progress indicator, and then calls the click
 * callback. Tapping an item looks up the parcel and opens its details screen with a parent back
 * stack only when the lookup finds it.
 */
package net.lorrotra.lorrotra.appwidgets.reseivers

import android.app.TaskStackBuilder
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxWidth
import androidx.glance.unit.ColorProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.parcel.list.ParcelListItem
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.parcel.details.parcelDetailsIntent
import net.lorrotra.lorrotra.widgets.composable.WidgetColorPalettes as widgetColorPalettes
import net.lorrotra.lorrotra.widgets.glance.common.WidgetItemState
import net.lorrotra.lorrotra.widgets.glance.large.WidgetLarge
import net.lorrotra.lorrotra.widgets.glance.small.WidgetSmall
import net.lorrotra.lorrotra.widgets.model.WidgetItemStatusProps
import ua.com.selmelio.appwidget.core.ColorPalette
import ua.com.selmelio.appwidget.core.WidgetAppearanceConfig
import ua.com.selmelio.appwidget.core.WidgetLayoutInfo
import ua.com.selmelio.appwidget.core.WidgetReceiverPreferences

class WidgetReceiverPreferencesImpl(
  override val initCellSize: IntSize,
  private val parcelsFlow: () -> Flow<List<ParcelListItem>>,
  private val parcelById: suspend (id: Long) -> Parcel?,
  val onWidgetClicked: (context: Context, glanceId: GlanceId) -> Unit,
) : WidgetReceiverPreferences {

  /**
   * Starts at 0 and is written only by the widget click handler, so each tap gives Content a new
   * value to react to.
   */
  private var lastRefreshTime = MutableStateFlow(0L)

  override val colorPalettes: List<ColorPalette> = widgetColorPalettes

  override val autoRefreshIntervalMin: Long = 30

  override suspend fun onRefreshed() {
    super.onRefreshed()
  }

  @Composable
  override fun Content(
    glanceId: GlanceId,
    widgetAppearanceConfig: WidgetAppearanceConfig,
    layoutInfo: WidgetLayoutInfo
  ) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Collecting the flow recomposes Content after a tap, and the new timestamp changes the
    // LaunchedEffect key below.
    val refreshTime by lastRefreshTime.collectAsState()
    val showProgress = remember { mutableStateOf(false) }
    // Show the progress indicator for a second after each refresh or layout/appearance change
    LaunchedEffect(refreshTime, layoutInfo, widgetAppearanceConfig) {
      // Runs in the composition scope rather than the effect's own scope, so a key change starts
      // another run without cancelling one already in progress.
      scope.launch {
        showProgress.value = true
        delay(1000)
        showProgress.value = false
      }
    }
    val widgetModifier = GlanceModifier
      .clickable {
        lastRefreshTime.update { System.currentTimeMillis() }
        onWidgetClicked(context, glanceId)
      }
      .fillMaxWidth()
      .fillMaxHeight()

    // Starts as an empty list, so the layouts show the empty-list string until the flow emits.
    val itemsList by parcelsFlow()
      .collectAsState(emptyList())

    val itemsState = itemsList.map {
      // Read inside the map, but every item gets the same theme color.
      val onSurfaceVariantColor by widgetAppearanceConfig.colorAsState { onSurfaceVariant }
      WidgetItemState(
        parcelId = it.parcelId,
        imageUrl = it.productImageUrl,
        status = widgetItemStatus(it.status),
        title = it.title,
        description = it.subtitle,
        descriptionColor = descriptionColor(it.status, onSurfaceVariantColor)
      )
    }
    // The width decides the layout: 1 or 2 cells use WidgetSmall, and 3 or more use WidgetLarge.
    // Both get the same modifier, progress flag and items.
    if (layoutInfo.currentCellWidth < 3) {
      WidgetSmall(
        modifier = widgetModifier,
        config = widgetAppearanceConfig,
        layoutInfo = layoutInfo,
        progressVisible = showProgress.value,
        items = itemsState,
        emptyListResId = R.string.widget_setting_list_is_empty,
        onClickItem = {
          scope.launch {
            // Launched in a coroutine because the parcel lookup suspends.
            navigateToParcelDetailsScreen(context, it)
          }
        }
      )
    } else {
      WidgetLarge(
        modifier = widgetModifier,
        config = widgetAppearanceConfig,
        layoutInfo = layoutInfo,
        progressVisible = showProgress.value,
        items = itemsState,
        emptyListResId = R.string.widget_setting_list_is_empty,
        onClickItem = {
          scope.launch {
            navigateToParcelDetailsScreen(context, it)
          }
        }
      )
    }
  }

  /**
   * Delivered is shown in green and Exception in red. Every other status uses the theme's
   * onSurfaceVariant color. The function is composable because it reads LocalContext.
   */
  @Composable
  private fun descriptionColor(status: Parcel.Status, onSurfaceVariantColor: Color): Color =
    when (status) {
      Parcel.Status.Delivered -> ColorProvider(R.color.green).getColor(LocalContext.current)
      Parcel.Status.Exception -> ColorProvider(R.color.red).getColor(LocalContext.current)
      else -> onSurfaceVariantColor
    }

  private suspend fun navigateToParcelDetailsScreen(context: Context, parcelId: Long) {
    // A null lookup opens nothing. The fetched parcel only gates navigation, and the intent is
    // built from the id.
    parcelById(parcelId)?.let {
      val intent =
        context.parcelDetailsIntent(parcelId)
      // Building the parent stack means Back from the details screen goes to its parent activity
      // instead of leaving the app.
      TaskStackBuilder.create(context).addNextIntentWithParentStack(intent).startActivities()
    }
  }
}

/**
 * Groups parcel statuses into three widget categories, with the five in-progress statuses mapped
 * to OnWay. The when has no else branch, so any status added to Parcel.Status needs a branch here.
 */
@Composable
internal fun widgetItemStatus(status: Parcel.Status): WidgetItemStatusProps =
  when (status) {
    Parcel.Status.InTransit,
    Parcel.Status.InfoReceived,
    Parcel.Status.OutForDelivery,
    Parcel.Status.AvailableForPickup,
    Parcel.Status.Pending -> WidgetItemStatusProps.OnWay

    Parcel.Status.Delivered -> WidgetItemStatusProps.Delivered
    Parcel.Status.Exception -> WidgetItemStatusProps.NotDelivered
  }
