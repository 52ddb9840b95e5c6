package app.commands;

/**
 * One command and its display hint, both required in the JSON.
 */
public class Command {
    /** the command */
    public String command;

    /** the hint - can be an empty string */
    public String hint;
}
