package com.weltedor.shezheng;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The code writes some view ids as numbers (@OnClick lists, HintDialog): R must give those names the same values. */
public class PinnedIdsTest {
    @Test
    public void numbersWrittenInTheCodeAreTheIdsTheyStandFor() {
        assertEquals(2131298106, R.id.rl_back);
        assertEquals(2131299060, R.id.tv_getCode);
        assertEquals(2131296588, R.id.btn_submit);
        assertEquals(2131297688, R.id.ll_san);
        assertEquals(2131298851, R.id.tv_confirm);
        assertEquals(2131298234, R.id.rl_more);
    }
}
