package com.RenvoMex.FakeChat;

import X.JidParser;

import com.RenriTra.switch_;
import com.ralvivia.mentions.MentionableEntry;

public class CuGroup {

    public static String Numero = null;

    public static String UserJid = null;

    public static void ClearMentionableEntry(MentionableEntry entry) {
        entry.setText(null);
    }

    public static void GenerateUserJid(String number) {
        number = number.replace("@", "");
        UserJid = number + "@s.whatsapp.net";
        CuMods.UserJid = JidParser.parse(UserJid);
    }

    public static void VerifyUserJidIsConfirmed(MentionableEntry entry) {
        if(entry.getText().toString().contains("cu")) {
            ClearMentionableEntry(entry);
            GenerateUserJid(Numero);
        }
    }

    public static void setUserJidMentioned(String str, MentionableEntry entry) {
        if(switch_.FakeChat()) {
            if(Numero != null) {
                VerifyUserJidIsConfirmed(entry);
            }
        }
    }
}
