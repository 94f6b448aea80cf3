/*
 * Tab i's click listener calls showTab(i). showTab hides the fragment on screen, then shows the
 * chosen one, adding it to the container on its first visit. It commits at once and recolours the
 * tab labels. All state lives in the two index-aligned arrays and current.
 */
package com.pelvilio.oyisuxh.niuax;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.pelvilio.oyisuxh.niuax.base.BaseActivity;
import com.pelvilio.oyisuxh.niuax.fragment.HomeFrament;
import com.pelvilio.oyisuxh.niuax.fragment.SettingFragment;
import com.pelvilio.oyisuxh.niuax.fragment.Tab2Frament;
import com.pelvilio.oyisuxh.niuax.fragment.Tab3Frament;
import com.pelvilio.oyisuxh.niuax.fragment.Tab4Fragment;
import com.reading.chasing.books.R;

/**
 * The five tabs under a bottom bar. Each fragment is made once and shown or hidden in place.
 */
public class MainActivity extends BaseActivity {
    /**
     * Index-aligned with tabIds: fragment i belongs to tab view i, so a new tab needs an entry in
     * both arrays at the same position.
     */
    private final Fragment[] fragments = {new HomeFrament(), new Tab2Frament(), new Tab3Frament(),
            new Tab4Fragment(), new SettingFragment()};
    private final int[] tabIds = {R.id.tab_home, R.id.tab_quote, R.id.tab_treasure, R.id.tab_puzzle, R.id.tab_mine};
    /**
     * -1 means nothing is shown yet, so the first showTab has no fragment to hide.
     */
    private int current = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        for (int i = 0; i < tabIds.length; i++) {
            final int index = i;
            findViewById(tabIds[i]).setOnClickListener(view -> showTab(index));
        }
        showTab(0);
    }

    private void showTab(int index) {
        // A tap on the tab already shown does nothing, not even a recolour.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.fragment_container, fragments[index]);
        }
        // commitNow applies the transaction before returning, so isAdded() is already true for
        // this fragment on the next call and it is shown rather than added twice.
        transaction.commitNow();
        // Every tab id must name a TextView, or this cast fails; only the chosen tab gets
        // colorPrimary.
        for (int i = 0; i < tabIds.length; i++) {
            ((TextView) findViewById(tabIds[i])).setTextColor(getResources().getColor(
                    i == index ? R.color.colorPrimary : R.color.text_hint));
        }
        current = index;
    }
}
