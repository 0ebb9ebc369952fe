/*
 * Holds a fixed set of Compose colors as read-only properties of one singleton object. The colors
 * come from packed integer literals, built-in Color constants, and aliases of earlier properties.
 * The object is initialized once, on first access. Its properties are set top to bottom, so each
 * alias must be declared after the property it copies.
 */
package net.lorrotra.lorrotra.composecommons.theme

import androidx.compose.ui.graphics.Color

public object LegacyColors {
    /**
     * Color reads each literal as a packed ARGB value, with alpha in the highest byte; literals
     * above Int.MAX_VALUE are typed Long and use the Color(Long) overload.
     */
    public val darkThemePrimary: Color = Color(4291220184)

    public val darkThemeSecondary: Color = Color(4286750379)

    public val darkThemeTertiary: Color = Color(4284844185)

    public val darkThemeQuaternary: Color = Color(4282010194)

    public val deepDarkGray: Color = Color(4280427042)

    public val darkerGray: Color = Color(4283782485)

    public val darkGray: Color = Color(4285427310)

    public val gray: Color = Color(4287730065)

    public val slightlyLightGray: Color = Color(4289572269)

    public val lightGray: Color = Color(4291414473)

    public val lightestGray: Color = Color(4293059298)

    public val accent: Color = Color(4279352818)

    /**
     * This literal fits in an Int, so the Color(Int) overload is chosen instead; it is still read
     * as packed ARGB, so its top byte sets the alpha.
     */
    public val airplaneBackground: Color = Color(1718513262)

    public val lorrotraGreen: Color = Color(4282895494)

    public val lorrotraRed: Color = Color(4293615703)

    public val lorrotraYellow: Color = Color(4294952964)

    public val negativeActionLight: Color = Color(4293613399)

    public val negativeActionRedDark: Color = Color(4291906885)

    /**
     * This repeats lorrotraGreen's literal without referencing it, so changing one leaves the other
     * unchanged.
     */
    public val positiveActionLight: Color = Color(4282895494)

    public val positiveActionDark: Color = Color(4280986734)

    /**
     * lorrotraRed must stay declared above this line; object properties initialize top to bottom,
     * and a forward reference would read an uninitialized value.
     */
    public val colorTextDangerAction: Color = lorrotraRed

    public val transparent: Color = Color.Transparent

    /**
     * Also an Int literal taking the Color(Int) overload; it is a separate value, not tied to
     * Color.Transparent above.
     */
    public val transparentHighlight: Color = Color(16777215)

    /**
     * Same literal as deepDarkBlue below; the two are declared independently, so editing one
     * leaves the other unchanged.
     */
    public val text: Color = Color(4278661703)

    public val light_bg_window: Color = Color(4294113274)

    public val dark_bg_window: Color = Color(4278323725)

    public val checkpoint_indicator_last_in_time: Color = Color(4278216109)

    public val darkGreen: Color = Color(4280790624)

    public val darkBlue: Color = Color(4278666854)

    public val deepDarkBlue: Color = Color(4278661703)

    public val pulsar: Color = Color(4279277024)

    public val accentLightLight: Color = Color(4291424766)

    public val accentLightDark: Color = Color(4281418056)

    public val lightCardBackground: Color = Color(4294243572)

    public val darkCardBackground: Color = Color(4279447871)

    public val navigation_bar_color_light: Color = Color(4294507516)

    public val navigation_bar_color_dark: Color = Color.Black

    /**
     * Shares its literal with dividerLight, but neither references the other.
     */
    public val border_gray: Color = Color(4293651435)

    /**
     * Takes darkThemeQuaternary's value at initialization, so it must stay below that declaration;
     * edits to darkThemeQuaternary's literal carry over here, unlike repeated literals.
     */
    public val border_gray_dark: Color = darkThemeQuaternary

    public val tooltip_shadow: Color = Color(4291611852)

    /**
     * Same literal as circleButtonBackgroundLight, declared separately.
     */
    public val circleDividersLight: Color = Color(4292995824)

    public val circleDividersDark: Color = Color(2162289392)

    public val map_route_delivered_color: Color = Color(4279464435)

    public val map_route_error_color: Color = Color(4292691797)

    public val deliveryErrorIndicator: Color = Color(4294957786)

    public val downward_pointing_arrow_dark: Color = Color(4281440191)

    public val downward_pointing_arrow_light: Color = Color(4289784575)

    public val archivedIconTintDark: Color = Color(4283859092)

    public val archivedIconTintLight: Color = Color(4289440683)

    public val undergroundLight: Color = Color(4291748848)

    /**
     * Aliases dark_bg_window, which must remain declared above it.
     */
    public val undergroundDark: Color = dark_bg_window

    public val flexibleAccentLight: Color = Color(4283415551)

    public val darkToolbarBackground: Color = Color(4278589215)

    public val dividerLight: Color = Color(4293651435)

    public val dividerDark: Color = Color(4278589986)

    public val circleButtonBackgroundLight: Color = Color(4292995824)

    public val circleButtonBackgroundDark: Color = Color(4280109148)

    public val paywall2BackgroundDark: Color = Color(4279181866)

    public val paywall2BackgroundLight: Color = Color.White

    public val newlyAccent: Color = Color(4278240511)

    /**
     * Aliases newlyAccent, so a change to newlyAccent's literal also changes this value.
     */
    public val timeline: Color = newlyAccent

    public val smartySale: Color = Color(4291830362)

    public val smartySaleCloseDark: Color = Color(4288782753)

    /**
     * Repeats lightGray's literal rather than referencing it.
     */
    public val colorBackgroundEditTextLight: Color = Color(4291414473)

    public val colorBackgroundEditTextDark: Color = Color(4279581259)

    public val packageFoundBannerGreen: Color = Color(4279798863)

    /**
     * As the last property initialized, anything declared after it could safely reference any
     * color above.
     */
    public val packageFoundBannerBackground: Color = Color(4293587701)
}
