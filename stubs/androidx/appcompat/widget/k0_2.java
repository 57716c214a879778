// Stand-in for an AppCompat internal holding a flag that its callers read.
package androidx.appcompat.widget;

public final class k0_2 {
    public static int aux;
}
