/*
 * List adapter for command categories with a name filter. items is the same list the ArrayAdapter
 * displays, while allItems is a separate copy of the starting list, so each filter pass searches
 * the full set and then refills items in place. performFiltering runs on a worker thread and only
 * reads allItems; publishResults runs on the UI thread and changes items.
 */
package app.commands;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.aldelia.alexavoicecommands.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class CommandsAdapter extends ArrayAdapter<CommandCategory> {
    public Filter filter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            ArrayList<CommandCategory> filteredItems = new ArrayList<CommandCategory>();

            // If the search query is empty, show all items
            if (constraint == null || constraint.length() == 0) {
                filteredItems.addAll(allItems);
            } else {
                // Perform case-insensitive search on the item list
                String query = constraint.toString().toLowerCase().trim();

                // A whitespace-only query trims to empty, which every name contains, so all items
                // match. Example: " Shop " becomes shop, which matches a Shopping category but not
                // Music.
                for (CommandCategory item : allItems) {
                    if (item.category.toLowerCase().contains(query)) {
                        filteredItems.add(item);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredItems;

            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Update the item list with the filtered results
            items.clear();

            // Remove duplicates from the filtered results, keeping their sorted order
            LinkedHashSet<CommandCategory> filteredItems = new LinkedHashSet<>((ArrayList<CommandCategory>) results.values);
            // Duplicates are judged by identity, as CommandCategory does not override equals.
            items.addAll(filteredItems);

            // Notify the adapter that the data changed
            notifyDataSetChanged();
        }
    };
    public ArrayList<CommandCategory> items;
    public ArrayList<CommandCategory> allItems;

    public CommandsAdapter(Context context, ArrayList<CommandCategory> commands) {
        super(context, 0, commands);
        // This is the very list given to super, so changes to items change what the adapter counts
        // and shows.
        this.items = commands;
        this.allItems = new ArrayList<CommandCategory>(commands);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;

        // A recycled row is reused; a row is inflated only when none is passed in.
        if (row == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            row = inflater.inflate(R.layout.list_view_basic, parent, false);
        }

        CommandCategory currentItem =  items.get(position);

        // Display the item name in list view.
        TextView nameTextView = row.findViewById(R.id.textView);
        nameTextView.setText(currentItem.category);

        return row;

    }

    @Override
    public Filter getFilter() {
        return filter;
    }

}
