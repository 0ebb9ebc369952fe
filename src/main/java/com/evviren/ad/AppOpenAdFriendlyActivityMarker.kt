package com.evviren.ad

/**
 * Marks an activity over which an app-open ad may be shown.
 */
interface AppOpenAdFriendlyActivityMarker
