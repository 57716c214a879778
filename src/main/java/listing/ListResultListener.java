/*
 * Callback that receives a list outcome together with the raw list.
 */
package listing;

import java.util.ArrayList;

public interface ListResultListener {
    void onListResult(ListResult result, ArrayList list);
}
