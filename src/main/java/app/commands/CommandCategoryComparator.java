/*
 * Orders CommandCategory objects by category name with case-sensitive String.compareTo; any other
 * type throws ClassCastException.
 */
package app.commands;

import java.util.Comparator;

public class CommandCategoryComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {

        CommandCategory object1 = (CommandCategory) o1;
        CommandCategory object2 = (CommandCategory) o2;

        return (object1.category.compareTo(object2.category));
    }
}
