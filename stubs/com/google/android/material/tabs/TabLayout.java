// Stand-in for Material's TabLayout: a row of clickable tabs that tells its listeners which one is selected.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {
    /**
     * These callbacks take no Tab, unlike Material's, which pass the tab to all three.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected();

        void onTabReselected();
    }

    public final class Tab {
        public int position;
        public final TextView view = new TextView(getContext());

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }
    }

    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Tab newTab() {
        return new Tab();
    }

    public void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        tab.view.setOnClickListener(v -> selectTab(tab));
        addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // The first tab becomes selected without any callback, whereas Material's addTab also
        // notifies the listeners.
        if (selected == null) {
            selected = tab;
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void selectTab(Tab tab) {
        Tab previous = selected;
        selected = tab;
        for (OnTabSelectedListener listener : listeners) {
            if (previous == tab) {
                listener.onTabReselected();
            } else {
                listener.onTabUnselected();
                listener.onTabSelected(tab);
            }
        }
    }
}
