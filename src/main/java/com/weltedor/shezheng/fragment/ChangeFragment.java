package com.weltedor.shezheng.fragment;

/**
 * The screen that switches the main tabs' fragments, as registered in
 * GlobalParms.setFragmentSelected.
 */
public interface ChangeFragment {
}
