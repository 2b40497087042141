// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter under its shrunk name u5.a_2 (not
// served): a pager adapter whose pages are fragments (COUIFragmentStateAdapter does the paging);
// o(position) is the shrunk createFragment.
package u5;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.garberex.appcompat.viewpager.adapter.COUIFragmentStateAdapter;

public abstract class a_2 extends COUIFragmentStateAdapter {

    public a_2(Fragment fragment) {
        super(fragment);
    }

    public a_2(FragmentActivity activity) {
        super(activity);
    }

    /** Creates the page fragment at the position (createFragment). */
    public abstract Fragment o(int position);

    @Override
    public final Fragment createFragment(int position) {
        return o(position);
    }
}
