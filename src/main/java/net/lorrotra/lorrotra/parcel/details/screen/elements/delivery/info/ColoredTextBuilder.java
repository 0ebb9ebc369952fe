package net.lorrotra.lorrotra.parcel.details.screen.elements.delivery.info;

import androidx.compose.material.Colors;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

import net.lorrotra.lorrotra.composecommons.theme.LegacyColorsKt;

/**
 * Helper class which builds colored texts
 */
public abstract class ColoredTextBuilder {

    /**
     * Creates {@link AnnotatedString} with the whole text in one theme color
     * @param status text to show
     * @param colors material theme colors
     * @param isDarkTheme picks the gray color instead of the blue one
     * @return colored {@link AnnotatedString}
     */
    public static final AnnotatedString buildStatusText(String status, Colors colors, boolean isDarkTheme) {
        // The builder collects the text and its style span before being turned into an immutable
        // AnnotatedString.
        AnnotatedString.Builder builder = new AnnotatedString.Builder();
        long color;

        // The dark theme takes the gray-or-tertiary color and the light theme the blue-or-tertiary
        // one, both read from the given material colors.
        if (isDarkTheme)
            color = LegacyColorsKt.getDarkGrayOrTertiary(colors);
        else
            color = LegacyColorsKt.getDarkBlueOrTertiary(colors);

        // the mask makes every argument but the color take its default value
        int spanStyle = builder.pushStyle(
                new SpanStyle(
                        color,
                        0L,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        null,
                        65534,
                        null
                )
        );
        // pop runs in finally so the pushed style is closed even if append throws, keeping the
        // builder's style stack balanced.
        try {
            builder.append(status);
        } finally {
            builder.pop(spanStyle);
        }
        return builder.toAnnotatedString();
    }
}
