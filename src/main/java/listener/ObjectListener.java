/*
 * Callback that receives a single value of any type.
 */
package listener;

public interface ObjectListener {
    void accept(Object value);
}
