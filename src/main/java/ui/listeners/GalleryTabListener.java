/*
 * Tab selection listener for GalleryActivityNewUi that keeps the activity's view pager in step
 * with its tab layout; unselect and reselect events are ignored.
 */
package ui.listeners;

import com.google.android.material.tabs.TabLayout;
import com.majid.downloader_video_facebook.activities.newUi.GalleryActivityNewUi;

public final class GalleryTabListener implements TabLayout.OnTabSelectedListener {
   public final GalleryActivityNewUi activity;

   public GalleryTabListener(GalleryActivityNewUi activity) {
      this.activity = activity;
   }

   // Switches the gallery pager to the selected tab.
   @Override
   public final void onTabSelected(TabLayout.Tab tab) {
      // Uses the tab position as the page index, so tab order must match page order in the pager.
      this.activity.viewPager.setCurrentItem(tab.position);
   }

   @Override
   public final void onTabUnselected() {
   }

   @Override
   public final void onTabReselected() {
   }
}
