/*
 * Checks an interpolator that reads a table of evenly spaced samples, clamping input below 0 and
 * above 1.
 */
package app.interpolation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LookupInterpolatorTest {
    final LookupInterpolator interpolator = new LookupInterpolator(new float[] {0f, 0.5f, 0.6f, 1f}) {};

    @Test
    public void clampsAtTheEnds() {
        assertEquals(0f, interpolator.getInterpolation(-0.5f), 0f);
        assertEquals(0f, interpolator.getInterpolation(0f), 0f);
        assertEquals(1f, interpolator.getInterpolation(1f), 0f);
        assertEquals(1f, interpolator.getInterpolation(2f), 0f);
    }

    @Test
    public void mixesTheTwoSamplesAroundTheInputLinearly() {
        // Four samples lie 1/3 apart. 1/6 falls midway between 0 and 0.5 and gives 0.25. 0.5 falls
        // midway between 0.5 and 0.6 and gives 0.55. 0.9 lies 0.7 of the way from 0.6 to 1 and
        // gives 0.88.
        assertEquals(0.25f, interpolator.getInterpolation(1f / 6), 1e-5f);
        assertEquals(0.55f, interpolator.getInterpolation(0.5f), 1e-5f);
        assertEquals(0.88f, interpolator.getInterpolation(0.9f), 1e-5f);
    }
}
