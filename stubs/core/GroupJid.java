// Stands in for the host app's class core.GroupJid: a group's identifier.
package core;

import com.lanvedor.jid.Jid;

public class GroupJid extends Jid {
    public GroupJid(String rawString) {
        super(rawString);
    }
}
