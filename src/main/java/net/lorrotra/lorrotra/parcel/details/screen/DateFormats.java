/*
 * Holds two shared Joda-Time formatters: day plus full month name, such as "5 March", and the
 * locale's short time style.
 */
package net.lorrotra.lorrotra.parcel.details.screen;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public abstract class DateFormats {
    public static final DateTimeFormatter dayMonthFormat = DateTimeFormat.forPattern("d MMMM");
    public static final DateTimeFormatter shortTimeFormat = DateTimeFormat.shortTime();
}
