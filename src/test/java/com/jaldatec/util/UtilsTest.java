/*
 * Checks three Utils helpers under Robolectric: parsing and formatting dates, with null or empty
 * results instead of exceptions; the distance between LatLng points in metres; and rejecting null,
 * empty and "null" strings.
 */
package com.jaldatec.util;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void datesParseFormatAndFailSoftly() {
        Date date = Utils.getDateFromString("2026-12-18 21:45", "yyyy-MM-dd HH:mm");
        assertEquals("18/12/2026 21:45", Utils.getFormattedDate(date, "dd/MM/yyyy HH:mm"));
        assertNull(Utils.getDateFromString("18th of December", "yyyy-MM-dd HH:mm"));
        assertEquals("", Utils.getFormattedDate(null, "dd/MM/yyyy"));
    }

    @Test
    public void distanceIsInMetres() {
        // The expected value is 6378137 × π / 180 ≈ 111319.5, the length of one degree on a sphere
        // with the WGS84 equatorial radius, and the delta allows one metre either way.
        assertEquals(111319.5, Utils.getDistanceBetween(new LatLng(0, 0), new LatLng(0, 1)), 1);
        assertEquals(0, Utils.getDistanceBetween(new LatLng(29.76, -95.37), new LatLng(29.76, -95.37)), 0);
    }

    @Test
    public void validateStringRejectsNullEmptyAndTheTextNull() {
        assertFalse(Utils.validateString(null));
        assertFalse(Utils.validateString(""));
        assertFalse(Utils.validateString("null"));
        assertTrue(Utils.validateString("Ben"));
    }
}
