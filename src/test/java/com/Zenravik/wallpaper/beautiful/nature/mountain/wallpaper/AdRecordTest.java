/*
 * Unit tests parse one comma-separated ad record of eight fields into AdRecord. When the record
 * has too few fields or a count is not a number, every field falls back to zero or an empty
 * string.
 */
package com.Zenravik.wallpaper.beautiful.nature.mountain.wallpaper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AdRecordTest {
    @Test
    public void acceptedRecordIsParsedWithSpacesStrippedAndNetworkLowerCased() {
        // The fields are, in order: maxShows, countdownMillis, maxClicks, skipCalls, interval,
        // showLimit, network, adId. Spaces around values are dropped and the network is
        // lower-cased.
        AdRecord record = new AdRecord(" 3, 1000 ,4,2,5,6, AdMob ,unit-1");
        assertEquals(3, record.maxShows);
        assertEquals(1000, record.countdownMillis);
        assertEquals(4, record.maxClicks);
        assertEquals(2, record.skipCalls);
        assertEquals(5, record.interval);
        assertEquals(6, record.showLimit);
        assertEquals("admob", record.network);
        assertEquals("unit-1", record.adId);
    }

    @Test
    public void acceptedRecordGetsIntervalOfAtLeastOne() {
        // An interval of 0 is raised to 1.
        assertEquals(1, new AdRecord("3,1000,4,2,0,6,admob,unit-1").interval);
    }

    @Test
    public void recordWithSevenFieldsOrANonNumericCountIsRejected() {
        // The first record has only seven fields; the second has "soon" where the countdown number
        // belongs.
        for (String rejected : new String[]{"3,1000,4,2,5,6,admob", "3,soon,4,2,5,6,admob,unit-1"}) {
            AdRecord record = new AdRecord(rejected);
            assertEquals(0, record.maxShows);
            assertEquals(0, record.countdownMillis);
            assertEquals(0, record.interval);
            assertEquals("", record.network);
            assertEquals("", record.adId);
        }
    }
}
