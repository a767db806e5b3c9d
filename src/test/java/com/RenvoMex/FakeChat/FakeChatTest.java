/*
 * Checks the fake-chat switch in CuGroup and CuMods, which is read from the default preferences on
 * each call. A mention of "@cu" turns the number in CuGroup.Numero into a user JID kept in static
 * fields, and getFakeUserSendMessage consumes that JID together with the MessageIsSend flag on the
 * next send. Both tests end with ResetFMessageFromGroup so the statics do not leak into other
 * tests.
 */
package com.RenvoMex.FakeChat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import X.FakeMessage;
import X.JidParser;
import X.OutgoingMessage;

import com.ralvivia.mentions.MentionableEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FakeChatTest {

    private static void fakeChat(boolean on) {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the next call already reads the new value.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("key_group_fakechat", on).commit();
    }

    private static MentionableEntry mention(String text) {
        MentionableEntry entry = new MentionableEntry(RuntimeEnvironment.getApplication());
        entry.setText(text);
        CuGroup.setUserJidMentioned(text, entry);
        return entry;
    }

    @Test
    public void mentionChoosesTheFakeSenderOnlyWithTheSwitchOn() {
        CuGroup.Numero = "@5551234";
        fakeChat(false);
        assertEquals("@cu", mention("@cu").getText().toString());
        assertNull(CuMods.UserJid);

        fakeChat(true);
        assertEquals("@someone", mention("@someone").getText().toString());
        assertNull(CuMods.UserJid);
        // Only "@cu" is acted on: its text is cleared and the JID starts with the digits after
        // "@", so "@5551234" gives "5551234@".
        assertEquals("", mention("@cu").getText().toString());
        assertEquals(CuGroup.UserJid, CuMods.UserJid.getRawString());
        assertTrue(CuGroup.UserJid.startsWith("5551234@"));
        CuMods.ResetFMessageFromGroup();
    }

    @Test
    public void sentGroupMessageTakesTheFakeSenderAndPrivateOnlyARebuiltKey() {
        fakeChat(true);
        FakeMessage group = new FakeMessage(JidParser.parse("123-456@g.us"), "ID1", true);
        OutgoingMessage outgoing = new OutgoingMessage();
        assertSame(group, CuMods.getFakeUserSendMessage(outgoing, group));

        CuMods.MessageIsSend = true;
        CuMods.UserJid = JidParser.parse("5551234@user");
        // With the flag and a JID set, the sender becomes that JID, the key keeps the chat and id
        // but is no longer fromMe, and both statics are cleared.
        FakeMessage key = CuMods.getFakeUserSendMessage(outgoing, group);
        assertEquals("5551234@user", outgoing.senderJid.getRawString());
        assertEquals("123-456@g.us", key.remoteJid.getRawString());
        assertEquals("ID1", key.messageId);
        assertFalse(key.fromMe);
        assertFalse(CuMods.MessageIsSend);
        assertNull(CuMods.UserJid);

        CuMods.MessageIsSend = true;
        FakeMessage chat = new FakeMessage(JidParser.parse("777@user"), "ID2", true);
        key = CuMods.getFakeUserSendMessage(new OutgoingMessage(), chat);
        // In a private chat only a new key is built, still with fromMe false.
        assertNotSame(chat, key);
        assertEquals("777@user", key.remoteJid.getRawString());
        assertFalse(key.fromMe);

        fakeChat(false);
        CuMods.MessageIsSend = true;
        // With the switch off the key comes back unchanged even though the flag is set.
        assertSame(chat, CuMods.getFakeUserSendMessage(new OutgoingMessage(), chat));
        CuMods.ResetFMessageFromGroup();
    }
}
