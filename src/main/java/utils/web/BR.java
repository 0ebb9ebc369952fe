/*
 * Declares sixty-three named int constants and nothing else: no methods, no state and no
 * behaviour. Each name maps to a distinct value from 0 to 62, so a property can be referred to by
 * a fixed number instead of by its string name.
 */
package utils.web;

/**
 * The values run without gaps in the alphabetical order of the names. Adding a name in the middle
 * while keeping that order means renumbering every later constant, so any stored raw number,
 * rather than the constant itself, would then point at a different name.
 */
public class BR {
  /**
   * Zero is taken by _all, which sits ahead of the alphabetical run, so the first named property,
   * actionDisabled, starts at 1.
   */
  public static final int _all = 0;

  public static final int actionDisabled = 1;

  public static final int adapter = 2;

  public static final int backDisabled = 3;

  public static final int backgroundRes = 4;

  public static final int callback = 5;

  public static final int checkpointsAdapter = 6;

  public static final int clickable = 7;

  public static final int consolidatedTrackNumbersAdapter = 8;

  public static final int count = 9;

  public static final int counter = 10;

  public static final int dialogFragment = 11;

  public static final int disabled = 12;

  public static final int displaysOne = 13;

  public static final int displaysZero = 14;

  public static final int ellipsisVisible = 15;

  public static final int endIconId = 16;

  public static final int endIconRes = 17;

  public static final int expanded = 18;

  public static final int extraFieldsAdapter = 19;

  public static final int fieldViewModel = 20;

  public static final int focusable = 21;

  public static final int fragment = 22;

  public static final int goneIf = 23;

  public static final int hidden = 24;

  public static final int hiddenIf = 25;

  public static final int icon = 26;

  public static final int image = 27;

  public static final int indicatorDisabled = 28;

  public static final int item = 29;

  public static final int message = 30;

  public static final int onBackClick = 31;

  public static final int onCheckedChange = 32;

  public static final int onClick = 33;

  public static final int onClickGoogleAuth = 34;

  public static final int onEndClick = 35;

  public static final int onInfoClick = 36;

  public static final int onTitleClick = 37;

  public static final int parcel = 38;

  public static final int parcelFlowItem = 39;

  public static final int progress = 40;

  public static final int props = 41;

  public static final int receiver = 42;

  public static final int search = 43;

  public static final int selected = 44;

  public static final int shopsListMaxHeight = 45;

  public static final int text = 46;

  public static final int themeNameRes = 47;

  public static final int tintAttrRes = 48;

  public static final int title = 49;

  public static final int titleFontRes = 50;

  public static final int titleId = 51;

  public static final int titleRes = 52;

  public static final int titleString = 53;

  public static final int titleTextSize = 54;

  public static final int trackNumber = 55;

  public static final int value = 56;

  public static final int valueColorAttr = 57;

  public static final int valueRes = 58;

  public static final int valueTextSize = 59;

  public static final int viewModel = 60;

  public static final int visibility = 61;

  /**
   * visible is the last constant, so 62 is the highest value, and an array with one slot per
   * constant needs 63 entries.
   */
  public static final int visible = 62;
}
