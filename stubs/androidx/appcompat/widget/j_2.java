// Stand-in for AppCompat's SearchView query listener, under the name its callers use.
package androidx.appcompat.widget;

public interface j_2 {
    boolean onQueryTextChange(String newText);

    boolean onQueryTextSubmit(String query);
}
