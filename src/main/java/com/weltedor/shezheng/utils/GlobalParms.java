/*
 * Keeps one lazily created instance of each of four main fragments in static fields. After the
 * first call creates a fragment, every caller of that getter receives the same object. The class
 * also holds the most recently registered ChangeFragment in a public static field, set through
 * setFragmentSelected.
 */
package com.weltedor.shezheng.utils;

import com.weltedor.shezheng.fragment.ChangeFragment;
import com.weltedor.shezheng.fragment.MyFragment;
import com.weltedor.shezheng.fragment.PaiZhengFragment;
import com.weltedor.shezheng.fragment.ShouYeFragment;
import com.weltedor.shezheng.fragment.ZhiNengJianCeNewFragment;

public class GlobalParms {

    private static ShouYeFragment shouYeFragment;
    private static ZhiNengJianCeNewFragment zhiNengJianCeNewFragment;
    private static PaiZhengFragment paiZhengFragment;
    private static MyFragment myFragment;


    public static ChangeFragment sChangeFragment;

    /**
     * The fragment is created only on the first call. Later calls return the same object, so its
     * state is shared by everyone who fetches it.
     */
    public static ShouYeFragment getShouYeFragment() {
        if (shouYeFragment == null) {
            shouYeFragment = new ShouYeFragment();
        }
        return shouYeFragment;
    }

    public static ZhiNengJianCeNewFragment getZhiNengJianCeNewFragment() {
        if (zhiNengJianCeNewFragment == null) {
            zhiNengJianCeNewFragment = new ZhiNengJianCeNewFragment();
        }
        return zhiNengJianCeNewFragment;
    }

    public static PaiZhengFragment getPaiZhengFragment() {
        if (paiZhengFragment == null) {
            paiZhengFragment = new PaiZhengFragment();
        }
        return paiZhengFragment;
    }

    public static MyFragment getMyFragment() {
        if (myFragment == null) {
            myFragment = new MyFragment();
        }
        return myFragment;
    }

    public static void setFragmentSelected(ChangeFragment changeFragment) {
        sChangeFragment = changeFragment;
    }
}
