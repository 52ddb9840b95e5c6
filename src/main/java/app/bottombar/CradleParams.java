/*
 * Plain holder of two offsets and a cradle's width, height and radius, added to ShapeEdge.
 */
package app.bottombar;

import app.shape.ShapeEdge;

public class CradleParams extends ShapeEdge implements Cloneable {

    public float horizontalOffset;
    public float verticalOffset;
    public float cradleWidth;
    public float cradleHeight;
    public float cradleRadius;
}
