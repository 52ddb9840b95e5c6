/*
 * Callback type that receives a CompletionStatus through onComplete.
 */
package app.startup;

public interface CompletionListener {
    void onComplete(CompletionStatus status);
}
