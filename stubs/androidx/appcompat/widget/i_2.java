// Stand-in for AppCompat's SearchView close listener, under the name its callers use.
package androidx.appcompat.widget;

public interface i_2 {
    boolean onClose();
}
