/*
 * Opens PreviewActivity for a tapped category row and passes the category name as the category
 * extra. The row position is used directly as an index into the activity's categories list.
 */
package app.commands;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.aldelia.alexavoicecommands.MainActivity;
import com.aldelia.alexavoicecommands.PreviewActivity;

public final class MainItemClickListener implements AdapterView.OnItemClickListener {
    public final	MainActivity activity;

    public MainItemClickListener(	MainActivity activity) {
        this.activity =	activity;

    }
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CommandCategory commandCategory =	activity.categories.get(position);
        Intent intent = new Intent(activity,	PreviewActivity.class);
        Bundle bundle = new Bundle();
        // PreviewActivity is handed only the name, not the command list.
        bundle.putString("category", commandCategory.category);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
