/*
 * Backs the pager with a plain list of fragments. addFrag appends, getItem returns by position and
 * getCount is the list size, so pages must be added before the pager asks for them.
 */
package id.nusantara.home;

import X.PagerAdapterBase;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The home pages, in the order they are added.
 */
public class AdapterPager extends PagerAdapterBase {

	private final List<Fragment> mFragments = new ArrayList<>();

	public AdapterPager(FragmentManager fragmentManager) {
		super(fragmentManager);
	}

	public void addFrag(Fragment fragment) {
		mFragments.add(fragment);
	}

	@Override
	public Fragment getItem(int position) {
		// A position outside 0 to size minus 1 throws IndexOutOfBoundsException.
		return mFragments.get(position);
	}

	@Override
	public int getCount() {
		return mFragments.size();
	}
}
