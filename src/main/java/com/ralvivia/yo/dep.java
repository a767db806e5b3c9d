/*
 * Turns a Jid into its raw string through CashCubanoModSoon.
 */
package com.ralvivia.yo;

import com.dralavo.CashCubanoModSoon;
import com.lanvedor.jid.Jid;

public class dep {

    public static String getJID_t(Jid jid) {
        return CashCubanoModSoon.getRawJidString(jid);
    }
}
