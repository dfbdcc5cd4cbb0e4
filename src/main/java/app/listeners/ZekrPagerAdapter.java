/*
 * Pager adapter that creates one ZekrPageFragment per Azkar entry. The list's size is the page
 * count, and each page's position is its index in the list.
 */
package app.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.azkar.Azkar;
import app.garreren.azkar.ui.zekr.ZekrPageFragment;

import java.util.ArrayList;
import java.util.List;

public final class ZekrPagerAdapter extends FragmentStateAdapter {
    public final String $language;
    public final List<Azkar> $zekrs;

    @Override
    public final int getItemCount() {
        // Read from the stored list on each call, so the count follows that list's current size.
        return this.$zekrs.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        // The position is 0-based, from 0 up to getItemCount() minus one.
        return ZekrPageFragment.newInstance(this.$zekrs.get(position));
    }

    public ZekrPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, String str, ArrayList arrayList) {
        super(fragmentManager, lifecycle);
        this.$language = str;
        this.$zekrs = arrayList;
    }
}
