package com.Zenravik.wallpaper.beautiful.nature.mountain.wallpaper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CombinesTest {
    @Test
    public void acceptedRecordIsParsedWithSpacesStrippedAndNetworkLowerCased() {
        combines record = new combines(" 3, 1000 ,4,2,5,6, AdMob ,unit-1");
        assertEquals(3, record.annoying);
        assertEquals(1000, record.shoppy);
        assertEquals(4, record.twelve);
        assertEquals(2, record.economy);
        assertEquals(5, record.apartment);
        assertEquals(6, record.ville);
        assertEquals("admob", record.hatchback);
        assertEquals("unit-1", record.balaravi);
    }

    @Test
    public void acceptedRecordGetsIntervalOfAtLeastOne() {
        assertEquals(1, new combines("3,1000,4,2,0,6,admob,unit-1").apartment);
    }

    @Test
    public void recordWithSevenFieldsOrANonNumericCountIsRejected() {
        for (String rejected : new String[]{"3,1000,4,2,5,6,admob", "3,soon,4,2,5,6,admob,unit-1"}) {
            combines record = new combines(rejected);
            assertEquals(0, record.annoying);
            assertEquals(0, record.shoppy);
            assertEquals(0, record.apartment);
            assertEquals("", record.hatchback);
            assertEquals("", record.balaravi);
        }
    }
}
