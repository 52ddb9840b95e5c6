package app.feature;

/**
 * A feature that a client offers.
 */
public class ApiFeature {
}
