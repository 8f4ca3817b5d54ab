/*
 * Robolectric tests that drive MainActivity through the helpers in Start, which type a degree,
 * pick both spinners, press Convert and read the result. They check the starting screen, convert
 * the freezing and boiling points between all pairs of the eight units, and treat blank or partial
 * input as zero. They also check when the interstitial dialog shows as conversions go on.
 */
package com.dralelix.temperatureconverter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String[] UNITS = {"Celsius", "Fahrenheit", "Kelvin", "Reaumur", "Rankine", "Newton", "Delisle", "Romer"};
    // Where water freezes and boils on each scale, in the order of UNITS.
    private static final double[][] POINTS = {{0, 100}, {32, 212}, {273.15, 373.15}, {0, 80}, {491.67, 671.67}, {0, 33}, {150, 0}, {7.5, 60}};

    /**
     * JUnit makes a new instance for each test method, so every test starts from a freshly set-up
     * activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void startsWithResultHiddenAndEightUnitsInBothSpinners() {
        assertEquals(View.GONE, activity.findViewById(R.id.tvResult).getVisibility());
        for (int id : new int[] {R.id.spinnerTypes, R.id.spinnerToTypes}) {
            Spinner spinner = activity.findViewById(id);
            String[] listed = new String[spinner.getCount()];
            for (int i = 0; i < listed.length; i++) {
                listed[i] = spinner.getItemAtPosition(i).toString();
            }
            // Both spinners must list the units in exactly this order, since POINTS is indexed by
            // the same positions.
            assertArrayEquals(UNITS, listed);
        }
    }

    @Test
    public void convertsFreezingAndBoilingPointsBetweenEveryPair() {
        for (int from = 0; from < UNITS.length; from++) {
            for (int to = 0; to < UNITS.length; to++) {
                for (int point = 0; point < 2; point++) {
                    String shown = Start.convert(activity, UNITS[from], UNITS[to], String.valueOf(POINTS[from][point]));
                    // Keeps only digits, minus signs and dots, so "Celsius: -273.15 (°C)" becomes
                    // "-273.15".
                    double number = Double.parseDouble(shown.replaceAll("[^-0-9.]", ""));
                    // A tolerance of 1.0 allows for rounding in the shown result.
                    assertEquals(UNITS[from] + " " + POINTS[from][point] + " -> " + shown, POINTS[to][point], number, 1.0);
                }
            }
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvResult).getVisibility());
    }

    @Test
    public void emptyOrIncompleteDegreeConvertsAsZero() {
        for (String degree : new String[] {"", "-", "."}) {
            // Each input is read as 0 Kelvin, which is absolute zero, -273.15 in Celsius.
            assertEquals("Celsius: -273.15 (\u00B0C)", Start.convert(activity, "Kelvin", "Celsius", degree));
        }
    }

    @Test
    public void interstitialShowsOnEveryThirdConversionAndReloadsWhenClosed() {
        for (int press = 1; press <= 6; press++) {
            Start.convert(activity, "Celsius", "Kelvin", "1");
            // Closing the dialog after each press makes presses 3 and 6 the only ones expected to
            // show it.
            assertEquals("press " + press, press % 3 == 0, Start.closeInterstitial());
        }
    }

    @Test
    public void interstitialNotLoadedAtTheThirdConversionShowsOnceLoaded() {
        for (int press = 1; press <= 6; press++) {
            Start.convert(activity, "Celsius", "Kelvin", "1");
        }
        // The ad of press 3 was still open at press 6, so none was loaded; closing it loads one.
        assertTrue(Start.closeInterstitial());
        // Press 7 is not a multiple of three, yet the dialog is expected because an ad was loaded
        // when the last one closed.
        Start.convert(activity, "Celsius", "Kelvin", "1");
        assertTrue("press 7", Start.closeInterstitial());
    }
}
