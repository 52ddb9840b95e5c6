package app.startup;

/**
 * The outcome that a CompletionListener is told of.
 */
public class CompletionStatus {
}
