package com.zendabex.clone.statussave

import org.junit.Assert.assertEquals
import org.junit.Test

class ReminderDecisionTest {
    private val seen = ReminderState(lastSeenTs = 1_000L, notifyCount = 0, notifyDate = "")

    @Test
    fun newStatusesInTheWindowNotifyAndCountTheDay() {
        assertEquals(
            ReminderDecision.Notify("42", 42, 5_000L, 1, "2026-12-16"),
            decideReminder(seen, newestTs = 5_000L, newCount = 42, hourOfDay = 9, today = "2026-12-16"),
        )
    }

    @Test
    fun noTimestampSkipsAndTheFirstRunOnlySeeds() {
        assertEquals(ReminderDecision.Skip, decideReminder(seen, 0L, 5, 12, "2026-12-16"))
        val firstRun = ReminderState(lastSeenTs = -1L, notifyCount = 0, notifyDate = "")
        assertEquals(ReminderDecision.Seed(5_000L), decideReminder(firstRun, 5_000L, 300, 12, "2026-12-16"))
        assertEquals(ReminderDecision.Skip, decideReminder(seen, 5_000L, 0, 12, "2026-12-16"))
    }

    @Test
    fun onlyHoursNineToTwentyOneNotify() {
        assertEquals(ReminderDecision.Skip, decideReminder(seen, 5_000L, 3, 8, "2026-12-16"))
        assertEquals(ReminderDecision.Skip, decideReminder(seen, 5_000L, 3, 22, "2026-12-16"))
        assertEquals("3", (decideReminder(seen, 5_000L, 3, 21, "2026-12-16") as ReminderDecision.Notify).displayCount)
    }

    @Test
    fun twoNotificationsADayThenTheCountRollsOver() {
        val second = ReminderState(1_000L, notifyCount = 1, notifyDate = "2026-12-16")
        assertEquals(2, (decideReminder(second, 5_000L, 3, 12, "2026-12-16") as ReminderDecision.Notify).newNotifyCount)
        val capped = second.copy(notifyCount = 2)
        assertEquals(ReminderDecision.Skip, decideReminder(capped, 5_000L, 3, 12, "2026-12-16"))
        assertEquals(1, (decideReminder(capped, 5_000L, 3, 12, "2026-12-17") as ReminderDecision.Notify).newNotifyCount)
    }

    @Test
    fun countsAboveNinetyNineShowAsNinetyNinePlus() {
        assertEquals("99", (decideReminder(seen, 5_000L, 99, 12, "d") as ReminderDecision.Notify).displayCount)
        assertEquals("99+", (decideReminder(seen, 5_000L, 150, 12, "d") as ReminderDecision.Notify).displayCount)
    }
}
