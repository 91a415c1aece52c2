/*
 * Holds a pair of date strings, a start and an end, as public fields.
 */
package com.pelnebex.app.events;

public class DateChangedEvent {
    public String dateFrom, dateTo;

    public DateChangedEvent(String dateFrom, String dateTo) {
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
    }
}
