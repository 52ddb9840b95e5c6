package app.shape;

/**
 * Base of the edges of a shape, such as CradleParams.
 */
public class ShapeEdge {
}
