/*
 * Pager adapter that creates one image fragment per drawable resource id, in array order.
 */
package com.torvetix.jiahongfunds.Launch;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class WelcomeScreenAdapter extends FragmentStateAdapter {
    private int[] images;

    public WelcomeScreenAdapter(@NonNull FragmentActivity fragmentActivity, int[] images) {
        super(fragmentActivity);
        this.images = images;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return new WelcomeScreenImageFragment(images[position]);
    }

    @Override
    public int getItemCount() {
        return images.length;
    }

    /**
     * The empty array is set before notifying, so getItemCount already reports 0 when the pager
     * reacts to the removal of all pages.
     */
    public void removeImages() {
        int length = images.length;
        this.images = new int[0];
        notifyItemRangeRemoved(0, length);
    }
}
