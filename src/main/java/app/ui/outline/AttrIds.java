/*
 * Exposes one static four-element int array on an abstract holder class.
 */
package app.ui.outline;

/**
 * Attribute resource ids.
 */
public abstract class AttrIds {

    public static final int[] ids = new int[] {
            2130968813,
            2130968814,
            2130968815,
            2130968816
    };
}
