/*
 * Maps animation progress through a table of evenly spaced samples, blending linearly between
 * neighbouring samples; inputs at or beyond 0 or 1 return exactly 0 or 1.
 */
package app.interpolation;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {
    public final float[] table;
    public final float step;

    public LookupInterpolator(float[] table) {
        this.table = table;
        step = 1f / (table.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1f) {
            return 1f;
        }

        if (input <= 0f) {
            return 0f;
        }

        // The table needs two or more entries, and min keeps position + 1 inside it. Example: with
        // table {0, 0.5, 1} the step is 0.5, and input 0.75 gives position 1, weight 0.5 and
        // result 0.75.
        final int position = Math.min((int) (input * (table.length - 1)), table.length - 2);

        final float quantized = position * step;
        final float difference = input - quantized;
        final float weight = difference / step;

        // Linear interpolation between the sample values
        return table[position] + weight * (table[position + 1] - table[position]);
    }
}
