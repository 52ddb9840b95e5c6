package app.commands;

import java.util.ArrayList;

/**
 * One named group of commands, filled by CommandUtils.loadCommands from the language JSON.
 */
public class CommandCategory {
    /** category name */
    public String category;
    /** All the commands of the particular category */
    public ArrayList<Command> commands;
}
