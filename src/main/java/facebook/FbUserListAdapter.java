/*
 * Shows a filtered subset of names while keeping the full set in a private list, so each new query
 * filters from every item rather than from what the last query left. setItems replaces both the
 * full copy and the shown list. The filter matches case-insensitively on each item's
 * String.valueOf text and then swaps the shown list for the matches.
 */
package facebook;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A list of names whose filter keeps those that contain the query, ignoring case.
 */
public class FbUserListAdapter extends ArrayAdapter<Object> {
    /**
     * Master copy the filter always reads from; the adapter's own list holds only what is
     * currently shown.
     */
    private final List<Object> all = new ArrayList<>();

    public FbUserListAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1, new ArrayList<>());
    }

    public void setItems(List<?> items) {
        all.clear();
        if (items != null) {
            all.addAll(items);
        }
        // The shown list is rebuilt from the master copy, so a previous filter result is dropped.
        clear();
        addAll(all);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence query) {
                // Both sides are lowercased with Locale.ROOT, so the query "Ann" keeps "Joanna",
                // and an empty query keeps every item.
                String part = String.valueOf(query).toLowerCase(Locale.ROOT);
                List<Object> kept = new ArrayList<>();
                for (Object item : all) {
                    if (String.valueOf(item).toLowerCase(Locale.ROOT).contains(part)) {
                        kept.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = kept;
                results.count = kept.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence query, FilterResults results) {
                clear();
                addAll((List<?>) results.values);
            }
        };
    }
}
