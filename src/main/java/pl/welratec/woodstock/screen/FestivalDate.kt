package pl.welratec.woodstock.screen

import org.joda.time.DateTime

/**
 * Hour at which a festival day begins: sessions starting earlier in the night still belong to the
 * day before.
 */
const val FESTIVAL_DAY_START_HOUR = 6

/**
 * The same moment moved into the festival day it belongs to: a session after midnight, before
 * [FESTIVAL_DAY_START_HOUR], counts for the previous day. The time of day is kept.
 */
fun DateTime.toFestivalDate(): DateTime =
        if (hourOfDay < FESTIVAL_DAY_START_HOUR) minusDays(1) else this
